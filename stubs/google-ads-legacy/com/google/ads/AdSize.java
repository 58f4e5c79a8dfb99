// Stand-in for the legacy (2012) AdMob SDK's com.google.ads.AdSize (no Maven artifact): a banner
// size in dp.
package com.google.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
