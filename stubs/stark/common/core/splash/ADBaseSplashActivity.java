// Stand-in for the maker's framework splash screen: a full-screen container for the splash ad;
// goToMainActivity() leaves it for the app's home screen.
package stark.common.core.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class ADBaseSplashActivity extends Activity {
    protected FrameLayout mAdContainer;

    /** The screen the splash moves on to. */
    protected abstract Class<? extends Activity> getMainActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdContainer = new FrameLayout(this);
        setContentView(mAdContainer);
        goToMainActivity();
    }

    public void goToMainActivity() {
        if (!isFinishing()) {
            startActivity(new android.content.Intent(this, getMainActivity()));
            finish();
        }
    }
}
