/*
 * Adapts the HMS Ads SDK to the app's AdProvider contract. init stores the ad configuration and
 * starts the SDK. The banner, interstitial, full-video and reward loaders each build an SDK ad
 * object for one slot and request it with a default AdParam. The interstitial and full-video
 * loaders share InterstitialListener, which shows the ad once it loads, while reward requests pass
 * through RewardLoadListener and then RewardStatusListener. When the inherited testMode flag is
 * set, these loaders replace the caller's slot id before building the ad.
 */
package ads;

import adcore.AdProvider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

public final class HuaweiAdProvider extends AdProvider {
    @Override
    public final void init(Context context, AppConfigManager.ADConfig mADConfig) {
        // The configuration is kept on the inherited adConfig field, and its idApp is read here
        // only for the log line.
        this.adConfig = mADConfig;
        HwAds.init(context);
        LogUtil.e("init ret = ", testMode ? "YOUR_HUAWEI_APP_ID" : mADConfig.idApp());
    }

    @Override
    public final void loadBanner(Activity act, String idBanner, ViewGroup adContainer, float bannerWidth, float bannerHeight) {
        // Test mode swaps in the SDK's test slot id
        if (testMode) {
            idBanner = "testw6vs28auh3";
        }
        BannerView bannerView = new BannerView(act);
        bannerView.setAdId(idBanner);
        // The banner always uses the SDK's fixed 360 by 57 size, whatever size the container has.
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        // Clearing the container first means a repeated call replaces the previous banner instead
        // of stacking a second one beside it.
        adContainer.removeAllViews();
        adContainer.addView(bannerView);
        bannerView.setAdListener(new BannerListener(adContainer));
        // The listener is attached before loadAd, so it is already in place when the load result
        // arrives.
        bannerView.loadAd(new AdParam.Builder().build());
    }

    @Override
    public final void loadFeedAd(Activity act, String idFeed, ViewGroup adContainer, float width, float height, final IEventStat.IStatEventCallback callback) {}

    @Override
    public final void loadFullVideoAd(Activity act, String idFullVideo, final IEventStat.IStatEventCallback callback) {
        if (testMode) {
            idFullVideo = "testb4znbuh3n2";
        }

        // Full-video requests reuse the interstitial SDK type and listener. Only this event label,
        // which is reported on open and on failure, tells the two kinds apart.
        final String slotId = "ID_AD_FullVideo";
        final InterstitialAd interstitialAd = new InterstitialAd(act);
        interstitialAd.setAdId(idFullVideo);

        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, act, slotId, callback));
    }

    @Override
    public final void loadInterstitialAd(Activity act, String idInterstitial, final IEventStat.IStatEventCallback callback) {
        if (testMode) {
            idInterstitial = "testb4znbuh3n2";
        }

        // InterstitialListener reports this label with its success and error events.
        final String slotId = "ID_AD_Interstitial";
        final InterstitialAd interstitialAd = new InterstitialAd(act);
        interstitialAd.setAdId(idInterstitial);

        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, act, slotId, callback));
    }

    @Override
    public final void loadRewardAd(Activity act, String idReward, final IEventStat.IStatEventCallback callback) {
        if (testMode) {
            idReward = "testx9dtjwj8hp";
        }

        // The slot id goes into the RewardAd constructor rather than a setter, so the test-mode
        // swap has to happen before this line.
        RewardAd rewardAd = new RewardAd(act, idReward);
        // The load listener keeps this RewardAd so it can show the same instance once it has
        // loaded.
        RewardAdLoadListener rewardAdLoadListener = new RewardLoadListener(this, act, callback, rewardAd);
        rewardAd.loadAd(new AdParam.Builder().build(), rewardAdLoadListener);
    }

}
