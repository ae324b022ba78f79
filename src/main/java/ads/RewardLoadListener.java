/*
 * Handles the load result of one RewardAd. A failed load reports an error event under
 * ID_AD_Rewarded and ends the ad flow. A successful load shows the ad at once and passes in a
 * RewardStatusListener, which reads this object's activity and callback.
 */
package ads;

import adcore.AdProvider;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

public final class RewardLoadListener extends RewardAdLoadListener {

    public final HuaweiAdProvider ads;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;
    /**
     * Kept so that onRewardedLoaded shows the same ad instance that was loaded.
     */
    public final RewardAd rewardAd;

    public RewardLoadListener(HuaweiAdProvider ads, Activity activity, IEventStat.IStatEventCallback callback, RewardAd rewardAd) {
        this.ads = ads;
        this.activity = activity;
        this.callback = callback;
        this.rewardAd = rewardAd;
    }

    @Override
    public final void onRewardAdFailedToLoad(int errorCode) {
        super.onRewardAdFailedToLoad(errorCode);
        AdProvider.reportAdEvent(activity, "ID_AD_Rewarded", "error");
        AdProvider.notifyAdEnd(callback);
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

    @Override
    public final void onRewardedLoaded() {
        super.onRewardedLoaded();
        // The status listener keeps a reference to this object and reads the activity and callback
        // through its fields.
        RewardStatusListener listener = new RewardStatusListener(this);
        rewardAd.show(activity, listener);
    }
}
