package com.melvazo.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is drawn with the app's icon font, so a glyph code such as "\ue90a" shows
 * the matching icon. The font is read once from assets/fonts/icons.ttf; when the app carries no
 * such asset the text keeps the default typeface.
 */
public class IconTextView extends AppCompatTextView {

    private static final String ICON_FONT_ASSET = "fonts/icons.ttf";
    private static Typeface iconTypeface;
    private static boolean iconTypefaceLoaded = false;

    public IconTextView(Context context) {
        super(context);
        applyIconFont(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyIconFont(context);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyIconFont(context);
    }

    private void applyIconFont(Context context) {
        if (!iconTypefaceLoaded) {
            iconTypefaceLoaded = true;
            try {
                iconTypeface = Typeface.createFromAsset(context.getAssets(), ICON_FONT_ASSET);
            } catch (RuntimeException missingAsset) {
                iconTypeface = null;
            }
        }
        if (iconTypeface != null) setTypeface(iconTypeface);
    }
}
