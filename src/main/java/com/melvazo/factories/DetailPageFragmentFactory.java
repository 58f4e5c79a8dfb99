/*
 * Supplies detail-page fragments as the PWFragmentDetailParent type. Each call creates a new ride
 * detail or blog detail fragment.
 */
package com.melvazo.factories;

import com.melvazo.fragments.base.PWFragmentDetailParent;
import com.melvazo.fragments.blog.BlogDetailFragment;
import com.melvazo.fragments.ride.RideDetailFragmentDfp;

public class DetailPageFragmentFactory {

    public static PWFragmentDetailParent getRideDetailPageFragment() {
        return new RideDetailFragmentDfp();
    }

    public static PWFragmentDetailParent getBlogDetailPageFragment() {
        return new BlogDetailFragment();
    }
}
