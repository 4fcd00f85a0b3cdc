// Stand-in for the AppMetrica SDK, which no package registry here serves.
// It holds the API key YandexMetrica is activated with.
package com.yandex.metrica;

/**
 * AppMetrica settings, made with newConfigBuilder.
 */
public class YandexMetricaConfig {
    private final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    String getApiKey() {
        return apiKey;
    }

    /**
     * Collects the settings for a YandexMetricaConfig.
     */
    public static class Builder {
        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
