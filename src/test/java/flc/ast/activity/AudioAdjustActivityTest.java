/*
 * Robolectric tests of the audio speed screen, opened on a generated tone wrapped in an AudioBean
 * the way another screen starts it. Speed is changed through a user-style slider change, and
 * saving goes through the rename dialog. Results are read from the last toast and the output file
 * in AudioRecord. A slider value of 15 should halve a 4 s tone to 2 s. A name the export cannot
 * write should end in the failure toast with the dialog closed. The end icons should mark only the
 * end the slider has reached.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;
import flc.ast.databinding.ActivityAudioAdjustBinding;
import flc.ast.dialog.RenameDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MediaUtil;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class AudioAdjustActivityTest {

    /** The app clock starts over in each test; the click guard's last click must too. */
    @Before
    public void forgetLastClick() {
        // Sets the private static field by reflection; it must run before any click in the test.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClick", -500L);
    }

    @Test
    public void speedTwoSavesAFileHalfAsLong() throws Exception {
        ActivityAudioAdjustBinding binding = open(Device.tone(new File(PathUtils.getExternalStoragePath(), "Music/song.mp3"), 4)).mDataBinding;
        drag(binding.sbSpeed, 15);
        save(binding, "fast");
        File out = new File(PathUtils.getExternalStoragePath(), "AudioRecord/fast.mp3");
        Device.waitFor(() -> "Saved to AudioRecord".equals(Device.lastToast()), 30000);
        // A 4000 ms tone played at double speed lasts 2000 ms; 100 ms of slack covers encoder
        // rounding.
        assertEquals(2000, MediaUtil.getDuration(out.getPath()), 100);
    }

    @Test
    public void exportFailureClosesTheDialogAndTells() throws Exception {
        AudioAdjustActivity activity = open(Device.tone(new File(PathUtils.getExternalStoragePath(), "Music/song.mp3"), 1));
        // A name naming a folder that doesn't exist: ffmpeg can't write the file.
        save(activity.mDataBinding, "no/such");
        Device.waitFor(() -> "Export failed".equals(Device.lastToast()), 30000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The slider dragged from one end straight to the other marks only the end it reached. */
    @Test
    public void speedSliderMarksOnlyTheReachedEnd() throws Exception {
        ActivityAudioAdjustBinding binding = open(Device.tone(new File(PathUtils.getExternalStoragePath(), "Music/song.mp3"), 1)).mDataBinding;
        drag(binding.sbSpeed, 0);
        assertTrue(binding.ivSpeedReduce.isSelected());
        drag(binding.sbSpeed, 15);
        assertTrue(binding.ivSpeedAdd.isSelected());
        assertFalse(binding.ivSpeedReduce.isSelected());
        drag(binding.sbSpeed, 0);
        assertFalse(binding.ivSpeedAdd.isSelected());
    }

    private static AudioAdjustActivity open(File file) {
        Device.useRealDurations();
        AudioBean bean = new AudioBean();
        bean.setName(file.getName());
        bean.setPath(file.getPath());
        bean.setSize(file.length());
        Activity caller = Robolectric.setupActivity(Activity.class);
        AudioAdjustActivity.start(caller, bean);
        // start only records the intent on the caller's shadow; building the screen from that
        // intent passes the bean exactly as start packed it.
        return Robolectric.buildActivity(AudioAdjustActivity.class, shadowOf(caller).getNextStartedActivity())
                .setup().get();
    }

    /** A user's drag of the bar to value. */
    private static void drag(SeekBar bar, int value) {
        // Calls ProgressBar's hidden setProgressInternal with fromUser true, so the change
        // listener sees a user change as a real drag would; setProgress passes fromUser false.
        ReflectionHelpers.callInstanceMethod(ProgressBar.class, bar, "setProgressInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true),
                ClassParameter.from(boolean.class, false));
    }

    /** Save, then the name in the rename dialog, confirmed. */
    private static void save(ActivityAudioAdjustBinding binding, String name) {
        // The 600 ms of idle time lets the screen finish its startup work before save is tapped.
        Device.idle(600);
        binding.includeTopStyle.secondImage.performClick();
        // Assumes the latest dialog after the save tap is the RenameDialog; the cast fails
        // otherwise.
        RenameDialog dialog = (RenameDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.etName.setText(name);
        dialog.mDataBinding.tvConfirm.performClick();
    }
}
