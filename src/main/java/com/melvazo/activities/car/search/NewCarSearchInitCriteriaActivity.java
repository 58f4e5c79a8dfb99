/*
 * Gives the shared init-criteria search screen its fragment for new cars, creating a new
 * UsedCarSearchFreeHandSearchFragment on every call.
 */
package com.melvazo.activities.car.search;

import androidx.fragment.app.Fragment;

import com.melvazo.activities.base.NewSearchInitCriteriaActivity;
import com.melvazo.fragments.search.UsedCarSearchFreeHandSearchFragment;

public class NewCarSearchInitCriteriaActivity extends NewSearchInitCriteriaActivity {
    @Override
    public Fragment getRespectiveFragment() {
        return new UsedCarSearchFreeHandSearchFragment();
    }
}
