// Stand-in for the maker's framework event proxy: statEvent1/statEvent5 put the registered ad
// provider's banner into a screen's event containers; ad events are recorded in the log.
package stark.common.basic.event;

import adcore.AdProvider;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ads.AdRegistry;

public class EventStatProxy {
    /** Log tag of the recorded ad events. */
    public static final String TAG = "EventStat";
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        loadBanner(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        loadBanner(activity, container);
    }

    /** Records an ad slot's event ("success" or "error"). */
    public void statAdEvent(Activity activity, String slot, String event) {
        Log.i(TAG, slot + " " + event);
    }

    private void loadBanner(Activity activity, ViewGroup container) {
        AdProvider provider = AdRegistry.provider;
        provider.loadBanner(activity, provider.adConfig.idBanner(), container,
                activity.getResources().getConfiguration().screenWidthDp, 0);
    }
}
