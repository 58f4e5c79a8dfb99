/*
 * Mobile-number verification screen for part ads, which reads its ad result from the intent's
 * serialized extra as a used-accessory search result.
 */
package com.melvazo.sell.activities;

import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedAccessorySearchResult;

public class PartSellFormMobileNumberVerificationActivity extends SellFormMobileNumberVerificationActivity {

    @Override
    public AdResult getAdResult() {
        return (UsedAccessorySearchResult) getIntent().getSerializableExtra("SERIALIZED_OBJECT");
    }
}
