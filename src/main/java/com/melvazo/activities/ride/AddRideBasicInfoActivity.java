/*
 * Runs the screen where a user adds a car or bike to their garage or edits one. It builds the
 * form's input, selection, chip and picture modules, fills them from a ride passed in the
 * launching intent, and collects the user's choices into the PostCoolRideDTO held in
 * mPostCoolRide. Picker results come back through onOperationsPerformedResult by request code, in
 * a chain: model year, then make and model, then, for cars only, version. Submitting validates the
 * form and uploads any pictures that have no server id through PicturesPostInteractor. Only when
 * every picture in picturesList has an id does it run AddCoolRideBackgroundTask, and after that
 * succeeds it reads the ride back and opens MyGarageActivity.
 */
package com.melvazo.activities.ride;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.async.AddCoolRideBackgroundTask;
import com.melvazo.bl.PicturesPostInteractor;
import com.melvazo.builder.ChipsSelectionModuleBuilder;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.Picture;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.get.GetCoolRideDTO;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.dto.post.PostCoolRideDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.listeners.AddCoolRideListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ChipsSelectionModule;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.sell.uimodules.PictureModuleCoolRidesForm;
import com.melvazo.services.selection.makemodelcombined.bikes.IndexedBikeMakeModelCombinedServiceForRide;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForRide;
import com.melvazo.services.selection.modelyear.ModelYearDataService;
import com.melvazo.services.selection.version.CarVersionDataServiceForAll;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.SellActivityUtil;
import com.melvazo.utils.StorageHandler;
import com.melvazo.utils.UserAuthentication;

import java.util.ArrayList;
import java.util.List;

/**
 * The interfaces let this one instance receive the add-ride task's callbacks, the ride-detail
 * reply in onSuccess and onFailure, and each picture upload's outcome in execute, which reads a
 * PicturePostDTO from its first argument. Every completion path therefore lands on this activity
 * and its shared fields.
 */
