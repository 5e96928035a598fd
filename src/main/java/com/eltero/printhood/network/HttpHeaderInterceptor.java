/*
 * OkHttp interceptor that copies the stored loginid and ticket values into request headers, plus a
 * fixed loginTerminal header of 1, before passing the rebuilt request on down the chain.
 */
package com.eltero.printhood.network;

import com.eltero.printhood.utils.ASPUtils;
import com.eltero.printhood.utils.UIUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 *
 * 拦截器拦截请求添加header颈椎的方案是根据需要在每次请求时携带一些信息，修改了requet的headers值 而response的headers值是不可以修改的
 */

public class HttpHeaderInterceptor  implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取本地存储的登录令牌
        ASPUtils.getString(UIUtils.getContext(),"token","");
        String Loginid= ASPUtils.getString("loginid");
        String Ticket= ASPUtils.getString("ticket");
        // addHeader appends rather than replaces, so a request already carrying one of these names
        // would send both values.
        Request request = chain.request().newBuilder()
                .addHeader("loginid",Loginid)
                .addHeader("ticket", Ticket)
                .addHeader("loginTerminal","1")
                .build();
        return chain.proceed(request);
    }
}
