/*
 * Asks the ad provider for three kinds of ad in turn, and for each prints the stat events it
 * logged and whether it reported its end. `run` builds a live activity and passes one load call
 * per kind to `request`. `request` counts the log lines under EventStatProxy.TAG before loading,
 * so only the lines that this load added are printed. It runs the main looper until the callback
 * fires or its time limit is reached.
 */
package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

import adcore.AdProvider;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;

/**
 * The ad framework's part: in a running activity, asks the registered provider for an
 * interstitial, a full-video and a reward ad, and prints the events each reports and its end.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdProvider provider = AdRegistry.provider;
        request("interstitial", callback ->
                provider.loadInterstitialAd(activity, provider.adConfig.idInterstitial(), callback));
        request("full-video", callback ->
                provider.loadFullVideoAd(activity, provider.adConfig.idFullVideo(), callback));
        request("reward", callback ->
                provider.loadRewardAd(activity, provider.adConfig.idReward(), callback));
    }

    /**
     * Prints a kind's events and its end. Only the main looper is advanced, so the callback must
     * be posted or fired on it to be seen.
     */
    private static void request(String kind, Consumer<IEventStat.IStatEventCallback> load) {
        // A one-element array, because the lambda below cannot assign a local variable.
        boolean[] ended = {false};
        int seen = ShadowLog.getLogsForTag(EventStatProxy.TAG).size();
        load.accept(() -> ended[0] = true);
        // At most 50 steps of 100 ms, so 5 s of looper time. It stops early once the callback has
        // set ended.
        for (int i = 0; i < 50 && !ended[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag(EventStatProxy.TAG);
        // Starts at seen, so log lines left by the kinds already requested are skipped.
        for (ShadowLog.LogItem event : events.subList(seen, events.size())) {
            System.out.println(kind + ": event " + event.msg);
        }
        System.out.println(kind + (ended[0] ? ": end" : ": no end"));
    }
}
