/*
 * Shared base for new-vehicle detail screens. It starts with a clear action bar and builds the
 * common detail views: gallery, review and price renderer, on-road price button, scroll view and a
 * local database helper. When a subclass opts in and the vehicle is not imported, the action bar
 * fades in as the detail scroll view moves. Subclasses supply the title and the fade choice
 * through the two abstract methods, and must set the layout view before calling init, because
 * initUI looks up every view in it. The remaining fields are shared state, mostly set through
 * setters that return this so calls can be chained.
 */
package com.melvazo.activities.car.newcar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.melvazo.R;
import com.melvazo.async.newcar.NewVehicleBaseActivity;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.db.ActiveCarDbHelper;
import com.melvazo.dto.Picture;
import com.melvazo.helper.ModelReviewAndPriceRenderer;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.PicturesGalleryModule;
import com.melvazo.ui.NotifyingScrollView;
import com.melvazo.utils.SearchActivitiesUtil;

public abstract class NewVehicleDetailBaseActivity extends NewVehicleBaseActivity implements NotifyingScrollView.OnScrollChangedListener {



    public ModelReviewAndPriceRenderer reviewAndPriceRenderer;
    public PicturesGalleryModule picturesGalleryModule;
    public ActiveCarDbHelper dbHelper;
    protected LinearLayout llDfpAdContainer;
    protected LinearLayout mrecllDfpAdContainer;

    public LinearLayout getMrecllDfpAdContainer() {
        return mrecllDfpAdContainer;
    }

    /**
     * Inside onScrollChanged, initNonUIComponents replaces this drawable before each setAlpha, so
     * the alpha is applied to the newest drawable.
     */
    public Drawable mActionBarBackgroundDrawable;
    public NotifyingScrollView mScrollView;

    /**
     * Last URL slug built by a subclass, such as the booking screen's makeURLSlug.
     */
    public String urlSlug;
    public Button btnGetOnRoadPrice;
    public int modelType;
    /**
     * When true, setDrawableForActionBar registers no scroll listener, so the bar never fades.
     */
    public boolean isImported;

    /**
     * Title shown once the scroll has moved past the fade range.
     */
    public abstract String getActionBarTitle();

