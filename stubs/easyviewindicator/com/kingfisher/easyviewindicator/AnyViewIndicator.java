// Stand-in for com.kingfisher.easyviewindicator.AnyViewIndicator (the easy-recyclerview-indicator
// library is not served). A row of dots: one per item set with setItemCount, the one at
// setCurrentPosition drawn in the accent colour. The app moves it as its list scrolls.
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AnyViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float spacing;
    private final int selectedColor;
    private final int color;

    private int itemCount;
    private int currentPosition;

    public AnyViewIndicator(Context context) {
        this(context, null);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 8 * density;
        spacing = 6 * density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedColor = a.getColor(0, Color.DKGRAY);
        a.recycle();
        color = (selectedColor & 0x00FFFFFF) | 0x55000000;
    }

    public void setItemCount(int count) {
        itemCount = Math.max(0, count);
        setCurrentPosition(currentPosition);
        requestLayout();
    }

    public int getItemCount() {
        return itemCount;
    }

    /** Positions outside 0..itemCount-1 are clamped to the nearest end. */
    public void setCurrentPosition(int position) {
        currentPosition = itemCount == 0 ? 0 : Math.max(0, Math.min(position, itemCount - 1));
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(itemCount * dotSize + Math.max(0, itemCount - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowWidth = itemCount * dotSize + Math.max(0, itemCount - 1) * spacing;
        float x = (getWidth() - rowWidth) / 2f + dotSize / 2f;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == currentPosition ? selectedColor : color);
            canvas.drawCircle(x, y, dotSize / 2f, paint);
            x += dotSize + spacing;
        }
    }
}
