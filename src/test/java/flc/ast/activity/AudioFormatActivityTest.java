/*
 * Converts a 2 s tone to WAV through the format screen and checks the result with the external
 * ffprobe tool. A bean describing the tone is handed to the screen's start method. The screen is
 * then built from the intent that start queued. The user's steps are replayed: picking the second
 * format, saving, and naming the file in the rename dialog. The success toast gates the check, and
 * ffprobe must be on the machine's PATH for codec() to return a name.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.databinding.ActivityAudioFormatBinding;
import flc.ast.dialog.RenameDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class AudioFormatActivityTest {

    /** The app clock starts over in each test; the click guard's last click must too. */
    @Before
    public void forgetLastClick() {
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClick", -500L);
    }

    @Test
    public void convertWritesTheChosenFormat() throws Exception {
        Device.useRealDurations();
        // A short 2 s tone keeps the conversion quick.
        File file = Device.tone(new File(PathUtils.getExternalStoragePath(), "Music/song.mp3"), 2);
        AudioBean bean = new AudioBean();
        bean.setName(file.getName());
        bean.setPath(file.getPath());
        bean.setSize(file.length());
        Activity caller = Robolectric.setupActivity(Activity.class);
        // start only queues an intent on the caller; the screen is built from that intent so it
        // sees the bean and format index.
        AudioFormatActivity.start(caller, bean, 0);
        ActivityAudioFormatBinding binding = Robolectric.buildActivity(AudioFormatActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get().mDataBinding;
        Device.idle(600);
        // The grid holds MP3, WAV, AAC, FLAC: the user picks WAV, then saves.
        binding.rvFormat.findViewHolderForAdapterPosition(1).itemView.performClick();
        Device.idle(600);
        binding.includeTopStyle.secondImage.performClick();
        // The cast fails the case if saving opened some other dialog.
        RenameDialog dialog = (RenameDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.etName.setText("converted");
        dialog.mDataBinding.tvConfirm.performClick();
        // The conversion runs asynchronously; its toast is awaited for up to 30 s before the file
        // is read.
        Device.waitFor(() -> "Saved to AudioRecord".equals(Device.lastToast()), 30000);
        // pcm_s16le is ffprobe's name for 16-bit little-endian PCM, the usual codec of a WAV file.
        assertEquals("pcm_s16le", codec(new File(PathUtils.getExternalStoragePath(), "AudioRecord/converted.wav")));
    }

    /** The codec of the file's audio as ffprobe reads it. */
    private static String codec(File file) throws Exception {
        // a:0 selects the first audio stream only, and csv=p=0 prints the bare codec name without
        // a key, such as pcm_s16le.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a:0",
                "-show_entries", "stream=codec_name", "-of", "csv=p=0", file.getPath()).start();
        // All of stdout is read before waitFor, so the process never stalls on a full output pipe.
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        return out;
    }
}
