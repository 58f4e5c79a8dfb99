/*
 * Builds a popup menu of actions for one of the user's ads and shows it anchored to a view. Item
 * clicks go to the listener given at construction. Edit is always the first item. Removed ads then
 * get republish, active ads get remove and then fetch auction sheet, and pending ads get remove.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.View;

import com.melvazo.R;
import com.melvazo.enums.MyAdType;
import com.melvazo.ui.ActionItem;
import com.melvazo.ui.QuickAction;

public class MyAdsOptionQuickActionCreator {

    public Context mContext;
    public QuickAction.OnActionItemClickListener mOnActionItemclickListener;
    public final boolean showCertificationOption;
    public final boolean enableCertification;
    public int numberOfBoostsRemaining;

    public MyAdsOptionQuickActionCreator(Context mContext, QuickAction.OnActionItemClickListener mOnActionItemclickListener, int numberOfBoostsRemaining, boolean showCertificationOption, boolean enableCertification) {
        this.mContext = mContext;
        this.mOnActionItemclickListener = mOnActionItemclickListener;
        this.numberOfBoostsRemaining = numberOfBoostsRemaining;
        this.enableCertification = enableCertification;
        this.showCertificationOption = showCertificationOption;
    }

    public void createAdOptionsMenu(MyAdType myAdType, View anchorView) {
        QuickAction quickAction = new QuickAction(mContext, 1);
        quickAction = prepareQuickAction(myAdType, quickAction);
        // The listener is attached after all items have been added, just before the menu is shown.
        quickAction.setOnActionItemClickListener(mOnActionItemclickListener);
        quickAction.show(anchorView);
    }

    public QuickAction prepareQuickAction(MyAdType myAdType, QuickAction quickAction) {

        // action ids: 0 edit, 3 remove, 4 republish, 6 fetch auction sheet
        quickAction.addActionItem(new ActionItem(0, mContext.getString(R.string.lbl_edit_ad_detailpage)));

        // An ad type not listed here falls through with only the edit item.
        switch (myAdType) {
            case REMOVED_AD:
                quickAction = getClosedAdQuickAction(quickAction);
                break;
            case ACTIVE_AD:
                quickAction = getActiveAdQuickAction(quickAction);
                // Only active ads get the fetch auction sheet item, placed after remove.
                quickAction.addActionItem(getFetchAuctionSheetActionItem());
                break;
            case PENDING_AD:
                quickAction = getPendingAdQuickAction(quickAction);
                break;
        }

        return quickAction;
    }

    public final ActionItem getFetchAuctionSheetActionItem() {
        return new ActionItem(6, mContext.getString(R.string.lbl_fetch_auction_sheet));
    }

    /**
     * Active and pending ads get the same remove item.
     */
    public QuickAction getActiveAdQuickAction(QuickAction quickAction) {
        quickAction.addActionItem(getRemoveActionItem());
        return quickAction;
    }

    public QuickAction getPendingAdQuickAction(QuickAction quickAction) {
        quickAction.addActionItem(getRemoveActionItem());
        return quickAction;
    }

    public QuickAction getClosedAdQuickAction(QuickAction quickAction) {
        quickAction.addActionItem(getRepublishActionItem());
        return quickAction;
    }

    public ActionItem getRemoveActionItem() {
        return new ActionItem(3, mContext.getString(R.string.lbl_remove_ad_detailpage));
    }

    public ActionItem getRepublishActionItem() {
        return new ActionItem(4, mContext.getString(R.string.lbl_republish_ad_detailpage));
    }

}
