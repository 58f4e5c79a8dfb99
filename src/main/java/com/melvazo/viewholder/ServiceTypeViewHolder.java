/*
 * Shows one service type sub-category row: its name and a check icon that is visible only when the
 * item is selected. updateData keeps the item and updates the views only when it is non-null. Any
 * exception while binding is printed by DebugHelper and not rethrown, leaving the row partly
 * updated.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.ServiceTypeSubCategory;

public class ServiceTypeViewHolder {

    public ServiceTypeSubCategory mSubcategoryObject;

    public TextView mTvTitle;
    public ImageView mIvVerifiedIcon;


    public ServiceTypeViewHolder(View view) {
        initView(view);
    }

    public final void initView(View view) {
        // A null view leaves both view fields null.
        if(view != null) {
            mTvTitle = (TextView) view.findViewById(R.id.tv_firstItem_sortListItemChild);
            mIvVerifiedIcon = (ImageView) view.findViewById(R.id.iv_firstItem_sortListItemChild);
        }
    }

    public void updateData(ServiceTypeSubCategory mSubcategoryObject, Context mContext) {
        try {
            this.mSubcategoryObject = mSubcategoryObject;

            if (this.mSubcategoryObject != null) {
                if (this.mSubcategoryObject.isSelected()) {
                    mIvVerifiedIcon.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout.
                    mIvVerifiedIcon.setVisibility(View.INVISIBLE);
                }
                //Adding text to textview
                mTvTitle.setText(this.mSubcategoryObject.getName());
            }
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }
}
