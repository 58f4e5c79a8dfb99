/*
 * Binds one inspection day to a card in a RecyclerView row, showing its weekday, day of month and
 * month, and marking it when selected. The card's tag is set to the adapter position, and the
 * shared click listener is attached to it, so the listener can tell which card was tapped. The
 * stored date text is parsed once, and three US-locale formatters each take a different piece from
 * it.
 */
package com.melvazo.sifmVariantA

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.inspection.InspectionDay
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class InspectionDaysViewHolder(itemView: View, clickListener: View.OnClickListener) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Views are looked up once here so that each rebind only sets text and colours.
     */
    val dayLbl: TextView = itemView.findViewById(R.id.slot_day)
    val dateLbl: TextView = itemView.findViewById(R.id.slot_date)
    val monthLbl: TextView = itemView.findViewById(R.id.slot_month)
    val dayCard: CardView = itemView.findViewById(R.id.slot_day_card)
    val cardContainer: FrameLayout = itemView.findViewById(R.id.card_container)
    val listener: View.OnClickListener = clickListener

    /**
     * Call this on every bind, because a recycled holder keeps the tag, colours and text from the
     * previous item it showed.
     */
    fun updateUI(day: InspectionDay, position: Int, context: Context) {
        // The tag is an Int here, so the listener must read it as an Int for this card.
        dayCard.tag = position
        dayCard.setOnClickListener(listener)
        // The input must follow the day-month-four-digit-year pattern with dashes, and it is
        // parsed in the default locale; text that does not parse makes parse throw a
        // ParseException instead of returning null.
        val myFormat = SimpleDateFormat("dd-MM-yyyy")
        val parsedDate = myFormat.parse(day.inspectionDate)
        val dayFormat: DateFormat = SimpleDateFormat("EEE", Locale.US)
        val monthFormat: DateFormat = SimpleDateFormat("MMM", Locale.US)
        val dateFormat: DateFormat = SimpleDateFormat("dd", Locale.US)

        if (day.isSelected) {
            cardContainer.setBackgroundResource(R.drawable.card_blue_outline_radius_6)
            dayCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.informationSecondary
                )
            )
        } else {
            // Passing resource 0 removes the outline, so a recycled card does not keep the
            // selected look.
            cardContainer.setBackgroundResource(0)
            dayCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.backgroundSecondary
                )
            )
        }

        dayLbl.text = if (parsedDate != null) dayFormat.format(parsedDate) else null
        dateLbl.text = if (parsedDate != null) dateFormat.format(parsedDate) else null
        monthLbl.text = if (parsedDate != null) monthFormat.format(parsedDate) else null


    }
}
