/*
 * Wraps the default SharedPreferences for saving, reading and removing strings by key through a
 * given Activity, and checks whether the phone reports GSM. One static instance is reused by
 * getInstance, though the public constructor also replaces it.
 */
package com.dorvavan.phimhdtv.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * 
 * @description to save data using SharedPreferences
 */
public class VtDataTools {
	
	private static VtDataTools instance;

	
	public VtDataTools(){
		// Every construction overwrites the shared instance, so getInstance returns the most
		// recently created object.
		instance = this;
	}
	
	/**
	 * 
	 * @return static instance
	 */
	public static VtDataTools getInstance() {
		if(instance ==null){
			instance = new VtDataTools();
		}
		return instance;
	}
	/**
	 * 
	 * @param mActivity
	 * @param key
	 * @param data
	 */
	public void savedStringToSharedPreferences(Activity mActivity,String key,String data) {

		SharedPreferences.Editor prefs = PreferenceManager
				.getDefaultSharedPreferences(mActivity).edit();
		prefs.putString(key, data);
		// commit writes synchronously before returning, so a read right after sees the new value.
		prefs.commit();
	}
	
	public String getSavedStringFromSharedPreferences(Activity mActivity, String key) {
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
		// Returns null when the key was never saved or has been removed.
		String data = prefs.
				getString(key, null);
		Log.v("VtDataTool","Saved String get: "+data+"");
		return data;
	}
	
	
	/**
	 * @param activity
	 * @description Remove data from SharedPreferences
	 * @param key
	 */
	public void removeSharedPreferencesData (Activity activity, String key){
		SharedPreferences.Editor prefs = PreferenceManager
				.getDefaultSharedPreferences(activity).edit();
		prefs.remove(key);
		prefs.commit();
	}
	
	
	/**
	 * @description check phone has GSM service or not
	 * @param context
	 * @return boolean
	 */
	public boolean checkHasGSM(Context context) {
		boolean isGSM = false;
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Any phone type other than PHONE_TYPE_GSM, such as CDMA or none, yields false.
		int phoneType = manager.getPhoneType();

		if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
			Log.v("Tools", "This android has GSM service");
			isGSM = true;
		} else {
			Log.v("Tools", "This android doesn't have GSM service");
			isGSM = false;
		}
		return isGSM;
	}

}
