/*
 * Lists the document files found under QQ's received-files folder on external storage and uploads
 * the one the user taps, then opens SelectPrintActivity with the server's reply. On API 23 and
 * above the storage permissions are requested first, and initdataqq runs only after they are
 * granted; below 23 it runs at once. MyThread walks the folder into scanList off the main thread
 * and then posts message 3 to handler, which copies the results into modelList and refreshes the
 * adapter on the main thread. Taps on .png/.jpg entries are Base64-encoded on a worker thread and
 * uploaded from mhandler on message 127; other files go through upLoadUtils.uploadfile. Upload
 * results come back through onSuccessUpLoadFile, keyed by the tag passed with each upload.
 */
package com.eltero.printhood.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltero.printhood.R;
import com.eltero.printhood.adapter.FilePathAdapter;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnUpLoadFileListener;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.Base64Utils;
import com.eltero.printhood.utils.DialogUtils;
import com.eltero.printhood.utils.PermissionUtil;
import com.eltero.printhood.utils.UpLoadUtils;
import com.eltero.printhood.view.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QqFileSelActivity extends BaseActivity implements OnUpLoadFileListener{


    /**
     * Passed to PermissionUtil and matched in onRequestPermissionsResult, so only this screen's
     * permission result starts the scan or closes the screen.
     */
    private static final int REQUEST_PERMISSION_CODE_TAKE_PIC=500;

    /**
     * Root of the recursive scan, built from the storage root; if that root were /sdcard this
     * would be /sdcard/tencent/QQfile_recv/.
     */
    private String QQpath = Environment.getExternalStorageDirectory()
            + "/tencent/QQfile_recv/";

    @BindView(R.id.selqqfile_rv)
    RecyclerView selqqfileRv;

    /**
     * Upload endpoint for non-image files: the base_url string resource with the upload route
     * appended, read once when the activity is constructed.
     */
    String url = com.eltero.printhood.utils.UIUtils.getContext().getString(R.string.base_url) + "index.php?r=Shareapi/index/upload";

    /**
     * Backing list shown by filePathAdapter; it is filled only in handler on the main thread, and
     * the click listener reads it by position.
     */
    private List<File> modelList;
    // 扫描线程只写这个列表，扫描结束后在主线程交给 modelList
    private List<File> scanList;
    /**
     * Horizontal progress dialog handed to uploadfile for non-image uploads; it is configured in
     * initdataqq and cannot be cancelled by the user.
     */
    private ProgressDialog dialog;
    private File file;
    private FilePathAdapter filePathAdapter;
    private UpLoadUtils upLoadUtils;
    /**
     * Cancelable loading dialog shared by the folder scan (showProgress/dismissProgress) and the
     * image path (shown on tap, then passed to reg or dismissed in mhandler).
     */
    private Dialog loadingdialog;
    /**
     * Written by the encoding thread and read in mhandler after message 127.
     */
    private String imageBase64;
    String[] REQUEST_PERMISSIONS = { Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Created on the thread that builds the activity, so handleMessage and the upload it starts
     * run there, not on the encoding thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 图片转码完成后上传
            if (msg.what == 127) {
                // When the encoder left no value, the dialog is closed and a message is shown
                // instead of uploading.
                if(imageBase64!=null){
                    // The "photoqq" tag sends the result to the image branch of
                    // onSuccessUpLoadFile.
                    upLoadUtils.reg(QqFileSelActivity.this,imageBase64,"photoqq","7",loadingdialog);

                }else{
                    loadingdialog.dismiss();
                    AToast.showTextToastShor("图片转码中...");
                }

            }
        }
    };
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
        return R.layout.activity_qq_file_sel;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runtime permissions exist only from API 23; on older versions the manifest grants them,
        // so setup can start directly.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermiss();
        } else{
            initdataqq();
        }
    }

    /**
     * Must run before any scan result or tap is handled, because it creates the lists, dialogs,
     * adapter and upload helper that everything else uses.
     */
    private void initdataqq() {
        upLoadUtils = new UpLoadUtils(this);

        loadingdialog = DialogUtils.createLoadingDialog(this,"上传中");
        loadingdialog.setCancelable(true);

        // Both lists exist before MyThread starts, since fileScan adds to scanList at once.
        modelList = new ArrayList<>();
        scanList = new ArrayList<>();

        // 条形进度条激活
        dialog = new ProgressDialog(this);

        // 设置进度条最大值
        dialog.setMax(100);

        // 设置对话框显示样式 水平样式 : STYLE_HORIZONTAL
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        // 设置提示信息
        dialog.setMessage("上传文件中");

        // 点击屏幕是否消失
        dialog.setCanceledOnTouchOutside(false);

        // 是否可取消
        dialog.setCancelable(false);

        file = new File(QQpath);

        if (file != null) {
            // The loading dialog covers the scan until handler receives message 3.
            showProgress();
            new MyThread().start();
        }

        // The adapter is given modelList itself, the list handler fills before calling
        // notifyDataSetChanged.
        filePathAdapter = new FilePathAdapter(modelList,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        selqqfileRv.setLayoutManager(linearLayoutManager);
        selqqfileRv.setAdapter(filePathAdapter);
        selqqfileRv.setHasFixedSize(true);
        filePathAdapter.setItemClickListener(new FilePathAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Local file shadows the scan root field of the same name.
                final File file = modelList.get(position);
                // endsWith is case-sensitive, so "a.JPG" takes the uploadfile branch rather than
                // the Base64 one.
                if(file.getName().endsWith(".png")||file.getName().endsWith(".jpg")){
                    loadingdialog.show();
                    // Encoding runs off the main thread; the result is handed back through message
                    // 127 so the upload starts from mhandler.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            imageBase64 = Base64Utils.fileToBase64(file);
                            mhandler.sendEmptyMessage(127);

                        }
                    }.start();
                }else{

                    // The "qqsel" tag selects the document branch of onSuccessUpLoadFile.
                    upLoadUtils.uploadfile(QqFileSelActivity.this,url,modelList.get(position),dialog,"qqsel");
                }


            }
        });

    }

    /**
     * Depth-first walk that appends matching files to the shared scanList and returns it;
     * recursive calls ignore their return values because they write to the same list. The list is
     * re-sorted with FileComparator after every regular file, matched or not, so it ends the scan
     * in that order. A folder whose listFiles returns null, because it is missing, not a directory
     * or unreadable, adds nothing.
     */
    private List<File> fileScan(final File f) {

        final File[] files = f.listFiles();
        if(files != null) {
            for (File file : files) {
                if(file.isDirectory()) {
                    fileScan(file);
                } else {
                    // 只收集文档类文件
                    if(file.getName().endsWith(".docx")
                            || file.getName().endsWith(".doc")
                            || file.getName().endsWith(".ppt")
                            || file.getName().endsWith(".pptx")
                            || file.getName().endsWith(".xlsx")
                            || file.getName().endsWith(".xls")
                            || file.getName().endsWith(".pdf")){
                        scanList.add(file);
                    }

                    // 排序
                    Collections.sort(scanList, new FileComparator());
                }
            }
        }

        return scanList;

    }

    /**
     * Runs the scan and then posts message 3. If the scan throws, the trace is printed and no
     * message is sent, so the loading dialog stays open.
     */
    public class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                fileScan(file);
                Message msg = new Message();
                msg.what = 3;
                msg.obj = 3;
                handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Main-thread end of the scan: appends scanList to modelList, closes the loading dialog, shows
     * a message when nothing was found and refreshes the list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                modelList.addAll(scanList);
                dismissProgress();
                if(modelList.size()<=0){
                    AToast.showTextToastShort("暂无文件");
                }
                filePathAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds selqqfileRv, which initdataqq uses when it sets up the list.
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(String state, BaseResponse baseResponse){

    }

    /**
     * Both upload tags open SelectPrintActivity with the model content under "uploadmodel". A null
     * model or null content opens nothing, and any other tag is ignored.
     */
    @Override
    public void onSuccessUpLoadFile(String item, UpLoadModel model) {
        if (model!=null){
            switch (item){
                case "qqsel":
                    if(model.getContent()!=null){
                        Intent intent = new Intent(this,SelectPrintActivity.class);
                        intent.putExtra("uploadmodel",model.getContent());
                        startActivity(intent);
                        AToast.showTextToastShor("QQ上传成功");
                    }

                    break;

                case "photoqq":
                    if(model.getContent()!=null){
                        startActivity(new Intent(this,SelectPrintActivity.class)
                                .putExtra("uploadmodel",model.getContent()));
                        AToast.showTextToastShor("QQ图片上传成功");
                    }
                    break;

            }

        }
    }

    @Override
    public void onFailureUpLoadFile() {

    }

    /**
     * These act on loadingdialog, not on the horizontal upload dialog.
     */
    public void showProgress() {
        loadingdialog.show();
    }

    public void dismissProgress() {
        loadingdialog.dismiss();
    }

    /**
     * PermissionUtil's success callback runs the same setup as a granted result in
     * onRequestPermissionsResult.
     */
    private void requestPermiss() {
        // 申请权限
        PermissionUtil.checkPermission(this, null, REQUEST_PERMISSIONS, REQUEST_PERMISSION_CODE_TAKE_PIC, new PermissionUtil.permissionInterface() {
            @Override
            public void success() {
                initdataqq();
            }
        });
    }

    /**
     * A grant runs setup. A denial always shows a message and finishes: when shouldShowPermissions
     * returns false the message points to settings, otherwise it asks the user to allow the
     * permissions. Other request codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode==REQUEST_PERMISSION_CODE_TAKE_PIC){
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // 申请权限成功后的操作
                initdataqq();
            } else if (!PermissionUtil.shouldShowPermissions(this,permissions)) {// 点击禁止获取权限弹框
                AToast.showTextToastShort("请在设置中打开权限");
                finish();
            } else {
                AToast.showTextToastShort("请打开权限！");
                finish();
            }

        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
