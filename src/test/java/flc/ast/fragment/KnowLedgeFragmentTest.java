/*
 * Checks that each of the knowledge tab's seven entries opens KnownActivity showing its matching
 * page fragment, and that clicking the page's image finishes that page. The test builds
 * HomeActivity under Robolectric and switches to the knowledge tab. It finds the fragment in the
 * activity's fragment manager. Then, entry by entry, it clicks, reads the started intent from the
 * activity's shadow, builds KnownActivity from that intent and checks the fragment in its
 * container.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.KnownActivity;
import flc.ast.fragment.known.FiveFragment;
import flc.ast.fragment.known.FourFragment;
import flc.ast.fragment.known.OneFragment;
import flc.ast.fragment.known.SevenFragment;
import flc.ast.fragment.known.SixFragment;
import flc.ast.fragment.known.ThreeFragment;
import flc.ast.fragment.known.TwoFragment;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class KnowLedgeFragmentTest {

    @Test
    public void eachEntryOpensItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabKnowledge.performClick();
        // Stays null if the tab click added no KnowLedgeFragment, and the array below then fails
        // with a NullPointerException; if several match, the last one wins.
        KnowLedgeFragment knowledge = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof KnowLedgeFragment) {
                knowledge = (KnowLedgeFragment) fragment;
            }
        }
        View[] entries = {knowledge.mDataBinding.knownOne, knowledge.mDataBinding.knownTwo, knowledge.mDataBinding.knownThree,
                knowledge.mDataBinding.knownFour, knowledge.mDataBinding.knownFive, knowledge.mDataBinding.knownSix,
                knowledge.mDataBinding.knownSeven};
        // Kept in the same order as entries, because entries[i] must open pages[i], for example
        // knownThree opening ThreeFragment.
        Class<?>[] pages = {OneFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class, FiveFragment.class,
                SixFragment.class, SevenFragment.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass reads
            // only the intent its own click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(KnownActivity.class.getName(), started.getComponent().getClassName());
            KnownActivity page = Robolectric.buildActivity(KnownActivity.class, started).setup().get();
            Fragment shown = page.getSupportFragmentManager().findFragmentById(flc.ast.R.id.container);
            assertEquals(pages[i], shown.getClass());
            // Advances the main looper by 600 ms so that delayed posts and timers on the page run
            // before the close click.
            Device.idle(600);
            page.mDataBinding.image.performClick();
            assertEquals(true, page.isFinishing());
        }
    }
}
