/*
 * Normalizes order and game-role data before they are passed on, filling gaps with fixed defaults.
 * checkRoleInfo, the public entry point, runs each role field through its own check method and
 * writes the result back onto the same GameRoleInfo. The order helpers map a goods id through
 * AppConfig using Base64 keys and values, derive a goods description from count and name, and
 * compute a unit price. buildCode assembles a fixed string from constants of this class.
 */
package com.lorrito.utility;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.lorrito.entity.GameRoleInfo;
import com.lorrito.entity.OrderInfo;

import java.math.BigDecimal;

public final class ParamChecker  {

	private static final String logTag = "BaseLib.PUs";
	/**
	 * Lowest unit price allowed; any computed price below it is raised to 1.00.
	 */
	private static final double minPrice = 1.00;
	/**
	 * Fallbacks returned by the check methods when a role field is null, empty or the text "null"
	 * in any letter case.
	 */
	private static final String defaultServerId = "9999";
	/**
	 * buildCode also reads this constant by character position, so its length and content affect
	 * that result.
	 */
	private static final String defaultServerName = "undefine";
	private static final String defaultRoleName = "undefine";
	private static final String defaultRoleId = "1";
	private static final String defaultVipLevel = "0";
	private static final String defaultGameBalance = "0";
	private static final String defaultRoleLevel = "0";

	public ParamChecker() {
	}

	/**
	 * 修改并校对支付参数。
	 * 
	 * <br>1：goodsid 按配置中对应的计费点编码进行替换，没有配置时保留原值。
	 * <br>2：goodsdesc 为空时由数量与商品名称 {@link com.lorrito.entity.OrderInfo#getGoodsName()} 生成。
	 * <br>3：price 为 {@link com.lorrito.entity.OrderInfo#getAmount()} / 数量，保留两位小数，最低为 1。
	 * 
	 * @param orderInfo 支付需要的订单参数。
	 */
	private static void checkOrderInfo(OrderInfo orderInfo) {
		// A null order is only logged, and no field is touched.
		if(orderInfo != null){
			//修改跟据计费点CODE返回对应的目标计费点
			String productCode = orderInfo.getGoodsID().trim();
			// The trimmed id is Base64-encoded without line breaks and used as the config key; the
			// stored value is itself Base64 and is decoded with the platform default charset.
			String goodsIdKey = Base64.encodeToString(productCode.getBytes(), Base64.NO_WRAP);
			String goodidCode = AppConfig.getInstance().getConfigValue(goodsIdKey);
			String temgoodidCode = new String(Base64.decode(goodidCode, Base64.NO_WRAP));
			// An empty decoded value or "0" means there is no mapping, so the trimmed original id
			// is kept.
			if (TextUtils.isEmpty(temgoodidCode) || "0".equalsIgnoreCase(temgoodidCode)){
				temgoodidCode = productCode;
			}
			orderInfo.setGoodsID(temgoodidCode);
			
			//修改并更新商品名
			String goodsName = orderInfo.getGoodsDesc();
			String temGoodsName = "";
			// A count of 1 uses the name alone, and a null name becomes "null"; otherwise the
			// count is prefixed, so count 3 and name "Gem" give "3Gem".
			if(orderInfo.getCount() == 1)
				temGoodsName = String.valueOf(orderInfo.getGoodsName());
			else 
				temGoodsName = orderInfo.getCount() + orderInfo.getGoodsName();
			
			// A description supplied by the caller wins unless it is null, empty or "null" in any
			// case.
			if(goodsName == null || goodsName.equalsIgnoreCase("null") || TextUtils.isEmpty(goodsName)){
				goodsName = temGoodsName;
			}
			orderInfo.setGoodsDesc(goodsName);

			//修改计价
			double price = 1.00;
			double fmoney = orderInfo.getAmount();
			int num = orderInfo.getCount();
			// A zero or negative amount or count leaves the price at 1.00.
			if(fmoney > 0 && num > 0){
				// Amount 10 and count 3 give 3.333..., rounded to 3.33; amount 0.5 and count 1
				// give 0.50, which is then raised to 1.00. The BigDecimal is built from the binary
				// double, so a quotient of 2.675 becomes 2.67.
				price = new BigDecimal(fmoney / num).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				if(price < minPrice) price = minPrice;
			}
			orderInfo.setPrice(price);
			
		}else{
			Log.e(logTag, "=>checkOrderInfo, roleInfo null error");
		}
	}
	
