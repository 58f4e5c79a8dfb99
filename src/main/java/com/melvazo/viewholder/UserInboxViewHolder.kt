/*
 * Shows one ConversationObjectDTO in an inbox row: the sender name, start date, title and an
 * unread marker. The views are looked up once in init. updateUI then copies the DTO fields into
 * them and ends by calling showUnreadState.
 */
package com.melvazo.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.dto.ConversationObjectDTO

class UserInboxViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var tvConversationTitle: TextView? = null
    private var tvConversationSenderName: TextView? = null
    private var tvConversationStartDate: TextView? = null
    private var ivUnreadIndicator: ImageView? = null

    init {
        this.tvConversationTitle = itemView.findViewById(R.id.tv_title_inbox_conversation_screen)
        this.tvConversationSenderName = itemView.findViewById(R.id.tv_sender_inbox_conversation_screen)
        this.tvConversationStartDate = itemView.findViewById(R.id.tv_start_date_inbox_conversation_screen)
        this.ivUnreadIndicator = itemView.findViewById(R.id.iv_unread_indicator_conversation_screen)
    }

    fun updateUI(conversationObj: ConversationObjectDTO) {
        // Each view reference is nullable, so if a layout lacks that id, the matching field is
        // skipped.
        this.tvConversationSenderName?.let {
            it.text = conversationObj.senderName
        }

        this.tvConversationStartDate?.let {
            it.text = conversationObj.startedAt
        }

        this.tvConversationTitle?.let {
            it.text = conversationObj.title
        }

        showUnreadState(conversationObj)
    }

    private fun showUnreadState(conversationObj: ConversationObjectDTO) {
        // Only an explicit true shows the marker; false or null hide it. INVISIBLE keeps the
        // marker's space, so the row layout does not shift.
        if (conversationObj.isUnread == true) ivUnreadIndicator!!.visibility = View.VISIBLE else ivUnreadIndicator!!.visibility = View.INVISIBLE
    }
}
