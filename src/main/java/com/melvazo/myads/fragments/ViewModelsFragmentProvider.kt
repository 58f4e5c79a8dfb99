/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.melvazo.myads.fragments

import androidx.fragment.app.Fragment


public class ViewModelsFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
