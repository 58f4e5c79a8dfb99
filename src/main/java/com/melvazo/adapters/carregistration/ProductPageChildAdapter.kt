/*
 * Renders one section of a product landing page in a RecyclerView. The section's subType decides a
 * single row type for the whole adapter, and the row count and the item bound to each row come
 * from the list inside the DTO that matches that subType. Rows are inflated with view binding and
 * filled by small holders that set text and load images through ImageLoadingModule. The header
 * holder changes its content by productType and forwards its button tap to the landing page
 * activity. A video holder cues a YouTube video inline and, on tap, plays it in a dialog, with
 * both tap handlers sharing one lazily created player.
 */
package com.melvazo.adapters.carregistration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.activities.car.newProductLandingPage.NewProductLandingPageActivity
import com.melvazo.databinding.FaqsLayoutBinding
import com.melvazo.databinding.HowCarRegistrationWorkLayoutBinding
import com.melvazo.databinding.LayoutWhatIncludedInPartnerWorkshopBinding
import com.melvazo.databinding.ProductHeaderLayoutBinding
import com.melvazo.databinding.ProductPageVideoLayoutBinding
import com.melvazo.databinding.WhyCarRegistrationLayoutBinding
import com.melvazo.dto.carregistrationproduct.Data
import com.melvazo.dto.carregistrationproduct.DataCarRegistration
import com.melvazo.dto.carregistrationproduct.ProductPageCarRegistrationDTO
import com.melvazo.dto.carregistrationproduct.Steps
import com.melvazo.utils.gone
import com.melvazo.utils.visible
import com.melvazo.utils.ImageLoadingModule
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import com.melvazo.libs.easyaccordionarrow.easyaccordion.AccordionArrowExpansionCollapseListener
import com.melvazo.libs.easyaccordionarrow.easyaccordion.AccordionArrowView

/**
 * dataSet holds one section of the page. activity supplies the inflater and string resources,
 * newProductLandingPageActivity receives header button taps, and productType picks the header
 * variant.
 */
