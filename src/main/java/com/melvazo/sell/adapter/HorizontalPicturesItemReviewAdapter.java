/*
 * Shows an item's photos in a horizontal RecyclerView for review, using a
 * PicturesReviewItemAdapterHelper that owns the photo list, inflater, image loader and row click
 * listener. The constructor builds that helper first and passes this adapter as both its
 * remove-URL provider and its IPicturesAdapter callback target. It then finds the container views
 * and the count label in rootView and hands the containers to the helper. Row count and bound data
 * always come from the helper's list, so any change made through addPhoto or addPhotos appears
 * after notifyAdapterForDataSetChanged.
 */
package com.melvazo.sell.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.builder.PicturesAdapterHelperBuilder;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.interfaces.IGetUrlForRemoveListener;
import com.melvazo.sell.activities.CurrentPictureIndex;
import com.melvazo.sell.uimodules.IPicturesAdapter;
import com.melvazo.sell.uimodules.PicturesReviewItemAdapterHelper;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.viewholder.PicturesViewHolder;

import java.util.List;

public class HorizontalPicturesItemReviewAdapter extends RecyclerView.Adapter<PicturesViewHolder> implements IGetUrlForRemoveListener, IPicturesAdapter {


    public View btnAdd;

    public PicturesReviewItemAdapterHelper picturesAdapterHelper;
    public TextView tvPicsCount;

    public View mllSliderSellForm;

    /**
     * Stays null until the adapter is attached, and while null it blocks notifyDataSetChanged.
     */
    public RecyclerView mRecyclerView;


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public HorizontalPicturesItemReviewAdapter(@NonNull Context context, @NonNull View rootView, @NonNull CurrentPictureIndex currentPictureIndex) {

        // initUI calls into picturesAdapterHelper, so this order must be kept to avoid a
        // NullPointerException.
        initNonUI(context,currentPictureIndex);
        initUI(rootView);
    }

    public final void initUI(@NonNull View rootView) {

        final View btnChoosePictures       = rootView.findViewById(R.id.ll_view_choose_pictures);
        final View vwAddPhotoSeparator     = rootView.findViewById(R.id.separator_add_photo);
        this.btnAdd            = rootView.findViewById(R.id.ll_add_more_photos_container);
        this.mllSliderSellForm = rootView.findViewById(R.id.ll_view_with_pics);

        picturesAdapterHelper.initUI(btnChoosePictures, vwAddPhotoSeparator, btnAdd, mllSliderSellForm);

        // Assigned last, after the helper receives its views. Any label update before this point
        // would find tvPicsCount null.
        this.tvPicsCount = rootView.findViewById(R.id.tv_num_of_photos_selected);

    }

    public final void initNonUI(@NonNull Context context,@NonNull  CurrentPictureIndex currentPictureIndex) {


        PicturesAdapterHelperBuilder builder = new PicturesAdapterHelperBuilder();
        builder.setContext(context)
                .setCurrentPictureIndex(currentPictureIndex)
                .setiGetUrlForRemoveListener(this)
                .setPicturesAdapterListener(this);

        // Although the builder type is shared with the gallery adapter, the helper built here is
        // the review variant.
        this.picturesAdapterHelper = new PicturesReviewItemAdapterHelper(builder);


    }


    @NonNull
    @Override
    public PicturesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Rows use the review-item layout. The parent is passed only so the layout params resolve,
        // and the RecyclerView attaches the view itself.
        View view  = picturesAdapterHelper.getLayoutInflater().inflate(R.layout.layout_item_review_picture,parent,false);
        return new PicturesViewHolder(view, picturesAdapterHelper.getOnClickListener());

    }

    @Override
    public void onBindViewHolder(@NonNull PicturesViewHolder holder, int position) {

        // Binding indexes the helper's list directly, so the list must not shrink without a
        // notification, or get(position) throws.
        holder.updateUI(picturesAdapterHelper.getImageLoader(),picturesAdapterHelper.getOptions(),picturesAdapterHelper.getPhotosList().get(position),position);

    }



    @Override
    public int getAdapterItemsCount() {
        return getItemCount();
    }

    @Override
    public void notifyAdapterForDataSetChanged() {


        DebugHelper.printData("notifyAdapterForDataSetChanged() called");

        // Notifying while the RecyclerView is computing its layout is not allowed
        if(mRecyclerView!=null && !mRecyclerView.isComputingLayout()) {
            this.notifyDataSetChanged();
        }
        // The count text is refreshed regardless of whether the rows were.
        updatePicturesCountLabel();

    }


    public void updatePicturesCountLabel() {

        // A count of 0 or 1 selects the single-photo string. For example, 1 photo gives "1 " +
        // that string + " ".
        if (getItemCount() > 1) {
            tvPicsCount.setText(getItemCountLbl() + tvPicsCount.getContext().getString(R.string.photos) + " ");
        } else {

            tvPicsCount.setText(getItemCountLbl() + tvPicsCount.getContext().getString(R.string.lbl_single_photo) + " ");
        }

    }


    public final String getItemCountLbl() {

        return getItemCount() + " ";

    }


    @Override
    public int getItemCount() {

        // Reads the size of the helper's list each time, so the count follows whatever the
        // helper's list currently holds.
        return getPicturesAdapterHelper().getPhotosList().size();

    }





    public PicturesReviewItemAdapterHelper getPicturesAdapterHelper(){

       return this.picturesAdapterHelper;
    }

    public void addPhoto(PicturePostDTO picture){

       picturesAdapterHelper.addPhoto(picture);

    }


    public void addPhotos(List<PicturePostDTO> pictures){

        picturesAdapterHelper.addPhotos(pictures);
    }


    @Override
    public String getUrlToRemovePicture(String filename) {

        // Builds the delete URL for the given picture file name.
        return BuildURLConfig.getUrlToRemoveADPicture(filename);
    }



    public List<PicturePostDTO> getPhotosList() {

        return getPicturesAdapterHelper().getPhotosList();
    }


}
