/*
 * Shows one browse-more home widget item as a title with an optional font icon, and opens a search
 * when tapped. updateUI stores the BrowseMoreDetails in the item view's tag. The constructor's
 * click listener reads that tag back and tracks a BrowseBy event. It then removes the base URL
 * from the item URL and starts the search activity with the home browse-by source. When
 * showLabelOnly is set, the icon view is never looked up, and updateUI never touches it.
 */
package com.melvazo.viewholder.homescreen;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails;
import com.melvazo.factories.SearchActivityFactory;
import com.melvazo.helper.scssparser.ScssVariablesParser;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.utils.Config;

import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

public class BrowserMoreWidgetViewHolder extends RecyclerView.ViewHolder {

    public TextView textViewTitle;
    public TextView tvIcons;
    final public String gaEventCategory;
    final public String firebaseCategoryLabel;
    /**
     * This is fixed at construction and decides whether tvIcons is found at all. updateUI checks
     * it again so the null icon field is not used in label-only mode.
     */
    final public boolean showLabelOnly;

    public BrowserMoreWidgetViewHolder(Context context, View itemView, String gaEventCategory,String firebaseCategoryLabel, boolean showLabelOnly) {
        super(itemView);

        this.textViewTitle = itemView.findViewById(R.id.tv_label);
        this.firebaseCategoryLabel = firebaseCategoryLabel;
        this.gaEventCategory = gaEventCategory;
        this.showLabelOnly = showLabelOnly;
        if (!showLabelOnly) {
            tvIcons = itemView.findViewById(R.id.iv_icons);

        }

        itemView.setOnClickListener(getOnBrowseMoreSelectionListener(context));
    }

    public final View.OnClickListener getOnBrowseMoreSelectionListener(final Context context) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowseMoreDetails browseMoreDetails = (BrowseMoreDetails) v.getTag();

                AnalyticsTrackerKt.trackEvent(Events.BrowseBy, getParamsForBrowseByEventTrack( browseMoreDetails));

                String searchUrl;
                searchUrl = browseMoreDetails.getUrl();
                // A null URL skips the base-URL removal and reaches the search intent factory as
                // null. Otherwise every occurrence of the base URL is removed.
                if (searchUrl != null) {
                    searchUrl = searchUrl.replace(Config.getBaseURL(), "");
                }

                Intent intent = SearchActivityFactory.getSearchPageIntent(MelvaZoApplication.getAppContext(), searchUrl);
                intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.HomeBrowseByWidget.toString());
                MelvaZoApplication.getAppContext().startActivity(intent);
            }
        };
    }

    public final Map getParamsForBrowseByEventTrack(BrowseMoreDetails browseMoreDetails)
    {

        EnumToStringValueHashMap paramDictionary = new EnumToStringValueHashMap();
        // All four parameters are added without checking, even when the category label is missing.
        paramDictionary.put(EventParamKeys.Category, firebaseCategoryLabel);
        paramDictionary.put(EventParamKeys.ScreenName, EventParamValues.Home);
        paramDictionary.put(EventParamKeys.Label, browseMoreDetails.getTitle());
        paramDictionary.put(EventParamKeys.Slug, browseMoreDetails.getSlug());
        return paramDictionary;
    }

    public void updateUI(BrowseMoreDetails browseMoreDetails) {
        itemView.setTag(browseMoreDetails);

        textViewTitle.setText(browseMoreDetails.getTitle());
        if (!showLabelOnly) {
            // The icon is looked up by the item slug with an "ic-" prefix; a missing code clears
            // the icon text.
            String iconCode = ScssVariablesParser.getIconCode(MelvaZoApplication.getAppContext(), "ic-" + browseMoreDetails.getSlug());
            if (!ValueVerificationHelper.isValueMissing(iconCode)) {
                // The code read from the stylesheet variables is used as hex digits. Prefixing a
                // backslash and "u" and then unescaping turns, for example, "e901" into the single
                // character U+E901, which becomes the icon text.
                iconCode = "\\u"+ iconCode;
                tvIcons.setText(StringEscapeUtils.unescapeJava(iconCode));

                DebugHelper.printData("unicode : " + iconCode);
            } else {
                tvIcons.setText("");
            }
        }
    }
}
