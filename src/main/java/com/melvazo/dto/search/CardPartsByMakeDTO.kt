/*
 * Holds the display data for one card: a position, a render flag and five optional strings. Each
 * property has a private setter, so outside code changes state only through the fluent set
 * methods, which return this instance so calls can be chained.
 */
package com.melvazo.dto.search

class CardPartsByMakeDTO {

    var verticalPosition = 0
        private set

    var renderData = false
        /**
         * Java callers see this getter as isRenderData instead of getRenderData.
         */
        @JvmName("isRenderData") get
        private set

    var label: String? = null
        private set

    var adsCount: String? = null
        private set

    var icon: String? = null
        private set

    var slug: String? = null
        private set

    var tooltip: String? = null
        private set

    fun setVerticalPosition(verticalPosition: Int): CardPartsByMakeDTO {
        this.verticalPosition = verticalPosition
        return this
    }

    fun setRenderData(renderData: Boolean): CardPartsByMakeDTO {
        this.renderData = renderData
        return this
    }

    /**
     * These string setters accept only non-null values, so a field stays null until set and cannot
     * be cleared through this API.
     */
    fun setLabel(label: String): CardPartsByMakeDTO {
        this.label = label
        return this
    }

    fun setAdsCount(adsCount: String): CardPartsByMakeDTO {
        this.adsCount = adsCount
        return this
    }

    fun setIcon(icon: String): CardPartsByMakeDTO {
        this.icon = icon
        return this
    }

    fun setSlug(slug: String): CardPartsByMakeDTO {
        this.slug = slug
        return this
    }

    fun setTooltip(tooltip: String): CardPartsByMakeDTO {
        this.tooltip = tooltip
        return this
    }
}
