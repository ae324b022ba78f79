/*
 * Follows a shown reward ad through its owning RewardLoadListener. Opening reports a success
 * event, and a failure to show reports an error and ends the ad flow. Closing ends the flow
 * without reporting an event.
 */
package ads;

import adcore.AdProvider;

import com.huawei.hms.ads.reward.RewardAdStatusListener;

import stark.common.basic.utils.LogUtil;

public final class RewardStatusListener extends RewardAdStatusListener {

    public final RewardLoadListener owner;

    public RewardStatusListener(RewardLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onRewardAdClosed() {
        super.onRewardAdClosed();
        AdProvider.notifyAdEnd(owner.callback);
    }

    @Override
    public final void onRewardAdFailedToShow(int errorCode) {
        super.onRewardAdFailedToShow(errorCode);
        AdProvider.reportAdEvent(owner.activity, "ID_AD_Rewarded", "error");
        // Ending the flow here, as on close, lets the caller go on when the ad never appears.
        AdProvider.notifyAdEnd(owner.callback);
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

    @Override
    public final void onRewardAdOpened() {
        super.onRewardAdOpened();
        AdProvider.reportAdEvent(owner.activity, "ID_AD_Rewarded", "success");
    }
}
