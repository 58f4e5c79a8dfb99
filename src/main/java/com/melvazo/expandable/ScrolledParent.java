package com.melvazo.expandable;

import android.view.ViewGroup;

public class ScrolledParent {

    /**
     * Represents the amount of Views between the Parent View to be scrolled and the View that delivered the scroll event.
     * For example:
     * ScrolledParent
     *  -> Child 1
     *   --> Child 1 - 1
     *    ---> Child 1 - 1 - 1
     *    Child 1 - 1 - 2 (this one delivers the scroll event)
     *   --> Child 1 - 2
     * In this case the number should be 2
     * */
    public int childBetweenParentCount;
    /**
     * Container that receives the scroll; paired with the count above to locate it from the view
     * that delivered the event.
     */
    public ViewGroup scrolledView;
}
