package com.eltero.printhood.network.mode;

import com.eltero.printhood.network.BaseResponse;

/**
 * Reply of Shareapi/user/delfile: only code and message are read.
 */
public class DeleteDocuModel extends BaseResponse<Object> {
}
