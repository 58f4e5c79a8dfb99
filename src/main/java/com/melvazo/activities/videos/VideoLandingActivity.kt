/*
 * Drives a video landing screen: it requests the landing data once at creation, plays the first
 * featured video in an embedded YouTube player, lists the featured videos in a collapsible
 * playlist and shows per-category review sections whose items open in a dialog player. A search
 * bar slides and fades the page away into a search fragment. Picking a suggestion goes through
 * execute to a search listing page, and back or close restores the page. Logged-in users may be
 * offered a push-preference bottom sheet, and the checkPushPermission flag carries the settings
 * round trip from onTryNowPressed to onResume. The lateinit views must be bound by initUI before
 * listeners or request callbacks touch them.
 */
package com.melvazo.activities.videos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.BottomSheets.PushPreferencesBottomSheet
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.BottomSheets.PushSettingsBottomSheet
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.adapters.video.VideoPlayListAdapter
import com.melvazo.adapters.video.VideoReviewSectionsAdapter
import com.melvazo.analytics.trackEvent
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.video.VideoLandingResponse
import com.melvazo.dto.video.VideoReviewDetail
import com.melvazo.fragments.search.FreeHandSearchFragmentBase
import com.melvazo.fragments.search.NewCarFreeHandSearchFragment
import com.melvazo.helper.PushPreferencesHelper
import com.melvazo.interfaces.SearchScreenCallBack
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.ui.CustomAdapterView
import com.melvazo.ui.freehandsearch.FreeHandSearchUIHelper
import com.melvazo.utils.AnimationUtility
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

/**
 * Acts as its own network listener, click listener, search callback and push-sheet interactor, so
 * the request, the search fragment and the bottom sheets all call back into this one instance.
 */
