/*
 * Runs the picture step of a single-page sell form. It finds the chooser, gallery and add-more
 * views, attaches a horizontal gallery adapter, and lets the user drag pictures into a new order.
 * Taps on the chooser or add-more area open a picture-source dialog. The chosen intent goes to a
 * PictureSelectionHelper, which is asked for at most 20 pictures minus those already in the
 * adapter. Which view is visible depends on whether the form DTO holds any photos. The adapter
 * gets this object as its CurrentPictureIndex, so it can make the gallery scroll.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.dialogs.PictureChooserDialog;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.sell.activities.CurrentPictureIndex;
import com.melvazo.sell.adapter.HorizontalPicturesGalleryAdapter;
import com.melvazo.sell.dto.SellFormBaseDTO;

import java.util.Collections;
import java.util.List;

public class PicturesModuleSingleSellForm implements View.OnClickListener, CurrentPictureIndex {
    public final AppCompatActivity activity;
    public HorizontalPicturesGalleryAdapter adapter;
    public RecyclerView recyclerView;
    public View viewChooseImage;
    public View viewWithPics;
    public View view;
    public PictureSelectionHelper pictureSelectionHelper;
    public View llAddMorePhotos;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Drags are allowed toward START and END only, which suits the horizontal layout. Swiping is
     * disabled by passing zero swipe flags, so onSwiped is never asked to act.
     */
    public ItemTouchHelper.SimpleCallback dragCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.START | ItemTouchHelper.END, 0) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

            int fromPosition = viewHolder.getAbsoluteAdapterPosition();
            int toPosition = target.getAbsoluteAdapterPosition();

            // A holder that is not bound to an adapter position reports -1, so the move is refused
            // instead of swapping with a bad index.
            if (toPosition < 0 || fromPosition < 0) return false;

            if (toPosition < adapter.getItemCount() && fromPosition < adapter.getItemCount()) {
                // The backing list is swapped in place, so the new order is the real data order
                // and not only a visual change. For example, dragging position 3 onto 1 swaps
                // entries 3 and 1.
                Collections.swap(adapter.getPhotosList(), fromPosition, toPosition);
                getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // Returns false when no swap was made, so ItemTouchHelper treats the move as not consumed.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }


        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // While dragging, only notifyItemMoved runs. Once the drag ends (IDLE), the whole
            // adapter is refreshed so that bound views match the final list order.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                adapter.notifyAdapterForDataSetChanged();
            }
        }

    };
    public SellFormBaseDTO sellFormDTO;
    public final String categoryLabelForEventTracking;
    public Fragment fragment;

    /**
     * The order matters: view, category label and DTO are stored before initUI, which reads view
     * and the label. initUI creates the views that setListeners and updateUI then use.
     */
    public PicturesModuleSingleSellForm(AppCompatActivity appCompatActivity, View view, SellFormBaseDTO sellFormDTO, String categoryLabelForEventTracking) {
        this.activity = appCompatActivity;
        this.view = view;
        this.categoryLabelForEventTracking = categoryLabelForEventTracking;
        this.sellFormDTO = sellFormDTO;
        initUI(activity);
        setListeners();
        updateUI();
    }

    /**
     * Starts from the empty state and switches to the gallery only when the form DTO's photo list
     * has at least one entry.
     */
    public void updateUI(){
        viewChooseImage.setVisibility(View.VISIBLE);
        viewWithPics.setVisibility(View.GONE);
        if(!sellFormDTO.getPhotosList().isEmpty()){
            viewChooseImage.setVisibility(View.GONE);
            viewWithPics.setVisibility(View.VISIBLE);
        }
    }
    public final void setListeners(){
        viewChooseImage.setOnClickListener(this);
        llAddMorePhotos.setOnClickListener(this);

        // The touch helper is bound to the RecyclerView created in initUI, so initUI must have run
        // first.
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public final void initUI(Context context) {
        pictureSelectionHelper = new PictureSelectionHelper(categoryLabelForEventTracking);
        viewChooseImage = view.findViewById(R.id.ll_view_choose_pictures);
        viewWithPics = view.findViewById(R.id.ll_view_with_pics);
        llAddMorePhotos = view.findViewById(R.id.ll_add_more_photos_container);
        recyclerView = view.findViewById(R.id.rv_pictures_gallery);
        // getCurrentIndex returns this module, so the adapter's index callbacks end up in
        // setSelectedIndex, which scrolls the gallery.
        adapter = new HorizontalPicturesGalleryAdapter(context, view,getCurrentIndex());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_view_choose_pictures:
            case R.id.ll_add_more_photos_container:
                selectPhotos(activity);
                break;
            case R.id.btn_continue_camera_tips:
                // Records globally that the camera guide was seen before going on to the picture
                // picker.
                GlobalConstants.isCameraGuideShown = true;
                selectPhotos(activity);
                break;
        }

    }

    public void selectPhotos(AppCompatActivity appCompatActivity){
        showChoosePictureDialog(appCompatActivity);
    }

    public final void showChoosePictureDialog(AppCompatActivity appCompatActivity){
        PictureChooserDialog dialog = new PictureChooserDialog();
        // When a fragment has been assigned from outside, the picker is started with the fragment
        // as host, so results are delivered there instead of to the activity.
        if(fragment!=null){
            dialog.setData(new Intent(), new IOperationPerformedListener() {
                @Override
                public void actionPerformed(Object o) {
                    // Remaining capacity is 20 minus the adapter's current count. For example, 5
                    // pictures leave room for 15 more.
                    pictureSelectionHelper.takePictureUsingChoosenMethod(fragment, (Intent) o, 20-adapter.getAdapterItemsCount());
                }
            });
        }else {
            dialog.setData(new Intent(), new IOperationPerformedListener() {
                @Override
                public void actionPerformed(Object o) {
                    pictureSelectionHelper.takePictureUsingChoosenMethod(appCompatActivity, (Intent) o, 20-adapter.getAdapterItemsCount());
                }
            });
        }

        dialog.show(appCompatActivity.getSupportFragmentManager(),dialog.getTag());
    }

    public final CurrentPictureIndex getCurrentIndex() {
        return this;
    }

    @Override
    public void setSelectedIndex(int index) {
        recyclerView.scrollToPosition(index);
    }

    public PictureSelectionHelper getPictureSelectionHelper() {
        return pictureSelectionHelper;
    }

    public HorizontalPicturesGalleryAdapter getAdapter() {
        return adapter;
    }

    /**
     * Called after every add so the adapter's count label reflects the new total.
     */
    public void updateViewCount(){
        adapter.updatePicturesCountLabel();
    }

    public void addPhotos(List<PicturePostDTO> photos){
        getAdapter().addPhotos(photos);
        updateViewCount();
    }

    public void addPhoto(PicturePostDTO picturesPostList) {
        getAdapter().addPhoto(picturesPostList);
        updateViewCount();
    }
}
