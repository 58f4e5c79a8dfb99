/*
 * Shows a list of strings held in its own headerList rather than in ArrayAdapter's storage, with
 * getItem, getCount and addAll all working on that list. getView inflates every row from the one
 * layout id, reuses rows through a SimpleViewHolder kept in the view tag, and sets the row text.
 * Two optional extras can then style a row: a body color chosen from the text when
 * setColorDrawable is true, and a start-edge icon taken by position from lstDrawables.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import com.melvazo.utils.SellActivityUtil;
import com.melvazo.viewholder.SimpleViewHolder;

import java.util.Collection;
import java.util.List;

public class MyListAdapter extends ArrayAdapter<String> implements Filterable {
    public LayoutInflater vi;
    public List<String> headerList;
    public Context context;
    public int textViewResourceID;
    /**
     * Raw list of Drawables indexed in step with headerList; it stays null with the three-argument
     * constructor, which means no icons.
     */
    public List lstDrawables;
    /**
     * Defaults to false and is only set from outside; it switches on the color step in setColor.
     */
    public boolean setColorDrawable;
    /**
     * -1 means no row is pressed; only setPosition changes it, and getView here does not read it.
     */
    public int pressedPosition = -1;

    public MyListAdapter(Context context, int textViewResourceID, List<String> headerList) {
        // The base ArrayAdapter gets no items; the overrides below make headerList the data
        // source.
        super(context, textViewResourceID);
        this.context = context;
        this.textViewResourceID = textViewResourceID;
        this.headerList = headerList;
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public MyListAdapter(Context context, int textViewResourceID, List<String> headerList, List<Drawable> lstDrawables) {
        super(context, textViewResourceID);
        this.textViewResourceID = textViewResourceID;
        this.context = context;
        this.headerList = headerList;
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.lstDrawables = lstDrawables;
    }

    @Override
    public String getItem(int position) {
        return headerList.get(position);
    }


    @Override
    public void addAll(Collection<? extends String> collection) {
        // Changes the caller's list in place, so an unmodifiable list throws
        // UnsupportedOperationException.
        headerList.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing.
        if (headerList != null) {
            return headerList.size();
        }
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = view;
        SimpleViewHolder viewHolder;

        if (rowView == null) {
            // With a null parent, the layout params on the row layout's root are not applied.
            rowView = vi.inflate(textViewResourceID, null);
            viewHolder = new SimpleViewHolder(rowView);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (SimpleViewHolder) rowView.getTag();
        }

        // Set data with corresponding UI component.
        String rowData = headerList.get(position);
        // A null entry skips all binding, so a recycled row keeps its previous content.
        if (rowData != null) {
            viewHolder.getRowText().setText(rowData);
            setColor(viewHolder.getRowText(), rowData);
            setDrawable(viewHolder.getRowText(), position);
        }
        return rowView;
    }

    public final void setDrawable(TextView txtvw, int position) {
        if (lstDrawables != null) {
            // Sets the same text again, then puts the drawable at the start edge (left in LTR,
            // right in RTL); lstDrawables needs an entry for every position.
            txtvw.setText(headerList.get(position));
            txtvw.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) lstDrawables.get(position), null, null, null);
        }
    }

    public void setPosition(int position) {
        pressedPosition = position;
        // Rebinds every visible row after the change.
        notifyDataSetChanged();
    }

    public final void setColor(TextView txtvw, String text) {
        if (setColorDrawable) {
            // SellActivityUtil picks the color from the row's text.
            SellActivityUtil.setBodyColor(context, text, txtvw);
        }
    }
}
