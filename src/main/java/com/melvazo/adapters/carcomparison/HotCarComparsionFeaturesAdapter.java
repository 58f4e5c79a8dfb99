/*
 * Binds combined car-comparison feature DTOs into card views of a RecyclerView, loading images
 * through the shared ImageLoader with the app's display options. The adapter itself is the click
 * listener for every card. A click resolves the card's adapter position and reports it together
 * with the fixed verticalPosition given at construction, so a listener serving several such lists
 * can tell both the list and the card that was tapped. Only the first card gets the start margin
 * and only the last card gets the end margin.
 */
package com.melvazo.adapters.carcomparison;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dto.carcomparison.CarComparisonCombinedFeaturesDTO;
import com.melvazo.interfaces.OnItemSelectListenerWithTwoPosition;
import com.melvazo.utils.ImageUtils;
import com.melvazo.viewholder.carcomparison.HotCarComparisonViewHolder;

import java.util.List;

public class HotCarComparsionFeaturesAdapter extends RecyclerView.Adapter<HotCarComparisonViewHolder> implements View.OnClickListener {

    public List carComparisonCombinedFeaturesDTOList;
    public RecyclerView recyclerView;
    public ImageLoader mImageLoader;
    public DisplayImageOptions mImageOptions;
    public OnItemSelectListenerWithTwoPosition onItemSelectListener;
    /**
     * Passed unchanged as the second position with every click.
     */
    public int verticalPosition;

    public HotCarComparsionFeaturesAdapter(RecyclerView recyclerView, OnItemSelectListenerWithTwoPosition onItemSelectListener, List<CarComparisonCombinedFeaturesDTO> carComparisonCombinedFeaturesDTOList, int verticalPosition) {
        this.recyclerView = recyclerView;
        this.onItemSelectListener = onItemSelectListener;
        this.carComparisonCombinedFeaturesDTOList = carComparisonCombinedFeaturesDTOList;
        mImageLoader = ImageLoader.getInstance();
        mImageOptions = ImageUtils.getDisplayImageOptionsObj();
        this.verticalPosition = verticalPosition;
    }

    @Override
    public HotCarComparisonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The card is inflated with a null parent, so it is not attached here; the RecyclerView
        // adds it itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feature_car_comparison_card, null);
        HotCarComparisonViewHolder viewholder = new HotCarComparisonViewHolder(rootView);
        viewholder.itemView.setOnClickListener(this);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(HotCarComparisonViewHolder holder, int position) {
        holder.updateUi((CarComparisonCombinedFeaturesDTO) carComparisonCombinedFeaturesDTOList.get(position), mImageLoader, mImageOptions);
        // Margins are set again on every bind because holders are recycled; with 3 items, position
        // 0 gets the start margin, position 2 the end margin, and position 1 neither.
        holder.showOrHideStartMargin(position == 0);
        holder.showOrHideEndMargin(isLastItem(position));
    }

    @Override
    public int getItemCount() {
        return carComparisonCombinedFeaturesDTOList.size();
    }

    @Override
    public void onClick(View view) {
        // getChildPosition maps the clicked card back to its adapter position in the RecyclerView
        // passed to the constructor, so that has to be the view showing this adapter.
        onItemSelectListener.itemClicked(recyclerView.getChildPosition(view),verticalPosition);
    }

    public final boolean isLastItem(int position) {
        // For an empty list size-1 is -1, which no bound position equals.
        return carComparisonCombinedFeaturesDTOList.size()-1 == position;
    }
}
