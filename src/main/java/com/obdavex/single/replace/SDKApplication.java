/*
 * Application subclass that loads SDKConfig from the application context at startup and offers a
 * process-wide key-value map for sharing objects.
 */
package com.obdavex.single.replace;

import android.app.Application;

import com.obdavex.single.base.config.SDKConfig;

import java.util.HashMap;

public class SDKApplication extends Application {

    /**
     * Created on the first putValue; until then getValue returns null and clearAllValue and
     * removeValue do nothing.
     */
    private HashMap<String, Object> globalCache;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, so config is loaded before any activity starts.
        SDKConfig.initConfig(getApplicationContext());
    }

    public void putValue(String key, Object value) {
        if(globalCache == null) {
            globalCache = new HashMap<>();
        }
        globalCache.put(key, value);
    }

    public Object getValue(String key) {
        return globalCache == null ? null : globalCache.get(key);
    }

    public void clearAllValue() {
        if(globalCache != null) {
            globalCache.clear();
        }
    }

    public void removeValue(String key) {
        if(globalCache != null) {
            globalCache.remove(key);
        }
    }
}
