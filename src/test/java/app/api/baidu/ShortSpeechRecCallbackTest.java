/*
 * Tests the short speech recognition step that runs once a token request answers. When the token
 * arrives, it uploads the audio file to the server started in setUp, and the server's answer
 * reaches the wrapped callback. When the token fails, it reports at once with no data and uploads
 * nothing.
 */
package app.api.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.h;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.BaiduServer;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class ShortSpeechRecCallbackTest {
    private final List<Object[]> results = new ArrayList<>();
    private FragmentActivity owner;

    @Before
    public void setUp() throws Exception {
        BaiduServer.ensureStarted();
        // lastUpload is static and the server lives across tests, so it is cleared here; the
        // empty-token test relies on it staying null.
        BaiduServer.lastUpload = null;
        owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void uploadCarriesTypeRateDeviceAndTokenAndTheAnswerComesBack() throws Exception {
        File wav = Device.tone(new File(owner.getCacheDir(), "voice.wav"), 0.5);
        new ShortSpeechRecCallback((s, m, d) -> results.add(new Object[]{s, m, d}), owner, "wav", 44100, wav.getPath())
                .onResult(true, "token ok", "tok-1");
        // The result comes back asynchronously, so the test waits up to 10 s for the first one.
        Device.waitFor(() -> !results.isEmpty(), 10000);

        // The content type joins the format and rate given to the constructor: "wav" and 44100
        // give audio/wav;rate=44100.
        assertEquals("audio/wav;rate=44100", BaiduServer.lastUpload.get("Content-Type"));
        assertNotNull(h.a);
        assertEquals(h.a, BaiduServer.lastUpload.get("cuid"));
        assertEquals("tok-1", BaiduServer.lastUpload.get("token"));
        assertEquals(true, results.get(0)[0]);
        BdAiSpeechRet ret = (BdAiSpeechRet) results.get(0)[2];
        assertEquals(0, ret.getErr_no());
        assertTrue(ret.getResult().get(0).startsWith("wav audio, 44100 Hz, " + wav.length() + " bytes"));
    }

    @Test
    public void emptyTokenStopsBeforeAnyUpload() throws Exception {
        new ShortSpeechRecCallback((s, m, d) -> results.add(new Object[]{s, m, d}), owner, "pcm", 16000, "/none.pcm")
                .onResult(false, "no token", "");

        assertEquals(1, results.size());
        assertEquals(false, results.get(0)[0]);
        assertEquals("no token", results.get(0)[1]);
        assertNull(results.get(0)[2]);
        // A short pause gives any stray background upload time to reach the server before the test
        // asserts that none happened.
        Thread.sleep(200);
        assertNull(BaiduServer.lastUpload);
    }
}
