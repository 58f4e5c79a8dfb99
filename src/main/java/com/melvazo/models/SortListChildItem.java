/*
 * Mutable pair of a title and a selected flag with plain getters and setters. The no-argument
 * constructor leaves the title null and the flag false.
 */
package com.melvazo.models;

public class SortListChildItem {

    public boolean isSelected;
    public String itemTitle;

    public SortListChildItem(){

    }

    public SortListChildItem(String itemTitle, boolean isSelected){
        this.isSelected = isSelected;
        this.itemTitle = itemTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    @Override
    public String toString() {
        // Example: title "Price", selected true gives "isSelected = true itemTitle = Price".
        return "isSelected = " + isSelected + " itemTitle = " + itemTitle;
    }

}
