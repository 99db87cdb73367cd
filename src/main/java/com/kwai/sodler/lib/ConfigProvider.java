package com.kwai.sodler.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.sodler.lib.core.PluginState;

import java.io.File;

/**
 * Records the installed plug-ins in the app's preferences, by id.
 */
public final class ConfigProvider implements PluginState {
    private final SharedPreferences preferences;

    public ConfigProvider(Context context) {
        // Private to the app.
        preferences = context.getSharedPreferences("sodler_plugins", Context.MODE_PRIVATE);
    }

    @Override
    public void record(String pluginId, File installed) {
        // commit blocks until written, so the record is on disk when this returns.
        preferences.edit().putString(pluginId, installed.getAbsolutePath()).commit();
    }

    @Override
    public String getInstalledPath(String pluginId) {
        // Null for a plug-in that was never recorded.
        return preferences.getString(pluginId, null);
    }
}
