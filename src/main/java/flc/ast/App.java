package flc.ast;

import android.app.Application;

import ads.AdRegistry;
import ads.HuaweiAdProvider;
import ads.HuaweiSplashProvider;

import stark.common.core.appconfig.AppConfigManager;

/**
 * The application: registers the ad service and sets it up with the app's ad ids.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdRegistry.provider = new HuaweiAdProvider();
        AdRegistry.splashProvider = new HuaweiSplashProvider();
        AdRegistry.provider.init(this, AppConfigManager.getInstance().getADConfig());
    }
}
