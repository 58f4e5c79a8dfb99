package com.melvazo.sell.uimodules;

/**
 * What the picture helpers need from a pictures adapter: the number of pictures it shows and a way
 * to redraw after the list changed.
 */
public interface IPicturesAdapter {

    int getAdapterItemsCount();

    void notifyAdapterForDataSetChanged();
}
