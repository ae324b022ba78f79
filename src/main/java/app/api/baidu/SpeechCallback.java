/*
 * Forwards a speech-recognition reply to a speech result callback, passing the parsed response
 * only when the call succeeded.
 */
package app.api.baidu;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

final public class SpeechCallback implements BaseApi.IObserverCallback
{
    public final speech.ResultCallback callback;

    public SpeechCallback(speech.ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiSpeechRet ret = (BdAiSpeechRet) data;
        speech.ResultCallback listener = this.callback;
        // A failed call sends null data; a successful one forwards the response without checking
        // any error field inside it.
        if (!success) {
            listener.onResult(false, msg, null);
        } else {
            listener.onResult(success, msg, ret);
        }
    }
}
