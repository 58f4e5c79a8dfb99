/*
 * Runs the picture step of a car sell form. It inflates the layout, shows a swipeable camera guide
 * and hosts a picture module whose adapter holds the photos. Photos move between that adapter and
 * the activity-scoped SellFormViewModel: loadImages copies the DTO's list into the adapter when
 * the view is built, and persistData copies it back on pause. The photo list is also exchanged
 * with the host through broadcasts, received under UPDATE_PHOTOS and sent as SYNC_PHOTOS on stop
 * and after gallery picks. Camera and gallery results arrive in onOperationsPerformedResult, and a
 * rotate-device hint animation loops from onStart until onPause or onStop.
 */
package com.melvazo.sell.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melvazo.R
import com.melvazo.application.MelvaZoApplication
import com.melvazo.cameraguide.CameraGiudeViewpagerAdapter
import com.melvazo.cameraguide.CameraGuideViewPagerListItemDTO
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.fragments.BaseFragmentWithToolBar
import com.melvazo.helper.BroadCastHelper
import com.melvazo.modules.ScrollingViewPagerIndicatorModule
import com.melvazo.receiver.PWActions
import com.melvazo.sell.ChipsSellFormModule
import com.melvazo.sell.activities.CarSellActivityVariantA
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.uimodules.PictureModuleSellFormVariantA
import com.melvazo.utils.AnimationUtility
import com.melvazo.utils.StorageHandler
import com.melvazo.utils.Util
import com.melvazo.viewModels.SellFormViewModel
import java.io.Serializable
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

open class AddPicturesFragment : BaseFragmentWithToolBar() {


    /**
     * Progress bar value, recomputed in updateProgress from the two fields below.
     */
    private var progress: Int? = 0
    /**
     * Progress step per form stage; with currentlyActiveFragmentIndex 7 the bar shows 12 * 7 = 84.
     */
    private var progressConst: Int? = 12
    /**
     * Stage index of this screen in the form, used for the progress value, the chips and
     * setCurrentlyActiveFragment.
     */
    private var currentlyActiveFragmentIndex: Int? = 7
    /**
     * activityViewModels gives the instance scoped to the host activity, so sibling fragments and
     * the activity see the same sell form DTO.
     */
    val sellFormDTOViewModel: SellFormViewModel by activityViewModels()
    /**
     * Built in initUIComponents; most methods dereference it with !!, so they may only run after
     * onCreateView.
     */
    var picturesModuleSingleSellForm: PictureModuleSellFormVariantA? = null
        private set
    var progressBar: LinearProgressIndicator? = null

    private var imagesViewPager: ViewPager? = null
    private var indicator: ScrollingPagerIndicator? = null
    private var toggleCamGuide: ImageView? = null
    private var camGuideContainer: LinearLayout? = null
    private var animRotateDevice: Animation? = null
    /**
     * Assigned in initUIComponents; startRotateDeviceAnimation in onStart depends on it, and
     * onStart comes after onCreateView in the fragment lifecycle.
     */
    private lateinit var ivRotateDevice: View
    /**
     * Held in a field so stopRotateDeviceAnimation can drop it together with the animation.
     */
    private var animationRotateListener: Animation.AnimationListener? = null


    /**
     * Copies the adapter's photos into the DTO on pause, so other screens that read the view model
     * get the current list.
     */
    override fun onPause() {
        super.onPause()
        hideprogressDialog()
        persistData()
        stopRotateDeviceAnimation()
        DebugHelper.printData("Picture ids of sell form onPause"+sellFormDTOViewModel.getSellFormDTO.value?.photosList?.size)
    }
    override fun onStart() {
        super.onStart()
        startRotateDeviceAnimation()
    }

    /**
     * Sends the current photo list to the activity each time the fragment stops, then halts the
     * hint animation.
     */
    override fun onStop() {
        super.onStop()
        releaseBroadCastIntentForSyncingPhotosWithActivity()
        stopRotateDeviceAnimation()
    }

