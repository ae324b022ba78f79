// Stand-in for the maker's framework splash screen: a full-screen container in which the
// registered splash provider shows the splash ad; goToMainActivity() leaves it for the app's home
// screen once the provider says so.
package stark.common.core.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import ads.AdRegistry;

import callbacks.TrackAndSplashCallback;

public abstract class ADBaseSplashActivity extends Activity {
    protected FrameLayout mAdContainer;

    /** The screen the splash moves on to. */
    protected abstract Class<? extends Activity> getMainActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdContainer = new FrameLayout(this);
        setContentView(mAdContainer);
        AdRegistry.splashProvider.loadSplashAd(this, mAdContainer, AdRegistry.provider.adConfig.idSplash(),
                new TrackAndSplashCallback(this, 22));
    }

    public void goToMainActivity() {
        if (!isFinishing()) {
            startActivity(new android.content.Intent(this, getMainActivity()));
            finish();
        }
    }
}
