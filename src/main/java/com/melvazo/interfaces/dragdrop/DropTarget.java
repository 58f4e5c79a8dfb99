/*
 * Drop side that pairs with DragSource: exposes its view, decides for each source whether a drop
 * is allowed, and is told when a source enters, exits and drops.
 */
package com.melvazo.interfaces.dragdrop;

import android.view.View;

public interface DropTarget {

    View dragDropView();

    boolean allowDrop(DragSource dragSource);

    void onDragEnter(DragSource dragSource);

    void onDragExit(DragSource dragSource);

    void onDrop(DragSource dragSource);

}
