/*
 * Drives the Baidu AI result adapters by hand and prints what each passes on to its listener.
 * `run` starts the local Baidu server and writes a one-second raw tone with ffmpeg. It then runs
 * speech recognition twice through `recognise`: with a token, and with an empty one. Next, `feed`
 * hands each image and OCR adapter three results: a parsed body without an error, a parsed body
 * with error fields, and a failure. Every listener goes through `got`, which picks the fields to
 * print from the result's type.
 */
package app.api.baidu;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import server.BaiduServer;
import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;
import support.Device;

/**
 * The caller's part of the Baidu AI clients: a token handed to ShortSpeechRecCallback with a
 * one-second pcm file (recognised by the stand-in server), then an empty token; and each result
 * adapter fed a clean body, a body with an error message, and a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduExample {
    @Test
    public void run() throws Exception {
        BaiduServer.ensureStarted();
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File pcm = new File(owner.getCacheDir(), "hello.pcm");
        // A 440 Hz sine at 16000 samples a second, one channel, raw signed 16-bit little-endian.
        // One second is 16000 samples × 2 bytes = 32000 bytes, with no header. This matches the
        // "pcm" format and the 16000 rate given to ShortSpeechRecCallback.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:sample_rate=16000:duration=1", "-ac", "1", "-f", "s16le", pcm.getPath())
                .inheritIO().start();
        // The file must be complete before recognition reads it, so the process is awaited. A
        // non-zero exit stops the run.
        if (ffmpeg.waitFor() != 0) {
            throw new IllegalStateException("ffmpeg failed");
        }
        System.out.println("Baidu stand-in on 127.0.0.1:" + System.getProperty("baidu.port"));
        // The same file goes through twice, so the two outputs differ only by token.
        recognise(owner, pcm, "24.example-access-token");
        recognise(owner, pcm, "");

        feed("HumanSegCallback", BdAiHmSegRet.class, new HumanSegCallback((s, m, r) -> got(s, m, r)));
        feed("ImgRecogCallback", BdAiImgRet.class, new ImgRecogCallback((s, m, r) -> got(s, m, r)));
        feed("ImgRecogCallbackAlt", BdAiImgRet.class, new ImgRecogCallbackAlt((s, m, r) -> got(s, m, r)));
        feed("ImgRecogCallbackSecond", BdAiImgRet.class, new ImgRecogCallbackSecond((s, m, r) -> got(s, m, r)));
        feed("ImgResultCallback", BdAiImgRet.class, new ImgResultCallback((s, m, r) -> got(s, m, r)));
        feed("OcrIdCardCallback", BdAiOcrIdCardRet.class, new OcrIdCardCallback((s, m, r) -> got(s, m, r)));
        feed("OcrBusinessLicenseCallback", BdAiOcrBusinessLicenseRet.class,
                new OcrBusinessLicenseCallback((s, m, r) -> got(s, m, r)));
    }

    /**
     * Calls onResult as a token request would on success, with the token as its data. The
     * recognition that follows runs off this thread, so this method blocks until the listener has
     * set done, for at most 10000.
     */
    private static void recognise(FragmentActivity owner, File file, String token) throws InterruptedException {
        System.out.println("ShortSpeechRecCallback, token \"" + token + "\", " + file.getName() + " (" + file.length() + " bytes):");
        boolean[] done = new boolean[1];
        new ShortSpeechRecCallback((s, m, r) -> {
            got(s, m, r);
            done[0] = true;
        }, owner, "pcm", 16000, file.getPath()).onResult(true, "success", token);
        Device.waitFor(() -> done[0], 10000);
    }

    /**
     * Gson builds each body as the given bean class, so every adapter gets the type that it casts
     * to. The third call gives null data with a false success flag.
     */
    private static void feed(String name, Class<? extends BdAiBaseRet> bean, BaseApi.IObserverCallback adapter) {
        Gson gson = new Gson();
        System.out.println(name + ", a body with no error:");
        // Only log_id is set, so the error fields stay at their Java defaults.
        adapter.onResult(true, "success", gson.fromJson("{\"log_id\":1}", bean));
        System.out.println(name + ", a body with an error message:");
        adapter.onResult(true, "success",
                gson.fromJson("{\"error_code\":17,\"error_msg\":\"Open api daily request limit reached\"}", bean));
        System.out.println(name + ", a failure:");
        adapter.onResult(false, "timeout", null);
    }

    /**
     * Prints one listener call on one line. On a failure the data is null, so the last branch
     * prints "null".
     */
    private static void got(boolean success, String msg, Object data) {
        String what;
        // Tested before BdAiBaseRet, so a speech result prints its own err_no, err_msg and result
        // fields.
        if (data instanceof BdAiSpeechRet) {
            BdAiSpeechRet ret = (BdAiSpeechRet) data;
            what = "err_no=" + ret.getErr_no() + " err_msg=" + ret.getErr_msg() + " result=" + ret.getResult();
        } else if (data instanceof BdAiBaseRet) {
            what = data.getClass().getSimpleName() + " error_msg=" + ((BdAiBaseRet) data).getError_msg();
        } else {
            what = String.valueOf(data);
        }
        System.out.println("  listener got: success=" + success + ", msg=" + msg + ", data=" + what);
    }
}
