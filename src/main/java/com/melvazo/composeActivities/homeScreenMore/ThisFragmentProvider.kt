/*
 * Returns the Fragment it was constructed with, on every call.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.fragment.app.Fragment

internal class ThisFragmentProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
