/*
 * Checks the select-audio screen, which scans device audio and routes a tapped row according to
 * its type extra. With no files it shows the empty text. Rows show name, duration and size. Types
 * 1 to 4 start the crop, compound, adjust and format screens with the file as an AudioBean. Type 6
 * returns the file as a result and finishes. Types 2 and 6 refuse a non-MP3 row with a toast and
 * stay open. pick builds a fresh screen per call, so each type starts from an unused screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.R;
import flc.ast.bean.MyMusicMixBean;
import stark.common.basic.media.bean.AudioBean;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class SelAudioActivityTest {

    /** Opens select-audio with the type (and format index), waits for its rows and taps row position. */
    private static SelAudioActivity pick(int type, int pos, int rows, int position) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelAudioActivity.class)
                .putExtra("type", type).putExtra("pos", pos);
        SelAudioActivity activity = Robolectric.buildActivity(SelAudioActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        Device.waitFor(() -> list.getAdapter().getItemCount() == rows, 20000);
        Device.idle(600);
        if (position >= 0) {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        return activity;
    }

    @Test
    public void emptyDeviceShowsEmptyText() throws Exception {
        // No files were written, so the scan yields zero rows.
        SelAudioActivity activity = pick(1, 0, 0, -1);
        Device.idle(100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycleView).getVisibility());
    }

    @Test
    public void listsDeviceAudioAndRoutesAPickByType() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        // A 2 s MP3 and a 1 s WAV; the MP3 is row 0 and the WAV row 1.
        File mp3 = Device.tone(new File(music, "a.mp3"), 2);
        Device.tone(new File(music, "b.wav"), 1);

        SelAudioActivity activity = pick(1, 0, 2, -1);
        RecyclerView list = activity.findViewById(R.id.recycleView);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("b.wav", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("00:01", ((TextView) row.findViewById(R.id.tvDuration)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvSize)).getText().toString().endsWith("KB"));

        // Index type - 1 maps types 1 to 4 onto these screens in order.
        Class<?>[] screens = {AudioCropActivity.class, AudioCompoundActivity.class, AudioAdjustActivity.class, AudioFormatActivity.class};
        for (int type = 1; type <= 4; type++) {
            // Each type taps row 0 (the MP3), and pos 2 is passed as the format index.
            Intent next = shadowOf(pick(type, 2, 2, 0)).getNextStartedActivity();
            assertEquals(screens[type - 1].getName(), next.getComponent().getClassName());
            assertEquals(mp3.getPath(), ((AudioBean) next.getSerializableExtra("data")).getPath());
            if (type == 4) {
                // Only the format screen, type 4, is checked to receive the pos extra.
                assertEquals(2, next.getIntExtra("pos", -1));
            }
        }

        // Type 6 starts nothing; it sets RESULT_OK with a MyMusicMixBean under "MUSIC_BEAN" and
        // finishes.
        SelAudioActivity join = pick(6, 0, 2, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        assertTrue(join.isFinishing());
        MyMusicMixBean bean = (MyMusicMixBean) shadowOf(join).getResultIntent().getSerializableExtra("MUSIC_BEAN");
        assertEquals(mp3.getPath(), bean.getPath());
        // The bean's length is in milliseconds, 2000 within 100 for the 2 s tone.
        assertEquals(2000, bean.getLength(), 100);

        for (int type : new int[]{2, 6}) {
            ShadowToast.reset();
            // Row 1 is the WAV, which both types refuse: no screen starts, no result is set and
            // the screen stays open.
            SelAudioActivity refused = pick(type, 0, 2, 1);
            assertNull(shadowOf(refused).getNextStartedActivity());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.only_mp3_tip), Device.lastToast());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
            assertFalse(refused.isFinishing());
        }
    }
}
