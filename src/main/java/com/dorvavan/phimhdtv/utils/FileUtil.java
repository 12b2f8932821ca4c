/*
 * Static helpers for file names, a subtitle cache directory, installed-app checks and turning a
 * seconds timestamp into a dd-MM-yyyy string.
 */
package com.dorvavan.phimhdtv.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FileUtil {

 	public static String getFileName(String filepath) {
		if (filepath != null && !filepath.isEmpty()) {
			// With no slash lastIndexOf is -1 and the whole string is returned; "a/b/c.srt" gives
			// "c.srt".
			int index = filepath.lastIndexOf('/');
			return filepath.substring(index + 1);
		} else {
			return "";
		}
	}
	


	public static String getCacheDir(Context context) {
		File cacheDir;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			cacheDir = new File(context.getExternalCacheDir() + "/.subtitles/");
		} else {
			cacheDir = new File(context.getCacheDir() + "/.subtitles/");
		}

		// mkdir creates only the last level, so .subtitles is made only when its parent already
		// exists.
		if (!cacheDir.exists()) {
			cacheDir.mkdir();
		}

		return cacheDir.getPath();
	}
	
	public static boolean checkAppInstalledOrNot(Context context, String packageName) {
	        boolean app_installed = false;
	        PackageManager pm = context.getPackageManager();
	        try {
	            // A NameNotFoundException means the package is absent, which yields false.
	            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
	            app_installed = true;
	        } catch (PackageManager.NameNotFoundException e) {
	            app_installed = false;
	        }
	        return app_installed;
	    }
	
	
	 // convert long to date
	
	   public static String convertLongtoDate(String timeStamp) {
			// create a calendar
			Calendar cal = Calendar.getInstance();
			Date time;
			SimpleDateFormat sdf;
			try {
				// The timestamp is read as seconds and multiplied by 1000 to get the milliseconds
				// Calendar expects, then formatted in the default time zone.
				cal.setTimeInMillis(Long.parseLong(timeStamp) * 1000);
				time = cal.getTime();
				sdf = new SimpleDateFormat("dd-MM-yyyy");
				return sdf.format(time);
			} catch (Exception e) {
				// If parsing fails, the Calendar's current time is formatted instead.
				time = cal.getTime();
				cal.setTimeInMillis(time.getTime() * 1000);
				sdf = new SimpleDateFormat("dd-MM-yyyy");
				return sdf.format(time);
			}
		}

}
