/*
 * Checks the splash screen in two cases. In the normal case, an ad view is shown first, and after
 * about a second home is started, splash finishes, and a success event is logged. When the ad
 * provider is set up with an empty third id, home opens without any further delay and an error
 * event is logged instead.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import ads.AdRegistry;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;
import support.Device;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashShowsThenHomeOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ArrayList<View> ads = new ArrayList<>();
        // findViewsWithText collects views whose text contains "Ad", ignoring case; the first must
        // be on screen.
        splash.getWindow().getDecorView().findViewsWithText(ads, "Ad", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(ads.get(0).isShown());
        // Home must not have been started while the ad is still showing.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // One more second of idle time lets the splash's delay run out.
        Device.idle(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The first log entry under the stat tag records the splash outcome.
        assertEquals("ID_AD_Splash success", ShadowLog.getLogsForTag(EventStatProxy.TAG).get(0).msg);
    }

    @Test
    public void failedSplashStillOpensHome() {
        // The ad provider is re-initialised with an empty third id; with it the splash reports an
        // error.
        AdRegistry.provider.init(RuntimeEnvironment.getApplication(),
                new AppConfigManager.ADConfig("app", "banner", "", "interstitial", "full-video", "reward"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // Only the main looper was idled, with no extra time, yet home is already started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("ID_AD_Splash error", ShadowLog.getLogsForTag(EventStatProxy.TAG).get(0).msg);
    }
}
