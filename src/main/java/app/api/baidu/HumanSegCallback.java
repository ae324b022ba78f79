/*
 * Adapts a generic observer result into a human-segmentation listener call, turning an error
 * message inside a successful response into a failure.
 */
package app.api.baidu;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

final public class HumanSegCallback implements BaseApi.IObserverCallback
{
    public final stark.common.apis.HumanSegListener callback;

    public HumanSegCallback(stark.common.apis.HumanSegListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdAiBaseRet ret = (BdAiHmSegRet) data;
        stark.common.apis.HumanSegListener listener = this.callback;
        // A transport failure passes null data on; a body with a non-empty error_msg becomes a
        // failure that still carries the parsed result, with error_msg replacing msg.
        if (!success) {
            listener.onResult(false, msg, null);
        } else if (TextUtils.isEmpty(ret.getError_msg())) {
            listener.onResult(true, msg, ret);
        } else {
            listener.onResult(false, ret.getError_msg(), ret);
        }
    }
}
