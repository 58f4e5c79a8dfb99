/*
 * Funnels the app's remote calls through one injectable object: each method hands a caller-built
 * URL, plus a Gson JsonObject body for writes, to one of three generic ApiService calls,
 * makeGETRequest, makePOSTRequest or makePUTRequest. No method builds, checks or changes the URL,
 * the body or the reply, so the Retrofit Response<JsonObject> goes back to the caller just as
 * apiService returned it. The only state is the injected apiService, which no method reassigns. So
 * the class itself puts no order on its calls, and callers may invoke any method at any time.
 * Status codes, error bodies and JSON parsing are all left to whoever calls these methods.
 */
package com.melvazo.di

import com.google.gson.JsonObject
import com.melvazo.core.networking.ApiService
import javax.inject.Inject
import retrofit2.Response

class RemoteDataSource @Inject constructor(@JvmField val apiService: ApiService) {

    /**
     * Like every GET wrapper here, this passes url through untouched, so the caller must already
     * have put the full path and any query string into it; nothing is appended on this side.
     */
    suspend fun getPartnerWorkShopCities(url: String): Response<JsonObject> {
        // Suspends until apiService returns. Nothing here catches exceptions, so any exception
        // apiService throws reaches the calling coroutine. Nothing checks isSuccessful either, so
        // a non-success status is left in the returned Response for the caller to handle.
        return apiService.makeGETRequest(url)
    }

