/*
 * Base activity that inflates the subclass's layout, installs that layout's Toolbar as the support
 * action bar, and shows getScreenTitle in the tvTitleToolbar view. Subclasses must provide the
 * layout id and title, and the layout must contain both toolbar and tvTitleToolbar. On finish, an
 * optional intent flag also sends the user to the home screen.
 */
package com.melvazo.activities.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melvazo.R;
import com.melvazo.methods.NavigationMediator;

public abstract class BaseActivityWithToolbar extends VerifyUserBaseActivity {


    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolBar, which looks up its views.
        setContentView(getContentViewResId());
        initToolBar();
    }

    public abstract int getContentViewResId();

    public abstract String getScreenTitle();

    public void updateToolbarText(String screenTitle) {
        // Later title changes go through the same text view that initToolBar fills.
        TextView tvTitleToolbar = findViewById(R.id.tvTitleToolbar);
        tvTitleToolbar.setText(screenTitle);
    }

    private void initToolBar() {
        toolbar = findViewById(R.id.toolbar);
        TextView tvTitleToolbar = findViewById(R.id.tvTitleToolbar);
        tvTitleToolbar.setText(getScreenTitle());
        setSupportActionBar(toolbar);
        // The title is tvTitleToolbar's alone: the toolbar does not draw the activity's label beside it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean shouldAddNativeActionBar() {
        return false;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void finish() {
        // The toolbar reference and the support action bar are cleared before finishing.
        toolbar = null;
        setSupportActionBar(null);
        // Only a "NAVIGATE_TO_HOME" extra set to true opens the home screen with a cleared stack;
        // absent or false just finishes.
        if (this.getIntent() != null && this.getIntent().hasExtra("NAVIGATE_TO_HOME")
                && this.getIntent().getBooleanExtra("NAVIGATE_TO_HOME", false)) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(getContext());
        }
        super.finish();

    }
}
