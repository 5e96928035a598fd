/*
 * Passes the landscape page and its platform list unchanged to PlatformPageAdapter, adding no
 * behaviour of its own.
 */
package com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic.land;

import com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

/** 横屏的平台列表适配器 */
public class PlatformPageAdapterLand extends PlatformPageAdapter {
	public PlatformPageAdapterLand(PlatformPageLand page, ArrayList<Object> data) {
		super(page, data);
	}
}
