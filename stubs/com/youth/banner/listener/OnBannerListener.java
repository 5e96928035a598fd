/*
 * Stand-in for com.youth.banner.listener.OnBannerListener (Banner 1.4 API), which no registry
 * serves: told the position of a clicked banner image.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
