/*
 * Receives an access token, then uploads a recorded audio file for short speech recognition and
 * routes the reply to a speech result callback through SpeechCallback. The format, sample rate,
 * file path and lifecycle owner captured at construction are only used once a non-empty token
 * arrives. Before the upload a device id is resolved under a lock on a shared static field, then
 * sent with the request.
 */
package app.api.baidu;

import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.h;

import java.io.File;

import okhttp3.RequestBody;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

final public class ShortSpeechRecCallback implements listener.ResultCallback
{
    public final speech.ResultCallback callback;
    public final String filePath;
    public final String format;
    public final LifecycleOwner owner;
    public final int sampleRate;

    public ShortSpeechRecCallback(speech.ResultCallback resultCallback, LifecycleOwner lifecycleOwner, String format, int sampleRate, String filePath) {
        this.callback = resultCallback;
        this.owner = lifecycleOwner;
        this.format = format;
        this.sampleRate = sampleRate;
        this.filePath = filePath;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        // Data is read as the token string; a null or empty token ends here with the original flag
        // and message and no result, so nothing is uploaded.
        String token = (String) data;
        if (TextUtils.isEmpty(token)) {
            this.callback.onResult(success, msg, null);
        } else {
            speech.ResultCallback callback2 = this.callback;
            LifecycleOwner owner2 = this.owner;
            String contentType = this.format;
            // Adds the MIME family only when missing: "wav" becomes "audio/wav" while "audio/pcm"
            // is kept, and the rate is appended later, giving for example "audio/wav;rate=16000".
            if (contentType.indexOf("audio/") < 0) {
                contentType = "audio/".concat(contentType);
            }
            // Device id: cached value, else the saved one, else derived from ANDROID_ID
            String deviceId = null;
            // Set only when this thread enters the inner branch; if h.a was already set, or
            // another thread set it while this one waited for the lock, the value is read after
            // the block instead.
            boolean resolved = false;
            // Double-checked: the outer test avoids the lock once h.a is set, the inner test stops
            // two threads from both building a value.
            if (h.a == null) {
                synchronized (h.class) {
                    if (h.a == null) {
                        resolved = true;
                        String saved = SPUtils.getInstance("Utils").getString("KEY_UDID", null);
                        if (saved != null) {
                            h.a = saved;
                            deviceId = h.a;
                        } else {
                            boolean fromAndroidId = false;
                            try {
                                String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), "android_id");
                                // A null ID and the one listed fixed value are both treated as
                                // empty, so either case skips to the h.P call with "9".
                                if ("9774d56d682e549c".equals(androidId) || androidId == null) {
                                    androidId = "";
                                }
                                if (!TextUtils.isEmpty(androidId)) {
                                    deviceId = h.P("2", androidId);
                                    fromAndroidId = true;
                                }
                            } catch (Exception ignored) {
                            }
                            // Reached both when the ID is empty and when reading the setting
                            // threw, since the exception is swallowed and fromAndroidId stays
                            // false.
                            if (!fromAndroidId) {
                                deviceId = h.P("9", "");
                            }
                        }
                    }
                }
            }
            if (!resolved) {
                deviceId = h.a;
            }
            // The whole file is sent as the body with no media type of its own; the content type
            // and rate go to the service as a separate first argument.
            RequestBody body = RequestBody.create(new File(this.filePath), null);
            // The owner is passed to handleObservable with the request, and the reply reaches the
            // caller's callback through SpeechCallback.
            BaseApi.handleObservable(owner2, ((BdAiSpeechService) BdAiSpeechApi.instance.getApiService()).shortSpeechRec(contentType + ";rate=" + this.sampleRate, deviceId, token, body), new SpeechCallback(callback2));
        }
    }
}