	/**
	 * 校对上传游戏角色参数，缺失或无效的字段使用默认值。
	 * 
	 * @param roleInfo 角色参数。
	 */
	public static void checkRoleInfo(GameRoleInfo roleInfo){//上报游戏参数：缺什么，可直接填'null'
		// Each field is read, checked and written back in place, so the object passed in is
		// changed.
		if(roleInfo != null){
			String temServerId = roleInfo.getServerID();
			// Server id and balance must parse as a positive int; the other fields need only be
			// non-empty and not "null".
			roleInfo.setServerID(checkServerId(temServerId));
			
			String temServerName = roleInfo.getServerName();
			roleInfo.setServerName(checkServerName(temServerName));
			
			String temRoleName = roleInfo.getGameRoleName();
			roleInfo.setGameRoleName(checkRoleName(temRoleName));
			
			String temRoleId = roleInfo.getGameRoleID();
			roleInfo.setGameRoleID(checkRoleId(temRoleId));
			
			String temGameBalance = roleInfo.getGameBalance();
			roleInfo.setGameBalance(checkRoleBalance(temGameBalance));
			
			String tempVipLevel = roleInfo.getVipLevel();
			roleInfo.setVipLevel(checkVipLevel(tempVipLevel));
			
			String temUserLevel = roleInfo.getGameRoleLevel();
			// The value read from getGameRoleLevel is stored through setGameUserLevel.
			roleInfo.setGameUserLevel(checkRoleLevel(temUserLevel));
		}else{
			Log.e(logTag, "=>checkRoleInfo, roleInfo null error");
		}
	}

	/**
	 * 渠道类型非0且配置了产品CODE时返回配置值，否则返回传入值。
	 */
	private static String resolveProductCode(String productCode) {

		// The override needs both a non-empty configured product code and a non-zero channel type;
		// otherwise the caller's value passes through.
		if (!TextUtils.isEmpty(AppConfig.getInstance().getProductCode()) && AppConfig.getInstance().getChannelType() != 0) {
			return AppConfig.getInstance().getProductCode();
		}

		return productCode;
	}

	/**
	 * 渠道类型非0且配置了产品key时返回配置值，否则返回传入值。
	 */
	private static String resolveProductKey(String productKey) {

		// Applies the same rule as resolveProductCode to the product key.
		if (!TextUtils.isEmpty(AppConfig.getInstance().getProductKey()) && AppConfig.getInstance().getChannelType() != 0) {
			return AppConfig.getInstance().getProductKey();
		}

		return productKey;
	}

	/**
	 * 计价：总额 / 数量，保留两位小数，最低为 1。
	 */
	private static double calcPrice(double fmoney,int num) {
		double price = 1.00;
		// Uses the same calculation as checkOrderInfo: calcPrice(7, 2) gives 3.50, and
		// calcPrice(0, 5) gives 1.00.
		if(fmoney > 0 && num > 0){
			price = new BigDecimal(fmoney / num).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			if(price < minPrice) price = minPrice;
		}
		return price;
	}

	/**
	 * 计费点的商品名称描述
	 */
	private static String buildGoodsDesc(OrderInfo orderInfo) {

		String goodsDesc = "";
		// 商品名称
		String goodsName = "";

		// 修改并更新商品名
		goodsDesc = orderInfo.getGoodsDesc();
		String temGoodsName = "";
		if(orderInfo.getCount() == 1)
			temGoodsName = String.valueOf(orderInfo.getGoodsName());
		else
			temGoodsName = orderInfo.getCount() + orderInfo.getGoodsName();

		// Returns the existing description when it is usable, else the count-plus-name text built
		// above; unlike checkOrderInfo, it does not write back to the order.
		if(goodsDesc == null || goodsDesc.equalsIgnoreCase("null") || TextUtils.isEmpty(goodsDesc)){
			goodsName = temGoodsName;
		} else {

			goodsName = goodsDesc;
		}
		return goodsName;
	}

	/**
	 * 根据CP提供的计费点编码，返回配置中对应的计费点编码
	 */
	private static String resolveGoodsId(String cpGoodsId) {

		//修改跟据计费点CODE返回对应的目标计费点
		String productCode = cpGoodsId.trim();
		// Uses the same Base64 key lookup as checkOrderInfo; a null cpGoodsId throws on trim.
		String goodsIdKey = Base64.encodeToString(productCode.getBytes(), Base64.NO_WRAP);
		String goodidCode = AppConfig.getInstance().getConfigValue(goodsIdKey);
		String temgoodidCode = new String(Base64.decode(goodidCode, Base64.NO_WRAP));
		if (TextUtils.isEmpty(temgoodidCode) || "0".equalsIgnoreCase(temgoodidCode)){
			temgoodidCode = productCode;
		}

		return temgoodidCode;
	}

	/**
	 * 对游戏区服ID进行校验。如果游戏没有提供大于0的整数值，
	 * 那么SDK会对该字段进行默认值处理。
	 * 
	 * @param serverId 校验的游戏区服ID。
	 * @return 检验后的有效值。
	 */
	private static String checkServerId(String serverId){
		int chkServerId = 0;
		try {
			// A null or non-numeric id makes parseInt throw; the exception is ignored and
			// chkServerId stays 0, which forces the default.
			chkServerId = Integer.parseInt(serverId);
		} catch (Exception e) {
		}
		// The original string is returned, not the parsed number: "007" passes as "007", while
		// "0", "-5" or "abc" become "9999".
		if(serverId == null || serverId.equalsIgnoreCase("null") || 
				TextUtils.isEmpty(serverId) || chkServerId <= 0){
			return defaultServerId;
		}else{
			return serverId;
		}
	}
	
