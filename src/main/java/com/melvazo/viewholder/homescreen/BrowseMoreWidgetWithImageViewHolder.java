/*
 * Shows one browse-more home widget item as a title and a logo image, and opens a search when
 * tapped. updateUI stores the BrowseMoreDetails in the item view's tag. The click listener set in
 * the constructor reads that tag back and tracks a BrowseBy analytics event. It then strips the
 * configured base URL from the item URL to get the search path and starts the search activity from
 * the application context, tagged with the home browse-by source. updateUI must therefore have run
 * on a holder before its click is handled.
 */
package com.melvazo.viewholder.homescreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails;
import com.melvazo.factories.SearchActivityFactory;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.utils.Config;

import java.util.Map;

public class BrowseMoreWidgetWithImageViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView icon;
    public TextView textViewTitle;
    public final String gaEventCategory;
    public final String firebaseCategoryLabel;

    public BrowseMoreWidgetWithImageViewHolder(Context context, View itemView, String gaEventCategory, String firebaseCategoryLabel) {
        super(itemView);

        this.firebaseCategoryLabel = firebaseCategoryLabel;
        this.gaEventCategory = gaEventCategory;
        this.textViewTitle = itemView.findViewById(R.id.tv_label);
        this.icon = itemView.findViewById(R.id.iv_browse_more_item_image);
        itemView.setOnClickListener(getOnBrowseMoreSelectionListener(context));
    }

    public final View.OnClickListener getOnBrowseMoreSelectionListener(Context context) {
        return v -> {
            // The tag holds the item from the latest updateUI call, so a recycled view opens the
            // item it currently shows, not an earlier one.
            BrowseMoreDetails browseMoreDetails = (BrowseMoreDetails) v.getTag();

            AnalyticsTrackerKt.trackEvent(Events.BrowseBy, getParamsForBrowseByEventTrack( browseMoreDetails));

            // Every occurrence of the configured base URL is removed, so the base URL followed by
            // "/cars" becomes "/cars". A URL without the base URL is passed on unchanged.
            String searchUrl = browseMoreDetails.getUrl().replace(Config.getBaseURL(), "");
            Intent intent = SearchActivityFactory.getSearchPageIntent(MelvaZoApplication.getAppContext(), searchUrl);
            intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.HomeBrowseByWidget.toString());
            MelvaZoApplication.getAppContext().startActivity(intent);
        };
    }
    public final Map getParamsForBrowseByEventTrack(BrowseMoreDetails browseMoreDetails)
    {

        EnumToStringValueHashMap paramDictionary = new EnumToStringValueHashMap();

        // When the category label is missing, the map stays empty, so the BrowseBy event is
        // tracked with no parameters.
        if (!ValueVerificationHelper.isValueMissing(firebaseCategoryLabel)) {

            paramDictionary.put(EventParamKeys.Category, firebaseCategoryLabel);
            paramDictionary.put(EventParamKeys.ScreenName, EventParamValues.Home);
            paramDictionary.put(EventParamKeys.Label, browseMoreDetails.getTitle());
            paramDictionary.put(EventParamKeys.Slug, browseMoreDetails.getSlug());
        }
        return paramDictionary;
    }
    /**
     * The item view's tag is set first because the click listener depends on it to know which item
     * was tapped.
     */
    public void updateUI(BrowseMoreDetails browseMoreDetails) {
        itemView.setTag(browseMoreDetails);
        textViewTitle.setText(browseMoreDetails.getTitle());
        // With a missing logo the icon is cleared so the recycled view shows no earlier image.
        if (!ValueVerificationHelper.isValueMissing(browseMoreDetails.getLogo())) {

            Uri logoUri = Uri.parse(browseMoreDetails.getLogo());
            icon.setImageURI(logoUri);
        } else {
            icon.setImageURI((Uri) null);
        }

    }
}
