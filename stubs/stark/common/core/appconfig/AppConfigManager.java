// Stand-in for the maker's framework app configuration: the app's ad ids (ADConfig).
package stark.common.core.appconfig;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private final ADConfig adConfig = new ADConfig("app-ads", "slot-banner", "slot-splash",
            "slot-interstitial", "slot-full-video", "slot-reward");

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public ADConfig getADConfig() {
        return adConfig;
    }

    /** The app's id with the ad service and its ad slot ids. */
    public static class ADConfig {
        private final String idApp;
        private final String idBanner;
        private final String idSplash;
        private final String idInterstitial;
        private final String idFullVideo;
        private final String idReward;

        public ADConfig(String idApp, String idBanner, String idSplash, String idInterstitial,
                        String idFullVideo, String idReward) {
            this.idApp = idApp;
            this.idBanner = idBanner;
            this.idSplash = idSplash;
            this.idInterstitial = idInterstitial;
            this.idFullVideo = idFullVideo;
            this.idReward = idReward;
        }

        public String idApp() {
            return idApp;
        }

        public String idBanner() {
            return idBanner;
        }

        public String idSplash() {
            return idSplash;
        }

        public String idInterstitial() {
            return idInterstitial;
        }

        public String idFullVideo() {
            return idFullVideo;
        }

        public String idReward() {
            return idReward;
        }
    }
}
