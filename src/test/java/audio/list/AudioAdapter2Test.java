/*
 * Drives AudioAdapter2 inside a ListView with two generated tones of 3 s and 4 s, and checks the
 * single player the rows share. A play tap starts that row and shows the pause icon. A drag on the
 * other row's track moves its start mark and switches playback there, which resets the first row's
 * icon. Deleting the playing row stops the player and removes its path from the list.
 */
package audio.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import support.Device;

@RunWith(RobolectricTestRunner.class)
public class AudioAdapter2Test {

    @Test
    public void rowsPlaySeekAndDelete() throws Exception {
        Device.useRealDurations();
        String first = Device.tone(new File(PathUtils.getExternalStoragePath(), "Music/one.mp3"), 3).getPath();
        String second = Device.tone(new File(PathUtils.getExternalStoragePath(), "Music/two.mp3"), 4).getPath();
        Activity screen = Robolectric.setupActivity(Activity.class);
        ListView list = new ListView(screen);
        screen.setContentView(list);
        AudioAdapter2 adapter = new AudioAdapter2(new ArrayList<>(List.of(first, second)));
        list.setAdapter(adapter);
        // Rows read durations in the background, so the test waits until both rows exist and the
        // second row's duration is known before tapping.
        Device.waitFor(() -> list.getChildCount() == 2
                && ((ViewHolder) list.getChildAt(1).getTag()).trackView.getDuration() > 0, 10000);
        ViewHolder row0 = (ViewHolder) list.getChildAt(0).getTag();
        ViewHolder row1 = (ViewHolder) list.getChildAt(1).getTag();

        row0.playView.performClick();
        Device.idle(100);
        assertSame(row0, adapter.playing);
        assertTrue(adapter.player.isPlaying());
        assertEquals(R.drawable.play_pause, icon(row0.playView));

        // A finger moves the second row's start mark to the middle: that row plays from there.
        drag(row1.trackView, 0f, 0.5f);
        Device.idle(150);
        assertSame(row1, adapter.playing);
        assertEquals(R.drawable.play_start, icon(row0.playView));
        assertEquals(R.drawable.play_pause, icon(row1.playView));
        // The adapter's player keeps a MediaPlayer in its private mPlayer field; it is read by
        // reflection to check the seek position.
        MediaPlayer player = ReflectionHelpers.getField(adapter.player, "mPlayer");
        // A start mark at half of the 4 s track should begin playback near 2000 ms, with 300 ms of
        // slack.
        assertEquals(2000, player.getCurrentPosition(), 300);

        // Deleting the playing row stops it and leaves one row.
        row1.deleteView.performClick();
        Device.idle(100);
        assertNull(adapter.playing);
        assertFalse(adapter.player.isPlaying());
        assertEquals(List.of(first), adapter.paths);
        assertEquals(1, list.getChildCount());
    }

    private static int icon(ImageView view) {
        // Gives the drawable resource id that the view's current drawable was created from, as
        // Robolectric's shadow records it.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** A finger across the view from x1 to x2 (fractions of its width). */
    private static void drag(View view, float x1, float x2) {
        // All three events share one timestamp and the view's vertical middle; only x moves, as
        // fraction times width, so 0.5 on a 400 px view is x = 200.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1 * view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x2 * view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2 * view.getWidth(), y, 0));
    }
}
