/*
 * Builds and places a popup menu on top of PopupWindows, using its inherited mRootView, mWindow
 * and mContext. The constructor picks the horizontal or vertical layouts once. addActionItem
 * inflates a matching row into the tracks container and keeps a list that parallels the rows. show
 * measures the filled content, picks a screen position and an arrow, then opens the window.
 */
package com.melvazo.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvazo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup menu of ActionItems shown next to an anchor view (below it when there is room, else
 * above). A tap on an item dismisses the popup and reports the item's position and action id.
 */
public class QuickAction extends PopupWindows {

    /**
     * Any orientation value other than HORIZONTAL gets the vertical layouts.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public interface OnActionItemClickListener {
        void onItemClick(QuickAction source, int pos, int actionId);
    }

    private final int mOrientation;
    private final LayoutInflater mInflater;
    private final LinearLayout mTrack;
    private final ImageView mArrowUp;
    private final ImageView mArrowDown;
    private final List<ActionItem> actionItems = new ArrayList<>();
    private OnActionItemClickListener mItemClickListener;

    public QuickAction(Context context, int orientation) {
        super(context);
        mOrientation = orientation;
        mInflater = LayoutInflater.from(context);
        setContentView(mOrientation == HORIZONTAL ? R.layout.layout_popup_horizontal : R.layout.layout_popup_vertical);
        mTrack = mRootView.findViewById(R.id.tracks);
        mArrowUp = mRootView.findViewById(R.id.arrow_up);
        mArrowDown = mRootView.findViewById(R.id.arrow_down);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        mItemClickListener = listener;
    }

    public ActionItem getActionItem(int index) {
        return actionItems.get(index);
    }

    public void addActionItem(final ActionItem action) {
        actionItems.add(action);
        // Passing mTrack with attachToRoot false gives the row the container's layout params
        // without adding it yet. It is added at the end of this method.
        View container = mInflater.inflate(mOrientation == HORIZONTAL
                ? R.layout.layout_action_item_horizontal : R.layout.layout_action_item_vertical, mTrack, false);
        ImageView img = container.findViewById(R.id.iv_icon_action_item);
        TextView text = container.findViewById(R.id.txtview_ad_title_search_action_item);

        // A missing icon or title hides its view, so an item may show text only, an icon only, or
        // neither.
        if (action.getIcon() != null) {
            img.setImageDrawable(action.getIcon());
        } else {
            img.setVisibility(View.GONE);
        }
        if (action.getTitle() != null) {
            text.setText(action.getTitle());
        } else {
            text.setVisibility(View.GONE);
        }

        // The position is fixed when the item is added. It matches getActionItem's index as long
        // as items are only appended.
        final int pos = actionItems.size() - 1;
        container.setOnClickListener(v -> {
            // The popup closes before the listener is told, and with no listener set a tap only
            // closes it.
            dismiss();
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(QuickAction.this, pos, action.getActionId());
            }
        });
        container.setFocusable(true);
        container.setClickable(true);
        mTrack.addView(container);
    }

    /**
     * Shows the popup below the anchor, or above it when it does not fit below, with the arrow on
     * that side.
     */
    public void show(View anchor) {
        preShow();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());

        mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int rootHeight = mRootView.getMeasuredHeight();
        int rootWidth = mRootView.getMeasuredWidth();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;

        // Right-aligns the popup with the anchor but keeps it on screen. Anchor right 300, popup
        // 200 wide, screen 1080 gives x 100; anchor right 150 gives 0 rather than -50.
        int xPos = Math.max(0, Math.min(anchorRect.right - rootWidth, screenWidth - rootWidth));
        // The popup goes above only when it would overflow the bottom and there is room above. For
        // example, anchor bottom 1800, popup 300 tall, screen 2000 puts it above if the anchor top
        // exceeds 300.
        boolean onTop = anchorRect.bottom + rootHeight > screenHeight && anchorRect.top > rootHeight;
        int yPos = onTop ? anchorRect.top - rootHeight : anchorRect.bottom;

        mArrowUp.setVisibility(onTop ? View.INVISIBLE : View.VISIBLE);
        mArrowDown.setVisibility(onTop ? View.VISIBLE : View.INVISIBLE);

        mWindow.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, xPos, yPos);
    }
}
