// Stand-in for the Huawei ads SDK's RewardAdLoadListener: the load events of a reward ad.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
