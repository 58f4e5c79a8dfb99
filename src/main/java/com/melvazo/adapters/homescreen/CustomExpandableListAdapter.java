/*
 * Feeds navigation drawer entries to an ExpandableListView. Groups come from an ordered list, and
 * each group's children are looked up in a map keyed by the group object. getGroupView reuses or
 * inflates a row, then sets its arrow, icon, title, divider, offer text, secondary title, badge
 * counter and new tag. getChildView sets only a child's title and divider. Ids are plain positions
 * and are declared unstable.
 */
package com.melvazo.adapters.homescreen;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.homescreen.NavigationDrawerChildItem;
import com.melvazo.dto.homescreen.NavigationDrawerGroupItem;

import java.util.List;
import java.util.Map;

public class CustomExpandableListAdapter extends BaseExpandableListAdapter {


    public Context context;
    public List<NavigationDrawerGroupItem> listGroupItems;
    /**
     * Every group in listGroupItems needs an entry here with a non-null list, because
     * getChildrenCount and getChild call methods on the lookup result.
     */
    public Map<NavigationDrawerGroupItem, List<NavigationDrawerChildItem>> listChildItems;

    public CustomExpandableListAdapter(Context context, List<NavigationDrawerGroupItem> listGroupItems, Map<NavigationDrawerGroupItem, List<NavigationDrawerChildItem>> listChildItems) {
        this.context = context;
        this.listGroupItems = listGroupItems;
        this.listChildItems = listChildItems;
    }

    @Override
    public int getGroupCount() {
        return listGroupItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // The group object itself is the map key, so the lookup depends on how
        // NavigationDrawerGroupItem matches keys.
        return listChildItems.get(listGroupItems.get(groupPosition)).size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        return listGroupItems.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listChildItems.get(listGroupItems.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only within one group;
        // hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        NavigationDrawerGroupItem navigationDrawerGroupItem =
                (NavigationDrawerGroupItem) getGroup(groupPosition);

        // Rows are recycled, so each state below is set in both directions to clear what the
        // previous group left.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_nav_drawer_item, null);
        }

        TextView headerText = convertView.findViewById(R.id.marketing_widget_title);
        TextView secondaryTextView = convertView.findViewById(R.id.marketing_widget_secondary_title);
        ImageView icon = convertView.findViewById(R.id.icon);
        TextView offer = convertView.findViewById(R.id.tvOffer);
        ImageView iconExpandable = convertView.findViewById(R.id.ivArrow);
        View divider = convertView.findViewById(R.id.divider);

        // Net effect for the arrow: clickable groups hide it. Non-clickable groups show
        // ic_arrow_up_more when expanded and ic_arrown_down_more when collapsed, since the steps
        // below replace the image set here.
        if (navigationDrawerGroupItem.getClickable()) {
            iconExpandable.setVisibility(View.GONE);
            iconExpandable.setImageResource(R.drawable.ic_nav_next_arrow);
        } else {
            iconExpandable.setVisibility(View.VISIBLE);
            iconExpandable.setImageResource(R.drawable.ic_nav_arrow_down);
        }


        if (isExpanded) {
            iconExpandable.setImageResource(R.drawable.ic_arrow_up_more);
        } else {
            if (!navigationDrawerGroupItem.getClickable()) {

                iconExpandable.setImageResource(R.drawable.ic_arrown_down_more);
            }
        }

        icon.setImageResource(navigationDrawerGroupItem.getIcon());

        headerText.setText(navigationDrawerGroupItem.getTitle());

        int dividers = navigationDrawerGroupItem.getDivider() ? View.VISIBLE : View.GONE;
        divider.setVisibility(dividers);


        // Offer text is shown only when present; otherwise it is hidden and cleared so recycled
        // text does not stay.
        if (!ValueVerificationHelper.isValueMissing(navigationDrawerGroupItem.getOfferText())) {
            offer.setVisibility(View.VISIBLE);
            offer.setText(navigationDrawerGroupItem.getOfferText());
        } else {
            offer.setVisibility(View.GONE);
            offer.setText("");
        }


        // set data in secondary title view
        if (ValueVerificationHelper.isValueMissing(navigationDrawerGroupItem.getSecondaryTitle())) {
            secondaryTextView.setVisibility(View.GONE);
        } else {
            secondaryTextView.setText(navigationDrawerGroupItem.getSecondaryTitle());
            secondaryTextView.setVisibility(View.VISIBLE);
            secondaryTextView.setPaintFlags(secondaryTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            iconExpandable.setVisibility(View.GONE);
        }


        TextView counter = convertView.findViewById(R.id.tv_badge_counter_action_item_with_badge);
        // findViewById returns null when the layout has no badge view, so this step is skipped.
        if (counter != null) {
            // display the badge count only when it is positive
            if (navigationDrawerGroupItem.getCartValue() != null &&
                    navigationDrawerGroupItem.getCartValue() > 0) {
                counter.setText(navigationDrawerGroupItem.getCartValue().toString());
                counter.setVisibility(View.VISIBLE);
            } else {
                counter.setVisibility(View.GONE);
            }
        }

        LottieAnimationView newTag = convertView.findViewById(R.id.new_tag);
        // Also null-guarded, so that a layout without the new-tag view still binds.
        if (newTag != null) {
            if (navigationDrawerGroupItem.getShowNewTag()) {
                newTag.setVisibility(View.VISIBLE);
            } else {
                newTag.setVisibility(View.GONE);
            }
        }


        DebugHelper.printData("groupPosition : " + groupPosition + " isExpanded : " + isExpanded);

        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        // Children are bound from the same map lookup as getChildrenCount, so childPosition must
        // be below that list's size.
        NavigationDrawerChildItem navigationDrawerChildItem =
                (NavigationDrawerChildItem) getChild(groupPosition, childPosition);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_nav_drawer_child_item, null);
        }

        TextView headerText = convertView.findViewById(R.id.marketing_widget_title);
        View divider = convertView.findViewById(R.id.divider);

        int dividers = navigationDrawerChildItem.getDivider() ? View.VISIBLE : View.GONE;
        divider.setVisibility(dividers);

        headerText.setText(navigationDrawerChildItem.getTitle());

        return convertView;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so child click callbacks fire for all children.
        return true;
    }

}
