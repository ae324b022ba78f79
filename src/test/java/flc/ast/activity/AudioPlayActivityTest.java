/*
 * Opens the play screen on a 10 s tone with its path as an extra. It checks the file's name, a
 * size in KB and the total time. It then checks that playback starts by itself and shows the
 * playing icon. Pausing must swap the icon and freeze the time text. A seek bar move reported as
 * the user's own must resume playback from the new position. The default time zone is changed for
 * this case and put back afterwards.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.TimeZone;

import flc.ast.R;
import flc.ast.databinding.ActivityAudioPlayBinding;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayActivityTest {
    /**
     * Captured when the instance is built so restoreZone can put it back; the default zone is
     * JVM-wide and would otherwise carry into later cases.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void playsPausesAndSeeks() throws Exception {
        // times read the same in a zone half an hour off the whole hours
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Device.useRealDurations();
        File song = Device.tone(new File(Environment.getExternalStorageDirectory(), "AudioRecord/song.mp3"), 10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayActivity.class).putExtra("path", song.getPath());
        AudioPlayActivity activity = Robolectric.buildActivity(AudioPlayActivity.class, intent).setup().get();
        ActivityAudioPlayBinding binding = activity.mDataBinding;
        assertEquals("song.mp3", binding.tvName.getText().toString());
        assertTrue(binding.tvSize.getText().toString().endsWith("KB"));
        assertEquals("00:10", binding.tvTotalTime.getText().toString());

        // After 2.5 s of idle time playback must be running by itself and show 00:02.
        Device.idle(2500);
        assertTrue(AudioPlayActivity.getAudioPlayer(activity).isPlaying());
        // ic_voice_ai02_ marks the playing state and ic_voice_ai01 the paused one.
        assertEquals(R.drawable.ic_voice_ai02_, shadowOf(binding.ivPlay.getDrawable()).getCreatedFromResId());
        assertEquals("00:02", binding.tvPlayTime.getText().toString());

        binding.ivPlay.performClick();
        assertFalse(AudioPlayActivity.getAudioPlayer(activity).isPlaying());
        assertEquals(R.drawable.ic_voice_ai01, shadowOf(binding.ivPlay.getDrawable()).getCreatedFromResId());
        // While paused, 2 s pass without the shown time moving.
        Device.idle(2000);
        assertEquals("00:02", binding.tvPlayTime.getText().toString());

        // a user's drag of the seek bar to 6 s, then play on from there
        SeekBar bar = binding.sbPlay;
        // setProgressInternal with fromUser true notifies the listener as a real drag would; the
        // public setProgress reports fromUser false.
        ReflectionHelpers.callInstanceMethod(ProgressBar.class, bar, "setProgressInternal", ClassParameter.from(int.class, 6000),
                ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
        assertEquals("00:06", binding.tvPlayTime.getText().toString());
        binding.ivPlay.performClick();
        Device.idle(1500);
        // Resumed at 6000 ms and idled 1500 ms, the bar must read between 7100 and 7500 ms.
        assertEquals("00:07", binding.tvPlayTime.getText().toString());
        assertEquals(7300, bar.getProgress(), 200);
    }
}
