package ads;

import adcore.AdProvider;

import splashad.SplashProvider;

/**
 * The ad service the app registered, for its ads and its splash.
 */
public final class AdRegistry {
    public static AdProvider provider;
    public static SplashProvider splashProvider;
}
