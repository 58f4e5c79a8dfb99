/*
 * Shows a paginated grid of videos for the slug passed in the intent, and plays a tapped video in
 * a dialog. onCreate builds the gallery widget and its scroll listener, then requests page 1.
 * onSuccess replaces the grid for page 1 and appends for later pages, copying pageNo and
 * totalPages from the response. The scroll listener reads isLoadingSearchData, pageNo and
 * totalPages to decide whether to request the next page. Any error shows a dialog whose OK button
 * closes the screen.
 */
package com.melvazo.activities.videos

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.video.VideoReviewDetail
import com.melvazo.dto.video.VideosSearchResponse
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.RecyclerViewPaginationListener
import com.melvazo.modules.video.VideosGalleryWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class VideoSearchActivity : BaseActivityWithToolbar(), PwRequestListener, View.OnClickListener {

    /**
     * Set true before every request and false in both callbacks, so the pagination listener will
     * not start a second page request while one is pending.
     */
    @JvmField
    var isLoadingSearchData = false

    lateinit var videoGalleryWidget: VideosGalleryWidget

    /**
     * Holds the page last requested, or the page the server reported after a success.
     * loadMoreItems increments it before requesting.
     */
    @JvmField
    var pageNo = 1
    /**
     * Starts at 2 so isLastPage (1 >= 2) is false before the first response arrives. Each
     * successful response then overwrites it.
     */
    @JvmField
    var totalPages = 2

    override fun resumeState() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        fetchVideos()
    }

    /**
     * Restarting at page 1 makes the response replace the grid contents instead of appending to
     * them.
     */
    fun fetchVideos() {
        showProgressDialog()
        pageNo = 1
        performRequest(pageNo)
    }

    /**
     * The parameter shadows the field, which is not changed here. The result comes back through
     * onSuccess or onFailure, since this activity is passed as the listener.
     */
    fun performRequest(pageNo: Int) {
        isLoadingSearchData = true
        fillGetRequestObject(
            NetworkRequestKey.VIDEO_SEARCH,
            BuildURLConfig.getVidesSearchPageUrl(getSlug(), pageNo),
            this
        )
        iNetworkRequest.performGetRequest(VideosSearchResponse::class.java, getRequestObject)
    }

    /**
     * Intent.getStringExtra returns null when the extra is absent.
     */
    fun getSlug() = intent.getStringExtra("url_slug")

    override fun onClick(v: View?) {
    }

    fun initUI() {
        findViewById<View>(R.id.review_videos_top_header).visibility = View.GONE
        videoGalleryWidget =
            VideosGalleryWidget(layoutView, getReviewSectionVideoClickListener())
        // The cast throws ClassCastException unless the widget uses a GridLayoutManager. The
        // pagination listener needs that manager to track the scroll position.
        val recyclerViewLayoutManager = videoGalleryWidget.getRecyclerViewLayoutManager() as GridLayoutManager
        videoGalleryWidget.addScrollListener(getScrollListener(recyclerViewLayoutManager))
    }

    fun getReviewSectionVideoClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            val videoReviewDetail = view.getTag(R.string.selected_index) as VideoReviewDetail
            val inflate: LayoutInflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView: View = inflate.inflate(R.layout.item_video_list, null)
            val alertDialogBuilder: AlertDialog.Builder =
                AlertDialog.Builder(context, R.style.MyDialogStyle)
            alertDialogBuilder.setView(dialogView)
            val youTubePlayerView: YouTubePlayerView = dialogView.findViewById(R.id.playerView)
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            // The player view observes the activity lifecycle, so it is paused with the activity,
            // and it is released when the dialog is dismissed.
            lifecycle.addObserver(youTubePlayerView)
            alertDialog.setOnDismissListener {
                lifecycle.removeObserver(youTubePlayerView)
                youTubePlayerView.release()
            }
            alertDialog.show()
            // Applied after show, so tapping outside the dialog cancels it. That also triggers the
            // dismiss listener, which releases the player.
            alertDialog.setCanceledOnTouchOutside(true)
            // Initialization is asynchronous. The controls and the video are set up only in
            // onReady, once the player exists.
            youTubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    val playerUiController = DefaultPlayerUiController(youTubePlayerView, youTubePlayer)
                    youTubePlayerView.setCustomPlayerUi(playerUiController.rootView)
                    playerUiController.showFullscreenButton(true)
                    playerUiController.showDuration(true)
                    playerUiController.showSeekBar(true)
                    playerUiController.showVideoTitle(true)
                    playerUiController.setVideoTitle(videoReviewDetail.title!!)
                    playerUiController.showYouTubeButton(false)
                    // Without a youtubeId nothing is loaded, and the player still opens full
                    // screen.
                    if (videoReviewDetail.youtubeId != null) {
                        youTubePlayer.loadVideo(videoReviewDetail.youtubeId!!, 0.0f)
                    }
                    youTubePlayerView.enterFullScreen()
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    playerState: PlayerConstants.PlayerState
                ) {
                    super.onStateChange(youTubePlayer, playerState)
                    // Fires on every transition into PLAYING, so resuming after a pause logs
                    // another event. Nothing is tracked while the activity is finishing.
                    if (playerState == PlayerConstants.PlayerState.PLAYING && !isFinishing) {
                        DebugHelper.printData("tracking video play event")
                        trackEvent(Events.PlayVideo, getParamsForPlayVideo())
                    }
                }
            })
        }
    }

    /**
     * Source comes from the intent extra whose key is the enum constant's string form, so it is
     * null when the caller did not supply it.
     */
    fun getParamsForPlayVideo(): EnumToStringValueHashMap {
        val eventParams = EnumToStringValueHashMap()
        eventParams.put(
            EventParamKeys.Source,
            intent.getStringExtra(EventParamKeys.Source.toString())
        )
        eventParams.put(EventParamKeys.ScreenName, screenNameForAnalytics)
        return eventParams
    }

    override fun getContentViewResId(): Int {
        return R.layout.layout_video_search_listing
    }

    override fun getScreenNameForAnalytics(): String {
        return "VideoSearch"
    }

    override fun getScreenTitle(): String {
        return getString(R.string.melvazo_videos_landing_title)
    }

    /**
     * Clearing the flag first leaves the pagination listener free to retry. In practice the OK
     * button finishes the activity anyway.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        isLoadingSearchData = false
        val errorOkListener: DialogInterface.OnClickListener = getErrorOkListener()
        NetworkUtils.onError(this, errorResponseDTO!!.message, errorOkListener)
    }

    /**
     * Any request or response error therefore ends the screen rather than leaving a partly loaded
     * grid.
     */
    fun getErrorOkListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            finish()
        }
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        isLoadingSearchData = false
        val response = responseDTO!!.responseObject as VideosSearchResponse

        // A response without an error value counts as success. One with an error value falls
        // through to the same error dialog as onFailure.
        if (ValueVerificationHelper.isValueMissing(response.error)) {

            pageNo = response.pageNo!!
            totalPages = response.totalPages!!
            // Page 1 replaces the list, and any other page appends. For example, with totalPages
            // 3, scrolling fetches page 2 and then page 3, after which isLastPage stops further
            // loads.
            if (response.pageNo == 1) {
                //update
                response.results?.let { videoGalleryWidget.updateUI(it, "", false) }
            } else {
                //add
                response.results?.let { videoGalleryWidget.addVideos(it) }
            }

        } else {
            val errorOkListener: DialogInterface.OnClickListener = getErrorOkListener()
            NetworkUtils.onError(this, responseDTO.message, errorOkListener)
        }
    }

    fun getScrollListener(layoutManager: GridLayoutManager): RecyclerViewPaginationListener = object :
        RecyclerViewPaginationListener(layoutManager) {
        override fun loadMoreItems() {
            // Setting the flag here as well as in performRequest keeps isLoading true from the
            // moment the page counter moves.
            isLoadingSearchData = true
            pageNo += 1
            performRequest(pageNo)
        }

        override fun isLastPage(): Boolean {
            // For example, after page 3 of 3 arrives, 3 >= 3 makes this true, so scrolling
            // triggers no more requests.
            return pageNo >= totalPages
        }

        override fun isLoading(): Boolean {
            return isLoadingSearchData
        }
    }

}
