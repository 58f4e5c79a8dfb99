// Stand-in for com.poovam.pinedittextfield.SquarePinField (the pin-edittext-field library is not
// served): a PinField whose fields are drawn as squares.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class SquarePinField extends PinField {

    public SquarePinField(Context context) {
        super(context);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawField(Canvas canvas, float left, float top, float right, float bottom, boolean filled) {
        float side = Math.min(right - left, bottom - top);
        float inset = fieldPaint.getStrokeWidth() / 2f;
        float cy = (top + bottom) / 2f;
        float cx = (left + right) / 2f;
        // The corner radius is fixed at 4dp here, whereas the library's SquarePinField takes it
        // from a corner-radius attribute.
        canvas.drawRoundRect(cx - side / 2f + inset, cy - side / 2f + inset, cx + side / 2f - inset,
                cy + side / 2f - inset, 4 * density, 4 * density, fieldPaint);
    }
}
