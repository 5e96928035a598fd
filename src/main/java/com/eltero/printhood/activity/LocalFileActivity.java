/*
 * Lists the Word, PowerPoint, Excel and PDF files found under external storage and uploads the one
 * the user taps. On API 23 and up, storage permission is requested first and initdatawx runs only
 * once it is granted; on older versions it runs at once. initdatawx starts MyThread, which walks
 * the storage tree with fileScan and posts each match to handler; handler appends the file to
 * modelList, sorts the list and refreshes it, and a final message closes the loading dialog. A tap
 * passes the chosen file to UpLoadUtils with the tag "localsel", and onSuccessUpLoadFile then
 * opens SelectPrintActivity with the returned content.
 */
package com.eltero.printhood.activity;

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
import com.eltero.printhood.utils.DialogUtils;
import com.eltero.printhood.utils.PermissionUtil;
import com.eltero.printhood.utils.UpLoadUtils;
import com.eltero.printhood.view.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本地文件选择界面
 */
public class LocalFileActivity extends BaseActivity implements OnUpLoadFileListener {

    @BindView(R.id.sellocalfile_rv)
    RecyclerView sellocalfileRv;
    /**
     * Root of the scan, read once when the activity is constructed.
     */
    private String localpath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private File file;
    private ProgressDialog dialog;//上传文件进度dialog

    /**
     * Only handler adds to this list, on the main thread; the adapter and the click listener read
     * the same instance.
     */
    private List<File> modelList;//扫描到的文件列表
    private FilePathAdapter filePathAdapter;
    private String s;
    /**
     * Upload endpoint: the base_url resource with the upload route appended. Every tapped file
     * goes to this same address.
     */
    String url = com.eltero.printhood.utils.UIUtils.getContext().getString(R.string.base_url) + "index.php?r=Shareapi/index/upload";
    private UpLoadUtils upLoadUtils;
    private Dialog loadingDialog;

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
        return R.layout.activity_local_file;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runtime permissions exist from API 23 on. Older versions grant storage access at
        // install, so the scan can start directly.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermiss();
        } else {
            initdatawx();
        }
    }

    /**
     * Builds both dialogs, starts the background scan and sets up the list. The user can cancel
     * the loading dialog, but the upload dialog ignores back presses and outside taps, so only a
     * dismiss call closes it.
     */
    private void initdatawx() {
        loadingDialog = DialogUtils.createLoadingDialog(this, "扫描本地文件");
        loadingDialog.setCancelable(true);
        upLoadUtils = new UpLoadUtils(this);
        modelList = new ArrayList<>();
        dialog = new ProgressDialog(this);
        dialog.setMax(100);//设置最大进度
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//水平进度条
        dialog.setMessage("上传文件中");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        file = new File(localpath);
        if (file != null) {
            showProgress();
            // The adapter is created below, after the thread starts. Handler messages run on the
            // main thread only after this method returns, so filePathAdapter is already set when
            // the first one is handled.
            new MyThread().start();
        }
        filePathAdapter = new FilePathAdapter(modelList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        sellocalfileRv.setLayoutManager(linearLayoutManager);
        sellocalfileRv.setAdapter(filePathAdapter);
        sellocalfileRv.setHasFixedSize(true);
        filePathAdapter.setItemClickListener(new FilePathAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tag "localsel" comes back as item in onSuccessUpLoadFile, where it selects
                // the branch that opens SelectPrintActivity.
                upLoadUtils.uploadfile(LocalFileActivity.this, url, modelList.get(position), dialog, "localsel");
            }
        });
    }

    @Override
    public void onSuccess(String item, BaseResponse baseResponse) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * 将指定的文件后缀名目录获取到，存放在list中
     *
     * @param file 要扫描的目录
     */
    private void fileScan(File file) {

        // listFiles returns null for a path that is not a readable directory or on an I/O error,
        // so such folders are skipped and the scan goes on.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Depth-first recursion: each subfolder is fully scanned before the next entry
                    // of its parent.
                    fileScan(f);
                } else {
                    // Matching is by suffix and is case-sensitive, so "a.pdf" is listed and
                    // "a.PDF" is not. ".doc" and ".docx" are tested separately because
                    // endsWith(".doc") is false for "x.docx".
                    if (f.getName().endsWith(".docx") || f.getName().endsWith(".doc") || f.getName().endsWith(".ppt") || f.getName().endsWith(".pptx")
                            || f.getName().endsWith(".xlsx") || f.getName().endsWith(".xls") || f.getName().endsWith(".pdf")) {
                        // Each match goes to the main thread, which alone touches the adapter's list.
                        Message msg = new Message();
                        msg.what = 111;
                        msg.obj = f;
                        handler.sendMessage(msg);
                    }
                }
            }
        }

    }

    /**
     * Created on the main thread, so handleMessage runs there and may touch views. 1 closes the
     * loading dialog and warns on an empty list; 111 adds the scanned file and refreshes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                dismissProgress();
                // Message 1 is sent after the last 111, and one looper handles them in order, so
                // this check sees the complete list.
                if (modelList.size() <= 0) {
                    AToast.showTextToastShort("暂无文件");
                }
                filePathAdapter.notifyDataSetChanged();
            } else if (msg.what == 111) {
                // The list stays ordered by FileComparator while it grows.
                modelList.add((File) msg.obj);
                // Re-sorting after every add keeps the order, at the cost of one full sort for
                // each file found.
                Collections.sort(modelList, new FileComparator());
                filePathAdapter.notifyDataSetChanged();
            }
        }
    };

    public class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            // If the scan throws, message 1 is never sent, and the loading dialog stays open until
            // the user cancels it.
            try {
                fileScan(file);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = 1;
                handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }



    @Override
    public void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel) {
        if (upLoadModel != null) {
            // Only the tag set in the item click listener is handled. Any other tag, or a null
            // content, does nothing.
            switch (item) {
                case "localsel":
                    if (upLoadModel.getContent() != null) {
                        Intent intent = new Intent(this, SelectPrintActivity.class);
                        intent.putExtra("uploadmodel", upLoadModel.getContent());
                        startActivity(intent);
                        AToast.showTextToastShor("本地文件上传成功");
                    }
                    break;
            }
        }
    }

    @Override
    public void onFailureUpLoadFile() {
    }



    public void showProgress() {
        loadingDialog.show();
    }

    public void dismissProgress() {
        loadingDialog.dismiss();
    }

    String[] REQUEST_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    // 存储权限请求码
    private static final int REQUEST_PERMISSION_CODE_TAKE_PIC = 600;
    /**
     * Asks for read and write storage access with request code 600. The success callback starts
     * initdatawx; an answer from the system dialog arrives in onRequestPermissionsResult.
     */
    private void requestPermiss() {
        PermissionUtil.checkPermission(this, null,
                REQUEST_PERMISSIONS,
                REQUEST_PERMISSION_CODE_TAKE_PIC, new PermissionUtil.permissionInterface() {

                    @Override
                    public void success() {
                        initdatawx();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE_TAKE_PIC) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                initdatawx();
            } else {
                // Both denial paths close the activity. They differ only in the message, which
                // points the user to settings when shouldShowPermissions returns false.
                if (!PermissionUtil.shouldShowPermissions(this, permissions)) {
                    AToast.showTextToastShort("请在设置中打开权限");
                    finish();
                } else {
                    AToast.showTextToastShort("请打开权限！");
                    finish();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
