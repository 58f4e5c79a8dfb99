package com.melvazo.modules;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dto.UserProfileDetail;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.ImageUtils;

/**
 * Header view for a public profile page; the showDealerInfo flag, fixed at construction, picks
 * dealer or normal-user fields for name, picture and visible rows.
 */
public class PublicProfileHeader {

    /** Detail of user whose profile id being viewed, this object have all required information to show a user's profile */
    public UserProfileDetail mObjProfileDetail;

    /**
     * Reference to user's profile picture view
     */
    public SimpleDraweeView imgUserPic;

    /**
     * Reference to progress spinner of profile picture
     */
    public ProgressBar progressSpinner;

    /**
     * Reference to user name view
     */
    public TextView mTvUserName;

    /**
     * Reference to user member since view
     */
    public TextView txtViewMemberSinceDate;

    /**
     * Reference to label which show location
     */
    public TextView txtViewUserLocationLabel;

    /**
     * Reference to user verification view, hidden when dealer info is shown
     */
    public View userVerificationView;
	public View viewSeparatorDealer;
	
    /**
     * Final: set once in the constructor, so dealer or normal-user mode cannot change after the
     * header is built.
     */
    public final boolean showDealerInfo;

    /**
     * Reference to relative layouts which hold dealer time, dealer address and member since views
     */
    public RelativeLayout rlDealerTime;
    public RelativeLayout rlDealerAddress;
    public RelativeLayout rlMemberSince;

    /**
     * Reference to dealer time views
     */
    public TextView tvDealerTime;
    public TextView tvDealerAddress;
    
    public LinearLayout llDealerAttrs;

    /**
     * User Verification Layout Manager Instance
     */
    public VerifiedUserModuleRenderer verifiedUserModuleRenderer;

    /**
     * Label for ads posted by this user
     */
    public TextView tvAdsByUser;

    /**
     * Image loading options
     */
    public DisplayImageOptions options;

    /**
     * Image loading and caching through universal downloader liberary
     */
    public ImageLoader imageLoader;

    public View rootView;
	public Context context;
    
    /**
     * Inflates the layout with no parent and fills it at once, so profileData must be non-null
     * before this runs.
     */
    public PublicProfileHeader(Context context,UserProfileDetail profileData,boolean showDealerInfo)
    {
    	this.mObjProfileDetail = profileData;
		this.showDealerInfo = showDealerInfo;
    	this.context = context;
    	
		LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; the caller must attach rootView itself, for example as a list
		// header.
		rootView = inflator.inflate(R.layout.layout_public_user_profile_activity, null);
        onCreateViewOps(rootView);
    }
	

    /**
     * Order matters: views must be looked up before updateProfileUI touches them, or it fails with
     * a NullPointerException.
     */
    public final void onCreateViewOps(View v) {
        /** Initialing all views */
        initUIComponents(v);

        /** Initializing image loader liberary */
        initUniversalImageDownloaderObj();

        /** Updating UI of profile screen */
        updateProfileUI();

    }
	
	/**
     * Get root view of header
     *
     * @return UI refrence on profile screen
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Update a UI according to dealer or normal user
     */
    public final void updateProfileUI() { 
    	
        /** Set the visibility of user verification view and dealer fields */
        showDealerOrNormalUserFields();

        /** Setting User image to profile */
        setPicture();

        /** Updating User's name label */
        mTvUserName.setText(showDealerInfo ? mObjProfileDetail.getDealerName() : mObjProfileDetail.getDisplayName());

        /** Updating Member Since Date */
        txtViewMemberSinceDate.setText(mObjProfileDetail.getMemberSince());

        /** Updating Dealership address and timings date */
        tvDealerAddress.setText(mObjProfileDetail.getDealershipAddress());
        // Dealer address and timings are always set, even for normal users, whose dealer rows are
        // hidden by llDealerAttrs instead.
        tvDealerTime.setText(mObjProfileDetail.getDealershipTimings());

        /** Setting up user location label */
        setHeaderInformationUserLocation(mObjProfileDetail.getCity());

        /** Updating ads posted by label */
        setAdsByUserLabel();

        /** Updating User Module verification icons */
        verifiedUserModuleRenderer.updateIconStatus(mObjProfileDetail);
    }

    public final void setAdsByUserLabel() {
        // Same name choice as the header label, so the ads label always matches the shown name.
        String userName = showDealerInfo ? mObjProfileDetail.getDealerName() : mObjProfileDetail.getDisplayName();
        String userLabel = context.getString(R.string.ads_posted_by, userName);
        tvAdsByUser.setText(userLabel);
    }

    /**
     * Method is used to show value fields if needed and verification fields.
     */
    public final void showDealerOrNormalUserFields() {
        // Dealer mode hides the member-since row and verification block; normal mode hides the
        // whole dealer attribute block.
        if (showDealerInfo) {
            rlMemberSince.setVisibility(View.GONE);
            setVisibilityForNormalUserFields();
            showOrHideDealerFields();
        } else {
            showOrHideVerificationsBlocks();
            llDealerAttrs.setVisibility(View.GONE);
        }

    }

