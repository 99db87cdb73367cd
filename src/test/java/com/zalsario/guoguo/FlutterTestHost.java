package com.zalsario.guoguo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The Flutter engine's part, for tests and the example: the binding, the event listener Dart
 * would have, an activity, and platform views created through the registered factories.
 */
public final class FlutterTestHost {
    public final BinaryMessenger messenger = new BinaryMessenger();
    public final PlatformViewRegistry registry = new PlatformViewRegistry();
    public final FlutterPlugin.FlutterPluginBinding binding =
            new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger, registry);
    public final List<Map<String, Object>> events = new ArrayList<>();
    public Activity activity;
    /**
     * View ids start at 1 and grow with each createView. They are never reused within one host.
     */
    private int nextViewId = 1;

    @SuppressWarnings("unchecked")
    public FlutterTestHost() {
        // Listens on the event channel as Dart would. A message that is not a map throws
        // ClassCastException in this handler.
        new BasicMessageChannel<Object>(messenger, "com.mupao/ad/event", new StandardMessageCodec())
                .setMessageHandler(message -> events.add((Map<String, Object>) message));
    }

    public Activity startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        return activity;
    }

    /**
     * Keys sit at even positions and values at odd ones. An odd count throws
     * ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and a repeated
     * key keeps its last value.
     */
    public static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /**
     * Calls a method on the plug-in's call channel as Dart does, and tells how it was answered.
     */
    public String call(String method, Object... keysAndValues) {
        // This is a one-element array so the anonymous Result can write to it. It stays "no
        // answer" if the handler does not answer before returning.
        String[] answer = {"no answer"};
        MethodChannel.MethodCallHandler handler =
                (MethodChannel.MethodCallHandler) messenger.getMessageHandler("com.mupao/ad/call");
        handler.onMethodCall(new MethodCall(method, params(keysAndValues)), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = "success(" + result + ")";
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer[0] = "error(" + errorCode + ", " + errorMessage + ")";
            }

            @Override
            public void notImplemented() {
                answer[0] = "notImplemented";
            }
        });
        return answer[0];
    }

    /**
     * The init calls Dart makes at its start, each with its answer.
     */
    public Map<String, String> initSdks() {
        // Insertion order is kept, so answers print in the order the calls are made.
        Map<String, String> answers = new LinkedHashMap<>();
        answers.put("init  ", call("init  ", "  AppId", "90010"));
        answers.put("initByteDance", call("initByteDance", "ByteDanceAppId", "5001", "ByteDanceAppName", "guoguo"));
        answers.put("initTengxun", call("initTengxun", "TengxunAppId", "1101"));
        answers.put("initGoogle", call("initGoogle"));
        answers.put("initSigmob", call("initSigmob", "SigmobAppId", "6877", "SigmobAppKey", "key"));
        return answers;
    }

    /**
     * Creates the view as Flutter does and puts it on the screen; answers posted meanwhile run.
     */
    public PlatformView createView(String viewType, Map<String, Object> params) {
        // startActivity must run first, because the view is created with the activity and added to
        // its content view.
        PlatformView view = registry.getViewFactory(viewType).create(activity, nextViewId++, params);
        content().addView(view.getView());
        // Runs main-looper tasks due within one second of simulated time, so answers posted while
        // loading arrive before this returns.
        idle();
        return view;
    }

    public ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public List<Object> infos() {
        List<Object> infos = new ArrayList<>();
        // Events are read in the order they arrived. An event without "info" adds null.
        for (Map<String, Object> event : events) {
            infos.add(event.get("info"));
        }
        return infos;
    }

    /**
     * Returns the first event with that info, or null if there is none.
     */
    public Map<String, Object> event(String info) {
        for (Map<String, Object> event : events) {
            if (info.equals(event.get("info"))) {
                return event;
            }
        }
        return null;
    }

    /**
     * The view under root that shows the word, or null.
     */
    public static View find(View root, String word) {
        // contentEquals compares characters, so styled text matches too. The search is
        // depth-first, and the first match in child order wins.
        if (root instanceof TextView && word.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the control that shows the word, and lets the answers run.
     */
    public void click(String word) {
        // If no view shows the word, find returns null and the click throws, which fails the test.
        find(activity.getWindow().getDecorView(), word).performClick();
        idle();
    }

    /**
     * Clicks the placeholder ad that shows "Ad".
     */
    public void clickAd() {
        ((View) find(activity.getWindow().getDecorView(), "Ad").getParent()).performClick();
        // The click goes to the parent of the "Ad" label. Idling then runs the callbacks the click
        // posted.
        idle();
    }
}
