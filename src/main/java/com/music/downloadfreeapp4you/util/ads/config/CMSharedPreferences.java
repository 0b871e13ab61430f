/*
 * Wraps one private SharedPreferences file with typed getters and setters for a device id, a sort
 * key for downloads and a long ads time value. Setters use apply, so each write updates memory at
 * once and reaches disk asynchronously.
 */
package com.music.downloadfreeapp4you.util.ads.config;

import android.content.Context;
import android.content.SharedPreferences;

public class CMSharedPreferences {

	private static final String CONFIGURATION_NAME = "Music_Cloud";

	private SharedPreferences sharedRefs = null;
	private String KEY_CONFIG_ADS = "KEY_CONFIG_ADS";
	private String KEY_SORT_DOWNLOADED = "KEY_SORT_DOWNLOADED";
	private String KEY_DEVICE_ID = "KEY_DEVICE_ID";

	public CMSharedPreferences(Context context) {
		this.sharedRefs = context.getSharedPreferences(CONFIGURATION_NAME, Context.MODE_PRIVATE);
	}

	public String getDeviceId() {
		return this.sharedRefs.getString(KEY_DEVICE_ID, "");
	}

	public int getKeySort() {
		// Returns 2 until a sort key has been saved.
		return this.sharedRefs.getInt(KEY_SORT_DOWNLOADED, 2);
	}

	public long getTimeAds() {
		// Returns 0 until a time has been saved.
		return this.sharedRefs.getLong(KEY_CONFIG_ADS, 0);
	}

	public void saveDeviceId(String key) {
		SharedPreferences.Editor ed = sharedRefs.edit();
		ed.putString(KEY_DEVICE_ID, key);
		ed.apply();
	}

	public void saveKeySort(int key) {
		SharedPreferences.Editor ed = sharedRefs.edit();
		ed.putInt(KEY_SORT_DOWNLOADED, key);
		ed.apply();
	}

	public void saveTimeAds(long time) {
		SharedPreferences.Editor ed = sharedRefs.edit();
		ed.putLong(KEY_CONFIG_ADS, time);
		ed.apply();
	}
}
