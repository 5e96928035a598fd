/*
 * Single-method callback that receives a platform and its share parameters, so the implementer can
 * adjust paramsToShare for that platform.
 */
package com.eltero.printhood.cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** 根据不同平台定制分享内容的回调接口，此接口的回调将覆盖分享内容编辑界面中对于某个平台分享内容的设置
 *  功能:分享内容定制
 */
public interface ShareContentCustomizeCallback {
	void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
