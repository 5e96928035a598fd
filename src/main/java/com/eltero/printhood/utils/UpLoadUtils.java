/*
 * Sends images and image data to the server in two ways and reports results through listener
 * callbacks and toasts. uploadfile streams a File as a multipart part through
 * Api.getInstance().service with RxJava and updates a ProgressDialog as it goes. The reg methods
 * post form fields with AsyncHttpClient to the imgupload endpoint, and reguptou posts to the
 * changeavatar endpoint. Each response handler dismisses its dialog first, then parses the JSON
 * reply with Gson and reports success only for a code of "200", except reguptou, which forwards
 * every parsed reply. startPhotoZoom instead launches the system crop activity for a result.
 */
package com.eltero.printhood.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltero.printhood.App;
import com.eltero.printhood.network.Api;
import com.eltero.printhood.network.FileUploadObserver;
import com.eltero.printhood.network.UploadFileRequestBody;
import com.eltero.printhood.network.listener.OnUpLoadFileListener;
import com.eltero.printhood.network.listener.OnUpLoadTouListener;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.network.mode.UpLoadTouModel;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UpLoadUtils {


    /**
     * Each reg-style call replaces this with a fresh AsyncHttpClient, so it holds only the client
     * of the latest request.
     */
    public AsyncHttpClient client;
    /**
     * Receives results from uploadfile, reg, reg2, regSigner and regquesgner, while reguptou takes
     * its own listener argument instead.
     */
    private OnUpLoadFileListener mlistener;

    public UpLoadUtils(OnUpLoadFileListener onUpLoadFileListener) {
        this.mlistener = onUpLoadFileListener;
    }

    /**
     * Leaves mlistener null, so an instance built this way fits only startPhotoZoom and reguptou,
     * which never call mlistener.
     */
    public UpLoadUtils() {
    }


    /**
     * Shows the dialog, then wraps the file in a request body together with the observer and
     * subscribes that same observer to the upload call, so progress and the final reply both reach
     * one object. The call is subscribed on the IO scheduler and observed on the main thread,
     * which lets the callbacks dismiss the dialog and show toasts.
     */
    public void uploadfile(final Context context, String url, File file
            ,final ProgressDialog dialog,final String item) {
        dialog.show();
        FileUploadObserver<String> fileUploadObserver = new FileUploadObserver<String>() {
            @Override
            public void onUpLoadSuccess(String responseBody) {
                dialog.dismiss();
                Gson gson = new Gson();
                JSONObject object = null;
                try {
                    // code and message are read straight from the JSON before any mapping, so a
                    // reply whose code is not "200" is only toasted and never turned into an
                    // UpLoadModel.
                    object = new JSONObject(responseBody);
                    String code = object.getString("code");
                    String message = object.getString("message");
                    if (code.equals("200")) {
                        UpLoadModel upLoadModel = gson.fromJson(responseBody, UpLoadModel.class);
                        mlistener . onSuccessUpLoadFile(item,upLoadModel);
                    }else {
                        AToast.showTextToastShor(message);
                    }
                } catch (JSONException e) {
                    // A reply lacking code or message, or not valid JSON, ends here and is
                    // reported to the listener as a failure.
                    e.printStackTrace();
                    Toast.makeText(context, "网络错误！", Toast.LENGTH_SHORT).show();
                    mlistener.onFailureUpLoadFile();
                }


            }

            @Override
            public void onUpLoadFail(Throwable e) {
                dialog.dismiss();
                Toast.makeText(context, "网络错误！", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onProgress(int progress) {
                //记录上传进度
                dialog.setProgress(progress);
            }
        };
        //实例化requestBody
        UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, fileUploadObserver);

        //实例化MultipartBody.Part
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), uploadFileRequestBody);

        // Besides the file part, the service call carries App.USER_ID and the file name; the
        // target url comes from the caller.
        Observable<String> responseBodyObservable = Api.getInstance().service.uploadFile(url, part, App.USER_ID, file.getName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        responseBodyObservable.subscribe(fileUploadObserver);
    }




    /*
  * 自由缩放
  */
    public void startPhotoZoom(Activity context, Uri uri, int aspectX, int aspectY, int x, int y, int requestCode) {
        // Asks whichever activity handles the camera CROP action to crop the image at uri; the
        // read and write grants let that activity open a content uri owned by this app.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 413);
        // The output size is fixed at 413 pixels wide by 626 high.
        intent.putExtra("outputY", 626);
        intent.putExtra("scale", true);
        // return-data asks the crop activity to put the cropped image in the result Intent, which
        // reaches onActivityResult under requestCode.
        intent.putExtra("return-data", true);
        context.startActivityForResult(intent,requestCode);
    }



    /**
     * Posts uid, the image data string and size as form fields. The caller owns loadingdialog and
     * must show it before calling, because this method only dismisses it in the response handlers.
     * On success the body bytes are decoded with the platform default charset and parsed into
     * UpLoadModel. mlistener is told only when the code is "200", but the server message is
     * toasted on every success.
     */
    public void reg(Context context,String photodata,String item,String size,Dialog loadingdialog) {
        try {
            RequestParams params = new RequestParams();
            params.put("uid", App.USER_ID);
            params.put("imageurl", photodata);
            params.put("size", size);
            // The endpoint is base_url from resources followed by a fixed query path, so base_url
            // has to end with a slash for the path to join correctly.
            String url = UIUtils.getContext().getString(com.eltero.printhood.R.string.base_url) + "index.php?r=Shareapi/index/imgupload";
            client = new AsyncHttpClient();
            client.post(url, params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    loadingdialog.dismiss();//上传成功  消失
                    String s = new String(responseBody);
                    Gson gson = new Gson();
                    UpLoadModel upLoadModel = gson.fromJson(s, UpLoadModel.class);
                    if (upLoadModel.getCode().equals("200")) {
                        mlistener. onSuccessUpLoadFile(item,upLoadModel);
                    }
                    AToast.showTextToastShor(upLoadModel.getMessage());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // AsyncHttpClient routes network errors and error status codes here. The only
                    // outcomes are the dismiss, the toast and the listener failure callback.
                    loadingdialog.dismiss();
                    AToast.showTextToastShor("网络错误！");
                    mlistener.onFailureUpLoadFile();
                }

                // onProgress and onCancel only defer to the base handler, so these form posts show
                // no progress.
                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);

                }

                /**
                 * Called when request is cancelled
                 */
                @Override
                public void onCancel() {
                    super.onCancel();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the same request as reg with an extra imageidcard field. It creates and shows its own
     * loading dialog from context, so the caller passes no dialog.
     */
    public void reg2(Context context,String photodata,String item,String size,String imageidcard) {
        try {
            final Dialog loadingDialog = DialogUtils.createLoadingDialog(context, "上传中");
            loadingDialog.show();
            RequestParams params = new RequestParams();
            params.put("uid", App.USER_ID);
            params.put("imageurl", photodata);
            params.put("imageidcard", imageidcard);
            params.put("size", size);
            String url = UIUtils.getContext().getString(com.eltero.printhood.R.string.base_url) + "index.php?r=Shareapi/index/imgupload";
            client = new AsyncHttpClient();
            client.post(url, params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    loadingDialog.dismiss();//上传成功  消失
                    String s = new String(responseBody);
                    Gson gson = new Gson();
                    UpLoadModel upLoadModel = gson.fromJson(s, UpLoadModel.class);
                    // As in reg, only a "200" code reaches mlistener, while the message is toasted
                    // either way.
                    if (upLoadModel.getCode().equals("200")) {
                        mlistener. onSuccessUpLoadFile(item,upLoadModel);
                    }
                    AToast.showTextToastShor(upLoadModel.getMessage());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    loadingDialog.dismiss();
                    AToast.showTextToastShor("网络错误！");
                    mlistener.onFailureUpLoadFile();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);

                }

                /**
                 * Called when request is cancelled
                 */
                @Override
                public void onCancel() {
                    super.onCancel();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Posts uid and img to the changeavatar endpoint and reports through the listener argument
     * rather than mlistener. It shows its own loading dialog, like reg2.
     */
    public void reguptou(Context context, String photodata,String item, OnUpLoadTouListener listener) {
        try {

            final Dialog loadingDialog = DialogUtils.createLoadingDialog(context, "上传中");
            loadingDialog.show();
            RequestParams params = new RequestParams();
            params.put("uid", App.USER_ID);
            params.put("img", photodata);
            String url = UIUtils.getContext().getString(com.eltero.printhood.R.string.base_url) + "index.php?r=Shareapi/user/changeavatar";
            client = new AsyncHttpClient();
            client.post(url, params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    loadingDialog.dismiss();//上传成功  消失
                    String s = new String(responseBody);
                    Gson gson = new Gson();
                    UpLoadTouModel upLoadModel = gson.fromJson(s, UpLoadTouModel.class);

                    // The parsed reply is handed on whatever its code, so the listener must check
                    // the code itself.
                    listener. onSuccessUpLoadTou(item,upLoadModel);

                    AToast.showTextToastShor(upLoadModel.getMessage());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    loadingDialog.dismiss();
                    // A failure here dismisses the dialog and calls onFailureUpLoadTou without a
                    // toast, unlike the imgupload methods.
                    listener. onFailureUpLoadTou();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);

                }

                /**
                 * Called when request is cancelled
                 */
                @Override
                public void onCancel() {
                    super.onCancel();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as reg with a caller-owned loadingdialog and adds mobile and name to
     * the form. It needs no Context because the URL is built from UIUtils.getContext().
     */
    public void regSigner(String photodata, String item,String size,String name,String mobile,Dialog loadingdialog) {
        try {

            RequestParams params = new RequestParams();
            params.put("uid", App.USER_ID);
            params.put("imageurl", photodata);
            params.put("size", size);
            params.put("mobile", mobile);
            params.put("name", name);
            String url = UIUtils.getContext().getString(com.eltero.printhood.R.string.base_url) + "index.php?r=Shareapi/index/imgupload";
            client = new AsyncHttpClient();
            client.post(url, params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    loadingdialog.dismiss();//上传成功  消失
                    String s = new String(responseBody);
                    Gson gson = new Gson();
                    UpLoadModel upLoadModel = gson.fromJson(s, UpLoadModel.class);

                    if (upLoadModel.getCode().equals("200")) {
                        mlistener. onSuccessUpLoadFile(item,upLoadModel);
                    }
                    AToast.showTextToastShor(upLoadModel.getMessage());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    loadingdialog.dismiss();
                    AToast.showTextToastShor("网络错误！");
                    mlistener.onFailureUpLoadFile();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);

                }

                /**
                 * Called when request is cancelled
                 */
                @Override
                public void onCancel() {
                    super.onCancel();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as regSigner but sends signid in place of name and mobile, to the same
     * imgupload endpoint.
     */
    public void regquesgner(String photodata,String item,String size,String signid,Dialog loadingdialog) {
        try {

            RequestParams params = new RequestParams();
            params.put("uid", App.USER_ID);
            params.put("imageurl", photodata);
            params.put("size", size);
            params.put("signid", signid);
            String url = UIUtils.getContext().getString(com.eltero.printhood.R.string.base_url) + "index.php?r=Shareapi/index/imgupload";
            client = new AsyncHttpClient();
            client.post(url, params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    loadingdialog.dismiss();//上传成功  消失
                    String s = new String(responseBody);
                    Gson gson = new Gson();
                    UpLoadModel upLoadModel = gson.fromJson(s, UpLoadModel.class);
                    // Success is again judged only by the code string, and the message toast
                    // follows in every success case.
                    if (upLoadModel.getCode().equals("200")) {
                        mlistener. onSuccessUpLoadFile(item,upLoadModel);
                    }
                    AToast.showTextToastShor(upLoadModel.getMessage());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    loadingdialog.dismiss();
                    AToast.showTextToastShor("网络错误！");
                    mlistener.onFailureUpLoadFile();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);

                }

                /**
                 * Called when request is cancelled
                 */
                @Override
                public void onCancel() {
                    super.onCancel();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