	/**
	 * 对游戏区服名称进行校验。如果游戏没有提供该值，那么SDK会对该字段进行默认值处理。
	 * 
	 * @param serverName 校验的游戏区服名称。
	 * @return 检验后的有效值。
	 */
	private static String checkServerName(String serverName){
		if(serverName == null || serverName.equalsIgnoreCase("null") || 
				TextUtils.isEmpty(serverName)){
			return defaultServerName;
		}else{
			return serverName;
		}
	}
	
	/**
	 * 对登录用户角色名称进行校验。如果游戏没有提供该值，那么SDK会对该字段进行默认值处理。
	 * 
	 * @param roleName 校验的登录用户角色名称。
	 * @return 检验后的有效值。
	 */
	private static String checkRoleName(String roleName){
		if(roleName == null || roleName.equalsIgnoreCase("null") || 
				TextUtils.isEmpty(roleName)){
			return defaultRoleName;
		}else{
			return roleName;
		}
	}
	
	/**
	 * 对登录用户角色ID进行校验。如果游戏没有提供该值，那么SDK会对该字段进行默认值处理。
	 *  
	 * @param roleId 校验的登录用户角色ID。
	 * @return  检验后的有效值。
	 */
	private static String checkRoleId(String roleId){
		if(roleId == null || roleId.equalsIgnoreCase("null") || 
				TextUtils.isEmpty(roleId)){
			return defaultRoleId;
		}else{
			return roleId;
		}
	}
	
	/**
	 * 对登录用户游戏虚拟货币余额进行校验。如果游戏没有提供大于0的整数值，
	 * 那么SDK会对该字段进行默认值处理。
	 * 
	 * @param roleBalance 校验的登录用户游戏虚拟货币余额。
	 * @return 校验后的有效值。
	 */
	private static String checkRoleBalance(String roleBalance){
		int chkRoleBalance = 0;
		try {
			// Follows the same pattern as checkServerId: "1.5", "-3" or a value beyond int range
			// all fall back to "0", while "250" passes unchanged.
			chkRoleBalance = Integer.parseInt(roleBalance);
		} catch (Exception e) {
		}
		if(roleBalance == null || roleBalance.equalsIgnoreCase("null") || 
				TextUtils.isEmpty(roleBalance) || chkRoleBalance <= 0){
			return defaultGameBalance;
		}else{
			return roleBalance;
		}
	}
	
	/**
	 * 校验登录用户的vip等级
	 * 
	 * @param vipLevel 校验的登录用户的vip等级
	 * @return 检验后的有效值。
	 */
	private static String checkVipLevel(String vipLevel){
		// There is no numeric check here, so any non-empty text such as "abc" is kept as the VIP
		// level.
		if(vipLevel == null || vipLevel.equalsIgnoreCase("null") || 
				TextUtils.isEmpty(vipLevel)){
			return defaultVipLevel;
		}else{
			return vipLevel;
		}
	}
	
	/**
	 * 对登录用户游戏等级进行校验。如果游戏没有提供该值，
	 * 那么SDK会对该字段进行默认值处理。
	 * 
	 * @param roleLevel 校验的登录用户的游戏等级。
	 * @return 检验后的有效值。
	 */
	private static String checkRoleLevel(String roleLevel){
		if(roleLevel == null || roleLevel.equalsIgnoreCase("null") || 
				TextUtils.isEmpty(roleLevel)){
			return defaultRoleLevel;
		}else{
			return roleLevel;
		}
	}
	
	/**
	 * 拼接生成固定的默认编码。
	 */
	public static String buildCode(){
		// Joins numbers computed from parsed literals with single characters cut at fixed indexes
		// from defaultServerName and two other literals; defaultServerName needs at least eight
		// characters, or substring throws StringIndexOutOfBoundsException.
		return String.valueOf(Integer.parseInt("10") - Integer.parseInt("1"))//1 9
				+defaultServerName.substring(2, 3)//2 d
				+String.valueOf(Integer.parseInt("1") * 3) //3 - 3
				+String.valueOf(Integer.parseInt("1") * 2) //- 2
				+defaultServerName.substring(7, 8) //- e
				+String.valueOf(Integer.parseInt("1") * 18)
				+defaultServerName.substring(7, 8) //- e
				+"BaseLib".substring(1, 2) //4 a
				+String.valueOf(Integer.parseInt("1") * 78) //5 - 78
				+"device_id".substring(4, 5) //6 c
				+defaultServerName.substring(4, 5) //- f
				+String.valueOf(Integer.parseInt("1") * 2) //- 2
				+defaultServerName.substring(7, 8) //- e
				+String.valueOf(Integer.parseInt("1") * 5);
	}
}
