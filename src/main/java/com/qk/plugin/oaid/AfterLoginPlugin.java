/*
 * Plugin hook for the after-login event; it reads a PluginStatus and currently takes no action for
 * any status.
 */
package com.qk.plugin.oaid;

import android.util.Log;

import com.lorrito.plugin.IPlugin;
import com.lorrito.plugin.PluginStatus;

public class AfterLoginPlugin implements IPlugin {

    /**
     * args[1] must be a PluginStatus; fewer arguments or another type throws before the try block.
     */
    @Override
    public void callPlugin(Object... args) {
        Log.d("com.qk.plugin","call oaid AfterLoginPlugin");
        //object下标为1的参数是PluginStatus状态
        PluginStatus pluginStatus = (PluginStatus) args[1];

        try{
            if (pluginStatus == PluginStatus.LOGIN_SUCCESS) {
                // 登录成功时暂无处理
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
