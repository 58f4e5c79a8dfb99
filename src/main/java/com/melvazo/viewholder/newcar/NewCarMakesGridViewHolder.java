/*
 * Binds one row of a two-column grid of car makes. Each row holds a left and a right cell, and
 * each cell shows a make logo. updateUI stores both DTOs and shows a cell only when its make
 * exists and has a logo. The holder is the click listener for both cells: onClick tells the two
 * apart by view id and passes the stored make's slug to the listener given at construction.
 */
package com.melvazo.viewholder.newcar;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.dto.newcar.MakeAndLogoDTO;
import com.melvazo.listeners.OnItemSelectListenerNewCarMake;

public class NewCarMakesGridViewHolder implements View.OnClickListener {

    public View view;
    public SimpleDraweeView leftMakeImage;
    public SimpleDraweeView rightMakeImage;
    public RelativeLayout rlLeftMake;
    public RelativeLayout rlRightMake;
    public MakeAndLogoDTO leftmakeAndLogoDTO;
    public MakeAndLogoDTO rightmakeAndLogoDTO;
    public OnItemSelectListenerNewCarMake mListener;

    /**
     * initUI must run before setListeners, because setListeners calls methods on rlLeftMake and
     * rlRightMake. Reversing the order would throw a NullPointerException.
     */
    public NewCarMakesGridViewHolder(View itemView, OnItemSelectListenerNewCarMake mListener) {
        this.view = itemView;
        this.mListener = mListener;
        initUI();
        setListeners();
    }

    public final void setListeners() {
        rlLeftMake.setOnClickListener(this);
        rlRightMake.setOnClickListener(this);
    }

    /**
     * initializing UI
     */
    public final void initUI() {
        rlLeftMake = (RelativeLayout) view.findViewById(R.id.rl_left_make);
        rlRightMake = (RelativeLayout) view.findViewById(R.id.rl_right_make);
        leftMakeImage = (SimpleDraweeView) view.findViewById(R.id.iv_left_make);
        rightMakeImage = (SimpleDraweeView) view.findViewById(R.id.iv_right_make);
    }

    /**
     * The DTOs are saved in fields so that a later onClick can read the slug for the cell that was
     * tapped. Rebinding replaces both of them.
     */
    public void updateUI(final MakeAndLogoDTO leftMake, final MakeAndLogoDTO rightMake) {
        this.leftmakeAndLogoDTO = leftMake;
        this.rightmakeAndLogoDTO = rightMake;

        // hide left/right make when its dto is null or has no logo.
        rlLeftMake.setVisibility((leftMake != null && leftMake.logoExists()) ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE, not GONE, keeps the empty cell's space, so a lone left make stays in the left
        // column. Invisible views also receive no touch events.
        rlRightMake.setVisibility((rightMake != null && rightMake.logoExists()) ? View.VISIBLE : View.INVISIBLE);

        // Logos are loaded only for visible cells. A hidden cell keeps whatever image it had
        // before.
        if(leftMake != null && leftMake.logoExists()){
            leftMakeImage.setImageURI(leftMake.getUri());
        }

        if(rightMake != null && rightMake.logoExists()){
            rightMakeImage.setImageURI(rightMake.getUri());
        }
    }

    @Override
    public void onClick(View view) {
        // The tapped view is matched against the two cell ids. Any other id falls through the
        // switch and does nothing.
        int id = view.getId();
        switch (id) {
            case R.id.rl_left_make:
                mListener.onItemClicked(leftmakeAndLogoDTO.getSlug());
                break;
            case R.id.rl_right_make:
                mListener.onItemClicked(rightmakeAndLogoDTO.getSlug());
                break;
        }
    }
}
