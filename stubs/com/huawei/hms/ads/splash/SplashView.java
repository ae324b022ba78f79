// Stand-in for the Huawei ads SDK's SplashView: a load shows a plain "Ad" view and reports loaded,
// then dismissed after a short while; an empty ad id fails.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {
    /** A short while: how long a shown ad stays. */
    private static final long SHOW_MILLIS = 1000;
    /** Answers come on the main thread after the caller's current step, as from an ad service. */
    private final Handler main = new Handler(Looper.getMainLooper());

    public static class SplashAdLoadListener {
        public void onAdDismissed() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdLoaded() {
        }
    }

    public SplashView(Context context) {
        super(context);
    }

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        main.post(() -> {
            if (adId == null || adId.isEmpty()) {
                listener.onAdFailedToLoad(AdParam.ErrorCode.INVALID_REQUEST);
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setTextSize(48);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded();
            main.postDelayed(listener::onAdDismissed, SHOW_MILLIS);
        });
    }
}
