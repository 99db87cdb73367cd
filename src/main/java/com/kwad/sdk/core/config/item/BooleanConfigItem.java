package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class BooleanConfigItem extends ConfigItem<Boolean> {

    public BooleanConfigItem(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) {
        // A missing key gives the default, not the value held now.
        setValue(preferences.getBoolean(getKey(), getDefault()));
    }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) {
        editor.putBoolean(getKey(), getValue());
    }

    @Override
    public void parseJson(JSONObject json) {
        // A missing key, or a value that cannot be read as a boolean, gives the default.
        setValue(json.optBoolean(getKey(), getDefault()));
    }
}
