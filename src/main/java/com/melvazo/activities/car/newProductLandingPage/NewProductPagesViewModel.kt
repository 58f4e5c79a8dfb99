/*
 * Loads the content of five product landing pages. For a given url, each method collects a
 * repository flow and parses each emission's JSON body into a page DTO with one shared Gson
 * instance. It reports the result through the DataStates listener held in dataStates. Each method
 * first posts onLoading through main, then turns each emission into either onSuccess, wrapping the
 * parsed DTO in Resource.Success, or onError with the emission's message. Callers must assign
 * dataStates before starting a load, because every callback goes through a safe call and is
 * dropped while the listener is null.
 */
package com.melvazo.activities.car.newProductLandingPage

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.melvazo.dto.AuctionSheetProductPageDTO
import com.melvazo.dto.auctionsheet.RecentAuctionSheetVerifiedCarsListDTO
import com.melvazo.dto.carregistrationproduct.ProductPageCarRegistrationDTO
import com.melvazo.utils.Coroutines.default
import com.melvazo.utils.Coroutines.main
import com.melvazo.utils.DataStates
import com.melvazo.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NewProductPagesViewModel @Inject constructor(
    private val newProductPagesRepo: NewProductPagesRepo
) : ViewModel() {

    /**
     * All five loaders share this one listener, so two loads started together interleave their
     * loading, success and error callbacks on it.
     */
    var dataStates: DataStates? = null
    /**
     * One Gson instance is reused for every parse in every method.
     */
    private val gson = Gson()

    /**
     * Passes the url to the repository unchanged and parses each emission into
     * ProductPageCarRegistrationDTO.
     */
    fun getCarRegistrationPageData(url: String) {
        default {
            main { dataStates?.onLoading() }
            // The lambda parameter shadows the dataStates field, which is why the callbacks below
            // name the field through this@NewProductPagesViewModel. Each emission is parsed and
            // reported on its own, so a flow that emits twice produces two callbacks.
            newProductPagesRepo.getCarRegistrationPageData(url).collect { dataStates ->
                main {
                    // Gson returns null when the body is null or empty, so the let block is
                    // skipped and the emission's error is delivered instead of a success.
                    gson.fromJson(
                        dataStates.data,
                        ProductPageCarRegistrationDTO::class.java
                    )?.let { repairsDetail ->
                        this@NewProductPagesViewModel.dataStates?.onSuccess(
                            Resource.Success(
                                repairsDetail
                            )
                        )
                    } ?: this@NewProductPagesViewModel.dataStates?.onError(dataStates.message)

                }
            }
        }
    }

    /**
     * Parses ownership page content into the same ProductPageCarRegistrationDTO type that the
     * registration page uses, so both pages reach onSuccess with one payload class.
     */
    fun getCarOwnerShipPageData(url: String) {
        default {
            main { dataStates?.onLoading() }
            newProductPagesRepo.getCarOwnerShipPageData(url).collect { dataStates ->
                main {
                    // A null or empty body falls through to onError with the emission's message,
                    // as in the registration parse.
                    gson.fromJson(
                        dataStates.data,
                        ProductPageCarRegistrationDTO::class.java
                    )?.let { repairsDetail ->
                        this@NewProductPagesViewModel.dataStates?.onSuccess(
                            Resource.Success(
                                repairsDetail
                            )
                        )
                    } ?: this@NewProductPagesViewModel.dataStates?.onError(dataStates.message)

                }
            }
        }
    }

    /**
     * Also parses into ProductPageCarRegistrationDTO; only the repository call differs from the
     * two methods above.
     */
    fun getPartnerWorkShopPageData(url: String) {
        default {
            main { dataStates?.onLoading() }
            newProductPagesRepo.getPartnerShopPageData(url).collect { dataStates ->
                main {
                    gson.fromJson(
                        dataStates.data,
                        ProductPageCarRegistrationDTO::class.java
                    )?.let { partnerShopPageData ->
                        this@NewProductPagesViewModel.dataStates?.onSuccess(
                            Resource.Success(
                                partnerShopPageData
                            )
                        )
                    } ?: this@NewProductPagesViewModel.dataStates?.onError(dataStates.message)

                }
            }
        }
    }

    /**
     * Parses into AuctionSheetProductPageDTO, so a listener shared with the other pages has to
     * tell success payloads apart by their type.
     */
    fun getAuctionSheetPageData(url: String) {
        default {
            main { dataStates?.onLoading() }
            newProductPagesRepo.getAuctionSheetPageData(url).collect { dataStates ->
                main {
                    gson.fromJson(
                        dataStates.data,
                        AuctionSheetProductPageDTO::class.java
                    )?.let { auctionSheetData ->
                        this@NewProductPagesViewModel.dataStates?.onSuccess(
                            Resource.Success(
                                auctionSheetData
                            )
                        )
                    } ?: this@NewProductPagesViewModel.dataStates?.onError(dataStates.message)

                }
            }
        }
    }

    /**
     * Parses the verified cars list into RecentAuctionSheetVerifiedCarsListDTO, with loading,
     * success and error in the same order as the other methods.
     */
    fun getAuctionSheetVerifiedCarsData(url: String) {
        default {
            main { dataStates?.onLoading() }
            newProductPagesRepo.getAuctionSheetVerifiedCarsData(url).collect { dataStates ->
                main {
                    gson.fromJson(
                        dataStates.data,
                        RecentAuctionSheetVerifiedCarsListDTO::class.java
                    )?.let { auctionSheetVerifiedCarsData ->
                        this@NewProductPagesViewModel.dataStates?.onSuccess(
                            Resource.Success(
                                auctionSheetVerifiedCarsData
                            )
                        )
                    } ?: this@NewProductPagesViewModel.dataStates?.onError(dataStates.message)

                }
            }
        }
    }
}
