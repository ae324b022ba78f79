/*
 * Feeds each result adapter a response that the transport marks successful, but whose body, parsed
 * by Gson from ERROR_BODY, carries an error code and message. Recognition adapters must turn it
 * into a failure that carries the body's error_msg. The image result adapter and the OCR adapters
 * must pass the success and its message through. Every adapter must hand on the very same body
 * object.
 */
package app.api.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

@RunWith(RobolectricTestRunner.class)
public class ResultAdaptersTest {
    private static final String ERROR_BODY = "{\"error_code\":17,\"error_msg\":\"Open api daily request limit reached\"}";
    /**
     * Each entry is one call of the wrapped callback as {success, message, data}; check clears the
     * list so that only the adapter under test is seen.
     */
    private final List<Object[]> got = new ArrayList<>();

    @Test
    public void bodyErrorMessageFailsRecognitionButNotOcr() {
        check(new HumanSegCallback((s, m, d) -> got.add(new Object[]{s, m, d})), BdAiHmSegRet.class, false);
        check(new ImgRecogCallback((s, m, d) -> got.add(new Object[]{s, m, d})), BdAiImgRet.class, false);
        check(new ImgRecogCallbackAlt((s, m, d) -> got.add(new Object[]{s, m, d})), BdAiImgRet.class, false);
        check(new ImgRecogCallbackSecond((s, m, d) -> got.add(new Object[]{s, m, d})), BdAiImgRet.class, false);
        check(new ImgResultCallback((s, m, d) -> got.add(new Object[]{s, m, d})), BdAiImgRet.class, true);
        check(new OcrIdCardCallback((s, m, d) -> got.add(new Object[]{s, m, d})), BdAiOcrIdCardRet.class, true);
        check(new OcrBusinessLicenseCallback((s, m, d) -> got.add(new Object[]{s, m, d})),
                BdAiOcrBusinessLicenseRet.class, true);
    }

    private void check(BaseApi.IObserverCallback adapter, Class<? extends BdAiBaseRet> type, boolean successStays) {
        BdAiBaseRet body = new Gson().fromJson(ERROR_BODY, type);
        got.clear();
        adapter.onResult(true, "success", body);
        String name = adapter.getClass().getSimpleName();
        // The adapter's class name labels each assertion, so a failure names the adapter that
        // broke.
        assertEquals(name, successStays, got.get(0)[0]);
        assertEquals(name, successStays ? "success" : "Open api daily request limit reached", got.get(0)[1]);
        assertSame(name, body, got.get(0)[2]);
    }
}
