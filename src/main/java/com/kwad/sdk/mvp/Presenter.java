package com.kwad.sdk.mvp;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a presenter tree. create attaches the tree to a root view, bind hands every node the
 * caller context, unbind and destroy undo them; each step runs on a node before its children.
 */
public class Presenter {
    private final List<Presenter> childPresenters = new ArrayList<>();
    private View rootView;
    private Object callerContext;
    private boolean bound;

    public final void addPresenter(Presenter presenter) {
        // No duplicate check; a presenter added twice gets every step twice.
        childPresenters.add(presenter);
    }

    public final List<Presenter> getChildPresenters() {
        return childPresenters;
    }

    public final void create(View rootView) {
        this.rootView = rootView;
        onCreate();
        // Children share the same root view, so findViewById in any node searches the whole page.
        for (Presenter child : childPresenters) {
            child.create(rootView);
        }
    }

    /**
     * Binding again replaces the context without unbinding first.
     */
    public final void bind(Object callerContext) {
        this.callerContext = callerContext;
        bound = true;
        onBind();
        for (Presenter child : childPresenters) {
            child.bind(callerContext);
        }
    }

    public final void unbind() {
        // Unbinding twice, or before bind, does nothing.
        if (!bound) {
            return;
        }
        bound = false;
        onUnbind();
        for (Presenter child : childPresenters) {
            child.unbind();
        }
    }

    /**
     * Unbinds a bound tree first.
     */
    public final void destroy() {
        // Unbinding first makes onUnbind run on every node before any onDestroy.
        unbind();
        onDestroy();
        for (Presenter child : childPresenters) {
            child.destroy();
        }
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public void onDestroy() {
    }

    protected final Object getCallerContext() {
        return callerContext;
    }

    public final View findViewById(int id) {
        // Throws before create, as rootView is not set yet.
        return rootView.findViewById(id);
    }

    public final Context getContext() {
        return rootView.getContext();
    }
}
