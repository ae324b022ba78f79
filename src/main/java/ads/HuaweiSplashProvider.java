/*
 * Loads a full-screen HMS splash ad into the splash activity's container, in landscape or portrait
 * to match the current configuration. SplashAdListener reports the result and calls the splash
 * callback's proceed when the ad is dismissed or fails. Test mode is read from the shared provider
 * in AdRegistry rather than from this class.
 */
package ads;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import callbacks.TrackAndSplashCallback;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import splashad.SplashProvider;

import stark.common.core.splash.ADBaseSplashActivity;

public final class HuaweiSplashProvider extends SplashProvider {

    @Override
    public final void loadSplashAd(ADBaseSplashActivity act, FrameLayout adContainer, String idSplash, final TrackAndSplashCallback callback) {
        SplashView splashView = new SplashView(act);
        // The view is attached only while the activity is not finishing, but the load request
        // below is issued in either case.
        if (!act.isFinishing()) {
            adContainer.removeAllViews();
            // MATCH_PARENT in both directions makes the splash view fill the whole container.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            splashView.setLayoutParams(layoutParams);
            adContainer.addView(splashView);
        }
        AdParam adParam = new AdParam.Builder().build();
        // Match the splash orientation to the current screen orientation
        int orientation = act.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // In test mode the SDK's test slot replaces idSplash.
        splashView.load(AdRegistry.provider.testMode ? "testq6zq98hecj" : idSplash, orientation, adParam,
                new SplashAdListener(this, act, callback));
    }
}
