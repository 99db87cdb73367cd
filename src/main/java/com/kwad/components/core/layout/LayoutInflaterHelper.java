package com.kwad.components.core.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutInflaterHelper {

    /**
     * Inflates the layout into root and returns root, or the layout's own root when root is null.
     */
    public static View inflate(Context context, int layoutId, ViewGroup root) {
        // With a root, layout params come from it and root is returned; without one, the layout's
        // own root view is returned.
        return LayoutInflater.from(context).inflate(layoutId, root, root != null);
    }
}
