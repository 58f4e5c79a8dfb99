/*
 * Supplies a Compose ripple theme that hides the ripple. One shared instance answers every color
 * request with an unspecified color and every alpha request with zero for all four interaction
 * states. Each method opens a replaceable group, emits trace events only while tracing is on, and
 * closes the group before returning.
 */
package com.melvazo.composeComponents.general;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class NoRippleTheme implements RippleTheme {

    /**
     * Single shared instance; the private constructor keeps callers from creating others.
     */
    public static final NoRippleTheme INSTANCE = new NoRippleTheme();

    private NoRippleTheme() {
    }

    @Override
    public long defaultColor_WaAFU9c(Composer composer, int i) {
        // Start and end calls must stay paired on every path, or the composer's group structure is
        // left unbalanced.
        composer.startReplaceableGroup(-925270170);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-925270170, i, -1, "com.melvazo.composeComponents.general.NoRippleTheme.defaultColor (PWPill.kt:37)");
        }
        long unspecifiedColor = Color.Companion.getUnspecified_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return unspecifiedColor;
    }

    @Override
    public RippleAlpha rippleAlpha(Composer composer, int i) {
        composer.startReplaceableGroup(-1875004373);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1875004373, i, -1, "com.melvazo.composeComponents.general.NoRippleTheme.rippleAlpha (PWPill.kt:40)");
        }
        // Zero alpha in every state makes any ripple fully transparent; a new object is built on
        // each call.
        RippleAlpha rippleAlpha = new RippleAlpha(0.0f,0.0f,0.0f,0.0f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return rippleAlpha;
    }
}
