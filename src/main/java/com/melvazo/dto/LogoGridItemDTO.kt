/*
 * Contract for grid items that supply an icon and a label as nullable strings.
 */
package com.melvazo.dto

interface LogoGridItemDTO {
    fun getIconResource() : String?
    fun getLabelResource() : String?
}
