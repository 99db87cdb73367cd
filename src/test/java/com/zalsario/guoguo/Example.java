package com.zalsario.guoguo;

import static com.zalsario.guoguo.FlutterTestHost.params;

import com.zalsario.guoguo.ad.AdPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The start: does the Flutter engine's part and no more. It attaches AdPlugin through the binding,
 * starts the activity, sends the init calls as Dart does, creates the view that the properties
 * name through its registered factory, and prints every answer and every event map.
 * Properties: view (SplashAD), from (bytedance), code (90011001), adId (1).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        FlutterTestHost host = new FlutterTestHost();
        new AdPlugin().onAttachedToEngine(host.binding);
        host.startActivity();
        // The init answers are printed in the order Dart sends the calls.
        host.initSdks().forEach((method, answer) -> System.out.println("call " + method + ": " + answer));

        // System properties override these defaults. An adId that is not an integer makes parseInt
        // throw before any view is made.
        String view = System.getProperty("view", "SplashAD");
        Map<String, Object> params = params(
                "adId", Integer.parseInt(System.getProperty("adId", "1")),
                "from", System.getProperty("from", "bytedance"),
                "code", System.getProperty("code", "90011001"),
                "percent", 1.0, "imgWidth", 1080.0, "imgHeight", 1920.0,
                "viewWidth", 320.0, "viewHeight", 200.0);
        System.out.println("create " + view + " " + params);
        // createView runs the main looper, so events posted during loading are already in events
        // when they are printed.
        host.createView(view, params);
        host.events.forEach(event -> System.out.println("event " + event));
    }
}
