/*
 * Fills a car comparison card with a model's name, its first selected version, its price and its
 * picture, and lets a tap on the version label reopen version selection. The constructor stores
 * the builder, finds the views and renders before it attaches the click listener, and every later
 * step reads the builder's context and data. Version names come from the local car_versions table.
 * A tap resolves make and model from the model's URL slug and opens a selection bottom sheet whose
 * result goes to the supplied listener under the builder's select-version key.
 */
package com.melvazo.modules.carcomparison;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.R;
import com.melvazo.builder.CarComparisonMainInfoBuilder;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.db.PWDBHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.UrlSlugBreakHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.services.selection.version.AllPublishedCarVersionDataService;
import com.melvazo.utils.ImageLoadingModule;

public class CarComparisonMainInfoModule implements View.OnClickListener {
    public CarComparisonMainInfoBuilder carComparisonMainInfoBuilder;
    public View ivCarComparison;
    public TextView tvCarName;
    public TextView tvVersionName;
    public TextView tvCarPrice;
    public ProgressBar progressBar;
    public final IOperationPerformedListener operationPerformedListener;

    public CarComparisonMainInfoModule(CarComparisonMainInfoBuilder carComparisonMainInfoBuilder, IOperationPerformedListener operationPerformedListener) {
        setCarComparisonMainInfoBuilder(carComparisonMainInfoBuilder);
        this.operationPerformedListener = operationPerformedListener;
        initUi(carComparisonMainInfoBuilder.getLayoutView());
        renderData();
        setListeners();
    }

    public final void setListeners() {
        tvVersionName.setOnClickListener(this);
    }

    public final void initUi(View carComparisonMainMaterialCardView) {
        ivCarComparison = carComparisonMainMaterialCardView.findViewById(R.id.iv_car_comparison_main_info_car_comparison);
        tvCarName = carComparisonMainMaterialCardView.findViewById(R.id.tv_name_car_comparison_main_info);
        tvVersionName = carComparisonMainMaterialCardView.findViewById(R.id.tv_version_comparison_main_info);
        tvCarPrice = carComparisonMainMaterialCardView.findViewById(R.id.tv_car_price);
        progressBar = carComparisonMainMaterialCardView.findViewById(R.id.progressbar_similar_ads_pic);
    }

    public final void renderData() {
        // Without model info only the progress bar is hidden, and the other views stay as laid
        // out.
        if (getCarComparisonMainInfoBuilder().getCarComparisonModelInfoChild() != null) {
            tvCarName.setText(getCarComparisonMainInfoBuilder().getCarComparisonModelInfoChild().getModelName());
            // Only the first selected version's id is used, and its display name is looked up in
            // the database.
            tvVersionName.setText(getVersionName(getCarComparisonMainInfoBuilder().getCarComparisonVersionInfoChild().getCarComparisonSelectedVersionDTOs().get(0).getCarVersionid()));
            // The price shows only when it is present, non-empty and not zero: "0" hides the price
            // view, while any other number is formatted through StringUtils.
            if (getCarComparisonMainInfoBuilder().getCarComparisonModelInfoChild().getPrice() != null
                    && !TextUtils.isEmpty(getCarComparisonMainInfoBuilder().getCarComparisonModelInfoChild().getPrice())
                    && Integer.parseInt(getCarComparisonMainInfoBuilder().getCarComparisonModelInfoChild().getPrice()) != 0) {
                tvCarPrice.setText(StringUtils.getForamttedOfferedPrice(getCarComparisonMainInfoBuilder().getCarComparisonModelInfoChild().getPrice()));
            } else {
                tvCarPrice.setVisibility(View.GONE);
            }
            ImageLoadingModule.loadImageWithUrlString(getCarComparisonMainInfoBuilder().getCarComparisonModelInfoChild().getPictures().getMediumUrl(),
                    ivCarComparison);
        }
        // This runs on both branches, so the loading indicator is hidden once rendering ends.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Looks up the version row by id and returns its name, or an empty string when no row matches,
     * so the label is blank rather than null.
     */
    public final String getVersionName(int versionId) {
        PWDBHelper dbHelper = new PWDBHelper(getCarComparisonMainInfoBuilder().getContext());
        SelectedFilterInfo selectedFilterInfo = dbHelper.getDbData(" car_versions ", "id", String.valueOf(versionId));
        if (selectedFilterInfo != null) {
            return selectedFilterInfo.getName();
        }
        return "";
    }

    public CarComparisonMainInfoBuilder getCarComparisonMainInfoBuilder() {
        return carComparisonMainInfoBuilder;
    }

    public CarComparisonMainInfoModule setCarComparisonMainInfoBuilder(CarComparisonMainInfoBuilder carComparisonMainInfoBuilder) {
        this.carComparisonMainInfoBuilder = carComparisonMainInfoBuilder;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the version label is registered with this listener, and the id check keeps any
        // other view from triggering navigation.
        if (v.getId() == R.id.tv_version_comparison_main_info) {
            navigateToProperVersionScreen();
        }
    }

    public final void navigateToProperVersionScreen() {
        UrlSlugBreakHelper urlSlugBreakHelper = new UrlSlugBreakHelper();
        // make and model are resolved from the slug's "mk" and "md" parts
        IDataService allVersionDataService = getAllVersionDataService(urlSlugBreakHelper.getValue(getCarComparisonMainInfoBuilder().getContext(),
                getCarComparisonMainInfoBuilder().getCarComparisonModelInfoChild().getDirtyUrlSlug(), "mk", " car_makes "),
                urlSlugBreakHelper.getValue(getCarComparisonMainInfoBuilder().getContext(),
                        getCarComparisonMainInfoBuilder().getCarComparisonModelInfoChild().getDirtyUrlSlug(), "md", " car_models "), "");
        // If either the make or the model can't be resolved from the slug, the tap does nothing.
        if (allVersionDataService != null) {
            // The builder's context is cast here, so it must be an AppCompatActivity.
            NavigationMediator.navigateToSelectionListBottomSheet(null,
                    (AppCompatActivity) getCarComparisonMainInfoBuilder().getContext(),
                    allVersionDataService, getCarComparisonMainInfoBuilder().getSelectVersionKey(), operationPerformedListener);
        }
    }

    /**
     * Returns a published-version data service for the given make and model, or null if either is
     * missing; the caller here passes an empty model year.
     */
    public final IDataService getAllVersionDataService(SelectedFilterInfo carSelectedMake, SelectedFilterInfo carSelectedModel, String modelYear) {
        if (carSelectedMake != null && carSelectedModel != null) {
            return new AllPublishedCarVersionDataService(getCarComparisonMainInfoBuilder().getContext(), carSelectedMake, carSelectedModel, modelYear);
        }

        return null;
    }
}
