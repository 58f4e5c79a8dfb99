package com.melvazo.activities.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Screen that only hosts the search fragment a subclass supplies, filling the whole window.
 */
public abstract class NewSearchInitCriteriaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window's content frame is the container, so its id is the same after a recreation,
        // when the fragment manager restores the earlier fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, getRespectiveFragment())
                    .commit();
        }
    }

    public abstract Fragment getRespectiveFragment();
}
