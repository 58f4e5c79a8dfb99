/*
 * Shows testimonials in a RecyclerView, choosing for each item either a picture row or a YouTube
 * video row. getItemViewType picks the row from the item's video_url, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder passes the position to that holder's bind, which
 * fills the text and rating and then calls setImage or setVideo. Video rows keep their player
 * state in the inline YouTubePlayerView's tag across recycling. Each video bind also builds a
 * dialog whose own player plays the same video when the row is tapped.
 */
package com.melvazo.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.melvazo.R
import com.melvazo.dto.productpages.TestimonialsData
import com.melvazo.utils.ImageLoadingModule
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

/**
 * The list is read on every count, type and bind, so it must be non-null whenever the RecyclerView
 * asks. The two layout ids are inflated as given, and activity serves both inflation and the video
 * dialog.
 */
class TestimonialHorizontalWidgetAdapter(
    var resultTestimonial: ArrayList<TestimonialsData>?,
    var layoutTestimonialsImageItem: Int,
    var layoutTestimonialVideoItem: Int,
    var activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * These are the row types returned by getItemViewType: 1 for the picture layout and 2 for the
     * video layout.
     */
    companion object {
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var message: TextView
        var imageText: TextView
        var imageView: SimpleDraweeView
        var locationText: TextView
        var ratingBar: SimpleRatingBar

        init {
            message = itemView.findViewById(R.id.tv_testimonial_person_name)
            imageText = itemView.findViewById(R.id.tv_testimonial_text)
            imageView = itemView.findViewById(R.id.iv_testimonial_item_main_pic)
            locationText = itemView.findViewById(R.id.tv_testimonial_location)
            ratingBar = itemView.findViewById(R.id.rb_testimonial_rating)
        }

        fun bind(i: Int) {
            // A null list gives a null model here, so every text is set to null and the rating
            // falls back to 0.
            val recyclerViewModel: TestimonialsData? = resultTestimonial?.get(i)
            message.setText(recyclerViewModel?.name)
            imageText.setText(recyclerViewModel?.feedback)
            locationText.setText(recyclerViewModel?.location)
            ratingBar.setRating(recyclerViewModel?.rating?.toFloat() ?: 0f)
            setImage(recyclerViewModel, imageView)
        }

    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var message: TextView
        var videoText: TextView
        var cardView: FrameLayout
        var videoView: YouTubePlayerView
        var locationText: TextView
        var ratingBar: SimpleRatingBar

        init {
            message = itemView.findViewById(R.id.tv_testimonial_video_person_name)
            videoText = itemView.findViewById(R.id.tv_testimonial_video_text)
            cardView = itemView.findViewById(R.id.frameLayout2)
            videoView = itemView.findViewById(R.id.iv_testimonial_item_main_video)
            locationText = itemView.findViewById(R.id.tv_testimonial_video_location)
            ratingBar = itemView.findViewById(R.id.rb_testimonial_rating)
        }

        fun bind(i: Int) {
            val recyclerViewModel: TestimonialsData? = resultTestimonial?.get(i)
            message.setText(recyclerViewModel?.name)
            videoText.setText(recyclerViewModel?.feedback)
            locationText.setText(recyclerViewModel?.location)
            ratingBar.setRating(recyclerViewModel?.rating?.toFloat() ?: 0f)
            // setVideo gets this holder's own views, so its click listeners stay on this row until
            // the next bind replaces them.
            setVideo(recyclerViewModel, videoView, activity, itemView.rootView, cardView)
        }

    }

    /**
     * Any viewType other than VIEW_TYPE_ONE gets the video layout and holder, which
     * onBindViewHolder relies on when it casts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: RecyclerView.ViewHolder? = null
        if (viewType == VIEW_TYPE_ONE) {
            val v =
                LayoutInflater.from(activity).inflate(layoutTestimonialsImageItem, parent, false)
            view = ImageViewHolder(v)
        } else {
            val v =
                LayoutInflater.from(activity).inflate(layoutTestimonialVideoItem, parent, false)
            view = VideoViewHolder(v)
        }
        return view
    }

    /**
     * Passes the item's picture URL, or null when the item is null, to ImageLoadingModule for the
     * drawee view.
     */
    fun setImage(recyclerViewModel: TestimonialsData?, imageView: SimpleDraweeView) {
        ImageLoadingModule.loadImageWithUrlString(
            recyclerViewModel?.picture,
            imageView
        )
    }

    /**
     * Cues the item's video on the inline player, then builds a dialog for this bind that a tap on
     * view or cardView opens to play the same video in a second player.
     */
    fun setVideo(
        testimonialsData: TestimonialsData?,
        youtubePlayerView: YouTubePlayerView,
        activity: Activity,
        view: View,
        cardView: FrameLayout
    ) {
        // Both click listeners capture these locals, so the dialog reuses the id found when this
        // item's video was cued on the inline player; clicking before that leaves youtubeId as ""
        // and loads nothing useful.
        var youtubePlayer: YouTubePlayer? = null
        var youtubeId: String? = ""
        // Turned off so the explicit initialize call below is allowed.
        youtubePlayerView?.enableAutomaticInitialization = false

        // The library allows a view to be initialized once, so only a view's first bind does it. Its
        // tag holds the latest bind's listener while the player loads, then the ready player, on
        // which a recycled holder's bind cues its own video.
        val inlinePlayerListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val latestListener = youtubePlayerView.tag
                // Only the first onReady for a view finds a listener here. Once the tag is a
                // player, recycled binds skip the UI setup and go straight to cueing.
                if (latestListener !is YouTubePlayer) {
                    youtubePlayerView.tag = youTubePlayer
                    val playerUiController = DefaultPlayerUiController(youtubePlayerView, youTubePlayer)
                    // The play/pause, YouTube and fullscreen buttons are hidden on the inline
                    // player, so full screen happens only in the dialog.
                    youtubePlayerView.setCustomPlayerUi(playerUiController.rootView)
                    playerUiController.showPlayPauseButton(false)
                    playerUiController.showYouTubeButton(false)
                    playerUiController.showFullscreenButton(false)
                    // A bind made while the player loaded cues its item's video instead.
                    if (latestListener !== this) {
                        (latestListener as YouTubePlayerListener).onReady(youTubePlayer)
                        // Returns so this older listener does not also cue its own, stale item on
                        // the shared player.
                        return
                    }
                }
                // The id is the text after the first "=" up to the next "=" or "&", so
                // "watch?v=abc&t=10" gives "abc". A URL with neither "="
                // nor "shorts/" cues nothing, so the player stays empty, or keeps the video a
                // recycled holder cued before.
                if (testimonialsData?.video_url != null) {
                    // The "=" form is tested first, so the "shorts/" form is used only for URLs
                    // that contain no "=".
                    if (testimonialsData?.video_url?.contains("=") == true && testimonialsData.video_url!!.split(
                            "="
                        ).size > 1
                    ) {
                        youtubeId = testimonialsData.video_url!!.split("=")[1].substringBefore("&")
                        youTubePlayer.cueVideo(youtubeId!!, 0f)
                    } else if (testimonialsData?.video_url?.contains("shorts/") == true && testimonialsData.video_url!!.split(
                            "shorts/"
                        ).size > 1
                    ) {
                        // Everything after "shorts/" becomes the id, so "youtube.com/shorts/xyz"
                        // gives "xyz". A second "shorts/" would cut the id there.
                        youtubeId = testimonialsData.video_url!!.split("shorts/")[1]
                        youTubePlayer.cueVideo(youtubeId!!, 0f)
                    }
                }
            }
        }
        when (val readyPlayer = youtubePlayerView.tag) {
            is YouTubePlayer -> inlinePlayerListener.onReady(readyPlayer)
            // The tag is set before initialize so that onReady sees this listener as the latest
            // one and does the UI setup itself.
            null -> {
                youtubePlayerView.tag = inlinePlayerListener
                youtubePlayerView.initialize(inlinePlayerListener)
            }
            // Still loading: this bind's listener takes over once the player is ready.
            else -> youtubePlayerView.tag = inlinePlayerListener
        }

        // Inflating and Youtube Player Configuration for Fullscreen

        val viewDialog = (activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.item_video_list,
            null
        )
        // A new dialog and dialog player view are made on every bind of a video row, so each
        // bind's listeners open only that bind's dialog.
        val builder = AlertDialog.Builder(activity!!, R.style.MyDialogStyle)

        builder.setView(viewDialog)

        val youTubePlayerView = viewDialog.findViewById<YouTubePlayerView>(R.id.playerView)
        val dialog = builder.create()

        // The first tap initializes the dialog's player; later taps reuse youtubePlayer and load
        // youtubeId straight away.
        view.setOnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            if (youtubePlayer != null) {
                youtubeId?.let { youtubePlayer!!.loadVideo(it, 0f) }
            } else youTubePlayerView?.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    youtubePlayer = youTubePlayer
                    // If the dialog was dismissed before the player got ready, nothing loads now.
                    // The next tap then finds youtubePlayer set and loads the video without
                    // entering full screen.
                    if (dialog != null && dialog.isShowing) {
                        youtubeId?.let {
                            youTubePlayer.loadVideo(it, 0f)
                        }

                        // Enabling fullscreen for the dialog player view
                        youTubePlayerView.enterFullScreen()
                    }
                }
            })
        }

        // This follows the same flow as the view's listener and shares youtubePlayer and
        // youtubeId, so whichever tap readies the dialog player first, the other reuses it.
        cardView.setOnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            if (youtubePlayer != null) {
                youtubeId?.let { youtubePlayer!!.loadVideo(it, 0f) }
            } else youTubePlayerView?.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    youtubePlayer = youTubePlayer
                    if (dialog != null && dialog.isShowing) {
                        youtubeId?.let {
                            youTubePlayer.loadVideo(it, 0f)
                        }

                        // Enabling fullscreen for the dialog player view
                        youTubePlayerView.enterFullScreen()
                    }
                }
            })
        }

    }


    /**
     * The cast matches the holder made in onCreateViewHolder because both use getItemViewType for
     * the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_ONE) {
            (holder as ImageViewHolder).bind(position)
        } else {
            (holder as VideoViewHolder).bind(position)
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null here, as !! throws otherwise.
        return resultTestimonial!!.size
    }

    override fun getItemViewType(position: Int): Int {
        val testimonialResult = resultTestimonial?.get(position)
        // Any video_url other than the empty string, null included, picks the video row. For
        // example, "" shows the picture row and "watch?v=abc" shows the video row.
        if (testimonialResult?.video_url != "")
            return VIEW_TYPE_TWO
        else
            return VIEW_TYPE_ONE
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}
