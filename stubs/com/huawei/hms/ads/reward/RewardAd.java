// Stand-in for the Huawei ads SDK's RewardAd: a load reports loaded (an empty ad id fails); show
// reports opened, then closed after a short while.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    /** A short while: how long a shown ad stays. */
    private static final long SHOW_MILLIS = 1000;
    /** Answers come on the main thread after the caller's current step, as from an ad service. */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adId;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        main.post(() -> {
            if (adId == null || adId.isEmpty()) {
                listener.onRewardAdFailedToLoad(AdParam.ErrorCode.INVALID_REQUEST);
            } else {
                listener.onRewardedLoaded();
            }
        });
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        listener.onRewardAdOpened();
        main.postDelayed(listener::onRewardAdClosed, SHOW_MILLIS);
    }
}
