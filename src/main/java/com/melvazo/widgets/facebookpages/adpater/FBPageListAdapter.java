package com.melvazo.widgets.facebookpages.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvazo.widgets.facebookpages.dto.FBPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the linked Facebook pages (FacebookPagesWidget): one line with the page name.
 */
public class FBPageListAdapter extends BaseAdapter {

    private final Context context;
    private List<FBPage> pages = new ArrayList<>();

    public FBPageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows; the caller calls notifyDataSetChanged.
     */
    public void updateData(List<FBPage> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public FBPage getItem(int position) {
        return pages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).name);
        return convertView;
    }
}