    suspend fun getPartnerWorkshopCityAreas(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getPartnerWorkShopPageData(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * Posts partnerWorkShopDTO exactly as given; no field is validated, filled in or removed here,
     * so the caller owns the body's shape.
     */
    suspend fun postPartnerWorkShopLead(
        url: String,
        partnerWorkShopDTO: JsonObject,
    ): Response<JsonObject> {
        return apiService.makePOSTRequest(url, partnerWorkShopDTO)
    }

    /**
     * Sends the same request as updatePartnerWorkShopLead: a PUT of the DTO to url. Picking one or
     * the other changes nothing on the wire.
     */
    suspend fun putPartnerWorkShopLead(
        url: String,
        partnerWorkShopDTO: JsonObject,
    ): Response<JsonObject> {
        return apiService.makePUTRequest(url, partnerWorkShopDTO)
    }

    suspend fun updatePartnerWorkShopLead(
        url: String,
        partnerWorkShopDTO: JsonObject,
    ): Response<JsonObject> {
        return apiService.makePUTRequest(url, partnerWorkShopDTO)
    }

    suspend fun getCarTransferPageData(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getCarRegistrationPageData(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }


    /**
     * The POST and PUT variants for ownership and registration take the same DTO and differ only
     * in HTTP verb; the caller chooses which one the endpoint in url expects.
     */
    suspend fun postCarOwnerShipAndRegistration(
        url: String,
        carRegistrationLeadDTO: JsonObject,
    ): Response<JsonObject> {
        return apiService.makePOSTRequest(url, carRegistrationLeadDTO)
    }

    suspend fun putCarOwnerShipAndRegistration(
        url: String,
        carRegistrationLeadDTO: JsonObject,
    ): Response<JsonObject> {
        return apiService.makePUTRequest(url, carRegistrationLeadDTO)
    }

    suspend fun getCarInsurancePageData(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * Issues the same GET as getCarInsurancePageData; the two calls differ only in the url a
     * caller passes.
     */
    suspend fun getCarInsurancePageData18(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getAuctionSheetPageData(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getAuctionSheetVerifiedCarsData(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getMyBookings(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getMyHistory(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * The body is an empty JSON object, {}, created fresh on each call. No feedback data travels
     * in the body, so whatever this call submits is carried by url.
     */
    suspend fun submitFeedback(url: String): Response<JsonObject> {
        return apiService.makePOSTRequest(url, JsonObject())
    }

    /**
     * Reads state only; pairing it with submitFeedback in any order is up to the caller, as this
     * class keeps no record of earlier calls.
     */
    suspend fun feedbackStatus(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getCarReviews(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getCarReviewDetail(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getCarReviewsListing(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getCarBikeManufacturersLogos(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getBikePriceList(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getCarPriceList(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun submitReview(
        url: String, carReviewObject: JsonObject
    ): Response<JsonObject> {
        return apiService.makePOSTRequest(url, carReviewObject)
    }

    suspend fun submitCarInsuranceLead(
        url: String, carInsuranceLead: JsonObject
    ): Response<JsonObject> {
        return apiService.makePOSTRequest(url, carInsuranceLead)
    }

    suspend fun getNewCarList(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getLandingFromJson(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getUsedCarNews(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getBikeNews(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getLandingNewCarComparison(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getNewCarDetail(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getNewCarVersionDetail(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getFinanceDetail(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun updateUserCity(url: String, body: JsonObject): Response<JsonObject> {
        return apiService.makePUTRequest(url, body)
    }

    suspend fun reportIncorrectSpecs(url: String, body: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, body)
    }

    suspend fun getAutostoreAdDetails(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getProductReviews(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getFromTheSameStore(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * Although it fetches data, this is a POST, so the item identity travels in the id body rather
     * than in url alone.
     */
    suspend fun getFrequentlyBoughtTogether(url: String, id: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, id)
    }

    /**
     * addItemsToCart sends the same kind of POST; any difference between adding one item and many
     * lies in the JsonObject the caller builds.
     */
    suspend fun addItemToCart(url: String, id: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, id)
    }

    /**
     * save, remove and renewAd are sent as GET with no body, so the ad and the action to take both
     * have to be encoded in url.
     */
    suspend fun save(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun remove(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun renewAd(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getSellerInfo(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun sendPhoneIncrementRequest(url: String, body: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, body)
    }

    suspend fun initChat(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * The credentials in data are sent unchanged as the POST body, not in url. signIn performs the
     * identical call.
     */
    suspend fun loginWithEmail(url: String, data: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, data)
    }

    suspend fun signIn(url: String, data: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, data)
    }

    suspend fun signUp(url: String, data: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, data)
    }

    /**
     * Like signUp, this passes data straight through as the POST body; its response's status is
     * left for the caller to interpret.
     */
    suspend fun forgotPassword(url: String, data: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, data)
    }

    suspend fun getUsedBikesDetail(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getSimilarAdsURLForBike(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getOrderReviewPills(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getMyOrders(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun addItemsToCart(url: String, id: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, id)
    }

    suspend fun getOrderDetail(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * The reason object is posted as the body; url identifies the ad to close.
     */
    suspend fun closeAD(url: String, reason: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, reason)
    }

    suspend fun getMyAdsPageData(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * Reactivation is a bodiless GET, like renewAd, so the target ad must be in url.
     */
    suspend fun reactivateAd(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getTopSellingAccessories(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getAllOffers(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * removeSavedAd, addSavedAd and later removeSavedAds all use a bodiless GET; which ad and
     * which direction are determined by url.
     */
    suspend fun removeSavedAd(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun addSavedAd(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * The offer details in data go as the POST body unchanged.
     */
    suspend fun placeOffer(url: String, data: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, data)
    }

    suspend fun getHotComparisons(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getCarComparison(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getBlogListing(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * Subscribing is a GET with no body, so any address or user detail must already be part of
     * url.
     */
    suspend fun subscribeNewsLetter(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getUserCredits(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getUserChatList(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * Deleting a chat is a bodiless GET; the conversation is identified only by url.
     */
    suspend fun deleteChat(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getChatHistory(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * sendMsg and sendMsgNewConversation make the same POST of body to url; whether a conversation
     * already exists is told to the server only through the url and body the caller supplies.
     */
    suspend fun sendMsg(url: String, body: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, body)
    }

    suspend fun sendMsgNewConversation(url: String, body: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, body)
    }

    /**
     * No body is sent, so whatever selects blocking versus unblocking comes from url or from state
     * the server keeps.
     */
    suspend fun blockOrUnblockConversation(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getSavedSearches(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)

    }

    /**
     * Deletion is a POST rather than a GET here, so the searches to delete travel in body.
     */
    suspend fun deleteSavedSearches(url: String, body: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, body)
    }

    /**
     * Toggling uses PUT with body, unlike the bodiless GET toggles elsewhere in this class.
     */
    suspend fun toggleSavedSearchAlert(url: String, body: JsonObject): Response<JsonObject> {
        return apiService.makePUTRequest(url, body)
    }

    suspend fun getSavedAds(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun removeSavedAds(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getUserCarAds(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getUserBikeAds(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getUserAutostoreAds(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * reportSpam and submitSoldPrice both post obj unchanged; url names the ad the report or price
     * applies to.
     */
    suspend fun reportSpam(url: String, obj: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, obj)
    }

    suspend fun getUsedCarDetail(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun submitSoldPrice(url: String, obj: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, obj)
    }

    suspend fun getAuctionSheet(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * Search filters, sorting and paging must all be in url's query string, as this call sends no
     * body.
     */
    suspend fun performSearchRequest(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getAutostoreBrandsList(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    suspend fun getCoolRodesList(url: String): Response<JsonObject> {
        return apiService.makeGETRequest(url)
    }

    /**
     * updateCoolRide uses POST, not PUT, so the endpoint behind url must accept POST. It sends
     * body the same way addCoolRide does.
     */
    suspend fun updateCoolRide(url: String, body: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, body)
    }

    /**
     * addCoolRide posts body unchanged and returns the raw Response, like every method in this
     * class.
     */
    suspend fun addCoolRide(url: String, body: JsonObject): Response<JsonObject> {
        return apiService.makePOSTRequest(url, body)
    }
}
