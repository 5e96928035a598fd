/*
 * Lets the user pick a printer for one file or copy job and turns that choice into a print order.
 * On Android 6.0 and later, initData waits for the camera permission before initselprint builds
 * the network presenters and fills the file card from whichever intent extras are present. Tapping
 * the printer row opens a scanner, and its result goes through checkclient with tag "selprint" to
 * fill in the serial and price. The print button repeats the check with tag "selprintque", after
 * which onSuccessCheckClient places an order, and its reply in onSuccess opens PrintingActivity
 * with the price shown on screen. The presenters are created only in initselprint, so every
 * network call depends on that step having run first.
 */
package com.eltero.printhood.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.CheckClientListener;
import com.eltero.printhood.network.mode.CheckClientModel;
import com.eltero.printhood.network.mode.CopyAndUsbModel;
import com.eltero.printhood.network.mode.CreateOrderModel;
import com.eltero.printhood.network.mode.MySignerModel;
import com.eltero.printhood.network.mode.SaoMiaoFuYinModel;
import com.eltero.printhood.network.mode.ToPrintModel;
import com.eltero.printhood.network.mode.UpLoadListModel;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.network.mode.UsbModel;
import com.eltero.printhood.network.presenter.impl.CheckClientImpl;
import com.eltero.printhood.network.presenter.impl.CreateOrderImpl;
import com.eltero.printhood.network.presenter.impl.SaoMiaoFuYinImpl;
import com.eltero.printhood.network.presenter.impl.UsbImpl;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DateUtil;
import com.eltero.printhood.utils.GlideImageLoader;
import com.eltero.printhood.utils.PermissionUtil;

public class SelectPrintActivity extends BaseActivity implements CheckClientListener {


