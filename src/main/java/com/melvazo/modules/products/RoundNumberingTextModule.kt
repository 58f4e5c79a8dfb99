/*
 * Shows a list of strings in a vertical RecyclerView through RoundNumberingTextAdapter, looked up
 * from the module's view.
 */
package com.melvazo.modules.products

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.adapters.productpages.RoundNumberingTextAdapter

class RoundNumberingTextModule(var view: View) {
    /**
     * This is null until updateUI runs, and the safe calls below skip setup if the lookup yields
     * null.
     */
    var rv_round_numbering: RecyclerView? = null

    fun updateUI(c: Context, list: MutableList<String>) {

        // Each call assigns a fresh layout manager and adapter, replacing whatever the list showed
        // before.
        rv_round_numbering = view.findViewById(R.id.rv_round_numbering)

        rv_round_numbering?.apply {
            layoutManager = LinearLayoutManager(c, LinearLayoutManager.VERTICAL, false)
        }

        rv_round_numbering?.apply {
            adapter = RoundNumberingTextAdapter(list)
        }

    }
}
