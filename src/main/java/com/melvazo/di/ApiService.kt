/*
 * Declares the app's Retrofit endpoints as one interface. No method fixes a path in its
 * annotation; each takes the target address as an @Url argument, which Retrofit resolves against
 * the base URL when relative or uses as is when absolute, so callers own every endpoint string.
 * Most methods are suspend functions returning Response<T> typed to a DTO, so callers can read the
 * status code and error body themselves. A separate group returns Call of raw Gson JsonObject or
 * JsonArray for generic requests; nothing is sent until the caller runs execute or enqueue on that
 * Call.
 */
package com.melvazo.di

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.melvazo.activities.myBookings.models.MyBookingsResponse
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.checkout.dto.MyOrderDetailResponseDTO
import com.melvazo.checkout.dto.MyOrdersListingResponseDTO
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.dto.AccessoryAdListing
import com.melvazo.dto.AdStatusChangeResponse
import com.melvazo.dto.AllOffersDTO
import com.melvazo.dto.AuctionSheetProductPageDTO
import com.melvazo.dto.BikeAdListing
import com.melvazo.dto.CarAdListing
import com.melvazo.dto.CarPriceList
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.dto.NewCarVersionDetailDTO
import com.melvazo.dto.OrderReviewPills
import com.melvazo.dto.PostSignUp
import com.melvazo.dto.RetrofitCityListResponseDTO
import com.melvazo.dto.SearchMyAdsResult
import com.melvazo.dto.SearchUsedBikeAds
import com.melvazo.dto.SellerInfoDTO
import com.melvazo.dto.SignInResponse
import com.melvazo.dto.SignUpResponse
import com.melvazo.dto.TipTheTeam
import com.melvazo.dto.UserDTO
import com.melvazo.dto.UserNameSignInDTO
import com.melvazo.dto.accessories.FrequentlyBoughtTogetherDTO
import com.melvazo.dto.accessories.FromTheSameStoreDTO
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO
import com.melvazo.dto.auctionsheet.AuctionSheetProceedToCheckoutPostDTO
import com.melvazo.dto.auctionsheet.AuctionSheetProceedToCheckoutResponseDTO
import com.melvazo.dto.auctionsheet.RecentAuctionSheetVerifiedCarsListDTO
import com.melvazo.dto.blogs.BlogsDTO
import com.melvazo.dto.carRegistration.CarRegistrationLeadDTO
import com.melvazo.dto.carRegistration.CarRegistrationResponseDTO
import com.melvazo.dto.carcomparison.CarComparisonInitialResultDTO
import com.melvazo.dto.carcomparison.CarComparisonResultDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.carregistrationproduct.ProductPageCarRegistrationDTO
import com.melvazo.dto.carreviews.CarModelReviewResultsDTO
import com.melvazo.dto.carreviews.CarReviewDetailGetObject
import com.melvazo.dto.carreviews.CarReviewGetObjectLandingPage
import com.melvazo.dto.carreviews.CarReviewPostObjectDTO
import com.melvazo.dto.carreviews.CarReviewPostResponseDTO
import com.melvazo.dto.homescreen.api.HomeScreenResponse
import com.melvazo.dto.login.LoginWithEmailResponse
import com.melvazo.dto.newcar.MakeAndLogoListDTO
import com.melvazo.dto.newcar.NewCarModelDetailDTO
import com.melvazo.dto.newcar.NewCarModelsListDTO
import com.melvazo.dto.partnerWorkshop.PartnerWorkShopCompleteLeadDTO
import com.melvazo.dto.partnerWorkshop.PartnerWorkShopDTO
import com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.PartnerWorkshopCompleteResponse
import com.melvazo.dto.post.PostReportAbuse
import com.melvazo.dto.prices.BikePriceListDTO
import com.melvazo.dto.search.ActivateAdResponseDTO
import com.melvazo.dto.user.InitChatResponseDTO
import com.melvazo.dto.user.MyCreditsResponse
import com.melvazo.insaurance.dto.CarInsuranceResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations, so a new endpoint only
 * needs a new annotated method; the base URL, HTTP client and body converter come from the
 * Retrofit instance that creates it, not from this interface.
 */
interface ApiService {
    @POST
    suspend fun signIn(@Url url : String, @Body user: UserNameSignInDTO) : Response<SignInResponse>?

    @POST
    suspend fun signUp(@Url url : String, @Body user: PostSignUp) : Response<SignUpResponse>?

    @POST
    suspend fun forgotPassword(@Url url : String, @Body user: UserDTO) : Response<DefaultResponse>?

    @GET
    suspend fun remove(@Url url : String) : Response<DefaultResponse>?

    @GET
    suspend fun save(@Url url : String) : Response<DefaultResponse>?

    @POST
    suspend fun addItemToCart(@Url url : String, @Body id : Int) : Response<CartDTO>?

    @POST
    suspend fun addItemsToCart(@Url url : String, @Body id : Int) : Response<CartDTO>?


    @GET
    suspend fun addSavedAd(@Url url : String) : Response<DefaultResponse>?

