package com.quicksdk.channel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.mcsdk.McSdkManager;

import java.io.IOException;
import java.io.InputStream;

public class AgreementDialog extends Dialog {
	View layoutView;
	private ImageView backbtn, agreebtn;
	private WebView webView;
	private String title;
	private String message;
	private String positive;
	private int texttype = 0;
	private int screenWidth;
	private int screenHeight;
	private int imageResId = -1;
	public AgreementDialog.OnClickBottomListener onClickBottomListener;
	private boolean isSingle = false;
	private Context actContext;

	public AgreementDialog(Context context, int textType) {
		super(context);
		texttype = textType;
		actContext = context;
		screenWidth = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getWidth();
		screenHeight = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getHeight();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		layoutView = getAssetsLayout("res/layout/common_dialog_layout_sdk.xml");
		setContentView(layoutView);
		setCanceledOnTouchOutside(true);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.FILL_PARENT);
		setCanceledOnTouchOutside(false);
		initView();
		refreshView();
		initEvent();
	}


	public View getAssetsLayout(String layoutXml){
		AssetManager am = actContext.getResources().getAssets();
		try {
			XmlResourceParser parser = am.openXmlResourceParser("assets/"+layoutXml);
			LayoutInflater inflater = (LayoutInflater) actContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			return inflater.inflate(parser, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * 通过tag获取View里面的子View
	 */
	public View getViewByTag(View paramView, Object ob) {
		return paramView.findViewWithTag(ob);
	}

	public static int getResId(Context act,String variableName, String str) {
		return act.getResources().getIdentifier(variableName, str,
				act.getPackageName());
	}
	private void initEvent() {
	    backbtn.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                    if (onClickBottomListener != null) {
	                            onClickBottomListener.onPositiveClick();
	                    }
	            }
	    });
	}

	private void refreshView(){
		String config = McSdkManager.getInstance().getAssetFile(actContext, "config.txt");
		final String companyUrl = McSdkManager.getInstance().getStr(config, "COMPANY_RUL", "<string>", "</string>");
		if (texttype==0) {
			webView.loadUrl("file:///android_asset/test.html");
		}else {
			webView.loadUrl("file:///android_asset/useragreement20210224.html");
		}
		webView.getSettings().setJavaScriptEnabled(true);
		System.out.println(companyUrl);
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				view.loadUrl(url);
				return true;
			}
		});
	}
	@Override
	public void show() {
		super.show();
		refreshView();
	}
	private void initView() {
		backbtn = (ImageView) getViewByTag(layoutView, "back");
		webView = (WebView) getViewByTag(layoutView, "webview");
		Bitmap backBitmap = getImageFromAssetsFile(actContext, "yszc_back.png");
		backbtn.setBackground(new BitmapDrawable(backBitmap));
	}

	public interface OnClickBottomListener {
       void onPositiveClick();
	}

	public AgreementDialog setOnClickBottomListener(AgreementDialog.OnClickBottomListener onClickBottomListener) {
	        this.onClickBottomListener = onClickBottomListener;
	        return this;
	}
	public Bitmap getImageFromAssetsFile(Context ct, String fileName) {
		Bitmap image = null;
		AssetManager am = ct.getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return image;
	}
}
