/*
 * Builds one page per Picture. Each page picks its layout by the listing-row flag and resets its
 * overlays, then either shows a bundled drawable or loads the URL through a Fresco controller
 * whose listener toggles the retry hint. The retry hint's visibility then decides what a tap does:
 * reload through RequestData, or pass the tap to the image click listener. The flags set through
 * showingVideoThumbnail and setTopMargin do not notify the pager, so they reach only pages built
 * after the change, such as after the next setPictures.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.melvazo.R;
import com.melvazo.dto.Picture;
import com.melvazo.interfaces.RequestData;

/**
 * Pages of pictures for the ad/ride galleries and the listing rows. Each page shows one picture
 * (its medium size, else original, else thumbnail); "drawable://<id>" addresses show a bundled
 * drawable. A page whose picture fails to load shows a retry hint, and tapping it asks the
 * owner (RequestData) to load the data again.
 */
public class SimpleImageViewPagerAdapter extends PagerAdapter {

    private static final String DRAWABLE_SCHEME = "drawable://";

    private final Context mContext;
    private final RequestData requestData;
    /**
     * Never null, because setPictures swaps a null argument for an empty array. getCount then
     * returns 0 instead of failing.
     */
    private Picture[] pictures = new Picture[0];
    private View.OnClickListener imageClickListener;
    private boolean showingVideoThumbnail = false;
    private boolean listingRow = false;

    public SimpleImageViewPagerAdapter(Context context, @Nullable RequestData requestData) {
        this.mContext = context;
        this.requestData = requestData;
    }

    public void setPictures(Picture[] pictures) {
        this.pictures = pictures != null ? pictures : new Picture[0];
        notifyDataSetChanged();
    }

    public void setImageClickListener(View.OnClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * When true, page 0 is the thumbnail of the ad's video and carries the play overlay.
     */
    public void showingVideoThumbnail(boolean showingVideoThumbnail) {
        this.showingVideoThumbnail = showingVideoThumbnail;
    }

    /**
     * Search listing rows use the listing variant of the page layout, which sits below the row's
     * top content.
     */
    public void setTopMargin() {
        this.listingRow = true;
    }

    @Override
    public int getCount() {
        return pictures.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt when the pictures change.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(mContext).inflate(
                listingRow ? R.layout.layout_simple_imageview_gallery_row_listing : R.layout.layout_simple_imageview_gallery_row,
                container, false);
        final SimpleDraweeView imageView = page.findViewById(R.id.my_image_view);
        final ImageView retryImage = page.findViewById(R.id.retry_image);
        final TextView tvRefreshLabel = page.findViewById(R.id.tv_refresh_label);
        ImageView playIcon = page.findViewById(R.id.simple_image_viewer);
        View blackBackground = page.findViewById(R.id.tv_black_bg);
        ImageView certifiedTag = page.findViewById(R.id.iv_carsure_certified_tag);

        // Only page 0 can be the video page. With the flag on, position 0 shows the play icon and
        // black background, while position 1 hides them.
        boolean videoPage = showingVideoThumbnail && position == 0;
        playIcon.setVisibility(videoPage ? View.VISIBLE : View.GONE);
        blackBackground.setVisibility(videoPage ? View.VISIBLE : View.GONE);
        // Every new page starts with the certified tag, retry image and refresh label hidden,
        // whatever the layout declares.
        certifiedTag.setVisibility(View.GONE);
        retryImage.setVisibility(View.GONE);
        tvRefreshLabel.setVisibility(View.GONE);

        String url = getUrl(pictures[position]);
        if (url != null && url.startsWith(DRAWABLE_SCHEME)) {
            imageView.setActualImageResource(Integer.parseInt(url.substring(DRAWABLE_SCHEME.length())));
        } else {
            // The view's old controller is passed so Fresco can reuse it. The listener shows the
            // retry hint on failure and hides it once the final image is set.
            imageView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(url == null ? null : Uri.parse(url))
                    .setOldController(imageView.getController())
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            retryImage.setVisibility(View.GONE);
                            tvRefreshLabel.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            retryImage.setVisibility(View.VISIBLE);
                            tvRefreshLabel.setVisibility(View.VISIBLE);
                        }
                    })
                    .build());
        }

        page.setOnClickListener(v -> {
            // The retry hint is visible only after a failed load, so in that state a tap reloads
            // the data. If no RequestData was given, or the image loaded, the tap goes to
            // imageClickListener when one is set.
            if (retryImage.getVisibility() == View.VISIBLE && requestData != null) {
                requestData.getDataFromServer();
            } else if (imageClickListener != null) {
                imageClickListener.onClick(v);
            }
        });
        container.addView(page);
        return page;
    }

    /**
     * Prefers medium, then original, skipping null or empty values. The thumbnail is returned as
     * is, so the result may be null or empty. For example, a medium of "" and an original of "x"
     * gives "x".
     */
    @Nullable
    private static String getUrl(Picture picture) {
        if (picture == null) return null;
        if (picture.getMedium() != null && !picture.getMedium().isEmpty()) return picture.getMedium();
        if (picture.getOriginal() != null && !picture.getOriginal().isEmpty()) return picture.getOriginal();
        return picture.getThumbnail();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