    @GET
    suspend fun removeSavedAd(@Url url : String) : Response<DefaultResponse>?

    @GET
    suspend fun getProductList(@Url url : String) : Response<PaymentMethodResponseDTO>?

    @POST
    suspend fun closeAd(@Url url : String, @Body body: MentionAdCloseReason) : Response<AdStatusChangeResponse>?

    @GET
    suspend fun reactivateAd(@Url url: String): Response<ActivateAdResponseDTO>?

    @POST
    suspend fun loginWithEmail(@Url url : String, @Body user: UserNameSignInDTO) : Response<LoginWithEmailResponse>?

    @GET
    suspend fun getCarPriceList(@Url url: String): Response<CarPriceList>?

    @GET
    suspend fun getBikePriceList(@Url url: String): Response<BikePriceListDTO>?

    @GET
    suspend fun getCarBikeManufacturersLogos(@Url url: String): Response<MakeAndLogoListDTO>?

    @GET
    suspend fun getMyHistory(@Url url: String): Response<MyBookingsResponse>?

    @GET
    suspend fun getCarInsurancePage(@Url url : String) : Response<CarInsuranceResponse>?

    @GET
    suspend fun getUsedBikesDetail(@Url url: String): Response<BikeAdListing>?

    @GET
    suspend fun getMyBookings(@Url url: String): Response<MyBookingsResponse>?

    @GET
    suspend fun getFinanceDetail(@Url url: String): Response<CarFinanceWidgetResultDTO>?

    @GET
    suspend fun getAllOffers(@Url url: String): Response<AllOffersDTO>?

    @GET
    suspend fun getUserCredits(@Url url: String): Response<MyCreditsResponse>?

    @GET
    suspend fun getProductReviews(@Url url: String): Response<ReviewsAndRatingsDTO>?

    @GET
    suspend fun getFromTheSameStore(@Url url: String): Response<FromTheSameStoreDTO>?

    @GET
    suspend fun getMyAdsPageData(@Url url: String): Response<SearchMyAdsResult>?

    @GET
    suspend fun getSimilarAdsURLForBike(@Url url: String): Response<SearchUsedBikeAds>?

    @POST
    suspend fun getFrequentlyBoughtTogether(@Url url: String, @Body id : JsonObject): Response<FrequentlyBoughtTogetherDTO>?

    @POST
    suspend fun placeOffer(@Url url: String, @Body offer: JsonObject): Response<CarAdListing>

    /**
     * Used car news, bike news and the blog listing all decode into BlogsDTO; only the URL the
     * caller passes decides which feed comes back, so any change to BlogsDTO affects all three
     * calls.
     */
    @GET
    suspend fun getUsedCarNews(@Url url: String): Response<BlogsDTO>?
    
    @GET
    suspend fun getBikeNews(@Url url: String): Response<BlogsDTO>?

    @GET
    suspend fun getNewCarList(@Url url: String): Response<NewCarModelsListDTO>

    /**
     * Like getNewCarList, getNewCarVersionDetails and placeOffer, this returns a non-null
     * Response, so callers need no null check for it.
     */
    @GET
    suspend fun getNewCarDetails(@Url url: String): Response<NewCarModelDetailDTO>

    /**
     * Shares BlogsDTO with the two news calls above, so the JSON from all three endpoints must
     * keep a shape that type can read.
     */
    @GET
    suspend fun getBlogListing(@Url url: String): Response<BlogsDTO>?

    @GET
    suspend fun getAuctionSheetPageData(@Url url: String): Response<AuctionSheetProductPageDTO>?

    @GET
    suspend fun getSellerInfo(@Url url: String): Response<SellerInfoDTO>?

    @GET
    suspend fun getPartnerWorkShopPageData(@Url url: String): Response<ProductPageCarRegistrationDTO>?

    @GET
    suspend fun getCarRegistrationPageData(@Url url: String): Response<ProductPageCarRegistrationDTO>?

    @GET
    fun performGetRequest(@Url url: String): Call<JsonObject>

    /**
     * Needed for endpoints whose top-level JSON is an array; a JSON array cannot be read into the
     * JsonObject that performGetRequest expects, so picking the wrong variant fails at conversion
     * time.
     */
    @GET
    fun performGetRequestArray(@Url url: String): Call<JsonArray>

    @POST
    fun performPostRequest(@Url url: String): Call<JsonObject>

    /**
     * The JsonObject is written as the request body as built by the caller, so its field names and
     * nesting go to the server unchanged.
     */
    @POST
    fun performPostRequest(@Url url: String, @Body jsonObject: JsonObject?): Call<JsonObject>

    @PUT
    fun performPutRequest(@Url url: String): Call<JsonObject>

    /**
     * Sends the given JsonObject as the PUT body.
     */
    @PUT
    fun performPutRequest(@Url url: String, @Body jsonObject: JsonObject?): Call<JsonObject>

    @HTTP(method = "DELETE", hasBody = false)
    fun performDeleteRequest(@Url url: String): Call<JsonObject>

