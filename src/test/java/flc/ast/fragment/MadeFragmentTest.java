/*
 * Checks the made tab's buttons. The first format pick requests READ_MEDIA_AUDIO. Once that is
 * granted, each function and format button starts SelAudioActivity with its own type and pos
 * extras, and the record button starts AudioRecordActivity. The grant is set on the application
 * shadow, then reported to HomeActivity by calling onRequestPermissionsResult directly with the
 * captured request. Started intents are taken one at a time from the activity's shadow, so each
 * check sees only what the click just before it started.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import flc.ast.activity.AudioRecordActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelAudioActivity;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class MadeFragmentTest {

    @Test
    public void buttonsOpenRecordingsOrSelectAudioAfterThePermission() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabMade.performClick();
        MadeFragment made = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MadeFragment) {
                made = (MadeFragment) fragment;
            }
        }
        ShadowActivity shadow = shadowOf(home);

        // first pick: the user is asked and allows
        Device.idle(600);
        // Only this first pick is expected to raise a permission request; the later clicks are
        // checked for started activities alone.
        made.mDataBinding.formatTwo.performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, request.requestedPermissions[0]);
        // Granting on the application shadow first means any permission check made while the
        // result is handled passes; the result call then hands back the request code and
        // permissions the app asked with.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The format-two pick gives type 4 and pos 2; the format buttons share type 4 and differ
        // only by pos.
        assertSelect(shadow.getNextStartedActivity(), 4, 2);

        View[] buttons = {made.mDataBinding.funcOne, made.mDataBinding.funcTwo, made.mDataBinding.funcThree,
                made.mDataBinding.formatZero, made.mDataBinding.formatThree};
        // Rows pair with buttons by index as {type, pos}. The function buttons give types 1 to 3
        // with pos 0, and the format buttons give type 4 with pos equal to their number, for
        // example formatThree gives {4, 3}.
        int[][] expected = {{1, 0}, {2, 0}, {3, 0}, {4, 0}, {4, 3}};
        for (int i = 0; i < buttons.length; i++) {
            Device.idle(600);
            buttons[i].performClick();
            assertSelect(shadow.getNextStartedActivity(), expected[i][0], expected[i][1]);
        }

        Device.idle(600);
        made.mDataBinding.record.performClick();
        assertEquals(AudioRecordActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Asserts that intent targets SelAudioActivity and carries the given type and pos extras.
     */
    private static void assertSelect(Intent intent, int type, int pos) {
        assertEquals(SelAudioActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
        // The defaults of -1 and 0 apply when an extra is missing, so a missing type fails every
        // check, while a missing pos still passes wherever 0 is expected.
        assertEquals(pos, intent.getIntExtra("pos", 0));
    }
}
