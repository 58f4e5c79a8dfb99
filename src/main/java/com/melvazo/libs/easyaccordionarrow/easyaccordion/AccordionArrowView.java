/*
 * The view works as a vertical LinearLayout whose first child is the inflated heading row; the
 * content area inside the binding holds the real content. setUpHeading builds this structure: the
 * one-argument constructor calls it directly, and inflation from XML reaches it through
 * onFinishInflate. A single toggle listener drives expand and collapse, and both go through
 * showState to set the visibility of the content and arrows. The optional listener hears about
 * each change after the views have been updated.
 */
package com.melvazo.libs.easyaccordionarrow.easyaccordion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melvazo.databinding.AccordionArrowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable section: a heading with a down/up arrow, and the view's own children (from XML) as
 * the content shown under it. Tapping the heading opens or closes the content; it starts closed.
 */
public class AccordionArrowView extends LinearLayout {

    /**
     * The binding stays null until setUpHeading runs, which is why setHeadingString checks it
     * before touching the text view.
     */
    private AccordionArrowBinding binding;
    private String headingString;
    private boolean isAnimated;
    private boolean isExpanded;
    private AccordionArrowExpansionCollapseListener onExpandCollapseListener;

    public AccordionArrowView(Context context) {
        super(context);
        setUpHeading();
    }

    public AccordionArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccordionArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML exist only once inflation has finished, so setUpHeading runs
        // here and can move them.
        setUpHeading();
    }

    /**
     * Puts the heading layout first and moves any children declared in XML into its content area.
     */
    private void setUpHeading() {
        setOrientation(VERTICAL);
        // Children are collected into a list before removeAllViews, because removing them would
        // break index-based reading. They are re-added in their original order.
        List<View> content = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            content.add(getChildAt(i));
        }
        removeAllViews();
        // Passing true attaches the heading layout as this view's only child before the content is
        // moved into it.
        binding = AccordionArrowBinding.inflate(LayoutInflater.from(getContext()), this, true);
        for (View view : content) {
            binding.paragraphLayout.addView(view);
        }
        // The same toggle is set on the text, the row and both arrows, so a tap anywhere on the
        // heading flips the state.
        OnClickListener toggle = v -> {
            if (isExpanded) {
                collapse();
            } else {
                expand();
            }
        };
        binding.heading.setOnClickListener(toggle);
        binding.headingLayout.setOnClickListener(toggle);
        binding.dropdownImage.setOnClickListener(toggle);
        binding.dropupImage.setOnClickListener(toggle);
        binding.heading.setText(headingString);
        // isExpanded starts false, so the first showState hides the content and shows the down
        // arrow.
        showState();
    }

    private void expand() {
        isExpanded = true;
        showState();
        // Only expanding animates: the content fades from alpha 0 to 1 over 200ms, while
        // collapsing hides it at once.
        if (isAnimated) {
            binding.paragraphLayout.setAlpha(0f);
            binding.paragraphLayout.animate().alpha(1f).setDuration(200).start();
        }
        if (onExpandCollapseListener != null) {
            onExpandCollapseListener.onExpanded(this);
        }
    }

    private void collapse() {
        isExpanded = false;
        showState();
        if (onExpandCollapseListener != null) {
            onExpandCollapseListener.onCollapsed(this);
        }
    }

    private void showState() {
        // GONE rather than INVISIBLE, so closed content takes up no space in the layout.
        binding.paragraphLayout.setVisibility(isExpanded ? VISIBLE : GONE);
        binding.dropdownImage.setVisibility(isExpanded ? GONE : VISIBLE);
        binding.dropupImage.setVisibility(isExpanded ? VISIBLE : GONE);
    }

    public String getHeadingString() {
        return headingString;
    }

    public void setHeadingString(String headingString) {
        this.headingString = headingString;
        // Before setup, the text is only stored; setUpHeading applies it when it runs.
        if (binding != null) {
            binding.heading.setText(headingString);
        }
    }

    public boolean isAnimated() {
        return isAnimated;
    }

    public void setAnimated(boolean animated) {
        isAnimated = animated;
    }

    /**
     * This sets the same flag as setAnimated.
     */
    public void setIsAnimated(boolean animated) {
        isAnimated = animated;
    }

    public AccordionArrowExpansionCollapseListener getOnExpandCollapseListener() {
        return onExpandCollapseListener;
    }

    public void setOnExpandCollapseListener(AccordionArrowExpansionCollapseListener listener) {
        onExpandCollapseListener = listener;
    }
}
