/*
 * Shows and hides the soft keyboard through an InputMethodManager fetched once from the context
 * given to the constructor.
 */
package com.melvazo.helper;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyBoardHelper {
    public Context mContext;
    public InputMethodManager inputMethodManager;

    public SoftKeyBoardHelper(Context context){
        this.mContext = context;
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Hides keyboard from the screen
     *
     * @param windowToken IBinder
     *                    Pass the view's {@code windowToken}.
     */
    public void hideKeyboard(IBinder windowToken){
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    public void showKeyboard(View view){
        // SHOW_IMPLICIT marks this as an implicit request, which the system may decline.
        inputMethodManager.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view){
        // A null view is ignored. Otherwise its window token goes to the token overload with no
        // flags.
        if (view != null){
            hideKeyboard(view.getWindowToken());
        }
    }


}
