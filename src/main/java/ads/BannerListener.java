package ads;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;

/**
 * Shows the banner's container once the banner loads and hides it when the banner fails.
 */
public final class BannerListener extends AdListener {
    public final ViewGroup adContainer;

    public BannerListener(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailed(int errorCode) {
        super.onAdFailed(errorCode);
        adContainer.setVisibility(View.GONE);
    }
}
