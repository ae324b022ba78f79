/*
 * Runs AudioAdapter2 in a real ListView over two generated tones of 3 s and 5 s. It drives each
 * row through its holder's play, track and delete views, and prints every row and the adapter's
 * shared player after each step. The row views keep their ViewHolder as the tag, which both `row`
 * and `print` rely on. The `Device.idle` calls between steps give the player time to move before
 * its state is read.
 */
package audio.list;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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

/**
 * The multi-track list as a screen would host it: AudioAdapter2 in a ListView over two tone
 * files. A row's play view plays it, a drag of its track's start mark plays it from there, its
 * delete view removes it. Each step prints the rows and the shared player's state.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTrackExample {

    @Test
    public void run() throws Exception {
        // Real durations are needed so that each track view reports a nonzero length. The wait
        // below depends on it.
        Device.useRealDurations();
        String first = Device.tone(new File(PathUtils.getExternalStoragePath(), "Music/tone-3s.mp3"), 3).getPath();
        String second = Device.tone(new File(PathUtils.getExternalStoragePath(), "Music/tone-5s.mp3"), 5).getPath();
        Activity screen = Robolectric.setupActivity(Activity.class);
        ListView list = new ListView(screen);
        screen.setContentView(list);
        AudioAdapter2 adapter = new AudioAdapter2(new ArrayList<>(List.of(first, second)));
        list.setAdapter(adapter);
        // Waits until both rows are laid out and the second row's track has measured its file. The
        // second row is checked because it is bound last.
        Device.waitFor(() -> list.getChildCount() == 2
                && ((ViewHolder) list.getChildAt(1).getTag()).trackView.getDuration() > 0, 10000);
        print("two files listed", list, adapter);

        // Performs a tap, so the adapter's own click handler runs.
        row(list, 0).playView.performClick();
        Device.idle(1000);
        print("play row 0, 1 s later", list, adapter);

        row(list, 0).playView.performClick();
        print("play row 0 again (pause)", list, adapter);

        // Pulls from the left edge to 60% of the track's width. Per the step's label, this moves
        // the start mark of row 1 and plays from there.
        drag(row(list, 1).trackView, 0f, 0.6f);
        Device.idle(500);
        print("drag row 1's start mark to 60%, 0.5 s later", list, adapter);

        row(list, 1).deleteView.performClick();
        Device.idle(100);
        print("delete the playing row 1", list, adapter);

        // After the delete above, the list has one child, which sits at index 0.
        row(list, 0).deleteView.performClick();
        Device.idle(100);
        print("delete row 0", list, adapter);
    }

    /**
     * Casts the row's tag. A row whose tag is not a ViewHolder throws ClassCastException.
     */
    private static ViewHolder row(ListView list, int position) {
        return (ViewHolder) list.getChildAt(position).getTag();
    }

    private static void print(String step, ListView list, AudioAdapter2 adapter) {
        System.out.println("== " + step);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewHolder holder = row(list, i);
            // The icon counts as pause only if its drawable was built from R.drawable.play_pause.
            // Any other drawable prints as play.
            boolean pause = shadowOf(holder.playView.getDrawable()).getCreatedFromResId() == R.drawable.play_pause;
            System.out.println("  row " + i + ": " + holder.nameView.getText() + ", track "
                    + holder.trackView.getStartTime() + "-" + holder.trackView.getEndTime() + " of "
                    + holder.trackView.getDuration() + " ms, icon " + (pause ? "pause" : "play"));
        }
        // The adapter's player keeps its MediaPlayer in a private mPlayer field, read by
        // reflection. The field is null until a track has been loaded, so no position is printed
        // then.
        MediaPlayer player = ReflectionHelpers.getField(adapter.player, "mPlayer");
        System.out.println("  player: " + (adapter.player.isPlaying() ? "playing " : "not playing ")
                + (adapter.playing == null ? "(no row)" : new File(adapter.playing.path).getName())
                + (player == null ? "" : " at " + player.getCurrentPosition() + " ms"));
    }

    /** A finger across the view from x1 to x2 (fractions of its width). */
    private static void drag(View view, float x1, float x2) {
        // All three events share one timestamp, so the drag takes no time. The x values are in
        // pixels: on a 1000-pixel-wide view, 0.6 becomes 600.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1 * view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x2 * view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2 * view.getWidth(), y, 0));
    }
}
