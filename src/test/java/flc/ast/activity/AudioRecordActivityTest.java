/*
 * Covers the recordings screen, which lists the files in the AudioRecord folder. With no files it
 * shows the empty text in place of the list. A written tone appears as a row with name, size and
 * date, and tapping the row starts the play screen with the file's path. Deleting asks first:
 * cancel keeps every file, and confirm removes the file and then its row. Removing the last row
 * brings the empty text back. Each open builds a fresh screen and waits for an exact row count, so
 * files must be written before open is called.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.R;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordActivityTest {
    /**
     * The screen lists this folder, so tones written here become rows.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "AudioRecord");

    /**
     * Waits up to 10 s until the adapter holds exactly rows items, then idles 600 ms so the first
     * click is spaced from earlier ones.
     */
    private AudioRecordActivity open(int rows) throws Exception {
        AudioRecordActivity activity = Robolectric.buildActivity(AudioRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        Device.waitFor(() -> list.getAdapter().getItemCount() == rows, 10000);
        Device.idle(600);
        return activity;
    }

    /**
     * Returns the bound row at position; an unbound position yields a null holder and fails with a
     * NullPointerException.
     */
    private static View row(AudioRecordActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycleView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsRecordingsOrEmptyTextAndPlaysARow() throws Exception {
        // No file exists yet, so the load finishes with zero rows.
        AudioRecordActivity empty = open(0);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyText).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recycleView).getVisibility());

        File song = Device.tone(new File(folder, "song.mp3"), 1);
        // A new screen is opened because the first one loaded before the file existed.
        AudioRecordActivity activity = open(1);
        assertEquals(View.GONE, activity.findViewById(R.id.emptyText).getVisibility());
        assertEquals("song.mp3", ((TextView) row(activity, 0).findViewById(R.id.tvName)).getText().toString());
        assertFalse(((TextView) row(activity, 0).findViewById(R.id.tvSize)).getText().toString().isEmpty());
        assertFalse(((TextView) row(activity, 0).findViewById(R.id.tvDate)).getText().toString().isEmpty());

        row(activity, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(song.getPath(), play.getStringExtra("path"));
    }

    @Test
    public void deleteAsksThenRemovesFileAndRow() throws Exception {
        Device.tone(new File(folder, "one.mp3"), 1);
        Device.tone(new File(folder, "two.mp3"), 1);
        AudioRecordActivity activity = open(2);
        // File names are read from the rows, so the case does not depend on which file sorts
        // first.
        File one = new File(folder, ((TextView) row(activity, 0).findViewById(R.id.tvName)).getText().toString());
        File two = new File(folder, ((TextView) row(activity, 1).findViewById(R.id.tvName)).getText().toString());

        row(activity, 0).findViewById(R.id.deleteView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCancel).performClick();
        // Cancel closes the dialog and leaves both files in place.
        assertFalse(dialog.isShowing());
        assertTrue(one.exists() && two.exists());

        // Idling 600 ms keeps the next click from being dropped as too fast.
        Device.idle(600);
        row(activity, 0).findViewById(R.id.deleteView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // The file is gone as soon as confirm returns, while the row count drops to 1 only after a
        // later refresh.
        assertFalse(one.exists());
        assertTrue(two.exists());
        RecyclerView list = activity.findViewById(R.id.recycleView);
        Device.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000);

        Device.idle(600);
        // With one removed, two now sits at position 0.
        row(activity, 0).findViewById(R.id.deleteView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertFalse(two.exists());
        // Deleting the last file switches the screen back to its empty text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
    }
}
