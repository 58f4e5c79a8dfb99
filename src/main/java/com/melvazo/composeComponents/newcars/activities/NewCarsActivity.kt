/*
 * Builds the new car model screen. Extras are read into NewCarsViewModel, the model request starts
 * in onCreate, and the content then chooses what to show from the view model's loader and error
 * flags. The loaded model itself comes from the uiNewCarState StateFlow, collected as Compose
 * state. Retry runs the same request again through FetchNewCarDetailClick.
 */
package com.melvazo.composeComponents.newcars.activities

import android.os.Bundle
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
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.composeComponents.newcars.FetchNewCarDetailClick
import com.melvazo.composeComponents.newcars.dataclass.CarColorDetail
import com.melvazo.composeComponents.newcars.dataclass.CarDetail
import com.melvazo.composeComponents.newcars.widgets.ColorLayout
import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Compose page of one new car model, opened with the model's "url_slug". Loads the page through
 * NewCarsViewModel and shows the model name and price with its colours and versions (each opening
 * its version page), a loader while loading and a retry on failure.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class NewCarsActivity : Hilt_NewCarsActivity() {

    /**
     * The view model is scoped to the activity and outlives configuration changes, but onCreate
     * calls fetchNewCarDetail again on every recreate.
     */
    val newCarsViewModel: NewCarsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the fetch: fetchNewCarDetail returns at once while urlSlug is null,
        // and then neither flag is set and no response exists, so the page stays blank.
        extractExtras()
        newCarsViewModel.fetchNewCarDetail()
        setContent {
            // The page recomposes each time the view model publishes a new CarModelDetailUiStates.
            val uiNewCarState by newCarsViewModel.uiNewCarState.collectAsState()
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
                    // Order matters here: the loader wins over the error view, and the model is
                    // drawn only when neither flag is set.
                    when {
                        newCarsViewModel.showLoader.value ->
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))

                        newCarsViewModel.showErrorScreen.value -> {
                            // errorMessage is a plain field, not state. It is read in the
                            // recomposition that the error flag triggers, and the view model sets
                            // it before raising that flag.
                            Dt(text = newCarsViewModel.errorMessage ?: "")
                            Button(onClick = FetchNewCarDetailClick(newCarsViewModel)) {
                                Text(text = stringResource(R.string.retry_text))
                            }
                        }

                        else -> uiNewCarState.response?.let { detail ->
                            H2(text = detail.heading ?: detail.modelName ?: "")
                            Dt(text = detail.price ?: "")
                            // The colours are null when the response has no colorHolder.
                            // ColorLayout gets them together with the versions, the pictures and a
                            // CarDetail summary.
                            ColorLayout(
                                CarColorDetail(detail.colorHolder?.colors, detail.versions),
                                detail.pictures,
                                CarDetail(detail.carInsuranceCompanyList, detail.carFinanceWidgetDetail, detail.active, detail.modelName,
                                    detail.price, detail.reviewRating.toInt(), detail.reviewsCount, null, null, null, null, null, null)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The url_slug key must match what callers put in the intent, or the fetch never starts.
     */
    override fun extractExtras() {
        super.extractExtras()
        newCarsViewModel.urlSlug = intent.getStringExtra("url_slug")
        // fromDeepLink is a field of the base activity; a missing extra counts as not coming from
        // a deeplink.
        fromDeepLink = intent.getBooleanExtra("FROM_DEEPLINK", false)
    }

}
