/*
 * Shows the store's return and refund policy on one screen. When the content first composes, an
 * effect reads a JSON string from remote config, parses it into ReturnPolicyDTO and stores the
 * result, or an error message, in Compose state fields held by the activity. The composable reads
 * those same fields and chooses between a progress dialog, an error view and a list of policy
 * sections. The loader flag is cleared only after the result or the error has been written, so the
 * screen moves straight from loading to its final state.
 */
package com.melvazo.composeActivities.autostoreAdDetail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.keys.RCValues
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.dto.sifm.ReturnPolicyDTO

class ReturnAndRefundPolicyActivity : ComposeBaseActivity() {

    /**
     * Starts true so the first frame shows the progress dialog; it is set false in the finally
     * block whether loading succeeded or failed.
     */
    var showLoader: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Null means no error; a non-null message takes priority over returnPolicy in the when branch
     * below.
     */
    val errorState: MutableState<String?> = mutableStateOf(null)
    /**
     * Stays null until the remote config JSON parses into a non-null DTO.
     */
    val returnPolicy: MutableState<ReturnPolicyDTO?> = mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The policy text comes as JSON from remote config
            LaunchedEffect(Unit) {
                // LaunchedEffect keyed on Unit runs this block once when the content enters
                // composition. Any exception from reading the config or from Gson, such as
                // malformed JSON, ends up in the catch below.
                try {
                    val returnPolicyJson = RemoteConfigHelper.getString(RCValues.return_policy.toString())
                    // Gson returns null for an empty or blank string, so that case is raised as an
                    // error and the screen shows the error view.
                    returnPolicy.value = Gson().fromJson(returnPolicyJson, ReturnPolicyDTO::class.java)
                        ?: throw IllegalStateException("Return policy is empty")
                } catch (e: Exception) {
                    // The exception is dropped, and only a localized message is kept for the error
                    // view.
                    errorState.value = baseContext.getString(com.melvazo.R.string.failed_to_load_return_policy)
                } finally {
                    // This runs after either branch, so the loader hides only once returnPolicy or
                    // errorState has been set.
                    showLoader.value = false
                }
            }

            // The theme follows the base activity's darkTheme value, which is read here on each
            // composition.
            AppTheme(darkTheme = this.darkTheme.value) {
                ReturnAndRefundPolicy()
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun ReturnAndRefundPolicy() {
        val primarybg = AppTheme.colors.backgroundPrimary
        // The Scaffold's content padding is not applied (hence the SuppressLint), so the list sets
        // its own padding.
        Scaffold(
            modifier = Modifier
                .navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    title =   stringResource(id =  com.melvazo.R.string.returns_and_refunds),
                    backEnabled = true,
                    backAction = {
                        finish()
                    },
                    null,
                    actionItemClick = {})
            },
            backgroundColor = primarybg
        ) {

            // The branch order matters: while loading, neither the error nor the policy is shown,
            // even if one is already set.
            when {
                showLoader.value -> { ProgressDialog() }
                errorState.value != null -> {
                    ErrorView(
                        message = errorState.value ?: "Unknown error",
                        icon = com.melvazo.R.drawable.ic_information,
                        buttonAction = {}
                    )
                }
                else -> {
                    // If loading ended with no error but the policy is still null, this branch
                    // draws nothing.
                    returnPolicy.value?.let { returnPolicyDto ->
                        LazyColumn(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp)
                        ) {
                            // All sections go into a single item, so the LazyColumn only gives
                            // scrolling; sections are not composed lazily.
                            item {
                                Spacer(modifier = Modifier.height(20.dp))
                                returnPolicyDto.sections.forEach { section ->
                                    Spacer(modifier = Modifier.height(4.dp))
                                    H2(text = section.title, color = AppTheme.colors.textPrimary)
                                    Spacer(modifier = Modifier.height(12.dp))
                                    // A section whose content has two or more entries becomes a
                                    // numbered list, so three strings produce bullets 1, 2 and 3.
                                    if (section.content.size > 1) {
                                        section.content.forEachIndexed { index, text ->
                                            BulletPoint(index + 1, text)
                                            Spacer(modifier = Modifier.height(12.dp))
                                        }
                                    } else if (section.content.isNotEmpty()) {
                                        // Reached only when content has exactly one entry; an
                                        // empty content list draws nothing here.
                                        Para(text = section.content[0], color = AppTheme.colors.textPrimary)
                                        Spacer(modifier = Modifier.height(12.dp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun BulletPoint(index: Int, content: String) {
        // Top alignment keeps the number badge level with the first line of wrapped bullet text.
        Row(verticalAlignment = Alignment.Top) {
            // The badge is a 30dp circle filled with the disabled-border color, with the 1-based
            // index centered inside it.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(AppTheme.colors.borderDisabled,shape = CircleShape)
                    .size(30.dp)
            ) {
                Para(
                    text = index.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            }
            // This gap separates the badge from the bullet text.
            Spacer(modifier = Modifier.width(12.dp))
            Para(text = content, color = AppTheme.colors.textPrimary)
        }
    }

}
