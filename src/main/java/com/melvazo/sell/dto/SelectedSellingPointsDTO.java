/*
 * Keeps selected selling points as tag-to-text pairs in a LinkedHashMap. Iteration follows
 * insertion order, and putting an existing tag again replaces its text but keeps its position.
 * getTextAgainstTags joins the texts into one string. removeUnselectedTags removes from a form's
 * comments the sentences whose tags are missing from another selection.
 */
package com.melvazo.sell.dto;

import com.melvazo.core.data.PwItemBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectedSellingPointsDTO extends PwItemBase {
    private Map<String, String> sellingPoints = new LinkedHashMap<>();

    public SelectedSellingPointsDTO() {
    }

    /**
     * A null source leaves the empty map. Otherwise the entries are copied into a new map, so
     * later put or remove calls on either instance don't affect the other.
     */
    public SelectedSellingPointsDTO( SelectedSellingPointsDTO selectedSellingPointsDTO ) {
        this();
        if ( selectedSellingPointsDTO != null ) {
            sellingPoints = new LinkedHashMap<>( selectedSellingPointsDTO.sellingPoints );
        }
    }

    public void remove( String key ) {
        sellingPoints.remove( key );
    }

    public void put( String tag, String text ) {
        sellingPoints.put( tag, text );
    }

    /**
     * Each text gets a leading space and a trailing period. For example, tags a→"Low mileage" and
     * b→"New tyres" give " Low mileage. New tyres.". An empty map gives "".
     */
    public String getTextAgainstTags() {
        String results = "";
        for ( String tag : sellingPoints.keySet() ) {
            results += " " + sellingPoints.get( tag ) + ".";
        }
        return results;
    }

    private void removeUnselectedTags( SellFormBaseDTO sellFormBaseDTO, SelectedSellingPointsDTO selectedSellingPoints ) {
        List<String> keysToRemove = new ArrayList<>();
        for ( String tag : keySet() ) {
            if ( selectedSellingPoints.contains( tag ) == false ) {
                // replaceAll reads its first argument as a regular expression, so the period and
                // any special characters in the text are matched as a pattern.
                sellFormBaseDTO.setComments(
                    sellFormBaseDTO.getComments().replaceAll( getCompleteSellingPoint(
                        tag ).trim() + ".", "" ) );
                // Keys are collected first and removed after the loop, because removing from the
                // map while iterating its keySet would throw ConcurrentModificationException.
                keysToRemove.add( tag );
            }
        }
        for ( String key : keysToRemove ) {
            remove( key );
        }
    }

    private String getCompleteSellingPoint( String tag ) {
        return " " + get( tag ).trim() + ".";
    }

    public boolean contains( String tag ) {
        return sellingPoints.containsKey( tag );
    }

    public Set<String> keySet() {
        return sellingPoints.keySet();
    }

    public String get( String key ) {
        return sellingPoints.get( key );
    }
}
