/*
 * Supplies a grid of vehicle make icons for one type, drawing image resources from
 * Vehicle.getMakesIcons and item ids from the parallel Vehicle.getMakesIconsId array. getCount
 * uses the icon array's length, so the id array must hold at least as many entries for getItemId
 * to stay in bounds.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melvazo.vehicle.Vehicle;

public class GridViewAdapter extends BaseAdapter
{
    private Context mContext;
    private int makesIcons [];
    private int makesIconsId [];
    private int width;

    public GridViewAdapter( Context c, int TYPE )
    {
        mContext = c;
        makesIcons = Vehicle.getMakesIcons( TYPE );
        makesIconsId = Vehicle.getMakesIconsId( TYPE );
    }

    public int getCount()
    {
        return makesIcons.length;
    }

    public Object getItem( int position )
    {
        return makesIcons [ position ];
    }

    public long getItemId( int position )
    {
        return makesIconsId[ position ];
    }

    public View getView( int position, View convertView, ViewGroup parent )
    {
        ImageView imageView;
        // A new ImageView is built on every call; convertView is never reused.
        imageView = new ImageView( mContext );
        imageView.setImageResource( makesIcons [ position ] );
        imageView.setScaleType( ImageView.ScaleType.CENTER_INSIDE );

        // Each icon takes a sixth of the screen width
        DisplayMetrics metrics = new DisplayMetrics();
        // Example: a screen 1080 px wide gives square cells of 180 px.
        metrics.widthPixels = mContext.getResources().getDisplayMetrics().widthPixels / 6;

        this.width = metrics.widthPixels;

        imageView.setLayoutParams(new AbsListView.LayoutParams(this.width, this.width));
        // This replaces the CENTER_INSIDE set above, so the icon is stretched to fill the square.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        return imageView;

    }
}
