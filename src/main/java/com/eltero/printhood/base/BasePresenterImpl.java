/*
 * Presenter base that builds response callbacks for ApiService requests and relays their results
 * to a listener. Each callBack overload delegates to the three-argument form, which defaults to an
 * empty state, no progress and no recycler. The returned MyCallBack sends responses with a body to
 * onSuccess, and sends both no-body replies and failures to onSuccessNoBody. Each result is tagged
 * with the state string, so the listener can tell requests apart.
 */
package com.eltero.printhood.base;

import android.content.Context;

import com.eltero.printhood.listener.OnLoadDataListener;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.ApiService;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.MyCallBack;
import com.eltero.printhood.recyclerview.PullRecycler;

public abstract class BasePresenterImpl<T extends OnLoadDataListener> {

    public Context mContext;
    protected ApiService service;
    public T mListener;
    /**
     * Set only by the three-argument constructor and null otherwise.
     */
    public PullRecycler mRecycler;

    public BasePresenterImpl(Context context, T listener) {
        this.mContext = context;
        this.service = Api.getInstance().service;
        this.mListener = listener;
    }

    public BasePresenterImpl(Context context, T listener, PullRecycler recycler) {
        this.mContext = context;
        this.mRecycler = recycler;
        this.service = Api.getInstance().service;
        this.mListener = listener;
    }

    public MyCallBack<BaseResponse> callBack() {
        return callBack("", false, null);
    }

    public MyCallBack<BaseResponse> callBack(String state, boolean isShowProgress) {
        return callBack(state, isShowProgress, null);
    }

    /**
     * 含有recycler的特殊返回，主要用于下拉刷新
     */
    public MyCallBack<BaseResponse> callBack(PullRecycler recycler) {
        return callBack("", false, recycler);
    }


    /**
     * 含有recycler的特殊返回，主要用于下拉刷新
     *
     * @param state 状态标记 用于onSuccess回调区分请求
     */
    public MyCallBack<BaseResponse> callBack(String state, PullRecycler recycler) {
        return callBack(state, false, recycler);
    }

    protected MyCallBack<BaseResponse> callBack(boolean isShowProgress) {
        return callBack("", isShowProgress, null);
    }

    protected MyCallBack<BaseResponse> callBack(String state, boolean isShowProgress,
                                                PullRecycler recycler) {
        return new MyCallBack<BaseResponse>(mContext, isShowProgress, recycler) {
            @Override
            public void onResponse(BaseResponse response) {
                BasePresenterImpl.this.onSuccess(state, response);
            }

            @Override
            public void onResponseNoBody(String msg, String code) {
                // The inherited MyCallBack handling runs first, then the listener is notified.
                super.onResponseNoBody(msg, code);
                BasePresenterImpl.this.onSuccessNoBody(state, msg, code);
            }

            @Override
            public void onResponseFailure() {
                super.onResponseFailure();
                // Failures reuse the no-body path with null msg and code, so listeners must handle
                // nulls.
                BasePresenterImpl.this.onSuccessNoBody(state, null, null);
            }
        };
    }


    /**
     * Subclasses can override this and onSuccessNoBody to intercept results before the listener
     * gets them.
     */
    public void onSuccess(String state, BaseResponse content) {
        mListener.onSuccess(state, content);
    }

    public void onSuccessNoBody(String state, String msg, String code) {
        mListener.onSuccessNoBody(state, msg, code);
    }


}
