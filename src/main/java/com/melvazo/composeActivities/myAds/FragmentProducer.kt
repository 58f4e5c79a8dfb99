/*
 * Function0 that returns the same Fragment it was constructed with on every call.
 */
package com.melvazo.composeActivities.myAds

import androidx.fragment.app.Fragment

private class FragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
