package com.melvazo.activities.detailPages

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for detail pages; overrides none of the scroll callbacks.
 */
class DetailScrollListener : RecyclerView.OnScrollListener()