    public final void setVisibilityForNormalUserFields() {
        userVerificationView.setVisibility(View.GONE);

    }

    public final void setPicture() {
        String pictureUrl = showDealerInfo ? mObjProfileDetail.getDealerLogo() : mObjProfileDetail.getAdOwnerPicture();
        // Spinner is hidden before loading starts, so no progress is shown while the image loads.
        progressSpinner.setVisibility(View.GONE);
        ImageLoadingModule.loadImageWithUrlString(pictureUrl,imgUserPic);
    }

    /**
     * Hide and show module according to available fields
     */
    public final void showOrHideVerificationsBlocks() {
        verifiedUserModuleRenderer.updateIconStatus(mObjProfileDetail);
    }

    /**
     * Hide and show module according to available fields
     */
    public final void showOrHideDealerFields() {

        boolean showAddressView = shouldShowView(mObjProfileDetail.getDealershipAddress());
        boolean showTimerView = shouldShowView(mObjProfileDetail.getDealershipTimings());

        rlDealerAddress.setVisibility(showAddressView ? View.VISIBLE : View.GONE);
        rlDealerTime.setVisibility(showTimerView ? View.VISIBLE : View.GONE);

        // Only when both rows are hidden is the container and its separator hidden too; with one
        // row left they stay visible.
        if (!showAddressView && !showTimerView) {
            llDealerAttrs.setVisibility(View.GONE);
            viewSeparatorDealer.setVisibility(View.GONE);
        }
    }

    /**
     * Treats null, empty and the literal "N/A" as nothing to show; whitespace-only text still
     * counts as shown.
     */
    public final boolean shouldShowView(String viewText) {
        return !(viewText == null || viewText.equals("N/A") || viewText.equals(""));
    }

    /**
     * Setting up Header information row
     *
     * @param city Member city
     */
    public final void setHeaderInformationUserLocation(String city) {
        txtViewUserLocationLabel.setText(getLocationLabelString(city));
    }

    /**
     * Method is used to get the location label text of the member city.
     *
     * @param city Member city
     * @return City text, or N/A if not available
     */
    public final String getLocationLabelString(String city) {

        // Null and "0" become "N/A", any case of "N/A" becomes empty, and empty becomes "N/A".
        // Example: "0" gives "N/A", "Lahore" stays "Lahore".
        String cityText = getText(city);

        if (cityText.equalsIgnoreCase("N/A")) {
            cityText = "";
        }

        return cityText.equals("") ? "N/A" : cityText;

    }

    /**
     * Get text of a particular attribute if attribute is not null or "0" otherwise return N/A
     *
     * @param attr Attribute
     * @return Attribute text
     */
    public final String getText(String attr) {
        // "0" is treated like a missing value, as the city can arrive as a zero placeholder.
        return (attr == null || attr.equals("0")) ? "N/A" : attr;
    }

    /**
     * After creating view for profile we initialise all UI elements
     */
    public final void initUIComponents(View rootView) {
        imgUserPic = (SimpleDraweeView) rootView.findViewById(R.id.user_profile_picture_profile_screen);

        progressSpinner = (ProgressBar) rootView.findViewById(R.id.spinner_profile_screen);

        mTvUserName = (TextView) rootView.findViewById(R.id.tv_username_profile);

        txtViewUserLocationLabel = (TextView) rootView.findViewById(R.id.tv_user_location);

        txtViewMemberSinceDate = (TextView) rootView.findViewById(R.id.tv_member_since_date);

        userVerificationView = rootView.findViewById(R.id.ll_user_verification_module);
        
        viewSeparatorDealer = rootView.findViewById(R.id.tv_sperator_dealer);

        rlMemberSince = (RelativeLayout) rootView.findViewById(R.id.rl_member_since_date);

        rlDealerTime = (RelativeLayout) rootView.findViewById(R.id.rl_dealer_time);

        rlDealerAddress = (RelativeLayout) rootView.findViewById(R.id.rl_dealer_address);

        tvDealerTime = (TextView) rootView.findViewById(R.id.tv_dealer_timings);

        tvDealerAddress = (TextView) rootView.findViewById(R.id.tv_dealer_address);

        llDealerAttrs = (LinearLayout) rootView.findViewById(R.id.ll_dealer_attrs);

        tvAdsByUser = (TextView) rootView.findViewById(R.id.tv_ads_by_user);

        /**
		 * Initilise user verificaiton view
		 */
		verifiedUserModuleRenderer = new VerifiedUserModuleRenderer(context, userVerificationView);
    }

    /**
     * Initializing image loader liberary
     */
    public final void initUniversalImageDownloaderObj() {
    	// Shared ImageLoader singleton; options are kept but setPicture loads through
    	// ImageLoadingModule instead.
    	this.imageLoader = ImageLoader.getInstance();
        options = ImageUtils.getDisplayImageOptionsObj();
    }
}
