/*
 * Plain holder for the three text views of a chat history row: title, sender name and start date.
 * Callers assign the views through the setters. Each setter returns the holder, so the assignments
 * can be chained in one expression.
 */
package com.melvazo.viewholder;

import android.widget.TextView;

public class ChatHistoryViewHolder {

    public TextView tvConversationTitle;
    public TextView tvConversationSenderName;
    public TextView tvConversationStartDate;

    public TextView getTvConversationTitle() {
        return tvConversationTitle;
    }

    /**
     * Returns this so that the setters chain, for example
     * holder.setTvConversationTitle(a).setTvConversationSenderName(b).
     */
    public ChatHistoryViewHolder setTvConversationTitle(TextView tvConversationTitle) {
        this.tvConversationTitle = tvConversationTitle;
        return this;
    }

    public TextView getTvConversationSenderName() {
        return tvConversationSenderName;
    }

    public ChatHistoryViewHolder setTvConversationSenderName(TextView tvConversationSenderName) {
        this.tvConversationSenderName = tvConversationSenderName;
        return this;
    }

    public TextView getTvConversationStartDate() {
        return tvConversationStartDate;
    }

    public ChatHistoryViewHolder setTvConversationStartDate(TextView tvConversationStartDate) {
        this.tvConversationStartDate = tvConversationStartDate;
        return this;
    }
}
