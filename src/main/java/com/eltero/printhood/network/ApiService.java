/*
 * Declares the app's Retrofit endpoints, and every method issues a POST. The path comes from one
 * of the relative route constants below or, for the two multipart uploads, is passed in whole
 * through @Url. @Query arguments are appended to the request URL, while @Field arguments go into a
 * form-encoded body and are allowed only on methods marked @FormUrlEncoded. Every query and field
 * value is a String, so numbers such as page must be formatted by the caller. Call methods run
 * once enqueued or executed, while the two uploads return RxJava Observables instead.
 */
package com.eltero.printhood.network;

import com.eltero.printhood.network.mode.BannerModel;
import com.eltero.printhood.network.mode.CaptchaResponse;
import com.eltero.printhood.network.mode.CopyAndUsbModel;
import com.eltero.printhood.network.mode.CreateOrderModel;
import com.eltero.printhood.network.mode.DeleteDocuModel;
import com.eltero.printhood.network.mode.DocumentModle;
import com.eltero.printhood.network.mode.ForGetModel;
import com.eltero.printhood.network.mode.GetMeModel;
import com.eltero.printhood.network.mode.GetMoneyModel;
import com.eltero.printhood.network.mode.LoginRespone;
import com.eltero.printhood.network.mode.MessageRespon;
import com.eltero.printhood.network.mode.MySignerModel;
import com.eltero.printhood.network.mode.MyWallet;
import com.eltero.printhood.network.mode.PrintRecordDetailsModel;
import com.eltero.printhood.network.mode.PrintRecordResponse;
import com.eltero.printhood.network.mode.RegisterResponse;
import com.eltero.printhood.network.mode.SaoMiaoFuYinModel;
import com.eltero.printhood.network.mode.SaomaPayModel;
import com.eltero.printhood.network.mode.ShareModel;
import com.eltero.printhood.network.mode.ToPrintModel;
import com.eltero.printhood.network.mode.UpLoadListModel;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.network.mode.UsbModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 使用注解标识其提供的功能
 * 创建网络请求接口
 */

public interface ApiService {

    /**
     * Used only by getStation, which sends no parameters and returns the reply as a raw String.
     */
    String REQUEST_STATION = "index.php?r=ShareapiIndex/sendYanmsg";
    String REQUEST_CAPTCHA = "index.php?r=Shareapi/Index/sendYanmsg";
    /**
     * Used by register: password and code travel in the form body, while mobile, openid, nickname,
     * avatar and type are put in the URL query.
     */
    String REQUEST_REGIEST = "index.php?r=Shareapi/login/register";
    /**
     * Used by forgetpaw: the new password goes in the form field pwd together with code, and only
     * mobile stays in the query.
     */
    String REQUEST_FORGETPAW = "index.php?r=Shareapi/login/forgetpwd";
    /**
     * Used by login, which takes the same query values as register but sends only password in the
     * form body and no code.
     */
    String REQUEST_LOGIN = "index.php?r=Shareapi/login/login";
   /**
    * Used by getmoney, which takes no arguments.
    */
   String REQUEST_GETMONEY = "index.php?r=Shareapi/user/recharge";
    String REQUEST_MYWALLET = "index.php?r=Shareapi/user/wallet";
    /**
     * Used by printrecord with uid and page; getnews on the news route takes the same two values.
     */
    String REQUEST_PRINTRECORD = "index.php?r=Shareapi/user/printcash";
    /**
     * Used by printdetails, which looks a record up by trade_no alone rather than by uid.
     */
    String REQUEST_PRINTRECORDDETAILS = "index.php?r=Shareapi/user/printdetail";
    String REQUEST_MESSAGE = "index.php?r=Shareapi/user/news";
    /**
     * Used by getme, which needs only uid.
     */
    String REQUEST_GETME = "index.php?r=Shareapi/user/index";
    /**
     * Used by toprint with uid, page and type; signer on REQUEST_SIGNER sends status in place of
     * type.
     */
    String REQUEST_TOPRINT = "index.php?r=Shareapi/order/printed";
    /**
     * Used by uploadimg, which sends the image URL and size as query strings rather than a
     * multipart body and returns the raw String reply.
     */
    String REQUEST_UOLOADIMG = "index.php?r=Shareapi/index/imgupload";
    String REQUEST_UPLOADLIST = "index.php?r=Shareapi/index/loaded";
    /**
     * Used by docu with uid, type and page.
     */
    String REQUEST_DOCUMENT = "index.php?r=Shareapi/user/myfile";
    /**
     * Shared by createorder and createorderliji, which send the same uid, fileid, client and
     * trade_no query values; they differ only in that the first parses the reply into
     * CreateOrderModel and the second returns it as a String.
     */
    String REQUEST_SHENGCHENGDAN = "index.php?r=Shareapi/order/create";
    /**
     * usb and saomiaofuyin on the next route each send only uid and client.
     */
    String REQUEST_USB = "index.php?r=Shareapi/order/usb";
    String REQUEST_SAOMIAO = "index.php?r=Shareapi/order/copy";
    /**
     * Used by getdingdanxinxi, keyed by trade_no and order_id.
     */
    String REQUEST_GETDINGDANXINXI = "index.php?r=Shareapi/order/order_pay";
    /**
     * Used by dingdanpay, which pairs a trade_no with a paytype and returns the raw String reply.
     */
    String REQUEST_DINGDANPAY = "index.php?r=Shareapi/payment/index";
    String REQUEST_BANNER = "index.php?r=Shareapi/index/adv";
    String REQUEST_SHARE = "index.php?r=Shareapi/index/sharepeople";
    /**
     * Used by copyandusb, which sends type rather than client.
     */
    String REQUEST_COPYANDUSB = "index.php?r=Shareapi/order/copyandusb";
    String REQUEST_IDCARDPHOTO = "index.php?r=Shareapi/index/idcard";
    /**
     * Used by checkclient, which sends only the client value.
     */
    String REQUEST_CHECKCLIENT = "index.php?r=Shareapi/index/checkclient";
    /**
     * Used by deletedocu, which identifies the file by fileid alone with no uid.
     */
    String REQUEST_DELETEDOCU = "index.php?r=Shareapi/user/delfile";
    /**
     * Used by addmoney with uid, price and paytype, all as query strings.
     */
    String REQUEST_ADDMONEY = "index.php?r=Shareapi/User/topup";
    /**
     * Used by changemima: oldpwd and pwd go in the form body while uid stays in the query.
     */
    String REQUEST_GAIMIMA = "index.php?r=Shareapi/Login/editpwd";
    String REQUEST_GAINICHENG = "index.php?r=Shareapi/user/editnickname";
    /**
     * Used by changephonecode, which parses its reply with the same CaptchaResponse type as
     * getCaptcha.
     */
    String REQUEST_CHANGPHONECODE = "index.php?r=Shareapi/user/changemobilecode";
    /**
     * Used by changephone: the Java parameter mobile is sent under the query name newmobile, and
     * code goes in the form body.
     */
    String REQUEST_GAIPHONE = "index.php?r=Shareapi/user/changemobile";
    /**
     * Used by signer with uid, status and page.
     */
    String REQUEST_SIGNER = "index.php?r=shareapi/user/signs";



