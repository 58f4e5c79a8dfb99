package com.melvazo.dto;

import java.io.Serializable;

/**
 * A service type of a service-log category (from the local service types table), with the
 * client-side selection state of the service type list. Passed between screens in a Serializable
 * map.
 */
public class ServiceTypeSubCategory implements Serializable {

    private int id;

    private String name;

    private boolean isSelected;

    public ServiceTypeSubCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