class VideoLandingActivity : BaseActivityWithToolbar(), SearchScreenCallBack, PwRequestListener,
    View.OnClickListener, IOBoundry, PushPreferencesBottomSheetInteractor {


    private lateinit var videoLandingContainer: View
    private lateinit var dynamicContentContainer: View
    private lateinit var toolbarAndSearchContainer: View

    private lateinit var tvSearchField: TextView
    private lateinit var rlSearchScreenFragment: View
    private lateinit var llSearchBarView: View

    private lateinit var freeHandSearchUIHelper: FreeHandSearchUIHelper
    /**
     * Stays null until the player set up by the first playVideo call reports ready; playVideo
     * checks it to decide whether a later video can be loaded directly.
     */
    private var youtubePlayerObject: YouTubePlayer? = null
    private lateinit var youtubePlayerView: YouTubePlayerView
    private lateinit var playListTogglerView: View
    private lateinit var melvaZoPlaylistItems: CustomAdapterView
    private lateinit var rvVideoReviewSections: RecyclerView
    private lateinit var playListTogglerIcon: TextView

    private lateinit var tvFeaturedVideoTitle: TextView
    private var pushPreferencesBottomSheet: PushPreferencesBottomSheet? = null
    /**
     * Created in onCreate after the UI and the request; every later use asserts it with !!, so a
     * push callback that ran before onCreate would throw.
     */
    private var pushPreferencesHelper: PushPreferencesHelper? = null


    /**
     * Both values are milliseconds once converted to Long for the animations; the slide and the
     * fade share 200 ms, so they end together.
     */
    val SEARCH_BAR_TRANSITION_DURATION = 200
    val MAIN_CONTENT_FADE_OUT_DURATION = 200

    /**
     * Set when the user is sent to notification settings, so that onResume rechecks the permission
     * exactly once on return.
     */
    private var checkPushPermission = false
    /**
     * Key under which the helper keeps reminder timing, retries and denial counts for this
     * screen's pitch.
     */
    private val pushPreferenceKey = "latest_news_push"

    /**
     * Order matters: initUI binds the lateinit views that setListeners and the request callbacks
     * use, so both must come after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        setListeners()
        performRequest()
        pushPreferencesHelper = PushPreferencesHelper(this.context, this, null)
        // Ask logged-in users to enable news push notifications when they are off or a reminder is due
        if (UserAuthentication.isUserLoggedIn() && ((!pushPreferencesHelper!!.areNotificationsEnabled() || !pushPreferencesHelper!!.isPermissionGranted()) && pushPreferencesHelper!!.enoughTimeSinceLastReminder(
                pushPreferenceKey
            ))) {
            pushPreferencesBottomSheet = PushPreferencesBottomSheet()
            pushPreferencesBottomSheet?.show(supportFragmentManager, "")
        } else if (UserAuthentication.isUserLoggedIn() && pushPreferencesHelper!!.shouldPitchReminder(pushPreferenceKey)) {
            pushPreferencesBottomSheet = PushPreferencesBottomSheet()
            pushPreferencesBottomSheet?.show(supportFragmentManager, "")
        }
    }

    private fun setListeners() {
        playListTogglerView.setOnClickListener(this)
    }


    /**
     * Shows the progress dialog before the GET so that onSuccess or onFailure can hide it; the
     * response is parsed as VideoLandingResponse and delivered back to this activity as listener.
     */
    private fun performRequest() {
        showProgressDialog()
        fillGetRequestObject(
            NetworkRequestKey.VIDEO_LANDING,
            BuildURLConfig.getVidesLandingPageUrl(),
            this
        )
        getiNetworkRequest().performGetRequest(
            VideoLandingResponse::class.java, getRequestObject
        )
    }

    /**
     * Only codes 88 and 89 are acted on; both expect an AdInformation as the second argument, and
     * any other code returns without effect. Example: a slug part of abc gives the query
     * /search/-/abc, which is passed to the listing page.
     */
    override fun execute(vararg obj: Any) {
        val code = obj[0]
        val data = obj[1]

        if (code == 88 || code == 89) {
            val adInfo = data as AdInformation
            val adInfoPart: String = adInfo.adInfoPartForSearchUrlSlug
            val urlQuery = "/search/-/$adInfoPart"

            NavigationMediator.navigateToVideoSearchListingPage(context, urlQuery)
            return
        }


    }


    /**
     * Binds every view the screen uses from layoutView or the activity, wires the search bar and
     * back arrow, and sets up the main player. The suggestion click listener is built by its
     * getter here and handed to the helper once.
     */
    private fun initUI() {
        toolbarAndSearchContainer = layoutView.findViewById(R.id.toolbar_and_search_container)
        videoLandingContainer = layoutView.findViewById<View>(R.id.video_landing_container)

        rlSearchScreenFragment = layoutView.findViewById(R.id.rl_search_screen_fragment)

        tvSearchField = layoutView.findViewById<View>(R.id.tv_search_field_home_screen) as TextView
        tvSearchField.setOnClickListener {
            showSearchField()
        }
        tvSearchField.text = getString(R.string.start_searching_melvazo_videos)

        llSearchBarView = layoutView.findViewById(R.id.ll_search_bar_home_screen)

        freeHandSearchUIHelper = FreeHandSearchUIHelper()

        freeHandSearchUIHelper.init(context, layoutView, freeHandSearchOnItemClickListener)

        freeHandSearchUIHelper.searchField.hint = getString(R.string.start_searching_melvazo_videos)
        freeHandSearchUIHelper.setListeners()


        val backArrow = layoutView.findViewById<View>(R.id.iv_back_arrow_search_bar_home_screen) as ImageView
        backArrow.setOnClickListener { hideSearchFragmentOperations() }

        youtubePlayerView = findViewById(R.id.youtube_player_view)
        playListTogglerView = findViewById(R.id.pw_playlist_view_all_header)
        playListTogglerIcon = findViewById<View>(R.id.melvazo_playlist_videos_expand_icon) as TextView
        melvaZoPlaylistItems = findViewById<View>(R.id.melvaZoPlaylistItems) as CustomAdapterView
        dynamicContentContainer = findViewById(R.id.dynamicContentContainer)
        tvFeaturedVideoTitle = findViewById(R.id.tvFeaturedVideoTitle)

        initVideoUI()

        initReviews()
    }

    private fun initReviews() {
        rvVideoReviewSections = findViewById<View>(R.id.rvReviewsSection) as RecyclerView

    }

    private fun initVideoUI() {
        // Registering the player view as a lifecycle observer lets it follow the activity's
        // lifecycle, and onDestroy still releases it explicitly. This listener only styles the
        // controls: fullscreen, duration, seek bar and title on, YouTube button off.
        lifecycle.addObserver(youtubePlayerView)
        youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val playerUiController = DefaultPlayerUiController(youtubePlayerView, youTubePlayer)
                youtubePlayerView.setCustomPlayerUi(playerUiController.rootView)
                playerUiController.showFullscreenButton(true)
                playerUiController.showDuration(true)
                playerUiController.showSeekBar(true)
                playerUiController.showVideoTitle(true)
                playerUiController.showYouTubeButton(false)
            }
        })
    }

    /**
     * Rebuilt on each read. Source comes from the launching intent's extra and is null when the
     * intent has none; ScreenName comes from this screen's analytics name.
     */
    private val paramsForPlayVideo: EnumToStringValueHashMap
        private get() {
            val values = EnumToStringValueHashMap()
            values[EventParamKeys.Source] = intent.getStringExtra(EventParamKeys.Source.toString())
            values[EventParamKeys.ScreenName] = screenNameForAnalytics
            return values
        }

    /**
     * The first call adds a listener that waits for the player, stores it and only cues the video,
     * so playback does not start by itself. Later calls load the video, which starts playback at 0
     * seconds, and enter full screen at once.
     */
    private fun playVideo(videoId: String) {
        if (youtubePlayerObject != null) {
            youtubePlayerObject?.loadVideo(videoId, 0f)
            youtubePlayerView.enterFullScreen()
        } else {
            youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youtubePlayer: YouTubePlayer) {
                    DebugHelper.printData("onReady Video")
                    youtubePlayerObject = youtubePlayer
                    youtubePlayer.cueVideo(videoId, 0f)
                    youtubePlayerView.enterFullScreen()
                }

                // This listener stays attached after the first call, so every transition into
                // PLAYING, for later videos too, sends a PlayVideo event unless the activity is
                // finishing.
                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    super.onStateChange(youTubePlayer, state)
                    if (state == PlayerConstants.PlayerState.PLAYING && !isFinishing) {
                        DebugHelper.printData("tracking video play event")
                        trackEvent(Events.PlayVideo, paramsForPlayVideo)
                    }
                }
            })
        }
    }

    /**
     * A new listener is built each time the getter is read. The clicked suggestion must be an
     * AdInformation or the cast throws; the helper's ignore flag is set before the search starts.
     */
    private val freeHandSearchOnItemClickListener: AdapterView.OnItemClickListener
        private get() = AdapterView.OnItemClickListener { parent, view, position, id ->
            freeHandSearchUIHelper.setIgnoreAlgoliaResults(true)
            val adInformation = parent.adapter.getItem(position) as AdInformation
            searchWithSelectedAdInfo(adInformation)
        }

    /**
     * Hides the drop-down and the keyboard first, then reuses execute with code 89, which
     * navigates to the search listing for this ad information.
     */
    private fun searchWithSelectedAdInfo(adInformation: AdInformation) {
        freeHandSearchUIHelper.hideDropDown()
        freeHandSearchUIHelper.hideKeyBoardForSearchFieldFocus(window)
        execute(89, adInformation)
    }

    /**
     * Releases the main player; players opened in review dialogs release themselves when their
     * dialog is dismissed.
     */
    override fun onDestroy() {
        super.onDestroy()
        youtubePlayerView.release()
    }


    /**
     * Example: a 48 px search field under a 56 px toolbar gives 104, so the slide starts 104 px
     * below the bar's resting place. The slide and the fade run at the same time, and the search
     * fragment opens only when the fade ends.
     */
    private fun showSearchField() {

        val valueForTransition = tvSearchField.height + toolbar.height
        DebugHelper.printData("valueForTransition : $valueForTransition")

        startSearchFieldTransitionAnimation(valueForTransition)
        startBackgroundFadeOutAnimation()
    }


    /**
     * The view state switches when the animation starts, not when it ends: the toolbar container
     * becomes gone and the search bar visible while the translation runs.
     */
    private fun startSearchFieldTransitionAnimation(valueForTransition: Int) {
        val animation: Animation = TranslateAnimation(
            0.0f, 0.0f, valueForTransition.toFloat(), 0.0f
        )
        animation.duration = SEARCH_BAR_TRANSITION_DURATION.toLong()

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                toolbarAndSearchContainer.visibility = View.GONE
                llSearchBarView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })

        toolbarAndSearchContainer.startAnimation(animation)
    }

    /**
     * Back or finish while the search fragment is visible closes the search and keeps the
     * activity; only a second finish leaves the screen.
     */
    override fun finish() {
        if (rlSearchScreenFragment.visibility == View.VISIBLE) {
            hideSearchFragmentOperations()
        } else {
            super.finish()
        }
    }

    /**
     * The end of the fade opens the search fragment, shows its container and raises the keyboard;
     * the isFinishing check keeps these steps from running if the activity is closing when the 200
     * ms elapse.
     */
    private fun startBackgroundFadeOutAnimation() {

        val animation: Animation = AlphaAnimation(1.0f, 0.0f)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = MAIN_CONTENT_FADE_OUT_DURATION.toLong()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (!isFinishing) {

                    openSearchFragment()

                    rlSearchScreenFragment.visibility = View.VISIBLE
                    freeHandSearchUIHelper.openKeyBoard(window)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        videoLandingContainer.startAnimation(animation)
    }


    /**
     * Hides the landing content and resets the helper's search mode and text before adding a new
     * search fragment, so each opening starts empty.
     */
    private fun openSearchFragment() {

        dynamicContentContainer.visibility = View.GONE
        freeHandSearchUIHelper.setShowingAlgoliaSearch(false)
        freeHandSearchUIHelper.clearSearchField()

        val searchFragment: FreeHandSearchFragmentBase = NewCarFreeHandSearchFragment(true)
        showFragment(searchFragment)
    }

    /**
     * The tag is the one hideSearchFragmentOperations looks up to remove this fragment. commit is
     * asynchronous, so the fragment attaches after the current main-thread work finishes.
     */
    private fun showFragment(searchFragment: FreeHandSearchFragmentBase) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.rl_search_screen_fragment,
            searchFragment,
            "SEARCH_FRAGMENT_HOME"
        )
        transaction.commit()
    }

    override fun getScreenTitle(): String {
        return getString(R.string.melvazo_videos_landing_title)
    }

    /**
     * Results from the search fragment feed the suggestion drop-down through the helper.
     */
    override fun setSelectionResults(results: List<ISelectionListRecord>) {
        freeHandSearchUIHelper.setSuggestionsAdapter(results)
    }

    override fun closeSearchFragment() {
        hideSearchFragmentOperations()
    }

    /**
     * Reverses showSearchField: landing content and toolbar return, the search bar and fragment
     * container are hidden, the keyboard closes and the text is cleared, then the tagged fragment
     * is removed. It runs from the back arrow, from finish and from closeSearchFragment.
     */
    private fun hideSearchFragmentOperations() {
        dynamicContentContainer.visibility = View.VISIBLE

        freeHandSearchUIHelper.hideKeyBoardForSearchFieldFocus(window)
        rlSearchScreenFragment.visibility = View.GONE
        llSearchBarView.visibility = View.GONE
        toolbarAndSearchContainer.visibility = View.VISIBLE

        freeHandSearchUIHelper.clearSearchField()

        val transaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag("SEARCH_FRAGMENT_HOME")
        // Nothing is removed if no search fragment was added. An example is a close
        // that runs before the fade-out has finished.
        if (fragment != null) transaction.remove(fragment)
        transaction.commit()


        // Runs on every close, whether or not a fragment was found.
        SearchActivitiesUtil.writeAdsStatusToFile(context)
    }


    /**
     * Only the playlist header is registered with this listener, by setListeners; clicks with any
     * other id are ignored.
     */
    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.pw_playlist_view_all_header) {
            togglePlayList()
        }
    }

    /**
     * Current visibility decides the direction: a visible list collapses to gone and shows a down
     * arrow, otherwise the list expands and shows an up arrow.
     */
    private fun togglePlayList() {
        if (melvaZoPlaylistItems.visibility == View.VISIBLE) {
            AnimationUtility.collapseGone(
                melvaZoPlaylistItems,
                0.2f
            )
            playListTogglerIcon.setText(R.string.ic_arrow_down)
        } else {
            playListTogglerIcon.setText(R.string.ic_arrow_up)
            AnimationUtility.expand(
                melvaZoPlaylistItems,
                0.2f
            )
        }
    }

    /**
     * Skipped while finishing, so no dialog is shown on a closing activity; the error DTO is
     * asserted non-null.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        if (!isFinishing) {
            hideprogressDialog()
            NetworkUtils.onError(this, errorResponseDTO!!.message)
            return
        }
    }

    /**
     * The featured list must be present, or the assertion throws. The playlist gets all featured
     * videos and the first one is played; an empty list leaves the player idle.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (!isFinishing) {
            hideprogressDialog()
            dynamicContentContainer.visibility = View.VISIBLE
            val videoLandingResponse =
                responseDTO!!.responseObject as VideoLandingResponse
            val videoReviewDetails: List<VideoReviewDetail> =
                videoLandingResponse.featured!!
            val onClickListener = videoSelectionClickListener
            melvaZoPlaylistItems.setAdapter(VideoPlayListAdapter(
                videoReviewDetails,
                onClickListener, this
            ))

            if (videoLandingResponse.featured!!.isNotEmpty()) {
                showVideo(videoLandingResponse.featured!![0])
            }

            // byCategory may be null, in which case no review sections are built.
            val mapData = videoLandingResponse.byCategory
            if (mapData != null) {

                // Only categories that actually contain videos get a section
                val filteredMap = mapData.filter { !it.value.isNullOrEmpty() }
                    .mapValues { it.value as List<VideoReviewDetail> }
                // LinkedHashMap keeps the order in which filter returned the categories, which
                // follows the response map's iteration order. Example: {suv: [a, b], coupe: []}
                // yields one section, suv.
                val videoReviewSectionsAdapter =
                    VideoReviewSectionsAdapter(
                        context,
                        LinkedHashMap(filteredMap),
                        reviewSectionVideoClickListener
                    )

                rvVideoReviewSections.adapter = videoReviewSectionsAdapter


                val dataForEvent = ArrayList<String?>()
                for ((key, value) in filteredMap) {
                    if (value.isEmpty()) {
                        dataForEvent.add(StringUtils.getWordAgainstCamelCaseString(key))
                    }
                }
            }
        }
    }

    /**
     * Each tap opens a dialog with a newly inflated player view. Its lifecycle observer is added
     * before the dialog shows and is removed, and the player released, on dismiss, so closing the
     * dialog frees that player. The tapped view must carry a VideoReviewDetail under the
     * selected_index tag.
     */
    private val reviewSectionVideoClickListener: View.OnClickListener
        private get() = View.OnClickListener { view ->
            val videoReviewDetail =
                view.getTag(R.string.selected_index) as VideoReviewDetail
            val factory = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val viewWithCustomizedLayout = factory.inflate(R.layout.item_video_list, null)
            val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
            builder.setView(viewWithCustomizedLayout)

            val playerView: YouTubePlayerView =
                viewWithCustomizedLayout.findViewById(R.id.playerView)
            val dialog = builder.create()
            dialog.setOnDismissListener {
                lifecycle.removeObserver(playerView)
                playerView.release()
            }
            lifecycle.addObserver(playerView)
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            playerView.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    val playerUiController = DefaultPlayerUiController(playerView, youTubePlayer)
                    playerView.setCustomPlayerUi(playerUiController.rootView)
                    playerUiController.showFullscreenButton(true)
                    playerUiController.showDuration(true)
                    playerUiController.showSeekBar(true)
                    playerUiController.showVideoTitle(true)
                    // The title must not be null here, or the non-null assertion throws.
                    playerUiController.setVideoTitle(videoReviewDetail.title!!)
                    playerUiController.showYouTubeButton(false)
                    val videoYoutubeId = videoReviewDetail.youtubeId
                    // A review with no YouTube id shows an error and closes the dialog instead of
                    // leaving an empty player open.
                    if (videoYoutubeId != null) {
                        youTubePlayer.loadVideo(videoYoutubeId, 0f)
                        playerView.enterFullScreen()
                    } else {
                        CustomDialogBox.showDialogWithoutTitle(
                            context,
                            context.getString(R.string.invalid_video_error)
                        )
                        dialog.dismiss()
                    }
                }
            })
        }

    /**
     * Unlike the review dialog, a null youtubeId throws here because of the assertion; the title
     * label is updated after playback has been requested.
     */
    private fun showVideo(videoReviewDetail: VideoReviewDetail) {
        val videoYoutubeId = videoReviewDetail.youtubeId!!
        playVideo(videoYoutubeId)
        tvFeaturedVideoTitle.text = videoReviewDetail.title
    }

    /**
     * Used by the playlist adapter: plays the tapped video in the main player and scrolls the
     * landing container back to its origin.
     */
    private val videoSelectionClickListener: View.OnClickListener
        private get() = View.OnClickListener { view ->
            val videoReviewDetail =
                view.getTag(R.string.selected_index) as VideoReviewDetail
            showVideo(videoReviewDetail)
            videoLandingContainer.scrollTo(0, 0)
        }

    /**
     * If notifications are already enabled and permitted, the flag is cleared at once, retries are
     * cleared and the settings sheet is shown. Otherwise the user is sent to system settings, and
     * onResume finishes the check on return.
     */
    override fun onTryNowPressed() {
        checkPushPermission = true
        if (pushPreferencesHelper!!.areNotificationsEnabled() && pushPreferencesHelper!!.isPermissionGranted()) {
            checkPushPermission = false
            pushPreferencesHelper!!.clearRetries(pushPreferenceKey)
            PushSettingsBottomSheet(pushPreferenceKey).show(supportFragmentManager, "")
        } else {
            pushPreferencesHelper!!.openNotificationSettings()
        }
    }

    /**
     * Throws if read before onCreate has created the helper.
     */
    override val pushPreferenceHelper: PushPreferencesHelper get() {
        return pushPreferencesHelper!!
    }

    /**
     * Counts a denial under the same key that onCreate uses for its reminder timing.
     */
    override fun onPermissionRequestDenied() {
        pushPreferencesHelper!!.updatePermissionDeniedCount(pushPreferenceKey)
    }

    /**
     * Runs on every resume but acts only after onTryNowPressed has sent the user to settings; the
     * flag is cleared first, so the check happens once. If notifications are still disabled or not
     * permitted, or the user is logged out, a denial is counted.
     */
    override fun onResume() {
        super.onResume()
        if (checkPushPermission) {
            checkPushPermission = false

            if (UserAuthentication.isUserLoggedIn() && pushPreferencesHelper!!.areNotificationsEnabled() && pushPreferencesHelper!!.isPermissionGranted()) {
                pushPreferencesHelper!!.clearRetries(pushPreferenceKey)
                PushSettingsBottomSheet(pushPreferenceKey).show(supportFragmentManager, "")
            } else {
                pushPreferencesHelper!!.updatePermissionDeniedCount(pushPreferenceKey)
            }
        }
    }

    /**
     * Layout resource for this screen; initUI expects it to contain every id it looks up.
     */
    override fun getContentViewResId(): Int {
        return R.layout.layout_video_landing
    }

    override fun getScreenNameForAnalytics(): String {
        return "VideoLanding"
    }

    override fun resumeState() {
    }
}
