/*
 * Turns a Fragment producer into a ViewModelStoreOwner producer by invoking it and casting the
 * result.
 */
package com.melvazo.composeActivities.myAds

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<Fragment>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The cast holds because androidx Fragment implements ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
