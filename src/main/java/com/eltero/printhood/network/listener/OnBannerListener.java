package com.eltero.printhood.network.listener;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.mode.BannerModel;

import java.util.List;

public interface OnBannerListener extends OnLoadDataListener {

    /**
     * Success gets the ContentBean list directly, not the enclosing BannerModel.
     */
    void onSuccessGetBanner(String tip, String id, List<BannerModel.ContentBean> bannerModel);

    void onFailureGetBanner();
}
