package com.dorvavan.phimhdtv;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.dorvavan.phimhdtv.utils.FileUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.paperdb.Paper;

/**
 * Application holding the global token and player choice; it sets up storage, the image loader and
 * Facebook before any screen runs.
 */
public class MainApplication extends Application {

	private static MainApplication instance;

	/**
	 * Token sent in the Authorization header of every request
	 */
	public static String APP_TOKEN_KEY = "";

	/**
	 * "SYSTEM" plays with the system player, anything else with the in-app player
	 */
	public static String PLAYER_KIND = "KENHHD";

	public String mxPackage = "com.mxtech.videoplayer.ad";
	public boolean hasMXPlayer;

	public static MainApplication get() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		Paper.init(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		FacebookSdk.sdkInitialize(this);
		hasMXPlayer = FileUtil.checkAppInstalledOrNot(this, mxPackage);
	}
}
