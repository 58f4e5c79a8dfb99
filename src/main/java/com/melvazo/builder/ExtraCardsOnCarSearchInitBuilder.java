/*
 * Fills a horizontal card list and its title inside the view held by a CardsDatasearchinitBuilder,
 * doing all the work in the constructor. The constructor finds the RecyclerView and the title
 * TextView, writes the builder's category into the title, gives the list a horizontal
 * LinearLayoutManager, and then attaches an ExtraCardsOnSearchInitAdapter. That adapter is fed the
 * builder's scroll view, this list, the card DTO list and its two-position item listener. initUI
 * has to run first because every later step reads recyclerView or tvCategoryText, which stay null
 * until it runs.
 */
package com.melvazo.builder;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.adapters.ExtraCardsOnSearchInitAdapter;

public class ExtraCardsOnCarSearchInitBuilder {

    public CardsDatasearchinitBuilder builder;

    public RecyclerView recyclerView;
    public TextView tvCategoryText;

    public ExtraCardsOnCarSearchInitBuilder(CardsDatasearchinitBuilder builder) {
        this.builder = builder;
        initUI();
        // Sets the title from the builder's category; updateUI is public, so callers can change
        // the title again later.
        updateUI(this.builder.getCategory());
        setRecyclerViewHorizontal();
        setAdapter();
    }

    public final void updateUI(String text) {
        tvCategoryText.setText(text);
    }

    public final void setRecyclerViewHorizontal() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(builder.getmContext(), LinearLayoutManager.HORIZONTAL, false);
        // Tells RecyclerView that changes to its adapter's items don't change the list's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public final void setAdapter() {
        ExtraCardsOnSearchInitAdapter extraCardsOnSearchInitAdapter = new ExtraCardsOnSearchInitAdapter(
                builder.getmScrollView(),
                recyclerView,
                builder.getCardSearchInitScreenDTOList(),
                builder.getOnItemSelectListenerWithTwoPosition()
        );
        recyclerView.setAdapter(extraCardsOnSearchInitAdapter);
        // Keeps the list itself from taking focus once the adapter is attached.
        recyclerView.setFocusable(false);
    }


    public final void initUI() {
        // Both views are looked up inside builder.getView(), so that view has to contain these two
        // ids, or the fields end up null and the next steps fail.
        recyclerView = builder.getView().findViewById(R.id.rv_basic_car_review);
        tvCategoryText = builder.getView().findViewById(R.id.recycler_view_title);
    }

}
