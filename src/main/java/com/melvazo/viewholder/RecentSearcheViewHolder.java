/*
 * Shows one recent search as two lines: a styled header from the filter's own row-one text, hidden
 * when that text is empty, and a detail line built by Util from the filter.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.utils.Util;

public class RecentSearcheViewHolder {

    public TextView recentSearchFiltersHeaderLabel;
    public TextView recentSearchFiltersDetailLabel;

    public RecentSearcheViewHolder(View view, int position) {
        recentSearchFiltersDetailLabel = view.findViewById(R.id.tv_simpleText_version_list_item);
        // The position tag is set once here, so it stays as given at construction and is not
        // updated on each bind.
        recentSearchFiltersDetailLabel.setTag(position);
        recentSearchFiltersHeaderLabel = view.findViewById(R.id.simpleTextHeader);

    }

    public void updateUI(FilterBase baseFilter){
        String text = baseFilter.getStyledRecentSearchRow1Text(recentSearchFiltersDetailLabel.getContext()).toString();
        recentSearchFiltersHeaderLabel.setText(baseFilter.getStyledRecentSearchRow1Text(recentSearchFiltersDetailLabel.getContext()));
        // Emptiness is judged on the plain-string form, so styled text with no characters hides
        // the header.
        recentSearchFiltersHeaderLabel.setVisibility(isTitleEmpty(text) ? View.GONE : View.VISIBLE);
        recentSearchFiltersDetailLabel.setText(Util.getStyledRecentSearchRow2Text(recentSearchFiltersDetailLabel.getContext(),baseFilter));
    }

    public final boolean isTitleEmpty(String text){
        return "".equals(text);
    }
}
