/*
 * Builds the new car version screen and lets a signed-in user report wrong specifications or
 * features. onCreate reads the slug and starts the version request. The content is then drawn from
 * the view model's loader and error flags and its uiVersionState flow. A report tap in
 * NewCarComparisonWidget opens ReportIncorrectSpecBottomSheet, or the sign-in screen for a guest.
 * createAbuseReportForSpecsFeat builds a ReportAbuse for the loaded version and posts it. On
 * success it shows a toast and closes the sheet; on failure it shows the server message.
 */
package com.melvazo.composeComponents.newcars.activities

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.BottomSheets.ReportIncorrectSpecBottomSheet
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel
import com.melvazo.composeComponents.newcars.widgets.NewCarComparisonWidget
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.post.PostReportAbuse
import com.melvazo.dto.post.ReportAbuse
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication
import dagger.hilt.android.AndroidEntryPoint

/**
 * Compose page of one new car version, opened with the version's "url_slug". Loads the page through NewCarsViewModel and shows the version name, price
 * and its specifications and features; a loader while loading and a retry on failure.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class NewCarsVersionActivity : Hilt_NewCarsVersionActivity() {

    /**
     * This screen uses the same view model class as the model page, but only its version state and
     * version fetch.
     */
    val newCarsViewModel: NewCarsViewModel by viewModels()
    /**
     * The sheet is kept so that the request's success callback can dismiss it; it is null until
     * the first report tap.
     */
    private var reportIncorrectSpecBottomSheet: ReportIncorrectSpecBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // urlSlug must be set before the fetch, which returns at once without it.
        extractExtras()
        newCarsViewModel.fetchNewCarVersionDetail()
        setContent {
            // Only the version state is collected; the model state of this view model is never
            // read on this page.
            val uiVersionState by newCarsViewModel.uiVersionState.collectAsState()
            AppTheme(darkTheme = darkTheme.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.backgroundPrimary)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    when {
                        newCarsViewModel.showLoader.value ->
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))

                        newCarsViewModel.showErrorScreen.value -> {
                            Dt(text = newCarsViewModel.errorMessage ?: "")
                            // Retry calls the version request again with the same slug.
                            Button(onClick = { newCarsViewModel.fetchNewCarVersionDetail() }) {
                                Text(text = stringResource(R.string.retry_text))
                            }
                        }

                        else -> uiVersionState.response?.let { detail ->
                            H2(text = detail.versionName ?: "")
                            Dt(text = detail.price ?: "")
                            // The widget passes true for a specifications report and false for a
                            // features report; the flag only picks the sheet title.
                            NewCarComparisonWidget(
                                specifications = detail.specifications,
                                features = detail.features,
                                heading = (detail.versionName ?: "") + " " + stringResource(R.string.lbl_specs_and_features),
                                onIncorrectReport = { specs ->
                                    clickedOnReportIncorrectSpecs(getString(if (specs) R.string.report_incorrect_specs else R.string.report_incorrect_feature))
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reporting requires a signed-in user, as on NewCarVersionDetailActivity. Otherwise the sign-in screen is
     * opened instead.
     */
    fun clickedOnReportIncorrectSpecs(reportTitle: String) {
        // Sign-in is checked on each tap, so a user who signs in and comes back can report
        // straight away.
        if (UserAuthentication.isUserLoggedIn()) {
            // A new sheet is created on each tap and replaces the stored one, so a later success
            // dismisses the most recent sheet.
            reportIncorrectSpecBottomSheet = ReportIncorrectSpecBottomSheet(reportTitle)
            reportIncorrectSpecBottomSheet!!.show(supportFragmentManager, reportIncorrectSpecBottomSheet!!.tag)
        } else {
            NavigationMediator.navigateToSignInActivity(this)
        }
    }

    /**
     * The shown version's specs reported as NewCarVersionDetailActivity reports them: the specification record
     * when it has an id, else the version. A sent report closes the sheet.
     */
    fun createAbuseReportForSpecsFeat(description: String?) {
        // Nothing is sent before the version has loaded, because the report needs its ids.
        val detail = newCarsViewModel.uiVersionState.value.response ?: return
        val postReportAbuse = ReportAbuse()
        // The report uses versionSpecsId and falls back to versionId when it is null;
        // reportableType stays CarVersionSpecification in both cases.
        postReportAbuse.setReportableId(detail.versionSpecsId ?: detail.versionId)
        postReportAbuse.abuseType = "Incorrect Specs and Features"
        postReportAbuse.reportableType = "CarVersionSpecification"
        postReportAbuse.comments = description
        val portReportAbuseObject = PostReportAbuse()
        portReportAbuseObject.setReportAbuse(postReportAbuse)
        val request = PwPutRequestObject()
        // The report goes to the report-ad URL with the report-ad request code, and the listener
        // is attached before the request is sent.
        request.setRequestCode(NetworkRequestKey.REPORT_AD_REQUEST_CODE).setUrl(BuildURLConfig.getUrlToReportAd()).setNetworkRequestListener(object : PwRequestListener {
            override fun onSuccess(responseDTO: ResponseDTO) {
                CustomDialogBox.showToast(this@NewCarsVersionActivity, getString(R.string.report_ad_on_success), Toast.LENGTH_LONG)
                // The ?. skips the dismiss when no sheet was opened in this activity.
                reportIncorrectSpecBottomSheet?.dismiss()
            }

            // The sheet is not dismissed on failure; only the server message is shown over it.
            override fun onFailure(responseDTO: ResponseDTO) {
                CustomDialogBox.showDialogWithoutTitle(this@NewCarsVersionActivity, responseDTO.message)
            }
        })
        request.setObject(portReportAbuseObject)
        // The response is parsed into DefaultResponse, and only the listener above reacts to the
        // result.
        NetworkRequestFactory.getRequestObject().performPostRequest(DefaultResponse::class.java, request)
    }

    override fun extractExtras() {
        super.extractExtras()
        // Unlike the model page, this page reads no FROM_DEEPLINK extra.
        newCarsViewModel.urlSlug = intent.getStringExtra("url_slug")
    }
}
