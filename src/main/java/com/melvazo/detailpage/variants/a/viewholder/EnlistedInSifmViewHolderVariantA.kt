/*
 * Attaches the given listener to the SIFM unregister button once, at creation, so every later
 * binding of this holder reuses that listener.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvazo.R

class EnlistedInSifmViewHolderVariantA(view: View, onClickListener: View.OnClickListener) :
    RecyclerView.ViewHolder(view) {
    init {
        view.findViewById<MaterialButton>(R.id.btnDetailPageUnregisterFromSIFMAction)
            .setOnClickListener(onClickListener)
    }
}
