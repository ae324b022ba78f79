/*
 * Forwards a business-licence OCR result to an OCR listener, handing over the parsed response only
 * when the call succeeded.
 */
package app.api.baidu;

import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

final public class OcrBusinessLicenseCallback implements BaseApi.IObserverCallback
{
    public final stark.common.apis.OcrListener callback;

    public OcrBusinessLicenseCallback(stark.common.apis.OcrListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiOcrBusinessLicenseRet ret = (BdAiOcrBusinessLicenseRet) data;
        stark.common.apis.OcrListener listener = this.callback;
        // Failure sends null data; success sends the response as is, without inspecting any error
        // field inside it.
        if (!success) {
            listener.onResult(false, msg, null);
        } else {
            listener.onResult(success, msg, ret);
        }
    }
}
