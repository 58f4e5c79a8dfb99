/*
 * Drives a form for adding or editing a car or bike ride, then uploads the ride's pictures and
 * submits the ride details. onCreate reads the intent extras, builds the form modules and, when
 * editing, fills them from the passed CoolRideDTO. Picking the vehicle is a chain of bottom-sheet
 * lists: year, then make and model, then, for cars only, version. Each pick returns through
 * onOperationsPerformedResult, which routes it by request code. Submitting first uploads any
 * pictures that have no server id through PicturesPostInteractor, whose callback posts the ride
 * once every picture has an id. AddCoolRideBackgroundTask sends the ride and reports back to the
 * success and failure callbacks.
 */
package com.melvazo.activities.ride

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.melvazo.R
import com.melvazo.BottomSheets.PictureTipsBottomSheet
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.trackAddRideInfoSubmittedEvent
import com.melvazo.async.AddCoolRideBackgroundTask
import com.melvazo.bl.PicturesPostInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutAddCoolRideActivityBinding
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CoolRideDTO
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.dto.post.PostCoolRide
import com.melvazo.dto.post.PostCoolRideDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.listeners.AddCoolRideListener
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.uimodules.NewPictureModule
import com.melvazo.services.selection.makemodelcombined.bikes.IndexedBikeMakeModelCombinedServiceForRide
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForAll
import com.melvazo.sifmVariantA.ChipSelectionModule
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.StorageHandler
import com.melvazo.utils.UserAuthentication

/**
 * Acts as the boundary callback for picture uploads (execute), the listener for the ride-submit
 * task, and an observer of picture-deleted broadcasts, alongside being the form screen.
 */
