package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;

/**
 * Reply of Shareapi/login/forgetpwd: only code and message are read.
 */
public class ForGetModel extends BaseResponse<Object> {
}
