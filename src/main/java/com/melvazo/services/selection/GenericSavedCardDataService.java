/*
 * Backs a saved-cars selection screen. Like GenericDataService, it wraps the given records in a
 * GenericDataSource and delegates both fetch and search to it. It also implements
 * SavedCarsDataService, so it carries a title, a title drawable and a click listener that the
 * screen reads back through getters. When another page is needed, getNewPageData hands control to
 * the supplied GetSavedCarsListener instead of loading anything itself. All four extra fields are
 * final and are set only in the constructor.
 */
package com.melvazo.services.selection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvazo.activities.savedcars.GetSavedCarsListener;
import com.melvazo.activities.savedcars.SavedCarsDataService;
import com.melvazo.db.selection.GenericDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class GenericSavedCardDataService extends DataServiceBase implements SavedCarsDataService {
    public final String screenTitle;
    public final Drawable screenTitleDrawable;
    public final View.OnClickListener onClickListener;
    /**
     * Receives the paging callback. It must be non-null by the time getNewPageData runs, or that
     * call throws a NullPointerException.
     */
    public final GetSavedCarsListener getSavedCarsListener;

    public GenericSavedCardDataService(Context applicationContext, List<? extends ISelectionListRecord> dataToShow,
                                       String screenTitle, Drawable screenTitleDrawable,
                                       View.OnClickListener onClickListener, GetSavedCarsListener getSavedCarsListener) {
        super(applicationContext);
        setDataSource(new GenericDataSource(getContext(), dataToShow));
        this.screenTitle = screenTitle;
        this.screenTitleDrawable = screenTitleDrawable;
        this.onClickListener = onClickListener;
        this.getSavedCarsListener = getSavedCarsListener;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        return getDataSource().getDataMatching(query);
    }

    @Override
    public String getSearchHint() {
        return null;
    }

    @Override
    public String getScreenTitle() {
        return screenTitle;
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public Drawable getDrawableImage() {
        return screenTitleDrawable;
    }

    @NonNull
    @Override
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public void getNewPageData() {
        // Only forwards the request; the listener decides what loading happens next.
        getSavedCarsListener.savedCarsDataService();
    }

}
