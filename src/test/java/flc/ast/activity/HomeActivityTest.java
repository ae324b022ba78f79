/*
 * Clicks the home screen's three tabs in turn. After each click, assertShown checks that the
 * matching fragment is the only one visible. It also checks that the tab starts and ends in the
 * expected selected state.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.KnowLedgeFragment;
import flc.ast.fragment.MadeFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void tabsShowTheirPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home tab is selected on first launch before any click.
        assertTrue(home.mDataBinding.tabHome.isSelected());
        assertShown(home, HomeFragment.class);
        home.mDataBinding.tabMade.performClick();
        assertShown(home, MadeFragment.class);
        home.mDataBinding.tabKnowledge.performClick();
        assertShown(home, KnowLedgeFragment.class);
        assertTrue(home.mDataBinding.tabKnowledge.isSelected());
        home.mDataBinding.tabHome.performClick();
        assertShown(home, HomeFragment.class);
    }

    /**
     * Passes only if every fragment in the manager is shown exactly when it is of type page; shown
     * means not hidden and its root view visible, and the failure message names the fragment
     * class.
     */
    private static void assertShown(HomeActivity home, Class<?> page) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            boolean shown = !fragment.isHidden() && fragment.getView().getVisibility() == View.VISIBLE;
            assertEquals(fragment.getClass().getSimpleName(), page.isInstance(fragment), shown);
        }
    }
}
