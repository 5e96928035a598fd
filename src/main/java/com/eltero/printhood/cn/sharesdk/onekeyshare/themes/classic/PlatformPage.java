package com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic;

import android.content.pm.ActivityInfo;

import com.eltero.printhood.cn.sharesdk.onekeyshare.OnekeyShareThemeImpl;

import java.util.ArrayList;

/** 九宫格平台列表页面的基类
 *  Subclasses pick the orientation and the adapter that lays the platforms out.
 */
public abstract class PlatformPage {
	protected final OnekeyShareThemeImpl impl;
	/**
	 * One of ActivityInfo's SCREEN_ORIENTATION_* values, set by the request methods.
	 */
	protected int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	protected PlatformPageAdapter adapter;

	public PlatformPage(OnekeyShareThemeImpl impl) {
		this.impl = impl;
	}

	/**
	 * Builds the adapter over the platform list.
	 */
	public void onCreate() {
		adapter = newAdapter(new ArrayList<Object>());
	}

	public void requestSensorLandscapeOrientation() {
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
	}

	public void requestSensorPortraitOrientation() {
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
	}

	protected abstract PlatformPageAdapter newAdapter(ArrayList<Object> data);
}
