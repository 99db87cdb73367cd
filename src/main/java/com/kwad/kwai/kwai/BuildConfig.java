package com.kwad.kwai.kwai;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
