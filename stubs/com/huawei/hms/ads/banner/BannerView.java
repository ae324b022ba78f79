// Stand-in for the Huawei ads SDK's BannerView: a load shows a plain "Ad" view of the banner's size
// and reports loaded; an empty ad id fails.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {
    /** Answers come on the main thread after the caller's current step, as from an ad service. */
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adId;
    private BannerAdSize size;
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
        this.size = size;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam) {
        main.post(() -> {
            if (adId == null || adId.isEmpty()) {
                listener.onAdFailed(AdParam.ErrorCode.INVALID_REQUEST);
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(ad, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density),
                    Gravity.CENTER));
            listener.onAdLoaded();
        });
    }
}
