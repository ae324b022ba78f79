package adcore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * An ad service: its ad kinds, the ids it was set up with, and the reporting every kind shares.
 */
public abstract class AdProvider {
    public AppConfigManager.ADConfig adConfig;
    /** When set, loads use the service's test slot ids. */
    public boolean testMode;

    public abstract void init(Context context, AppConfigManager.ADConfig adConfig);

    public abstract void loadBanner(Activity act, String idBanner, ViewGroup adContainer, float bannerWidth, float bannerHeight);

    public abstract void loadFeedAd(Activity act, String idFeed, ViewGroup adContainer, float width, float height, IEventStat.IStatEventCallback callback);

    public abstract void loadFullVideoAd(Activity act, String idFullVideo, IEventStat.IStatEventCallback callback);

    public abstract void loadInterstitialAd(Activity act, String idInterstitial, IEventStat.IStatEventCallback callback);

    public abstract void loadRewardAd(Activity act, String idReward, IEventStat.IStatEventCallback callback);

    /** Tells the caller the ad has ended. */
    public static void notifyAdEnd(IEventStat.IStatEventCallback callback) {
        callback.onStatEnd();
    }

    /** Records the slot's event ("success" or "error"). */
    public static void reportAdEvent(Activity act, String slot, String event) {
        EventStatProxy.getInstance().statAdEvent(act, slot, event);
    }
}
