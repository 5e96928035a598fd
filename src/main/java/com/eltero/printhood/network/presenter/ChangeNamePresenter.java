/*
 * Abstract presenter typed to ChangeNameListener that declares three abstract account-update
 * methods; its constructor only forwards context and listener to BasePresenterImpl.
 */
package com.eltero.printhood.network.presenter;

import android.content.Context;

import com.eltero.printhood.base.BasePresenterImpl;
import com.eltero.printhood.network.listener.ChangeNameListener;

public abstract class ChangeNamePresenter extends BasePresenterImpl<ChangeNameListener> {

    public ChangeNamePresenter(Context mContext, ChangeNameListener mListener) {
        super(mContext, mListener);
    }

    public abstract void changename(String nickname, String uid);

    public abstract void changephone(String newmobile, String uid, String code);

    public abstract void changepwd(String oldpwd, String pwd, String uid);
}
