/*
 * Public-field holder bundling a label, a bitmap and a click listener for one custom entry.
 */
package com.eltero.printhood.cn.sharesdk.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/** 自定义的图标和事件（自定义的Logo对象）*/
public class CustomerLogo {
	public String label;
	public Bitmap logo;
	public View.OnClickListener listener;
}