class AddCoolRideActivity : ActivityBaseWithTopBar(), IOBoundry,
    AddCoolRideListener, EventObserver {

    /*
    UI
     */
    private lateinit var binding: LayoutAddCoolRideActivityBinding

    /**
     * Picture grid module. setupViews creates it; initPictureModule builds one lazily only if it
     * is still null.
     */
    private var pictureModule: NewPictureModule? = null
    /**
     * Read-only field that shows the chosen year, make, model and version. Tapping it restarts the
     * selection chain.
     */
    private var vehicleInfoModule: NewSelectionModule? = null
    /**
     * Two chips: id "0" is private and id "1" is public. The chip order here must match the
     * checkChip(0) and checkChip(1) calls used for edit and restore.
     */
    private var vehicleVisibilityModule: ChipSelectionModule? = null
    /**
     * Category chips. They are validated and posted only when the ride is public.
     */
    private var vehicleCategoryModule: ChipSelectionModule? = null
    private var vehicleNicknameModule: NewInputModule? = null
    private var whatsCoolModule: NewInputModule? = null
    private var engineCapacityModule: NewInputModule? = null
    private var topSpeedModule: NewInputModule? = null
    /**
     * Kept only so the tips sheet can be shown again on each tap.
     */
    private var pictureTipsBottomSheet: PictureTipsBottomSheet? = null

    /*
    Helper variables
     */
    private var selectedMake: SelectedFilterInfo? = null
    /**
     * Selections made through the year, make/model and version lists. They are cleared together
     * whenever the selection chain restarts or a result cannot be parsed.
     */
    private var selectedModel: SelectedFilterInfo? = null
    /**
     * Parsed from the id of the chosen year entry. It stays null until a year is picked, and while
     * it is null the vehicle counts as invalid.
     */
    private var selectedYear: Int? = null
    /**
     * Optional. Bikes never set it, and cars may skip it. When it is null, the posted version id
     * is an empty string.
     */
    private var selectedVersion: SelectedFilterInfo? = null
    /**
     * Follows the visibility chip: "0" gives false and anything else gives true. It decides which
     * fields are validated, saved and posted.
     */
    private var isRidePublic: Boolean = false
    /**
     * Defaults to "Car" when the intent has no TYPE extra. Any other value is treated as a bike in
     * every branch.
     */
    private var rideType: String = "Car"
    /**
     * Holds the category list built for the current ride type, in the same order as the chip
     * indices used when restoring state.
     */
    private var rideCategories: ArrayList<SelectedFilterInfo> = ArrayList()

    /*
    Validation related variables
     */
    private var vehicleValid: Boolean = false
    /**
     * isFormValid overwrites this on every call: true when private, and true only if pictures
     * exist when public.
     */
    var picturesValid: Boolean = true
    /**
     * Only the category chip listener sets this to true; isFormValid clears it when a public ride
     * has no chip selected. A private ride forces it to true.
     */
    private var categoryValid: Boolean = false

    /*
    Edit related flags and holders
     */
    private var isEdit: Boolean = false
    /**
     * Set only from the SERIALIZED_OBJECT extra. When it is non-null, the form is filled for
     * editing and its rideId is sent with the submit. Otherwise 0 is sent.
     */
    private var coolRideDTO: CoolRideDTO? = null

    /*
    Picture related properties
     */
    private var ridePictures: ArrayList<PicturePostDTO> = ArrayList()
    /**
     * Created on first use by initPicturesPostingObjects and shared by every picture upload.
     * Cleared in onDestroy.
     */
    private var mPicturePostInteractor: PicturesPostInteractor? = null
    private var postCoolRideBackgroundTask: AddCoolRideBackgroundTask? = null
    /**
     * Set when a submit finds pictures still without a server id. onPictureUploadActions then
     * posts the ride after the last upload and clears the flag, so the ride is posted only once.
     */
    private var postWhenPicturesUploaded: Boolean = false

    /**
     * Cancels pending picture uploads and stops listening for deletions before the activity goes
     * away, so no upload callback or broadcast reaches a destroyed screen.
     */
    override fun onDestroy() {
        if (mPicturePostInteractor != null) {
            mPicturePostInteractor!!.cancelAllRequests()
            mPicturePostInteractor = null
        }
        EventsListeners.getInstance().unRegisterListener(
            this as EventObserver,
            ListenerCategory.PICTURE_DELETED
        )
        super.onDestroy()
    }

    /**
     * The order matters. extractExtras must run before setupViews because rideType picks the
     * labels and category list. setupEditView must run after setupViews because it writes into the
     * modules that setupViews creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*
        Initialize the views
         */
        binding = LayoutAddCoolRideActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /*
        Extract necessary information from the intent
         */
        extractExtras()
        /*
        Initialize the form views
         */
        setupViews()

        /*
        If this is an update activity
        setup the views to have existing information
         */
        if (coolRideDTO != null) setupEditView()

        /*
        Set the click listeners for the business logic
         */
        setListeners()
    }

    /**
     * Closes any open picture edit sheet when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        pictureModule?.dismissEditBottomSheet()
    }

    /**
     * Builds the picture module on layoutView only when setupViews has not already created one.
     */
    private fun initPictureModule() {
        if (pictureModule == null) {
            pictureModule = NewPictureModule(
                this,
                layoutView,
                ridePictures,
                getString(R.string.coolRidesText)
            )
        }
    }

    /**
     * Non-null accessor used by upload and picture-count code, so those paths never see a missing
     * module.
     */
    private fun getPicturesModule(): NewPictureModule {
        initPictureModule()
        return pictureModule!!
    }

    /**
     * This function is responsible to enable and disable the CTA
     */
    private fun enableCTA() {
        // Runs after every change that can affect validity: chip changes, selection results,
        // picture adds and picture deletions.
        val validForm = isFormValid()
        if (validForm) binding.btnContinue.visibility = View.VISIBLE
        else binding.btnContinue.visibility = View.GONE
    }

    /**
     * This function is responsible to check the validity of the form
     */
    private fun isFormValid(): Boolean {

        // Can only clear vehicleValid, never set it. Only the selection-result handlers and the
        // edit or restore code mark the vehicle as valid.
        if (selectedYear == null || selectedMake == null || selectedModel == null) vehicleValid =
            false

        // For a public ride, at least one picture (the add-button placeholder is not counted) and
        // one category chip are required. A private ride skips both checks.
        if (isRidePublic) {
            picturesValid = getPictures().isNotEmpty()
            if (vehicleCategoryModule?.getSelectedChips().isNullOrEmpty()) categoryValid = false
        } else {
            picturesValid = true
            categoryValid = true
        }

        return vehicleValid && picturesValid && categoryValid
    }

    /**
     * This function sets the listeners
     */
    private fun setListeners() {
        /*
        -listener for showing the tips on how to take vehicle pictures
         */
        binding.pictureModule.tvTips.setOnClickListener {
            // A new sheet instance is created on each tap instead of reusing the old one.
            pictureTipsBottomSheet = PictureTipsBottomSheet()
            pictureTipsBottomSheet?.show(supportFragmentManager, "tips_bottom_sheet")
        }

        /*
        -listener for the CTA button
         */
        binding.btnContinue.setOnClickListener {
            // The bottom button and the background button run the same network check and submit
            // path.
            if (NetworkUtils.isNetworkAvailable()) submitCoolRide()
            else CustomDialogBox.showDialogWithoutTitle(context, "No Internet Available")
        }

        // Same behaviour as the continue button: submit when a network is available, otherwise
        // show the no-internet dialog.
        binding.btnBackground.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable()) submitCoolRide()
            else CustomDialogBox.showDialogWithoutTitle(context, "No Internet Available")
        }

        /*
        -register for the event broadcasts
         */
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.PICTURE_DELETED)
    }

    /**
     * This function extracts the information from the Intent
     */
    private fun extractExtras() {
        // With no extras, the defaults stay: not editing, no existing ride, and rideType "Car".
        val mExtras = intent.extras
        if (mExtras != null) {

            // A present CoolRideDTO switches onCreate into edit mode. The IS_EDIT flag is stored
            // but is not what triggers the edit setup.
            if (mExtras.containsKey("SERIALIZED_OBJECT")) {
                coolRideDTO = mExtras.getSerializable("SERIALIZED_OBJECT") as CoolRideDTO?
            }

            // If the key is present but has no boolean value, the default here is true.
            if (mExtras.containsKey("IS_EDIT")) isEdit =
                mExtras.getBoolean("IS_EDIT", true)

            // A missing TYPE key falls back to "Car".
            rideType = mExtras.getString("TYPE", "Car")
        }
    }

    /**
     * This function is responsible for getting the makeModel data service
     */
    private fun getBikeMakeModelDataService(): IDataService {
        // Creates a new service on every call. Its list returns under request code 216.
        return IndexedBikeMakeModelCombinedServiceForRide(context)
    }

    /**
     * This function is responsible for showing the Bike Make Model selection list
     */
    private fun showBikeMakeSelectionList() {
        // The request code 216 passed here is the one onOperationsPerformedResult routes to
        // onBikeMakeModelSelection.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet,
            activity,
            getBikeMakeModelDataService(),
            216, operationsPerformedListener
        )
    }

    /**
     * This function is responsible to setup the views of the Screen
     */
    private fun setupViews() {
        // Heading and title follow rideType. The exact value "Car" selects car texts, and any
        // other value selects bike texts.
        if (rideType == "Car") {
            binding.tvPageHeading.text = context.getString(R.string.lbl_enter_car_info)
            setChildActivityTitle(context.getString(R.string.lbl_car_info_module_title))
        } else {
            binding.tvPageHeading.text = context.getString(R.string.lbl_enter_bike_info)
            setChildActivityTitle(context.getString(R.string.lbl_bike_info_module_title))
        }

        /*
        -vehicle information selection module
         */
        vehicleInfoModule = getVehicleInfoModule().also {
            // Every tap on the vehicle field restarts the whole year, make and model chain.
            it.setOnClickListener { fireIntentForYearSelection() }
        }

        /*
        -vehicle visibility chips module
         */
        vehicleVisibilityModule = getVehicleVisibilityModule().also {
            // Recomputes public or private from the first selected chip and shows or hides the
            // optional fields to match, then rechecks the submit button.
            it.chipGroup.setOnCheckedStateChangeListener { _, _ ->

                if (vehicleVisibilityModule?.getSelectedChips()!![0].id == "0") {
                    binding.optionalInformation.visibility = View.GONE
                    isRidePublic = false
                } else {
                    binding.optionalInformation.visibility = View.VISIBLE
                    isRidePublic = true
                }
                enableCTA()
            }
        }

        // A new form starts as private: the first chip is chosen and marked valid.
        vehicleVisibilityModule?.selectFirstChip()
        vehicleVisibilityModule?.validationSuccess()

        /*
        -vehicle category chips module
         */
        vehicleCategoryModule = getVehicleCategoryModule().also {
            // Any change in the category chip group marks the category as valid. isFormValid still
            // clears it if a public ride ends up with no chip selected.
            it.chipGroup.setOnCheckedStateChangeListener { _, _ ->
                categoryValid = true
                vehicleCategoryModule?.validationSuccess()
                enableCTA()
            }
        }

        /*
        -vehicle nickName module
         */
        vehicleNicknameModule = getNicknameModule()

        /*
        -what's cool module
         */
        whatsCoolModule = getWhatsCoolModule()

        /*
        -engine capacity module
         */
        engineCapacityModule = getEngineCapacityModule()

        /*
       -vehicle top speed module
        */
        topSpeedModule = getTopSpeedModule()


        /*
        -picture module
         */
        pictureModule = NewPictureModule(
            this,
            binding.pictureModule.root,
            ridePictures,
            context.getString(R.string.lbl_cool_rides)
        )

        // Clears any error state on the vehicle field after the modules are built.
        vehicleInfoModule?.clearValidation()
    }

    /**
     * Looks up one row from the car_versions table by id to rebuild the version selection when
     * editing. A null id gives null, so the form shows no version.
     */
    private fun getVersionData(versionId: Int?): SelectedFilterInfo? {
        if (versionId != null) return PWDBHelper(this).getDbData(
            " car_versions ", "id", "$versionId"
        )
        return null
    }

    /**
     * This function is responsible for updating the views with the existing ride information
     */
    private fun setupEditView() {
        // Rebuilds the selection fields from the stored ride. Make and model use their name as
        // both name and slug, because only ids and names are available here.
        coolRideDTO?.let {
            selectedMake = SelectedFilterInfo("${it.makeId}", it.make, it.make)
            selectedModel = SelectedFilterInfo("${it.modelId}", it.model, it.model)

            selectedVersion = getVersionData(it.versionId)

            selectedYear = it.modelYear

            // Shows each stored picture in the grid and also keeps it in ridePictures.
            it.pictures?.let { pics ->
                if (pics.isNotEmpty()) {
                    for (coolRidePic in it.pictures) {
                        pictureModule?.addPhoto(coolRidePic.picturePostDTO)
                        ridePictures.add(coolRidePic.picturePostDTO)
                    }
                }
            }

            // Copies the stored visibility before the chip is checked further down.
            isRidePublic = it.getPublic()

            // Only a complete year, make and model fills the field and marks the vehicle as valid.
            // For example, year 2015 with make M and model N shows "2015 M N", with the version
            // name appended when the lookup found one.
            if (selectedYear != null && selectedModel != null && selectedMake != null) {
                vehicleInfoModule?.let { module ->
                    module.setText("$selectedYear ${selectedMake!!.name} ${selectedModel!!.name}")
                }

                selectedVersion?.let { version ->
                    vehicleInfoModule?.let { mod ->
                        mod.setText("${mod.getText()} ${version.name}")
                    }
                }

                vehicleValid = true
                enableCTA()
            }

            // Chip index 1 is public and index 0 is private, matching the order built in
            // getVehicleVisibilityModule.
            if (it.getPublic()) vehicleVisibilityModule?.checkChip(1)
            else vehicleVisibilityModule?.checkChip(0)

            it.nickName?.let { nickName ->
                vehicleNicknameModule?.setText(nickName)
            }

            it.description?.let { description ->
                whatsCoolModule?.setText(description)
            }

            // Both numbers are written into the text fields through string templates.
            engineCapacityModule?.setText("${it.engineSize}")

            topSpeedModule?.setText("${it.topSpeed}")

            // Adds the stored pictures to ridePictures a second time, after the earlier loop.
            it.pictures?.let { pics ->
                if (pics.isNotEmpty()) {
                    for (coolRidePic in it.pictures) {
                        ridePictures.add(coolRidePic.picturePostDTO)
                    }
                }
            }
        }
    }

    /**
     * This function is responsible for building the Vehicle Information Module
     */
    private fun getVehicleInfoModule(): NewSelectionModule {
        // Builds the vehicle field on the included layout. rideType picks the error, title and
        // hint texts. Cars mention versions and bikes do not.
        return NewSelectionModule(binding.vehicleInfo.root).apply {
            if (rideType == "Car") {
                setErrorMessage(getString(R.string.lbl_select_car_info_validation_message))
                setTitle(getString(R.string.lbl_partnerwork_car_info_module_title))
                setHint(getString(R.string.lbl_make_model_version))
            } else {
                setErrorMessage(getString(R.string.lbl_select_bike_info_validation_message))
                setTitle(getString(R.string.lbl_bike_info))
                setHint(getString(R.string.lbl_make_model))
            }
            setIcon(R.drawable.ic_garage_car_info)
        }
    }

    /**
     * This function is responsible for building the Vehicle Visibility Module
     */
    private fun getVehicleVisibilityModule(): ChipSelectionModule {
        // Chip slugs "private" and "public" are what onSaveInstanceState stores and
        // onRestoreInstanceState matches, so changing them breaks restore.
        return ChipSelectionModule(binding.vehicleVisibility.root).apply {

            val list = ArrayList<SelectedFilterInfo>()
            list.add(SelectedFilterInfo("0", context.getString(R.string.lbl_park_in_my_garage), "private"))
            list.add(SelectedFilterInfo("1", context.getString(R.string.lbl_show_off_in_cool_rides), "public"))
            setChips(context, list)

            setErrorMessage(getString(R.string.lbl_select_valid_option))
            setIcon(R.drawable.ic_garage_visibility)
            setTitle(getString(R.string.lbl_what_do_you_want_to_do))
        }
    }

    /**
     * This function is responsible for building the Vehicle Category Module
     */
    private fun getVehicleCategoryModule(): ChipSelectionModule {
        // Also stores the built list in rideCategories as a side effect.
        return ChipSelectionModule(binding.vehicleCategory.root).apply {
            rideCategories = getRideCategoryList()
            setChips(context, rideCategories)
            setErrorMessage(getString(R.string.lbl_choose_ride_category))
            setIcon(R.drawable.ic_garage_category)
            setTitle(getString(R.string.lbl_choose_ride_category))
        }
    }

    /**
     * This function is responsible for getting the list of the Ride Categories
     */
    private fun getRideCategoryList(): ArrayList<SelectedFilterInfo> {
        // The position of each entry here must match the checkChip index used for its slug in
        // onRestoreInstanceState. For example, "off-road" for cars is entry 6 in the list and
        // index 5 on restore. Reordering one without the other restores the wrong chip.
        val list: ArrayList<SelectedFilterInfo> = ArrayList()
        // Unlike the other checks, which compare with ==, this comparison ignores case, so "car"
        // also gets the car categories here.
        if (rideType.equals("Car", ignoreCase = true)) {
            list.add(SelectedFilterInfo("1", "Standard", "standard"))
            list.add(SelectedFilterInfo("2", "Vintage/Classic", "vintage/classic"))
            list.add(SelectedFilterInfo("3", "Sports", "sports"))
            list.add(SelectedFilterInfo("4", "Modified/Project", "modified/project"))
            list.add(SelectedFilterInfo("5", "Muscle", "muscle"))
            list.add(SelectedFilterInfo("6", "Off-Road/4X4", "off-road"))
            list.add(SelectedFilterInfo("7", "Luxury/Exotic", "luxury/exotic"))
        } else {
            list.add(SelectedFilterInfo("1", "Standard", "standard"))
            list.add(SelectedFilterInfo("2", "Tourer", "tourer"))
            list.add(SelectedFilterInfo("3", "Trail", "trail"))
            list.add(SelectedFilterInfo("4", "Sports", "sports"))
            list.add(SelectedFilterInfo("5", "Street", "street"))
            list.add(SelectedFilterInfo("6", "Modified/Project", "modified/project"))
        }
        return list
    }

    /**
     * This function is responsible for building the Nickname Module
     */
    private fun getNicknameModule(): NewInputModule {
        // Nickname field. It is posted and saved only for public rides.
        return NewInputModule(binding.vehicleNickname.root).apply {
            setErrorMessage(getString(R.string.lbl_enter_cool_nickname))
            setIcon(R.drawable.ic_garage_nickname)
            setTitle(getString(R.string.lbl_rides_nickname))
            setHint(getString(R.string.lbl_enter_cool_nickname))
            setType(InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * This function is responsible for building the Whats Cool Module
     */
    private fun getWhatsCoolModule(): NewInputModule {
        // Free-text description of the ride. It is posted as the cool-about-ride value for public
        // rides.
        return NewInputModule(binding.whatsCool.root).apply {
            setErrorMessage(getString(R.string.lbl_what_makes_ride_stand_out))
            setIcon(R.drawable.ic_garage_whats_cool)
            setTitle(getString(R.string.lbl_whats_cool))
            setHint(getString(R.string.lbl_what_makes_ride_stand_out))
            setType(InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * This function is responsible for building the Engine Capacity Module
     */
    private fun getEngineCapacityModule(): NewInputModule {
        // Engine capacity uses a plain text input type. The value is posted as entered.
        return NewInputModule(binding.engineCapacity.root).apply {
            setErrorMessage(getString(R.string.alert_engine_capacity))
            setIcon(R.drawable.ic_garage_engine_capacity)
            setTitle(getString(R.string.lbl_engine_cc_upto_text_dialog_title))
            setHint(getString(R.string.alert_engine_capacity))
            setType(InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * This function is responsible for building the Top Speed Module
     */
    private fun getTopSpeedModule(): NewInputModule {
        // Top speed also uses a plain text input. Its title and hint come from different strings.
        return NewInputModule(binding.topSpeed.root).apply {
            setErrorMessage(getString(R.string.alert_top_speed))
            setIcon(R.drawable.ic_garage_top_speed)
            setTitle(getString(R.string.top_speed_hint))
            setHint(getString(R.string.lbl_how_fast_can_your_ride_go))
            setType(InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * This function is responsible for firing intent to Year Selection Screen
     */
    private fun fireIntentForYearSelection() {
        // Clears the whole selection and the shown text before opening the year list. This
        // prevents a new year from being combined with an old make, model or version if the user
        // backs out partway.
        vehicleValid = false
        vehicleInfoModule?.clearValidation()

        selectedYear = null
        selectedMake = null
        selectedModel = null
        selectedVersion = null

        vehicleInfoModule?.clearValidation()
        vehicleInfoModule?.setText("")
        vehicleInfoModule?.textField?.clearFocus()

        // Opens the year list, whose result comes back under request code 219.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet,
            activity,
            ModelYearDataService(
                activity,
                1940
            ),
            219,
            operationsPerformedListener
        )
    }

    /**
     * This function is responsible for setting up the Year Selection Actions
     */
    private fun onModelYearSelectionActions(data: Intent?) {
        // Parses the picked year and moves straight on to the make list. Cars use the indexed car
        // make service, and bikes use the combined bike make/model list. If parsing fails, the
        // year is cleared and no next list opens.
        data?.let {
            try {
                val carYear = SearchActivitiesUtil.extractSelectedFilterInfo(data)
                // The year entry's id is its numeric year, so "2015" becomes 2015. A non-numeric
                // id throws and is caught below.
                selectedYear = carYear.id.toInt()

                if (rideType == "Car") {
                    selectionListBottomSheet =
                        NavigationMediator.navigateToSelectionListBottomSheet(
                            selectionListBottomSheet,
                            activity,
                            IndexedCarMakeModelServiceForCarSureRequest(activity),
                            ActivityRequestKeys.SELECT_MAKE, operationsPerformedListener
                        )
                } else {
                    showBikeMakeSelectionList()
                }
            } catch (ex: Exception) {
                selectedYear = null
            }
        }
    }

    /**
     * This function is responsible for setting up the Make Selection Actions
     */
    private fun onMakeSelectionActions(data: Intent?) {
        // Handles the car make/model pick. With a year already set, it opens the version list and
        // immediately marks the vehicle valid, so choosing a version is optional.
        data?.let {
            try {
                val informationForSearch =
                    SearchActivitiesUtil.extractAdInformationForSearch(data)
                selectedMake = informationForSearch.make
                selectedModel = informationForSearch.model

                // If make or model came back null, nothing is shown and vehicleValid stays false
                // from the restart.
                if (selectedYear != null && selectedModel != null && selectedMake != null) {
                    val dataService = CarVersionDataServiceForAll(
                        context,
                        selectedMake,
                        selectedModel,
                        selectedYear.toString()
                    )
                    selectionListBottomSheet =
                        NavigationMediator.navigateToSelectionListBottomSheet(
                            selectionListBottomSheet,
                            activity,
                            dataService,
                            ActivityRequestKeys.SELECT_VERSION, operationsPerformedListener
                        )

                    // Shows the selection without a version, for example "2015 M N".
                    // onCarVersionSelection appends the version later.
                    vehicleInfoModule?.let { module ->
                        module.setText("$selectedYear ${selectedMake!!.name} ${selectedModel!!.name}")
                    }

                    vehicleValid = true

                    vehicleInfoModule?.validationSuccess()

                    enableCTA()
                }
            } catch (ex: Exception) {
                // Any parse failure drops the whole selection and hides the submit button through
                // enableCTA.
                selectedYear = null
                selectedMake = null
                selectedModel = null
                selectedVersion = null

                vehicleValid = false
                enableCTA()
            }
        }
    }

    /**
     * This function is responsible for setting up the Car Version Selection Actions
     */
    private fun onCarVersionSelection(resultCode: Int, data: Intent) {
        // Wraps the picked version in a new SelectedFilterInfo and appends its name to the shown
        // text. A failure clears every selection and the text.
        if (resultCode == RESULT_OK) {
            try {
                val carInfoForSearch = SearchActivitiesUtil.extractSelectedFilterInfo(data)
                selectedVersion = SelectedFilterInfo(
                    carInfoForSearch.id,
                    carInfoForSearch.name,
                    carInfoForSearch.slug
                )
                vehicleInfoModule?.let { module ->
                    module.setText("$selectedYear ${selectedMake!!.name} ${selectedModel!!.name} ${selectedVersion!!.name}")
                }

                vehicleValid = true

                vehicleInfoModule?.validationSuccess()

                enableCTA()
            } catch (ex: Exception) {
                selectedYear = null
                selectedMake = null
                selectedModel = null
                selectedVersion = null

                vehicleInfoModule?.let { module ->
                    module.setText("")
                }

                vehicleValid = false
                enableCTA()
            }
        }
    }

    /**
     * This function is responsible for setting up the Bike Make Model Selection Actions
     */
    private fun onBikeMakeModelSelection(resultCode: Int, data: Intent) {
        // Bikes end the chain here with no version step. A complete year, make and model marks the
        // vehicle as valid.
        if (resultCode == RESULT_OK) {
            try {
                val informationForSearch =
                    SearchActivitiesUtil.extractAdInformationForSearch(data)
                selectedMake = informationForSearch.make
                selectedModel = informationForSearch.model

                if (selectedYear != null && selectedModel != null && selectedMake != null) {
                    vehicleInfoModule?.let { module ->
                        module.setText("$selectedYear ${selectedMake!!.name} ${selectedModel!!.name}")
                    }

                    vehicleValid = true

                    vehicleInfoModule?.validationSuccess()

                    enableCTA()
                }
            } catch (ex: Exception) {
                // On failure, the selection is cleared but vehicleValid and the button are left
                // unchanged.
                selectedYear = null
                selectedMake = null
                selectedModel = null
            }
        }
    }

    /**
     * Single entry point for list, camera and gallery results. Anything other than RESULT_OK is
     * ignored, so a cancelled list leaves the state that was set before it opened.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                /*
                Selection list related
                 */
                219 -> onModelYearSelectionActions(
                    data
                )

                ActivityRequestKeys.SELECT_MAKE -> onMakeSelectionActions(data)
                ActivityRequestKeys.SELECT_VERSION -> onCarVersionSelection(
                    resultCode,
                    data!!
                )
                216 -> onBikeMakeModelSelection(
                    resultCode,
                    data!!
                )

                // camera capture result
                ActivityRequestKeys.CALLBACK_CAMERA -> {
                    // Turns the camera's output file into a local picture entry, then reopens the
                    // camera with the remaining count so several shots can be taken in a row.
                    if (resultCode == RESULT_OK) {
                        val picToAdd = PicturePostDTO()
                        picToAdd.showingLocalFile(true)
                        picToAdd.setPicturePath(getPicturesModule().pictureSelectionHelper.outputFileURI.toString())
                        getPicturesModule().addPhoto(picToAdd)

                        /*
                        Open the camera again for the remaining pictures
                         */
                        getPicturesModule().pictureSelectionHelper.takePictureUsingCamera(
                            this,
                            getPicsRemainingCount()
                        )
                    }
                    /*
                     Notify the picture module of the changes
                      */
                    if (getPicturesModule().adapter != null) {
                        // Starts uploading any new pictures and rechecks the button. This is
                        // skipped while the grid adapter does not exist.
                        postRidePicturesOnly(getPictures())
                        enableCTA()
                    }
                }

                // gallery selection result
                ActivityRequestKeys.PICK_IMAGE_FROM_PHONE_GALLERY -> {
                    /*
                    Update the selected gallery images list
                     */
                    val localImages =
                        StorageHandler.getSelectedFiles(data, context)
                    // Adds the chosen gallery files to the grid, then uploads them in the same way
                    // as camera shots.
                    pictureModule?.addPhotos(localImages as ArrayList<PicturePostDTO>)

                    /*
                    Notify the picture module of the changes
                     */
                    postRidePicturesOnly(getPictures())
                    enableCTA()
                }
            }
        }
    }

    /**
     * This function is responsible for posting the pictures of the Ride
     */
    private fun postRidePicturesOnly(picsList: List<PicturePostDTO>) {
        // Sends a picture when it has no server id and is neither uploaded nor in progress, or
        // when it is flagged as needing a post. It is marked in progress before sending so a later
        // call does not send it twice.
        for (picturePostDTO in picsList) {
            if ((!picturePostDTO.isUploadedSuccessfully && !picturePostDTO.isInProgress && ValueVerificationHelper.isValueMissing(
                    picturePostDTO.pictureId
                )) || picturePostDTO.needToPostPicture()
            ) {
                picturePostDTO.setInProgress(true)
                picturePostDTO.setNeedToPostPicture(false)
                initPicturesPostingObjects()
                mPicturePostInteractor!!.execute(context, picturePostDTO)
            }
        }
        // Refreshes the grid so in-progress states show. This requires the adapter to exist.
        getPicturesModule().adapter!!.notifyAdapterForDataSetChanged()
    }

    /**
     * Creates the interactor once, with this activity as both context and result boundary, aimed
     * at the cool ride picture upload URL.
     */
    private fun initPicturesPostingObjects() {
        if (mPicturePostInteractor == null) mPicturePostInteractor = PicturesPostInteractor(
            this, this, BuildURLConfig.getURLToUploadCoolRidePics()
        )
    }

    /**
     * Count passed to the camera for further shots. With 5 items in the adapter it returns (20 -
     * 5) + 1 = 16.
     */
    private fun getPicsRemainingCount(): Int {
        val adapter = getPicturesModule().adapter!!
        return (20 - adapter.getAdapterItemsCount()) + 1
    }

    /**
     * This function is responsible for the payload of the Ride
     */
    private fun getPostingObject(): PostCoolRideDTO {
        /*
        -create main posting object
         */
        val postingObject = PostCoolRideDTO()

        /*
        -create secondary posting object
         */
        val postCoolRideInformation = PostCoolRide().apply {

            /*
            -setup the vehicle information
             */
            setRideType(this@AddCoolRideActivity.rideType)
            // Make and model are sent by id, and the year as text. isFormValid has already
            // required all three before this is built.
            setCarManufacturerId(selectedMake?.id)
            setCarModelId(selectedModel?.id)
            setModelYear("$selectedYear")

            // A missing version is sent as an empty id instead of being left unset.
            if (selectedVersion != null) setVersionId(selectedVersion?.id)
            else setVersionId("")

            // Selling is always "No" here, and visibility starts as "false". Only a public ride
            // overwrites it and adds the optional fields.
            setSelling("No")
            setIsPublic("false")

            if (isRidePublic) {
                setIsPublic("true")
                setCoolAboutRide(whatsCoolModule?.getText())
                // Sends the display name of the first selected category, such as "Off-Road/4X4",
                // not its slug.
                setCategory(vehicleCategoryModule?.getSelectedChips()!![0].name)
                setEngineSize(engineCapacityModule?.getText())
                setTopSpeed(topSpeedModule?.getText())
                setNickName(vehicleNicknameModule?.getText())
            }
        }

        /*
        -attach the posting object to parent object
         */
        postingObject.apply {
            // The ride is wrapped with the logged-in user's id.
            setUserId(UserAuthentication.getLoggedInUserId().toString())
            setRide(postCoolRideInformation)
        }
        return postingObject
    }

    /**
     * This function is responsible for coordinating the routine to submit the Cool Ride
     */
    private fun submitCoolRide() {

        // If pictures exist and some lack a server id, only uploads start now and the pending flag
        // makes the upload callback post the ride. Otherwise the ride is posted at once.
        if (isFormValid()) {

            if (getPictures().isNotEmpty() && !allImagesPosted()) {
                postWhenPicturesUploaded = true
                postRidePicturesOnly(getPictures())
            } else {
                postRideInformation(getPictures())
            }
        } else {
            /*
            Show the validation for all vehicle module
            in case any of the three fields are invalid
             */
            if (!vehicleValid) vehicleInfoModule?.validationFailed()
            else {
                // Picture and category errors are shown only once the vehicle is valid, so the
                // user fixes one step at a time.
                if (isRidePublic) {

                    if (getPictures().isEmpty())
                        CustomDialogBox.showDialogWithoutTitle(
                            context,
                            context.getString(R.string.error_picture_missing)
                        )

                    if (vehicleCategoryModule?.getSelectedChips()
                            .isNullOrEmpty()
                    ) vehicleCategoryModule?.validationFailed()
                }
            }
        }
    }

    /**
     * This function is responsible to get the list of images available for posting
     */
    private fun getPictures(): ArrayList<PicturePostDTO> {
        // Copies the adapter's list and drops a leading add-picture placeholder. The adapter's own
        // list is left unchanged.
        val list = ArrayList<PicturePostDTO>()
        if (getPicturesModule().adapter != null) list.addAll(getPicturesModule().adapter!!.getPhotosList())
        if (list.isNotEmpty() && list[0].pictureId != null && list[0].pictureId
                .equals("ADD_PICTURE_BUTTON")
        ) list.removeAt(0)
        return list
    }

    /**
     * This function is responsible to check if all images are posted
     */
    private fun allImagesPosted(): Boolean {
        // A picture counts as posted once it has a server id. An empty list counts as all posted.
        for (picturePostDTO in getPictures()) {
            if (ValueVerificationHelper.isValueMissing(picturePostDTO.pictureId)) return false
        }
        return true
    }

    /**
     * Upload result callback from the interactor. The first argument is the PicturePostDTO. Work
     * moves to the UI thread and is ignored once the activity is finishing.
     */
    override fun execute(vararg obj: Any) {
        runOnUiThread {
            synchronized(this) {
                if (!isFinishing) {
                    val picturePostDTO = obj[0] as PicturePostDTO
                    if (picturePostDTO.isUploadedSuccessfully) onPictureUploadActions()
                }
            }
        }
    }

    /**
     * After each successful upload, the grid refreshes. If a submit was waiting and every picture
     * now has an id, the flag is cleared first and the ride is posted once.
     */
    private fun onPictureUploadActions() {
        getPicturesModule().adapter!!.notifyAdapterForDataSetChanged()

        if (allImagesPosted() && postWhenPicturesUploaded) {
            postWhenPicturesUploaded = false
            postRideInformation(getPictures())
        }
    }

    /**
     * This function is responsible for initiating the background task to submit Ride
     */
    private fun postRideInformation(pics: List<PicturePostDTO>) {
        // Sends the existing rideId when editing and 0 for a new ride. The task reports back
        // through onAddCoolRideSuccess or onAdCoolRideFailure.
        postCoolRideBackgroundTask = AddCoolRideBackgroundTask(
            context,
            getPostingObject(),
            pics,
            this,
            if (coolRideDTO != null) coolRideDTO!!.rideId else 0
        )
        postCoolRideBackgroundTask?.execute()
    }

    /**
     * On success, it logs an analytics event with "none" for any missing name and then closes the
     * screen. A tracking error is only printed and does not stop finish. On failure, it shows the
     * returned message or a generic error.
     */
    override fun onAddCoolRideSuccess(result: String?, isSuccess: Boolean) {
        if (isSuccess) {
            try {
                val make =
                    if (selectedMake?.name != null) selectedMake?.name else "none"
                val model =
                    if (selectedModel?.name != null) selectedModel?.name else "none"
                val version =
                    if (selectedVersion?.name != null) selectedVersion?.name else "none"

                trackAddRideInfoSubmittedEvent(
                    context,
                    "garage", make!!, model!!, version!!,
                    isRidePublic.toString()
                )
            } catch (ex: Exception) {
                DebugHelper.printException(ex)
            }
            finish()
        } else {
            CustomDialogBox.showDialogWithoutTitle(
                context,
                result ?: context.getString(R.string.other_error)
            )
        }
    }

    /**
     * Shows the task's error text, or a generic message when none is given.
     */
    override fun onAdCoolRideFailure(error: String?) {
        CustomDialogBox.showDialogWithoutTitle(
            context,
            error ?: context.getString(R.string.other_error)
        )
    }

    /**
     * A picture deletion can leave a public ride with no pictures, so the button is rechecked.
     */
    override fun onReceivebroadCastEvent(
        tabType: ListenerCategory,
        event: ChangeEvents,
        data: Bundle?
    ) {
        if (tabType == ListenerCategory.PICTURE_DELETED) enableCTA()
    }

    /**
     * Vehicle selections and visibility are always saved. Category and the text fields are saved
     * only for public rides, and the category is saved by slug.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        /*
        Store vehicle information fields values
         */
        outState.putSerializable("selectedMakeFilter", selectedMake)
        outState.putSerializable("selectedModelFilter", selectedModel)
        outState.putSerializable("selectedVersionFilter", selectedVersion)

        if (selectedYear != null) {
            outState.putString("modelYear", "$selectedYear")
        }

        /*
        save picture Module values
         */
        outState.putSerializable(
            "coolRidePictures",
            pictureModule?.adapter?.getPhotosList()
        )

        /*
        save visibility value
         */
        if (vehicleVisibilityModule?.getSelectedChips()?.size!! > 0) {
            // The visibility slug saved here is "private" or "public", which restore maps back to
            // chip 0 or 1.
            if (vehicleVisibilityModule!!.getSelectedChips()[0].slug
                    .isNotEmpty()
            )
                outState.putString(
                    "vehicleVisibilityValue",
                    vehicleVisibilityModule!!.getSelectedChips()[0].slug
                )
        }

        /*
        save cool attributes values
         */

        if (isRidePublic) {

            /*
            save category value
             */
            if (vehicleCategoryModule?.getSelectedChips()?.size!! > 0) {
                if (vehicleCategoryModule!!.getSelectedChips()[0].slug
                        .isNotEmpty()
                )
                    outState.putString(
                        "vehicleCategoryValue",
                        vehicleCategoryModule!!.getSelectedChips()[0].slug
                    )
            }

            outState.putString("riderNickName", vehicleNicknameModule?.getText())
            outState.putString("whatsCoolName", whatsCoolModule?.getText())
            outState.putString("engineCapacity", engineCapacityModule?.getText())
            outState.putString("topSpeed", topSpeedModule?.getText())
        }
    }

    /**
     * Runs after onCreate has built the modules, so it writes into existing views. In edit mode it
     * also copies the restored ids into coolRideDTO, converting each id string with toInt.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        /*
        Restore the vehicle information fields
         */
        if (savedInstanceState.getSerializable("selectedMakeFilter") != null) {
            selectedMake = savedInstanceState.getSerializable("selectedMakeFilter") as SelectedFilterInfo
            coolRideDTO?.setMakeId(selectedMake?.id!!.toInt())
        }

        if (savedInstanceState.getSerializable("selectedModelFilter") != null) {
            selectedModel = savedInstanceState.getSerializable("selectedModelFilter") as SelectedFilterInfo
            coolRideDTO?.setModelId(selectedModel?.id!!.toInt())
        }

        if (savedInstanceState.getSerializable("selectedVersionFilter") != null) {
            selectedVersion = savedInstanceState.getSerializable("selectedVersionFilter") as SelectedFilterInfo
            coolRideDTO?.setVersionId(selectedVersion?.id!!.toInt())
        }

        if (savedInstanceState.getString("modelYear") != null) {
            selectedYear =
                savedInstanceState.getString("modelYear")?.toInt()
        }

        // Restored make and model mark the vehicle as valid and rebuild the text, with the version
        // when there is one.
        if (selectedMake != null && selectedModel != null) {
            if (selectedVersion != null) {
                vehicleInfoModule?.let { module ->
                    module.setText("$selectedYear ${selectedMake!!.name} ${selectedModel!!.name} ${selectedVersion!!.name}")
                }
            } else {
                vehicleInfoModule?.let { module ->
                    module.setText("$selectedYear ${selectedMake!!.name} ${selectedModel!!.name}")
                }
            }
            vehicleValid = true
            vehicleInfoModule?.validationSuccess()
        }

        /*
        Restore visibility value
         */

        if (savedInstanceState
                .getString("vehicleVisibilityValue").equals("private", ignoreCase = true)
        )
            // The slug decides the chip: "private" checks index 0 and "public" checks index 1. A
            // missing key checks neither.
            vehicleVisibilityModule?.checkChip(0)
        else if (savedInstanceState
                .getString("vehicleVisibilityValue").equals("public", ignoreCase = true)
        )
            vehicleVisibilityModule?.checkChip(1)


        /*
        Restore cool attributes values
         */
        if (isRidePublic) {

            /*
            Restore category value
             */
            if (rideType == "Car") {

                // Maps the saved slug back to its position in the car category list. An empty or
                // unknown slug checks no chip.
                when (
                    savedInstanceState
                        .getString("vehicleCategoryValue", "")
                        .lowercase()
                ) {
                    "standard" -> vehicleCategoryModule?.checkChip(0)
                    "vintage/classic" -> vehicleCategoryModule?.checkChip(1)
                    "sports" -> vehicleCategoryModule?.checkChip(2)
                    "modified/project" -> vehicleCategoryModule?.checkChip(3)
                    "muscle" -> vehicleCategoryModule?.checkChip(4)
                    "off-road" -> vehicleCategoryModule?.checkChip(5)
                    "luxury/exotic" -> vehicleCategoryModule?.checkChip(6)
                }

            } else {

                // Bike version of the same mapping, following the order of the bike list in
                // getRideCategoryList.
                when (
                    savedInstanceState
                        .getString("vehicleCategoryValue", "")
                        .lowercase()
                ) {
                    "standard" -> vehicleCategoryModule?.checkChip(0)
                    "tourer" -> vehicleCategoryModule?.checkChip(1)
                    "trail" -> vehicleCategoryModule?.checkChip(2)
                    "sports" -> vehicleCategoryModule?.checkChip(3)
                    "street" -> vehicleCategoryModule?.checkChip(4)
                    "modified/project" -> vehicleCategoryModule?.checkChip(5)
                }
            }
            // Text fields are restored from their saved strings through toString.
            vehicleNicknameModule?.setText(savedInstanceState.getString("riderNickName").toString())
            whatsCoolModule?.setText(savedInstanceState.getString("whatsCoolName").toString())
            engineCapacityModule?.setText(savedInstanceState.getString("engineCapacity").toString())
            topSpeedModule?.setText(savedInstanceState.getString("topSpeed").toString())

        }
        // Rebuilds ridePictures from the saved grid list, drops the add-picture placeholder if it
        // comes first, then replaces the grid's contents with the restored list.
        ridePictures.clear()
        ridePictures.addAll(
            (savedInstanceState.getSerializable(
                "coolRidePictures"
            ) as ArrayList<PicturePostDTO>?
                ?: ArrayList())
        )
        if (ridePictures.isNotEmpty() && ridePictures[0].getPictureId() != null
            && ridePictures[0].getPictureId().equals("ADD_PICTURE_BUTTON")
        ) ridePictures.removeAt(0)

        /*
        notify the picture module of restored list
         */
        pictureModule?.adapter?.getPhotosList()?.clear()
        pictureModule?.addPhotos(ridePictures)
        pictureModule?.adapter?.notifyDataSetChanged()
    }

    /**
     * Fixed screen name used for analytics.
     */
    override fun getScreenNameForAnalytics(): String = "Add Cool Ride"
    override fun resumeState() {}
}
