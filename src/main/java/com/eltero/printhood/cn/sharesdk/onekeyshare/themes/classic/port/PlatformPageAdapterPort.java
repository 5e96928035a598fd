/*
 * Passes the portrait page and its platform list unchanged to PlatformPageAdapter, adding no
 * behaviour of its own.
 */
package com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic.port;

import com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

/** 竖屏的平台列表适配器 */
public class PlatformPageAdapterPort extends PlatformPageAdapter {
	public PlatformPageAdapterPort(PlatformPagePort page, ArrayList<Object> data) {
		super(page, data);
	}
}
