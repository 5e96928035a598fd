package com.eltero.printhood.cn.sharesdk.onekeyshare;

/** 分享界面主题的基类
 *  The classic theme's pages are built from one of these.
 */
public abstract class OnekeyShareThemeImpl {
}
