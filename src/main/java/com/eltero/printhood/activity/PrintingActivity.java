/*
 * Shows an order that is waiting to print and lets the user preview its file or scan a printer's
 * QR code to go on to payment. initData reads up to four order models from the launching intent,
 * one per ordering flow, and copies their logo, file name, time, printer and price into the views.
 * It also keeps the last non-null id as orderid. Tapping scan opens SecondActivity for a result,
 * and onActivityResult forwards a decoded code together with orderid to ConfirmPaymentActivity.
 * Preview opens WebViewActivity with the file type and address of the created or offline order.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.CheckClientListener;
import com.eltero.printhood.network.mode.CheckClientModel;
import com.eltero.printhood.network.mode.CreateOrderModel;
import com.eltero.printhood.network.mode.LiJiModel;
import com.eltero.printhood.network.mode.SaoMiaoFuYinModel;
import com.eltero.printhood.network.mode.UsbModel;
import com.eltero.printhood.network.presenter.impl.CheckClientImpl;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DateUtil;
import com.eltero.printhood.utils.GlideImageLoader;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 打印中
 */

public class PrintingActivity extends BaseActivity implements CheckClientListener {

    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.iv_filestyle)
    ImageView ivFilestyle;
    @BindView(R.id.printing_name)
    TextView printingName;
    @BindView(R.id.printing_num)
    TextView printingNum;
    @BindView(R.id.printing_toprintlin)
    LinearLayout printingToprintlin;
    @BindView(R.id.dayinji)
    TextView dayinji;
    @BindView(R.id.printrecord_details_dayinji)
    TextView printrecordDetailsDayinji;
    @BindView(R.id.print_toprint_dayin_lin)
    LinearLayout printToprintDayinLin;
    @BindView(R.id.printing_iv)
    ImageView printingIv;
    @BindView(R.id.printing_saomiao)
    AutoRelativeLayout printingSaomiao;
    @BindView(R.id.printing_yulan)
    TextView printingYulan;
    @BindView(R.id.printing_ivv)
    ImageView printingIvv;
    @BindView(R.id.printing_price)
    TextView printingPrice;
    private String price = "";
    /**
     * Order from the USB flow, read from the "usbmodel" extra; null when another flow launched
     * this screen.
     */
    private UsbModel.ContentBean usbcontentBean;
    /**
     * Order read from the "contentbean" extra; null if the intent lacks it.
     */
    private CreateOrderModel.ContentBean createOrderModel;
    /**
     * Order from the scan-copy flow, read from the "fuyinmodel" extra; null if absent.
     */
    private SaoMiaoFuYinModel.ContentBean saoMiaoFuYinModel;
    private CheckClientImpl checkClientimpl;
    /**
     * Offline order read from the "liji" extra; null if absent.
     */
    private LiJiModel.ContentBean lijicontent;
    /**
     * Id of the order to pay for. initData sets it from whichever models carry one, and it stays
     * null if none does. After a successful scan it is passed to ConfirmPaymentActivity.
     */
    private String orderid;

    @Override
    protected String title() {
        return "打印中";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_printing;
    }

    @Override
    protected void initData() {
        super.initData();
        // Created with this activity both as context and as its CheckClientListener callback.
        checkClientimpl = new CheckClientImpl(this, this);
        Intent intent = getIntent();
        // Optional price text from the caller. A missing or empty value leaves the layout's price
        // text, and any model price read below overrides it.
        String priceitem = intent.getStringExtra("priceitem");
        if (priceitem != null && !priceitem.equals("")) {
            printingPrice.setText(priceitem);
        }
         /*接收UsbModel传递的值*/
        usbcontentBean = (UsbModel.ContentBean) intent.getSerializableExtra("usbmodel");
        // The four extras are read independently, so a caller may supply any mix of them.
        saoMiaoFuYinModel = (SaoMiaoFuYinModel.ContentBean) intent.getSerializableExtra("fuyinmodel");
        createOrderModel = (CreateOrderModel.ContentBean) intent.getSerializableExtra("contentbean");
        lijicontent = (LiJiModel.ContentBean) intent.getSerializableExtra("liji");
        // Models are applied in a fixed order: USB, scan-copy, created order, offline order. Each
        // later model with a non-null value overwrites every view and orderid. For example, with
        // "usbmodel" id "12" and "liji" id "34", orderid ends as "34".
        if (usbcontentBean != null) {
            if (usbcontentBean.getId() != null) {
                orderid = usbcontentBean.getId();
            }

            if (usbcontentBean.getLogo() != null) {
                new GlideImageLoader().displayImage(this, usbcontentBean.getLogo(), ivFilestyle);
            }

            if (usbcontentBean.getFilename() != null) {
                printingName.setText(usbcontentBean.getFilename());
            }

            if (usbcontentBean.getAddtime() != null) {
                // The add time is converted by DateUtil.timeStamp2Date with a null second argument
                // and shown in the number view.
                printingNum.setText(DateUtil.timeStamp2Date(usbcontentBean.getAddtime(), null));
            }

            if (usbcontentBean.getClient() != null) {
                printrecordDetailsDayinji.setText(usbcontentBean.getClient());
            }

            if (usbcontentBean.getPrice() != null) {
                // A model price replaces the "priceitem" text when it is present.
                printingPrice.setText(usbcontentBean.getPrice());
            } else if (usbcontentBean.getClient() != null) {
            }
        }
        //扫描复印
        if (saoMiaoFuYinModel != null) {
            if (saoMiaoFuYinModel.getId() != null) {
                orderid = saoMiaoFuYinModel.getId();
            }

            if (saoMiaoFuYinModel.getLogo() != null) {
                new GlideImageLoader().displayImage(this, saoMiaoFuYinModel.getLogo(), ivFilestyle);
            }

            if (saoMiaoFuYinModel.getFilename() != null) {
                printingName.setText(saoMiaoFuYinModel.getFilename());
            }

            if (saoMiaoFuYinModel.getAddtime() != null) {
                printingNum.setText(DateUtil.timeStamp2Date(saoMiaoFuYinModel.getAddtime(), null));
            }

            if (saoMiaoFuYinModel.getClient() != null) {
                printrecordDetailsDayinji.setText(saoMiaoFuYinModel.getClient());
            }
            if (saoMiaoFuYinModel.getPrice() != null) {
                printingPrice.setText(saoMiaoFuYinModel.getPrice());
            } else if (saoMiaoFuYinModel.getClient() != null) {
            }
        }
        //创建订单
        if (createOrderModel != null) {

            if (createOrderModel.getId() != null) {
                orderid = createOrderModel.getId();
            }

            if (createOrderModel.getLogo() != null) {
                new GlideImageLoader().displayImage(this, createOrderModel.getLogo(), ivFilestyle);
            }
            if (createOrderModel.getFilename() != null) {
                printingName.setText(createOrderModel.getFilename());
            }
            if (createOrderModel.getAddtime() != null) {
                printingNum.setText(DateUtil.timeStamp2Date(createOrderModel.getAddtime(), null));
            }
            if (createOrderModel.getClient() != null) {
                printrecordDetailsDayinji.setText(createOrderModel.getClient());
            }
            if (createOrderModel.getPrice() != null) {
                printingPrice.setText(createOrderModel.getPrice());
            } else if (createOrderModel.getClient() != null) {
            }
        }
        //离机下单
        if (lijicontent != null) {
            if (lijicontent.getId() != null) {
                orderid = lijicontent.getId();
            }
            if (lijicontent.getLogo() != null) {
                new GlideImageLoader().displayImage(this, lijicontent.getLogo(), ivFilestyle);
            }
            if (lijicontent.getFilename() != null) {
                printingName.setText(lijicontent.getFilename());
            }
            if (lijicontent.getAddtime() != null) {
                printingNum.setText(DateUtil.timeStamp2Date(lijicontent.getAddtime(), null));
            }
            if (lijicontent.getClient() != null) {
                printrecordDetailsDayinji.setText(lijicontent.getClient());
            }
            if (lijicontent.getPrice() != null) {
                printingPrice.setText(lijicontent.getPrice());
            } else if (lijicontent.getClient() != null) {
            }
        }
    }

    @Override
    public void onSuccess(String item, BaseResponse response) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (resultCode == RESULT_OK) {
            // Only request code 1, used by the scan button, is handled. Results other than
            // RESULT_OK, such as a cancelled scan, are ignored before this point.
            switch (requestCode) {
                case 1:

                    Bundle bundle = data.getExtras();
                    // The scanner reports result_type 1 for a decoded code and 2 for a decoding
                    // failure; any other value does nothing.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        if (result != null && !result.equals("")) {
                            // The scanned text is sent as "traderno" together with the current
                            // orderid, which may be null if no model carried an id.
                            startActivity(new Intent(this, ConfirmPaymentActivity.class).putExtra("traderno", result).putExtra("orderid", orderid));
                        } else {
                            // A missing or empty decoded string asks the user to scan again and
                            // stays on this screen.
                            AToast.showTextToastShor("请重新扫描！");
                        }

                    } else if (bundle.getInt("result_type") == 2) {
                        Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onSuccessCheckClient(String item, CheckClientModel model) {
        if (model != null) {
            switch (item) {
                case "printing":
                    break;
            }
        }
    }

    @Override
    public void onFailureCheckClient() {

    }

    @OnClick({R.id.printing_yulan, R.id.printing_saomiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //预览
            case R.id.printing_yulan:
                // Preview works only for the created-order and offline-order models, and only when
                // a type is present. The file address is passed as "url" without a null check. If
                // both models are present, two WebViewActivity screens are started.
                if (createOrderModel != null) {
                    if (createOrderModel.getType() != null) {
                        startActivity(new Intent(this, WebViewActivity.class).putExtra("type", createOrderModel.getType()).putExtra("url", createOrderModel.getFile()));
                    }
                }
                if (lijicontent != null) {
                    if (lijicontent.getType() != null) {
                        startActivity(new Intent(this, WebViewActivity.class).putExtra("type", lijicontent.getType()).putExtra("url", lijicontent.getFile()));
                    }
                }

                break;
            //扫一扫
            case R.id.printing_saomiao:
                // Request code 1 must match the case handled in onActivityResult.
                Intent intent = new Intent(this, SecondActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }
}
