package com.zalsario.guoguo.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * What the ad views share: the channel that sends their events to Dart, and the current activity.
 * The plug-in gets no activity binding, so the activity is followed through the application's
 * activity lifecycle callbacks.
 */
public final class AdHost {
    private static BasicMessageChannel<Object> messageChannel;
    private static Activity activity;

    private static final Application.ActivityLifecycleCallbacks activityTracker =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                    // Created, started and resumed all set it, so the activity last to reach any
                    // of these is current.
                    activity = created;
                }

                @Override
                public void onActivityStarted(Activity started) {
                    activity = started;
                }

                @Override
                public void onActivityResumed(Activity resumed) {
                    activity = resumed;
                }

                @Override
                public void onActivityPaused(Activity paused) {
                }

                @Override
                public void onActivityStopped(Activity stopped) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    // Only the tracked activity clears it, so destroying an older activity leaves
                    // a newer one in place.
                    if (activity == destroyed) {
                        activity = null;
                    }
                }
            };

    public static void attach(FlutterPlugin.FlutterPluginBinding binding) {
        // Each attach replaces the channel; the name must match the one on the Dart side.
        messageChannel = new BasicMessageChannel<>(binding.getBinaryMessenger(), "com.mupao/ad/event",
                new StandardMessageCodec());
        // The plug-in's application context is cast to Application to register the tracker.
        Application application = (Application) binding.getApplicationContext();
        // Registering twice would track every activity twice, so an earlier one is dropped.
        application.unregisterActivityLifecycleCallbacks(activityTracker);
        application.registerActivityLifecycleCallbacks(activityTracker);
    }

    public static Activity getActivity() {
        // Null before any activity has been created since attach, and after the current one is
        // destroyed.
        return activity;
    }

    public static BasicMessageChannel<Object> getMessageChannel() {
        return messageChannel;
    }

    public static String getOrientation() {
        // Any orientation other than landscape, undefined included, counts as portrait.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? "landscape" : "portrait";
    }
}
