package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.ChangeNameListener;

public abstract class ChangeNamePresenter extends BasePresenterImpl<ChangeNameListener> {

    public ChangeNamePresenter(Context mContext, ChangeNameListener mListener) {
        super(mContext, mListener);
    }

    /**
     * All three requests share ChangeNameListener, and the callback does not name the request, so
     * the caller must track which one was sent.
     */
    public abstract void changename(String userId, String name);

    public abstract void changephone(String userId, String phone, String code);

    public abstract void changepwd(String userid, String oldPwd, String newPwd);
}
