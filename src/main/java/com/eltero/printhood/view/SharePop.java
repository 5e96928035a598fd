package com.eltero.printhood.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.eltero.printhood.R;

/**
 * The invite-share popup. It opens at the bottom of parent as soon as it is made; its four buttons
 * (QQ friend, QZone, WeChat friend, WeChat moments) go to the caller's listener. A touch outside
 * closes it.
 */
public class SharePop extends PopupWindow {

    public SharePop(Activity activity, RelativeLayout parent, View.OnClickListener listener) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
        view.findViewById(R.id.share_qq_friend).setOnClickListener(listener);
        view.findViewById(R.id.share_qzone).setOnClickListener(listener);
        view.findViewById(R.id.share_wechat_friend).setOnClickListener(listener);
        view.findViewById(R.id.share_wechat_friend_circle).setOnClickListener(listener);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
