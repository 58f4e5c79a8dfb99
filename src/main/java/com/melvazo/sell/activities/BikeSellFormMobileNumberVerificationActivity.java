/*
 * Gives the inherited verification flow the ad stored under the intent extra SERIALIZED_OBJECT,
 * cast to a used-bike record.
 */
package com.melvazo.sell.activities;

import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedBikeSearchRecord;

public class BikeSellFormMobileNumberVerificationActivity extends SellFormMobileNumberVerificationActivity {



    @Override
    public AdResult getAdResult(){
        return (UsedBikeSearchRecord)getIntent().getSerializableExtra("SERIALIZED_OBJECT");
    }
}
