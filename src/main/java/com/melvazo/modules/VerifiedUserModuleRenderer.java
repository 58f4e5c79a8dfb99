/*
 * Looks up verification badge icons in a view and shows or hides the Facebook, email and phone
 * badges according to flags read from a user profile.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melvazo.R;
import com.melvazo.dto.UserProfileDetail;

public class VerifiedUserModuleRenderer {
    public final ImageView ivFacebookVerified;
    public final ImageView ivEmailVerified;
    public final ImageView ivPhoneVerified;
    public ImageView ivFacebook;
    public ImageView ivEmail;
    public ImageView ivPhone;
    public Context context;

    public VerifiedUserModuleRenderer(Context c, View view){
        context = c;
        ivFacebook = (ImageView)view.findViewById(R.id.iv_facebook_verified_detail_page);
        ivEmail = (ImageView) view.findViewById(R.id.iv_email_verified_detail_page);
        ivPhone = (ImageView)view.findViewById(R.id.iv_phone_verified_detail_page);

        ivFacebookVerified = (ImageView)view.findViewById(R.id.iv_facebook_verified);
        ivEmailVerified = (ImageView) view.findViewById(R.id.iv_email_verified);
        ivPhoneVerified = (ImageView)view.findViewById(R.id.iv_phone_verified);
    }

    /**
     * Each badge follows its own flag, and the profile's mobile flag drives the phone badge.
     */
    public void updateIconStatus(UserProfileDetail uPD){
        updateImageIconIfNeccessary(ivFacebookVerified, uPD.isFacebookVerified());
        updateImageIconIfNeccessary(ivEmailVerified, uPD.isEmailVerified());
        updateImageIconIfNeccessary(ivPhoneVerified, uPD.isMobileVerified());
    }

    public final void updateImageIconIfNeccessary(ImageView pImageView, boolean isVerified){

        // Uses GONE rather than INVISIBLE, so an unverified badge also gives up its layout space.
        int value = isVerified ? View.VISIBLE: View.GONE;
        pImageView.setVisibility(value);
    }

}
