/*
 * Shows a thank-you screen built from a ThankYouScreenBuilder passed as the SERIALIZED_OBJECT
 * extra: a service message, an optional confirmation line and three link blocks, each with an
 * icon, title and description. The Done button opens the sell-it-for-me product page when the
 * SCREEN_NAME_LABEL extra contains sellitforme, ignoring case. Otherwise it opens the used-cars
 * home screen. finish is overridden, so any finish also starts the home screen, including the
 * fallback when the Done handler throws. The same label is reported as the analytics screen name.
 */
package com.melvazo.activities.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.ThankYouScreenBuilder
import com.melvazo.home.activities.HomeScreenActivity

class ThankYouScreenActivity : BaseActivityWithToolbar() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
    }

    fun initUI() {
        // The cast throws if the extra is absent or of another type, so every caller must put a
        // ThankYouScreenBuilder under this key.
        val serializedObject = intent.getSerializableExtra("SERIALIZED_OBJECT") as ThankYouScreenBuilder

        val textView = findViewById<TextView>(R.id.tv_thank_you_for_selecting_service)
        textView.setText(serializedObject.serviceSpecificMsg)

        val confirmationDetailText = findViewById<TextView>(R.id.tv_confirmation_details)
        confirmationDetailText.text = serializedObject.leadConfirmationSuccessMsg

        // When isValueMissing reports the message absent, the view is set to GONE so it takes no
        // space; otherwise it is made visible.
        if (ValueVerificationHelper.isValueMissing(serializedObject.leadConfirmationSuccessMsg)) {
            confirmationDetailText.visibility = View.GONE
        } else {
            confirmationDetailText.visibility = View.VISIBLE
        }

        val doneBtn = findViewById<View>(R.id.btn_done_thankyou_screen)
        doneBtn?.setOnClickListener {
            try {
                if (!isFinishing) {
                    // The label is force-unwrapped, so a missing SCREEN_NAME_LABEL throws inside
                    // the try. The catch then calls the overridden finish, which still reaches the
                    // home screen. A label such as SellItForMe_Lead matches, because contains
                    // ignores case.
                    if (intent != null && intent.extras != null && intent.extras!!.getString("SCREEN_NAME_LABEL")!!
                            .contains("sellitforme", true)
                    ) {
                        // A local intent is used, so the activity's own intent and its
                        // SCREEN_NAME_LABEL stay available to getScreenNameForAnalytics.
                        val intent = Intent(context, SellItForMeProductPageActivityNew::class.java)
                        // CLEAR_TOP removes any activities above an existing product page. The
                        // intent also passes NAVIGATE_TO_HOME and the thank-you screen as the
                        // event source.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("NAVIGATE_TO_HOME", true)
                        intent.putExtra(EventParamKeys.Source.toString(), ScreenNames.ThankYouScreen.toString())
                        startActivity(intent)

                    } else {
                        val intent = Intent(this, HomeScreenActivity::class.java)
                        // CLEAR_TOP together with SINGLE_TOP delivers the intent to an existing
                        // home screen instance instead of creating a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.putExtra("HOME_SCREEN_KEY", "USED_CARS_HOME_SCREEN")
                        intent.putExtra("CALL_BACK_PRESS_HOME_KEY", true)
                        startActivity(intent)
                        // Passing zero for both animations turns off the transition.
                        overridePendingTransition(0,0)
                    }
                }
            } catch (e: Exception) {
                finish()
            }
        }

        // Each of the three blocks takes resource ids from the builder, so those fields must hold
        // valid drawable and string resource ids.
        val linkIcon1 = findViewById<ImageView>(R.id.thankyou_screen_link_image1)
        val linkTitle1 = findViewById<TextView>(R.id.thankyou_screen_link_block_title1)
        val linkDescription1 = findViewById<TextView>(R.id.thankyou_screen_link_block_description1)
        linkIcon1.setImageResource(serializedObject.iconResourceStep1)
        linkTitle1.setText(serializedObject.titleResourceStep1)
        linkDescription1.setText(serializedObject.descriptionResourceStep1)

        val linkIcon2 = findViewById<ImageView>(R.id.thankyou_screen_link_image2)
        val linkTitle2 = findViewById<TextView>(R.id.thankyou_screen_link_block_title2)
        val linkDescription2 = findViewById<TextView>(R.id.thankyou_screen_link_block_description2)
        linkIcon2.setImageResource(serializedObject.iconResourceStep2)
        linkTitle2.setText(serializedObject.titleResourceStep2)
        linkDescription2.setText(serializedObject.descriptionResourceStep2)

        val linkIcon3 = findViewById<ImageView>(R.id.thankyou_screen_link_image3)
        val linkTitle3 = findViewById<TextView>(R.id.thankyou_screen_link_block_title3)
        val linkDescription3 = findViewById<TextView>(R.id.thankyou_screen_link_block_description3)
        linkIcon3.setImageResource(serializedObject.iconResourceStep3)
        linkTitle3.setText(serializedObject.titleResourceStep3)
        linkDescription3.setText(serializedObject.descriptionResourceStep3)
    }

    /**
     * This starts the used-cars home screen and then finishes this activity, so it does not stay
     * on the stack.
     */
    override fun finish() {
        val intent = Intent(this, HomeScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("HOME_SCREEN_KEY", "USED_CARS_HOME_SCREEN")
        intent.putExtra("CALL_BACK_PRESS_HOME_KEY", true)
        startActivity(intent)
        super.finish()
        // This is called after super.finish so that the closing animation of this activity is
        // suppressed.
        overridePendingTransition(0,0)
    }

    override fun getScreenNameForAnalytics(): String? {
        // This is null when the extra is missing.
        return intent.getStringExtra("SCREEN_NAME_LABEL")
    }

    override fun getScreenTitle(): String {
        return getString(R.string.thank_you)
    }

    override fun getContentViewResId(): Int {
        return R.layout.layout_thankyou_screen
    }

    override fun resumeState() {

    }
}
