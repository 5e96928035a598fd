/*
 * Captures the front and back of an ID card with the camera, shows each shot, Base64-encodes it on
 * a worker thread and uploads both through UpLoadUtils.reg2 under the tag "shenfen". Camera
 * results return through onActivityResult with request code 100 for the idcard_nor image and 200
 * for the idcard_fan image. A gallery result with code 323 is encoded and then uploaded through
 * the handler instead. The confirm button needs both encoded strings to be ready, and a successful
 * upload opens SelectPrintActivity with the returned content.
 */
package com.eltero.printhood.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnUpLoadFileListener;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DialogUtils;
import com.eltero.printhood.utils.PermissionUtil;
import com.eltero.printhood.utils.UIUtils;
import com.eltero.printhood.utils.UpLoadUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.maning.cameralibrary.utils.CameraUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IdCardActivity extends BaseActivity implements OnUpLoadFileListener {


	@BindView(R.id.idcard_fan)
	ImageView idcardFan;
	@BindView(R.id.idcard_butfan)
	TextView idcardButfan;
	@BindView(R.id.idcard_nor)
	ImageView idcardNor;
	@BindView(R.id.idcard_butnor)
	TextView idcardButnor;
	@BindView(R.id.idcard_btnque)
	Button idcardBtnque;
	private Dialog loadingdialog;
	/**
	 * Written by the worker threads in onActivityResult and read by the confirm click on the UI
	 * thread; volatile makes a finished encoding visible there. Null means that side has not been
	 * captured yet or is still encoding.
	 */
	private volatile String bitshenzheng, bitshenfan;
	private List<LocalMedia> selectList = new ArrayList<>();
	/**
	 * Encoded images from the code 323 gallery path. They are set on a worker thread just before
	 * message 128 is sent.
	 */
	private String frontBase64;
	private String backBase64;
	private UpLoadUtils upLoadUtils;
	Bitmap bitmap;
	/**
	 * Created together with the activity on the UI thread, so handleMessage runs there and may
	 * touch the dialog; message 128 means both gallery images have been encoded.
	 */
	private Handler mhandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 128) {
				// frontBase64 is assigned before the message is sent, so the else branch only runs
				// if encoding produced null.
				if (frontBase64 != null) {
					upLoadUtils.reg2(IdCardActivity.this, frontBase64, "shenfen", "8", backBase64);
					loadingdialog.dismiss();
				} else {
					loadingdialog.dismiss();
					AToast.showTextToastShor("图片转码中...");
				}
			}
		}
	};;

	@Override
	protected String title() {
		return "身份证";
	}

	@Override
	protected boolean controlTitle() {
		return true;
	}

	@Override
	protected int getViewId() {
		return R.layout.activity_id_card;
	}

	@Override
	protected void initData() {
		super.initData();
		loadingdialog = DialogUtils.createLoadingDialog(this, "上传中");
		upLoadUtils = new UpLoadUtils(this);
	}

	@Override
	public void onSuccess(String item, BaseResponse response) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the annotated fields and the click handler to the views of this activity.
		ButterKnife.bind(this);
	}

	@OnClick({R.id.idcard_fan, R.id.idcard_butfan, R.id.idcard_nor, R.id.idcard_butnor, R.id.idcard_btnque})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// Each image and its text button do the same thing: the fan views capture with code
			// 200 and the nor views with code 100.
			case R.id.idcard_fan:
				ivSenfengzhengfan();
				break;
			case R.id.idcard_butfan:
				ivSenfengzhengfan();
				break;
			case R.id.idcard_nor:
				ivSenfenzheng();
				break;
			case R.id.idcard_butnor:
				ivSenfenzheng();
				break;
			case R.id.idcard_btnque:
				// Both sides must be captured and finished encoding; a tap while a worker thread
				// is still encoding lands in the else branch.
				if (bitshenzheng != null && bitshenfan != null) {
					upLoadUtils.reg2(IdCardActivity.this, bitshenzheng, "shenfen", "8", bitshenfan);
				} else {
					AToast.showTextToastShor("上传图片失败！...");
					loadingdialog.dismiss();
				}
				break;
		}
	}

	/**
	 * Camera and external storage write are requested together from API 23 on, and both capture
	 * paths share request code 300.
	 */
	String[] REQUEST_PERMISSIONS = {
			Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	private static final int REQUEST_PERMISSION_CODE_TAKE_PIC = 300;


	private void ivSenfenzheng() {
		// Below API 23 permissions are granted at install time, so the camera starts directly with
		// request code 100.
		if (Build.VERSION.SDK_INT >= 23) {
			requestPermissNor();
		} else {
			CameraUtil.getInstance().startCamera(this, 100);
		}
	}

	private void requestPermissNor() {
		// The camera is started only from the success callback of the permission check.
		PermissionUtil.checkPermission(this, null, REQUEST_PERMISSIONS, REQUEST_PERMISSION_CODE_TAKE_PIC, new PermissionUtil.permissionInterface() {
			@Override
			public void success() {
				CameraUtil.getInstance().startCamera(IdCardActivity.this, 100);
			}
		});
	}

	private void ivSenfengzhengfan() {
		if (Build.VERSION.SDK_INT >= 23) {
			requestPermissFan();
		} else {
			CameraUtil.getInstance().startCamera(this, 200);
		}
	}

	private void requestPermissFan() {
		PermissionUtil.checkPermission(this, null, REQUEST_PERMISSIONS, REQUEST_PERMISSION_CODE_TAKE_PIC, new PermissionUtil.permissionInterface() {
			@Override
			public void success() {
				CameraUtil.getInstance().startCamera(IdCardActivity.this, 200);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with null data are ignored, and resultCode is never checked.
		if (data != null) {
			switch (requestCode) {
				case 100:
					// The camera screen returns the saved photo's path under the
					// "IntentKeyFilePath" extra.
					final String img_path = data.getStringExtra("IntentKeyFilePath");
					FileInputStream fis = null;
					try {
						fis = new FileInputStream(img_path);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					// The bitmap is decoded and shown on the UI thread; only the Base64 step moves
					// to a thread.
					final Bitmap bitmapnor = BitmapFactory.decodeStream(fis);
					try {
						if (fis != null) fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					idcardNor.setImageBitmap(bitmapnor);
					// Until this thread assigns bitshenzheng, the confirm button still sees null.
					// A new capture of the same side overwrites the field when its own thread
					// finishes.
					new Thread() {
						@Override
						public void run() {
							super.run();
							bitshenzheng = UIUtils.imgToBase64(bitmapnor);

						}
					}.start();
					break;
				case 200:
					final String img_pathfan = data.getStringExtra("IntentKeyFilePath");
					FileInputStream fisfan = null;
					try {
						fisfan = new FileInputStream(img_pathfan);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					final Bitmap bitmapfan = BitmapFactory.decodeStream(fisfan);
					try {
						if (fisfan != null) fisfan.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					idcardFan.setImageBitmap(bitmapfan);
					new Thread() {
						@Override
						public void run() {
							super.run();
							bitshenfan = UIUtils.imgToBase64(bitmapfan);

						}
					}.start();
					break;
				case 323:
					selectList = PictureSelector.obtainMultipleResult(data);
					// At least two items are needed: the first is taken as the front, the second
					// as the back, and any further items are ignored.
					if (selectList != null && selectList.size() > 1) {
						LocalMedia frontMedia = selectList.get(0);
						LocalMedia backMedia = selectList.get(1);
						String frontPath = frontMedia.getPath();
						String backPath = backMedia.getPath();
						// Decodes the original paths, whereas IdCardUpLoadlistActivity decodes the
						// compressed copies.
						final Bitmap frontBitmap = BitmapFactory.decodeFile(frontPath);
						final Bitmap backBitmap = BitmapFactory.decodeFile(backPath);
						// The handler dismisses this dialog once message 128 arrives.
						loadingdialog.show();
						new Thread() {
							@Override
							public void run() {
								super.run();
								frontBase64 = UIUtils.imgToBase64(frontBitmap);
								backBase64 = UIUtils.imgToBase64(backBitmap);
								mhandler.sendEmptyMessage(128);
							}
						}.start();
					}
					break;
			}
		}
	}

	@Override
	public void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel) {
		// Only the "shenfen" tag that reg2 was called with is handled, and only when the response
		// carries content.
		if (item.equals("shenfen")) {
			if (upLoadModel.getContent() != null){
				startActivity(new Intent(this, SelectPrintActivity.class).putExtra("uploadmodel", upLoadModel.getContent()));
			}
		}

	}

	@Override
	public void onFailureUpLoadFile() {

	}


	@Override
	public void onStop() {
		super.onStop();
		// Asks the runtime for a garbage collection each time the activity stops, since the
		// captured bitmaps may no longer be needed; the runtime is free to ignore the request.
		System.gc();
	}

	String url = UIUtils.getContext().getString(R.string.base_url) + "index.php?r=Shareapi/index/idcard";
	String item;

}