    @HTTP(method = "DELETE", hasBody = true)
    fun performDeleteRequest(@Url url: String, @Body jsonObject: JsonObject?): Call<JsonObject>

    /**
     * The landing page and top selling accessories both decode into HomeScreenResponse; the URL
     * alone selects which data is returned.
     */
    @GET
    suspend fun getLandingFromJson(@Url url: String): Response<HomeScreenResponse>?

    @GET
    suspend fun getTopSellingAccessories(@Url url: String): Response<HomeScreenResponse>?

    @GET
    suspend fun getCarReviews(@Url url: String): Response<CarReviewGetObjectLandingPage>?

    @Multipart
    @POST
    fun uploadFile(@Url url: String, @Part image: MultipartBody.Part): Call<JsonObject>

    /**
     * Opening a chat is a plain GET, so every parameter it needs must already be encoded into the
     * URL string the caller builds.
     */
    @GET
    suspend fun initChat(@Url url: String): Response<InitChatResponseDTO>?

    @POST
    suspend fun submitFeedback(@Url url: String): Response<DefaultResponse>?

    @GET
    suspend fun getCarModelReviews(@Url url: String): Response<CarModelReviewResultsDTO>?

    @GET
    suspend fun getCarReviewDetail(@Url url: String): Response<CarReviewDetailGetObject>?

    @GET
    suspend fun getCarReviewsListing(@Url url: String): Response<CarModelReviewResultsDTO>?

    @POST
    suspend fun postCarReview(@Url url: String, @Body carReviewObject: CarReviewPostObjectDTO): Response<CarReviewPostResponseDTO>?

    @GET
    suspend fun getNewCarVersionDetails(@Url url: String): Response<NewCarVersionDetailDTO>

    /**
     * Full comparisons decode into CarComparisonResultDTO, while the landing and hot comparison
     * calls below share CarComparisonInitialResultDTO.
     */
    @GET
    suspend fun getCarComparison(@Url url: String): Response<CarComparisonResultDTO>?

    @GET
    suspend fun getLandingNewCarComparison(@Url url: String): Response<CarComparisonInitialResultDTO>?

    @GET
    suspend fun getHotComparisons(@Url url: String): Response<CarComparisonInitialResultDTO>?

    @GET
    suspend fun getMyOrders(@Url url: String): Response<MyOrdersListingResponseDTO>?

    @GET
    suspend fun getOrderDetail(@Url url: String): Response<MyOrderDetailResponseDTO>?

    @PUT
    suspend fun updatePartnerWorkShopLead(@Url url: String, @Body partnerWorkShopDTO: PartnerWorkShopCompleteLeadDTO): Response<PartnerWorkshopCompleteResponse>?

    @GET
    suspend fun getCarTransferPageData(@Url url: String): Response<ProductPageCarRegistrationDTO>?

    @GET
    suspend fun getPartnerWorkShopCities(@Url url: String): Response<RetrofitCityListResponseDTO>?

    @GET
    suspend fun getPartnerWorkshopCityAreas(@Url url: String): Response<RetrofitCityListResponseDTO>?

    @POST
    suspend fun postPartnerWorkShopLead(@Url url: String, @Body partnerWorkShopDTO: PartnerWorkShopDTO): Response<PartnerWorkshopCompleteResponse>?

    @PUT
    suspend fun putPartnerWorkShopLead(@Url url: String, @Body partnerWorkShopDTO: PartnerWorkShopDTO): Response<PartnerWorkshopCompleteResponse>?

    @GET
    suspend fun getAutostoreAdDetails(@Url url: String): Response<AccessoryAdListing>?

    @POST
    suspend fun postCarOwnerShipAndRegistration(@Url url: String, @Body carRegistrationLeadDTO: CarRegistrationLeadDTO): Response<CarRegistrationResponseDTO>?

    @PUT
    suspend fun putCarOwnerShipAndRegistration(@Url url: String, @Body carRegistrationLeadDTO: CarRegistrationLeadDTO): Response<CarRegistrationResponseDTO>?

    @GET
    suspend fun getAuctionSheetVerifiedCarsData(@Url url: String): Response<RecentAuctionSheetVerifiedCarsListDTO>?

    @POST
    suspend fun postAuctionSheetData(@Url url: String, @Body postData : AuctionSheetProceedToCheckoutPostDTO): Response<AuctionSheetProceedToCheckoutResponseDTO>?

    @GET
    suspend fun getPostSaleContribution(@Url url: String): Response<TipTheTeam>?

    @GET
    suspend fun getOrderReviewPills(@Url url: String): Response<OrderReviewPills>?

    @POST
    suspend fun sendPhoneIncrementRequest(@Url url: String, @Body body : Any): Response<DefaultResponse>?

    @GET
    suspend fun subscribeNewsLetter(@Url url: String): Response<DefaultResponse>?

    @POST
    suspend fun reportIncorrectSpec(@Url url: String, @Body report_abuse : PostReportAbuse): Response<DefaultResponse>?

    @PUT
    suspend fun updateUserProfileCity(@Url url: String, @Body user : JsonObject): Response<DefaultResponse>?
}
