package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class IntConfigItem extends ConfigItem<Integer> {

    public IntConfigItem(String key, int defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void loadFromPreferences(SharedPreferences preferences) {
        // A missing key gives the default, not the value held now.
        setValue(preferences.getInt(getKey(), getDefault()));
    }

    @Override
    public void saveToEditor(SharedPreferences.Editor editor) {
        editor.putInt(getKey(), getValue());
    }

    @Override
    public void parseJson(JSONObject json) {
        // A missing or non-numeric value gives the default; a double is cut toward zero, e.g. 3.7
        // gives 3.
        setValue(json.optInt(getKey(), getDefault()));
    }
}
