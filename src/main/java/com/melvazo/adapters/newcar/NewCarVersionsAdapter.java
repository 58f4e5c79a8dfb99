/*
 * Backs a ListView of a car model's versions, reusing row views through a SimpleViewHolder stored
 * in each view's tag. The holder fills a row from the version DTO and its position. Tapping a row
 * reads the position back from a tagged child view. When that version has a link, the tap opens
 * its detail screen with the pictures, the imported flag and the screen name given at
 * construction.
 */
package com.melvazo.adapters.newcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.dto.newcar.DisplayPic;
import com.melvazo.dto.newcar.NewCarVersionDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.viewholder.SimpleViewHolder;

import java.util.List;

public class NewCarVersionsAdapter extends BaseAdapter implements View.OnClickListener {
    public LayoutInflater layoutInflater;
    public List mNewCarVersionList;
    public boolean isActive;
    public Context mContext;
    public List mPictures;
    public String modelName;
    public boolean isImported;

    public NewCarVersionsAdapter(Context mContext, List<NewCarVersionDTO> mNewCarVersionList, List<DisplayPic> mPictures,
                                 String modelName, boolean isImported, boolean isActive) {

        // The inflater is fetched once here and reused for every new row that getView creates.
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.mNewCarVersionList = mNewCarVersionList;
        this.mContext = mContext;
        this.mPictures = mPictures;
        this.modelName = modelName;
        this.isImported = isImported;
        this.isActive = isActive;
    }

    @Override
    public int getCount() {
        return mNewCarVersionList.size();
    }

    @Override
    public NewCarVersionDTO getItem(int position) {
        return (NewCarVersionDTO) mNewCarVersionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View newView;

        SimpleViewHolder simpleViewHolder;
        // A null convertView means no recycled row is available, so a fresh row is inflated and
        // its holder kept in the tag; otherwise the holder is taken back from the recycled row's
        // tag.
        if (convertView == null) {
            newView = layoutInflater.inflate(R.layout.layout_versions_list_item_veriant_a, null);
            simpleViewHolder = new SimpleViewHolder(newView, isActive);
            newView.setTag(simpleViewHolder);
        } else {
            simpleViewHolder = (SimpleViewHolder) convertView.getTag();
            newView = convertView;
        }
        simpleViewHolder.updateUI((NewCarVersionDTO) mNewCarVersionList.get(position), position);
        // The listener is set again on every bind, recycled rows included, so this one adapter
        // instance receives every row tap.
        newView.setOnClickListener(this);
        return newView;
    }

    @Override
    public void onClick(View v) {
        // The position is not captured per row; it is read from the tag of the
        // tv_simpleText_version_list_item child, which must hold an Integer or the cast and
        // unboxing throw.
        int position = (int) v.findViewById(R.id.tv_simpleText_version_list_item).getTag();
        NewCarVersionDTO newCarVersionDTO = (NewCarVersionDTO) mNewCarVersionList.get(position);
        // Versions whose link is null are ignored on tap.
        if (newCarVersionDTO.getLink() != null) {
            NavigationMediator.navigateToNewCarVersionDetail(mContext, newCarVersionDTO.getLink(),
                    mPictures, isImported, EventParamValues.CarModelDetail.toString());
        }

    }
}
