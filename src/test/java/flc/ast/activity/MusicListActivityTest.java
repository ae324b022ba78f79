/*
 * Checks paging and row actions on the music list screen, fed by a local ResourceServer. The first
 * page holds 20 items. A pull up from the bottom appends 20 more, and the next pull appends the
 * last 5. The footer then reads "nothing more", and a further pull adds nothing. A row tap opens
 * the web page screen with the item's url and title. The row's download view shares a link made of
 * the share text and the url.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import flc.ast.MusicAdapter;
import flc.ast.R;
import server.ResourceServer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.base.BaseWebviewActivity;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class MusicListActivityTest {

    private MusicListActivity open() throws Exception {
        // The list loads its pages from this local server, which must be running before the screen
        // opens.
        ResourceServer.ensureStarted();
        // Resets the fast-click guard so its last click time from an earlier case does not block
        // clicks here.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClick", -500L);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens with title "Hot" and path "tag/hot"; the screen is built from the intent start
        // queued.
        MusicListActivity.start(caller, "Hot", "tag/hot");
        MusicListActivity activity = Robolectric.buildActivity(MusicListActivity.class, shadowOf(caller).getNextStartedActivity())
                .setup().get();
        Device.idle(1000);
        // The first page must hold 20 items before paging is exercised.
        Device.waitFor(() -> activity.mDataBinding.recycleView.getAdapter().getItemCount() == 20, 10000);
        Device.idle(1000);
        return activity;
    }

    /** A finger pulling the list up from its bottom, the list scrolled to its end first. */
    private static void pullUp(MusicListActivity activity) {
        RecyclerView list = activity.mDataBinding.recycleView;
        // Scrolling to the last item first means the upward pull goes to the refresh layout's
        // load-more rather than to scrolling the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Device.idle(100);
        SmartRefreshLayout layout = activity.mDataBinding.refreshLayout;
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 20;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart, each 40 px higher, so the tenth is 400 px above the press
            // point, where the release happens at 120 ms.
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y - 40 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    @Test
    public void loadsPageOneThenAppendsPagesUntilNothingIsLeft() throws Exception {
        MusicListActivity activity = open();
        MusicAdapter adapter = (MusicAdapter) activity.mDataBinding.recycleView.getAdapter();
        assertEquals("Morning Piano", adapter.getItem(0).getName());

        pullUp(activity);
        // A second page of 20 is appended, 20 + 20 = 40, while item 0 stays the same, so the page
        // is added, not replacing.
        Device.waitFor(() -> adapter.getItemCount() == 40, 10000);
        assertEquals("Morning Piano", adapter.getItem(0).getName());
        assertEquals("Rainy Violin", adapter.getItem(20).getName());
        Device.idle(1000);

        pullUp(activity);
        // The third page holds only 5 items, giving 45.
        Device.waitFor(() -> adapter.getItemCount() == 45, 10000);
        Device.idle(1000);
        TextView footerTitle = null;
        for (int i = 0; i < activity.mDataBinding.refreshLayout.getChildCount(); i++) {
            // The child that is an a0.b holds the srl_classics_title view whose text is checked
            // below.
            if (activity.mDataBinding.refreshLayout.getChildAt(i) instanceof a0.b) {
                footerTitle = activity.mDataBinding.refreshLayout.getChildAt(i).findViewById(R.id.srl_classics_title);
            }
        }
        assertEquals(activity.getString(R.string.srl_footer_nothing), footerTitle.getText().toString());

        pullUp(activity);
        // After "nothing more", a further pull must leave the count at 45.
        Device.idle(2000);
        assertEquals(45, adapter.getItemCount());
    }

    @Test
    public void rowOpensItsPageAndDownloadViewSharesItsLink() throws Exception {
        MusicListActivity activity = open();
        MusicAdapter adapter = (MusicAdapter) activity.mDataBinding.recycleView.getAdapter();
        View row = activity.mDataBinding.recycleView.findViewHolderForAdapterPosition(1).itemView;

        row.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(adapter.getItem(1).getUrl(), page.getStringExtra("url"));
        assertEquals(adapter.getItem(1).getName(), page.getStringExtra("title"));

        Device.idle(600);
        // The download view starts a chooser whose EXTRA_INTENT carries the share text.
        row.findViewById(R.id.downloadView).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_link) + adapter.getItem(1).getUrl(), sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
