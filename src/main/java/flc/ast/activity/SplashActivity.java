package flc.ast.activity;

import android.app.Activity;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: the splash screen, which moves on to the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {
    @Override
    protected Class<? extends Activity> getMainActivity() {
        return HomeActivity.class;
    }
}
