/*
 * Robolectric tests of the registered ad provider. Reported ad events are read back from log lines
 * under EventStatProxy's tag, and each end callback appends a label to ends. The tests check three
 * things. Tapping the made tab puts a visible banner in the event container. Interstitial and
 * reward loads report success at once but end only after a second of idle time. After the provider
 * is re-initialised with a new config, full-video and reward loads report errors, end at once and
 * hide the banner container.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import adcore.AdProvider;
import flc.ast.R;
import flc.ast.activity.HomeActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class HuaweiAdProviderTest {
    private final List<String> ends = new ArrayList<>();

    /**
     * Collects the message of each log entry under EventStatProxy.TAG, in logged order, to compare
     * with strings such as "ID_AD_Interstitial success".
     */
    private List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventStatProxy.TAG)) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void madeTabContainerShowsBanner() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabMade).performClick();
        // Runs pending main-thread work so the banner added after the tab click is in the view
        // tree before the container is inspected.
        ShadowLooper.idleMainLooper();

        ViewGroup container = home.findViewById(R.id.event1Container);
        // The ad view is expected as the first child of the container's first child; the casts
        // fail if that layout changes.
        TextView ad = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals("Ad", ad.getText().toString());
        assertTrue(ad.isShown());
    }

    @Test
    public void interstitialAndRewardReportSuccessAndEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdProvider provider = AdRegistry.provider;
        provider.loadInterstitialAd(activity, provider.adConfig.idInterstitial(), () -> ends.add("interstitial"));
        provider.loadRewardAd(activity, provider.adConfig.idReward(), () -> ends.add("reward"));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ID_AD_Interstitial success", "ID_AD_Rewarded success"), events());
        // No end callback may fire when the ads load; both arrive only after the second of idling,
        // in the order the loads were made.
        assertTrue(ends.isEmpty());

        Device.idle(1000);
        assertEquals(List.of("interstitial", "reward"), ends);
    }

    @Test
    public void failedLoadsReportErrorAndEnd() {
        // Re-initialises the static registry's provider with a new config before loading, so the
        // loads below use that config's IDs.
        AdRegistry.provider.init(RuntimeEnvironment.getApplication(),
                new AppConfigManager.ADConfig("app", "", "splash", "", "", ""));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdProvider provider = AdRegistry.provider;
        provider.loadFullVideoAd(activity, provider.adConfig.idFullVideo(), () -> ends.add("full-video"));
        provider.loadRewardAd(activity, provider.adConfig.idReward(), () -> ends.add("reward"));
        ViewGroup container = new FrameLayout(activity);
        activity.setContentView(container);
        EventStatProxy.getInstance().statEvent1(activity, container);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("ID_AD_FullVideo error", "ID_AD_Rewarded error"), events());
        assertEquals(List.of("full-video", "reward"), ends);
        assertEquals(View.GONE, container.getVisibility());
    }
}
