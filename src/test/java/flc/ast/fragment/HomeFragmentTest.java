/*
 * Checks the home page against a local ResourceServer. The page fills a banner bitmap and two
 * lists of 8 items, hot and guess. The guess "more" link opens the music list for "tag/guess", and
 * a hot row opens its web page. A search from the keyboard shows the matches in a SearchDialog
 * whose rows share a link and whose image closes it. A search with no match, or with no keyword,
 * gives a toast and no dialog. openHome waits for every load before any case acts.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.MusicAdapter;
import flc.ast.R;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.MusicListActivity;
import flc.ast.dialog.SearchDialog;
import server.ResourceServer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Finds HomeFragment among the activity's fragments and waits up to 10 s for both lists to
     * hold 8 items and the banner to hold a bitmap; it throws when no home page exists.
     */
    private HomeFragment openHome() throws Exception {
        ResourceServer.ensureStarted();
        // Resets the fast-click guard so a click time left by an earlier case does not block
        // clicks here.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClick", -500L);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                HomeFragment home = (HomeFragment) fragment;
                Device.waitFor(() -> HomeFragment.getHotAdapter(home).getData().size() == 8 && HomeFragment.getGuessAdapter(home).getData().size() == 8
                        && home.mDataBinding.ivBanner.getDrawable() instanceof BitmapDrawable, 10000);
                Device.idle(600);
                return home;
            }
        }
        throw new AssertionError("no home page");
    }

    @Test
    public void fillsBannerAndListsFromServerAndOpensThem() throws Exception {
        HomeFragment home = openHome();
        for (StkResBean bean : HomeFragment.getHotAdapter(home).getData()) {
            // Every thumbnail url points at the local server, whatever port it took.
            assertTrue(bean.getThumbUrl().startsWith("http://127.0.0.1:"));
        }
        // The hot and guess lists must begin with different items.
        assertFalse(HomeFragment.getHotAdapter(home).getData().get(0).getName().equals(HomeFragment.getGuessAdapter(home).getData().get(0).getName()));

        home.mDataBinding.tvGuessMore.performClick();
        Intent more = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(MusicListActivity.class.getName(), more.getComponent().getClassName());
        // The more link passes the guess tag path and its title to the list screen.
        assertEquals("tag/guess", more.getStringExtra("path"));
        assertEquals("You may like", more.getStringExtra("title"));

        // A short idle lets the hot list bind its rows before they are read.
        Device.idle(100);
        RecyclerView hot = home.mDataBinding.rvHot;
        // the row's binding (the mapper's item_rv_hot_style) shows the resource's name
        TextView name = hot.findViewHolderForAdapterPosition(0).itemView.findViewById(flc.ast.R.id.tvHotName);
        assertEquals(HomeFragment.getHotAdapter(home).getData().get(0).getName(), name.getText().toString());
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(HomeFragment.getHotAdapter(home).getData().get(0).getUrl(), page.getStringExtra("url"));
    }

    @Test
    public void searchKeyShowsMatchesInDialogWhoseRowsShareAndClose() throws Exception {
        HomeFragment home = openHome();
        home.mDataBinding.etKeyword.setText("Piano");
        // IME_ACTION_SEARCH replays the keyboard's search key, which starts the search without the
        // search icon.
        home.mDataBinding.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SearchDialog, 10000);
        SearchDialog dialog = (SearchDialog) ShadowDialog.getLatestDialog();
        RecyclerView results = dialog.mDataBinding.recycleView;
        Device.idle(600);
        // "Piano" matches 9 of the server's items, all shown in the dialog.
        assertEquals(9, results.getAdapter().getItemCount());
        assertEquals("Morning Piano", ((TextView) results.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvName)).getText().toString());

        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadView).performClick();
        Intent share = shadowOf(home.getActivity()).getNextStartedActivity();
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        StkResBean first = ((MusicAdapter) results.getAdapter()).getItem(0);
        assertEquals(home.getString(R.string.share_link) + first.getUrl(), sent.getStringExtra(Intent.EXTRA_TEXT));
        // The shared link points at resource 4 on the local server, on any port.
        assertTrue(first.getUrl().matches("http://127\\.0\\.0\\.1:\\d+/res/4"));

        // Tapping the dialog's image closes it.
        dialog.mDataBinding.image.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void searchWithoutMatchOrFailingTellsWhy() throws Exception {
        HomeFragment home = openHome();
        home.mDataBinding.etKeyword.setText("zzz");
        home.mDataBinding.ivSearch.performClick();
        // A keyword with no match ends in the no_more_search toast.
        Device.waitFor(() -> home.getString(R.string.no_more_search).equals(Device.lastToast()), 10000);

        Device.idle(600);
        // An empty keyword gives its own toast and no search dialog.
        home.mDataBinding.etKeyword.setText("");
        home.mDataBinding.ivSearch.performClick();
        Device.waitFor(() -> "Enter a keyword to search".equals(Device.lastToast()), 10000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof SearchDialog);
    }
}
