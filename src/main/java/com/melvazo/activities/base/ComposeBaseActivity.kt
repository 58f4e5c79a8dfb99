package com.melvazo.activities.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Compose screen base that can start other screens for a result and hand the result to the
 * callback of the latest launch (sign-in, verification, upsell flows).
 */
open class ComposeBaseActivity : BaseComposeActivity() {

    /**
     * Callback for the next result. Each launch replaces it, so only the latest caller gets a result.
     */
    private var activityResultCallback: ActivityResultCallback<ActivityResult>? = null

    // Registered at construction: registerForActivityResult must run before the activity is STARTED.
    private val activityResultLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            activityResultCallback?.onActivityResult(result)
        }

    fun launchActivityForResultWithLauncher(
        inputIntent: Intent,
        successfullyResultReceived: ActivityResultCallback<ActivityResult>
    ) {
        activityResultCallback = successfullyResultReceived
        if (!isFinishing) activityResultLaunch.launch(inputIntent)
    }
}
