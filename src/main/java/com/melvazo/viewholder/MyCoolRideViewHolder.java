/*
 * Shows one ride row: initUI finds the info text view once, and updateUI stores the CoolRideDTO,
 * sets its title and marks rides that are not public with a lock icon.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.melvazo.R;
import com.melvazo.dto.CoolRideDTO;

public class MyCoolRideViewHolder {

    public TextView mTvRideInfo;
    public CoolRideDTO mCoolRide;

    public MyCoolRideViewHolder(View view) {
        initUI(view);
    }

    public final void initUI(View view) {
        setmTvRideInfo((TextView) view.findViewById(R.id.tv_rideInfo_myCoolRide));
    }

    public void updateUI(Context context, CoolRideDTO coolRide) {
        mCoolRide = coolRide;
        getmTvRideInfo().setText(mCoolRide.getTitle());
        // Public rides get null, which clears the end drawable, so a reused row does not keep a
        // lock from an earlier private ride.
        Drawable myDrawable =mCoolRide.getPublic() ? null : AppCompatResources.getDrawable(context,R.drawable.ic_lock);
        getmTvRideInfo().setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,myDrawable,null);
    }

    public TextView getmTvRideInfo() {
        return mTvRideInfo;
    }

    public MyCoolRideViewHolder setmTvRideInfo(TextView mTvRideInfo) {
        this.mTvRideInfo = mTvRideInfo;
        return this;
    }
}
