/*
 * Binds a list of version colors to RecyclerView rows, each holding a name label and a circle
 * view. onBindViewHolder sets the name first, then parses the item's hex code with Util.parseColor
 * and gives the circle an oval GradientDrawable built by getDrawable. A NullPointerException in
 * the swatch step is logged and the row keeps only its name. A parsed color of 0 yields a null
 * drawable, so the circle gets no background.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.NewCarVersionColors;
import com.melvazo.utils.Util;

import java.util.List;

public class NewCarVersionColorsAdapter extends RecyclerView.Adapter<NewCarVersionColorsAdapter.NewCarVersionColorsViewHolder>{

    /**
     * Held by reference and never copied; getItemCount calls size() on it, so it must not be null.
     */
    public List<NewCarVersionColors> colorList = null;
    public Context mContext;

    public NewCarVersionColorsAdapter(Context context, List<NewCarVersionColors> colorHexAndNameList) {
        this.colorList = colorHexAndNameList;
        mContext = context;
    }


    @Override
    public NewCarVersionColorsAdapter.NewCarVersionColorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_car_version_color_item, parent, false);
        return new NewCarVersionColorsAdapter.NewCarVersionColorsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NewCarVersionColorsAdapter.NewCarVersionColorsViewHolder holder, int position) {
        String targetName = colorList.get(position).getName();

        holder.colorTitle.setText(targetName);
        // Only a NullPointerException from this step is caught and logged; any other exception
        // propagates after the name has already been set.
        try {
            // If getDrawable returns null the circle's background is cleared.
            holder.colorCircle.setBackgroundDrawable(getDrawable(mContext,Util.parseColor(colorList.get(position).getHexaCode() ) ));
        }
        catch (NullPointerException nullObj)
        {
            DebugHelper.printException(nullObj);
        }
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    public static class NewCarVersionColorsViewHolder extends RecyclerView.ViewHolder{
        public TextView colorTitle;
        public View colorCircle;

        public NewCarVersionColorsViewHolder(View v) {
            super(v);
            colorTitle = (TextView) v.findViewById(R.id.version_color_title);
            colorCircle = v.findViewById(R.id.version_color_circle);
        }
    }

    public Drawable getDrawable(Context context, @ColorInt int color) {
        // 0 counts as no color, and because 0 is also fully transparent black in ARGB, that parse
        // result gives null too.
        if (color != 0) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(color); // Changes this drawables color.
            // GradientDrawable applies corner radius only to rectangles, so it has no visible
            // effect once the shape is OVAL.
            gradientDrawable.setCornerRadius(10.0f);
            // A 1-pixel gray stroke outlines the circle.
            gradientDrawable.setStroke(1, Color.GRAY);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            // Intrinsic size is 40dp in each direction, converted to pixels by Util.dipToPixels.
            gradientDrawable.setSize(Util.dipToPixels(context, 40.0f), Util.dipToPixels(context, 40.0f));
            return gradientDrawable;
        }
        return null;
    }
}
