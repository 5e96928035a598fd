/*
 * Portrait variant of the platform page. onCreate requests sensor-driven portrait orientation
 * before the superclass setup runs. newAdapter overrides the base factory to return a portrait
 * adapter built over the given data.
 */
package com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic.port;

import com.eltero.printhood.cn.sharesdk.onekeyshare.OnekeyShareThemeImpl;
import com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic.PlatformPage;
import com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

/** 分享内容的详情的扩展类
 *  功能:初始化分享页面的纵向视图布局
 */
public class PlatformPagePort extends PlatformPage {
	public PlatformPagePort(OnekeyShareThemeImpl impl) {
		super(impl);
	}

	public void onCreate() {
		requestSensorPortraitOrientation();
		super.onCreate();
	}

	protected PlatformPageAdapter newAdapter(ArrayList<Object> data) {
		return new PlatformPageAdapterPort(this, data);
	}

}
