package com.ixrino.imageloader;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
