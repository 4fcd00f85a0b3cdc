package com.torravik.mod.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ads, analytics and more-apps settings sent by the server.
 */
public class Config {

    /**
     * "appodeal" or "admob" forces that network; null leaves the choice to appodealPercentage.
     */
    @SerializedName("force_mediation")
    private String forceMediation;

    @SerializedName("appodeal_percentage")
    private double appodealPercentage;

    /**
     * Milliseconds that GdprActivity shows its loading dots.
     */
    @SerializedName("loading_duration")
    private int loadingDuration;

    @SerializedName("more_apps_link")
    private String moreAppsLink;

    @SerializedName("more_apps")
    private List<MoreApp> moreApps;

    @SerializedName("appodeal")
    private Appodeal appodeal;

    @SerializedName("admob")
    private Admob admob;

    @SerializedName("appmetrica")
    private Appmetrica appmetrica;

    public String getForceMediation() {
        return forceMediation;
    }

    public double getAppodealPercentage() {
        return appodealPercentage;
    }

    public int getLoadingDuration() {
        return loadingDuration;
    }

    public String getMoreAppsLink() {
        return moreAppsLink;
    }

    public List<MoreApp> getMoreApps() {
        return moreApps;
    }

    public Appodeal getAppodeal() {
        return appodeal;
    }

    public Admob getAdmob() {
        return admob;
    }

    public Appmetrica getAppmetrica() {
        return appmetrica;
    }
}
