/*
 * Maps an ad-type URL slug to one of two things: an empty detail record of the matching AdResult
 * subclass, tagged with its klass and slug, or an upsell product name. Both methods resolve the
 * slug through AdType and return null when that lookup gives no type.
 */
package com.melvazo.factories;

import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.dto.UsedBikeSearchRecord;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.enums.AdType;

public class DetailObjectFactory {

    public static AdResult getAdDetailObject(String adType) {
        AdResult record = null;

         // klass comes from the same slug and is copied onto the record below, so the record
         // carries both the klass and the original slug.
         String klass = AdType.getKlassFromUrlSlug(adType);
         AdType adType1 = AdType.getAdTypeFromUrlSlug(adType);

        // Switching on a null enum throws NullPointerException, so an unknown slug returns null
        // before the switch.
        if (adType1 == null) {
            return null;
        }
        switch (adType1) {
            case CAR:
                record = new UsedCarSearchRecord();
                break;
            case BIKE:
                record = new UsedBikeSearchRecord();
                break;
            case ACCESSORY:
                record = new UsedAccessorySearchResult();
                break;
        }

        // record is still null for any AdType constant not listed in the switch, so this guard
        // skips the setters and null is returned.
        if(record != null){
            record.setKlass(klass);
            record.setUrlSlug(adType);
        }

        return record;
    }

    /**
     * Returns a name such as used_car_upsell for the car slug. An unrecognised slug, or a type not
     * listed below, falls through to null.
     */
    public static String getProductType(String adType) {
        AdType adType1 = AdType.getAdTypeFromUrlSlug(adType);

        if(adType1 != null){
            switch (adType1) {

                case CAR:
                    return "used_car_upsell";
                case BIKE:
                    return "used_bike_upsell";
                case ACCESSORY:
                    return "used_accessory_upsell";
            }
        }

        return null;
    }

}