    //首页顶部轮播图
    @POST(REQUEST_BANNER)
    Call<BannerModel>firstbanner();
    //点击分享
    @POST(REQUEST_SHARE)
    Call<ShareModel>share(
            @Query("uid") String uid);
    //微信未登录显示分享
    @POST(REQUEST_STATION)
    Call<String> getStation();
    //获取验证码
    @POST(REQUEST_CAPTCHA)
    Call<CaptchaResponse> getCaptcha(
            @Query("mobile") String mobile
    );
    //注册
    @FormUrlEncoded
    @POST(REQUEST_REGIEST)
    Call<RegisterResponse> register(
            @Query("mobile") String mobile,
            @Field("password") String password,
            @Query("openid") String openid,
            @Query("nickname") String nickname,
            @Query("avatar") String avatar,
            @Query("type") String type,
            @Field("code") String code
    );
    //忘记密码
    @FormUrlEncoded
    @POST(REQUEST_FORGETPAW)
    Call<ForGetModel> forgetpaw(
            @Query("mobile") String mobile,
            @Field("pwd") String pwd,
            @Field("code") String code
    );
    //登录

    @FormUrlEncoded
    @POST(REQUEST_LOGIN)
    Call<LoginRespone>login(
            @Query("mobile") String mobile,
            @Field("password") String password,
            @Query("openid") String openid,
            @Query("nickname") String nickname,
            @Query("avatar") String avatar,
            @Query("type") String type

    );
    //获取充值列表
    @POST(REQUEST_GETMONEY)
    Call<GetMoneyModel>getmoney(

    );
    /**
     * Alongside uid and page it sends type, which printrecord and getnews do not.
     */
    @POST(REQUEST_MYWALLET)
    Call<MyWallet>mywallet(
            @Query("uid") String uid,
            @Query("page") String page,
            @Query("type") String type
    );
    //打印记录
    @POST(REQUEST_PRINTRECORD)
    Call<PrintRecordResponse>printrecord(
            @Query("uid") String uid,
            @Query("page") String page
    );
    //消息
    @POST(REQUEST_MESSAGE)
    Call<MessageRespon>getnews(
            @Query("uid") String uid,
            @Query("page") String page
    );
    //获取个人信息
    @POST(REQUEST_GETME)
    Call<GetMeModel>getme(
            @Query("uid") String uid
    );
    //待打印
    @POST(REQUEST_TOPRINT)
    Call<ToPrintModel>toprint(
            @Query("uid") String uid,
            @Query("page") String page,
            @Query("type") String type
    );
    //待签收
    @POST(REQUEST_SIGNER)
    Call<MySignerModel>signer(
            @Query("uid") String uid,
            @Query("status") String status,
            @Query("page") String page
    );

