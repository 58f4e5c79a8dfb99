/*
 * Builds fixed shortlists of popular car models, bike models and parts categories for a search
 * screen. Each entry is an AdInformation pairing a make or category SelectedFilterInfo with a
 * model SelectedFilterInfo, or with null for parts. Cars are sorted with AdInformation's
 * comparator before being returned, while bikes and parts keep their insertion order. Every call
 * builds fresh lists, so callers may change what they get.
 */
package com.melvazo.utils;

import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewSearchScreenUtils
{
    /**
     * Ids are not shared across lists: Honda is "14" among cars and "16" among bikes.
     */
    public static List<ISelectionListRecord> getPopularCarModelsForNewSearchScreen()
    {
        // Typed as AdInformation rather than the interface so that the AdInformation comparator
        // can sort it.
        List<AdInformation> models = new ArrayList<>();

        //Daihatsu Mira
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("8", "Daihatsu", "daihatsu"),
                        new SelectedFilterInfo("305", "Mira", "mira")
                )
        );

        //Honda City
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("14", "Honda", "honda"),
                        new SelectedFilterInfo("71", "City", "city")
                )
        );

        //Honda Civic
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("14", "Honda", "honda"),
                        new SelectedFilterInfo("2", "Civic", "civic")
                )
        );

        //Suzuki Alto
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("41", "Suzuki", "suzuki"),
                        new SelectedFilterInfo("47", "Alto", "alto")
                )
        );

        //Suzuki Cultus
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("41", "Suzuki", "suzuki"),
                        new SelectedFilterInfo("58", "Cultus", "cultus")
                )
        );

        //Suzuki Mehran
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("41", "Suzuki", "suzuki"),
                        new SelectedFilterInfo("62", "Mehran", "Mehran")
                )
        );

        //Toyota Corolla
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("42", "Toyota", "toyota"),
                        new SelectedFilterInfo("118", "Corolla", "corolla")
                )
        );

        //Toyota Land Cruiser
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("42", "Toyota", "toyota"),
                        new SelectedFilterInfo("14", "Land Cruiser", "land-cruiser")
                )
        );

        //Toyota Prado
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("42", "Toyota", "toyota"),
                        new SelectedFilterInfo("775", "Prado", "prado")
                )
        );

        //Toyota Vitz
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("42", "Toyota", "toyota"),
                        new SelectedFilterInfo("294", "Vitz", "vitz")
                )
        );

        // The final order comes from AdInformation.getComparator, not from the order of the add
        // calls above.
        Collections.sort(models,AdInformation.getComparator());

        // Java generics are invariant, so a List<AdInformation> cannot be returned as a
        // List<ISelectionListRecord>; the entries are copied into a list of the interface type
        // instead.
        List<ISelectionListRecord> records = new ArrayList<>();
        records.addAll(models);

        return records;
    }

    /**
     * Unlike the car list, entries go straight into the interface-typed list and are returned
     * unsorted, in the order added.
     */
    public static List<ISelectionListRecord> getPopularBikeModelsForNewSearchScreen()
    {
        List<ISelectionListRecord> models = new ArrayList<>();

        //Honda CD70
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("16", "Honda", "honda"),
                        new SelectedFilterInfo("468", "CD 70", "cd-70--3")
                )
        );

        //Honda CG125
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("16", "Honda", "honda"),
                        new SelectedFilterInfo("470", "CG 125", "cg-125--2")
                )
        );

        //SuperPower SP-70
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("6", "Super Power", "super-power"),
                        new SelectedFilterInfo("157", "SP 70", "sp-70")
                )
        );

        //Yamaha YBR125
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("2", "Yamaha", "yamaha"),
                        new SelectedFilterInfo("574", "YBR 125", "ybr-125")
                )
        );

        return models;
    }

    /**
     * Parts entries carry only a category; their second argument is null, so code that reads the
     * model of these records must handle null.
     */
    public static List<ISelectionListRecord> getPopularPartsModelsForNewSearchScreen()
    {
        // Two entries share the id "251" with different labels and keys, so within this list the
        // id alone does not single out an entry.
        List<ISelectionListRecord> models = new ArrayList<>();

        //Tyres n Wheels
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("251", "Tyres & Wheels", "tyres-wheels"),
                        null
                )
        );

        //Auto Audio
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("256", "Audio / Video", "audio-video"),
                        null
                )
        );

        //Brakes
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("251", "Car Brakes", "brakes"),
                        null
                )
        );

        //Car Care
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("276", "Car Care", "car-care"),
                        null
                )
        );

        //Interior
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("314", "Car Interior", "interior"),
                        null
                )
        );

        //Lights
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("265", "Lights & Electrical", "lights-electrical"),
                        null
                )
        );


        //Engine Mechanical
        models.add(
                new AdInformation(
                        new SelectedFilterInfo("293", "Engine & Mechanical", "engine-mechanical"),
                        null
                )
        );

        return models;
    }
}
