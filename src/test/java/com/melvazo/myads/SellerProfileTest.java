package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.melvazo.dto.AdResult;
import com.melvazo.listings.sellerProfileListing.SellerProfileActivity;
import com.melvazo.listings.sellerProfileListing.SellerProfileViewModel;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** A seller's public profile: SellerProfileActivity lists the seller's active ads of the ad's kind. */
@RunWith(AppTestRunner.class)
public class SellerProfileTest extends AppTestCase {

    @Test
    public void sellerProfileListsTheSellersCars() throws Exception {
        // The intent a car's detail page builds for its seller (AdDetailBaseViewModel.showUserProfileAndAds).
        Intent intent = new Intent(app, SellerProfileActivity.class).putExtra("url_slug", "/used-cars/search/-/user_ayesha.k");
        SellerProfileActivity profile = Robolectric.buildActivity(SellerProfileActivity.class, intent).setup().get();
        settle();
        SellerProfileViewModel vm = new ViewModelProvider(profile).get(SellerProfileViewModel.class);

        List<String> titles = new ArrayList<>();
        for (AdResult ad : vm.getResults()) titles.add(ad.getTitle());
        assertFalse(vm.getShowOtherError().getValue());
        // The first page (five) of the seed seller's six active cars: no pending, removed or bike ads.
        assertEquals(5, titles.size());
        assertTrue(titles.toString(), !titles.contains("Suzuki Swift GLX CVT 2021") && !titles.contains("Suzuki Cultus VXL 2019"));
        assertFalse(titles.contains("Honda CD 70 2023"));
        // The header shows the seller, read from the first ad.
        assertEquals("Ayesha Khan", vm.getResults().get(0).getAdOwnerDetail().getDisplayName());
    }
}
