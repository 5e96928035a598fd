/*
 * Extends OnLoadDataListener with one success callback and one failure callback that takes no
 * arguments.
 */
package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.BannerModel;

import java.util.List;

public interface OnBannerListener extends OnLoadDataListener {

    /**
     * The parameter named bannerModel is the ContentBean list nested in BannerModel, not a
     * BannerModel.
     */
    void onSuccessGetBanner(String code, String message, List<BannerModel.ContentBean> bannerModel);

    void onFailureGetBanner();
}
