// Stand-in for com.poovam.pinedittextfield.PinField (the pin-edittext-field library is not served):
// an EditText for a fixed-length code drawn as one field per character. The number of fields is
// android:maxLength when the layout sets it, else 6 (the app's verification codes). When the text
// reaches that length the OnTextCompleteListener is called; if it returns true the keyboard closes.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class PinField extends EditText {

    public interface OnTextCompleteListener {
        /** Returns true to close the keyboard. */
        boolean onTextComplete(String enteredText);
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_FIELDS = 6;

    protected final Paint fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected int numberOfFields;
    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context) {
        this(context, null);
    }

    public PinField(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // The field count comes only from android:maxLength here, falling back to 6; the library
        // reads its own noOfFields attribute, which this stub ignores.
        int fields = attrs == null ? DEFAULT_FIELDS : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_FIELDS);
        numberOfFields = fields > 0 ? fields : DEFAULT_FIELDS;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfFields)});
        setBackground(null);
        setCursorVisible(false);
        fieldPaint.setStyle(Paint.Style.STROKE);
        fieldPaint.setStrokeWidth(2 * density);
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        onTextCompleteListener = listener;
    }

    public int getNumberOfFields() {
        return numberOfFields;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // also runs from the EditText constructor, before this class's fields are set
        if (onTextCompleteListener != null && text != null && numberOfFields > 0
                && text.length() == numberOfFields && lengthAfter > 0) {
            if (onTextCompleteListener.onTextComplete(text.toString())) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
                clearFocus();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Field size and gap are fixed at 40dp and 8dp here, whereas the library sets the spacing
        // through a layout attribute.
        float field = 40 * density;
        float gap = 8 * density;
        int width = (int) (numberOfFields * field + (numberOfFields - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) field + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Width of one field and the gap after it, for the current view width. */
    protected float fieldWidth() {
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float gap = 8 * density;
        return Math.max(1f, (available - (numberOfFields - 1) * gap) / numberOfFields);
    }

    /** Draws the outline of field index; a PinField underlines it. */
    protected void drawField(Canvas canvas, float left, float top, float right, float bottom, boolean filled) {
        canvas.drawLine(left, bottom - fieldPaint.getStrokeWidth(), right, bottom - fieldPaint.getStrokeWidth(), fieldPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float w = fieldWidth();
        float gap = 8 * density;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < numberOfFields; i++) {
            float left = getPaddingLeft() + i * (w + gap);
            boolean current = hasFocus() && i == Math.min(length, numberOfFields - 1);
            // Colours are fixed here: grey fields and the theme accent for the current one; the
            // library's highlight and field colour attributes are not read.
            fieldPaint.setColor(current ? getHighlightColorOrAccent() : Color.GRAY);
            drawField(canvas, left, top, left + w, bottom, i < length);
            if (i < length) {
                canvas.drawText(String.valueOf(text.charAt(i)), left + w / 2f, baseline, textPaint);
            }
        }
    }

    private int getHighlightColorOrAccent() {
        android.content.res.TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.DKGRAY);
        a.recycle();
        return color;
    }
}
