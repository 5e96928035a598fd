/*
 * Handles push broadcasts by their action string: registration is ignored, a custom message shows
 * a short toast, a received notification has its fields read, and an opened notification picks a
 * screen to start. On open, the EXTRA JSON is parsed with Gson into SignerModel, and a did of 1
 * routes to the signer screen while anything else routes to the message screen. When the app is
 * judged to be in the background, MainActivity is started instead and a CloseBase event naming the
 * intended target is posted on the default EventBus.
 */
package com.eltero.printhood.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.eltero.printhood.MainActivity;
import com.eltero.printhood.activity.MessageActivity;
import com.eltero.printhood.activity.SignerActivity;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.network.mode.SignerModel;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
	private static final String TAG = "MyReceiver";

	/**
	 * Fetched lazily on the first broadcast and then reused by this receiver instance.
	 */
	private NotificationManager nm;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (nm == null) {
			nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}

		Bundle bundle = intent.getExtras();

		// The constant is compared first, so a null action matches no branch and the broadcast is
		// ignored.
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			// 注册事件不做处理
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			AToast.showTextToastShort("接受到自定义消息");
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

			//接收通知
			receivingNotification(context,bundle);

		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

			//点击通知
			openNotification(context,bundle);

		}
	}


	private void receivingNotification(Context context, Bundle bundle){
		String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
		String message = bundle.getString("cn.jpush.android.ALERT");
		String extras = bundle.getString("cn.jpush.android.EXTRA");

	}

	/**
	 * A missing or null EXTRA makes Gson return null, which takes the message-screen branch like
	 * any did other than 1.
	 */
	private void openNotification(Context context, Bundle bundle){
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		Gson gson=new Gson();
		SignerModel signerModel = gson.fromJson(extras, SignerModel.class);
		if(signerModel!=null&&signerModel.getDid()==1){
			boolean backGround = UIUtils.isBackground(UIUtils.getContext());
			if(!backGround){
				Intent mIntent = new Intent(context, SignerActivity.class);
				// FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a receiver
				// context, not from an activity.
				mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(mIntent);
			}else{
				Intent mIntent = new Intent(context, MainActivity.class);
				mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(mIntent);
				// The tag is the only difference between the two background paths:
				// "messreceivesigner" here and "messreceive" below.
				EventBus.getDefault().post(new CloseBase("messreceivesigner"));
			}
		}else {
			boolean backGround = UIUtils.isBackground(UIUtils.getContext());
			if(!backGround){
				Intent mIntent = new Intent(context, MessageActivity.class);
				mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(mIntent);
			}else{
				Intent mIntent = new Intent(context, MainActivity.class);
				mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(mIntent);
				EventBus.getDefault().post(new CloseBase("messreceive"));
			}
		}
	}
}
