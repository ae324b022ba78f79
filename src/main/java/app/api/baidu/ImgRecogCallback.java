/*
 * Adapts a generic observer result into an image-recognition listener call, reporting success only
 * when the response carries no error message.
 */
package app.api.baidu;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogCallback implements BaseApi.IObserverCallback
{
    public final stark.common.apis.imgrecog.baidu.ImgRecogListener callback;

    public ImgRecogCallback(stark.common.apis.imgrecog.baidu.ImgRecogListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiBaseRet ret = (BdAiImgRet) data;
        stark.common.apis.imgrecog.baidu.ImgRecogListener listener = this.callback;
        // On a failed call the listener gets null data; on a successful call with a non-empty
        // error_msg it gets false and that message, but still receives the parsed response.
        if (!success) {
            listener.onResult(false, msg, null);
        } else if (TextUtils.isEmpty(ret.getError_msg())) {
            listener.onResult(true, msg, ret);
        } else {
            listener.onResult(false, ret.getError_msg(), ret);
        }
    }
}
