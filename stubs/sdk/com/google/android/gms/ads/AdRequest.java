// Stand-in for the Google Mobile Ads SDK, which no package registry here serves.
// It holds the network extras and the child-directed tag of an ad request.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * An immutable ad request, made with AdRequest.Builder.
 */
public final class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;
    private final boolean tagForChildDirectedTreatment;

    private AdRequest(Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
        tagForChildDirectedTreatment = builder.tagForChildDirectedTreatment;
    }

    /**
     * Returns the extras added for the adapter class, or null when there are none.
     */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public boolean isTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    /**
     * Collects the request settings; each method returns the builder.
     */
    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private boolean tagForChildDirectedTreatment = false;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean value) {
            tagForChildDirectedTreatment = value;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
