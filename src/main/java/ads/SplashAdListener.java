/*
 * Receives the outcome of one splash load and moves the splash activity along. Load success and
 * failure are reported through SplashProvider.reportSplashEvent. Both dismissal and failure call
 * callback.proceed, so the app leaves the splash screen in either case.
 */
package ads;

import callbacks.TrackAndSplashCallback;

import com.huawei.hms.ads.splash.SplashView;

import splashad.SplashProvider;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdListener extends SplashView.SplashAdLoadListener {

    public final HuaweiSplashProvider provider;
    public final ADBaseSplashActivity activity;

    public final TrackAndSplashCallback callback;


    public SplashAdListener(HuaweiSplashProvider provider, ADBaseSplashActivity act, TrackAndSplashCallback callback) {
        this.provider = provider;
        this.activity = act;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissed() {
        super.onAdDismissed();
        callback.proceed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        LogUtil.e("onAdFailedToLoad: " + errorCode);
        SplashProvider.reportSplashEvent(activity, "error");
        // The failure is reported before proceed, so the error event is sent while the splash
        // activity is still in control.
        callback.proceed();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Success does not proceed; the flow waits for onAdDismissed after the ad has been shown.
        SplashProvider.reportSplashEvent(activity, "success");
    }
}
