/*
 * A filter info whose label is a separately stored string instead of the name; id, name, slug and
 * equality by id are inherited.
 */
package com.melvazo.dto.selection;

public class SelectedFilterInfoWithLabel extends SelectedFilterInfo {

    private String label;

    @Override
    public String getLabel() {

        return label;
    }

    public SelectedFilterInfoWithLabel(String id, String name,String slug, String label) {
        super(id,name,slug);
        this.label = label;
    }

    public SelectedFilterInfoWithLabel setLabel(String label) {
        this.label = label;
        return this;
    }
}