    /**
     * Return true to have initUI attach the scroll-driven fade.
     */
    public abstract boolean fadeActionBar();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen opens with the clear background; the drawable stored next is only shown after
        // scrolling has replaced it.
        setActionBarBg(getBG(R.drawable.clear_action_bar));
        initNonUIComponents(R.color.pakwheelstheme_color_light);
    }

    public final void initNonUIComponents(int id) {
        setmActionBarBackgroundDrawable(new ColorDrawable(id));
    }

    public final Drawable getBG(int id) {
        return SearchActivitiesUtil.getDrawableFromResource(getContext(), id);
    }

    public final void setActionBarBg(Drawable drawable) {
        // The custom view's own background is removed so that the drawable set on the action bar
        // shows.
        getSupportActionBar().getCustomView().setBackground(null);
        getSupportActionBar().setBackgroundDrawable(drawable);

    }

    public NotifyingScrollView getScrollView() {
        return getmScrollView();
    }

    @Override
    public void onScrollChanged(android.widget.ScrollView who, int l, int t, int oldl, int oldt) {
        // Scroll distance over which the action bar fades in
        int actionBarHeight = findViewById(R.id.view_pager_ad_detail).getHeight() - getSupportActionBar().getHeight();
        // t is clamped to the range from 0 to the fade distance, then scaled by the alpha
        // multiplier. With a fade distance of 400 and t = 200, alpha is half the multiplier; any t
        // of 400 or more gives the full multiplier, and a negative t gives 0.
        int alpha = (int) (Math.min(Math.max(t, 0), actionBarHeight) / (float) actionBarHeight * GlobalConstants.ACTION_BAR_ALPHA_MULTIPLYER);
        // Full opacity uses the solid theme color and returns early, so the clear-bar check below
        // is skipped.
        if (alpha == 255) {
            setActionBarBg(getBG(R.color.pakwheelstheme_color));
            return;
        } else if (t < GlobalConstants.ACTION_BAR_FADE_MAX_VALUE) {
            setChildActivityTitle("");
            initNonUIComponents(getResources().getColor(R.color.textTertiary));
            getmActionBarBackgroundDrawable().setAlpha(alpha);
            setActionBarBg(getmActionBarBackgroundDrawable());
        } else {
            setChildActivityTitle(getActionBarTitle());
            initNonUIComponents(Color.parseColor("#4d71bd"));
            getmActionBarBackgroundDrawable().setAlpha(alpha);
            setActionBarBg(getmActionBarBackgroundDrawable());
        }

        // Runs after either fading branch and overrides it, restoring the clear bar with no title
        // near the top of the scroll.
        if (t <= GlobalConstants.ACTION_BAR_FADE_MIN_VALUE) {
            setChildActivityTitle("");
            setActionBarBg(getBG(R.drawable.clear_action_bar));
        }
    }

    public void setDrawableForActionBar(NotifyingScrollView view) {
        // No listener is registered for imported vehicles, so their action bar stays static.
        if (!isImported()) {
            view.setOnScrollChangedListener(this);
        }

    }

    /**
     * Base class methods
     */
    public void init() {
        // initUI must run first because setListeners uses the button that initUI stores.
        this.initUI();
        this.setListeners();
    }

    /**
     * Base class methods
     */
    public void initUI() {
        this.initNetWorkRetryComp(getNewVehicleLayoutView());
        setReviewAndPriceRenderer(new ModelReviewAndPriceRenderer(getNewVehicleLayoutView()));
        setBtnGetOnRoadPrice((Button) getNewVehicleLayoutView().findViewById(R.id.btn_get_on_road_price));
        // The on-road price button starts hidden until hideOrShowButton(true) makes it visible.
        getBtnGetOnRoadPrice().setVisibility(View.GONE);
        // The gallery receives the subclass's share title when it is built, so getTitleToShare
        // must already return its value at this point.
        setPicturesGalleryModule(new PicturesGalleryModule(getContext(), getNewVehicleLayoutView(), this, getTitleToShare()));
        setDbHelper(new ActiveCarDbHelper(getContext()));
        setmScrollView((NotifyingScrollView) getNewVehicleLayoutView().findViewById(R.id.sv_car_detail));
        // Only subclasses returning true from fadeActionBar get the scroll listener, and then only
        // when the vehicle is not imported.
        if (fadeActionBar()) {
            setDrawableForActionBar(getmScrollView());
        }
    }


    private void setListeners() {
        getBtnGetOnRoadPrice().setOnClickListener(this);
    }

    public boolean versionExistLocally(int versionId, int modelId) {
        // These local lookups need initUI to have created the database helper first.
        return getDbHelper().versionExistLocally(versionId, modelId);
    }

    public boolean makeExistLocally(int makeId) {
        return getDbHelper().makeExistLocally(makeId);
    }

    public boolean modelExistLocally(int makeId, int modelId) {
        return getDbHelper().modelExistLocally(modelId, makeId);
    }

    public void hideOrShowButton(boolean flag) {
        if (flag) {
            getBtnGetOnRoadPrice().setVisibility(View.VISIBLE);
        } else {
            getBtnGetOnRoadPrice().setVisibility(View.GONE);
        }
    }

    public void showOrHideOnRoadPriceButton(String onroadPrice) {
        // Only hides on null; a non-null price leaves the button's visibility as it was.
        if (onroadPrice == null) {
            getBtnGetOnRoadPrice().setVisibility(View.GONE);
        }
    }

    public final void navigateToOnRoadPrice() {
        NavigationMediator.navigateToGetOnPriceForm(getContext());
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Unmatched ids go to the parent handler, so subclasses can put their own switch in
            // front of this one and fall back to it.
            case R.id.btn_get_on_road_price:
                navigateToOnRoadPrice();
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    public void updateNewCarDetailCommonUI(Picture[] picutreSlug, String price, float rating, String variantOrModelLabel, boolean isModelShowed, int reviewsCount) {
        // Feeds the gallery and the renderer built in initUI, so it must be called after init.
        this.getPicturesGalleryModule().setPicutres(picutreSlug);
        this.getReviewAndPriceRenderer().updateUI(price, rating, variantOrModelLabel, isModelShowed);
        this.getReviewAndPriceRenderer().setReviewCount(reviewsCount);
    }


    public PicturesGalleryModule getPicturesGalleryModule() {
        return picturesGalleryModule;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public NewVehicleDetailBaseActivity setPicturesGalleryModule(PicturesGalleryModule picturesGalleryModule) {
        this.picturesGalleryModule = picturesGalleryModule;
        return this;
    }

    public ModelReviewAndPriceRenderer getReviewAndPriceRenderer() {
        return reviewAndPriceRenderer;
    }

    public NewVehicleDetailBaseActivity setReviewAndPriceRenderer(ModelReviewAndPriceRenderer reviewAndPriceRenderer) {
        this.reviewAndPriceRenderer = reviewAndPriceRenderer;
        return this;
    }

    public ActiveCarDbHelper getDbHelper() {
        return dbHelper;
    }

    public NewVehicleDetailBaseActivity setDbHelper(ActiveCarDbHelper dbHelper) {
        this.dbHelper = dbHelper;
        return this;
    }


    public Drawable getmActionBarBackgroundDrawable() {
        return mActionBarBackgroundDrawable;
    }

    public NewVehicleDetailBaseActivity setmActionBarBackgroundDrawable(Drawable mActionBarBackgroundDrawable) {
        this.mActionBarBackgroundDrawable = mActionBarBackgroundDrawable;
        return this;
    }

    public NotifyingScrollView getmScrollView() {
        return mScrollView;
    }

    public NewVehicleDetailBaseActivity setmScrollView(NotifyingScrollView mScrollView) {
        this.mScrollView = mScrollView;
        return this;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    public NewVehicleDetailBaseActivity setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
        return this;
    }

    public Button getBtnGetOnRoadPrice() {
        return btnGetOnRoadPrice;
    }

    public NewVehicleDetailBaseActivity setBtnGetOnRoadPrice(Button btnGetOnRoadPrice) {
        this.btnGetOnRoadPrice = btnGetOnRoadPrice;
        return this;
    }

    public int getModelType() {
        return modelType;
    }

    public NewVehicleDetailBaseActivity setModelType(int modelType) {
        this.modelType = modelType;
        return this;
    }

    public boolean isImported() {
        return isImported;
    }

    public NewVehicleDetailBaseActivity setIsImported(boolean isImported) {
        this.isImported = isImported;
        return this;
    }

    public LinearLayout getLlDfpAdContainer() {
        return llDfpAdContainer;
    }

    public void setLlDfpAdContainer(LinearLayout llDfpAdContainer) {
        this.llDfpAdContainer = llDfpAdContainer;
    }

    public void setMrecLlDfpAdContainer(LinearLayout llMrecDfpAdContainer){
        this.mrecllDfpAdContainer=llMrecDfpAdContainer;

    }

}
