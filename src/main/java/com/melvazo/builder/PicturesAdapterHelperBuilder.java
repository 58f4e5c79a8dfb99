/*
 * Groups what a pictures adapter helper needs: a context, a CurrentPictureIndex, an
 * IGetUrlForRemoveListener and an IPicturesAdapter listener. Each setter stores its reference as
 * given and returns this builder, so the four values can be set in any order within one chain. The
 * getter and setter for the remove-URL listener keep the lowercase i from the field name, as in
 * getiGetUrlForRemoveListener.
 */
package com.melvazo.builder;

import android.content.Context;

import com.melvazo.interfaces.IGetUrlForRemoveListener;
import com.melvazo.sell.activities.CurrentPictureIndex;
import com.melvazo.sell.uimodules.IPicturesAdapter;

public class PicturesAdapterHelperBuilder
{

    /**
     * Stored by reference, so whoever reads the builder gets the same CurrentPictureIndex object
     * that was passed in.
     */
    public CurrentPictureIndex currentPictureIndex;
    public Context context;
    public IGetUrlForRemoveListener iGetUrlForRemoveListener;
    public IPicturesAdapter picturesAdapterListener;


    public Context getContext()
    {
        return context;
    }

    public PicturesAdapterHelperBuilder setContext(Context context)
    {
        this.context = context;
        return this;
    }

    public CurrentPictureIndex getCurrentPictureIndex()
    {
        return currentPictureIndex;
    }

    public PicturesAdapterHelperBuilder setCurrentPictureIndex(CurrentPictureIndex currentPictureIndex)
    {
        this.currentPictureIndex = currentPictureIndex;
        return this;
    }

    public IGetUrlForRemoveListener getiGetUrlForRemoveListener()
    {
        return iGetUrlForRemoveListener;
    }

    public PicturesAdapterHelperBuilder setiGetUrlForRemoveListener(IGetUrlForRemoveListener iGetUrlForRemoveListener)
    {
        this.iGetUrlForRemoveListener = iGetUrlForRemoveListener;
        return this;
    }

    public IPicturesAdapter getPicturesAdapterListener()
    {
        return picturesAdapterListener;
    }

    public PicturesAdapterHelperBuilder setPicturesAdapterListener(IPicturesAdapter picturesAdapterListener)
    {
        this.picturesAdapterListener = picturesAdapterListener;
        return this;
    }
}
