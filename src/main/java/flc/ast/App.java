package flc.ast;

import android.app.Application;

import ads.AdRegistry;
import ads.HuaweiAdProvider;
import ads.HuaweiSplashProvider;

import com.blankj.utilcode.util.Utils;

import stark.common.core.appconfig.AppConfigManager;

/**
 * The application: hands itself to utilcode, registers the ad service and sets it up with the
 * app's ad ids.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AdRegistry.provider = new HuaweiAdProvider();
        AdRegistry.splashProvider = new HuaweiSplashProvider();
        AdRegistry.provider.init(this, AppConfigManager.getInstance().getADConfig());
    }
}
