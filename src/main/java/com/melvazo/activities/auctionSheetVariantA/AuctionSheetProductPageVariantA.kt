/*
 * Runs a screen where a user enters a chassis number to check whether an auction sheet exists for
 * it. On creation it fills the static sections and asks the view model for page content and
 * recently verified cars; both answers come back through the DataStates callbacks and are told
 * apart by their runtime type. The verify button checks the input locally and passes it to
 * AuctionSheetVerificationInteractor, whose answer returns through execute. When no sheet is
 * found, a Compose bottom sheet collects a phone number and posts a query. The post's answer
 * arrives in onSuccess(ResponseDTO), and phone verification or login results return through
 * onOperationsPerformedResult. showAuctionBottomSheet, phoneNO and auctionSheetQueryPostDTO carry
 * state between these steps.
 */
package com.melvazo.activities.auctionSheetVariantA

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.Properties
import com.melvazo.AuctionSheetSample
import com.melvazo.R
import com.melvazo.activities.car.newProductLandingPage.NewProductPagesViewModel
import com.melvazo.adapters.CarBikeAdsHorizontalWidgetAdapter
import com.melvazo.adapters.auction.HowAuctionSheetWorksAdapter
import com.melvazo.adapters.blog.BlogsListAdapter
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventProductSelected
import com.melvazo.bl.AuctionSheetVerificationInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.composeComponents.pushNotificationPermission.AuctionSheetComposables
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.keys.RCValues
import com.melvazo.databinding.ActivityAuctionSheetProductPageVariantABinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AuctionSheetProductPageDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO
import com.melvazo.dto.auctionsheet.HowAuctionSheetWorksItem
import com.melvazo.dto.auctionsheet.RecentAuctionSheetVerifiedCarsListDTO
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.helper.productpages.FaqCreationHelper
import com.melvazo.insaurance.dto.AuctionSheetQueryPostDTO
import com.melvazo.insaurance.dto.AuctionSheetQueryPostMainDto
import com.melvazo.insaurance.dto.AuctionSheetResponseDTO
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.products.FaqAccordianWidgetModule
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DataStates
import com.melvazo.utils.ListViewUtil
import com.melvazo.utils.Resource
import com.melvazo.utils.UserAuthentication
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Activity that acts as the listener for several callback paths at once: list item clicks, the
 * interactor's IOBoundry result, view-model data states, and responses to posted network requests.
 */
