// Shared part of the four ad SDK stand-ins (the ad services are not rebuilt): the plain
// placeholder that a shown ad puts up, its controls, and the main-looper answers.
package ad.placeholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    public static final String CLOSE = "Close";
    public static final String SKIP = "Skip";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Answers later on the main looper, as the SDKs answer their loads.
     */
    public static void post(Runnable answer) {
        mainHandler.post(answer);
    }

    /**
     * One solid-coloured view with the word "Ad"; a click on it runs onClick.
     */
    public static FrameLayout create(Context context, Runnable onClick) {
        FrameLayout placeholder = new FrameLayout(context);
        placeholder.setBackgroundColor(Color.rgb(0x1E, 0x63, 0xB5));
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(24);
        placeholder.addView(word, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        placeholder.setOnClickListener(v -> onClick.run());
        return placeholder;
    }

    /**
     * A dark control in the placeholder's top right corner, with its word; a click runs action.
     */
    public static TextView addControl(FrameLayout placeholder, String word, Runnable action) {
        TextView control = new TextView(placeholder.getContext());
        control.setText(word);
        control.setTextColor(Color.WHITE);
        control.setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
        control.setPadding(24, 12, 24, 12);
        control.setOnClickListener(v -> action.run());
        placeholder.addView(control, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return control;
    }

    /**
     * Puts the placeholder over the whole activity, as full-screen ads show.
     */
    public static void showOver(Activity activity, View placeholder) {
        activity.addContentView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void remove(View placeholder) {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
    }

    public static boolean isEmpty(String id) {
        return id == null || id.isEmpty();
    }
}
