/*
 * Opens a TCP connection on a background thread and logs whatever text the server sends until the
 * connection ends. The static socket is reused if an earlier call left one open. Once the read
 * loop stops, through end of stream or an IOException, the thread closes the socket and sets it to
 * null, so the next call connects again. A failure is announced by posting the string "error" on
 * the default EventBus.
 */
package com.eltero.printhood.utils;

import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import org.greenrobot.eventbus.EventBus;

public class SendSocketUtils {
    public static Socket socket;

    public static void sendSocket(){
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    if (socket==null){
                        socket = new Socket( "192.168.1.216", 3001);

                    }

                    InputStream in = socket.getInputStream();
                    /*
                     * 处理服务端响应的输入流
                     */
                    DataInputStream data = new DataInputStream(in);
                    //用来装接收的字符串的容器
                    String msg;
                    byte[] b=new byte[10000];
                    int count;
                    while(true){
                        // read blocks until data arrives and returns however many bytes came, up
                        // to 10000, so one logged chunk may hold part of a server message or
                        // several messages.
                        count=data.read(b);
                        if (count < 0) {
                            // 服务端已关闭连接
                            break;
                        }
                        msg=new String(b,0,count,"gb2312");
                        Log.e("data", msg);
                    }
                }catch (IOException e){
                    e.printStackTrace();
                    EventBus.getDefault().post("error");
                }
                // 连接已断开：关闭并清空，下次调用重新连接
                try {
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                socket = null;
            }
        }.start();

    }


}
