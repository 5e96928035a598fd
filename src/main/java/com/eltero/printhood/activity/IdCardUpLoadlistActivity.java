/*
 * Offers three ways to supply ID card images: pick two photos from the album, open
 * UpLoadListActivity, or go to IdCardActivity to use the camera. The album result arrives with
 * request code 325. Both images are decoded from their compressed paths and Base64-encoded on a
 * worker thread, and then message 128 makes the handler call UpLoadUtils.reg2 under the tag
 * "shenfenn". The matching success callback clears the encoded strings and opens
 * SelectPrintActivity.
 */
package com.eltero.printhood.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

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
import com.eltero.printhood.utils.PictureSelectorData;
import com.eltero.printhood.utils.UIUtils;
import com.eltero.printhood.utils.UpLoadUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class IdCardUpLoadlistActivity extends BaseActivity implements OnUpLoadFileListener {


	@BindView(R.id.idacrd_photochooce_tv)
	AutoRelativeLayout idacrdPhotochooceTv;
	@BindView(R.id.idacrd_photoyi_tv)
	AutoRelativeLayout idacrdPhotoyiTv;
	@BindView(R.id.idacrd_paishe_tv)
	AutoRelativeLayout idacrdPaisheTv;
	private Dialog loadingdialog;
	private List<LocalMedia> selectList = new ArrayList<>();
	private UpLoadUtils upLoadUtils;

	@Override
	protected String title() {
		return "选择文件";
	}

	@Override
	protected boolean controlTitle() {
		return true;
	}

	@Override
	protected int getViewId() {
		return R.layout.activity_id_card_up_loadlist;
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
		ButterKnife.bind(this);
	}

	@OnClick({R.id.idacrd_photochooce_tv, R.id.idacrd_photoyi_tv, R.id.idacrd_paishe_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.idacrd_photochooce_tv:
				// Request code 325 must match the case in onActivityResult; the other arguments
				// are passed through to PictureSelectorData unchanged.
				new PictureSelectorData().photoAlbumtwo(this, 2, 325, false, false);
				break;
			case R.id.idacrd_photoyi_tv:
				// Opens the list screen with type "3" and an empty item extra.
				startActivity(new Intent(this, UpLoadListActivity.class).putExtra("type", "3").putExtra("item", ""));
				break;
			case R.id.idacrd_paishe_tv:
				// Hands the camera flow over to IdCardActivity, which does its own encoding and
				// upload.
				startActivity(new Intent(this, IdCardActivity.class));
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			switch (requestCode) {
				case 325:
					selectList = PictureSelector.obtainMultipleResult(data);
					// With fewer than two selections nothing is uploaded and the dialog is never
					// shown; the first pick is sent as the front and the second as the back.
					if (selectList != null && selectList.size() > 1) {
						LocalMedia frontMedia = selectList.get(0);
						LocalMedia backMedia = selectList.get(1);
						// Uses the compressed copies that the selector reports, not the original
						// files.
						String frontPath = frontMedia.getCompressPath();
						String backPath = backMedia.getCompressPath();
						final Bitmap frontBitmap = BitmapFactory.decodeFile(frontPath);
						final Bitmap backBitmap = BitmapFactory.decodeFile(backPath);
						loadingdialog.show();

						// Encoding the large bitmaps happens off the UI thread; the handler brings
						// the result back to the UI thread to upload and close the dialog.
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

	/**
	 * Assigned by the encoding thread and read by the handler after message 128, so the send
	 * orders the write before the read.
	 */
	private String frontBase64;
	private String backBase64;

	@Override
	public void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel) {
		// Matches the "shenfenn" tag that the handler passes to reg2, which keeps this callback
		// apart from IdCardActivity's "shenfen" uploads.
		if (item.equals("shenfenn") ) {
			if (upLoadModel.getContent()!=null){
				UpLoadUtils upLoadUtils = new UpLoadUtils();
				upLoadUtils.client = null;
			}

			// Empties both encoded strings after a successful upload so the large Base64 text is
			// no longer referenced; the next album pick sets them again before message 128 is
			// sent.
			if (frontBase64 != null && !frontBase64.equals("")) {
				frontBase64 = "";
			}
			if (backBase64 != null && !backBase64.equals("")) {
				backBase64= "";
			}
			// The returned content is passed on under the "uploadmodel" extra.
			startActivity(new Intent(this, SelectPrintActivity.class).putExtra("uploadmodel", upLoadModel.getContent()));
		}
	}

	@Override
	public void onFailureUpLoadFile() {

	}

	/**
	 * Created along with the activity, so it is tied to the UI thread's looper; only the encoding
	 * thread in onActivityResult sends it message 128.
	 */
	private Handler mhandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 128) {
				// The encoded strings are set before the message is sent, so null here only
				// results from a failed encoding.
				if (frontBase64 != null) {
					upLoadUtils.reg2(IdCardUpLoadlistActivity.this, frontBase64, "shenfenn", "8", backBase64);
					loadingdialog.dismiss();
				} else {
					loadingdialog.dismiss();
					AToast.showTextToastShor("图片转码中...");
				}
			}
		}
	};

}