    //上传图片接口
    @POST(REQUEST_UOLOADIMG)
    Call<String>uploadimg(
            @Query("uid") String uid,
            @Query("imageurl") String imageurl,
            @Query("size") String size
    );
    /**
     * Sends uid, type, size and page as query values and parses the reply into UpLoadListModel.
     */
    @POST(REQUEST_UPLOADLIST)
    Call<UpLoadListModel>uploadlist(
            @Query("uid") String uid,
            @Query("type") String type,
            @Query("size") String size,
            @Query("page") String page
    );
    //我的文档
    @POST(REQUEST_DOCUMENT)
    Call<DocumentModle>docu(
            @Query("uid") String uid,
            @Query("type") String type,
            @Query("page")String page
    );
    //生成订单
    @POST(REQUEST_SHENGCHENGDAN)
    Call<CreateOrderModel>createorder(
            @Query("uid") String uid,
            @Query("fileid") String fileid,
            @Query("client") String client,
            @Query("trade_no") String trade_no
    );
    //生成订单立即支付
    @POST(REQUEST_SHENGCHENGDAN)
    Call<String>createorderliji(
            @Query("uid") String uid,
            @Query("fileid") String fileid,
            @Query("client") String client,
            @Query("trade_no") String trade_no
    );
    //U盘电脑
    @POST(REQUEST_USB)
    Call<UsbModel>usb(
            @Query("uid") String uid,
            @Query("client") String client
    );
    //扫码复印
    @POST(REQUEST_SAOMIAO)
    Call<SaoMiaoFuYinModel>saomiaofuyin(
            @Query("uid") String uid,
            @Query("client") String client

    );
    //获取订单信息
    @POST(REQUEST_GETDINGDANXINXI)
    Call<SaomaPayModel>getdingdanxinxi(
            @Query("trade_no") String trade_no,
            @Query("order_id") String order_id
    );
    //支付方式
    @POST(REQUEST_DINGDANPAY)
    Call<String>dingdanpay(
            @Query("trade_no") String trade_no,
            @Query("paytype") String paytype
    );

    //拷贝照片和U盘
    @POST(REQUEST_COPYANDUSB)
    Call<CopyAndUsbModel>copyandusb(
            @Query("uid") String uid,
            @Query("type") String  type
    );
    /**
     * Sends mobile and a file value as query strings, not as a multipart part, and returns the raw
     * String reply; uploadidcard below is the multipart upload.
     */
    @POST(REQUEST_IDCARDPHOTO)
    Call<String>idcardphoto(
            @Query("mobile") String mobile,
            @Query("file") String file
    );
    //扫码时候 检测电脑状态
    @POST(REQUEST_CHECKCLIENT)
    Call<String>checkclient(
      @Query("client") String client
    );
    //上传文件
    @Multipart
    @POST
    Observable<String> uploadFile(@Url String url, @Part MultipartBody.Part file, @Query("uid") String uid, @Query("file") String fileName);
    //上传身份证照片
    @Multipart
    @POST
    Observable<UpLoadModel>uploadidcard(@Url String url, @Part MultipartBody.Part file, @Query("uid") String uid, @Query("file") String fileName);
    //删除文档
    @POST(REQUEST_DELETEDOCU)
    Call<DeleteDocuModel>deletedocu(
           @Query("fileid") String fileid
    );
    //打印详情
    @POST(REQUEST_PRINTRECORDDETAILS)
    Call<PrintRecordDetailsModel>printdetails(
            @Query("trade_no") String trade_no
    );
    //充值
    @POST(REQUEST_ADDMONEY)
    Call<String>addmoney(
            @Query("uid") String uid,
            @Query("price") String price,
            @Query("paytype") String paytype
    );
    //更改密码
    @FormUrlEncoded
    @POST(REQUEST_GAIMIMA)
    Call<String>changemima(
            @Field("oldpwd") String oldpwd,
            @Field("pwd") String pwd,
            @Query("uid") String uid
    );
    //更改昵称
    @POST(REQUEST_GAINICHENG)
    Call<String>changename(
            @Query("nickname") String nickname,
            @Query("uid") String uid
    );
    //更改手机号获取验证码
    @POST(REQUEST_CHANGPHONECODE)
    Call<CaptchaResponse> changephonecode(
            @Query("mobile") String mobile
    );
    //更改手机号
    @FormUrlEncoded
    @POST(REQUEST_GAIPHONE)
    Call<String>changephone(
            @Query("newmobile") String mobile,
            @Query("uid") String uid,
            @Field("code") String code
    );
}
