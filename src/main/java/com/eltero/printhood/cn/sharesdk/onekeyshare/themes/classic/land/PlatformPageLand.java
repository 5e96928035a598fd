/*
 * Landscape variant of the platform page. onCreate requests sensor-driven landscape orientation
 * before the superclass setup runs. newAdapter overrides the base factory to return a landscape
 * adapter built over the given data.
 */
package com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic.land;

import com.eltero.printhood.cn.sharesdk.onekeyshare.OnekeyShareThemeImpl;
import com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic.PlatformPage;
import com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

/** 分享内容的详情的扩展类
 *  功能:初始化分享页面的横向视图布局
 */
public class PlatformPageLand extends PlatformPage {
	public PlatformPageLand(OnekeyShareThemeImpl impl) {
		super(impl);
	}

	public void onCreate() {
		requestSensorLandscapeOrientation();
		super.onCreate();
	}

	protected PlatformPageAdapter newAdapter(ArrayList<Object> data) {
		return new PlatformPageAdapterLand(this, data);
	}

}
