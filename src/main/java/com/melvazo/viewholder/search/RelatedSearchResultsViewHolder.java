/*
 * Renders one related search as a tappable row of its title plus a bold result count, with spacer
 * views shown only at the ends of the list. The bound item is kept as the text view's tag, so a
 * tap reports the item bound last to the listener given at construction.
 */
package com.melvazo.viewholder.search;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.SearchRelatedResults;
import com.melvazo.listeners.RelatedSearchClickListener;

public class RelatedSearchResultsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvTitleWithCount;
    public View firstIndexSpacer, lastIndexSpace;
    public RelatedSearchClickListener listener;
    public View itemView;

    public RelatedSearchResultsViewHolder(RelatedSearchClickListener searchResultsFragment, View rootView) {
        super(rootView);
        this.itemView = rootView;
        this.listener = searchResultsFragment;
        initUI();
    }


    public final void initUI() {
        tvTitleWithCount = (TextView) itemView.findViewById(R.id.tv_related_search_item);
        firstIndexSpacer = itemView.findViewById(R.id.first_index_spacer);
        lastIndexSpace = itemView.findViewById(R.id.last_index_spacer);
    }

    public void updateUI(SearchRelatedResults relatedResults, boolean isFirst, boolean isLast) {
        // Both parts default to empty, so a missing title leaves only the count part and the span
        // still has valid bounds.
        String title = "";
        String staticCount = "";

        if (!ValueVerificationHelper.isValueMissing(relatedResults.getTitle())) {
            title = relatedResults.getTitle();
        }
        if (!ValueVerificationHelper.isValueMissing(String.valueOf(relatedResults.getResultsCount()))) {
            staticCount = " - " + relatedResults.getResultsCount();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append(title).append(staticCount);
        // The bold span covers only the count suffix. For title "Sedans" (6 chars) and count 12,
        // the text is "Sedans - 12" and characters 6 to 11 are bold.
        spannableStringBuilder.setSpan(
                new StyleSpan(Typeface.BOLD),
                title.length(),
                spannableStringBuilder.toString().length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTitleWithCount.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        tvTitleWithCount.setTag(relatedResults);
        tvTitleWithCount.setOnClickListener(this);
        // Only the first and last rows show their spacers, giving extra space before the first
        // item and after the last.
        firstIndexSpacer.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        lastIndexSpace.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        listener.onClickOnRelatedSearch((SearchRelatedResults) tvTitleWithCount.getTag());
    }
}
