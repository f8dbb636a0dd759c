// Stand-in for the Chartboost ad service: it shows nothing and counts the interstitials asked for.
package com.chartboost;

public class Chartboost {
    public static int interstitials;

    public static void showInterstitial() {
        interstitials++;
    }
}
