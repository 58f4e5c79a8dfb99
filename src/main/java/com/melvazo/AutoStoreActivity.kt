/*
 * Hilt entry-point activity that sets its window content through Compose setContent, passing an
 * empty composable block, after calling through to super.onCreate.
 */
package com.melvazo

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AutoStoreActivity : Hilt_AutoStoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
        }
    }
}
