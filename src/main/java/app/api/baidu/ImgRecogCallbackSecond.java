/*
 * Converts an observer result into an image-recognition listener call, treating an error message
 * carried in a successful response as a failure.
 */
package app.api.baidu;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogCallbackSecond implements BaseApi.IObserverCallback
{
    public final stark.common.apis.imgrecog.baidu.ImgRecogListener callback;

    public ImgRecogCallbackSecond(stark.common.apis.imgrecog.baidu.ImgRecogListener imgRecogListener) {
        this.callback = imgRecogListener;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiBaseRet ret = (BdAiImgRet) data;
        stark.common.apis.imgrecog.baidu.ImgRecogListener listener = this.callback;
        // With success false, data is dropped and null goes to the listener; with success true, an
        // empty error_msg gives success and any other value gives failure with that text plus the
        // parsed response.
        if (!success) {
            listener.onResult(false, msg, null);
        } else if (TextUtils.isEmpty(ret.getError_msg())) {
            listener.onResult(true, msg, ret);
        } else {
            listener.onResult(false, ret.getError_msg(), ret);
        }
    }
}