    /**
     * The !! throws if the module, its adapter or the returned list is null, so this must not run
     * before initUIComponents.
     */
    fun releaseBroadCastIntentForSyncingPhotosWithActivity() {
        broadCastIntent(
            PWActions.PostDataActions.SYNC_PHOTOS,
            picturesModuleSingleSellForm?.adapter?.getPhotosList()!!
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Later init steps look up their views with findViewById on this inflated root.
        layoutView = inflater.inflate(R.layout.fragment_add_pictures, container, false)
        // Must run first: it builds picturesModuleSingleSellForm, which loadImages inside
        // updateUILabels dereferences with !!.
        initUIComponents()
        registerForUpdatingPicturesStatus()
        updateUILabels()
        updateToolbarText( getScreenTitle())
        initUI()
        setCloseBtn()
        setChips()
        return layoutView
    }

    fun setChips() {
        // The cast throws if the view model has no DTO yet; the chip row marks stage 7 and uses
        // the listener below.
        ChipsSellFormModule(layoutView!!, requireContext(), sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO, currentlyActiveFragmentIndex!!,getChipSelectionClickListener())
    }

    fun getChipSelectionClickListener() : View.OnClickListener {
        // Records the clicked chip's view id as the active fragment, then asks the activity to
        // show the matching screen; the cast throws if the host is not CarSellActivityVariantA.
        return View.OnClickListener { v ->
            sellFormDTOViewModel.getSellFormDTO.value?.run {
                setCurrentlyActiveFragment(v.id)
            }
            (activity as CarSellActivityVariantA).showAppropriateFragment()
        }
    }
    fun updateProgress() {
        // For example, 12 * 7 gives 84; both fields must stay non-null or the !! throws.
        progress = progressConst!! * currentlyActiveFragmentIndex!!;
        progressBar?.setProgress(progress!!)
        DebugHelper.printData("Increasing progress $progress")
        progressBar?.show()
    }


    fun initUIComponents() {

        progressBar = layoutView?.findViewById(R.id.upperProgressBar)
        progressBar?.progress = progress!!
        progressBar?.show()
        updateProgress()
        // Marks this stage (7) as active in the shared DTO as soon as the view is built.
        setFragmentNumber(currentlyActiveFragmentIndex!!)
        imagesViewPager = layoutView?.findViewById(R.id.viewpager_camera_guide)
        indicator = layoutView?.findViewById(R.id.indicator_camera_guide)
        val adapter = CameraGiudeViewpagerAdapter(requireContext(), getItemsForViewPager())
        imagesViewPager?.adapter = adapter
        // attachToPager reads the pager's adapter, so the adapter must be set on the line before.
        indicator?.attachToPager(imagesViewPager!!, ScrollingViewPagerIndicatorModule())
        layoutView?.findViewById<View>(R.id.btn_continue_camera_tips)
            ?.setOnClickListener(onNextBtnClickListener())
        // The !! throws if the layout has no iv_rotate_device view.
        ivRotateDevice = layoutView?.findViewById<View>(R.id.iv_rotate_device)!!
        toggleCamGuide = layoutView?.findViewById(R.id.toggle_camera_guide)
        layoutView?.findViewById<RelativeLayout>(R.id.camGuideHeader)
            ?.setOnClickListener(toggleBtnCLickListener())
        DebugHelper.printData("Picture ids of sell form "+sellFormDTOViewModel.getSellFormDTO.value?.photosList?.size)
        camGuideContainer = layoutView?.findViewById(R.id.camGuideContainer)
        // The module receives the activity, the root view, the shared DTO, the category "Car" and
        // this fragment, and owns the adapter that the rest of this class reads.
        picturesModuleSingleSellForm = PictureModuleSellFormVariantA(activity as androidx.appcompat.app.AppCompatActivity, layoutView!!,
            sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO, "Car", this)
    }

    fun setFragmentNumber(number: Int) {
        sellFormDTOViewModel.getSellFormDTO.value?.run {
            setCurrentlyActiveFragment(number)
        }
        
    }

    /**
     * Before closing, records this stage as active again, then finishes the host activity.
     */
    override fun getCloseBtnClickListener(): View.OnClickListener? {
        return View.OnClickListener {

            sellFormDTOViewModel.getSellFormDTO.value?.run {
                setCurrentlyActiveFragment(currentlyActiveFragmentIndex!!)
            }

            activity?.finish()
        }
    }

    fun persistData() {
        setImagesUriInDTO()
    }

    override fun getScreenTitle(): String {
        return getString(com.melvazo.R.string.add_pictures)
    }

    fun updateUILabels() {
        loadImages()
    }


    fun toggleBtnCLickListener() : View.OnClickListener {
        return View.OnClickListener {

            // Collapses the guide when it is visible; in every other case, including a null
            // container, it expands it, and the arrow icon is flipped to match.
            if(camGuideContainer != null && camGuideContainer!!.visibility == View.VISIBLE) {
                AnimationUtility.collapse(camGuideContainer, 1)
                toggleCamGuide?.setImageDrawable(
                    ContextCompat.getDrawable(
                        getmContext(),
                        R.drawable.ic_arrow_down_extra_tips
                    )
                )
            } else {
                AnimationUtility.expand(camGuideContainer, 1.2f)
                toggleCamGuide?.setImageDrawable(
                    ContextCompat.getDrawable(
                        getmContext(),
                        R.drawable.ic_arrow_up_extra_tips
                    )
                )
            }

        }
    }
    fun onNextBtnClickListener(): View.OnClickListener? {
        return View.OnClickListener {

            navigateToContactsFragment()
        }
    }

    /**
     * The picture ids are only logged here.
     */
    fun navigateToContactsFragment() {
        val pictureIds = picturesModuleSingleSellForm?.adapter?.picturesGridViewAdapterHelper?.getPictureIds()
        DebugHelper.printData("These are pic ids inside fragment" + pictureIds)

        val fragment = ContactInfoSellFormFragment()
        // add, not replace, puts the contact screen on top and keeps this fragment underneath;
        // addToBackStack lets Back return here.
        parentFragmentManager.beginTransaction().addToBackStack(null).add(R.id.fragment_container_view, fragment)
            .commit()


    }

    fun registerForUpdatingPicturesStatus() {
        // On each UPDATE_PHOTOS broadcast, the list under "PICTURES_LIST" replaces the adapter's
        // photos and the adapter is refreshed; the cast throws if the extra is missing.
        picturesUpdatingBroadcastReciever = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val picturesList =
                    intent?.getSerializableExtra("PICTURES_LIST") as ArrayList<PicturePostDTO>
                picturesModuleSingleSellForm?.adapter?.setPhotosList(picturesList)
                picturesModuleSingleSellForm!!.adapter?.notifyAdapterForDataSetChanged()
                DebugHelper.printData("Pictures update ${picturesList.size}")

            }
        }

