package com.melvazo.fragments.base;

import android.widget.LinearLayout;

/**
 * A detail page fragment with a container in its layout for the page's ad banner; subclasses pass
 * the container in once their layout is inflated.
 */
public abstract class PWDfpAdFragmentDetailParent extends PWFragmentDetailParent {

    public LinearLayout llDfpAdContainer;

    public LinearLayout getLlDfpAdContainer() {
        return llDfpAdContainer;
    }

    public PWDfpAdFragmentDetailParent setLlDfpAdContainer(LinearLayout llDfpAdContainer) {
        this.llDfpAdContainer = llDfpAdContainer;
        return this;
    }
}
