/*
 * Shows a list of pictures. Each row loads its original-size image URL through the shared
 * Universal Image Loader instance, shows a spinner while loading and falls back to a placeholder
 * drawable on failure. setPictures must be called before the adapter is used, since getCount reads
 * pictures.length. setPictures does not call notifyDataSetChanged, so an adapter that is already
 * attached needs a separate refresh.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.melvazo.R;
import com.melvazo.dto.Pictures;
import com.melvazo.utils.Util;

public class ImageAdapter extends BaseAdapter
{
    private LayoutInflater mInflater;
    private Pictures [] pictures;
    private Context mContext;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public ImageAdapter( Context context )
    {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        imageLoader = ImageLoader.getInstance();
        // Images are cached in memory and on disc, decoded as RGB_565 (2 bytes per pixel instead
        // of 4 for ARGB_8888) and faded in over 300 ms.
        options = new DisplayImageOptions.Builder().cacheInMemory( true ).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();
    }

    @Override
    public int getCount()
    {
        return this.pictures.length;
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself rather than the Pictures entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        if( convertView == null )
        {
            convertView = mInflater.inflate(R.layout.gallery_row, null);
        }

        // The views are looked up on every call rather than kept in a holder.
        final ImageView img = (ImageView) convertView.findViewById( R.id.imageView1 );
        final ProgressBar spinner = (ProgressBar) convertView.findViewById( R.id.spinner );

        // The callbacks capture this row's img and spinner, so each load updates only the views it
        // was started for.
        imageLoader.displayImage(pictures[position].getPictureOriginal(), img, options, new SimpleImageLoadingListener()
        {
            @Override
            public void onLoadingStarted( String imageUri, View view )
            {
                    spinner.setVisibility( View.VISIBLE );
            }

            @Override
            public void onLoadingFailed( String imageUri, View view, FailReason failReason )
            {
                spinner.setVisibility( View.GONE );
                // The noimage drawable takes the place of the image that failed to load.
                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.noimage));
                img.setVisibility( View.VISIBLE );
            }
            @Override
            public void onLoadingComplete( String imageUri, View view, Bitmap loadedImage)
            {
                spinner.setVisibility( View.GONE );
                img.setVisibility(View.VISIBLE);
            }
        });
        return convertView;
    }

    public void setPictures( Pictures [] pictures )
    {
        // The array kept here is the one returned by Util.getPictures, not the argument itself.
        this.pictures = Util.getPictures(pictures);
    }
}
