/*
 * Follows the lifecycle of one InterstitialAd. The ad is shown from onAdLoaded, and opening
 * reports a success event under slotId. Both closing and a load failure call
 * AdProvider.notifyAdEnd, so the caller's callback learns that the ad flow is over. One listener
 * class serves both interstitial and full-video slots, which are told apart by slotId.
 */
package ads;

import adcore.AdProvider;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

public final class InterstitialListener extends AdListener {

    public final HuaweiAdProvider ads;
    public final InterstitialAd interstitialAd;
    public final Activity activity;
    /**
     * This is an event label such as ID_AD_Interstitial or ID_AD_FullVideo, not the SDK ad id.
     */
    public final String slotId;
    public final IEventStat.IStatEventCallback callback;

    public InterstitialListener(HuaweiAdProvider ads, InterstitialAd interstitialAd, Activity activity, String slotId, IEventStat.IStatEventCallback callback) {
        this.ads = ads;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
        this.slotId = slotId;
        this.callback = callback;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdProvider.notifyAdEnd(callback);
    }

    @Override
    public final void onAdFailed(int errorCode) {
        super.onAdFailed(errorCode);
        AdProvider.reportAdEvent(activity, slotId, "error");
        // A failure ends the ad flow just as closing does, so the caller goes on without waiting
        // for an ad that will not appear.
        AdProvider.notifyAdEnd(callback);
        LogUtil.e("onAdFailed: showInterstitialAd " + errorCode);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Showing the ad needs the activity captured when the load began. Success is reported
        // later, only when the SDK opens the ad.
        interstitialAd.show(activity);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        AdProvider.reportAdEvent(activity, slotId, "success");
    }
}
