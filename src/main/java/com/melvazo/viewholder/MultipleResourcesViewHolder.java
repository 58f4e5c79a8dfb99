/*
 * Binds one selectable resource row. The constructor looks up a title, an image and an overlay
 * view, and attaches the caller's click listener to the whole row. updateUI fills these views from
 * a MultiSelectedDTO. It stores the position as a tag on the image so the shared listener can tell
 * which row was tapped. The overlay always shows the tick drawable whose resource ID was given to
 * this holder.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.enums.FilterSelectionMode;
import com.melvazo.utils.MultiSelectedDTO;

public class MultipleResourcesViewHolder {

    public TextView resourceTitle;
    public ImageView resourceView;
    public ImageView resourceViewOverlay;
    public View.OnClickListener onClickListener;
    public int overlayTickResourceID;

    public MultipleResourcesViewHolder(View view, View.OnClickListener onClickListener, int overlayTickResourceID) {
        setResourceTitle((TextView) view.findViewById(R.id.color_title));
        setResourceView((ImageView) view.findViewById(R.id.color_circle));
        resourceViewOverlay = view.findViewById(R.id.color_circle_overlay);
        this.onClickListener = onClickListener;
        this.overlayTickResourceID = overlayTickResourceID;
        // This runs after the listener field is assigned, because setOnClickListener reads that
        // field; calling it earlier would attach null to the row.
        setOnClickListener(view);
    }

    public void updateUI(MultiSelectedDTO civ, int position, FilterSelectionMode filterSelectionMode) {
        getResourceView().setTag(position);
        getResourceTitle().setText(civ.getSelectedResource().getLabel());
        resourceViewOverlay.setImageDrawable(AppCompatResources.getDrawable(MelvaZoApplication.getAppContext(),overlayTickResourceID));
        getResourceView().setImageDrawable(civ.getDrawable());

        // Overlay visibility changes only in MULTIPLE mode; in any other mode the overlay keeps
        // whatever visibility the view already had.
        if (filterSelectionMode == FilterSelectionMode.MULTIPLE) {
            if (civ.isChecked()) {
                resourceViewOverlay.setVisibility(View.VISIBLE);
            } else {
                resourceViewOverlay.setVisibility(View.GONE);
            }
        }
    }

    public final void setOnClickListener(View view) {
        view.setOnClickListener(onClickListener);
    }

    public TextView getResourceTitle() {
        return resourceTitle;
    }

    public MultipleResourcesViewHolder setResourceTitle(TextView resourceTitle) {
        this.resourceTitle = resourceTitle;
        return this;
    }

    public ImageView getResourceView() {
        return resourceView;
    }

    public MultipleResourcesViewHolder setResourceView(ImageView resourceView) {
        this.resourceView = resourceView;
        return this;
    }
}
