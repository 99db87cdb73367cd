/*
 * Keeps every registered ConfigItem grouped by its key and moves their values between three
 * places: SharedPreferences (loadAll, applyItem), a JSONObject (updateFromJson) and an editor that
 * commitAll commits. register must run before the other calls, since they only touch items already
 * in itemsByKey. The preferences object is opened once, on the first call with a non-null Context,
 * and cached for all later calls.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.log.Logger;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class SdkConfigRegistry {
    /**
     * Stays null until a call passes a non-null Context; a Context passed after that is ignored.
     */
    private static SharedPreferences preferences = null;
    /**
     * Each key maps to a CopyOnWriteArraySet, so the loops below can iterate while register adds
     * items; an item equal to one already in the set is not added again.
     */
    public static final Map<String, Set<ConfigItem>> itemsByKey = new ConcurrentHashMap<>();

    /**
     * Loads a single item; if the item is null or no preferences can be opened yet, nothing
     * happens, and any exception the item throws is logged and dropped.
     */
    static void applyItem(Context context, ConfigItem<?> item) {
        if (item != null) {
            SharedPreferences preferences = getPreferences(context);
            if (preferences != null) {
                try {
                    item.loadFromPreferences(preferences);
                } catch (Exception exception) {
                    Logger.printStackTraceOnly(exception);
                }
            }
        }
    }

    @WorkerThread
    public static synchronized boolean commitAll(Context context) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            writeAllItems(editor);
            return editor.commit();
        }
        return false;
    }

    private static SharedPreferences getPreferences(Context context) {
        if (preferences == null && context != null) {
            // The file name is used exactly as written, leading spaces included. Changing it would
            // orphan stored values.
            preferences = context.getSharedPreferences("  sdk_config", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    @Nullable
    private static Set<ConfigItem> getItems(String key) {
        // The empty-key check also covers null, which ConcurrentHashMap.get would reject by
        // throwing.
        if (!TextUtils.isEmpty(key)) {
            return itemsByKey.get(key);
        }
        return null;
    }

    @WorkerThread
    public static synchronized void loadAll(Context context) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            readAllItems(preferences);
        }
    }

    private static void readAllItems(SharedPreferences preferences) {
        if (preferences != null) {
            for (String key : itemsByKey.keySet()) {
                Set<ConfigItem> items = itemsByKey.get(key);
                if (items != null && !items.isEmpty()) {
                    for (ConfigItem item : items) {
                        if (item != null) {
                            // An item that fails to load is logged, and the remaining items still
                            // load.
                            try {
                                item.loadFromPreferences(preferences);
                            } catch (Exception exception) {
                                Logger.printStackTraceOnly(exception);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An item whose key is null or empty is silently dropped; the first item seen for a key
     * creates that key's set.
     */
    public static <T> void register(@NonNull ConfigItem<T> item) {
        String key = item.getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Set<ConfigItem> items = getItems(key);
        if (items == null) {
            items = new CopyOnWriteArraySet<>();
            itemsByKey.put(key, items);
        }
        items.add(item);
    }

    public static void updateFromJson(JSONObject json) {
        if (json == null) {
            return;
        }
        for (String key : itemsByKey.keySet()) {
            Set<ConfigItem> items = itemsByKey.get(key);
            // Only keys present in json are handled; each item receives the whole object, and an
            // exception from parseJson is not caught, so it stops the remaining items.
            if (items != null && !items.isEmpty() && json.has(key)) {
                for (ConfigItem item : items) {
                    if (item != null) {
                        item.parseJson(json);
                    }
                }
            }
        }
    }

    /**
     * Only stages values in the editor; nothing is stored until commitAll calls commit.
     */
    private static void writeAllItems(SharedPreferences.Editor editor) {
        if (editor != null) {
            for (String key : itemsByKey.keySet()) {
                Set<ConfigItem> items = itemsByKey.get(key);
                if (items != null && !items.isEmpty()) {
                    for (ConfigItem item : items) {
                        if (item != null) {
                            item.saveToEditor(editor);
                        }
                    }
                }
            }
        }
    }
}
