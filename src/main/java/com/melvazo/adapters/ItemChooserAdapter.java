/*
 * Backs an AdapterView with ImagesTextDto entries. It inflates one picture-chooser row per item
 * and has a PictureChooserViewHolder, stored in the row's tag, fill it from the item.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.ImagesTextDto;
import com.melvazo.viewholder.PictureChooserViewHolder;

import java.util.List;

public class ItemChooserAdapter extends BaseAdapter {
    public List<ImagesTextDto> imagesList;
    public LayoutInflater inflater;

    public ItemChooserAdapter(Context context, List<ImagesTextDto> imagesList) {
        this.imagesList = imagesList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }

    @Override
    public ImagesTextDto getItem(int position) {
        return imagesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids do not tell rows apart; only the position does.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created once per inflated view and kept in its tag. A recycled view reuses
        // that same holder and is only refilled through updateUi.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_picture_choser_adapter_item, null);
            final PictureChooserViewHolder holder = new PictureChooserViewHolder(convertView);
            convertView.setTag(holder);
        }

        final PictureChooserViewHolder holder = (PictureChooserViewHolder) convertView.getTag();
        holder.updateUi(imagesList.get(position));
        return convertView;
    }
}
