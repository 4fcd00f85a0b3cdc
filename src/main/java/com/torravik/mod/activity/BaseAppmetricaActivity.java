/*
 * Activates AppMetrica analytics once per process with the key from stored server data, and
 * reports named events through it. Both steps skip silently when the key is null or empty, and any
 * exception the library throws is swallowed.
 */
package com.torravik.mod.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.torravik.mod.preferences.DataPreferences;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class BaseAppmetricaActivity extends AppCompatActivity {
    /**
     * Static, so activation happens once for all activities.
     */
    private static boolean mIsInitAppmetrica =false;

    public void initAppmetrica() {
        if(mIsInitAppmetrica){
            return;
        }

        String key = getAppmetricaKey();

        if(!isAppmetrica(key)){
            return;
        }
        try {
            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(key).build();
            YandexMetrica.activate(getApplicationContext(), config);
            YandexMetrica.enableActivityAutoTracking(getApplication());
        } catch (Exception e) {
        }

        // Reached only with a usable key, so an empty key lets later calls retry; set even if
        // activation threw.
        mIsInitAppmetrica=true;
    }


    public void sendMetrica(String key){
        String metricaKey = getAppmetricaKey();

        if(!isAppmetrica(metricaKey)){
            return;
        }

        try {
            YandexMetrica.reportEvent(key);
        }catch(Exception e){
        }
    }

    private String getAppmetricaKey(){
        return DataPreferences.getData(this).getConfig().getAppmetrica().getKey();
    }

    private boolean isAppmetrica(String key){
        return (key != null)&&(!key.equals(""));
    }
}
