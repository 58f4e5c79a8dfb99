/*
 * Loads the user's credit balances and exposes them, along with loading and error flags, as
 * read-only state flows for a UI to observe. getCredits builds the credits URL, collects the
 * repository's stream of Resource results, and writes each result into the private mutable flows.
 * A success result carries JSON text that Gson parses into a fixed list of seven themed credit
 * entries. An error result hides the progress indicator and shows the error screen with a
 * localized message.
 */
package com.melvazo.composeActivities.userCredits

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.dto.dealers.ThemedCredit
import com.melvazo.dto.user.MyCreditsResponse
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines.default
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class UserCreditsViewModel @Inject constructor(
    val repo: UserCreditsRepo
) : ViewModel() {

    /**
     * These mutable flows are written only inside getCredits; the public StateFlow properties
     * below expose the same instances as read-only types, so observers can read them but cannot
     * assign to them.
     */
    private val _progressDialogState = MutableStateFlow(false)
    private val _errorViewState = MutableStateFlow(false)
    private val _userCredits = MutableStateFlow<List<ThemedCredit>>(emptyList())
    private val _dealershipCredits =  MutableStateFlow<List<ThemedCredit>>(emptyList())
    private val _errorMessage = MutableStateFlow<String?>(null)

    val showProgressDialog: StateFlow<Boolean> = _progressDialogState
    val showErrorScreen: StateFlow<Boolean> = _errorViewState
    val userCreditsList: StateFlow<List<ThemedCredit>> = _userCredits
    val dealershipCreditsList: StateFlow<List<ThemedCredit>> = _dealershipCredits
    val errorMessage: StateFlow<String?> = _errorMessage

    private val gson = Gson()

    fun getCredits(context: Context) = default {
        val url = BuildURLConfig.getMyCreditsUrl()

        // onStart emits a Loading result before the repository produces anything, so the progress
        // dialog turns on as soon as collection begins.
        repo.getUserCredits(url)
            .onStart { emit(Resource.Loading(null)) }
            .collect { result ->
                when (result) {
                    is Resource.Loading -> _progressDialogState.value = true

                    is Resource.Success -> {
                        // A success clears any error screen and message left by an earlier failed
                        // call, so a retry after an error returns to the normal view.
                        _errorViewState.value = false
                        _progressDialogState.value = false
                        _errorMessage.value = null

                        // Gson returns null for null input, and the safe calls below turn a null
                        // result or missing fields into an empty list.
                        val dto = gson.fromJson(result.data, MyCreditsResponse::class.java)

                        // The seven entries keep a fixed display order, and each label has an
                        // embedded line break. Four entries use one icon for both themes and pass
                        // null as the dark drawable, while the speaker and auction entries have
                        // separate light and dark icons.
                        _userCredits.value = dto?.creditDetails?.userCredits?.let { credits ->
                            listOf(
                                ThemedCredit(
                                    lightDrawable = R.drawable.ic_dealer_speaker_light,
                                    darkDrawable  = R.drawable.ic_dealer_speaker_dark,
                                    value        = credits.normalUsedCarCredits,
                                    name         = "Normal Car\nCredits"
                                ),
                                ThemedCredit(R.drawable.ic_dealer_star, null, credits.carFeatureCredits, "Car Feature\nCredits"),
                                ThemedCredit(R.drawable.ic_dealer_boosted_ads, null, credits.boostAdCredits, "Boost\nCredits"),
                                ThemedCredit(
                                    lightDrawable = R.drawable.ic_dealer_auction_light,
                                    darkDrawable  = R.drawable.ic_dealer_auction_dark,
                                    value        = credits.auctionSheetCredits,
                                    name         = "Auction\nSheets"
                                ),
                                ThemedCredit(R.drawable.ic_dealer_star, null, credits.bikeFeatureCredits, "Bike Feature\nCredits"),
                                ThemedCredit(
                                    lightDrawable = R.drawable.ic_dealer_speaker_light,
                                    darkDrawable  = R.drawable.ic_dealer_speaker_dark,
                                    value        = credits.normalUsedBikeCredits,
                                    name         = "Normal Bike\nCredits"
                                ),
                                ThemedCredit(R.drawable.ic_dealer_youtube, null, credits.adVideoCredits, "Video\nCredits")
                            )
                        } ?: emptyList()
                    }

                    is Resource.Error -> {
                        // The user credit list is not cleared here, so whatever an earlier success
                        // stored stays in place behind the error screen.
                        _progressDialogState.value = false
                        // The message is set before the error flag, so an observer that reacts to
                        // showErrorScreen turning true already finds the text in errorMessage.
                        _errorMessage.value = context.getString(R.string.other_error)
                        _errorViewState.value = true
                    }
                }
            }
    }

}
