// Stand-in for the Huawei ads SDK's InterstitialAd: a load reports loaded (an empty ad id fails);
// show reports opened, then closed after a short while.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** A short while: how long a shown ad stays. */
    private static final long SHOW_MILLIS = 1000;
    /** Answers come on the main thread after the caller's current step, as from an ad service. */
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam) {
        main.post(() -> {
            if (adId == null || adId.isEmpty()) {
                listener.onAdFailed(AdParam.ErrorCode.INVALID_REQUEST);
            } else {
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        listener.onAdOpened();
        main.postDelayed(() -> listener.onAdClosed(), SHOW_MILLIS);
    }
}
