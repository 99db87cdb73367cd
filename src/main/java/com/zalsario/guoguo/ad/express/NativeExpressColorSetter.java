package com.zalsario.guoguo.ad.express;

/**
 * Keeps the colour that Dart last gave for the native express ad's background.
 */
public final class NativeExpressColorSetter {
    /**
     * Alpha 0, so the background is transparent until Dart gives a colour.
     */
    private static int color = 0x00000000;

    public static void setColor(int argb) {
        color = argb;
    }

    public static int getColor() {
        return color;
    }
}
