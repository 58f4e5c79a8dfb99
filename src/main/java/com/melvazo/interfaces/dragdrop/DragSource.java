/*
 * Drag side of a drag-and-drop pair: supplies its view and ClipData, decides whether a drag may
 * start, and is told when the drag starts and how the drop on a DropTarget ended.
 */
package com.melvazo.interfaces.dragdrop;

import android.content.ClipData;
import android.view.View;

public interface DragSource {
    View dragDropView();

    ClipData clipDataForDragDrop();

    boolean allowDrag();

    void onDragStarted();

    void onDropCompleted(DropTarget dropTarget, boolean successful);
}
