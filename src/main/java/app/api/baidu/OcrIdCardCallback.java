/*
 * Forwards an ID-card OCR result to an OCR listener, passing the parsed response only when the
 * call succeeded.
 */
package app.api.baidu;

import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

final public class OcrIdCardCallback implements BaseApi.IObserverCallback
{
    public final stark.common.apis.OcrListener callback;

    public OcrIdCardCallback(stark.common.apis.OcrListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiOcrIdCardRet ret = (BdAiOcrIdCardRet) data;
        stark.common.apis.OcrListener listener = this.callback;
        // Failure yields null data; success forwards the response without checking any error field
        // it contains.
        if (!success) {
            listener.onResult(false, msg, null);
        } else {
            listener.onResult(success, msg, ret);
        }
    }
}
