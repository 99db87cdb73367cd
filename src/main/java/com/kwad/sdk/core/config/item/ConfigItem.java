package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * One config value under one key, with its default. Subclasses move the value between JSON,
 * SharedPreferences and memory.
 */
public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private T value;

    protected ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        // Starts at the default, so getValue works before any load.
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public T getDefault() {
        return defaultValue;
    }

    public void setValue(T value) {
        // No check is made; a null value is kept as given.
        this.value = value;
    }

    /**
     * Implementations read the key with the default as fallback.
     */
    public abstract void loadFromPreferences(SharedPreferences preferences);

    public abstract void saveToEditor(SharedPreferences.Editor editor);

    public abstract void parseJson(JSONObject json);
}
