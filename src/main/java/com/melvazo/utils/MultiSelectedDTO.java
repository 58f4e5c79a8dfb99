/*
 * Mutable holder for one row of a multi-select list. A row is built either from a plain resource
 * id or from a filter selection paired with a drawable, and its checked flag is read and flipped
 * through the accessors.
 */
package com.melvazo.utils;

import android.graphics.drawable.Drawable;

import com.melvazo.dto.selection.SelectedFilterInfo;

public class MultiSelectedDTO
{

    public SelectedFilterInfo selectedResource;
    public Drawable drawable;
    /**
     * Boxed, so it stays null when the filter-and-drawable constructor is used; getResourceId
     * unboxes it and throws NullPointerException on such instances.
     */
    public Integer resourceId;
    public boolean checked;


    /**
     * Leaves selectedResource and drawable null.
     */
    public MultiSelectedDTO(int resourceId,boolean checked)
    {
        this.resourceId = resourceId;
        this.checked = checked;
    }

    /**
     * Leaves resourceId null.
     */
    public MultiSelectedDTO(SelectedFilterInfo selectedResource,Drawable drawable,boolean checked)
    {
        this.selectedResource = selectedResource;
        this.drawable = drawable;
        this.checked = checked;
    }

    public boolean isChecked()
    {
        return checked;
    }

    public void setIsChecked(boolean isChecked)
    {
        this.checked = isChecked;
    }

    public int getResourceId()
    {
        return resourceId;
    }

    public void setResourceId(int resourceId)
    {
        this.resourceId = resourceId;
    }

    public SelectedFilterInfo getSelectedResource()
    {
        return selectedResource;
    }

    public void setSelectedResource(SelectedFilterInfo selectedResource)
    {
        this.selectedResource = selectedResource;
    }

    public Drawable getDrawable()
    {
        return drawable;
    }

    public void setDrawable(Drawable drawable)
    {
        this.drawable = drawable;
    }

}
