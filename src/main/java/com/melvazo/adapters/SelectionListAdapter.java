/*
 * Binds ISelectionListRecord rows to a list that can mix section headers with ordinary rows.
 * Header positions, titles and the arrow flag are read from an IDataService in the constructor.
 * getView marks each record as header or not, inflates the matching layout for new views and binds
 * through a SelectionListViewHolder. The two view types reported to the list keep headers and
 * ordinary rows from being recycled into each other. Subclasses swap the layouts and holder
 * through getRowView and getViewHolder.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.viewholder.SelectionListViewHolder;

import java.util.List;

public class SelectionListAdapter extends BaseAdapter {
    public LayoutInflater mInflater;
    public boolean showSectionHeaders;
    public List<Integer> sectionIndices;
    public List<String> sectionHeaderTitles;
    public List<ISelectionListRecord> selectionData;
    /**
     * These defaults are kept by the three-argument constructor and replaced by the five-argument
     * one.
     */
    public int textViewResourceID = R.layout.layout_simple_list_row;
    public int sectionHeaderViewResourceID = R.layout.layout_section_header_for_car_make;
    public boolean showNavigationArrow = true;

    public SelectionListAdapter(Context context, List<ISelectionListRecord> data, IDataService dataService, int textViewResourceID, int sectionHeaderViewResourceID) {
        this.mInflater = LayoutInflater.from(context);
        this.textViewResourceID = textViewResourceID;
        this.sectionHeaderViewResourceID = sectionHeaderViewResourceID;
        this.selectionData = data;

        initDataServiceRelatedData(dataService);
    }

    public SelectionListAdapter(Context context, List<ISelectionListRecord> data, IDataService dataService) {
        this.mInflater = LayoutInflater.from(context);
        this.selectionData = data;

        initDataServiceRelatedData(dataService);
    }

    /**
     * Called by both constructors; each value is copied into a field here once, so later answers
     * from the data service are not seen.
     */
    public final void initDataServiceRelatedData(IDataService dataService) {
        showSectionHeaders = dataService.showSections();
        sectionIndices = dataService.getSectionIndices();
        sectionHeaderTitles = dataService.getSectionTitles();
        showNavigationArrow = dataService.showNavigationArrow();
    }


    @Override
    public int getCount() {
        return selectionData.size();
    }

    @Override
    public ISelectionListRecord getItem(int position) {
        return selectionData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SelectionListViewHolder viewHolder;
        ISelectionListRecord record = getItem(position);
        // Set before inflating, because getRowView and getViewHolder both branch on this flag.
        record.setIsSectionHeader(showSectionHeader(position));

        if (convertView == null) {
            convertView = getRowView(parent, record);
            viewHolder = getViewHolder(convertView, record.isSectionHeader());
            convertView.setTag(viewHolder);
        } else {
            // The cast holds because getItemViewType keeps a recycled view within the same header
            // or row type.
            viewHolder = (SelectionListViewHolder) convertView.getTag();
        }

        updateUI(position, viewHolder, record);
        return convertView;
    }

    public SelectionListViewHolder getViewHolder(View view, boolean isSectionHeader) {
        return new SelectionListViewHolder(view, isSectionHeader);
    }

    public void updateList(List<ISelectionListRecord> list){
        // Appends to the list object passed at construction, so the caller's list grows too; the
        // section indices are left as they were.
        this.selectionData.addAll(list);
        notifyDataSetChanged();
    }

    public final void updateUI(int position, SelectionListViewHolder viewHolder, ISelectionListRecord record) {
        if (record.isSectionHeader())
            record.setSectionHeaderText(getSectionHeaderText(position));

        viewHolder.updateUI(record, showNavigationArrow);
        viewHolder.setDummyViewVisible(position);
    }

    public View getRowView(ViewGroup parent, ISelectionListRecord record) {

        return record.isSectionHeader()
                ? mInflater.inflate(sectionHeaderViewResourceID, parent, false)
                : mInflater.inflate(textViewResourceID, parent, false);
    }


    public String getSectionHeaderText(int position) {
        int index = sectionIndices.indexOf(position);

        // The position is looked up in sectionIndices and the title at the same index is used.
        // With indices [0, 5] and titles ["A", "B"], position 5 gives "B", while position 3 gives
        // "". An empty title list also gives "".
        return sectionHeaderTitles.size() != 0 && index != -1
                ? sectionHeaderTitles.get(index)
                : "";

    }

    @Override
    public int getViewTypeCount() {
        // One type for section headers and one for ordinary rows.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Values must stay below getViewTypeCount: 0 for a header and 1 for a row.
        return showSectionHeader(position) ? 0 : 1;
    }

    public final boolean showSectionHeader(int position) {
        // A position counts as a header only when sections are enabled and the position appears in
        // sectionIndices.
        return showSectionHeaders && showSectionHeaderForPos(position);
    }

    public final boolean showSectionHeaderForPos(int position) {

        return sectionIndices.indexOf(position) != -1;
    }

    public LayoutInflater getmInflater() {
        return mInflater;
    }

    public boolean showNavigationArrow() {
        return showNavigationArrow;
    }
}
