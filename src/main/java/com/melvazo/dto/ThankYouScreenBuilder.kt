/*
 * Immutable set of one String message and ten Int values: a message value, then an icon, title and
 * description value for each of three steps.
 */
package com.melvazo.dto

import java.io.Serializable

/**
 * Implements Serializable; every property is an Int or String, so all of them serialize.
 */
data class ThankYouScreenBuilder(
    val serviceSpecificMsg:Int,
    val leadConfirmationSuccessMsg:String,
    val iconResourceStep1:Int,
    val titleResourceStep1:Int,
    val descriptionResourceStep1:Int,
    val iconResourceStep2:Int,
    val titleResourceStep2:Int,
    val descriptionResourceStep2:Int,
    val iconResourceStep3:Int,
    val titleResourceStep3:Int,
    val descriptionResourceStep3:Int
) : Serializable
