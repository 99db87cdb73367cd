package com.kwad.components.ad.reward;

import com.kwad.components.ad.reward.listener.PriorityListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The reward page's listeners, kept in the order of their priority.
 */
public final class RewardListenerRegistry {
    /**
     * One registry for the whole process.
     */
    private static final RewardListenerRegistry instance = new RewardListenerRegistry();
    private final List<PriorityListener> listeners = new ArrayList<>();

    public static RewardListenerRegistry getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized void register(PriorityListener listener) {
        // A listener already present by equals is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // Sorting after each add keeps compareTo order, so every listener must compare with
            // every other.
            Collections.sort(listeners);
        }
    }

    public synchronized void unregister(PriorityListener listener) {
        listeners.remove(listener);
    }

    public synchronized List<PriorityListener> getListeners() {
        // A copy, so callers can iterate while others register or unregister.
        return new ArrayList<>(listeners);
    }
}
