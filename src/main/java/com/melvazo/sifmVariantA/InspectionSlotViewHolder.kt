/*
 * Binds one inspection time slot to a tappable card, showing its time in two styles and colouring
 * it by whether it is available and selected. The slot's time title is parsed as a 12-hour time
 * and rebuilt with a lowercase dotted suffix. formatTimeString then styles the text on each side
 * of the first space. The position is stored on the card as a String tag for the shared click
 * listener.
 */
package com.melvazo.sifmVariantA

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.inspection.InspectionSlot
import java.text.SimpleDateFormat
import java.util.Locale

class InspectionSlotViewHolder(itemView: View, clickListener: View.OnClickListener) : RecyclerView.ViewHolder(itemView) {
    val timeLbl: TextView = itemView.findViewById(R.id.lbl_slot_time)
    val slotCard: CardView = itemView.findViewById(R.id.inspection_slot_time_card)
    val cardContainer: FrameLayout = itemView.findViewById(R.id.card_container)

    val listener: View.OnClickListener = clickListener

    fun updateUI(slot: InspectionSlot, context: Context, position: Int){
        // Unlike the day holder, the tag here is a String, so the listener has to parse it.
        slotCard.tag = position.toString()
        slotCard.setOnClickListener(listener)
        // Unavailable slots get the disabled colour, but that colour is used only when the slot is
        // not selected.
        var slotColor = ContextCompat.getColor(context,   R.color.backgroundSecondary)
        if(!slot.slotAvailable){
            slotColor = ContextCompat.getColor(context, R.color.borderDisabled)
        }

        val formatter = SimpleDateFormat("hh:mm a", Locale.US);
        // The title must match a two-digit hour, minutes and an AM/PM marker, such as "09:30 AM".
        val date = formatter.parse(slot.slotTimeTitle)
        // The "h" pattern drops the leading zero, so "09:30 AM" gives the hour "9" and the text
        // "9:30 a.m.".
        val h: String? = if (date != null) SimpleDateFormat("h", Locale.US).format(date) else null
        val m: String? = if (date != null) SimpleDateFormat("mm", Locale.US).format(date) else null
        val a: String? = if (date != null) SimpleDateFormat("a", Locale.US).format(date) else null

        if(a?.lowercase() == "am"){
            timeLbl.text = this.formatTimeString("$h:$m a.m.", context)
        }else{
            timeLbl.text = this.formatTimeString("$h:$m p.m.", context)
        }



        // The selected state takes priority over availability, so a selected unavailable slot
        // still shows the selected colour.
        if(slot.isSelected){
            cardContainer.setBackgroundResource(R.drawable.card_blue_outline_radius_6)
            slotCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.informationSecondary))
        }else {
            cardContainer.setBackgroundResource(0)
            slotCard.setCardBackgroundColor(slotColor)}
        }

    // Styles the part before the first space and the part after it differently
    fun formatTimeString(timeStr: String, context: Context): SpannableStringBuilder {
        val testSpanString = SpannableString(timeStr)
        // The strings built in updateUI always contain a space, so indexOf finds one. For "9:30
        // a.m.", the first span covers "9:30" and the second covers "a.m.".
        val indexOf = timeStr.indexOf(' ')

        testSpanString.setSpan(TextAppearanceSpan(context, R.style.inspectionSlotTimeFirstPart), 0, indexOf, 0)
        testSpanString.setSpan(TextAppearanceSpan(context, R.style.inspectionSlotTimeSecondPart), indexOf + 1, testSpanString.length, 0)

        return SpannableStringBuilder.valueOf(testSpanString)
    }

}
