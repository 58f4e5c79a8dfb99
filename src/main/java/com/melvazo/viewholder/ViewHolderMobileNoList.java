/*
 * Binds one saved mobile number row: the number, and a verified or unverified label with a
 * matching color and icon. updateData stores the item and, when it is non-null, reads strings from
 * mContext, so a null context throws. That exception and any other is caught and printed by
 * DebugHelper, leaving the row partly updated.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.mobileNumbers;
import com.melvazo.utils.Util;

public class ViewHolderMobileNoList {

    public mobileNumbers mMobileNoObj;

    public TextView mTvMobileNo;
    public TextView mTvVerified;
    public ImageView mIvVerifiedIcon;


    public ViewHolderMobileNoList(View view) {
        initView(view);
    }

    public final void initView(View view) {
        // A null view leaves all three view fields null.
        if(view != null) {
            mTvMobileNo = (TextView) view.findViewById(R.id.tv_mobile_no);
            mTvVerified = (TextView) view.findViewById(R.id.tv_mobile_verification);
            mIvVerifiedIcon = (ImageView) view.findViewById(R.id.iv_mobile_verification);
        }
    }

    public void updateData(mobileNumbers mMobileNoObj, Context mContext) {
        try {
            this.mMobileNoObj = mMobileNoObj;

            if (this.mMobileNoObj != null) {
                this.mMobileNoObj = mMobileNoObj;
                // Each branch sets text, color and icon together, so a rebound row never mixes the
                // states of two numbers.
                if(this.mMobileNoObj.isVerified()) {
                    mTvVerified.setText(mContext.getString(R.string.verified));
                    mTvVerified.setTextColor(Util.getColorFromResources(R.color.successPrimary));
                    mIvVerifiedIcon.setImageResource(R.drawable.ic_verified);
                } else {
                    mTvVerified.setText(mContext.getString(R.string.un_verified));
                    mTvVerified.setTextColor(Util.getColorFromResources(R.color.errorPrimary));
                    mIvVerifiedIcon.setImageResource(R.drawable.ic_unverified);
                }

                //This is for Showing Phone no
                StringBuffer mMobileNumber = new StringBuffer();
                // String concatenation turns the number into text whatever its type; a null number
                // becomes the text null.
                mMobileNumber.append(""+this.mMobileNoObj.getNumber());
                //Adding text to textview
                mTvMobileNo.setText(mMobileNumber + "");
            }
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }
}
