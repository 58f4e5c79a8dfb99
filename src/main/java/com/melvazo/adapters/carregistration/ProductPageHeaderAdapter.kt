/*
 * Binds a list of landing-page sections to rows that all use one header layout. For each row, the
 * item's subType decides which views are visible, which h2 title is shown and which nested list
 * gets a ProductPageChildAdapter built from the whole DTO. Only the registration-works section
 * shows a YouTube preview. That preview's player is kept in the preview view's tag across binds,
 * and a tap opens a second player in a dialog. updateList swaps in a copy of a new list and
 * redraws every row.
 */
package com.melvazo.adapters.carregistration

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.activities.car.newProductLandingPage.NewProductLandingPageActivity
import com.melvazo.databinding.HeaderLayoutBinding
import com.melvazo.databinding.ProductPageVideoLayoutBinding
import com.melvazo.dto.carregistrationproduct.ProductPageCarRegistrationDTO
import com.melvazo.utils.DividerItemDecorator
import com.melvazo.utils.gone
import com.melvazo.utils.visible
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

/**
 * dataSet is the list each bind reads by position, and updateList replaces it. activity is used to
 * inflate views and to host the video dialog, and it is also passed with the other two arguments
 * to every child adapter.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "IMPLICIT_CAST_TO_ANY", "IMPLICIT_CAST_TO_ANY")
internal class ProductPageHeaderAdapter(
    @JvmField var dataSet: ArrayList<ProductPageCarRegistrationDTO>,
    private var activity: Activity,
    private var newProductLandingPageActivity: NewProductLandingPageActivity,
    private var productType: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the only holder type the adapter creates. Its binding gives each subType branch
     * direct access to the views it toggles.
     */
    class HeaderTypeViewHolder(var binding: HeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is ignored, so every row is inflated from the same header layout. attachToParent is
     * false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HeaderLayoutBinding.inflate(
            LayoutInflater.from(activity), parent, false
        )
        return HeaderTypeViewHolder(binding)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this branch always matches.
        when (holder) {
            is HeaderTypeViewHolder -> {
                // The video container is hidden first, and only the registration-works branch
                // shows it again. A holder recycled from that section therefore does not show the
                // video in another section.
                holder.binding.videoContainer.gone()

                // A subType that matches no branch leaves the other views as they were after
                // their last bind. Each branch sets only some of the views, so a recycled holder
                // can keep the visibility state of another section.
                when (dataSet[position].subType) {
                    NewProductLandingPageActivity.TYPE_PRODUCT_HEADER -> {
                        holder.binding.childRecyclerview.visible()
                        holder.binding.cardView.gone()
                        // This header section has no title, so tvHeaderTitle is hidden.
                        holder.binding.tvHeaderTitle.gone()
                        // A new child adapter is built on each bind and replaces whatever adapter
                        // the recycled holder held. It receives the whole DTO rather than a
                        // sub-list.
                        holder.binding.childRecyclerview.adapter = ProductPageChildAdapter(
                            dataSet[position], activity,
                            newProductLandingPageActivity, productType
                        )
                    }

                    // This is the only branch that calls setVideoLayout. It passes the nested
                    // video binding and a URL that can be null.
                    NewProductLandingPageActivity.TYPE_HOW_REGISTRATION_WORKS -> {
                        holder.binding.childRecyclerview.visible()
                        holder.binding.cardView.gone()
                        holder.binding.tvHeaderTitle.visibility = View.VISIBLE
                        // When howItWorks is null, the title is left empty. The same applies to
                        // the other h2 titles below.
                        holder.binding.tvHeaderTitle.text =
                            dataSet[position].howItWorks?.h2.orEmpty()
                        holder.binding.videoContainer.visibility = View.VISIBLE
                        setVideoLayout(
                            holder.binding.videoLayout, dataSet[position].howItWorks?.videoURL
                        )
                        holder.binding.childRecyclerview.adapter = ProductPageChildAdapter(
                            dataSet[position], activity,
                            newProductLandingPageActivity, productType
                        )
                    }

                    NewProductLandingPageActivity.TYPE_HOW_IT_WORKS -> {
                        holder.binding.childRecyclerview.visible()
                        holder.binding.cardView.gone()
                        holder.binding.tvHeaderTitle.visibility = View.VISIBLE
                        holder.binding.tvHeaderTitle.text =
                            dataSet[position].howPartnerWorkShop?.h2.orEmpty()

                        holder.binding.childRecyclerview.adapter = ProductPageChildAdapter(
                            dataSet[position], activity,
                            newProductLandingPageActivity, productType
                        )
                    }

                    // This section shows its list inside cardView, in cardRecyclerView, and hides
                    // childRecyclerview, which the other branches use.
                    NewProductLandingPageActivity.WHAT_INCLUDES -> {
                        holder.binding.cardView.visible()
                        holder.binding.cardRecyclerView.visible()
                        holder.binding.childRecyclerview.gone()
                        holder.binding.tvHeaderTitle.visibility = View.VISIBLE
                        holder.binding.tvHeaderTitle.text =
                            dataSet[position].whatIncludedPartnerShop?.h2.orEmpty()
                        // This decoration is added only when the list has none yet, so a
                        // recycled holder that shows this section again keeps a single divider.
                        if (holder.binding.cardRecyclerView.itemDecorationCount == 0) holder.binding.cardRecyclerView.addItemDecoration(
                            DividerItemDecorator(
                                ContextCompat.getDrawable(
                                    holder.binding.childRecyclerview.context,
                                    R.drawable.recycle_view_rdivider_line
                                )!!
                            )
                        )

                        // The adapter goes on cardRecyclerView, so childRecyclerview keeps
                        // whatever adapter it held from an earlier bind while it stays hidden.
                        holder.binding.cardRecyclerView.adapter = ProductPageChildAdapter(
                            dataSet[position], activity,
                            newProductLandingPageActivity, productType
                        )
                    }

                    NewProductLandingPageActivity.TYPE_WHY_CHOSE_MELVAZO -> {
                        holder.binding.childRecyclerview.visible()
                        holder.binding.cardView.gone()
                        holder.binding.tvHeaderTitle.visibility = View.VISIBLE
                        holder.binding.tvHeaderTitle.text =
                            dataSet[position].whyCarRegistration?.h2.orEmpty()
                        holder.binding.childRecyclerview.adapter = ProductPageChildAdapter(
                            dataSet[position], activity,
                            newProductLandingPageActivity, productType
                        )
                    }

                    NewProductLandingPageActivity.TYPE_FAQS -> {
                        holder.binding.childRecyclerview.visible()
                        holder.binding.cardView.gone()
                        holder.binding.tvHeaderTitle.visibility = View.VISIBLE
                        holder.binding.tvHeaderTitle.text = dataSet[position].faqs?.h2.orEmpty()
                        holder.binding.childRecyclerview.adapter = ProductPageChildAdapter(
                            dataSet[position], activity,
                            newProductLandingPageActivity, productType
                        )
                    }
                }
            }
        }
    }

    /**
     * The preview view's tag records the player state. Null means it has never been initialized,
     * false means initialization has started but the player is not ready, and a YouTubePlayer
     * means the player is ready. Example: the first bind sees null, sets false and calls
     * initialize, and then onReady stores the player. A later bind sees that player, cues its own
     * id and skips initialize.
     */
    private fun setVideoLayout(
        holder: ProductPageVideoLayoutBinding,
        videoURL: String?
    ) {
        val youtubeId = videoURL

        // Automatic initialization is turned off so that the view starts only through the
        // initialize call below, which supplies its listener.
        holder.ivTestimonialItemMainVideo.enableAutomaticInitialization = false

        // The view is initialized on its first bind only. A recycled holder reuses the player that
        // is already ready and cues this section's video on it.
        val needsInit = holder.ivTestimonialItemMainVideo.tag == null
        // The tag false from a pending initialization fails the cast, so readyPlayer is null and
        // nothing is cued until onReady runs.
        val readyPlayer = holder.ivTestimonialItemMainVideo.tag as? YouTubePlayer
        youtubeId?.let { readyPlayer?.cueVideo(it, 0f) }
        // The tag is set before initialize runs. A second bind that arrives before onReady then
        // finds a non-null tag and does not initialize the view again.
        if (needsInit) holder.ivTestimonialItemMainVideo.tag = false
        if (needsInit) holder.ivTestimonialItemMainVideo.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Storing the ready player here is what later binds read back as readyPlayer.
                holder.ivTestimonialItemMainVideo.tag = youTubePlayer
                val playerUiController = DefaultPlayerUiController(holder.ivTestimonialItemMainVideo, youTubePlayer)
                holder.ivTestimonialItemMainVideo.setCustomPlayerUi(playerUiController.rootView)
                playerUiController.showPlayPauseButton(false)
                playerUiController.showYouTubeButton(false)
                playerUiController.showFullscreenButton(false)
                // A section with no videoURL cues nothing.
                youtubeId?.let { youTubePlayer.cueVideo(it, 0f) }
            }
        })

        // Tapping the preview opens the video in a dialog player
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new dialog and dialog player view are created on every bind of this section. The click
        // listeners below replace those set by earlier binds, so a tap always uses the newest
        // dialog.
        val dialogView = inflater.inflate(R.layout.item_video_list, null)
        val dialogBuilder = AlertDialog.Builder(activity, R.style.MyDialogStyle)
        dialogBuilder.setView(dialogView)
        val playerView: YouTubePlayerView? = dialogView.findViewById(R.id.playerView)
        val dialog = dialogBuilder.create()
        // Both click listeners capture these two variables, so they share one dialog player per
        // bind. playerInitStarted stops a tap made before onReady from initializing the dialog
        // player a second time; such a tap only shows the dialog.
        var youtubePlayer: YouTubePlayer? = null
        var playerInitStarted = false
        holder.rootview.setOnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            // The first tap initializes the dialog's player, and the video starts only when
            // onReady fires. Later taps go straight to loadVideo once the player is ready.
            if (youtubePlayer != null) {
                youtubeId?.let {
                    youtubePlayer?.loadVideo(it, 0f)
                }
            } else if (!playerInitStarted) {
                playerInitStarted = true
                playerView?.initialize(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        youtubePlayer = youTubePlayer
                        // If the dialog was dismissed before the player became ready, no video is
                        // loaded now. The next tap loads it through the youtubePlayer branch
                        // instead.
                        if (dialog.isShowing) {
                            youtubeId?.let {
                                youTubePlayer.loadVideo(it, 0f)
                            }
                            // Full screen is entered only here, on the first load after
                            // initialization. Later taps call loadVideo without it.
                            playerView!!.enterFullScreen()
                        }

                    }
                })
            }
        }

        // frameLayout2 runs the same steps as rootview and shares the captured player state, so
        // tapping either view opens the same dialog player.
        holder.frameLayout2.setOnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            if (youtubePlayer != null) {
                youtubeId?.let {
                    youtubePlayer?.loadVideo(it, 0f)
                }
            } else if (!playerInitStarted) {
                playerInitStarted = true
                playerView?.initialize(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        youtubePlayer = youTubePlayer
                        if (dialog.isShowing) {
                            youtubeId?.let {
                                youTubePlayer.loadVideo(it, 0f)
                            }
                            playerView!!.enterFullScreen()
                        }

                    }
                })
            }
        }

    }


    /**
     * The items are copied into a fresh ArrayList, so later changes to the caller's list do not
     * change the rows. notifyDataSetChanged redraws every row because no per-item change is
     * computed.
     */
    fun updateList(dataSet: ArrayList<ProductPageCarRegistrationDTO>) {
        this.dataSet = ArrayList()
        this.dataSet.addAll(dataSet)
        notifyDataSetChanged()
    }

    /**
     * The row count is read from dataSet, so it changes only after updateList replaces it.
     */
    override fun getItemCount() = dataSet.size

}
