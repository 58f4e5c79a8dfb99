/*
 * Holds one inventory row: a name, a value, an int icon and a View.OnClickListener, all set with
 * chained setters that return this. The listener is stored as given and stays null until
 * setOnClickListener is called, so a reader must handle a row without one.
 */
package com.melvazo.dto;

import android.view.View;

public class DealerInventoryDTO {

    private String inventoryName;
    private String inventoryValue;
    private int icon;
    private View.OnClickListener onClickListener;

    public int getIcon() {
        return icon;
    }

    public DealerInventoryDTO setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public DealerInventoryDTO setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
        return this;
    }

    public String getInventoryValue() {
        return inventoryValue;
    }

    public DealerInventoryDTO setInventoryValue(String inventoryValue) {
        this.inventoryValue = inventoryValue;
        return this;
    }

    public DealerInventoryDTO setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