@StabilityInferred(parameters = 0)
class ProductPageChildAdapter(
    var dataSet: ProductPageCarRegistrationDTO,
    var activity: Activity,
    var newProductLandingPageActivity: NewProductLandingPageActivity,
    var productType:String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // Maps the section's subType code to a view type; unknown codes fall back to FAQs.
    override fun getItemViewType(position: Int): Int {
    // position is never read, so every row in this adapter has the same view type; for example,
    // subType 4 gives TYPE_HOW_IT_WORKS for all rows.
    return when (dataSet.subType) {
        0 -> NewProductLandingPageActivity.TYPE_PRODUCT_HEADER
        1 -> NewProductLandingPageActivity.TYPE_HOW_REGISTRATION_WORKS
        2 -> NewProductLandingPageActivity.TYPE_WHY_CHOSE_MELVAZO
        4 -> NewProductLandingPageActivity.TYPE_HOW_IT_WORKS
        5 -> NewProductLandingPageActivity.WHAT_INCLUDES
        else -> NewProductLandingPageActivity.TYPE_FAQS
    }
}

/**
 * Each binding is inflated with attachToRoot false, so RecyclerView attaches the view itself. Two
 * view types share TypeHowItWorksViewHolder and its layout, and any view type not listed throws
 * AssertionError.
 */
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
        NewProductLandingPageActivity.TYPE_PRODUCT_HEADER -> TypeHeaderViewHolder(
            ProductHeaderLayoutBinding.inflate(LayoutInflater.from(activity), parent, false),
            activity,
            newProductLandingPageActivity,
            productType
        )

        NewProductLandingPageActivity.TYPE_HOW_REGISTRATION_WORKS -> TypeHowItWorksViewHolder(
            HowCarRegistrationWorkLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
        )

        NewProductLandingPageActivity.TYPE_WHY_CHOSE_MELVAZO -> TypeWhyCarRegistrationViewHolder(
            WhyCarRegistrationLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
        )

        // This is the same holder class as the registration steps; which bind overload runs
        // depends on the item type passed in onBindViewHolder.
        NewProductLandingPageActivity.TYPE_HOW_IT_WORKS -> TypeHowItWorksViewHolder(
            HowCarRegistrationWorkLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
        )

        NewProductLandingPageActivity.TYPE_FAQS -> TypeFAQViewHolder(
            FaqsLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
        )
        NewProductLandingPageActivity.WHAT_INCLUDES -> WhatIncludePartnerWorkShop(
            LayoutWhatIncludedInPartnerWorkshopBinding.inflate(LayoutInflater.from(activity), parent, false)
        )

        else -> throw AssertionError("impossible viewType: $viewType")
    }
}



    /**
     * The subType is compared against the view-type constants, and position indexes the same list
     * whose size getItemCount reports. When no branch matches, the holder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // The header binds the whole DTO, because getItemCount gives this section exactly one
            // row.
            dataSet.subType == NewProductLandingPageActivity.TYPE_PRODUCT_HEADER -> {
                (holder as TypeHeaderViewHolder).bind(dataSet)
            }
            // Entries of howItWorks.steps are Steps, so the Steps overload of bind runs.
            dataSet.subType == NewProductLandingPageActivity.TYPE_HOW_REGISTRATION_WORKS -> {
                (holder as TypeHowItWorksViewHolder).bind(dataSet.howItWorks?.steps?.get(position)!!)
            }
            dataSet.subType == NewProductLandingPageActivity.TYPE_WHY_CHOSE_MELVAZO -> {
                (holder as TypeWhyCarRegistrationViewHolder).bind(dataSet.whyCarRegistration?.data?.get(position)!!)
            }
            // Entries of howPartnerWorkShop.data are DataCarRegistration, so the
            // description-and-image overload runs on the same holder type.
            dataSet.subType == NewProductLandingPageActivity.TYPE_HOW_IT_WORKS -> {
                (holder as TypeHowItWorksViewHolder).bind(dataSet.howPartnerWorkShop?.data?.get(position)!!)
            }
            dataSet.subType == NewProductLandingPageActivity.TYPE_FAQS -> {
                (holder as TypeFAQViewHolder).bind(dataSet.faqs?.data?.get(position)!!)
            }
            dataSet.subType == NewProductLandingPageActivity.WHAT_INCLUDES -> {
                (holder as WhatIncludePartnerWorkShop).bind(dataSet.whatIncludedPartnerShop?.data?.get(position)!!)
            }
        }

    }

    /**
     * The counts mirror the branches in onBindViewHolder. A null section, a null list or an
     * unmatched subType gives 0 rows, and the section renders empty; a faqs.data list of 3
     * questions gives 3 rows.
     */
    override fun getItemCount(): Int {
            return when {
                dataSet.subType == NewProductLandingPageActivity.TYPE_PRODUCT_HEADER -> 1
                dataSet.subType == NewProductLandingPageActivity.TYPE_HOW_REGISTRATION_WORKS -> dataSet.howItWorks?.steps?.size ?: 0
                dataSet.subType == NewProductLandingPageActivity.TYPE_WHY_CHOSE_MELVAZO -> dataSet.whyCarRegistration?.data?.size ?: 0
                dataSet.subType == NewProductLandingPageActivity.TYPE_HOW_IT_WORKS -> dataSet.howPartnerWorkShop?.data?.size ?: 0
                dataSet.subType == NewProductLandingPageActivity.TYPE_FAQS -> dataSet.faqs?.data?.size ?: 0
                dataSet.subType == NewProductLandingPageActivity.WHAT_INCLUDES ->dataSet.whatIncludedPartnerShop?.data?.size ?: 0
                else -> 0}

    }


    /**
     * Holds the activity for string lookups and the landing page activity for the button callback,
     * along with productType to choose the variant.
     */
    class TypeHeaderViewHolder(
        var binding: ProductHeaderLayoutBinding,
        var activity: Activity,
        var newProductLandingPageActivity: NewProductLandingPageActivity,
        var productType: String?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProductPageCarRegistrationDTO) {
            // There are three variants: "CarRegistration", "PartnerWorkShop", and every other
            // value, null included, which gets the ownership-transfer content.
            if (productType == "CarRegistration") {
                // Each branch sets the visibility of both header images, so a reused holder never
                // shows both images at once.
                binding.headerLayout.headerImage.visible()
                binding.headerLayout.headerImageAttachWithBottom.gone()
                binding.btnNewProductPage.text = activity.getString(R.string.get_my_car_register)
                binding.headerLayout.headerHeading.text = activity.getString(R.string.melvazo_car_registration)
                binding.headerLayout.subHeading.text = activity.getString(R.string.new_car_karo_apne_naam)
                binding.headerLayout.headerImage.setImageResource(R.drawable.car_registration_image_header)
                // Only point2 to point4 are set here; point1's text and the visibility of all four
                // points are left as they were.
                binding.headerLayout.point2.text = activity.getString(R.string.quick_car_registration)
                binding.headerLayout.point3.text = activity.getString(R.string.save_and_secure)
                binding.headerLayout.point4.text = activity.getString(R.string.trusted_partner)
            } else if (productType == "PartnerWorkShop") {
                binding.headerLayout.headerImage.gone()
                binding.headerLayout.headerImageAttachWithBottom.visible()
                binding.btnNewProductPage.text = activity.getString(R.string.book_an_appointment_now)
                // In this variant the heading and subheading come from the DTO's h1 and h2 instead
                // of string resources.
                binding.headerLayout.headerHeading.text = item.h1
                binding.headerLayout.subHeading.text = item.h2
                binding.headerLayout.headerImageAttachWithBottom.setImageResource(R.drawable.partner_workshop_image_header)
               var h3= item.h3
                // Points are rewritten only when h3 has at least one entry. With a null or empty
                // h3, point1 to point4 keep whatever text and visibility the layout or an
                // earlier bind left.
                if (!h3.isNullOrEmpty()){
                    // All four points are hidden first, so only the slots that h3 fills become
                    // visible. For example, an h3 with two strings shows point1 and point2 and
                    // leaves point3 and point4 gone.
                    binding.headerLayout.point1.gone()
                    binding.headerLayout.point2.gone()
                    binding.headerLayout.point3.gone()
                    binding.headerLayout.point4.gone()

                    // Entries past index 3 have no slot; an h3 of six strings shows only the first
                    // four.
                    h3.forEachIndexed { index, s ->

                        if (index == 0) {
                            binding.headerLayout.point1.text = s
                            binding.headerLayout.point1.visible()
                        } else if (index == 1) {
                            binding.headerLayout.point2.text = s
                            binding.headerLayout.point2.visible()
                        } else if (index == 2) {
                            binding.headerLayout.point3.text = s
                            binding.headerLayout.point3.visible()
                        } else if(index == 3){
                            binding.headerLayout.point4.text = s
                            binding.headerLayout.point4.visible()
                        }
                    }
                }



            } else {
                // This branch matches the CarRegistration one but uses ownership-transfer strings
                // and image.
                binding.headerLayout.headerImage.visible()
                binding.headerLayout.headerImageAttachWithBottom.gone()
                binding.btnNewProductPage.text = activity.getString(R.string.owner_ship_transfer_button)
                binding.headerLayout.headerHeading.text = activity.getString(R.string.owner_ship_transfer_page_title)
                binding.headerLayout.subHeading.text = activity.getString(R.string.meri_gari_mere_naam_pe)
                binding.headerLayout.headerImage.setImageResource(R.drawable.ownership_transfer_header_image)
                binding.headerLayout.point2.text = activity.getString(R.string.quick_car_transfer)
                binding.headerLayout.point3.text = activity.getString(R.string.save_and_secure)
                binding.headerLayout.point4.text = activity.getString(R.string.trusted_partner)
            }

            // The listener is set again on every bind and replaces the previous one.
            binding.btnNewProductPage.setOnClickListener {
                newProductLandingPageActivity.recyclerButtonClicked()
            }
        }
    }


 /**
  * The Steps overload uses point and img. The DataCarRegistration overload uses description and
  * image.path, and a null image passes a null path to the loader.
  */
 class TypeHowItWorksViewHolder(var binding: HowCarRegistrationWorkLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(steps: Steps) {
            binding.tvChildValue.text=steps.point
            ImageLoadingModule.loadImageWithUrlString(steps.img,binding.imageView)
        }
     fun bind(item: DataCarRegistration) {
         binding.tvChildValue.text=item.description
         val image = item.image
         ImageLoadingModule.loadImageWithUrlString(image?.path,binding.imageView)
     }
 }

 /**
  * Binds title, description and the image path of one reason card.
  */
 class TypeWhyCarRegistrationViewHolder(var binding: WhyCarRegistrationLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
     fun bind(item: DataCarRegistration) {
         binding.registrationTitle.text = item.title
         binding.registrationDecription.text = item.description
         val image = item.image
         ImageLoadingModule.loadImageWithUrlString(
             image?.path,binding.registrationImage)
     }

 }

 /**
  * Binds text only; this layout gets no image.
  */
 class WhatIncludePartnerWorkShop(var binding: LayoutWhatIncludedInPartnerWorkshopBinding): RecyclerView.ViewHolder(binding.root){
     fun bind(item: DataCarRegistration) {
         binding.includeTitle.text=item.title
         binding.includeDesc.text=item.description
     }
 }


 /**
  * Sets the accordion heading and the answer text, and turns on animation. The expand and collapse
  * callbacks are empty, so the accordion view handles opening and closing with no extra action
  * here.
  */
 inner class TypeFAQViewHolder(var binding: FaqsLayoutBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: Data) {
            binding.accordianItem.headingString = item.question
            binding.faqAnswer.text = item.answer
            binding.accordianItem.setIsAnimated(true)
            binding.accordianItem.setOnExpandCollapseListener(object :
                AccordionArrowExpansionCollapseListener {

                override fun onCollapsed(view: AccordionArrowView?) {
                }

                override fun onExpanded(view: AccordionArrowView?) {
                }
            })

        }
    }

    class TypeProductVideoViewHolder(var binding: ProductPageVideoLayoutBinding, var activity: Activity) : RecyclerView.ViewHolder(binding.root) {
        fun bind(videoURL: String?) {
            val youtubeId = videoURL
            // This variable is captured by both click listeners and by the dialog player's
            // onReady. It stays null until the dialog player first becomes ready, and later taps
            // reuse it.
            var youtubePlayer: YouTubePlayer? = null

            // With automatic initialization off, initialize drives setup. onReady installs a
            // custom UI with the play/pause, YouTube and fullscreen buttons hidden, then cues the
            // video at 0 seconds without playing it.
            binding.ivTestimonialItemMainVideo.enableAutomaticInitialization = false
            binding.ivTestimonialItemMainVideo.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    val playerUiController = DefaultPlayerUiController(binding.ivTestimonialItemMainVideo, youTubePlayer)
                    binding.ivTestimonialItemMainVideo.setCustomPlayerUi(playerUiController.rootView)
                    playerUiController.showPlayPauseButton(false)
                    playerUiController.showYouTubeButton(false)
                    playerUiController.showFullscreenButton(false)
                    youTubePlayer.cueVideo(youtubeId!!, 0f)
                }
            })

            // The dialog is built once per bind from item_video_list with MyDialogStyle.
            // playerView comes from findViewById and can be null, so the tap handlers check it.
            val assetInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayout = assetInflater.inflate(R.layout.item_video_list, null)
            val builder = AlertDialog.Builder(activity, R.style.MyDialogStyle)
            builder.setView(dialogLayout)

            val playerView = dialogLayout.findViewById<YouTubePlayerView>(R.id.playerView)
            val dialog = builder.create()

            // A tap shows the dialog and lets an outside touch cancel it. If a player already
            // exists, the video reloads from 0. Otherwise the dialog player is initialized, and
            // onReady stores the player, then loads the video and enters full screen only if the
            // dialog is still showing. If the dialog is dismissed first, the player is kept and
            // the video loads on the next tap.
            binding.rootview.setOnClickListener {
                dialog.show()
                dialog.setCanceledOnTouchOutside(true)
                if (youtubePlayer != null) {
                    if (youtubeId != null)
                        (youtubePlayer as YouTubePlayer).loadVideo(youtubeId, 0f)
                } else if (playerView != null)
                    playerView.initialize(object : AbstractYouTubePlayerListener() {
                        override fun onReady(mYoutubePlayer: YouTubePlayer) {
                            youtubePlayer = mYoutubePlayer
                            if (dialog.isShowing) {
                                if (youtubeId != null)
                                    mYoutubePlayer.loadVideo(youtubeId, 0f)
                                playerView.enterFullScreen()
                            }
                        }
                    })
            }

            // The second tappable area follows the same flow and shares the same player variable.
            binding.frameLayout2.setOnClickListener {
                dialog.show()
                dialog.setCanceledOnTouchOutside(true)
                // youtubePlayer is a var captured and reassigned in lambdas, so Kotlin cannot
                // smart-cast it; hence the !! here and the explicit cast in the first handler.
                if (youtubePlayer != null) {
                    if (youtubeId != null)
                        youtubePlayer!!.loadVideo(youtubeId, 0f)
                } else if (playerView != null)
                    playerView.initialize(object : AbstractYouTubePlayerListener() {
                        override fun onReady(mYoutubePlayer: YouTubePlayer) {
                            youtubePlayer = mYoutubePlayer
                            if (dialog.isShowing) {
                                if (youtubeId != null)
                                    mYoutubePlayer.loadVideo(youtubeId, 0f)
                                playerView.enterFullScreen()
                            }
                        }
                    })
            }
        }
    }
}
