/*
 * Runs a third-party sign-in through ShareSDK for QQ or WeChat and turns the platform's profile
 * into a QQLoginResponse for an OnThreeLoginListener. threeLogin first checks that the chosen
 * client app is installed. It then clears any saved authorization, registers a
 * PlatformActionListener and calls showUser to start the flow. Results arrive later in that
 * listener: onComplete builds the response and calls qqLoginSuccess, while errors, cancels and a
 * missing app all call qqLoginException. Any name other than QQ.NAME is handled as WeChat.
 */
package com.eltero.printhood.network.presenter.impl;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.eltero.printhood.network.listener.OnThreeLoginListener;
import com.eltero.printhood.network.mode.QQLoginResponse;
import com.eltero.printhood.network.presenter.ThreeLoginPresenter;
import com.eltero.printhood.utils.ThreeLoginInAvilibleUtils;
import com.eltero.printhood.utils.UIUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class ThreeLoginImpl extends ThreeLoginPresenter {

    public ThreeLoginImpl(Context mContext, final OnThreeLoginListener mListener) {
        super(mContext, mListener);
    }

    @Override
    public void threeLogin(final String name) {
        // Only an exact QQ.NAME match takes the QQ path; every other name, unknown ones included,
        // goes to the WeChat branch.
        if (name.equals(QQ.NAME)){
            boolean qqClientAvailable = ThreeLoginInAvilibleUtils.isQQClientAvailable(UIUtils.getContext());
            if (qqClientAvailable){
                final Platform platform = ShareSDK.getPlatform(name);
                // Clears any cached authorization for the platform before the listener is set and
                // showUser is called.
                platform.removeAccount(true);
                // The listener is attached before showUser so that the callbacks below receive the
                // result.
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        throwable.printStackTrace();
                        mListener.qqLoginException();
                    }
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        PlatformDb db = platform.getDb();
                        QQLoginResponse loginBean = new QQLoginResponse();
                        // This listener is only set on the QQ path, so the check always passes.
                        // Type "2" marks a QQ response, while the WeChat path uses "1".
                        if (name.equals(QQ.NAME)){
                            loginBean.setType("2");
                            // Gender, province and city come from the profile map passed to
                            // onComplete, while id, icon and name come from the platform's
                            // PlatformDb.
                            String gender = (String)hashMap.get("gender");
                            String province = (String)hashMap.get("province");
                            String city = (String)hashMap.get("city");


                            // Appending an empty string turns a null from PlatformDb into the text
                            // "null" rather than leaving the field null.
                            loginBean.setQqid(db.getUserId()+"");
                            loginBean.setIcon(db.getUserIcon()+"");
                            loginBean.setNickname(db.getUserName()+"");
                            loginBean.setProvince(province);
                            loginBean.setCity(city);
                            loginBean.setGender(gender);

                            mListener.qqLoginSuccess(loginBean);
                        }

                    }
                    @Override
                    public void onCancel(Platform platform, int i) {
                        Logger.e(platform.getName() + i);
                        mListener.qqLoginException();
                    }
                });
                // Starts the sign-in; the outcome arrives later in the listener above, not in this
                // method.
                platform.showUser(null);
            }else{
                // Without the QQ app no sign-in starts; the user sees a toast and the listener is
                // told of failure.
                Toast.makeText(UIUtils.getContext(), "请安装QQ后再试!", Toast.LENGTH_LONG).show();
                mListener.qqLoginException();
            }
        }else {
            boolean weixinAvilible = ThreeLoginInAvilibleUtils.isWeixinAvilible(UIUtils.getContext());
            if (weixinAvilible){
                authorize();
            }else {
                mListener.qqLoginException();
                Toast.makeText(UIUtils.getContext(), "请安装微信后再试！", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Signs in through WeChat: clears stored authorization, attaches a listener that builds a type
     * "1" response carrying the WeChat user id and unionid, then starts the flow with showUser.
     */
    private void authorize() {
        final Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        plat.removeAccount(true);
        if (plat != null) {
            if (plat.isAuthValid()) {
                plat.removeAccount(true);
            }
            plat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    PlatformDb db = platform.getDb();


                    QQLoginResponse loginBean = new QQLoginResponse();
                    loginBean.setType("1");
                    String unionid = plat.getDb().get("unionid");// 用户在开放平台下的唯一标识符

                    // As on the QQ path, the empty-string append turns null values into the text
                    // "null".
                    loginBean.setWxid(db.getUserId()+"");
                    loginBean.setUnionid(unionid);
                    loginBean.setIcon(db.getUserIcon()+"");
                    loginBean.setNickname(db.getUserName()+"");

                    mListener.qqLoginSuccess(loginBean);

                }

                // Errors and cancellation both map to qqLoginException, the same failure call the
                // QQ path uses.
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    mListener.qqLoginException();
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    mListener.qqLoginException();
                }
            });
            plat.showUser(null);

        }
    }
}