    @BindView(R.id.iv_filestyle)
    ImageView ivFilestyle;
    @BindView(R.id.selprint_filename)
    TextView selprintFilename;
    @BindView(R.id.selprint_filenum)
    TextView selprintFilenum;
    @BindView(R.id.selprint_filestate)
    TextView selprintFilestate;
    @BindView(R.id.select_printdayinji_tv)
    TextView selectPrintdayinjiTv;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.select_printdayinji_rel)
    RelativeLayout selectPrintdayinjiRel;
    @BindView(R.id.selprint_file_price)
    TextView selprintFilePrice;
    @BindView(R.id.iv_filestyle_below)
    ImageView ivFilestyleBelow;
    @BindView(R.id.select_print_btn)
    Button selectPrintBtn;
    @BindView(R.id.iv_sel_peint)
    ImageView ivSelPeint;
    @BindView(R.id.rel_sel_bg)
    RelativeLayout relSelBg;
    @BindView(R.id.donghua_btn)
    Button donghuaBtn;
    @BindView(R.id.select_tv)
    TextView selectTv;
    /**
     * Last string returned by the scanner in onActivityResult; it is kept between scans and sent
     * to checkclient with tag "selprint".
     */
    private String result;


    /**
     * Each of the five bean fields holds its intent extra or null. initselprint reads them in the
     * order mysigner, copy, to-print, upload, upload list, so a later non-null bean overwrites
     * card text set by an earlier one.
     */
    private CopyAndUsbModel.ContentBean copyandusbmodel;//复印

    private UpLoadModel.ContentBean contentBean;//二上传过来的参数
    private UpLoadListModel.ContentBeanX.ContentBean uploadlist;//已上传文件

    private ToPrintModel.ContentBeanX.ContentBean toprintmodelbean;//待打印


    private CreateOrderImpl createOrderImpl;//生成订单
    private SaoMiaoFuYinImpl saoMiaoFuYinImpl;//扫描复印接口

    private UsbImpl usbImpl; //usb打印
    /**
     * Used for both printer checks; the tag given to checkclient ("selprint" or "selprintque") is
     * what onSuccessCheckClient switches on.
     */
    private CheckClientImpl checkClientimpl;
    private MySignerModel.ContentBeanX.ContentBean mysignercontenbean;

    /**
     * Re-read from selectPrintdayinjiTv at the start of every click, so it holds whatever serial
     * the label shows at that moment.
     */
    private String printnum;//打印机编号
    private String cilentnum;


    private String pirce = "";


    @Override
    protected String title() {
        return "选择打印机";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_select_print;
    }


    @Override
    protected void initData() {
        super.initData();
        // From API 23 (M) the camera permission must be granted at run time, so binding waits for
        // the permission path; on older versions it is granted at install and initselprint runs at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermiss();
        } else {
            initselprint();
        }
    }


    /**
     * 绑定数据
     */
    private void initselprint() {
        // Each presenter is given this activity twice; because the activity implements
        // CheckClientListener, replies come back through onSuccess and onSuccessCheckClient.
        usbImpl = new UsbImpl(this, this);
        saoMiaoFuYinImpl = new SaoMiaoFuYinImpl(this, this);
        checkClientimpl = new CheckClientImpl(this, this);


        createOrderImpl = new CreateOrderImpl(this, this);


        // Any key the caller did not set yields null, and the matching display block below is then
        // skipped.
        Intent intent = getIntent();
        copyandusbmodel = (CopyAndUsbModel.ContentBean) intent.getSerializableExtra("fuyinmodel");

        contentBean = (UpLoadModel.ContentBean) intent.getSerializableExtra("uploadmodel");
        uploadlist = (UpLoadListModel.ContentBeanX.ContentBean) intent.getSerializableExtra("uploadlist");

        toprintmodelbean = (ToPrintModel.ContentBeanX.ContentBean) intent.getSerializableExtra("uploadtoprint");
        mysignercontenbean = (MySignerModel.ContentBeanX.ContentBean) intent.getSerializableExtra("mysignermodel");

        //设置图片
        if (mysignercontenbean != null) {
            if (mysignercontenbean.getFile_path() != null) {
                new GlideImageLoader().displayImage(SelectPrintActivity.this, mysignercontenbean.getFile_path(), ivFilestyle);
            }
            if (mysignercontenbean.getFile_name() != null) {
                selprintFilename.setText(mysignercontenbean.getFile_name());
            }
            if (mysignercontenbean.getTime() != null) {
                selprintFilenum.setText(mysignercontenbean.getTime());
            }
        }
        if (copyandusbmodel != null) {
            // For copy and USB jobs the file-state link is hidden, so no preview can be opened for
            // them.
            selprintFilestate.setVisibility(View.GONE);
            if (copyandusbmodel.getLogo() != null) {
                new GlideImageLoader().displayImage(SelectPrintActivity.this, copyandusbmodel.getLogo(), ivFilestyle);
            }
            if (copyandusbmodel.getName() != null) {
                selprintFilename.setText(copyandusbmodel.getName());
            }
            if (copyandusbmodel.getTime() != null) {
                selprintFilenum.setText(copyandusbmodel.getTime());
            }

        }

        if (toprintmodelbean != null) {
            if (toprintmodelbean.getLogo() != null) {
                new GlideImageLoader().displayImage(SelectPrintActivity.this, toprintmodelbean.getLogo(), ivFilestyle);
            }
            if (toprintmodelbean.getFilename() != null) {
                selprintFilename.setText(toprintmodelbean.getFilename());
            }
            if (toprintmodelbean.getAddtime() != null) {
                // To-print, upload and upload-list beans carry addtime as a timestamp, which
                // DateUtil converts with a null format; signer and copy beans show getTime
                // unchanged.
                selprintFilenum.setText(DateUtil.timeStamp2Date(toprintmodelbean.getAddtime(),null));
            }
        }


        if (contentBean != null) {
            if (contentBean.getLogo() != null) {
                new GlideImageLoader().displayImage(SelectPrintActivity.this, contentBean.getLogo(), ivFilestyle);
            }
            if (contentBean.getFile_name() != null) {
                selprintFilename.setText(contentBean.getFile_name());
            }
            if (contentBean.getAddtime() != null) {
                selprintFilenum.setText(DateUtil.timeStamp2Date(contentBean.getAddtime(),null));
            }
        }


        if (uploadlist != null) {
            if (uploadlist.getLogo() != null) {
                new GlideImageLoader().displayImage(SelectPrintActivity.this, uploadlist.getLogo(), ivFilestyle);
            }
            if (uploadlist.getFile_name() != null) {
                selprintFilename.setText(uploadlist.getFile_name());
            }
            if (uploadlist.getAddtime() != null) {
                selprintFilenum.setText(DateUtil.timeStamp2Date(uploadlist.getAddtime(),null));
            }
        }

    }

    @Override
    public void onSuccess(String state, BaseResponse response) {
        if (response != null) {
            String priceText = selprintFilePrice.getText().toString().trim();
            switch (state) {
                case "checkclient":
                    break;
                case "saomiaoorder":
                    // The cast assumes the presenter delivers a SaoMiaoFuYinModel for this state;
                    // any other type would throw ClassCastException.
                    SaoMiaoFuYinModel saoMiaoFuYinModel = (SaoMiaoFuYinModel) response;
                    if (saoMiaoFuYinModel != null) {

                        startActivity(new Intent(SelectPrintActivity.this, PrintingActivity.class).putExtra("fuyinmodel", saoMiaoFuYinModel.getContentX()).putExtra("priceitem", priceText));
                    }
                    break;
                case "usborder":
                    UsbModel usbModel = (UsbModel) response;
                    if (usbModel != null) {
                        startActivity(new Intent(SelectPrintActivity.this, PrintingActivity.class).putExtra("usbmodel",
                                usbModel.getContentX()).putExtra("priceitem", priceText));
                    }
                    break;

                case "createorder":
                    final CreateOrderModel createOrderModel = (CreateOrderModel) response;
                    if (createOrderModel.getContentX() != null) {
                        startActivity(new Intent(SelectPrintActivity.this, PrintingActivity.class).putExtra("contentbean", createOrderModel.getContentX()).putExtra("priceitem", priceText));
                    }
                    break;
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the four click ids to onViewClicked through
        // SelectPrintActivity_ViewBinding, so the views must already be in the layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.select_printdayinji_rel, R.id.select_print_btn, R.id.selprint_filestate, R.id.donghua_btn})
    public void onViewClicked(View view) {
        printnum = selectPrintdayinjiTv.getText().toString().trim();
        switch (view.getId()) {
            case R.id.donghua_btn:
                // An empty printer label means no printer has been chosen yet, so this button then
                // does nothing.
                if (printnum != null && !printnum.equals("")) {
                    checkClientimpl.checkclient("selprintque", printnum);

                }
                break;
            case R.id.select_print_btn:
                if (printnum != null && !printnum.equals("")) {
                    if (copyandusbmodel != null) {
                        // Type "5" first shows the animated overlay and swaps the print button for
                        // donghuaBtn; the printer check only runs when that button is tapped. Any
                        // other type checks straight away.
                        if (copyandusbmodel.getType().equals("5")) {
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                            Glide.with(SelectPrintActivity.this).load(R.drawable.prd_2).apply(options).into(ivSelPeint);
                            relSelBg.setVisibility(View.VISIBLE);
                            selectPrintBtn.setVisibility(View.GONE);
                            donghuaBtn.setVisibility(View.VISIBLE);
                        } else {
                            checkClientimpl.checkclient("selprintque", printnum);
                        }


                    } else {
                        checkClientimpl.checkclient("selprintque", printnum);
                    }

                } else {
                    AToast.showTextToastShor("请扫描打印机");
                }


                break;
            case R.id.select_printdayinji_rel:
                // 打开扫码页面，结果在 onActivityResult 中处理
                Intent intent = new Intent(SelectPrintActivity.this, SecondActivity.class);
                // Request code 0 is the one onActivityResult tests for.
                startActivityForResult(intent, 0);

                break;
            case R.id.selprint_filestate:
                // Each non-null bean opens its own preview: type "1" passes file_path and any
                // other type passes mix_file_path, while the signer bean always passes type "2".
                // If several beans are set, several WebViewActivity screens open one after
                // another.
                if (contentBean != null) {
                    if (contentBean.getType() != null) {
                        if (contentBean.getType().equals("1")) {
                            startActivity(new Intent(SelectPrintActivity.this, WebViewActivity.class).putExtra("type", contentBean.getType()).putExtra("url", contentBean.getFile_path()));
                        } else {
                            startActivity(new Intent(SelectPrintActivity.this, WebViewActivity.class).putExtra("type", contentBean.getType()).putExtra("url", contentBean.getMix_file_path()));
                        }
                    }
                }
                if (uploadlist != null) {
                    if (uploadlist.getType() != null) {
                        if (uploadlist.getType().equals("1")) {
                            startActivity(new Intent(SelectPrintActivity.this, WebViewActivity.class).putExtra("type", uploadlist.getType()).putExtra("url", uploadlist.getFile_path()));
                        } else {
                            startActivity(new Intent(SelectPrintActivity.this, WebViewActivity.class).putExtra("type", uploadlist.getType()).putExtra("url", uploadlist.getMix_file_path()));
                        }
                    }
                }
                if (toprintmodelbean != null) {
                    if (toprintmodelbean.getType() != null) {
                        if (toprintmodelbean.getType().equals("1")) {
                            startActivity(new Intent(SelectPrintActivity.this, WebViewActivity.class).putExtra("type", toprintmodelbean.getType()).putExtra("url", toprintmodelbean.getFile()));
                        } else {
                            startActivity(new Intent(SelectPrintActivity.this, WebViewActivity.class).putExtra("type", toprintmodelbean.getType()).putExtra("url", toprintmodelbean.getFile()));
                        }
                    }
                }
                if (mysignercontenbean != null) {
                    if (mysignercontenbean.getFile_path() != null) {
                        startActivity(new Intent(SelectPrintActivity.this, WebViewActivity.class).putExtra("type", "2").putExtra("url", mysignercontenbean.getFile_path()));
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data and its extras must be non-null on RESULT_OK. result_type 1 carries the scanned
        // string; 2 only shows a toast and sends no check.
        if (resultCode == RESULT_OK && requestCode == 0) {
            Bundle bundle = data.getExtras();
            if (bundle.getInt("result_type") == 1) {
                result = bundle.getString("result_string");
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(SelectPrintActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                return;
            }

            // Tag "selprint" only refreshes the serial and price; a scan by itself places no
            // order.
            checkClientimpl.checkclient("selprint", result);


        }
    }

    @Override
    public void onSuccessCheckClient(String item, CheckClientModel checkClientModel) {
        if (checkClientModel != null) {
            switch (item) {
                case "selprint":

                    if (checkClientModel != null && checkClientModel.getContent() != null && checkClientModel.getContent().getSerial() != null) {
                        selectPrintdayinjiTv.setText(checkClientModel.getContent().getSerial());
                    }
                    if (checkClientModel != null && checkClientModel.getContent() != null && checkClientModel.getContent().getPrice() != null) {
                        selprintFilePrice.setText(checkClientModel.getContent().getPrice());
                    }

                    break;
                case "selprintque":
                    // Hides the overlay shown by the type-5 path and brings back the print button.
                    relSelBg.setVisibility(View.GONE);
                    selectPrintBtn.setVisibility(View.VISIBLE);
                    donghuaBtn.setVisibility(View.GONE);

                    if (checkClientModel != null && checkClientModel.getContent() != null && checkClientModel.getContent().getSerial() != null) {
                        selectPrintdayinjiTv.setText(checkClientModel.getContent().getSerial());
                    }
                    if (checkClientModel != null && checkClientModel.getContent() != null && checkClientModel.getContent().getPrice() != null) {
                        selprintFilePrice.setText(checkClientModel.getContent().getPrice());
                    }

                    // The order source is the first match among upload, upload list, to-print,
                    // copy/USB and signer. For example, if contentBean and uploadlist both carry
                    // ids, only contentBean's id is ordered.
                    if (checkClientModel != null && checkClientModel.getContent() != null && checkClientModel.getContent().getSerial() != null) {
                        if (contentBean != null && contentBean.getId() != null) {
                            createOrderImpl.createorder(App.USER_ID, contentBean.getId(), checkClientModel.getContent().getSerial(), "");
                        } else if (uploadlist != null && uploadlist.getId() != null) {
                            createOrderImpl.createorder(App.USER_ID, uploadlist.getId(), checkClientModel.getContent().getSerial(), "");
                        } else if (toprintmodelbean != null && toprintmodelbean.getId() != null) {

                            createOrderImpl.createorder(App.USER_ID, toprintmodelbean.getId(), checkClientModel.getContent().getSerial(), "");

                        } else if (copyandusbmodel != null) {

                            // 类型 5 为扫描复印，其余为 usb 打印
                            if (copyandusbmodel.getType().equals("5")) {

                                saoMiaoFuYinImpl.saomiaofuyin(App.USER_ID, checkClientModel.getContent().getSerial(), copyandusbmodel.getType());

                            } else {

                                usbImpl.getusb(App.USER_ID, checkClientModel.getContent().getSerial());

                            }


                        }else if (mysignercontenbean != null){
                            if (mysignercontenbean.getFileid() != null) {
                                createOrderImpl.createorder(App.USER_ID, mysignercontenbean.getFileid(), checkClientModel.getContent().getSerial(), "");
                            }
                        }
                    }
                    break;


            }

        }
    }

    @Override
    public void onFailureCheckClient() {
        relSelBg.setVisibility(View.GONE);
        selectPrintBtn.setVisibility(View.VISIBLE);
        donghuaBtn.setVisibility(View.GONE);

    }

    /**
     * The scanner needs the camera; code 700 links this request to the matching branch in
     * onRequestPermissionsResult.
     */
    String[] REQUEST_PERMISSIONS = {Manifest.permission.CAMERA};
    private static final int REQUEST_PERMISSION_CODE_TAKE_PIC = 700;

    private void requestPermiss() {
        // The success callback starts initselprint; a result that arrives through
        // onRequestPermissionsResult starts it there instead.
        PermissionUtil.checkPermission(SelectPrintActivity.this, null, REQUEST_PERMISSIONS, REQUEST_PERMISSION_CODE_TAKE_PIC, new PermissionUtil.permissionInterface() {
            @Override
            public void success() {
                initselprint();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial closes the screen either way. Only the toast differs: it points to system
        // settings when the permission dialog can no longer be shown.
        if (requestCode == REQUEST_PERMISSION_CODE_TAKE_PIC) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                initselprint();
            } else {
                // 没有获得必要的权限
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


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {

                if (msg.what == 112) {

                }

            }
        }
    };

}
