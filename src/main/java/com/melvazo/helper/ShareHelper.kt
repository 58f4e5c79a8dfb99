/*
 * Builds share text for an ad listing and hands it to the system share chooser. shareAdDetail and
 * shareAdDetailNew both pass three values to share: the title plus " For Sale ", the
 * title-and-price text, and the base URL joined with the ad's slug. share then builds an
 * ACTION_SEND intent from these values.
 */
package com.melvazo.helper

import android.content.Intent

import androidx.core.content.ContextCompat

import com.melvazo.R
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.AdResult
import com.melvazo.utils.Config
import com.melvazo.utils.SearchActivitiesUtil

const val TEXT_PLAIN = "text/plain"
fun shareAdDetail( adDetail: AdResult) {

    val url = adDetail.run {
        Config.getBaseURL() + this.urlSlug
    }
    share (
        adDetail.run {
            this.title + " For Sale "
        } , adDetail.getTextToShareForAdDetail() , url
    )
}
fun shareAdDetailNew(adDetail: AdResult) {
    val url =  Config.getBaseURL() + adDetail.urlSlug
    share (
        adDetail.title + " For Sale ", adDetail.getTextToShareForAdDetail(), url
    )
}
fun AdResult.getTextToShareForAdDetail():String{

    // Uses fomattedPrice only when price passes isPriceInDigits; otherwise the raw price text is
    // shared unchanged. For example, title "Bike" gives "Bike\n" followed by that price.
    val formattedPrice = if (SearchActivitiesUtil.isPriceInDigits(this.price)) {
        this.fomattedPrice
    } else {
        this.price
    }

    return this.run {
        this.title + "\n" + formattedPrice }
}
fun share(titleToShare:String?, textToShare:String?, urlToShare:String?) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND


    DebugHelper.printData("title to share : ", titleToShare)

    DebugHelper.printData("text to share : ", textToShare + "\n" + urlToShare)

    shareIntent.putExtra(Intent.EXTRA_SUBJECT, titleToShare)
    // The body is the text, a newline, the URL, then a blank line and the fixed footer; the text
    // and the URL both go through getFixPathForUrdu first.
    shareIntent.putExtra(Intent.EXTRA_TEXT, Config.getFixPathForUrdu(textToShare)
        + "\n"
        + Config.getFixPathForUrdu(urlToShare)
        + "\n\nShared via MelvaZo.com")

    shareIntent.type = TEXT_PLAIN
    // Launch sharing DIALOG

    val title = MelvaZoApplication.getAppResources().getString(R.string.how_to_share)
    // Create intent to show the chooser dialog
    val chooser = Intent.createChooser(shareIntent, title)
    // Needed because the chooser is started from the application context rather than an activity,
    // and Android requires a new task in that case.
    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    ContextCompat.startActivity(MelvaZoApplication.getAppContext(), chooser, null)
}