public class AddRideBasicInfoActivity extends ActivityBaseWithTopBar implements View.OnClickListener, AddCoolRideListener, PwRequestListener, IOBoundry {
    public RelativeLayout mRlIWantTo;
    public RelativeLayout mRlRideDetail;
    public Button submitBtn;
    public boolean shouldShowNextButton;
    /**
     * Set from the EDIT_YOUR_RIDE extra. When true, the ride type and ride info selectors ignore
     * clicks, and a chosen year does not open the make list.
     */
    public boolean isAddRideInEditMode;
    /**
     * Holds the latest add-ride task so that onPause can cancel it.
     */
    public AddCoolRideBackgroundTask mAddCoolRideRequestTask;
    public RadioButton rbShowOffMyRide;
    public RadioButton rbKeepItPrivate;
    public RelativeLayout rlShowOffRide;
    public RelativeLayout rlKeepRidePrivate;
    /**
     * Holds the ride loaded from the intent when editing, otherwise an empty CoolRideDTO. Its ride
     * id goes to the add task, and its url slug goes to the read-back after success.
     */
    public CoolRideDTO coolRideObject = new CoolRideDTO();
    public  PictureModuleCoolRidesForm picturesModule;
    /**
     * The request body being built. initGuiComponents creates it empty, handleBundle replaces it
     * with one wrapping coolRideObject when a ride is passed in, and every picker handler and
     * validateForm write into it.
     */
    public PostCoolRideDTO mPostCoolRide;
    public String selectedMake;
    public InputFieldModule engineCapacityModule;
    public InputFieldModule horsePowerModule;
    public InputFieldModule topSpeedModule;
    public InputFieldModule whatsCoolInputModule;
    public InputFieldModule nickNameModule;
    public SelectionModule rideInfoSelectionModule;
    public SelectionModule rideTypeSelectionModule;
    public ChipsSelectionModule rideCategoryModule;
    public ChipsSelectionModule rideVisibilityModule;
    /**
     * The ride type shown in the ride type selector, also used by navigateToAppropriateMakeScreen
     * to choose between the car and bike make lists. It starts empty, so no make list opens until
     * a type is set.
     */
    public String rideTypeValue="";
    public int maxAccelerationAllowed=50;
    public String selectedVersion="";
    public String selectedModel;
    /**
     * Cached by getDialogBoxForError and reused for every upload failure.
     */
    public Dialog dialogBoxForError;
    /**
     * Set when a submit has to wait for uploads. While it is true, each successful upload checks
     * whether all pictures now have ids and, if so, submits again. A failed upload clears it.
     */
    public boolean postAdWhenAllPicturesPosted;
    /**
     * Created on the first upload by initPicturesPostingObjects and reused after that. onDestroy
     * cancels its requests and sets it back to null.
     */
    public PicturesPostInteractor mPicturePostInteractor;
    /**
     * The pictures sent with a submit. It is reassigned from the adapter after gallery and camera
     * picks, and from the picture screen's result, and it is read by allImagesPosted and the
     * upload callback.
     */
    public List picturesList=new ArrayList();
    /**
     * Stays Car when the intent has no TYPE extra. The category list and the ride info and
     * category builders read it, so it must be set before initGuiComponents runs.
     */
    public String selectedRideType="Car";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_ride_basic_info);
        // The order is required. setRideType fills selectedRideType, which the builders in
        // initGuiComponents read. handleBundle then writes into modules and into mPostCoolRide,
        // and initGuiComponents has to create those first.
        setRideType();
        initGuiComponents();
        handleBundle();
    }

    @Override
    public void resumeState() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Creates the picture module once, handing it picturesList as it is at that moment. Later
     * calls leave the existing module in place.
     */
    public final void initPictureModule() {
        if(picturesModule ==null) {
            picturesModule = new PictureModuleCoolRidesForm(this, getLayoutView(),picturesList,getString(R.string.coolRidesText));
        }
    }

    /**
     * Other methods go through here so that the module exists on first use, whatever has run
     * before.
     */
    public PictureModuleCoolRidesForm getPicturesModule() {
        initPictureModule();
        return picturesModule;
    }

    /**
     * Any TYPE value other than Car, compared without regard to case, selects Bike. For example,
     * TYPE "bike" and TYPE "truck" both give Bike, while "CAR" gives Car. Without a TYPE extra the
     * default Car stays.
     */
    public final void setRideType() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            if (data.containsKey("TYPE")) {
                String rideType = data.getString("TYPE");
                if(rideType.equalsIgnoreCase("Car")) {
                    selectedRideType ="Car";
                }else {
                    selectedRideType ="Bike";
                }
            }
        }
    }
    /**
     * There are three cases. A serialized ride switches the screen to that ride and wraps it in a
     * new PostCoolRideDTO, replacing the empty one from initGuiComponents. Whenever extras exist,
     * the ride type is forced from selectedRideType and an unset isPublic gets the false label.
     * With no extras at all, the form opens as a private new ride.
     */
    public final void handleBundle() {
        Bundle data=getIntent().getExtras();
        if (data!=null) {
            if (data.containsKey("SERIALIZED_OBJECT")) {
                setCoolRideObject((CoolRideDTO) data.getSerializable("SERIALIZED_OBJECT"));
                // Must run before updateRideInfoOnUi, because its visibility branch writes the
                // public value into getPostCoolRide's ride.
                setmPostCoolRide(new PostCoolRideDTO(getCoolRideObject()));
                updateRideInfoOnUi(getCoolRideObject());
            }
            if(data.containsKey("EDIT_YOUR_RIDE")) {
                setIsAddRideInEditMode(data.getBoolean("EDIT_YOUR_RIDE"));
            }
            // The ride type follows the launching intent, which passes the serialized ride's own
            // type, so this writes again what updateRideInfoOnUi just wrote.
            if(selectedRideType.equalsIgnoreCase("Car")){
                setRideTypeValue("Car");
                rideTypeSelectionModule.setText("Car");
                getPostCoolRide().getRide().setRideType("Car");
            }else{
                setRideTypeValue("Bike");
                rideTypeSelectionModule.setText("Bike");
                getPostCoolRide().getRide().setRideType("Bike");
            }
            // Only a null isPublic is filled in; a value that is already set is left alone.
            if(getPostCoolRide().getRide().getIsPublic()==null){
                getPostCoolRide().getRide().setIsPublic(getString(R.string.lbl_false_english_only));
            }
        }else{
            // With no extras the detail block is hidden, the Next flag is cleared and the request
            // is marked with the false label.
            onKeepItPrivateStatus();
        }
    }

    /**
     * Copies a loaded ride into every form module. It reads pictures from getCoolRideObject rather
     * than from the argument; handleBundle stores the argument there first, so both refer to the
     * same ride.
     */
    public final void updateRideInfoOnUi(CoolRideDTO coolRideDTO) {
        int modelYearVal=coolRideDTO.getModelYear();
        String modelYearStr=""+modelYearVal;
        String make=coolRideDTO.getMake();
        String model=coolRideDTO.getModel();

        // The chip and the status call have to agree. updateSelection only marks the chip, while
        // onShowRideStatus or onKeepItPrivateStatus sets the Next flag, the detail visibility and
        // the public value in the request.
        rideVisibilityModule.resetChips();
        if(coolRideDTO.getPublic()) {
            List selectedList = new ArrayList();
            selectedList.add(new SelectedFilterInfo("2", getString(R.string.lbl_show_off_my_ride), "public"));
            rideVisibilityModule.updateSelection(selectedList);
            onShowRideStatus();
        }else{
            List selectedList = new ArrayList();
            selectedList.add(new SelectedFilterInfo("1", getString(R.string.lbl_keep_it_private), "private"));
            rideVisibilityModule.updateSelection(selectedList);
            onKeepItPrivateStatus();
        }
        //update Pictures
        if(getCoolRideObject().getPictures()!=null&& getCoolRideObject().getPictures().size()>0) {
            // Each server picture enters the adapter as already uploaded, with its id set and no
            // pending post. The first test in postRidePicturesOnly therefore never picks it up.
            // The adapter is refreshed once, after the loop.
            for (Picture picture : getCoolRideObject().getPictures()) {
                String imageUrl = picture.getOriginal();
                PicturePostDTO picturePostDTO = new PicturePostDTO();
                picturePostDTO.setPictureId(String.valueOf(picture.getId()));
                picturePostDTO.setInProgress(false);
                picturePostDTO.setPictureAlreadyOnServer(true);
                picturePostDTO.setUploadedSuccessfully(true);
                picturePostDTO.setNeedToPostPicture(false);
                picturePostDTO.setPicturePath(imageUrl);
                getPicturesModule().getAdapter().addPhoto(picturePostDTO);
            }
            getPicturesModule().getAdapter().notifyAdapterForDataSetChanged();
        }
        //update Ride Info Label
        rideInfoSelectionModule.setText(getRideInfoLabel(modelYearStr,make,model,selectedVersion));
        // selectedVersion is still empty at this point for a loaded ride, so the label holds only
        // year, make and model. This runs after the visibility branch, so the detail block becomes
        // visible and the Next flag set for any loaded ride, private ones included.
        showHideRideDetailContent(true);
        setShouldShowNextButton(true);
        setRideTypeValue(coolRideDTO.getRideType());
        rideTypeSelectionModule.setText(getRideTypeValue()==null?"":getRideTypeValue());
        String nickName=coolRideDTO.getNickName();
        nickNameModule.setText(nickName==null?"":nickName);
        String coolAboutRide = coolRideDTO.getDescription();
        whatsCoolInputModule.setText(coolAboutRide==null?"":coolAboutRide);
        // A zero means the number is unset and shows as an empty field. For example, an engine
        // size of 1500 shows as "1500" and 0 shows blank; horse power and top speed follow the
        // same rule.
        int engineSize=coolRideDTO.getEngineSize();
        engineCapacityModule.setText(engineSize==0?"":""+engineSize);
        int horsePower=coolRideDTO.getHorsePower();
        horsePowerModule.setText(horsePower==0?"":""+horsePower);
        int topSpeed=coolRideDTO.getTopSpeed();
        topSpeedModule.setText(topSpeed==0?"":""+topSpeed);
    }

    /**
     * Joins the four parts with single spaces and trims only the ends. Missing trailing parts
     * disappear, but a missing middle part leaves a double space. For example,
     * "2015","Alpha","Beta","" gives "2015 Alpha Beta", while "2015","","Beta","" gives "2015
     * Beta".
     */
    public final String getRideInfoLabel(String modelYearStr,String make, String model, String selectedVersion) {
        StringBuilder builder = new StringBuilder();
        builder.append(getValIfNotEmpty(modelYearStr))
                .append(" ")
                .append(getValIfNotEmpty(make))
                .append(" ")
                .append(getValIfNotEmpty(model))
                .append(" ")
                .append(getValIfNotEmpty(selectedVersion));
        return builder.toString().trim();
    }

    /**
     * Returns an empty string for anything ValueVerificationHelper reports as missing, and
     * otherwise returns the input unchanged.
     */
    public final String getValIfNotEmpty(String str) {
        boolean val = ValueVerificationHelper.isValueMissing(str);
        return val ? "" : str;
    }


    @Override
    public void onPause() {
        // Cancels any add-ride request on every pause, including one still running from a submit.
        // Picture uploads are cancelled only in onDestroy.
        if (getmAddCoolRideRequestTask() != null) {
            getmAddCoolRideRequestTask().cancel();
        }
        super.onPause();
    }
    public final void initGuiComponents() {
        // Starts with an empty request body; handleBundle may replace it when a ride is passed in.
        setmPostCoolRide(new PostCoolRideDTO());
        setmRlRideDetail(findViewById(R.id.rl_ride_detail_basicInfo));
        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button submits whatever picturesList holds at that moment. The list starts
                // empty until a gallery, camera or picture-screen result reassigns it.
                submitCoolRideToServer(picturesList);
            }
        });
        whatsCoolInputModule=new InputFieldModule(getWhatsCoolModuleBuilder());
        nickNameModule=new InputFieldModule(getNickNameModuleBuilder());
        engineCapacityModule=new InputFieldModule(getEngineCapcityModuleBuilder());
        horsePowerModule=new InputFieldModule(getHorsePowerModuleBuilder());
        topSpeedModule=new InputFieldModule(getTopSpeedModuleBuilder());
        rideInfoSelectionModule=new SelectionModule(getRideInfoSelectionModuleBuilder());
        rideTypeSelectionModule=new SelectionModule(getRideTypeSelectionModuleBuilder());
        rideCategoryModule=new ChipsSelectionModule(getRideCategoryModuleBuilder());
        rideVisibilityModule=new ChipsSelectionModule(getRideVisibilityModuleBuilder());
        // The picture module is built here as well; without this, getPicturesModule would create
        // it on first use.
        initPictureModule();
    }

    public final InputSelectionModuleBuilder getTopSpeedModuleBuilder() {
        InputSelectionModuleBuilder inputSelectionModuleBuilder=new InputSelectionModuleBuilder();
        // Numeric keyboard with a decimal point allowed. Horse power and engine size use the same
        // input type.
        inputSelectionModuleBuilder.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputSelectionModuleBuilder.setLabelResource(R.string.top_speed_hint).setSelectorHint(R.string.top_speed_hint).setLeftDrawable(R.drawable.sell_mileage)
                .setView(findViewById(R.id.input_module_top_speed));

        return inputSelectionModuleBuilder;
    }

    public final InputSelectionModuleBuilder getHorsePowerModuleBuilder() {
        InputSelectionModuleBuilder inputSelectionModuleBuilder=new InputSelectionModuleBuilder();
        inputSelectionModuleBuilder.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL).setIconSlug("ic-engine-type")
                .setLabelResource(R.string.horse_power_hint)
                .setSelectorHint(R.string.horse_power_hint).setLeftDrawable(R.drawable.sell_engine_type)
                .setView(findViewById(R.id.input_module_horse_power));

        return inputSelectionModuleBuilder;
    }

    public final InputSelectionModuleBuilder getEngineCapcityModuleBuilder() {
        InputSelectionModuleBuilder inputSelectionModuleBuilder=new InputSelectionModuleBuilder();
        inputSelectionModuleBuilder.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL).setLabelResource(R.string.lbl_engine_size)
                .setIconSlug("ic-engine-capacity").setSelectorHint(R.string.lbl_engine_size).setLeftDrawable(R.drawable.sell_engine_capacity)
                .setView(findViewById(R.id.input_module_engine_capacity));

        return inputSelectionModuleBuilder;
    }

    public final InputSelectionModuleBuilder getNickNameModuleBuilder() {
        InputSelectionModuleBuilder inputSelectionModuleBuilder=new InputSelectionModuleBuilder();
        inputSelectionModuleBuilder.setLabelResource(R.string.nick_name_hint)
                .setIconSlug("ic-user")
                .setSelectorHint(R.string.nick_name_hint).setLeftDrawable(R.drawable.sell_name)
                .setView(findViewById(R.id.input_module_nick_name));
    return inputSelectionModuleBuilder;
    }
    @Override
    public void onDestroy() {
        // Cancels every pending picture upload and drops the interactor, so a later upload would
        // build a new one. The progress dialog is hidden before the activity is destroyed.
        if (mPicturePostInteractor != null) {
            mPicturePostInteractor.cancelAllRequests();
            mPicturePostInteractor = null;
        }
        hideprogressDialog();
        super.onDestroy();
    }

    public final InputSelectionModuleBuilder getWhatsCoolModuleBuilder() {
        InputSelectionModuleBuilder coolRideInputBuilder = new InputSelectionModuleBuilder();
        // A multi-line field capped by the max_length_user_comments integer resource and showing
        // at most three lines.
        coolRideInputBuilder.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);

        int maxlength = MelvaZoApplication.getAppResources().getInteger(R.integer.max_length_user_comments);
        coolRideInputBuilder.setMaxLength(maxlength);
        coolRideInputBuilder.setIconSlug("ic-description")
                .setLabelResource(R.string.lbl_whats_cool).setSelectorHint(R.string.lbl_whats_cool)
                .setLeftDrawable(R.drawable.sell_description).setView(findViewById(R.id.input_module_about_your_ride)).setMaxLines(3);

        return coolRideInputBuilder;
    }

    public final SelectionModuleBuilder getRideTypeSelectionModuleBuilder() {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setOnClickListener(getRideTypeClickListener()).setLabelResource(R.string.lbl_ride_type).setIconSlug("ic-car")
                .setSelectorHint(R.string.lbl_ride_type).setLeftDrawable(R.drawable.sell_car)
                .setView(getLayoutView().findViewById(R.id.selection_module_ride_type));
        return builder;
    }

    public final View.OnClickListener getRideTypeClickListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the ride type is locked, so the click does nothing.
                if(!isAddRideInEditMode()){
                    iOwnClicked();
                }
            }
        };
        return onClickListener;
    }

    public final View.OnClickListener getRideInfoClickListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode year, make and model are locked. Otherwise the click starts the
                // chain of year, then make and model, then version for cars.
                if(!isAddRideInEditMode()) {
                    rideYearClicked();
                }
            }
        };
        return onClickListener;
    }
    public final ChipsSelectionModuleBuilder getRideVisibilityModuleBuilder() {
        ChipsSelectionModuleBuilder chipsSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        // Offers both visibility choices but starts with only Keep it private selected. The module
        // is single-select and mandatory, and its listener switches the form when the choice
        // changes.
        chipsSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_ride_visibility))
                .setDataSourceList(getRideVisibilityList(false))
                .setIconSlug("ic-transmission")
                .setSelectedDataList(getRideVisibilityList(true))
                .setLabel(getString(R.string.lbl_select_preference_cap))
                .setLeftDrawable(R.drawable.ic_ride_visibility)
                .setOperationPerformedListener(getRideVisibilityOperationListener());
        chipsSelectionModuleBuilder.setMandatory(true);
        chipsSelectionModuleBuilder.setMultiMode(false);
        return chipsSelectionModuleBuilder;
    }

    /**
     * Passing true gives the starting selection, private only. Passing false gives both options.
     * Private uses the same id "1" and label in both lists.
     */
    public final List getRideVisibilityList(Boolean showSelectedList) {
        List list = new ArrayList();
        if(showSelectedList){
            list.add(new SelectedFilterInfo("1", getString(R.string.lbl_keep_it_private), "private"));
        } else {
            list.add(new SelectedFilterInfo("1", getString(R.string.lbl_keep_it_private), "private"));
            list.add(new SelectedFilterInfo("2", getString(R.string.lbl_show_off_my_ride), "public"));
        }
        return list;
    }

    public final IOperationPerformedListener getRideVisibilityOperationListener() {
        IOperationPerformedListener operationPerformedListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object selectedList) {
                // Only the first entry matters because the module is single-select. A null or
                // empty list leaves visibility unchanged. Matching is by name against the
                // keep-private label, so any other name counts as public.
                List filterInfos = (List) selectedList;
                if (filterInfos != null && filterInfos.size() > 0) {
                    SelectedFilterInfo info = ((SelectedFilterInfo) filterInfos.get(0));
                    if (info.getName().equalsIgnoreCase(getString(R.string.lbl_keep_it_private))){
                        onKeepItPrivateStatus();
                    } else {
                        onShowRideStatus();
                    }
                }
            }
        };
        return operationPerformedListener;
    }
    public final ChipsSelectionModuleBuilder getRideCategoryModuleBuilder() {
        ChipsSelectionModuleBuilder chipsSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        chipsSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_ride_category))
                .setDataSourceList(getRideCategoryList())
                .setIconSlug("ic-car")
                .setLabel(getString(R.string.lbl_rides_categories))
                .setLeftDrawable(R.drawable.sell_car)
                .setOperationPerformedListener(getRideCategoryOperationListener());
        chipsSelectionModuleBuilder.setMandatory(true);
        chipsSelectionModuleBuilder.setMultiMode(false);

        if (!TextUtils.isEmpty(selectedRideType)) {
            // Replaces the icon set in the chained call above. Any type other than Car switches to
            // the bike icon and drawable. This choice is made once, when the builder is created.
            if(selectedRideType.equalsIgnoreCase("Car")){
                chipsSelectionModuleBuilder.setIconSlug("ic-car");
                chipsSelectionModuleBuilder.setLeftDrawable(R.drawable.sell_car);
            }else{
                chipsSelectionModuleBuilder.setIconSlug("ic-bike");
                chipsSelectionModuleBuilder.setLeftDrawable(R.drawable.sell_bike);
            }
        }
        return chipsSelectionModuleBuilder;
    }

    public final IOperationPerformedListener getRideCategoryOperationListener() {
        IOperationPerformedListener operationPerformedListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object selectedList) {
                List filterInfos = (List) selectedList;
                if (filterInfos != null && filterInfos.size() > 0) {
                    SelectedFilterInfo info = ((SelectedFilterInfo) filterInfos.get(0));
                    // Stores the chip's name, such as Sports, not its id. validateForm requires a
                    // category only for public rides.
                    String category = info.getName();
                    getPostCoolRide().getRide().setCategory(category);
                }
            }
        };
        return operationPerformedListener;
    }


    /**
     * Cars get seven categories and every other ride type gets six. Ids restart at 1 in each list,
     * so the same id means different categories: 4 is Modified/Project for cars but Sports for
     * bikes.
     */
    public final List getRideCategoryList() {
        List categoryList = new ArrayList();
        if(selectedRideType.equalsIgnoreCase("Car")){
            categoryList.add(new SelectedFilterInfo("1", "Standard", "standard"));
            categoryList.add(new SelectedFilterInfo("2", "Vintage/Classic", "vintage/classic"));
            categoryList.add(new SelectedFilterInfo("3", "Sports", "sports"));
            categoryList.add(new SelectedFilterInfo("4", "Modified/Project", "modified/project"));
            categoryList.add(new SelectedFilterInfo("5", "Muscle", "muscle"));
            categoryList.add(new SelectedFilterInfo("6", "Off-Road/4X4", "off-road"));
            categoryList.add(new SelectedFilterInfo("7", "Luxury/Exotic", "luxury/exotic"));
        }else {
            categoryList.add(new SelectedFilterInfo("1", "Standard", "standard"));
            categoryList.add(new SelectedFilterInfo("2", "Tourer", "tourer"));
            categoryList.add(new SelectedFilterInfo("3", "Trail", "trail"));
            categoryList.add(new SelectedFilterInfo("4", "Sports", "sports"));
            categoryList.add(new SelectedFilterInfo("5", "Street", "street"));
            categoryList.add(new SelectedFilterInfo("6", "Modified/Project", "modified/project"));
        }
        return categoryList;
    }

    public final SelectionModuleBuilder getRideInfoSelectionModuleBuilder() {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        // Built with car texts first. The branch below swaps in bike texts when selectedRideType
        // is not Car. Like the category module, this is decided once, at build time.
        builder.setOnClickListener(getRideInfoClickListener()).setLabelResource(R.string.lbl_car_information_text).setIconSlug("ic-car")
                .setSelectorHint(R.string.lbl_ride_information).setLeftDrawable(R.drawable.sell_car)
                .setView(getLayoutView().findViewById(R.id.selection_module_ride_information));

        if (!TextUtils.isEmpty(selectedRideType)) {
            if(selectedRideType.equalsIgnoreCase("Car")){
                builder.setLabelResource(R.string.lbl_car_information_text);
                builder.setSelectorHint(R.string.lbl_car_information_text);
                builder.setIconSlug("ic-car");
                builder.setLeftDrawable(R.drawable.sell_car);
            }else{
                builder.setLabelResource(R.string.lbl_bike_information_text);
                builder.setSelectorHint(R.string.lbl_bike_information_text);
                builder.setIconSlug("ic-bike");
                builder.setLeftDrawable(R.drawable.sell_bike);
            }
        }


        return builder;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Next action is handled here. Any other item goes to the base class, and its
        // answer is returned.
        boolean mHandled = true;

        switch (item.getItemId()) {

            case R.id.action_next:
                navigateToAddRidePictureActivity();
                break;
            default:
                mHandled = super.onOptionsItemSelected(item);
                break;
        }
        return mHandled;
    }

    public final void navigateToAddRidePictureActivity() {
        // Validation runs first and also copies the text fields into the request. The network
        // check comes second, so a user who is offline still sees form errors first.
        if(validateForm()) {
            if (NetworkUtils.isNetworkAvailable()) {
                // Puts the loaded ride's pictures into the session before the picture screen
                // opens. That screen's result returns as request code 2005.
                initPictureUploadContext();
                Intent intent = new Intent(this, RidePicturesSelectionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // If RidePicturesSelectionActivity is already in the task, CLEAR_TOP closes the
                // screens above it instead of stacking a second copy.
                launchActivityForResultWithLauncher(intent, result -> onOperationsPerformedResult(2005,result.getResultCode(),result.getData()));
            } else {
                CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.internet_connection_error));
            }
        }
    }

    /**
     * Numbers pictures from 1 in list order. For example, pictures with ids 11 and 12 are stored
     * as slot 1 with "11" and slot 2 with "12", each with its original URL.
     */
    public void preSetImagesKeyForAdPost(CoolRideDTO coolRideDTO) {
        clearEditingPictureKeys();
        int index=1;
        for(Picture picture: coolRideDTO.getPictures()) {
            String url=picture.getOriginal();
            int pictureId=picture.getId();
            SellActivityUtil.setEditingAdPicKey(index,""+pictureId,url);
            index++;
        }
    }

    public final void clearEditingPictureKeys() {
        // Writes the placeholder into slots 0 through 20 inclusive, 21 slots for each key family,
        // before preSetImagesKeyForAdPost fills slots from 1 upward.
        for(int i=0; i<=20; i++) {
            Session.put("edit_ad_pic_key_id_no"+i, "blank_string_key");
            Session.put("edit_ad_pic_key_no_"+i, "blank_string_key");
        }
    }

    public final void initPictureUploadContext() {
        preSetImagesKeyForAdPost(getCoolRideObject());
    }

    @Override
    public void onClick( View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    public final void iOwnClicked() {
            navigateToRideTypeScreen();
    }

    public final void rideInformationClicked() {
       navigateToAppropriateMakeScreen();
    }

    /**
     * Switches on the exact, case-sensitive ride type. Any other value, including the initial
     * empty string, opens no list. Car picks return as 215 and bike picks as 216.
     */
    public final void navigateToAppropriateMakeScreen() {
        switch (getRideTypeValue()) {
            case "Car":
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getCarMakeModelDataService(), 215, getOperationsPerformedListener());
                break;
            case "Bike":
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getBikeMakeModelDataService(), 216, getOperationsPerformedListener());
                break;
        }
    }

    public final IDataService getBikeMakeModelDataService() {
        return new IndexedBikeMakeModelCombinedServiceForRide(getContext());
    }

    public final IDataService getCarMakeModelDataService() {
        return new IndexedCarMakeModelServiceForRide(getContext());
    }

    /**
     * The year picker needs a ride type in the request body first. isRideTypeSelected checks
     * getPostCoolRide, not the selector text.
     */
    public final void rideYearClicked() {
        if(isRideTypeSelected()) {
            navigateToVehicleYearSelectionScreen();
        }else{
            Toast.makeText(getContext(),"Please Select Ride Type",Toast.LENGTH_LONG).show();
        }

    }


    public final void navigateToRideTypeScreen() {
        Intent intent = new Intent(getContext(), RideTypeActivity.class);
        launchActivityForResultWithLauncher(intent, result -> onOperationsPerformedResult(2002,result.getResultCode(),result.getData()));
    }

    public final void navigateToVehicleYearSelectionScreen() {
        // Opens the model year list; the choice returns as request code 214 through the operations
        // listener.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getModelYearDataService(), 214, getOperationsPerformedListener());
    }

    public final IDataService getModelYearDataService() {
        return new ModelYearDataService(getContext());
    }

    @Override
    public void onOperationsPerformedResult(int reqCode, int resultCode, Intent data) {
        // A successful result closes the current bottom sheet before the handler runs. The car
        // make/model handler then opens the version list into the same selectionListBottomSheet
        // field.
        super.onOperationsPerformedResult(reqCode,resultCode,data);
        if(resultCode==RESULT_OK) {
            dismissSelectionBottomSheet();
        }
      switch (reqCode) {
          // ride type screen
          case 2002:
              updateRideType(resultCode,data);
              break;
          // model year selection
          case 214:
              updateRideYearInformation(resultCode, data);
              break;
          // car make/model selection
          case 215:
              onCarMakeModelSelection(resultCode, data);
              break;
          // car version selection
          case ActivityRequestKeys.SELECT_VERSION:
              onCarVersionSelection(resultCode, data);
              break;
          // ride status
          case 2001:
              updateRideStatus(resultCode, data);
              break;
          // ride pictures selection screen
          case 2005:
              handleAddPictureResultData(resultCode, data);
              break;
          // gallery
          case ActivityRequestKeys.PICK_IMAGE_FROM_PHONE_GALLERY:
              // Whatever StorageHandler extracts is added to the adapter. picturesList is then
              // taken from the adapter, and its unsent pictures start uploading at once instead of
              // waiting for a submit.
              List<PicturePostDTO> list = StorageHandler.getSelectedFiles(data, getContext());
              getPicturesModule().getAdapter().addPhotos(list);
              picturesList=getPicturesModule().getAdapter().getPhotosList();
              postRidePicturesOnly(picturesList);
              break;
          // camera
          case ActivityRequestKeys.CALLBACK_CAMERA:
              if (resultCode == RESULT_OK) {
                  PicturePostDTO cameraPicturePostDTO = new PicturePostDTO();
                  cameraPicturePostDTO.showingLocalFile(true);
                  cameraPicturePostDTO.setPicturePath(getPicturesModule().getPictureSelectionHelper().getOutputFileURI().toString());
                  getPicturesModule().addPhoto(cameraPicturePostDTO);
                  // After each successful shot the camera opens again with the remaining slot
                  // count, so shooting continues until the user cancels.
                  getPicturesModule().getPictureSelectionHelper().takePictureUsingCamera(this, getPicsRemainingCount());
              }
                // Runs for any camera result, so pictures taken earlier still upload when the last
                // shot is cancelled.
                picturesList=getPicturesModule().getAdapter().getPhotosList();
                postRidePicturesOnly(picturesList);
              break;
          // bike make/model selection
          case 216:
              onBikeMakeModelSelection(resultCode, data);
              break;
      }
    }

    /**
     * Capacity is 20 pictures; with 5 already in the adapter this returns 15.
     */
    public final int getPicsRemainingCount() {
        return 20-getPicturesModule().getAdapter().getAdapterItemsCount();
    }

    /**
     * Updates the label and the request's model id together. It is called only after
     * updateMakeInfo, which blanks that id.
     */
    public final void updateModelInfo(SelectedFilterInfo selectedModelInfo) {
        selectedModel = selectedModelInfo.getName();
        setRideInfoLabel();
        getPostCoolRide().getRide().setCarModelId(selectedModelInfo.getId());
    }

    /**
     * Make has to be applied before model, because updateMakeInfo blanks the model id. For cars
     * the version list opens next, filtered by make, model and the year in the request, and the
     * pick returns as SELECT_VERSION.
     */
    public final void onCarMakeModelSelection(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            AdInformation adExtra = SearchActivitiesUtil.extractAdInformationForSearch(data);
            SelectedFilterInfo makeInfo = adExtra.getMake();
            updateMakeInfo(makeInfo);
            SelectedFilterInfo modelInfo = adExtra.getModel();
            updateModelInfo(modelInfo);
            IDataService carVersionService = new CarVersionDataServiceForAll(getContext(), makeInfo, modelInfo, getPostCoolRide().getRide().getModelYear());
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), carVersionService, ActivityRequestKeys.SELECT_VERSION, getOperationsPerformedListener());
        }
    }
    /**
     * Bikes stop after make and model. No version is asked for, so selectedVersion keeps whatever
     * it held.
     */
    public final void onBikeMakeModelSelection(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            AdInformation adExtra = SearchActivitiesUtil.extractAdInformationForSearch(data);
            SelectedFilterInfo makeInfo = adExtra.getMake();
            updateMakeInfo(makeInfo);
            SelectedFilterInfo modelInfo = adExtra.getModel();
            updateModelInfo(modelInfo);
        }
    }

    /**
     * Stores the version's name for the label and analytics, and its id in the request.
     */
    public final void onCarVersionSelection(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            SelectedFilterInfo extraVersion = SearchActivitiesUtil.extractSelectedFilterInfo(data);
            selectedVersion = extraVersion.getName();
            getPostCoolRide().getRide().setVersionId(extraVersion.getId());
            setRideInfoLabel();
        }
    }


    /**
     * Clearing the model id makes isRideInfoSelected fail until a model is set, so a new make
     * cannot pair with an old model. Until updateModelInfo runs, the label is rebuilt with the
     * previous selectedModel.
     */
    public final void updateMakeInfo(SelectedFilterInfo selectedMakeInfo) {
        selectedMake = selectedMakeInfo.getName();
        setRideInfoLabel();
        getPostCoolRide().getRide().setCarManufacturerId(selectedMakeInfo.getId());
        getPostCoolRide().getRide().setCarModelId("");
    }

    /**
     * The year comes from the request body, while make, model and version come from the fields set
     * by the picker handlers.
     */
    public final void setRideInfoLabel() {
        rideInfoSelectionModule.setText(getRideInfoLabel(getPostCoolRide().getRide().getModelYear(), selectedMake, selectedModel,selectedVersion));
    }

    public final void handleAddPictureResultData(int resultCode, Intent data) {
       // The picture screen's list replaces picturesList entirely, and then a submit starts. A
       // cancelled or empty result yields an empty list, so if validation passes the ride data
       // goes to the add task with no pictures.
       picturesList= getRidePicsList(resultCode,data);
       submitCoolRideToServer(picturesList);
    }

    /**
     * Turns the returned strings into PicturePostDTOs. For example, ["123", "img/a.jpg"] gives one
     * entry with id 123 marked as on the server and one entry with path img/a.jpg still to be
     * uploaded. A missing bundle or list gives an empty list.
     */
    public final List getRidePicsList(int resultCode, Intent data) {
        Bundle resultBundle = getActivityResultData(resultCode, data, "SELECTION_RESULT");
        List<PicturePostDTO> picturePostDTOList = new ArrayList<>();
        if (resultBundle != null) {
            List<String> imageRelativeURLs = resultBundle.getStringArrayList("SELECTION_RESULT");
            if (imageRelativeURLs != null && !imageRelativeURLs.isEmpty()) {

                for (String imageRelativeURL : imageRelativeURLs) {
                    PicturePostDTO picturePostDTO = new PicturePostDTO();
                    // numeric entries are ids of pictures already on the server
                    if (StringUtils.isValidNumber(imageRelativeURL)) {
                        picturePostDTO.setPictureId(imageRelativeURL).setPictureAlreadyOnServer(true);
                    } else {
                        picturePostDTO.setPicturePath(imageRelativeURL);
                    }
                    picturePostDTOList.add(picturePostDTO);
                }
            }

        }
        return picturePostDTOList;
    }

    /**
     * On success the selector briefly shows only the year, and outside edit mode the make list
     * opens next; setRideInfoLabel replaces the text once a make is chosen. Any other result
     * clears the selector text but leaves the year in the request.
     */
    public final void updateRideYearInformation(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            SelectedFilterInfo extraModelYearInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);
            rideInfoSelectionModule.setText(extraModelYearInfo.getLabel());
            getPostCoolRide().getRide().setModelYear(extraModelYearInfo.getLabel());
            if (!isAddRideInEditMode()) {
                rideInformationClicked();
            }
        } else {
            resetRideInFo();
        }
    }

    public final void resetRideInFo() {
        rideInfoSelectionModule.setText("");
    }

    /**
     * A status equal to the show-off label makes the ride public and shows the details; any other
     * status makes it private. The menu is refreshed even when no result came back.
     */
    public final void updateRideStatus(int resultCode, Intent data) {
        Bundle resultBundle = getActivityResultData(resultCode, data, "SELECTION_RESULT");
        if (resultBundle != null) {
            String rideStatus = resultBundle.getString("SELECTION_RESULT");
            if(rideStatus.equalsIgnoreCase(getString(R.string.lbl_show_off_my_ride))){
                setShouldShowNextButton(true);
                showHideRideDetailContent(true);
                getPostCoolRide().getRide().setPublic(getString(R.string.lbl_true_english_only));

            } else {
                setShouldShowNextButton(false);
                showHideRideDetailContent(false);
                getPostCoolRide().getRide().setPublic(getString(R.string.lbl_false_english_only));
            }
        }
        supportInvalidateOptionsMenu();
    }

    /**
     * The ride info text is cleared only when the type actually changes, and the make and model
     * ids already in the request are left as they are. The selector text and the request's type
     * are set either way.
     */
    public final void updateRideType(int resultCode, Intent data) {
        Bundle resultBundle = getActivityResultData(resultCode, data, "SELECTION_RESULT");
        if (resultBundle != null) {
            String rideType = resultBundle.getString("SELECTION_RESULT");
            if(!getRideTypeValue().equals(rideType)){
                resetRideInFo();
                setRideTypeValue(rideType);
            }
            rideTypeSelectionModule.setText(rideType);
            getPostCoolRide().getRide().setRideType(rideType);

        }
    }

    /**
     * Returns all extras, not just the value for the key. It returns null when the result is not
     * OK, the intent is null or the key is missing, and callers treat null as nothing selected.
     */
    public final Bundle getActivityResultData(int resultCode, Intent data, String key) {
        if (resultCode == RESULT_OK && data != null && data.hasExtra(key))
            return data.getExtras();
        return null;
    }

    public final void showHideRideDetailContent(boolean showHide) {
        // GONE removes the block from the layout rather than just making it invisible.
        getmRlRideDetail().setVisibility(showHide ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getScreenNameForAnalytics() {
        GAScreenConstants.setBaseFlow("MyRides");
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
        return GAScreenConstants.getBaseFlow() + "/Basic Info";
    }

    @Override
    public void onAddCoolRideSuccess(String rideId, boolean isSuccessful) {
        // A false flag ends here with no message. On success the broadcast goes out before the
        // read-back starts, so listeners hear of the change even if the read-back fails.
        if (isSuccessful) {
            sendAddCoolRideBroadcast();
            // The task reports a message, not the ride: the edited ride is read again by its page's path.
            fetchRideDetailFromServer(getCoolRideObject().getUrlSlug());
        }
    }

    public final void sendAddCoolRideBroadcast() {
        // Sent with a null payload; only the category and event identify it.
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.LOAD_SCREEN, ChangeEvents.COOL_RIDE_ADDED, null);
    }


    public final void fetchRideDetailFromServer(String rideId) {
        // The GET reply arrives in onSuccess or onFailure, and both close this dialog through
        // dismissProgressDialog.
        getProgressDialog().show(getString(R.string.message_loading_ride_detail), false);
        String url = BuildURLConfig.getUrlForSingleRideDetail(rideId);
        int reqCode = 18;
        // The request code and this activity as listener are stored in the base request object.
        // performGetRequest reads that object back, so this fill has to come first.
        fillGetRequestObject(reqCode, url, this);
        getiNetworkRequest().performGetRequest(GetCoolRideDTO.class, getGetRequestObject());
    }

    public final void dismissProgressDialog() {
        // Checks isShowing first, so a second dismiss after the dialog has closed does nothing.
        if (getProgressDialog().isShowing()) {
            getProgressDialog().dismiss();
        }
    }

    @Override
    public void onAdCoolRideFailure(String errorMessage) {
        // Shows only a toast; the form stays open, so the user can submit again.
        CustomDialogBox.showToast(getContext(), errorMessage,Toast.LENGTH_LONG);
    }

    public final boolean isRideTypeSelected() {
        return !ValueVerificationHelper.isValueMissing(getPostCoolRide().getRide().getRideType());
    }

    public final boolean isRideYearSelected() {
        return !ValueVerificationHelper.isValueMissing(getPostCoolRide().getRide().getModelYear());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one dialog: type, year, make
     * and model, then, for public rides only, category, the What's cool text and at least one
     * picture in the adapter. The public test ignores case. Only when every check passes are the
     * field values copied into the request.
     */
    public final boolean validateForm() {
            if (!isRideTypeSelected()) {
                CustomDialogBox.showDialogWithoutTitle(getContext(),getString(R.string.error_missing_ride_type));
                return false;
            } else if (!isRideYearSelected()) {
                CustomDialogBox.showDialogWithoutTitle(getContext(),getString(R.string.error_missing_year));
                return false;
            } else if (!isRideInfoSelected()) {
                CustomDialogBox.showDialogWithoutTitle(getContext(),getString(R.string.error_missing_ride));
                return false;
            }else if (getPostCoolRide().getRide().getIsPublic().equalsIgnoreCase("true")) {
                if (ValueVerificationHelper.isValueMissing(getPostCoolRide().getRide().getCategory())) {
                    CustomDialogBox.showDialogWithoutTitle(getContext(),getString(R.string.message_invalid_category));
                    return false;
                } else if (TextUtils.isEmpty(whatsCoolInputModule.getText())) {
                    CustomDialogBox.showDialogWithoutTitle(getContext(),getString(R.string.error_missing_cool_about_ride));
                    return false;
                } else if (getPicturesModule().getAdapter().getItemCount() == 0) {
                    CustomDialogBox.showDialogWithoutTitle(getContext(),getString(R.string.error_picture_missing));
                    return false;
                }
            }
            // Fields left empty are copied as they are, so the request holds exactly what the form
            // shows.
            String mWhatsCoolRide = whatsCoolInputModule.getText();
            String mNickName = nickNameModule.getText();
            String mHorsePowerVal = horsePowerModule.getText();
            String mTopSpeedVal = topSpeedModule.getText();
            String mEngineCapacityVal = engineCapacityModule.getText();
            getPostCoolRide().getRide().setCoolAboutRide(mWhatsCoolRide);
            getPostCoolRide().getRide().setNickName(mNickName);
            getPostCoolRide().getRide().setHorsePower(mHorsePowerVal);
            getPostCoolRide().getRide().setTopSpeed(mTopSpeedVal);
            getPostCoolRide().getRide().setEngineSize(mEngineCapacityVal);
            getPostCoolRide().getRide().updatePictureAttributesPostFromSession();
            // The user id is read from the session's id entry on every successful validation.
            getPostCoolRide().setUserId(Session.get("id"));
            return true;
    }

    public final boolean isRideInfoSelected() {
        // Both the manufacturer id and the model id must be present. Because updateMakeInfo blanks
        // the model id, choosing only a make fails this check.
        return !ValueVerificationHelper.isValueMissing(getPostCoolRide().getRide().getCarManufacturerId()) && !ValueVerificationHelper.isValueMissing(getPostCoolRide().getRide().getCarModelId());
    }

    public final void submitCoolRideToServer(List pictures) {
        // Validation runs on every submit, including the one repeated after uploads finish, and
        // fills the request again before sending.
        boolean isValid= validateForm();
        sendRideDataToServerIfInputIsValid(pictures, isValid);
    }


    /**
     * When the user is not logged in, the method returns without sending or showing anything. A
     * null list becomes an empty one, which the upload check treats as having no pictures.
     */
    public final void sendRideDataToServerIfInputIsValid(List pictures, boolean isValid) {
        if (isValid) {
            if (NetworkUtils.isNetworkAvailable()) {
                if (UserAuthentication.isUserLoggedIn()) {
                    if(pictures==null) {
                        pictures=new ArrayList();
                    }
                    postPicturesAndSubmitRideData(pictures);
                }
            } else {
                CustomDialogBox.showDialogWithoutTitle(getContext(),getString(R.string.internet_connection_error));
            }
        }
    }

    public final void postPicturesAndSubmitRideData(List pictures) {

        try {
            // Analytics runs before any upload or submit. Any exception it throws is printed and
            // ignored, so tracking cannot stop the submit.
            AnalyticsTrackingHelperKt.trackAddRideInfoSubmittedEvent(getContext(), "garage", selectedMake, selectedModel, selectedVersion, getPostCoolRide().getRide().getIsPublic());
        } catch (Exception e) {
            DebugHelper.printException(e);
        }

        // allImagesPosted reads the picturesList field, not this parameter; every caller here
        // passes that same field. For example, with three pictures where one has no id, only that
        // one is sent and the submit waits; once all three have ids, the ride data goes straight
        // to the add task.
        if(pictures!=null&&!pictures.isEmpty()&&!allImagesPosted()) {
            showProgressDialog();
            postAdWhenAllPicturesPosted=true;
            postRidePicturesOnly(pictures);
        }else{
            postRideInformationOnly(pictures);
        }
    }

    /**
     * A picture is sent when it has never succeeded, is not in flight and has no server id, or
     * when it is flagged to be posted again. Marking it in progress and clearing the flag before
     * execute stops a later pass from sending it twice.
     */
    public final void postRidePicturesOnly(List pictures){
        for(PicturePostDTO picturePostDTO: (List<PicturePostDTO>)pictures) {
            if ((!picturePostDTO.isUploadedSuccessfully() && !picturePostDTO.isInProgress() && ValueVerificationHelper.isValueMissing(picturePostDTO.getPictureId()))
                    || (picturePostDTO.needToPostPicture())) {
                picturePostDTO.setInProgress(true);
                picturePostDTO.setNeedToPostPicture(false);
                // Creates the interactor on first use; each later picture reuses it.
                initPicturesPostingObjects();
                mPicturePostInteractor.execute(getContext(), picturePostDTO);
            }
        }
        // Refreshes the grid so the in-progress states appear.
        getPicturesModule().getAdapter().notifyAdapterForDataSetChanged();
    }
    public final void initPicturesPostingObjects() {
        if (mPicturePostInteractor == null) {
            mPicturePostInteractor = new PicturesPostInteractor(this, this, BuildURLConfig.getURLToUploadCoolRidePics());
        }
    }

    public final void postRideInformationOnly(List pictures) {
        // The loaded ride's id is passed along; for a new ride, coolRideObject is the empty
        // default. The task is stored so that onPause can cancel it.
        setmAddCoolRideRequestTask(new AddCoolRideBackgroundTask(getContext(), getPostCoolRide(), pictures, this,coolRideObject.getRideId()));
        getmAddCoolRideRequestTask().execute();
    }

    /**
     * Closes the loading dialog and moves to the garage screen.
     */
    public void onSuccessOps(CoolRideDTO coolRideDTO) {
        dismissProgressDialog();
        navigateToMyGarage();
    }

    public void navigateToMyGarage(){
        // CLEAR_TOP together with NEW_TASK returns to an existing garage screen in the task and
        // closes the screens above it. finish then removes this form.
        final Intent intent = new Intent(this, MyGarageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Keeps three copies of visibility in step: the Next flag and detail block, the loaded ride's
     * public boolean, and the request's public label. It then asks for the options menu to be
     * rebuilt.
     */
    public final void onKeepItPrivateStatus() {
        setShouldShowNextButton(false);
        showHideRideDetailContent(false);
        setCoolRideDTOStatus(false);
        getPostCoolRide().getRide().setPublic(getString(R.string.lbl_false_english_only));
        supportInvalidateOptionsMenu();
    }

    /**
     * Writes the boolean on the loaded ride and skips a null ride object.
     */
    public final void setCoolRideDTOStatus(boolean isPublicRide) {
        if (getCoolRideObject() != null) {
            getCoolRideObject().setPublic(isPublicRide);
        }
    }

    public final void onShowRideStatus() {
        setShouldShowNextButton(true);
        showHideRideDetailContent(true);
        setCoolRideDTOStatus(true);
        getPostCoolRide().getRide().setPublic(getString(R.string.lbl_true_english_only));
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onFailure(ResponseDTO obj) {
        // Reduces a failed read-back to its message, which onFailurOps shows after closing the
        // loading dialog.
        onFailurOps(obj.getMessage());
    }

    public final void onFailurOps(String message) {
        dismissProgressDialog();
        CustomDialogBox.showToast(getContext(), message, Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(ResponseDTO obj) {
        GetCoolRideDTO getCoolRideDTO = (GetCoolRideDTO) obj.getResponseObject();
        // An empty error string means success. Any other text makes it show the generic fetch
        // error instead of the server's text.
        if (getCoolRideDTO.getError().length() == 0) {
            onSuccessOps(getCoolRideDTO.getRide());
        }else{
            String message = getContext().getString(R.string.error_fetching_single_ride_detail);
            onFailurOps(message);
        }
    }

    public RelativeLayout getmRlIWantTo() {
        return mRlIWantTo;
    }

    public AddRideBasicInfoActivity setmRlIWantTo(RelativeLayout mRlIWantTo) {
        this.mRlIWantTo = mRlIWantTo;
        return this;
    }

    public RelativeLayout getmRlRideDetail() {
        return mRlRideDetail;
    }

    public AddRideBasicInfoActivity setmRlRideDetail(RelativeLayout mRlRideDetail) {
        this.mRlRideDetail = mRlRideDetail;
        return this;
    }

    public PostCoolRideDTO getPostCoolRide() {
        return mPostCoolRide;
    }

    public AddRideBasicInfoActivity setmPostCoolRide(PostCoolRideDTO mPostCoolRide) {
        this.mPostCoolRide = mPostCoolRide;
        return this;
    }

    public boolean isShouldShowNextButton() {
        return shouldShowNextButton;
    }

    public AddRideBasicInfoActivity setShouldShowNextButton(boolean shouldShowNextButton) {
        this.shouldShowNextButton = shouldShowNextButton;
        return this;
    }

    public AddCoolRideBackgroundTask getmAddCoolRideRequestTask() {
        return mAddCoolRideRequestTask;
    }

    public AddRideBasicInfoActivity setmAddCoolRideRequestTask(AddCoolRideBackgroundTask mAddCoolRideRequestTask) {
        this.mAddCoolRideRequestTask = mAddCoolRideRequestTask;
        return this;
    }

    public RadioButton getRbShowOffMyRide() {
        return rbShowOffMyRide;
    }

    public AddRideBasicInfoActivity setRbShowOffMyRide(RadioButton rbShowOffMyRide) {
        this.rbShowOffMyRide = rbShowOffMyRide;
        return this;
    }

    public RadioButton getRbKeepItPrivate() {
        return rbKeepItPrivate;
    }

    public AddRideBasicInfoActivity setRbKeepItPrivate(RadioButton rbKeepItPrivate) {
        this.rbKeepItPrivate = rbKeepItPrivate;
        return this;
    }

    public RelativeLayout getRlShowOffRide() {
        return rlShowOffRide;
    }

    public AddRideBasicInfoActivity setRlShowOffRide(RelativeLayout rlShowOffRide) {
        this.rlShowOffRide = rlShowOffRide;
        return this;
    }

    public RelativeLayout getRlKeepRidePrivate() {
        return rlKeepRidePrivate;
    }

    public AddRideBasicInfoActivity setRlKeepRidePrivate(RelativeLayout rlKeepRidePrivate) {
        this.rlKeepRidePrivate = rlKeepRidePrivate;
        return this;
    }

    public String getRideTypeValue() {
        return rideTypeValue;
    }

    public AddRideBasicInfoActivity setRideTypeValue(String rideTypeValue) {
        this.rideTypeValue = rideTypeValue;
        return this;
    }

    public int getMaxAccelerationAllowed() {
        return maxAccelerationAllowed;
    }


    public boolean isAddRideInEditMode() {
        return isAddRideInEditMode;
    }

    public AddRideBasicInfoActivity setIsAddRideInEditMode(boolean isAddRideInEditMode) {
        this.isAddRideInEditMode = isAddRideInEditMode;
        return this;
    }

    public CoolRideDTO getCoolRideObject() {
        return coolRideObject;
    }

    public AddRideBasicInfoActivity setCoolRideObject(CoolRideDTO coolRideObject) {
        this.coolRideObject = coolRideObject;
        return this;
    }

    /**
     * Called after each successful upload. It submits only when a submit is waiting and every
     * picture in picturesList has an id; the new submit runs validateForm again and this time
     * reaches the add task.
     */
    public final void onPictureUploadActions() {
        getPicturesModule().getAdapter().notifyAdapterForDataSetChanged();
        if ( postAdWhenAllPicturesPosted && allImagesPosted() ) {
            hideprogressDialog();
            submitCoolRideToServer(picturesList);
        }
    }

    /**
     * A picture counts as posted once it has a server id, whatever its other flags. An empty list
     * counts as all posted.
     */
    public boolean allImagesPosted() {
        for ( PicturePostDTO picturePostDTO : (List<PicturePostDTO>)picturesList) {
            if ( ValueVerificationHelper.isValueMissing(picturePostDTO.getPictureId()) ) {
                return false;
            }
        }
        return true;
    }

    /**
     * If the dialog is already up, it is dismissed and shown again, so repeated upload failures
     * leave a single dialog. Nothing is shown once the activity is finishing.
     */
    public final void showDialogBox() {
        if(!isFinishing()) {
            dialogBoxForError = getDialogBoxForError(getString(R.string.photo_upload_error));
            if (dialogBoxForError != null) {
                if (dialogBoxForError.isShowing()) {
                    dialogBoxForError.dismiss();
                }
                dialogBoxForError.show();
            }
        }
    }

    /**
     * The dialog is created once and cached, so the message only takes effect on the first call.
     */
    public Dialog getDialogBoxForError(String message) {
        if (dialogBoxForError == null) {
            dialogBoxForError = CustomDialogBox.getDialogWithoutTitle(getContext(), message);
        }
        return dialogBoxForError;
    }

    @Override
    public void execute(final Object... objects) {
        // Moves the handling to the UI thread, since it touches views and dialogs. Results that
        // arrive while the activity is finishing are dropped.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (!isFinishing()) {
                        PicturePostDTO picturePostDTO = (PicturePostDTO) objects[0];

                        for (PicturePostDTO pictureDTO : (List<PicturePostDTO>)picturesList) {
                            if(pictureDTO.getId()==picturePostDTO.getId()) {
                                DebugHelper.printData("VS");
                                DebugHelper.printData("upload Picture :  updated successfully");
                            }
                        }

                        // A failure clears the waiting flag, so later successful uploads do not
                        // start a submit on their own, and it shows the upload error dialog.
                        if (picturePostDTO.isUploadedSuccessfully()) {
                            onPictureUploadActions();
                        } else {
                            hideprogressDialog();
                            postAdWhenAllPicturesPosted = false;
                            showDialogBox();
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
