/*
 * View helpers: a cell size taken from the screen width, right alignment in a RelativeLayout, a
 * round colour swatch, a TextView's end drawable, and an error text line. The selection-state
 * helpers clear the module's error whatever validity flag they are given. The setSelectedText
 * overloads compute that flag from the text and pass it through.
 */
package com.melvazo.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionAutoStoreModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sifmVariantA.NewInputModule;

/**
 * PW View Utils
 */
public final class PWViewUtils
{
    public static final int WIDTH_DIVIDER = 3;

    private PWViewUtils(){}

    /**
     * Integer division floors before one pixel is subtracted, e.g. width 1080 gives 360 - 1 = 359,
     * and width 1081 also gives 359.
     */
    public static int calculateCellDimension(AppCompatActivity activity)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        return (displayMetrics.widthPixels /WIDTH_DIVIDER) -1;
    }

    /**
     * The parent must be a RelativeLayout or the cast fails. The returned object is the view's own
     * params, changed in place, so passing it back to setLayoutParams makes the view lay out again
     * with the new rule.
     */
    public static RelativeLayout.LayoutParams setAlignParentRight(TextView textView, boolean align)
    {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();

        // addRule with anchor 0 removes the rule, so false undoes a previous true.
        if(align)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        else
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);

        return layoutParams;
    }

    /**
     * Positions match the array order of getCompoundDrawablesRelative: start, top, end, bottom.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    /**
     * Corner radius in pixels, passed to GradientDrawable.setCornerRadius.
     */
    public static final int RADIUS = 10;


    /**
     * A colour of 0 returns null, not a transparent drawable; the context is used only to read the
     * size dimension.
     */
    public static Drawable getDrawable(Context context, @ColorInt int color)
    {
        Drawable drawable = null;
        if(color != 0)
        {
            //Prepare it on the fly
            drawable = new GradientDrawable();
            ((GradientDrawable)drawable).setColor(color);
            ((GradientDrawable)drawable).setCornerRadius(RADIUS);
            ((GradientDrawable)drawable).setStroke(1, Color.GRAY);
            ((GradientDrawable)drawable).setShape(GradientDrawable.OVAL);
            // getDimension returns pixels as a float and the cast truncates, e.g. 24.75 becomes
            // 24. Width and height are equal, so the oval is drawn as a circle.
            int dimension = (int)context.getResources().getDimension(R.dimen.large);
            ((GradientDrawable)drawable).setSize(dimension,dimension);
        }

        return drawable;
    }

    /**
     * A resource id of 0 clears the end drawable, while the other three are kept. Relative
     * drawables put "right" at the end, which is the left side in right-to-left layouts.
     */
    public static void setDrawbleRight(TextView textView, @DrawableRes int drawableResId)
    {
        Drawable drawable = null;
        if(drawableResId != 0)
            drawable = AppCompatResources.getDrawable(textView.getContext(), drawableResId);

        // Index 2 is the end slot that gets replaced.
        Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
    }

    public static void setSelectionState(SelectorModuleBase moduleBase, boolean isValid)
    {
        moduleBase.setError(null);
    }

    public static void setNewSelectionState(NewInputModule moduleBase, boolean isValid)
    {
        moduleBase.setError(null);
    }

    /**
     * Only this overload writes the text; the other two leave the module's text untouched.
     * InputFieldModule is passed where a SelectorModuleBase is expected, so it is one of its
     * subtypes.
     */
    public static void setSelectedText(InputFieldModule moduleBase, String selectedText)
    {
        moduleBase.setText(selectedText);
        boolean valid = !ValueVerificationHelper.isValueMissing(selectedText) ? true : false;
        setSelectionState(moduleBase, valid);
    }

    public static void setSelectedText(SelectionModule moduleBase, String selectedText)
    {
        boolean valid = !ValueVerificationHelper.isValueMissing(selectedText) ? true : false;
        setSelectionState(moduleBase, valid);
    }

    public static void setSelectedText(SelectionAutoStoreModule moduleBase, String selectedText)
    {
        boolean valid = !ValueVerificationHelper.isValueMissing(selectedText) ? true : false;
        setSelectionState(moduleBase, valid);
    }

    /**
     * A null error hides the line, while an empty string keeps it visible with no text; the error
     * colour is applied on every call.
     */
    public static void setErrorHelpText(TextView errorText, String error)
    {
        errorText.setText(error);
        errorText.setVisibility(error != null ? View.VISIBLE : View.GONE);
        errorText.setTextColor(ContextCompat.getColor(errorText.getContext(), R.color.errorPrimary));
    }

    /**
     * Behaves exactly like setErrorHelpText.
     */
    public static void setNewErrorHelpText(TextView errorText, String error)
    {
        errorText.setText(error);
        errorText.setVisibility(error != null ? View.VISIBLE : View.GONE);
        errorText.setTextColor(ContextCompat.getColor(errorText.getContext(), R.color.errorPrimary));
    }
}
