/*
 * Robolectric tests of the join screen, which joins the kept spans of chosen audio files into one
 * mp3. Each test writes two tones of 12 s and 8 s and a text file named c.mp3, then opens the
 * screen through pick. Rows are added by running the real select screen and handing its result
 * back. The tests check four things. Saving with no file added asks for more music. Trimmed pieces
 * join to the expected length. The unreadable file ends in the failure toast with the dialog
 * closed. Deleting the playing row leaves the next row its own duration and start.
 */
package flc.ast.activity;

import static flc.ast.activity.AudioCropActivityTest.click;
import static flc.ast.activity.AudioCropActivityTest.drag;
import static flc.ast.activity.AudioCropActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import flc.ast.R;
import flc.ast.adapter.MusicRemixAdapter;
import flc.ast.databinding.ActivityAudioCompoundBinding;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.MediaUtil;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class AudioCompoundActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AudioCompoundActivity activity;
    private ActivityAudioCompoundBinding binding;

    @Before
    public void setUp() throws Exception {
        // isPlaying is static on MusicRemixAdapter, so playback from an earlier test would
        // otherwise carry into this one.
        MusicRemixAdapter.isPlaying = false;
        // Each row bind reads its file's length in the background; here it is read at once, so a
        // late length cannot reset marks a test has dragged.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Device.useRealDurations();
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        Device.tone(new File(music, "a.mp3"), 12);
        Device.tone(new File(music, "b.mp3"), 8);
        Files.write(new File(music, "c.mp3").toPath(), "not audio".getBytes());
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so the trampoline replacement does not reach other
        // test classes.
        RxJavaPlugins.reset();
    }

    /** Opens the join screen on the first device file, as the select screen does. */
    private void open() throws Exception {
        activity = pick(2, 0, AudioCompoundActivity.class);
        binding = activity.mDataBinding;
    }

    /** Adds device file pos through the select screen, as the add button does. */
    private void add(int pos) throws Exception {
        click(binding.frameLayout);
        // The add button starts the select screen for a result; the test runs that screen itself
        // and hands its result back with receiveResult, as the system would.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelAudioActivity select = Robolectric.buildActivity(SelAudioActivity.class, request).setup().get();
        RecyclerView list = select.mDataBinding.recycleView;
        // The select list fills asynchronously, so the test waits until row pos is bound before
        // tapping it.
        Device.waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null, 10000);
        click(list.findViewHolderForAdapterPosition(pos).itemView);
        shadowOf(activity).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Device.idle(100);
    }

    private StkAudioTrackView track(int row) throws Exception {
        Device.waitFor(() -> activity.mDataBinding.recyclerView.findViewHolderForAdapterPosition(row) != null, 10000);
        StkAudioTrackView track = binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.trackView);
        // A drag maps fractions of the view's width to time, so the track needs both a measured
        // width and a known duration first.
        Device.waitFor(() -> track.getDuration() > 0 && track.getWidth() > 0, 10000);
        return track;
    }

    private void save(String name) {
        click(binding.includeTopStyle.secondImage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        click(dialog.findViewById(R.id.tvConfirm));
    }

    @Test
    public void joinsTheTrimmedPiecesIntoOneMp3() throws Exception {
        open();
        click(binding.includeTopStyle.secondImage);
        // With only the opened file, saving is refused and the pick_music_tip toast asks for more
        // music.
        assertEquals(app.getString(R.string.pick_music_tip), Device.lastToast());

        add(1);
        add(0);
        StkAudioTrackView first = track(0);
        StkAudioTrackView second = track(1);
        drag(first, 1f, 0.5f);
        drag(second, 0f, 0.25f);
        // Only a 12 s first row and an 8 s second row give about 12 s here: the end mark at half
        // keeps 0–6 s, the start mark at a quarter keeps 2–8 s, and 6 + 6 = 12.
        long expected = first.getEndTime() - first.getStartTime() + second.getEndTime() - second.getStartTime();
        assertEquals(12000, expected, 200);
        // The third row, below the screen's end, is left whole.
        assertEquals(12000, track(2).getEndTime(), 200);
        save("joined");

        Device.waitFor(() -> app.getString(R.string.save_success_tip).equals(Device.lastToast()), 20000);
        File out = new File(Environment.getExternalStorageDirectory(), "AudioRecord/joined.mp3");
        // The saved file should last the two trimmed spans plus the whole third row, about 12 + 12
        // = 24 s, within 300 ms.
        assertEquals(expected + track(2).getEndTime(), MediaUtil.getDuration(out.getPath()), 300);
    }

    @Test
    public void aFailedJoinClosesTheDialogAndSaysSo() throws Exception {
        open();
        add(2);
        track(0);
        save("broken");
        Device.waitFor(() -> app.getString(R.string.remix_failed_remix).equals(Device.lastToast()), 20000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deletingThePlayingRowLeavesTheOthersTheirOwnTracks() throws Exception {
        open();
        add(1);
        add(0);
        track(2);
        click(binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlay2));
        // Three seconds of playback move the first row's position away from the start before that
        // row is deleted.
        Device.idle(3000);
        click(binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        // The 8 s file now heads the list: its row shows its own length and plays its own track.
        StkAudioTrackView head = track(0);
        // After the delete, the reused row must show the 8 s file's duration and not keep the
        // deleted file's duration.
        Device.waitFor(() -> Math.abs(head.getDuration() - 8000) < 200, 5000);
        click(binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlay2));
        Device.idle(500);
        assertTrue(MusicRemixAdapter.isPlaying);
        TextView played = binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStartTime);
        // A fresh start shows 00:00, not the playback position the deleted row had reached.
        assertEquals("00:00", played.getText().toString());
    }
}
