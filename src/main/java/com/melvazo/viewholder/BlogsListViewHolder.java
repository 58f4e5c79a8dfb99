/*
 * Binds one blog post into a list row, fills in its text, date and picture, and opens the post's
 * detail screen when the row is tapped. updateUI is the single entry point: it wires the click,
 * fills the text views, loads the image and then decides whether this row shows a banner ad. The
 * ad decision uses only the adapter position: position 0 gets the top banner, and later multiples
 * of 8 get a large banner. updateUI stores the position as a tag on the title view, and getIndex
 * reads it back, so getIndex must only be called after updateUI.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.helper.AdCreationHelper;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.AdUnitIds;
import com.melvazo.utils.ImageLoadingModule;

public class BlogsListViewHolder extends RecyclerView.ViewHolder {

    public View imgPicture;
    public TextView tvBlogTitle;
    public TextView tvBlogShortContent;
    public TextView tvBlogDate;
    public final Context context;
    public LinearLayout llBannerAdContainer;

    public BlogsListViewHolder(Context context ,View v) {
        super(v);
        this.context = context;
        imgPicture = v.findViewById(R.id.iv_new_car_model_image);
        tvBlogTitle = v.findViewById(R.id.tv_blog_title);
        tvBlogShortContent = v.findViewById(R.id.tv_blog_short_content);
        tvBlogDate = v.findViewById(R.id.tv_blog_date);
        llBannerAdContainer = v.findViewById(R.id.ll_ad_container);
    }
    
    /**
     * Runs each time the row is rebound. It resets every view it touches, so a recycled holder
     * never keeps a previous post's date, image or ad.
     */
    public void updateUI(View itemView, BlogPostDataDTO blogPost, ImageLoader imageLoader, DisplayImageOptions options,
                         int position, boolean isAllowedToShowAds){
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationMediator.navigateToBlogDetailScreen(itemView.getContext(),blogPost, false);
            }
        });

        tvBlogTitle.setText(blogPost.getTitle());
        tvBlogShortContent.setText(blogPost.getShortContent());

        // A missing date hides the date view rather than leaving it empty, so it takes no space in
        // the row.
        if (!ValueVerificationHelper.isValueMissing(blogPost.getDate())) {
            tvBlogDate.setText(blogPost.getDate());
            tvBlogDate.setVisibility(View.VISIBLE);
        }else {
            tvBlogDate.setVisibility(View.GONE);
        }

        showImage(imageLoader, options, blogPost.getMediumImage());

        showBannerAds(position, isAllowedToShowAds);

        // getIndex depends on this tag. Before the first bind the tag is null, and the int cast in
        // getIndex would then throw.
        tvBlogTitle.setTag(position);
    }

    public int getIndex() {
        return (int) tvBlogTitle.getTag();
    }

    // Every 8th item (except the first) carries an ad
    public final boolean isItemAnAd(int position) {
        return certainIntervalPassed(position, 8);
    }

    /**
     * Worked example with a limit of 8: position 16 gives 16 % 8 == 0, so the result is true;
     * position 0 also divides evenly but is excluded; position 12 gives false.
     */
    public final boolean certainIntervalPassed(int position, int differenceLimit) {
        return ((position % differenceLimit) == 0) && ( position != 0);
    }

    /**
     * Picks which ad-unit key to use for an ad row, cycling through four keys. Position 8 gives 1,
     * 16 gives 2, 24 gives 3 and 32 gives 0.
     */
    public final int getAdHashPosition(int position) {
        return position / 8 % 4;
    }

    /**
     * Only position 0 and ad positions with ads allowed make the container visible; every other
     * case hides it. When ads are not allowed, position 0 and ad positions also fall into the
     * hiding branch.
     */
    public final void showBannerAds(int position, boolean isAllowedToShowAds) {
        if (llBannerAdContainer != null) {

            if(position == 0 && isAllowedToShowAds){
                prepareAdUnit();

                // The fixed top-banner unit is used only for the first row.
                View adView = AdCreationHelper.getBanner(context, AdUnitIds.MELVAZO_MOBILEAPP_BLOG_TOPBANNER_320X50);
                llBannerAdContainer.addView(adView);

            } else if(isItemAnAd(position) && isAllowedToShowAds) {
                prepareAdUnit();

                // The large-banner unit id is looked up in a map keyed by getAdHashPosition, so ad
                // rows rotate through four units.
                View adView = AdCreationHelper.getLargeBanner(context, AdUnitIds.getHASH_MAP_BLOG().get(getAdHashPosition(position)));

                llBannerAdContainer.addView(adView);
            }else {
                llBannerAdContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must run before a new ad view is added. Removing the old children stops a recycled row from
     * stacking a second banner under the first.
     */
    public final void prepareAdUnit() {
        if(llBannerAdContainer != null) {
            llBannerAdContainer.setVisibility(View.VISIBLE);

            llBannerAdContainer.removeAllViews();
        }
    }

    /**
     * A null URL clears the drawable so that a recycled row does not keep the previous post's
     * picture. The clearing only applies when the view really is an ImageView.
     */
    public final void showImage(ImageLoader imageLoader, DisplayImageOptions options, String mediumImage) {
        if (mediumImage!=null ) {
            ImageLoadingModule.loadImageWithUrlString(mediumImage, imgPicture);

        } else if (imgPicture instanceof ImageView) {
            ((ImageView) imgPicture).setImageDrawable(null);
        }
    }

}
