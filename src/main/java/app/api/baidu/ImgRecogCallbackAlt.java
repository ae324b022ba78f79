/*
 * Converts an observer result into an image-recognition listener call, where an error message
 * inside a successful response counts as failure.
 */
package app.api.baidu;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogCallbackAlt implements BaseApi.IObserverCallback
{
    public final stark.common.apis.imgrecog.baidu.ImgRecogListener callback;

    public ImgRecogCallbackAlt(stark.common.apis.imgrecog.baidu.ImgRecogListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiBaseRet ret = (BdAiImgRet) data;
        stark.common.apis.imgrecog.baidu.ImgRecogListener listener = this.callback;
        // Failed calls forward the original message with null data; successful ones are split by
        // error_msg, and a non-empty error_msg becomes both the failure message and a reason to
        // pass the response along.
        if (!success) {
            listener.onResult(false, msg, null);
        } else if (TextUtils.isEmpty(ret.getError_msg())) {
            listener.onResult(true, msg, ret);
        } else {
            listener.onResult(false, ret.getError_msg(), ret);
        }
    }
}
