package splashad;

import adcore.AdProvider;

import android.widget.FrameLayout;

import callbacks.TrackAndSplashCallback;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * A splash ad service: shows the splash in the splash screen's container and calls back when the
 * screen may go on.
 */
public abstract class SplashProvider {

    public abstract void loadSplashAd(ADBaseSplashActivity act, FrameLayout adContainer, String idSplash, TrackAndSplashCallback callback);

    /** Records the splash slot's event ("success" or "error"). */
    public static void reportSplashEvent(ADBaseSplashActivity act, String event) {
        AdProvider.reportAdEvent(act, "ID_AD_Splash", event);
    }
}
