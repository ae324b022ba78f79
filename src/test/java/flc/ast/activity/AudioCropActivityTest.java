/*
 * Drives the crop screen the way a user reaches it. A 20 s tone is written to external storage,
 * the select-audio screen lists it, and a tap on its row starts the crop screen. The helper then
 * waits until the crop screen's track view has both a duration and a width. The drag and click
 * helpers replay touch gestures on the track and space clicks apart. One case marks a 5 s range,
 * names it through the rename dialog and checks the saved file's length. The other checks that
 * saving with the whole track still marked is refused with a toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import flc.ast.R;
import flc.ast.databinding.ActivityAudioCropBinding;
import flc.ast.dialog.RenameDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MediaUtil;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class AudioCropActivityTest {

    /** Opens the crop screen on a 20 s tone, as the select screen does, and waits for its track. */
    private ActivityAudioCropBinding open() throws Exception {
        Device.useRealDurations();
        // A 20 s tone makes each quarter of the track's width worth 5 s, which the drag arithmetic
        // in the first case relies on.
        Device.tone(new File(Environment.getExternalStorageDirectory(), "Music/tone.mp3"), 20);
        // Type 1 on the select screen routes to the crop screen, and position 0 is the tone just
        // written.
        ActivityAudioCropBinding binding = pick(1, 0, AudioCropActivity.class).mDataBinding;
        // Drags are scaled by the track's width and the assertions by its duration, so both must
        // be non-zero before returning; the wait allows up to 10000 ms.
        Device.waitFor(() -> binding.trackView.getDuration() > 0 && binding.trackView.getWidth() > 0, 10000);
        return binding;
    }

    /** Taps device file pos on the select screen of type and opens the screen it starts. */
    static <T extends Activity> T pick(int type, int pos, Class<T> screen) throws Exception {
        // The click guard keeps the last click's time of an earlier test's clock.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClick", -1000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelAudioActivity.class).putExtra("type", type);
        SelAudioActivity select = Robolectric.buildActivity(SelAudioActivity.class, intent).setup().get();
        RecyclerView list = select.mDataBinding.recycleView;
        // Rows are bound after the screen is set up, so the holder at pos may not exist yet and
        // must be waited for before it is tapped.
        Device.waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null, 10000);
        click(list.findViewHolderForAdapterPosition(pos).itemView);
        // Under Robolectric the tap only records the intent it started, so the target screen is
        // built here from that intent and receives the same extras.
        return Robolectric.buildActivity(screen, shadowOf(select).getNextStartedActivity()).setup().get();
    }

    /**
     * Sends down, one move and up with the same timestamp, x as a fraction of the view's width and
     * y at mid-height; on a 400 px wide track, drag(track, 1f, 0.5f) presses at x 400 and releases
     * at x 200.
     */
    static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() * from, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, view.getWidth() * to, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.getWidth() * to, y, 0));
    }

    static void click(View view) {
        // Idling 600 ms before each click keeps back-to-back clicks apart for the fast-click
        // guard, and the 10 ms after lets work posted by the click run.
        Device.idle(600);
        view.performClick();
        Device.idle(10);
    }

    @Test
    public void savesTheMarkedRangeUnderTheGivenName() throws Exception {
        ActivityAudioCropBinding binding = open();
        StkAudioTrackView track = binding.trackView;
        // The start handle goes from 0 to a quarter (5 s) and the end handle from the end to half
        // (10 s), so the range is 10 - 5 = 5000 ms within 100 ms.
        drag(track, 0f, 0.25f);
        drag(track, 1f, 0.5f);
        assertEquals(track.getEndTime() - track.getStartTime(), 5000, 100);
        assertEquals("00:05", binding.tvCropTime.getText().toString());

        // The top bar's second image is the save action, which opens the rename dialog when a
        // valid range is marked.
        click(binding.includeTopStyle.secondImage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RenameDialog);
        View confirm = dialog.findViewById(R.id.tvConfirm);
        click(confirm);
        assertTrue("an empty name is refused", dialog.isShowing());
        ((android.widget.EditText) dialog.findViewById(R.id.etName)).setText("piece");
        click(confirm);
        assertFalse(dialog.isShowing());

        String done = binding.getRoot().getContext().getString(R.string.save_success_tip);
        // Saving finishes in the background; its success toast is the signal that the file can be
        // checked, allowing up to 20 s.
        Device.waitFor(() -> done.equals(Device.lastToast()), 20000);
        File out = new File(Environment.getExternalStorageDirectory(), "AudioRecord/piece.mp3");
        // The written file's length must equal the marked range within 150 ms.
        assertEquals(track.getEndTime() - track.getStartTime(), MediaUtil.getDuration(out.getPath()), 150);
    }

    @Test
    public void refusesTheWholeTrack() throws Exception {
        ActivityAudioCropBinding binding = open();
        // Nothing was dragged, so the marked range still covers the whole track when save is
        // pressed.
        click(binding.includeTopStyle.secondImage);
        assertEquals(binding.getRoot().getContext().getString(R.string.crop_range_tip), Device.lastToast());
        // Passes if no dialog was ever shown or the latest one is not on screen.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
