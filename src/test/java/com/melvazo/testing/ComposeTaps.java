package com.melvazo.testing;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.function.Predicate;

/**
 * Taps on a Compose screen as a user does: a touch on the screen's ComposeView at a point found from a semantics
 * node's bounds (for what its nodes do not offer as an action, such as one star of a rating bar).
 */
public final class ComposeTaps {

    private ComposeTaps() {
    }

    /** The bounds (in the ComposeView) of the node with the test tag. */
    public static Rect taggedBounds(Activity screen, String tag) {
        return bounds(screen, "tag " + tag,
                node -> tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null)));
    }

    /** The bounds (in the ComposeView) of the node showing the text. */
    public static Rect textBounds(Activity screen, String text) {
        return textBounds(composeView(screen), text);
    }

    /** The bounds (in that ComposeView, such as a fragment's) of the node showing the text. */
    public static Rect textBounds(View compose, String text) {
        return bounds(compose, "text " + text, node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> t.getText().equals(text)));
    }

    /** A touch (down, then up) on the screen's ComposeView at x, y; then the app settles. */
    public static void tap(Activity screen, float x, float y) throws InterruptedException {
        tap(composeView(screen), x, y);
    }

    /** A touch (down, then up) on that ComposeView at x, y; then the app settles. */
    public static void tap(View compose, float x, float y) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppTestCase.settle();
    }

    private static View composeView(Activity screen) {
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Rect bounds(Activity screen, String what, Predicate<SemanticsNode> match) {
        return bounds(composeView(screen), what, match);
    }

    private static Rect bounds(View compose, String what, Predicate<SemanticsNode> match) {
        ViewRootForTest owner = (ViewRootForTest) ((ViewGroup) compose).getChildAt(0);
        owner.measureAndLayoutForTest(); // what changed since the last frame is laid out, as the next frame would
        SemanticsNode root = owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
        SemanticsNode node = find(root, match);
        if (node == null) throw new AssertionError("no node with " + what);
        return node.getBoundsInRoot();
    }

    private static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> match) {
        if (match.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, match);
            if (found != null) return found;
        }
        return null;
    }
}
