/*
 * Supplies a RecyclerView with related-search chips. Each holder gets the shared click listener at
 * creation and, on bind, its SearchRelatedResults item plus whether it sits first or last.
 */
package com.melvazo.adapters.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.SearchRelatedResults;
import com.melvazo.listeners.RelatedSearchClickListener;
import com.melvazo.viewholder.search.RelatedSearchResultsViewHolder;

import java.util.List;

public class RelatedSearchResultsAdapter extends
        RecyclerView.Adapter<RelatedSearchResultsViewHolder> {

    public List resultsList;
    public Context context;
    public RelatedSearchClickListener listener;

    public RelatedSearchResultsAdapter(Context context, List<SearchRelatedResults> relatedResults, RelatedSearchClickListener listener) {
        this.resultsList = relatedResults;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RelatedSearchResultsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, because RecyclerView attaches holder
        // views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_related_searches_chip, parent, false);
        return new RelatedSearchResultsViewHolder(listener, view);
    }

    @Override
    public int getItemCount() {
        return resultsList.size();
    }

    @Override
    public void onBindViewHolder(RelatedSearchResultsViewHolder holder, int position) {
        // Both flags are true for a one-item list, since position 0 equals size minus one; with
        // three items, position 1 gets false and false. An empty list binds nothing.
        boolean beginning = position == 0;
        boolean end = position == resultsList.size() - 1;
        holder.updateUI((SearchRelatedResults) resultsList.get(position), beginning, end);
    }
}
