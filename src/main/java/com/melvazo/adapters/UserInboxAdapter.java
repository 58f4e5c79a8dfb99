/*
 * Lists inbox conversations using a row layout given by the caller, with an unread marker, bold
 * text for unread items and a menu button on each row. Rows start empty: addAll appends batches,
 * and reset starts over with a new list; both are followed by a redraw. Pressing a row's menu
 * button reports that conversation's id to the IOperationPerformedListener. The nested holder
 * caches the row's views on its tag, so recycled rows skip the lookups.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.ConversationObjectDTO;
import com.melvazo.interfaces.IOperationPerformedListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserInboxAdapter extends BaseAdapter {

    public Context mContext;
    public int resId;
    public LayoutInflater inflater;

    public List<ConversationObjectDTO> lstConversationObject = new ArrayList<>();
    public IOperationPerformedListener menuBtnClickListener;

    public UserInboxAdapter(Context context, int resourceId, IOperationPerformedListener menuBtnClickListener) {
        resId = resourceId;
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.menuBtnClickListener = menuBtnClickListener;
    }

    public void reset() {
        // Replaces the list rather than clearing it, so a list obtained earlier from getAllItems
        // keeps its contents.
        lstConversationObject = new ArrayList<ConversationObjectDTO>();
        notifyDataSetChanged();
    }

    public void addAll(Collection<ConversationObjectDTO> lstConversationObject) {
        this.lstConversationObject.addAll(lstConversationObject);
        notifyDataSetChanged();
    }

    public List<ConversationObjectDTO> getAllItems() {
        // Returns the live list, so changes made through it alter what getCount and getView see.
        return lstConversationObject;
    }

    @Override
    public int getCount() {
        return lstConversationObject.size();
    }

    @Override
    public ConversationObjectDTO getItem(int position) {
        return lstConversationObject.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Allocated on every call, but replaced by the tagged holder when a view is recycled.
        UserInboxViewHolder vh = new UserInboxViewHolder();

        if (convertView == null) {

            // The given resource must contain every view looked up below, since the holder fields
            // are later used without null checks.
            convertView = inflater.inflate(resId, null);

            vh.tvConversationSenderName = (TextView) convertView.findViewById(R.id.tv_sender_inbox_conversation_screen);
            vh.tvConversationTitle = (TextView) convertView.findViewById(R.id.tv_title_inbox_conversation_screen);
            vh.tvConversationStartDate = (TextView) convertView.findViewById(R.id.tv_start_date_inbox_conversation_screen);

            // Kept as a plain View, so the indicator may be any view type in the layout.
            vh.ivUnreadIndicator = convertView.findViewById(R.id.iv_message_unread);
            vh.ivMenu = (ImageView) convertView.findViewById(R.id.btnViewMore);
            convertView.setTag(vh);
        } else
            vh = (UserInboxViewHolder) convertView.getTag();

        // Set again on every bind so a recycled row reports its current position; the id is read
        // from the list when the click happens.
        vh.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuBtnClickListener.actionPerformed(UserInboxAdapter.this.lstConversationObject.get(position).getConversationID());
            }
        });

        ConversationObjectDTO object = lstConversationObject.get(position);
        vh.tvConversationSenderName.setText(object.getSenderName());
        vh.tvConversationStartDate.setText(object.getStartedAt());
        vh.tvConversationTitle.setText(object.getTitle());

        showUnreadState(vh, object);

        return convertView;
    }

    public final void showUnreadState(UserInboxViewHolder vh, ConversationObjectDTO object) {

        // Both branches set visibility and typeface, so a recycled row never keeps the bold style
        // or indicator of an earlier conversation. INVISIBLE keeps the indicator's space, so the
        // text does not shift between read and unread rows.
        if (object.isUnread()) {
            vh.ivUnreadIndicator.setVisibility(View.VISIBLE);
            vh.tvConversationTitle.setTypeface(null, Typeface.BOLD);
            vh.tvConversationSenderName.setTypeface(null, Typeface.BOLD);
        } else {
            vh.ivUnreadIndicator.setVisibility(View.INVISIBLE);
            vh.tvConversationTitle.setTypeface(null, Typeface.NORMAL);
            vh.tvConversationSenderName.setTypeface(null, Typeface.NORMAL);
        }
    }


    public static class UserInboxViewHolder {
        public TextView tvConversationSenderName;
        public TextView tvConversationTitle;
        public TextView tvConversationStartDate;
        public View ivUnreadIndicator;
        public ImageView ivMenu;

        /**
         * Private, yet the enclosing adapter can still create it, since an outer class can reach
         * its nested class's private members.
         */
        private UserInboxViewHolder() {
        }
    }
}
