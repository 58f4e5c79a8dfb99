/*
 * Abstract base for filter selectors that holds a view, a context and a FilterBase, and declares
 * itself a View.OnClickListener. It doesn't define onClick, so every concrete subclass has to
 * supply it. The constructor stores its three arguments through the chained setters, and
 * getCarFilters and getAccessoryFilters cast the stored filter to the type they need.
 */
package com.melvazo.builder;

import android.content.Context;
import android.view.View;

import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;

public abstract class SelectorBuilderParent implements View.OnClickListener {

    public Context mContext;
    public FilterBase mFilterDTO;

    public View mView;

    /**
     * Each setter only assigns its field, so the order of these three calls doesn't change the
     * result.
     */
    public SelectorBuilderParent(final View view,final  Context ctx,final FilterBase filterDTO) {
        setmContext(ctx);
        setmFilterDTO(filterDTO);
        setmView(view);
    }

    /**
     * Casts the stored filter, so calling this when the filter is not a CarFilters throws a
     * ClassCastException; a null filter comes back as null.
     */
    public CarFilters getCarFilters() {
        return (CarFilters) getmFilterDTO();
    }

    /**
     * Follows the same rule for AccessoryFilters: a wrong type throws, and null comes back as
     * null.
     */
    public AccessoryFilters getAccessoryFilters() {
        return (AccessoryFilters) getmFilterDTO();
    }

    public View getmView() {
        return mView;
    }

    public SelectorBuilderParent setmView(View mView) {
        this.mView = mView;
        return this;
    }

    public Context getmContext() {
        return mContext;
    }

    public SelectorBuilderParent setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public FilterBase getmFilterDTO() {
        return mFilterDTO;
    }

    public SelectorBuilderParent setmFilterDTO(FilterBase mFilterDTO) {
        this.mFilterDTO = mFilterDTO;

        return this;
    }
}
