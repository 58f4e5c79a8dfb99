package com.melvazo.viewholder;

import android.content.Context;

import com.melvazo.core.data.PwItemBase;

/**
 * Base for holders that bind a PwItemBase and keep the context given at creation.
 */
public abstract class PwViewHolder {

    public Context mContext;

    public PwViewHolder(Context context) {
        mContext = context;
    }

    /*
     * UpdateUI method adds the light weight Pw Item object to some view.
     * holds few fields to show up
     * */
    public abstract void updateUI(PwItemBase pwItemBase);

    public Context getContext() {
        return mContext;
    }
}
