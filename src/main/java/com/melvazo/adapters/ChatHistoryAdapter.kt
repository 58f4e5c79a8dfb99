/*
 * Keeps an in-memory chat history and draws each message as a card styled by who sent it. Callers
 * fill the list through addAllAt, add and clearAll, and each of these redraws the whole list.
 * getItemViewType marks every entry as mine or the other party's. RecyclerView creates and rebinds
 * holders per type, so bindUI can branch on the holder's fixed type instead of on the message.
 */
package com.melvazo.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.databinding.LayoutChatMessageBinding
import com.melvazo.dto.ConversationReplyDTO
import com.melvazo.utils.Util

class ChatHistoryAdapter(
   val context: Context,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the single backing list. getChatHistoryList returns this same instance, so changes
     * made through it skip the notify calls.
     */
    private  val chatItems : ArrayList<ConversationReplyDTO>   =  ArrayList()

    fun getChatHistoryList(): ArrayList<ConversationReplyDTO> = chatItems
    companion object {

        /**
         * These view type values are returned by getItemViewType and stored in each holder.
         */
        private const val MY_MESSAGE_TYPE = 0
        private const val OTHER_MESSAGE_TYPE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutChatMessageBinding.inflate(layoutInflater, parent, false)
        return ChatHistoryViewHolder(binding, viewType)
    }

    override fun getItemCount(): Int = chatItems.size


    /**
     * Inserts at the given index; for example, position 0 with three older messages places them
     * before the current ones. An index below 0 or above the size makes addAll throw.
     */
    fun addAllAt(collection: Collection<ConversationReplyDTO>, position: Int){
        this@ChatHistoryAdapter.chatItems.addAll(position, collection)
        notifyDataSetChanged()
    }

    /**
     * Null messages are ignored and trigger no redraw.
     */
    fun add(conversationObject: ConversationReplyDTO?){
        if (conversationObject != null) {
            this@ChatHistoryAdapter.chatItems.add(conversationObject)
            notifyDataSetChanged()
        }
    }

    fun clearAll(){
        this@ChatHistoryAdapter.chatItems.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val dto = chatItems[position]

        (holder as ChatHistoryViewHolder).bindUI(dto)
    }

    /**
     * isMyMessage picks the type: true gives MY_MESSAGE_TYPE (0) and false gives
     * OTHER_MESSAGE_TYPE (1).
     */
    override fun getItemViewType(position: Int): Int {
        val currentChatItem = chatItems[position]

        return if (currentChatItem.isMyMessage){
            MY_MESSAGE_TYPE
        }else{
            OTHER_MESSAGE_TYPE
        }
    }

    /**
     * type is the viewType passed to onCreateViewHolder, and RecyclerView only binds a holder to
     * positions of the same type.
     */
    inner class ChatHistoryViewHolder(
        private val itemBinding: LayoutChatMessageBinding,
        val type: Int
        ): RecyclerView.ViewHolder(itemBinding.root){

        fun bindUI(conversationReplyDTO: ConversationReplyDTO){
            if(type == MY_MESSAGE_TYPE) {
                itemBinding.tvTitleInboxConversationScreen.setTextColor(
                    Util.getColorFromResources(
                        R.color.mainWhite
                    )
                )


                itemBinding.messageContainer.setCardBackgroundColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.mainLight
                        )
                    )
                )

                // The cast requires the card's layout params to be RelativeLayout.LayoutParams.
                // The rule is added and the params are then reassigned so the change takes effect.
                val layoutParams = itemBinding.messageContainer.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                itemBinding.messageContainer.layoutParams = layoutParams

            }else{
                val layoutParams = itemBinding.messageContainer.layoutParams as RelativeLayout.LayoutParams
                // Both right and end alignment are removed so the card is not pinned to the end
                // edge.
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)

                itemBinding.tvTitleInboxConversationScreen.setTextColor(
                    Util.getColorFromResources(
                        R.color.overlay
                    )
                )
                itemBinding.messageContainer.layoutParams = layoutParams

                itemBinding.messageContainer.setCardBackgroundColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.borderDisabled
                        )
                    )
                )

            }

            itemBinding.tvTitleInboxConversationScreen.text = conversationReplyDTO.message

        }
    }
}
