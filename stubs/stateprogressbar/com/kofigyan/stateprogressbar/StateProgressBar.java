// Stand-in for com.kofigyan.stateprogressbar.StateProgressBar (the library is not served): a row of
// numbered state circles joined by lines, with a description under each. It keeps the maximum and
// current state numbers, the descriptions and an all-completed flag, and draws states up to the
// current one (or all, when all are completed) in the accent colour.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint descriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int activeColor;
    private final int inactiveColor = Color.rgb(0xDB, 0xDB, 0xDB);

    private int maxStateNumber = StateNumber.FOUR.getValue();
    private int currentStateNumber = StateNumber.ONE.getValue();
    private boolean allStatesCompleted;
    private String[] descriptions = new String[0];

    public StateProgressBar(Context context) {
        this(context, null);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is only passed to View and just the theme's colorAccent is read; unlike
     * the library, which takes state numbers, colours and sizes from its own XML attributes, this
     * stub ignores them, so such layout settings have no effect.
     */
    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        activeColor = a.getColor(0, Color.rgb(0x00, 0x57, 0xB8));
        a.recycle();
        linePaint.setStrokeWidth(2 * density);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(12 * density);
        descriptionPaint.setTextAlign(Paint.Align.CENTER);
        descriptionPaint.setTextSize(11 * density);
        descriptionPaint.setColor(Color.DKGRAY);
    }

    public void setMaxStateNumber(StateNumber maximumState) {
        maxStateNumber = maximumState.getValue();
        if (currentStateNumber > maxStateNumber) {
            currentStateNumber = maxStateNumber;
        }
        invalidate();
    }

    public int getMaxStateNumber() {
        return maxStateNumber;
    }

    public void setCurrentStateNumber(StateNumber currentState) {
        currentStateNumber = Math.min(currentState.getValue(), maxStateNumber);
        invalidate();
    }

    public int getCurrentStateNumber() {
        return currentStateNumber;
    }

    public void setStateDescriptionData(String[] stateDescriptionData) {
        descriptions = stateDescriptionData == null ? new String[0] : stateDescriptionData.clone();
        requestLayout();
        invalidate();
    }

    /** Loads the typeface from the app's assets; when there is no such asset the default stays. */
    public void setStateDescriptionTypeface(String pathToFont) {
        try {
            descriptionPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), pathToFont));
        } catch (RuntimeException notAnAsset) {
            descriptionPaint.setTypeface(Typeface.DEFAULT);
        }
        invalidate();
    }

    public void setAllStatesCompleted(boolean completed) {
        allStatesCompleted = completed;
        invalidate();
    }

    public boolean isAllStatesCompleted() {
        return allStatesCompleted;
    }

    private float circleRadius() {
        return 12 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = 2 * circleRadius() + getPaddingTop() + getPaddingBottom();
        if (descriptions.length > 0) {
            height += 8 * density + descriptionPaint.getTextSize() * 1.3f;
        }
        int width = (int) (maxStateNumber * 4 * circleRadius()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = circleRadius();
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) maxStateNumber;
        float cy = getPaddingTop() + radius;
        int reached = allStatesCompleted ? maxStateNumber : currentStateNumber;
        for (int state = 1; state < maxStateNumber; state++) {
            float from = getPaddingLeft() + cellWidth * (state - 0.5f) + radius;
            float to = getPaddingLeft() + cellWidth * (state + 0.5f) - radius;
            linePaint.setColor(state < reached ? activeColor : inactiveColor);
            canvas.drawLine(from, cy, to, cy, linePaint);
        }
        Paint.FontMetrics metrics = numberPaint.getFontMetrics();
        for (int state = 1; state <= maxStateNumber; state++) {
            float cx = getPaddingLeft() + cellWidth * (state - 0.5f);
            boolean active = state <= reached;
            circlePaint.setColor(active ? activeColor : inactiveColor);
            canvas.drawCircle(cx, cy, radius, circlePaint);
            numberPaint.setColor(active ? Color.WHITE : Color.GRAY);
            boolean done = allStatesCompleted || state < currentStateNumber;
            canvas.drawText(done ? "\u2713" : String.valueOf(state), cx, cy - (metrics.ascent + metrics.descent) / 2f, numberPaint);
            if (state - 1 < descriptions.length && descriptions[state - 1] != null) {
                canvas.drawText(descriptions[state - 1], cx,
                        cy + radius + 8 * density + descriptionPaint.getTextSize(), descriptionPaint);
            }
        }
    }
}