        BroadCastHelper.registerReceiver(
            getmContext(),
            picturesUpdatingBroadcastReciever,
            IntentFilter(PWActions.PostDataActions.UPDATE_PHOTOS)
        )
    }

    /**
     * Assigned in registerForUpdatingPicturesStatus during onCreateView; onDestroy reads it, which
     * throws if that never ran.
     */
    private lateinit var picturesUpdatingBroadcastReciever: BroadcastReceiver

    /**
     * Open so subclasses can override it; the list goes under "PICTURES_LIST", the same key the
     * receiver reads, and is sent with the application context rather than the fragment's.
     */
    open fun broadCastIntent(intentKey: String?, picturesList: List<PicturePostDTO>) {
        val intent = Intent(intentKey)
        intent.putExtra("PICTURES_LIST", picturesList as Serializable)
        BroadCastHelper.sendBroadcast(MelvaZoApplication.getAppContext(), intent)
    }
    override fun onDestroy() {
        hideprogressDialog()
        // Pairs with the registration made in onCreateView, so the receiver lives for the
        // fragment's whole existence.
        BroadCastHelper.unregisterReceiver(getmContext(), picturesUpdatingBroadcastReciever)

        super.onDestroy()
    }

    /**
     * Overwrites the adapter's list with the DTO's photos; the !! throws if the DTO or its
     * photosList is null.
     */
    fun loadImages() {
        picturesModuleSingleSellForm!!.adapter?.let {
            it.setPhotosList(sellFormDTOViewModel.getSellFormDTO.value?.photosList!!)
        }
    }


    /**
     * Skipped entirely when the view model has no DTO.
     */
    fun setImagesUriInDTO() {
        sellFormDTOViewModel.getSellFormDTO.value?.run {

            setPhotosList(picturesModuleSingleSellForm!!.adapter?.getPhotosList())

        }

    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // Only successful results are handled; cancelled or failed ones fall through with no
        // action.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ActivityRequestKeys.CALLBACK_CAMERA -> showCameraPics()
                ActivityRequestKeys.PICK_IMAGE_FROM_PHONE_GALLERY -> galleryPicturesSelectionOps(data)
                // For request code 224 the returned data goes to the adapter's photo edit; data
                // must be non-null or !! throws.
                224 -> picturesModuleSingleSellForm?.adapter?.editPhotoOperation(
                    data!!
                )
                // For request code 223 the data and the current free slot count go to the
                // selection helper.
                223 -> picturesModuleSingleSellForm?.pictureSelectionHelper?.takePictureUsingChoosenMethod(
                    this,
                    data,
                    picsRemainingCount
                )
            }
        }
    }

    /**
     * Converts the picked gallery files into photo DTOs, adds them to the adapter and immediately
     * syncs the new list to the activity.
     */
    fun galleryPicturesSelectionOps(result: Intent?) {
        val bitmapFiles: List<PicturePostDTO>? = StorageHandler.getSelectedFiles(result, context)
        picturesModuleSingleSellForm!!.adapter!!.addPhotos(bitmapFiles)
        releaseBroadCastIntentForSyncingPhotosWithActivity()
    }


    /**
     * Builds a DTO marked as a local file at the helper's camera output URI, adds it, then calls
     * takePictureUsingCamera again; picsRemainingCount is read after addPhoto.
     */
    fun showCameraPics() {
        DebugHelper.printData("showCameraPics() called")
        DebugHelper.printData("upload Picture : starting upload")
        val bitmapFile = PicturePostDTO()
        bitmapFile.showingLocalFile(true)
        bitmapFile.setPicturePath(picturesModuleSingleSellForm?.pictureSelectionHelper?.outputFileURI.toString())
        picturesModuleSingleSellForm?.addPhoto(bitmapFile)
        picturesModuleSingleSellForm?.pictureSelectionHelper?.takePictureUsingCamera(this,picsRemainingCount)

    }

    // Remaining picture slots out of a maximum of 20
    val picsRemainingCount: Int
        get() {
            // Slots left under a cap of 20 photos. For example, 5 pictures in the adapter give 15.
            // This requires the module and its adapter to be set, and the result goes negative if
            // the adapter ever holds more than 20.
            val picsRemaining = 20 - picturesModuleSingleSellForm!!.adapter?.listSize!!
            return picsRemaining
        }

    /**
     * Cancels the loop and clears both fields; the listener checks animRotateDevice before
     * restarting.
     */
    fun stopRotateDeviceAnimation() {
        if(animRotateDevice != null) {
            animRotateDevice!!.cancel()
            animRotateDevice = null
            animationRotateListener = null
        }
    }

    fun startRotateDeviceAnimation() {

        // Loaded from the application context, so the animation does not depend on this fragment's
        // context.
        animRotateDevice = AnimationUtils.loadAnimation(MelvaZoApplication.getAppContext(), R.anim.device_rotation)
        animationRotateListener = object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation?) {}
            override fun onAnimationRepeat(arg0: Animation?) {}
            // Restarting on every end makes the animation repeat for as long as animRotateDevice
            // is set.
            override fun onAnimationEnd(arg0: Animation?) {
                if (animRotateDevice!= null) {
                    DebugHelper.printData("Rotation, FadeOut Animation ends " + Util.getTime())
                    ivRotateDevice.startAnimation(animRotateDevice)
                }
            }
        }
        animRotateDevice?.setAnimationListener(animationRotateListener)
        ivRotateDevice.startAnimation(animRotateDevice)
    }

    /**
     * Fixed to "Car", the same category string passed to the picture module.
     */
    val categoryType: String
        get() = "Car"

    /**
     * Builds the camera guide pages; the pager shows them in insertion order, 18 pages from the
     * front angle to the door detail, each pairing a label string with its drawable.
     */
    fun getItemsForViewPager(): List<CameraGuideViewPagerListItemDTO> {
        val items: MutableList<CameraGuideViewPagerListItemDTO> = ArrayList()
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_front_angle),
                R.drawable.front_angle
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_front),
                R.drawable.front
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_right),
                R.drawable.right
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_back_angle),
                R.drawable.back_angle
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_back),
                R.drawable.back
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_left),
                R.drawable.left
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_tyre),
                R.drawable.tyre
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_headlights),
                R.drawable.head_lights
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_taillights),
                R.drawable.tail_light
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_engine),
                R.drawable.engine
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_front_seats),
                R.drawable.front_seats
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_back_seats),
                R.drawable.back_seats
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_dashboard),
                R.drawable.dashboard
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_steering),
                R.drawable.steering
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_dashboard_detail),
                R.drawable.dashboard_detail
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_odometer),
                R.drawable.odometer
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_door_switches),
                R.drawable.door_switches
            )
        )
        items.add(
            CameraGuideViewPagerListItemDTO(
                getString(R.string.lbl_door_detail),
                R.drawable.door_detail
            )
        )
        return items
    }
}
