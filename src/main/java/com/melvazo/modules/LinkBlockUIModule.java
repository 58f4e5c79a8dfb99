/*
 * Binds a clickable link block made of an image, a text title or image title, a description and a
 * right arrow, all found inside the given view. The click listener is set on the rl_linking_block
 * container, not on the outer view. updateUI fills these views from resource ids, and
 * showLinkWithImageAsTitle uses it with an image in place of the text title.
 */
package com.melvazo.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;

public class LinkBlockUIModule {

    public ImageView imgLinkBlockView, ivImageTitle;
    public View ivRightArrow;
    public TextView tvLinkBlockTitle;
    public TextView tvLinkBlockDescription;

    public LinkBlockUIModule(View view, View.OnClickListener onClickListener) {
        initUi(view);
        setListeners(view, onClickListener);
    }

    public final void setListeners(View view, View.OnClickListener onClickListener) {
        view.findViewById(R.id.rl_linking_block).setOnClickListener(onClickListener);
    }

    public final void initUi(View view) {
        imgLinkBlockView = view.findViewById(R.id.iv_link_block_image);
        tvLinkBlockTitle = view.findViewById(R.id.tv_link_block_title);
        tvLinkBlockDescription = view.findViewById(R.id.tv_link_block_description);

        ivImageTitle = view.findViewById(R.id.iv_link_block_title);
        ivRightArrow = view.findViewById(R.id.iv_right_arrow);
    }

    public void updateUI(int imageResId, int titleRes, int description) {

        // Both 0 and -1 mean "no resource" and hide the view. Nothing here makes a hidden view
        // visible again, so a later call with a valid id sets the image on a view that is still
        // GONE.
        if (imageResId == 0 || imageResId == -1) {
            imgLinkBlockView.setVisibility(View.GONE);
        } else {
            imgLinkBlockView.setImageResource(imageResId);
        }

        if (titleRes == 0 || titleRes == -1) {
            tvLinkBlockTitle.setVisibility(View.GONE);
        } else {
            tvLinkBlockTitle.setText(titleRes);
        }

        // The description is always set, so it must be a valid string resource id.
        tvLinkBlockDescription.setText(description);
    }

    public void showLinkWithImageAsTitle(int bgImageResId, int titleImageResId, int description) {
        // Passing 0 as the title hides the text title so the title image can take its place.
        updateUI(bgImageResId, 0, description);
        ivImageTitle.setImageResource(titleImageResId);
        ivImageTitle.setVisibility(View.VISIBLE);
        ivRightArrow.setVisibility(View.GONE);
    }
}
