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
import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel
import com.melvazo.composeComponents.newcars.widgets.NewCarComparisonWidget
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Compose page of one new car version, opened with the version's "url_slug". Loads the page through NewCarsViewModel and shows the version name, price
 * and its specifications and features; a loader while loading and a retry on failure.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class NewCarsVersionActivity : Hilt_NewCarsVersionActivity() {

    val newCarsViewModel: NewCarsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractExtras()
        newCarsViewModel.fetchNewCarVersionDetail()
        setContent {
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
                            Button(onClick = { newCarsViewModel.fetchNewCarVersionDetail() }) {
                                Text(text = stringResource(R.string.retry_text))
                            }
                        }

                        else -> uiVersionState.response?.let { detail ->
                            H2(text = detail.versionName ?: "")
                            Dt(text = detail.price ?: "")
                            NewCarComparisonWidget(
                                specifications = detail.specifications,
                                features = detail.features,
                                heading = (detail.versionName ?: "") + " " + stringResource(R.string.lbl_specs_and_features),
                                onIncorrectReport = {}
                            )
                        }
                    }
                }
            }
        }
    }

    override fun extractExtras() {
        super.extractExtras()
        newCarsViewModel.urlSlug = intent.getStringExtra("url_slug")
    }
}