@AndroidEntryPoint(com.melvazo.activities.base.ActivityBaseWithTopBar::class)
public class AuctionSheetProductPageVariantA : Hilt_AuctionSheetProductPageVariantA(),
    OnItemSelectListener, IOBoundry, DataStates,
    PwRequestListener {
    /**
     * Its loading, success and error reports reach this activity only after onCreate assigns
     * dataStates.
     */
    private val viewModel: NewProductPagesViewModel by viewModels()
    private lateinit var binding: ActivityAuctionSheetProductPageVariantABinding
    private var faqAccordianWidgetModule: FaqAccordianWidgetModule? = null
    private var auctionSheetVerificationInteractor: AuctionSheetVerificationInteractor? = null
    /**
     * Backs the verified-cars adapter, and onItemClicked reads it by adapter position. Items are
     * only ever appended to it.
     */
    private val resultThinVersionDTOList = ArrayList<UsedCarSearchRecord>()

    //used car id coming from the launching intent
    var usedCarId: String? = null
    /**
     * Taken from the "url_slug" extra and forwarded together with usedCarId to the request form
     * when a sheet is found. Whether usedCarId is null also picks the SourceOfAction value sent
     * with the analytics events.
     */
    var usedCarSlug: String? = null
    /**
     * Compose state that controls the bottom sheet. initUIForBottomSheet sets it to true. It is
     * set back to false after a successful query post or a login result, so the sheet closes.
     */
    private var showAuctionBottomSheet = mutableStateOf(false)
    /**
     * A single request body that is filled again on every post. onSuccess reads its phoneNo to
     * decide whether to open phone verification.
     */
    val auctionSheetQueryPostDTO = AuctionSheetQueryPostDTO()
    /**
     * The phone number last entered in the bottom sheet. It is reused when a verification result
     * comes back, where it is force-unwrapped.
     */
    var phoneNO: String? = ""

    /**
     * dataStates is set and setUI runs before fetchDataFromApi, so the views and the callback
     * target both exist when results start to arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuctionSheetProductPageVariantABinding.inflate(layoutInflater)
        viewModel.dataStates = this
        extractExtras()
        logOpenAuctionPageEvent()
        setContentView(binding.root)
        if (intent != null) {
            setUI()
            // The interactor is given this activity as its IOBoundry, so its result comes back
            // through execute. It only runs when the verify button is pressed.
            auctionSheetVerificationInteractor = AuctionSheetVerificationInteractor(this)
            fetchDataFromApi()
        } else {
            finish()
        }
    }

    /**
     * Sends the page-open event to two trackers. The first gets the Source extra, or an empty
     * string when that extra is absent, plus the user's city. MoEngage gets the same event with
     * the city as its only attribute.
     */
    private fun logOpenAuctionPageEvent() {
        val source =
            intent.getStringExtra(EventParamKeys.Source.toString()) ?: ""
        trackEventProductSelected(
            source,
            Events.OpenAuctionPage,
            UserAuthentication.getCity()
        )
        val properties = Properties()
        properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(context, Events.OpenAuctionPage.toString(), properties)
    }

    private fun extractExtras() {
        usedCarId = intent.getStringExtra("USED_CAR_ID")
        usedCarSlug = intent.getStringExtra("url_slug")
    }

    /**
     * Starts two independent requests, one for the page content and one for recently verified
     * cars. The `!!` throws if the page URL builder returns null.
     */
    private fun fetchDataFromApi() {
        viewModel.getAuctionSheetPageData(BuildURLConfig.getCarActionVerificationPageData()!!)
        viewModel.getAuctionSheetVerifiedCarsData(BuildURLConfig.getRecentAuctionSheetVerifiedCarsUrl())
    }

    override fun getScreenNameForAnalytics(): String {
        return activity.getString(R.string.lbl_auction_sheet_verification_for_more)
    }

    /**
     * Builds every section that needs no server data. The testimonial and verified-cars widgets
     * start hidden and are shown only when their data arrives.
     */
    private fun setUI() {
        setChildActivityTitle(context.getString(R.string.lbl_auction_sheet_verification_for_more))

        binding.header.headerHeading.text =
            context.getString(R.string.lbl_auction_sheet_verification_for_more)
        binding.header.subHeading.text =
            context.getString(R.string.lbl_verify_japanese_car_information)
        binding.header.headerImage.setImageDrawable(
            context.getDrawable(R.drawable.auction_sheet_variant_a_header)
        )
        binding.header.headerImage.visibility = View.VISIBLE
        binding.header.headerImageAttachWithBottom.visibility = View.GONE
        // tag list

        binding.header.point1.text = context.getString(R.string.auction_report)
        binding.header.point2.text = context.getString(R.string.lbl_cars_complete_history)
        binding.header.point3.text = context.getString(R.string.lbl_precise_information)
        binding.header.point4.text = context.getString(R.string.lbl_download_instantly)

        //For How Auction Sheet Works
        val steps = ArrayList<HowAuctionSheetWorksItem?>()
        // The four steps are added in fixed order 1 to 4, each text paired with its icon. A
        // missing drawable makes the `!!` throw.
        var stepText: String = context.getString(R.string.how_auction_sheet_works_step_1)
        var stepIcon: Drawable = context.getDrawable(R.drawable.auction_how_it_works_1)!!
        steps.add(HowAuctionSheetWorksItem(stepText, stepIcon))

        stepText = context.getString(R.string.how_auction_sheet_works_step_2)
        stepIcon = context.getDrawable(R.drawable.auction_how_it_works_2)!!
        steps.add(HowAuctionSheetWorksItem(stepText, stepIcon))

        stepText = context.getString(R.string.how_auction_sheet_works_step_3)
        stepIcon = context.getDrawable(R.drawable.auction_how_it_works_3)!!
        steps.add(HowAuctionSheetWorksItem(stepText, stepIcon))

        stepText = context.getString(R.string.how_auction_sheet_works_step_4)
        stepIcon = context.getDrawable(R.drawable.auction_how_it_works_4)!!
        steps.add(HowAuctionSheetWorksItem(stepText, stepIcon))

        binding.howAuctionSheetWorksRV.initLinearRecyclerView()
        binding.howAuctionSheetWorksRV.adapter = HowAuctionSheetWorksAdapter(context)
        (binding.howAuctionSheetWorksRV.adapter as HowAuctionSheetWorksAdapter?)!!.updateData(
            steps
        )

        //For Verified Blogs
        showBlogPosts()

        //For Testimonials
        binding.testimonialWidget.visibility = View.GONE

        // The FAQ content comes from FaqCreationHelper, not from the API.
        faqAccordianWidgetModule = FaqAccordianWidgetModule(binding.root)
        faqAccordianWidgetModule!!.setFAQs(FaqCreationHelper.getAuctionSheetPageData())

        binding.btnVerifyAuctionSheet.setOnClickListener(getVerifyAuctionSheetClickListener())

        // When the remote-config A/B flag is on, the labels of both the inline button and the
        // pinned footer button are swapped together, so the two stay consistent.
        if (RemoteConfigHelper.getBoolean(RCValues.ab_test_auction_lead_button.toString())) {
            binding.btnVerifyAuctionSheet.text = context.getString(R.string.lbl_verify_now)
            binding.btnVerifyAuctionSheetFAB.text = context.getString(R.string.lbl_verify_now)
        }

        //For Verified Auction Sheet Cars
        binding.auctionSheetVerifiedCars.root.visibility = View.GONE

        // Opens the sample sheet screen. No data is passed with it.
        binding.btnViewFullAuctionSheet.setOnClickListener {
            startActivity(Intent(context, AuctionSheetSample::class.java))
        }

        // Init a Scroll Top FAB icon
        binding.btnVerifyAuctionSheetFAB.setOnClickListener {
            // Scroll page to top
            binding.svContent.smoothScrollTo(0, 0)
        }

        // Add scroll change listener to handle the scrolling event
        binding.svContent.viewTreeObserver.addOnScrollChangedListener {
            // Init a bounding area to visible area
            val scrollBounds = Rect()
            // The hit rect of the scroll view becomes the bounds argument. getLocalVisibleRect
            // then returns whether any part of the verify button is on screen.
            binding.svContent.getHitRect(scrollBounds)

            // Check if the CTA-Button is visible or not
            val isVisible = binding.btnVerifyAuctionSheet.getLocalVisibleRect(scrollBounds)
            // The pinned footer appears only while the inline button is scrolled out of view. For
            // example, once the button leaves the top edge, isVisible becomes false and the footer
            // shows. Pressing the footer button scrolls back to the top, which brings the inline
            // button back and hides the footer again.
            if (isVisible) {
                binding.pinnedFooterViewAuctionSheet.visibility = View.GONE
            } else {
                binding.pinnedFooterViewAuctionSheet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The local heading replaces whatever h2 the server sent. The final visibility of the
     * testimonial widget is decided by updateVideoWidget, not here.
     */
    private fun updateAuctionSheetData(productDTO: AuctionSheetProductPageDTO?) {
        // When productDTO is null, the safe calls skip the heading, the widget receives null, and
        // videoId is null, so the widget ends up hidden.
        productDTO?.testimonials?.h2 = context.getString(R.string.lbl_success_stories)
        binding.testimonialWidget.initWithTestimonialDTO(productDTO?.testimonials)
        binding.testimonialWidget.visibility = View.VISIBLE
        val videoId = productDTO?.howItWorks?.videoURL
        updateVideoWidget(videoId)
    }

    private fun updateVideoWidget(videoId: String?) {
        // An empty or null video URL hides the whole testimonial widget, even if testimonials
        // arrived. For example, videoURL "" leads to GONE and no player is set up.
        if (videoId.isNullOrEmpty()) {
            binding.testimonialWidget.visibility = View.GONE
            return
        } else {
            binding.testimonialWidget.visibility = View.VISIBLE
        }
        setVideo(
            videoId,
            binding.ivTestimonialItemMainVideo,
            this,
            binding.rootview,
            binding.frameLayout2
        )
    }

    /**
     * Prepares an inline player and a separate dialog player for the same video. The inline player
     * only cues the video, with the play/pause and YouTube buttons hidden. Tapping view or
     * frameLayout opens the dialog. On the first tap the dialog player is initialised and, once
     * ready, loads the video in full screen. Later taps reuse that player directly.
     */
    fun setVideo(
        videoId: String?,
        youtubePlayerView: YouTubePlayerView,
        activity: Activity,
        view: View,
        frameLayout: FrameLayout
    ) {

        // Manually initialize the YouTubePlayerView
        youtubePlayerView.enableAutomaticInitialization = false

        youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Hide unwanted player UI elements
                val playerUiController = DefaultPlayerUiController(youtubePlayerView, youTubePlayer)
                youtubePlayerView.setCustomPlayerUi(playerUiController.rootView)
                playerUiController.showPlayPauseButton(false)
                playerUiController.showYouTubeButton(false)
                videoId?.let {
                    // cueVideo prepares the video at 0 seconds without starting playback.
                    youTubePlayer.cueVideo(videoId, 0f)
                }
            }
        })

        // Inflate the dialog view
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent because the dialog supplies the container through setView.
        val dialogView = inflater.inflate(R.layout.item_video_list, null)

        // Create the AlertDialog
        val builder = AlertDialog.Builder(activity, R.style.MyDialogStyle)
        builder.setView(dialogView)

        // Find the YouTubePlayerView in the dialog layout
        val playerView = dialogView.findViewById<YouTubePlayerView>(R.id.playerView)
        // Both players are released when the activity is destroyed; playback is left alone when
        // it only stops.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                youtubePlayerView.release()
                playerView?.release()
            }
        })

        // One dialog is built per setVideo call and shared by both click listeners.
        val dialog = builder.create()

        // Captured by both click listeners. It stays null until the dialog player's onReady fires,
        // and that null is what tells a listener to initialize the player rather than load into
        // it.
        var youtubePlayer: YouTubePlayer? = null

        view.setOnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            // The dialog player is already initialised, so the video is reloaded from 0 seconds
            // right away.
            if (youtubePlayer != null) {
                videoId?.let {
                    youtubePlayer?.loadVideo(videoId, 0f)
                }
            } else {
                playerView?.initialize(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        youtubePlayer = youTubePlayer

                        // The dialog may have been dismissed before the player became ready. In
                        // that case nothing is loaded and full screen is not entered.
                        if (dialog.isShowing) {
                            videoId?.let {
                                youTubePlayer.loadVideo(videoId, 0f)
                            }
                            playerView.enterFullScreen()
                        }
                    }
                })
            }
        }

        // Same flow as the listener on view, so tapping either area behaves the same and shares
        // one player.
        frameLayout.setOnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)

            if (youtubePlayer != null) {
                videoId?.let {
                    youtubePlayer?.loadVideo(videoId, 0f)
                }
            } else {
                playerView?.initialize(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        youtubePlayer = youTubePlayer

                        if (dialog.isShowing) {
                            videoId?.let {
                                youTubePlayer.loadVideo(videoId, 0f)
                            }
                            playerView.enterFullScreen()
                        }
                    }
                })
            }
        }
    }

    /**
     * Wraps each verified car in a UsedCarSearchRecord and shows the widget as a horizontal list.
     * A null response leaves the widget hidden. Item taps come back to onItemClicked because this
     * activity is passed as the listener.
     */
    private fun showVerifiedAuctionSheetCars(responseDTO: RecentAuctionSheetVerifiedCarsListDTO?) {
        if (responseDTO != null) {
            for (dto in responseDTO.recentAuctionSheetVerifiedCars) {
                resultThinVersionDTOList.add(UsedCarSearchRecord(dto))
            }
            binding.auctionSheetVerifiedCars.root.visibility = View.VISIBLE
            val rvItems = binding.auctionSheetVerifiedCars.rvItems
            rvItems.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            val adapter = CarBikeAdsHorizontalWidgetAdapter(
                resultThinVersionDTOList, this, rvItems, R.layout.layout_similar_ads_item
            )
            binding.auctionSheetVerifiedCars.rvItems.setAdapter(adapter)

            binding.auctionSheetVerifiedCars.tvTitle.text =
                context.getString(R.string.auction_sheet_verified)

            binding.auctionSheetVerifiedCars.tvViewAll.setOnClickListener {
                // The dealer build flavour opens dealer ads, and other builds open the used-car
                // search. Both use the same search URL and source tag.
                if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) NavigationMediator.navigateToAllDealerAds(
                    context,
                    BuildURLConfig.getAuctionSheetVerifiedCarsSearchUrl(),
                    EventParamValues.VerifiedAuctionSheetCarsViewAll.toString()
                )
                else NavigationMediator.navigateToUsedCars(
                    context,
                    BuildURLConfig.getAuctionSheetVerifiedCarsSearchUrl(),
                    EventParamValues.VerifiedAuctionSheetCarsViewAll.toString()
                )
            }
        }
    }

    /**
     * The three blog entries are fixed in code rather than fetched, with titles and descriptions
     * taken from string resources.
     */
    private fun showBlogPosts() {
        val blog1 = BlogPostDataDTO()
        blog1.mediumImage = "https://static.autoportal.example/2017/10/Japan-used-car-640x360.jpg"
        blog1.title = getString(R.string.verify_japanese_car_auction_sheet)
        blog1.shortContent = getString(R.string.verify_japanese_car_auction_sheet_description)
        blog1.link = "https://www.autoportal.example/blog/online-auction-sheet-verification/"
        blog1.date = "Oct 31, 2017"

        val blog2 = BlogPostDataDTO()
        blog2.mediumImage = "https://static.autoportal.example/2014/08/2008_Toyota_Vitz_01-640x360.jpg"
        blog2.title = getString(R.string.verify_japanese_car_auction_sheet_explained)
        blog2.shortContent =
            getString(R.string.verify_japanese_car_auction_sheet_explained_description)
        blog2.link = "https://www.autoportal.example/blog/japanese-car-auction-sheet-explained/"
        blog2.date = "Jul 23, 2015"


        val blog3 = BlogPostDataDTO()
        blog3.mediumImage = "https://static.autoportal.example/2015/12/3596907-640x360.jpg"
        blog3.title = getString(R.string.VERIFY_JAPANESE_CAR_AUCTION_SHEET_GRADE)
        blog3.shortContent = getString(R.string.VERIFY_JAPANESE_CAR_AUCTION_SHEET_GRADE_DESCRIPTION)
        blog3.link =
            "https://www.autoportal.example/blog/here-is-what-your-japan-import-cars-auction-sheet-grades-mean-in-pakistan/"
        blog3.date = "Dec 3, 2015"

        val blogList = ArrayList<BlogPostDataDTO?>()
        blogList.add(blog1)
        blogList.add(blog2)
        blogList.add(blog3)

        val listViewAdapter = BlogsListAdapter(
            context,
            false, false, R.layout.layout_blog_listing_auction_sheet
        )
        listViewAdapter.addBlogs(blogList)

        binding.customAdapterviewBlogPostsList.setAdapter(listViewAdapter)
        // Called after the adapter holds all three blogs, so the height is computed from the
        // complete list.
        ListViewUtil.setListViewHeightBasedOnChildren(binding.customAdapterviewBlogPostsList)

    }

    /**
     * The position indexes the same list the adapter was built from, so clicked rows map to the
     * correct record's slug.
     */
    override fun onItemClicked(position: Int) {
        startActivity(
            NavigationMediator.getDetailActivityIntentWithUrlSlug(
                context,
                resultThinVersionDTOList[position].urlSlug,
                EventParamValues.AuctionSheetProductPage.toString()
            )
        )
    }

    /**
     * Each press first clears any earlier error styling, then validates the input. Empty input
     * shows the error immediately. Input containing any character outside letters, digits,
     * whitespace and hyphen also fails. For example, "NZE121-3012345" passes, while "NZE#121"
     * fails on '#'. Valid input gets a success icon, shows progress and goes to the interactor.
     */
    private fun getVerifyAuctionSheetClickListener(): View.OnClickListener {
        return View.OnClickListener {
            binding.etAuctionSheetNumber.setBackgroundResource(R.drawable.rounded_text_grey_outline)
            binding.tvAuctionSheetError.visibility = View.GONE
            binding.etAuctionSheetNumber.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            // Despite its name, this holds the text itself, and its length is what gets checked.
            val editTextLength = binding.etAuctionSheetNumber.text
            if (editTextLength.length == 0) {
                binding.tvAuctionSheetError.text =
                    context.getString(R.string.enter_a_valid_chassis_no)
                binding.tvAuctionSheetError.visibility = View.VISIBLE
                binding.etAuctionSheetNumber.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_validate_failed),
                    null
                )
                binding.etAuctionSheetNumber.setBackgroundResource(R.drawable.rounded_text_red_outline)
                return@OnClickListener
            }
            val pattern: Pattern = Pattern.compile("[^a-zA-Z0-9\\s-]")
            val matcher: Matcher = pattern.matcher(binding.etAuctionSheetNumber.text.toString())
            // find() returns true on the first disallowed character anywhere in the text.
            var containsSpecialCharacter = matcher.find()
            if (!containsSpecialCharacter) {
                binding.etAuctionSheetNumber.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_validate_success),
                    null
                )
                showProgressDialog()
                if (auctionSheetVerificationInteractor != null) {
                    auctionSheetVerificationInteractor!!.execute(binding.etAuctionSheetNumber.text.toString())
                }
            } else {
                binding.etAuctionSheetNumber.setBackgroundResource(R.drawable.rounded_text_red_outline)
                binding.tvAuctionSheetError.setText(R.string.enter_a_valid_chassis_no)
                binding.tvAuctionSheetError.visibility = View.VISIBLE
                binding.etAuctionSheetNumber.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_validate_failed
                    ), null
                )
            }
        }
    }

    /**
     * IOBoundry callback from the interactor. Progress is hidden before anything else, so it also
     * closes when the response is null or has another request code. Only the verification request
     * code is handled.
     */
    override fun execute(vararg obj: Any?) {
        hideprogressDialog()
        val response = obj[0] as ResponseDTO?
        if (response == null)
            return

        if (response.requestCode == NetworkRequestKey.AUCTION_SHEET_VERIFICATION_REQUEST) {
            onVerificationRequestCompleteActions(response)
        }
    }

    /**
     * A found sheet opens the request form with the result and the car identifiers. A not-found
     * result shows an inline error, logs an event and opens the phone bottom sheet. A response
     * without a body shows its message in a dialog instead.
     */
    private fun onVerificationRequestCompleteActions(responseDTO: ResponseDTO) {
        if (responseDTO.responseObject != null) {
            val dto: AuctionSheetVerificationResultDTO =
                responseDTO.responseObject as AuctionSheetVerificationResultDTO
            if (dto.isAuctionSheetFound) NavigationMediator.navigateToAuctionSheetRequestForm(
                context,
                "auction_sheet_product_page",
                dto,
                usedCarId,
                usedCarSlug
            )
            else {
                binding.tvAuctionSheetError.setText(R.string.lbl_chassis_number_not_found)
                binding.etAuctionSheetNumber.setBackgroundResource(R.drawable.rounded_text_red_outline)
                binding.tvAuctionSheetError.visibility = View.VISIBLE
                binding.etAuctionSheetNumber.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_validate_failed),
                    null
                )
                val map = EnumToStringValueHashMap()
                map.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
                // For example, a launch without USED_CAR_ID sends "auction_sheet_product_page",
                // and a launch with one sends "my_ad_detail_widget".
                if (usedCarId == null)  map.put(EventParamKeys.SourceOfAction, "auction_sheet_product_page")
                else  map.put(EventParamKeys.SourceOfAction, "my_ad_detail_widget")
                trackEvent(Events.AuctionSheetNotFound, map)

                // The activity-level state is passed so that onSuccess and
                // onOperationsPerformedResult can later close this same sheet by setting it to
                // false.
                initUIForBottomSheet(showAuctionBottomSheet)
            }
        } else CustomDialogBox.showDialogWithoutTitle(context, responseDTO.message)
    }

    /**
     * When the launching intent set NAVIGATE_TO_HOME, back goes to the home screen instead of the
     * default back behaviour.
     */
    override fun onBackNavigationPerformed() {
        if (intent != null && intent.extras != null) {
            val navigateToHome = intent.getBooleanExtra("NAVIGATE_TO_HOME", false)
            if (navigateToHome) {
                NavigationMediator.navigateToAppropriateHomeScreenActivity(context)
                return
            }
        }
        super.onBackNavigationPerformed()
    }

    /**
     * With NAVIGATE_TO_HOME set, this navigates home and returns without calling super.finish().
     */
    override fun finish() {
        if (intent != null && intent.extras != null) {
            val navigateToHome = intent.getBooleanExtra("NAVIGATE_TO_HOME", false)
            if (navigateToHome) {
                NavigationMediator.navigateToAppropriateHomeScreenActivity(context)
                return
            }
        }
        super.finish()
    }

    /**
     * Only hides progress, so the data-driven sections keep the state that setUI gave them.
     */
    override fun onError(message: String?) {
        hideprogressDialog()
    }

    override fun onLoading() {
        showProgressDialog(false)
    }

    /**
     * One callback serves both view-model requests. It branches on the runtime type of data, and
     * null data is ignored. For example, the page DTO goes to updateAuctionSheetData, and the cars
     * list goes to showVerifiedAuctionSheetCars.
     */
    override fun <T : Any?> onSuccess(obj: Resource<T>) {
        hideprogressDialog()
        obj.data?.let {
            if (obj.data is AuctionSheetProductPageDTO) {
                updateAuctionSheetData(obj.data as AuctionSheetProductPageDTO)
            }
            if (obj.data is RecentAuctionSheetVerifiedCarsListDTO) showVerifiedAuctionSheetCars(obj.data as RecentAuctionSheetVerifiedCarsListDTO?)
        }
    }

    /**
     * Same as onError: progress is hidden and the sections stay as they were.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
    }

    override fun resumeState() {
    }

    /**
     * Installs the Compose content and then flips the state to true, which recomposes the view and
     * shows the sheet. When a phone number is submitted, it is stored and an event is logged. A
     * logged-in user's query is posted at once. Otherwise the sign-in screen opens with the number
     * prefilled. An OutOfMemoryError while setting content hides the compose view instead.
     */
    fun initUIForBottomSheet(showBottomSheetState: MutableState<Boolean>) {
        val composeView = binding.root.findViewById<ComposeView>(R.id.compose_bottom_sheet)
        try {
            composeView?.setContent {
                val modalBottomSheetCoroutine = rememberCoroutineScope()
                if (showBottomSheetState.value) {
                    AuctionSheetComposables(modalBottomSheetCoroutine, showBottomSheetState, { enteredPhoneNo ->
                        phoneNO = enteredPhoneNo
                        val map = EnumToStringValueHashMap()
                        map.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
                        if (usedCarId == null)  map.put(EventParamKeys.SourceOfAction, "auction_sheet_product_page")
                        else  map.put(EventParamKeys.SourceOfAction, "my_ad_detail_widget")
                        trackEvent(Events.AuctionSheetNotFoundNotify, map)
                        if (UserAuthentication.isUserLoggedIn()) {
                            showProgressDialog(false)
                            // phoneNO was assigned just above, so the `!!` cannot fail at this
                            // point.
                            fillPostRequestObject(NetworkRequestKey.CAR_AUCTION_REQUEST,
                                BuildURLConfig.postAuctionSheetQueryUrl(),
                                this, getPostDataForChassisNo(phoneNO!!))
                            iNetworkRequest.performPostRequest(AuctionSheetResponseDTO::class.java, postRequestObject)
                        } else {
                            NavigationMediator.navigateToSignInWithMobileActivity(activity, false, "From - SignIn", phoneNO)
                        }
                    })
                }

            }
            showBottomSheetState.value = true
        } catch (e: OutOfMemoryError) {
            composeView?.visibility = View.GONE
        }
    }

    /**
     * Handles the query post. A success message resets the chassis input, closes the sheet and
     * shows the message as a toast. An error message sends the stored phone number and the
     * returned mobile_uuid to phone verification. That verification reports back under
     * MOBILE_NUMBER_VERIFICATION.
     */
    public override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        val body = responseDTO?.responseObject as AuctionSheetResponseDTO
        if (body.success != null) {
            binding.etAuctionSheetNumber.setBackgroundResource(R.drawable.rounded_text_grey_outline)
            binding.tvAuctionSheetError.visibility = View.GONE
            binding.etAuctionSheetNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.etAuctionSheetNumber.text.clear()
            showAuctionBottomSheet.value = false
            Toast.makeText(context, body.success, Toast.LENGTH_SHORT).show()
        }
        else if (body.error != null) {
            if (auctionSheetQueryPostDTO.phoneNo != null) NavigationMediator.navigateToVerifyPhoneNumberActivity(
                this, auctionSheetQueryPostDTO.phoneNo, body.mobile_uuid,
                ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION, true, false, false
            )
        }
    }

    /**
     * A successful phone verification resends the same query using the stored phoneNO. A
     * successful login resets the input and closes the sheet. Results that are not OK, or that
     * carry other request codes, get only the base handling.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {

            if (requestCode == ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION) {
                showProgressDialog(false)
                fillPostRequestObject(NetworkRequestKey.CAR_AUCTION_REQUEST,
                    BuildURLConfig.postAuctionSheetQueryUrl(),
                    this, getPostDataForChassisNo(phoneNO!!)
                )
                iNetworkRequest.performPostRequest(AuctionSheetResponseDTO::class.java, postRequestObject)
            } else if (requestCode == ActivityRequestKeys.LOGIN_WITH_MOBILE) {
                // Reset the chassis number input and hide the bottom sheet
                binding.etAuctionSheetNumber.setBackgroundResource(R.drawable.rounded_text_grey_outline)
                binding.tvAuctionSheetError.visibility = View.GONE
                binding.etAuctionSheetNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.etAuctionSheetNumber.text.clear()
                showAuctionBottomSheet.value = false
            }
        }
    }

    /**
     * The chassis number is read from the field at send time, so a number edited after the "not
     * found" message is the one posted. The shared auctionSheetQueryPostDTO is updated in place,
     * which lets onSuccess read phoneNo from it later.
     */
    private fun getPostDataForChassisNo(phoneNo: String): AuctionSheetQueryPostMainDto {
        val dto = AuctionSheetQueryPostMainDto()
        auctionSheetQueryPostDTO.chassisNo = binding.etAuctionSheetNumber.text.toString()
        auctionSheetQueryPostDTO.phoneNo = phoneNo
        dto.auctionSheetQueryPostDTO = auctionSheetQueryPostDTO
        return dto
    }
}
