package com.melvazo.testing;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Taps on a Compose screen as a user does: a touch on the screen's ComposeView at a point found from a semantics
 * node's bounds (for what its nodes do not offer as an action, such as one star of a rating bar). The methods taking
 * a View work in a window of its own (a dialog, a bottom sheet: its decor view).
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

    public static Rect textBounds(View window, String text) {
        return bounds(window, "text " + text, node -> texts(node).contains(text));
    }

    /** The bounds (in the window's ComposeView) of the picture (a node with a role) that shares its parent (a card) with the node showing the text. */
    public static Rect pictureBoundsBeside(View window, String text) {
        SemanticsNode node = find(root(window), n -> texts(n).contains(text));
        if (node == null) throw new AssertionError("no node with text " + text);
        for (SemanticsNode sibling : node.getParent().getChildren()) {
            if (sibling.getConfig().contains(SemanticsProperties.INSTANCE.getRole())) return sibling.getBoundsInRoot();
        }
        throw new AssertionError("no picture beside " + text);
    }

    /** The bounds (in the window's ComposeView) of the first node showing the text that is drawn now (not scrolled away). */
    public static Rect shownTextBounds(View window, String text) {
        return bounds(window, "shown text " + text, node -> texts(node).contains(text) && !node.getBoundsInRoot().isEmpty());
    }

    /** Scrolls the page holding the node showing the text (its vertical scroll) until the node is at the page's top; then the app settles. */
    public static void scrollTo(View window, String text) throws InterruptedException {
        SemanticsNode node = find(root(window), n -> texts(n).contains(text));
        if (node == null) throw new AssertionError("no node with text " + text);
        SemanticsNode page = node.getParent();
        while (page != null && !page.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())) page = page.getParent();
        if (page == null) throw new AssertionError("no page scrolls " + text);
        LayoutCoordinates at = node.getLayoutInfo().getCoordinates();
        float top = LayoutCoordinatesKt.findRootCoordinates(at).localBoundingBoxOf(at, false).getTop();
        page.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, top - page.getBoundsInRoot().getTop());
        AppTestCase.settle();
    }

    /** Taps the middle of the node showing the text (in the activity's window or a window of its own); then the app settles. */
    public static void tapText(View window, String text) throws InterruptedException {
        Rect r = textBounds(window, text);
        tap(window, (r.getLeft() + r.getRight()) / 2, (r.getTop() + r.getBottom()) / 2);
    }

    /** The window the screen opened last (a Compose bottom sheet is a window of its own, not a dialog). */
    public static View topWindow(Activity screen) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        return windows.get(windows.size() - 1);
    }

    /** The texts the window's Compose content shows (typed ones too), in their order. */
    public static List<String> shownTexts(View window) {
        List<String> shown = new ArrayList<>();
        collect(root(window), shown);
        return shown;
    }

    /** Types the text into the window's first text field, as the keyboard replaces what it holds; then the app settles. */
    public static void typeText(View window, String text) throws InterruptedException {
        SemanticsNode field = find(root(window), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
        if (field == null) throw new AssertionError("no text field");
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        AppTestCase.settle();
    }

    /** A touch (down, then up) on the screen's ComposeView at x, y; then the app settles. */
    public static void tap(Activity screen, float x, float y) throws InterruptedException {
        tap(composeView(screen), x, y);
    }

    public static void tap(View window, float x, float y) throws InterruptedException {
        View compose = (View) composeRoot(window);
        long now = SystemClock.uptimeMillis();
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppTestCase.settle();
    }

    private static View composeView(Activity screen) {
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The window's semantics as laid out now (without a display, Compose lays out again only when it draws). */
    private static SemanticsNode root(View window) {
        ViewRootForTest root = composeRoot(window);
        root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        for (AnnotatedString t : node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> List.<AnnotatedString>of())) texts.add(t.getText());
        AnnotatedString typed = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (typed != null) texts.add(typed.getText());
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> shown) {
        shown.addAll(texts(node));
        for (SemanticsNode child : node.getChildren()) collect(child, shown);
    }

    private static Rect bounds(Activity screen, String what, Predicate<SemanticsNode> match) {
        return bounds(composeView(screen), what, match);
    }

    private static Rect bounds(View window, String what, Predicate<SemanticsNode> match) {
        SemanticsNode node = find(root(window), match);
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
