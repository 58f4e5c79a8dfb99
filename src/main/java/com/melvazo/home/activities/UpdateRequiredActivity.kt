/*
 * Blocking screen shown when the app must be updated. Its single button opens the app's store
 * listing. Back navigation closes the task instead of returning to earlier screens.
 */
package com.melvazo.home.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.databinding.ActivityUpdateRequiredLayoutBinding

class UpdateRequiredActivity : ActivityBaseWithTopBar()
{
    // <editor-fold desc="Constants">
    // </editor-fold>

    // <editor-fold desc="data">
    private lateinit var binding:ActivityUpdateRequiredLayoutBinding
    // </editor-fold>

    // <editor-fold desc="getters/setters">
    override fun getScreenNameForAnalytics(): String
    {
        // The analytics screen name comes from a localized string resource, so it follows the
        // device language.
        return context.getString(R.string.update_required)
    }
    // </editor-fold>

    // <editor-fold desc="Constructors">
    // </editor-fold>

    // <editor-fold desc="Methods">
    override fun resumeState() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateRequiredLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setListeners()
        // The up arrow is hidden, so the toolbar offers no route back to the screens underneath.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setListeners()
    {
        binding.btnUpdate.setOnClickListener {
            try
            {
                // The market: scheme opens the store app. If no activity can handle it,
                // ActivityNotFoundException sends the user to the Google Play web page instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melvazo")))
            }
            catch (ex: ActivityNotFoundException)
            {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.melvazo")))
            }
        }
    }

    override fun onBackNavigationPerformed() {
        // finishAffinity closes this activity and every activity below it in the task, so back
        // exits the app.
        finishAffinity()
    }
    // </editor-fold>

    // <editor-fold desc="Kotlin version">
    // </editor-fold>

    // <editor-fold desc="Version 2.x">
    // </editor-fold>

    // <editor-fold desc="Version 3.x">
    // </editor-fold>

    // <editor-fold desc="Version 4.x">
    // </editor-fold>

    // <editor-fold desc="Version 5.x">
    // </editor-fold>
}
