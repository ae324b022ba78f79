/*
 * Forwards an image-recognition result to an OCR listener, passing the parsed response only when
 * the call succeeded.
 */
package app.api.baidu;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

public final class ImgResultCallback implements BaseApi.IObserverCallback
{
    public final stark.common.apis.OcrListener callback;

    public ImgResultCallback(stark.common.apis.OcrListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiImgRet ret = (BdAiImgRet) data;
        stark.common.apis.OcrListener listener = this.callback;
        // No error_msg check is made: any successful call reaches the listener as success,
        // whatever the body holds.
        if (!success) {
            listener.onResult(false, msg, null);
        } else {
            listener.onResult(success, msg, ret);
        }
    }
}
