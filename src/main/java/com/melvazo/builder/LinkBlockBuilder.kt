/*
 * Mutable holder for link-block settings; title and actionText are nullable Int values, and every
 * Boolean starts false.
 */
package com.melvazo.builder

import android.view.View

class LinkBlockBuilder {
    var description: String? = null
    var title: Int? = null
    var actionText: Int? = null
    var rightImageSource = 0
    var shouldShowAdText = false
    var onClickListener: View.OnClickListener? = null
    var styledTitle = false
    var showTextButton = false
}
