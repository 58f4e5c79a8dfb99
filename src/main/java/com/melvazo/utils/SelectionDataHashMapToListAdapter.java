package com.melvazo.utils;

import com.melvazo.dto.search.AdInformationSelectionListItem;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Creates Adaptable data structure which can be fed to recycle list for all models/ makes filtration
 */
public class SelectionDataHashMapToListAdapter
{
    /**
     * Filled on each getSelectionListToRender call; null until the first call.
     */
    public List sectionLabels;
    public List sectionPositions;

    /**
     * Flattens sections into one list and records each section's start index, e.g. sections A with
     * 3 items and B with 2 give positions [0, 3]; every record must be an
     * AdInformationSelectionListItem.
     */
    public  List<ISelectionListRecord> getSelectionListToRender(Map<String, List<ISelectionListRecord>> mapCarModels)
    {
        // Section order follows the map's key order; it is sorted only if the map itself is
        // sorted.
        List<String> sortedListByMapKeys = new ArrayList<>(mapCarModels.keySet());

        List<ISelectionListRecord> modelListData = new ArrayList<>();
        sectionPositions = new ArrayList<Integer>();
        sectionLabels = new ArrayList<String>();

        int currentPosition = 0;
        for(String alphabetIterator: sortedListByMapKeys)
        {
            //Hold back the "Other" element of each SECTION, it will be appended in the end as last element for each SECTION
            AdInformationSelectionListItem otherModel = null;


            sectionLabels.add(alphabetIterator);

            // The position is recorded before adding items, so it points at the section's first
            // element.
            sectionPositions.add(currentPosition);



            //Loop the Section Elements
            for(ISelectionListRecord adInformationSelection : mapCarModels.get(alphabetIterator))
            {
                if("Other".equals(
                        ((AdInformationSelectionListItem) adInformationSelection).getModel().getName()
                ))
                    otherModel = (AdInformationSelectionListItem) adInformationSelection;
                else
                {
                    //Append element only if it is NOT "Other" one
                    modelListData.add(
                            (AdInformationSelectionListItem) adInformationSelection
                    );

                    currentPosition++;
                }
            }


            // "Other" goes last in its section; if a section holds more than one, only the last
            // one is kept.
            if (otherModel != null) {
                modelListData.add(
                        otherModel
                );

                currentPosition++;
            }

        }

        return  modelListData;
    }

    public List<Integer> getSectionIndices()
    {
        return sectionPositions;
    }

    public List<String> getSectionTitles()
    {
        return sectionLabels;
    }
}
