/*
 * Holds static string identifiers for an app and its banner, splash and interstitial ad positions.
 */
package io.zalsaza.listener.util;

public class Constants {

    public static final String APPID = "YOUR_APP_ID";
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
    public static final String InterstitialPosID = "YOUR_INTERSTITIAL_POS_ID";


}
