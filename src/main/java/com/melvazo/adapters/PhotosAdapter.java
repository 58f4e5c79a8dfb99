/*
 * Abstract ViewPager adapter for a photo slider whose data and behaviour live in a
 * PicturesAdapterHelper. The constructor first builds the helper from the context and picture
 * index, with this adapter as both the remove-URL listener and the pictures listener. It then
 * finds the add button, image chooser and slider block in the given view and hands them to the
 * helper. That order is required because initUI calls into the helper. The page count, inflater,
 * image loading and click listener all come from the helper, and photo additions, selections and
 * edits are forwarded to it.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.esafirm.imagepicker.model.Image;
import com.melvazo.R;
import com.melvazo.builder.PicturesAdapterHelperBuilder;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.interfaces.IGetUrlForRemoveListener;
import com.melvazo.sell.activities.CurrentPictureIndex;
import com.melvazo.sell.uimodules.IPicturesAdapter;
import com.melvazo.sell.uimodules.PicturesAdapterHelper;
import com.melvazo.viewholder.PicturesViewHolder;

import java.util.List;

public  abstract class PhotosAdapter extends PagerAdapter implements IGetUrlForRemoveListener, IPicturesAdapter {
    public View mllSliderSellForm, btnAdd;

    public View mImageLayout;

    public PicturesAdapterHelper picturesAdapterHelper;

    public PhotosAdapter(Context context, View view, CurrentPictureIndex currentPictureIndex) {
        initNonUI(context, currentPictureIndex);
        initUI(view);
    }

    public final void initUI(View view) {
        mImageLayout =view.findViewById(R.id.rl_choose_img);
        btnAdd =view.findViewById(R.id.btn_add_photos);
        mllSliderSellForm =view.findViewById(R.id.linearlayout_slider_block_sellform);

        picturesAdapterHelper.initUI(mImageLayout,null, btnAdd, mllSliderSellForm);
    }

    public final void initNonUI(Context context, CurrentPictureIndex currentPictureIndex) {
        PicturesAdapterHelperBuilder picturesAdapterHelperBuilder = new PicturesAdapterHelperBuilder();
        picturesAdapterHelperBuilder.setContext(context).setCurrentPictureIndex(currentPictureIndex).setiGetUrlForRemoveListener(this).
                setPicturesAdapterListener(this);

        picturesAdapterHelper = new PicturesAdapterHelper(picturesAdapterHelperBuilder);
    }


    @Override
    public int getCount() {
         // The page count follows the helper's photo list, so pages appear and disappear as that
         // list changes and the adapter is notified.
         return picturesAdapterHelper.getPhotosList().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a view matches only its own
        // object.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Each page is inflated fresh, with no view reuse. The holder binds the photo at this
        // position together with its index and the helper's click listener.
        View v= picturesAdapterHelper.getLayoutInflater().inflate(R.layout.layout_phot_layout,container,false);

        DebugHelper.printData("instantiateItem() pos : " + position);
       PicturesViewHolder holder=new PicturesViewHolder(v, picturesAdapterHelper.getOnClickListener());
        holder.updateUI(picturesAdapterHelper.getImageLoader(), picturesAdapterHelper.getOptions(), picturesAdapterHelper.getPhotosList().get(position), position);

        // The page must be added to the container here, because the pager does not attach the
        // returned view itself.
        container.addView(v);
        return v;
    }

    @Override
    public int getAdapterItemsCount() {
        return getCount();
    }

    /**
     * Lets the helper request a refresh after it changes the photo list. Because getItemPosition
     * returns POSITION_NONE, this rebuilds every page.
     */
    @Override
    public void notifyAdapterForDataSetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged,
        // so a removed or reordered photo does not stay on screen.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        DebugHelper.printData("destroyItem() pos : " + position);
        // The cast requires the root of the page layout to be a RelativeLayout; any other root
        // type throws a ClassCastException here.
        container.removeView((RelativeLayout)object);
    }

    public void showPicsSelected(List<Image> images){
        getPicturesAdapterHelper().showPicsSelected(images);
    }

    public PicturesAdapterHelper getPicturesAdapterHelper() {
        return picturesAdapterHelper;
    }

    public void addPhoto(PicturePostDTO picturePostDTO){
        picturesAdapterHelper.addPhoto(picturePostDTO);
    }

    public void editPhotoOperation(Intent data){
        getPicturesAdapterHelper().editPhotoOperation(data);
    }


}
