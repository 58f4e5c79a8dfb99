package com.ixrino.ui;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
