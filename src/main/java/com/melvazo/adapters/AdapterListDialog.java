/*
 * Fills a list dialog with SortListChildItem rows. Each row is inflated from
 * layout_item_list_dialog and bound through a ViewHolderSortList built with the forcedLTR flag.
 * That holder is stored in the view tag so recycled rows reuse it.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.melvazo.R;
import com.melvazo.models.SortListChildItem;
import com.melvazo.viewholder.ViewHolderSortList;

import java.util.List;

public class AdapterListDialog extends ArrayAdapter<SortListChildItem> {

    public List mItemList = null;
    public LayoutInflater mlayoutInflater;
    public boolean forcedLTR;

    public AdapterListDialog(boolean forcedLTR, Context context, List<SortListChildItem> list) {
        // The resource id is 0 because getView inflates its own layout and never uses
        // ArrayAdapter's default row view.
        super(context, 0, list);
        this.mItemList = list;
        this.mlayoutInflater = LayoutInflater.from(context);
        this.forcedLTR=forcedLTR;
    }

    @Override
    public int getCount() {
        // The count is read from the list passed in, so changes to that list show once the adapter
        // is notified.
        return mItemList.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderSortList viewHolder;

        if (convertView == null) {
            // A holder is created only for a new view. A recycled view brings its holder back
            // through the tag set here.
            convertView = mlayoutInflater.inflate(R.layout.layout_item_list_dialog, null);
            viewHolder = new ViewHolderSortList(convertView,forcedLTR);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolderSortList) convertView.getTag();

        }
        viewHolder.updateData((SortListChildItem) mItemList.get(position));

        return convertView;
    }
}
