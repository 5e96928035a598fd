/*
 * Lists office documents and PDFs found under a fixed download folder on external storage, and
 * uploads the one the user taps. On API 23 and up, storage permission is granted first; below
 * that, initdata runs straight away. initdata builds the dialogs and the adapter, then starts
 * MyThread, which fills scanList off the main thread; handler then copies scanList into modelList
 * on the main thread and refreshes the list. A tapped .png or .jpg is Base64-encoded on its own
 * thread and handed to mhandler, which calls UpLoadUtils.reg; any other file goes to
 * UpLoadUtils.uploadfile, and results return through onSuccessUpLoadFile.
 */
package com.eltero.printhood.activity;

import android.Manifest;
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

public class WeiXinFileSelActivity extends BaseActivity implements OnUpLoadFileListener {

    //拼接获取得到的微信本地根目录 文件夹
    private String weixinpath = (Environment.getExternalStorageDirectory()) + "/tencent/MicroMsg/Download/";

    @BindView(R.id.selweixinfile_rv)
    RecyclerView selweixinfileRv;

    private FilePathAdapter filePathAdapter;
    private List<File> modelList;
    // 扫描线程只写这个列表，扫描结束后在主线程交给 modelList
    private List<File> scanList;
    private Dialog loadingdialog;
    private File file;
    private UpLoadUtils upLoadUtils;
    private ProgressDialog dialog;
    /**
     * Upload endpoint, made from the base URL string resource plus the route; it is used only for
     * non-image files in uploadfile.
     */
    String url = com.eltero.printhood.utils.UIUtils.getContext().getString(R.string.base_url) + "index.php?r=Shareapi/index/upload";
    private static final int REQUEST_PERMISSION_CODE_TAKE_PIC = 400;
    /**
     * Both storage permissions are requested together under REQUEST_PERMISSION_CODE_TAKE_PIC, the
     * code that onRequestPermissionsResult matches on.
     */
    String[] REQUEST_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Written by the encoding thread before it posts 0x7e, and read on the main thread in
     * mhandler; a later tap overwrites it.
     */
    private String imageBase64;
    /**
     * Created while the activity is constructed, so its messages run on the main thread; 0x7e is
     * the code the encoding thread sends once imageBase64 is set.
     */
    private Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x7e:
                    // If encoding gave null, the loading dialog is closed and a toast is shown,
                    // and no upload starts.
                    if (imageBase64 != null) {
                        upLoadUtils.reg(WeiXinFileSelActivity.this, imageBase64, "photoweixin","7",loadingdialog);
                    } else {
                        AToast.showTextToastShor("图片转码中...");
                        loadingdialog.dismiss();
                    }
                    break;
            }
        }

        ;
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
        return R.layout.activity_wei_xin_file_sel;
    }

    @Override
    protected void initData() {
        super.initData();

        // On API 23 and up, initdata runs only from the permission callbacks, so nothing is
        // scanned or bound until access is granted.
        if (Build.VERSION.SDK_INT>=23){
            requestPermiss();
        }else {
            initdata();
        }
    }

    private void initdata() {
        upLoadUtils = new UpLoadUtils(this);
        loadingdialog = DialogUtils.createLoadingDialog(this, "上传中");
        loadingdialog.setCancelable(true);

        //所有文件的集合
        modelList = new ArrayList<>();
        // Kept apart from modelList so the background scan never touches the list the adapter
        // reads; handler merges the two on the main thread.
        scanList = new ArrayList<>();

        //进度
        dialog = new ProgressDialog(this);
        dialog.setMax(100);//条形图上面的进度最大是100
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//条形图界面
        dialog.setMessage("上传文件中");//进度条上的文本
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        //File 表示文件 文件夹
        file = new File(weixinpath);

        // A constructor never returns null, so this test always passes and the scan always starts;
        // a folder that does not exist makes listFiles return null and the scan ends empty.
        if (file != null) {
            //显示加载动画并在子线程中扫描文件
            showProgress();
            new MyThread().start();
        }

        /**
         * 设置适配器参数
         */
        filePathAdapter = new FilePathAdapter(modelList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        selweixinfileRv.setLayoutManager(linearLayoutManager);
        selweixinfileRv.setAdapter(filePathAdapter);
        selweixinfileRv.setHasFixedSize(true);

        /**
         * 条目的点击事件
         */
        filePathAdapter.setItemClickListener(new FilePathAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final File f = modelList.get(position);
                // Every tap replaces the loadingdialog field with a new dialog, so mhandler and
                // UpLoadUtils.reg work with the dialog from the latest tap.
                loadingdialog=DialogUtils.createLoadingDialog(WeiXinFileSelActivity.this,"上传中");


                // The extension test is case-sensitive: "a.JPG" goes to the uploadfile branch, not
                // the image branch.
                if (f.getName().endsWith(".png") || f.getName().endsWith(".jpg")) {
                    /**
                     * 当图片开启子线程，转化
                     */
                    loadingdialog.show();
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            // Encoding runs off the main thread; the result reaches the main
                            // thread only through imageBase64 and message 0x7e.
                            imageBase64 = Base64Utils.fileToBase64(f);
                            mhandler.sendEmptyMessage(0x7e);
                        }
                    }.start();
                } else {
                    // The tag "weixinsel" is what onSuccessUpLoadFile switches on to pick its
                    // toast text.
                    upLoadUtils.uploadfile(WeiXinFileSelActivity.this, url, modelList.get(position), dialog,"weixinsel");
                }
            }
        });
    }

    private void requestPermiss() {

        // On success the callback starts initdata, the same entry point used below API 23.
        PermissionUtil.checkPermission(this, null, REQUEST_PERMISSIONS, REQUEST_PERMISSION_CODE_TAKE_PIC, new PermissionUtil.permissionInterface() {
            @Override
            public void success() {
                initdata();
            }
        });
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }

    /**
     * 递归扫描目录中的文档文件
     */
    private List<File> fileScan(File file) {

        //列出目录下的文件
        File[] listFile = file.listFiles();

        // Walks the tree depth first and appends to the shared scanList at every level; the
        // recursive calls ignore their return value because they fill the same list. For example,
        // Download/a.pdf and Download/sub/b.docx are both added, while c.txt is skipped.
        if (listFile != null) {
            for (File child : listFile) {
                if (child.isDirectory()) {
                    fileScan(child);
                } else {
                    if (child.getName().endsWith(".docx") || child.getName().endsWith(".doc") || child.getName().endsWith(".ppt") || child.getName().endsWith(".pptx") || child.getName().endsWith(".xlsx") || child.getName().endsWith(".xls") || child.getName().endsWith(".pdf")) {
                        scanList.add(child);
                    }
                    // The sort runs after each plain file, so once the walk finishes the whole
                    // list is in FileComparator order.
                    Collections.sort(scanList, new FileComparator());
                }
            }
        }
        return scanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields such as selweixinfileRv, which initdata sets up.
        ButterKnife.bind(this);
    }


    @Override
    public void onSuccessUpLoadFile(String item, UpLoadModel upLoadModel) {

        // A null model or null content does nothing; both tags open SelectPrintActivity with the
        // content under "uploadmodel" and differ only in the toast.
        if (upLoadModel != null) {
            switch (item) {
                case "weixinsel":
                    if (upLoadModel.getContent() != null) {
                        Intent i = new Intent(this, SelectPrintActivity.class);
                        i.putExtra("uploadmodel", upLoadModel.getContent());
                        startActivity(i);
                        AToast.showTextToastShor("微信上传成功");
                    }
                    break;
                case "photoweixin":
                    if (upLoadModel.getContent() != null) {
                        Intent intent = new Intent(this, SelectPrintActivity.class);
                        intent.putExtra("uploadmodel", upLoadModel.getContent());
                        startActivity(intent);
                        AToast.showTextToastShor("微信图片上传成功");
                    }


            }
        }
    }



    @Override
    public void onFailureUpLoadFile() {

    }

    //创建子线程
    public class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // If the scan throws, the exception is printed and message 2 is never sent, so
                // handler does not run.
                fileScan(file);
                Message msg = new Message();
                msg.what = 2;
                // Only msg.what is checked by handler; obj is not read.
                msg.obj = 2;
                handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //在主线程中创建对象
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                // The copy happens on the main thread, so the adapter's list changes only here,
                // just before notifyDataSetChanged.
                modelList.addAll(scanList);
                dismissProgress();
                if (modelList.size() <= 0) {
                    AToast.showTextToastShort("暂无文件");
                }
                filePathAdapter.notifyDataSetChanged();
            }
        }
    };

    //显示 loading动画
    public void showProgress() {
        loadingdialog.show();
    }

    //结束 loading动画
    public void dismissProgress() {
        loadingdialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Other request codes go to the superclass.
        if (requestCode == REQUEST_PERMISSION_CODE_TAKE_PIC) {
            if (PermissionUtil.verifyPermissions(grantResults)) {

                //储存权限已被授予
                initdata();

            } else {

                //如果用户选择了“不再询问”，提示到设置中打开权限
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
