package com.eltero.printhood.cn.sharesdk.onekeyshare.themes.classic;

import java.util.ArrayList;

/** 平台列表的适配器基类
 *  Holds the page and the platforms (and custom logos) it shows.
 */
public abstract class PlatformPageAdapter {
	protected final PlatformPage page;
	protected final ArrayList<Object> data;

	public PlatformPageAdapter(PlatformPage page, ArrayList<Object> data) {
		this.page = page;
		this.data = data;
	}
}
