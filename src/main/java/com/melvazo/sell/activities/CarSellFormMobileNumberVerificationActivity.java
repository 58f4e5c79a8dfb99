/*
 * Gives the inherited verification flow the ad stored under the intent extra SERIALIZED_OBJECT,
 * cast to a used-car record.
 */
package com.melvazo.sell.activities;

import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedCarSearchRecord;

public class CarSellFormMobileNumberVerificationActivity extends SellFormMobileNumberVerificationActivity {



    @Override
    public AdResult getAdResult(){
        return (UsedCarSearchRecord)getIntent().getSerializableExtra("SERIALIZED_OBJECT");
    }
}
