/*
 * Shows extra cards on the initial search screen in a RecyclerView nested in a ScrollView. Each
 * card's holder receives its CardSearchInitScreenDTO and the ScrollView during binding. A tap
 * reports two values to the listener: the row's position within the RecyclerView and the vertical
 * position stored on the list's first card.
 */
package com.melvazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.CardSearchInitScreenDTO;
import com.melvazo.interfaces.OnItemSelectListenerWithTwoPosition;
import com.melvazo.viewholder.ExtraCardsOnSearchInitViewHolder;

import java.util.List;

public class ExtraCardsOnSearchInitAdapter extends RecyclerView.Adapter<ExtraCardsOnSearchInitViewHolder> implements View.OnClickListener{

    public RecyclerView recyclerView;
    public List cardSearchInitScreenDTOs;
    public OnItemSelectListenerWithTwoPosition onItemSelectListenerWithTwoPosition;
    public ScrollView mScrollView;

    public ExtraCardsOnSearchInitAdapter(ScrollView mScrollView,RecyclerView recyclerView, List<CardSearchInitScreenDTO> cardSearchInitScreenDTOs, OnItemSelectListenerWithTwoPosition onItemSelectListenerWithTwoPosition)
    {
        this.recyclerView=recyclerView;
        this.cardSearchInitScreenDTOs=cardSearchInitScreenDTOs;
        this.onItemSelectListenerWithTwoPosition=onItemSelectListenerWithTwoPosition;
        this.mScrollView=mScrollView;
    }

    @Override
    public ExtraCardsOnSearchInitViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_extra_cards_item_on_initial_search, null);
        // The holder gets the parent's context along with the view.
        ExtraCardsOnSearchInitViewHolder holder=new ExtraCardsOnSearchInitViewHolder(view,viewGroup.getContext());
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExtraCardsOnSearchInitViewHolder holder, int i) {
        holder.updateUI((CardSearchInitScreenDTO) cardSearchInitScreenDTOs.get(i),mScrollView);
    }

    @Override
    public int getItemCount() {
        return cardSearchInitScreenDTOs.size();
    }

    @Override
    public void onClick(View v) {
        // The second value always comes from element 0, so every card in this list reports the
        // same vertical position; for example, tapping row 3 passes 3 and card 0's vertical
        // position.
        onItemSelectListenerWithTwoPosition.itemClicked(recyclerView.getChildPosition(v),
                ((CardSearchInitScreenDTO)cardSearchInitScreenDTOs.get(0)).getVerticalPosition());
    }

}
