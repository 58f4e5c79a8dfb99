/*
 * Binds one card in a horizontal list of popular car comparisons. Each card shows two cars side by
 * side, and each side has its own image, name and progress bar. The constructor resolves both
 * sides from two sub-layouts that reuse the same child ids. Either updateUi overload hides the
 * progress bars, loads the two medium-size pictures and splits the title around "vs" into the two
 * car names. Only the overload for main comparisons also makes the whole card open the comparison
 * detail screen. The two margin methods let the adapter show spacing at the ends of the list.
 */
package com.melvazo.viewholder.carcomparison;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dto.carcomparison.CarComparisonCombinedFeaturesDTO;
import com.melvazo.dto.carcomparison.CarComparisonMainComparison;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.ImageLoadingModule;

public class HotCarComparisonViewHolder extends RecyclerView.ViewHolder {
    public View compareView;
    public View marginEnd;
    public View marginStart;
    public TextView tvCompare;
    public SimpleDraweeView ivCompare;
    public TextView tvCompareWith;
    public SimpleDraweeView ivCompareWith;
    public ProgressBar compareProgressBar;
    public ProgressBar comapreWithProgressBar;
    public View compareWithView;
    public static final String VS = "vs";


    public HotCarComparisonViewHolder(View itemView) {
        super(itemView);
        marginStart = itemView.findViewById(R.id.marginStart);
        marginEnd = itemView.findViewById(R.id.marginEnd);
        compareView = itemView.findViewById(R.id.layout_compare_view);
        compareWithView = itemView.findViewById(R.id.layout_compare_with_view);
        // Both sides include the same inner layout, so the same ids are looked up under
        // compareView and compareWithView to get separate widgets for each car.
        ivCompare = compareView.findViewById(R.id.iv_car_feature_image);
        ivCompareWith = compareWithView.findViewById(R.id.iv_car_feature_image);
        tvCompare = compareView.findViewById(R.id.tv_car_feature_text);
        tvCompareWith = compareWithView.findViewById(R.id.tv_car_feature_text);
        compareProgressBar = compareView.findViewById(R.id.progressbar_car_compare_pic);
        comapreWithProgressBar = compareWithView.findViewById(R.id.progressbar_car_compare_pic);

    }


    public void updateUi(CarComparisonCombinedFeaturesDTO carComparisonCombinedFeaturesDTO, ImageLoader imageLoader, DisplayImageOptions options) {
        // Both progress bars are hidden before the images are requested, so no spinner stays over
        // the pictures while they load.
        comapreWithProgressBar.setVisibility(View.GONE);
        compareProgressBar.setVisibility(View.GONE);
        ImageLoadingModule.loadImageWithUrlString(carComparisonCombinedFeaturesDTO.getComparePictures().getMediumUrl(), ivCompare);
        ImageLoadingModule.loadImageWithUrlString(carComparisonCombinedFeaturesDTO.getCompareWithPicture().getMediumUrl(), ivCompareWith);
        // Split keeps the spaces around "vs", so "Civic vs City" gives "Civic " and " City". A
        // title without "vs" (in any letter case) yields one element and the second name stays empty.
        String[] strings = carComparisonCombinedFeaturesDTO.getTitle().split("(?i)" + VS);
        tvCompare.setText(strings[0]);
        tvCompareWith.setText(strings.length > 1 ? strings[1] : "");
    }

    /**
     * The click listener is set again on every bind and replaces the previous one. It captures
     * this newComparisons, so a recycled card always navigates with the URL of the item it
     * currently shows.
     */
    public void updateUi(CarComparisonMainComparison newComparisons, ImageLoader imageLoader, DisplayImageOptions options, Boolean shouldDisplayGradientRight) {
        comapreWithProgressBar.setVisibility(View.GONE);
        compareProgressBar.setVisibility(View.GONE);
        ImageLoadingModule.loadImageWithUrlString(newComparisons.getNewCarComparisonPictures1().getMediumUrl(), ivCompare);
        ImageLoadingModule.loadImageWithUrlString(newComparisons.getNewCarComparisonPictures2().getMediumUrl(), ivCompareWith);
        // Unlike the other overload, this split is case sensitive and has no "(?i)" flag. "Civic
        // VS City" stays one element, so the first view gets the whole title and the second view
        // is set to an empty string.
        String[] strings = newComparisons.getTitle().split("vs");
        tvCompare.setText(strings[0]);
        tvCompareWith.setText(strings.length > 1 ? strings[1] : "");
            // itemView.getContext() is read at click time, so the holder keeps no separate Context
            // field.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationMediator.navigateToCarComparisonDetail(itemView.getContext(),newComparisons.getUrl());
                }
            });
    }

    /**
     * The null check covers item layouts that have no marginStart view, because findViewById
     * returns null in that case. Without it, a call on such a holder would throw. GONE removes the
     * spacing from layout entirely instead of leaving a blank gap.
     */
    public void showOrHideStartMargin(boolean shows) {
        if (marginStart == null)
            return;
        marginStart.setVisibility(shows ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rule as the start margin: it does nothing when the layout has no marginEnd view.
     */
    public void showOrHideEndMargin(boolean shows) {
        if (marginEnd == null)
            return;
        marginEnd.setVisibility(shows ? View.VISIBLE : View.GONE);

    }
}
