/*
 * Binds a video item into a recycler row and plays it in a dialog when the row is tapped. Each
 * bind method loads a thumbnail from a URL built from the video's youtubeId, inflates a new dialog
 * layout and ties that layout's player view to the given lifecycle. The first tap initializes the
 * player, and its onReady sets up the default controls. If the dialog is still open, onReady then
 * loads the video and goes full screen; later taps load the video into the stored player. The
 * playerView field is shared by every bind; bindRowPlayerView releases the view from the previous
 * bind before taking the new one.
 */
package com.melvazo.viewholder.productpages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.ImageLoadingModule
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class LatestVideosViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Thumbnail target for the row binds; the header bind uses ivVideoHeader instead.
     */
    var ivVideo: SimpleDraweeView
    var tvTitle: TextView
    /**
     * Holds the most recent dialog's player view and is replaced on every bind; it stays unset
     * until the first bind, so reads must be guarded with isInitialized.
     */
    lateinit var playerView: YouTubePlayerView

    //title + image
    var tvTitleHeader: TextView
    var ivVideoHeader: SimpleDraweeView

    /**
     * Looks up all four child views once per holder, so later binds reuse them instead of
     * searching the row again.
     */
    init {
        ivVideo = view.findViewById(R.id.ivVideo)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvTitleHeader = view.findViewById(R.id.tvTitleHeader)
        ivVideoHeader = view.findViewById(R.id.ivVideoHeader)
    }

    /**
     * Builds the dialog and player once per bind, but creates the player itself only on the first
     * tap.
     */
    fun updateUi(
        videoDetails: VideoDetails,
        lifecycle: Lifecycle,
        context: Context
    ) {
        // The id goes to the URL builder as is, including when it is null.
        ImageLoadingModule.loadImageWithUrlString(
            BuildURLConfig.getYoutubeThumbnailUrl(videoDetails.youtubeId),
            ivVideo
        )

        //video dialog
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No parent is given because the dialog, not the row, becomes the layout's parent through
        // setView.
        val alertLayout = li.inflate(R.layout.item_video_list, null)
        val alertDialog = AlertDialog.Builder(context, R.style.MyDialogStyle)
        alertDialog.setView(alertLayout)
        val dialog = alertDialog.create()
        // Each bind creates a new dialog and player view, so a recycled holder never opens the
        // dialog from an earlier item.
        val rowPlayerView = bindRowPlayerView(alertLayout, lifecycle)

        tvTitle.text = videoDetails.title

        // Player handed out by the first onReady, reused on later clicks
        var currentPlayer: YouTubePlayer? = null

        // This replaces any listener from an earlier bind; the new one holds this bind's dialog,
        // player view and currentPlayer.
        view.setOnClickListener {
            // The dialog is shown before initialize, so the isShowing check in onReady sees it
            // open unless the user has already dismissed it.
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            // The captured var is copied to a local so it can be smart-cast to non-null.
            val player = currentPlayer
            if (player != null) {
                // Every later tap restarts the video at 0 seconds; a null youtubeId leaves the
                // player as it was.
                videoDetails.youtubeId?.let { player.loadVideo(it, 0f) }
            } else {
                rowPlayerView.initialize(youTubePlayerListener = object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // The controller's view replaces the player's built-in UI; the show calls
                        // below switch on the fullscreen button, duration, seek bar and title, and
                        // hide the YouTube button.
                        val playerUiController = DefaultPlayerUiController(rowPlayerView, youTubePlayer)
                        rowPlayerView.setCustomPlayerUi(playerUiController.rootView)
                        playerUiController.showFullscreenButton(true)
                        playerUiController.showDuration(true)
                        playerUiController.showSeekBar(true)
                        playerUiController.showVideoTitle(true)
                        videoDetails.title?.let { playerUiController.setVideoTitle(it) }
                        playerUiController.showYouTubeButton(false)
                        // Storing the player here sends every later tap on this bind through the
                        // loadVideo branch above.
                        currentPlayer = youTubePlayer
                        // If the dialog is dismissed before the player is ready, the player is
                        // kept but nothing loads until the next tap.
                        if (dialog.isShowing) {
                            videoDetails.youtubeId?.let { youTubePlayer.loadVideo(it, 0f) }
                            rowPlayerView.enterFullScreen()
                        }
                    }
                })
            }
        }
    }

    /**
     * Follows the same flow as the three-argument updateUi, except that each tap also calls
     * trackEventForVideo.
     */
    fun updateUi(
        videoDetails: VideoDetails,
        lifecycle: Lifecycle,
        context: Context,
        actionLabel: String
    ) {

        ImageLoadingModule.loadImageWithUrlString(
            BuildURLConfig.getYoutubeThumbnailUrl(videoDetails.youtubeId),
            ivVideo
        )


        //video dialog
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val alertLayout = li.inflate(R.layout.item_video_list, null)
        val alertDialog = AlertDialog.Builder(context, R.style.MyDialogStyle)
        alertDialog.setView(alertLayout)
        val rowPlayerView = bindRowPlayerView(alertLayout, lifecycle)
        val dialog = alertDialog.create()

        tvTitle.text = videoDetails.title

        var currentPlayer: YouTubePlayer? = null

        view.setOnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            // This call comes before the player check, so it runs on first and repeat taps alike.
            trackEventForVideo()
            val player = currentPlayer
            if (player != null) {
                videoDetails.youtubeId?.let { player.loadVideo(it, 0f) }
            } else {
                rowPlayerView.initialize(youTubePlayerListener = object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        val playerUiController = DefaultPlayerUiController(rowPlayerView, youTubePlayer)
                        rowPlayerView.setCustomPlayerUi(playerUiController.rootView)
                        playerUiController.showFullscreenButton(true)
                        playerUiController.showDuration(true)
                        playerUiController.showSeekBar(true)
                        playerUiController.showVideoTitle(true)
                        videoDetails.title?.let { playerUiController.setVideoTitle(it) }
                        playerUiController.showYouTubeButton(false)
                        currentPlayer = youTubePlayer
                        if (dialog.isShowing) {
                            videoDetails.youtubeId?.let { youTubePlayer.loadVideo(it, 0f) }
                            rowPlayerView.enterFullScreen()
                        }
                    }
                })
            }
        }
    }

    fun trackEventForVideo() {
    }

    /**
     * Header version: it loads into ivVideoHeader and tvTitleHeader and sets playerView directly
     * instead of going through bindRowPlayerView.
     */
    fun updateHeaderUI(
        videoDetails: VideoDetails,
        lifecycle: Lifecycle,
        context: Context
    ) {

        ImageLoadingModule.loadImageWithUrlString(
            BuildURLConfig.getYoutubeThumbnailUrl(videoDetails.youtubeId),
            ivVideoHeader
        )


        //video dialog
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val alertLayout = li.inflate(R.layout.item_video_list, null)
        val alertDialog = AlertDialog.Builder(context, R.style.MyDialogStyle)
        alertDialog.setView(alertLayout)
        playerView = alertLayout.findViewById(R.id.playerView)
        val dialog = alertDialog.create()
        // The header's player view follows the lifecycle in the same way as the row's.
        lifecycle.addObserver(playerView)

        tvTitleHeader.text = videoDetails.title

        var currentPlayer: YouTubePlayer? = null

        // Only the header image opens the dialog, not the whole row.
        ivVideoHeader.setOnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            val player = currentPlayer
            if (player != null) {
                videoDetails.youtubeId?.let { player.loadVideo(it, 0f) }
            } else {
                // This reads the playerView field when the tap happens.
                playerView.initialize(youTubePlayerListener = object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        val playerUiController = DefaultPlayerUiController(playerView, youTubePlayer)
                        playerView.setCustomPlayerUi(playerUiController.rootView)
                        playerUiController.showFullscreenButton(true)
                        playerUiController.showDuration(true)
                        playerUiController.showSeekBar(true)
                        playerUiController.showVideoTitle(true)
                        videoDetails.title?.let { playerUiController.setVideoTitle(it) }
                        playerUiController.showYouTubeButton(false)
                        currentPlayer = youTubePlayer
                        if (dialog.isShowing) {
                            videoDetails.youtubeId?.let { youTubePlayer.loadVideo(it, 0f) }
                            playerView.enterFullScreen()
                        }
                    }
                })
            }
        }
    }

    /**
     * Same flow as the three-argument updateUi, but tvTitle is left untouched; the title still
     * reaches the player's controller in onReady.
     */
    fun updateUiAccessoriesBeta(
        videoDetails: VideoDetails,
        lifecycle: Lifecycle,
        context: Context
    ) {


        ImageLoadingModule.loadImageWithUrlString(
            BuildURLConfig.getYoutubeThumbnailUrl(videoDetails.youtubeId),
            ivVideo
        )

        //video dialog
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val alertLayout = li.inflate(R.layout.item_video_list, null)
        val alertDialog = AlertDialog.Builder(context, R.style.MyDialogStyle)
        alertDialog.setView(alertLayout)
        val dialog = alertDialog.create()
        val rowPlayerView = bindRowPlayerView(alertLayout, lifecycle)


        var currentPlayer: YouTubePlayer? = null

        view.setOnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            val player = currentPlayer
            if (player != null) {
                videoDetails.youtubeId?.let { player.loadVideo(it, 0f) }
            } else {
                rowPlayerView.initialize(youTubePlayerListener = object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        val playerUiController = DefaultPlayerUiController(rowPlayerView, youTubePlayer)
                        rowPlayerView.setCustomPlayerUi(playerUiController.rootView)
                        playerUiController.showFullscreenButton(true)
                        playerUiController.showDuration(true)
                        playerUiController.showSeekBar(true)
                        playerUiController.showVideoTitle(true)
                        videoDetails.title?.let { playerUiController.setVideoTitle(it) }
                        playerUiController.showYouTubeButton(false)
                        currentPlayer = youTubePlayer
                        if (dialog.isShowing) {
                            videoDetails.youtubeId?.let { youTubePlayer.loadVideo(it, 0f) }
                            rowPlayerView.enterFullScreen()
                        }
                    }
                })
            }
        }
    }

    /**
     * The player view of a row's new dialog. The one an earlier bind of this holder made is
     * released and no longer follows the lifecycle.
     */
    private fun bindRowPlayerView(alertLayout: View, lifecycle: Lifecycle): YouTubePlayerView {
        // Reading an unset lateinit throws, so this check lets the first bind skip the cleanup.
        if (::playerView.isInitialized) {
            // The observer is removed first, so lifecycle callbacks no longer reach the view that
            // is being released.
            lifecycle.removeObserver(playerView)
            playerView.release()
        }
        // The new view comes from the layout just inflated for this bind's dialog.
        playerView = alertLayout.findViewById(R.id.playerView)
        lifecycle.addObserver(playerView)
        return playerView
    }

}
