/*
 * Stand-in for com.youth.banner.BannerConfig (Banner 1.4 API), which no registry serves: the
 * values of Banner.setBannerStyle and Banner.setIndicatorGravity that the app passes.
 */
package com.youth.banner;

public class BannerConfig {

    /** Banner style: a row of dots, one per image, the current one marked. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred at the bottom. */
    public static final int CENTER = 6;
}
