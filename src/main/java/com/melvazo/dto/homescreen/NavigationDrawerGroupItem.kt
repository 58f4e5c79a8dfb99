/*
 * A mutable drawer group entry. Every secondary constructor reaches the two-argument one, either
 * directly or through the five-argument one, and then overwrites a few defaults. Any field a
 * constructor does not touch keeps its initializer: showNewTag and the two flags are false, and
 * cartValue, selectionKey and secondaryTitle are null.
 */
package com.melvazo.dto.homescreen

class NavigationDrawerGroupItem {

    var title: String
    var icon: Int?
    var offerText : String? = ""
    var showNewTag: Boolean? = false
    var cartValue: Int? = null
    var divider: Boolean = false
    var clickable = false
    var selectionKey: Int? = null
    var performActionOnCurrentScreen = false
    var secondaryTitle: String? = null


    /**
     * title and icon have no initializer, so every other constructor must chain here to set them.
     */
    constructor(title: String, icon : Int?) : super() {
        this.title = title
        this.icon = icon
    }

    constructor(strTitle: String, icon : Int?, offerText: String?) : this(strTitle, icon) {
        this.offerText = offerText
    }
    constructor(title: String, icon : Int?, offerText: String?, divider : Boolean) : this(title, icon) {
        this.offerText = offerText
        this.divider = divider
    }

    constructor(title: String, icon: Int?, divider: Boolean) : this(title, icon) {
        this.divider = divider
    }

    /**
     * selectionKey is kept only for clickable items. For example, (clickable=false,
     * selectionKey=5) leaves it null.
     */
    constructor(title: String, icon: Int?, clickable : Boolean, selectionKey: Int?, divider : Boolean) : this(title, icon) {
        this.clickable = clickable
        this.divider = divider
        if (clickable && selectionKey != null) this.selectionKey = selectionKey
    }
    /**
     * Kotlin picks between this overload and the next one by the type of the last argument:
     * Boolean or Int.
     */
    constructor(title: String, icon: Int?, clickable : Boolean, selectionKey: Int?, divider : Boolean, showNewTag: Boolean) : this(title, icon) {
        this.clickable = clickable
        this.divider = divider
        if (clickable && selectionKey != null) this.selectionKey = selectionKey
        this.showNewTag = showNewTag
    }

    constructor(title: String, icon: Int?, clickable : Boolean, selectionKey: Int?, divider : Boolean, cartValue: Int) : this(title, icon) {
        this.clickable = clickable
        this.divider = divider
        this.cartValue = cartValue
        if (clickable && selectionKey != null) this.selectionKey = selectionKey
    }

    /**
     * Delegating to the five-argument constructor reuses its clickable and selectionKey rule.
     */
    constructor(title: String, icon: Int?, clickable : Boolean, selectionKey: Int?, divider : Boolean, performActionOnCurrentScreen : Boolean,  secondaryTitle: String) : this(title, icon, clickable, selectionKey, divider) {
        this.performActionOnCurrentScreen = performActionOnCurrentScreen
        this.secondaryTitle = secondaryTitle
    }

    constructor(title: String, icon: Int?, clickable : Boolean, selectionKey: Int?, divider : Boolean, performActionOnCurrentScreen : Boolean,  secondaryTitle: String, showNewTag: Boolean) : this(title, icon, clickable, selectionKey, divider) {
        this.performActionOnCurrentScreen = performActionOnCurrentScreen
        this.secondaryTitle = secondaryTitle
        this.showNewTag = showNewTag
    }

    /**
     * divider stays false here.
     */
    constructor(title: String, icon: Int?, clickable : Boolean, selectionKey: Int?) : this(title, icon) {
        this.clickable = clickable
        if (clickable && selectionKey != null) this.selectionKey = selectionKey
    }
    /**
     * Kotlin picks between this and (title, icon, divider) by the type of the third argument: Int
     * or Boolean.
     */
    constructor(title: String, icon: Int?, cartValue: Int) : this(title, icon) {
        this.cartValue = cartValue
    }
}
