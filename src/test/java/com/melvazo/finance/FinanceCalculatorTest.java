package com.melvazo.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.melvazo.BottomSheets.UsedCarServiceOptionBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.ThirdPartySdks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The finance calculator (issue 14, job 3): a used car's detail page shows the finance widget stubs/api-server
 * works out for the ad; its "explore" opens the bottom sheet, whose tenure and down payment sliders ask again and
 * show the instalment: the loan (price less the down payment) repaid monthly at the cheapest allowing bank's yearly
 * rate, loan * r / (1 - (1 + r)^-months) with r = rate / 12.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceCalculatorTest extends AppTestCase {

    private static final String SLUG = "/used-cars/honda-city-1-3-i-vtec-2017-for-sale-in-islamabad-5004";

    @Before
    public void facebookSdk() {
        // As the library's start-up provider does in an installed app (the detail page logs app events).
        ThirdPartySdks.init(app);
    }

    @Test
    public void tenureAndDownPaymentInTheSheetComputeTheInstalment() throws Exception {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, SLUG, "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        // PKR 2,950,000 at the smallest down payment (30%) and longest tenure (5 years): Alfalah at 21%.
        assertEquals(app.getString(R.string.financing_at, "55,865"), detail.getFinanceButton().getText().toString());

        // The widget's "explore finance options" with the widget's answer (asked again as the widget asked it).
        CarFinanceWidgetResultDTO[] widgetAnswer = new CarFinanceWidgetResultDTO[1];
        detail.fetchFinancePackage(new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO response) {
                widgetAnswer[0] = (CarFinanceWidgetResultDTO) response.getResponseObject();
            }

            @Override
            public void onFailure(ResponseDTO response) {
            }
        });
        settle();
        CarFinanceWidgetResultDTO widget = widgetAnswer[0];
        assertEquals(885000, widget.downPaymentAmount);
        detail.itemClicked(widget);
        settle();
        UsedCarServiceOptionBottomSheet sheet = detail.getFinanceOptionBottomSheet();
        assertEquals("PKR 55,865", shown(sheet, R.id.monthly_installment_value));

        // The tenure slider let go at 3 years (its touch listener), then the down payment slider at 50%: now for
        // the sheet's selected bank, the first featured one (Meezan, 22.5%).
        widget.setSelectedTenure(3);
        detail.fetchFinancePlanDetail(widget);
        settle();
        assertEquals("meezan-car-ijarah", widget.getSelectedBankSlug());
        assertEquals("PKR 79,398", shown(sheet, R.id.monthly_installment_value));
        widget.setSelectedDownpayment(50);
        detail.fetchFinancePlanDetail(widget);
        settle();
        assertEquals("PKR 56,713", shown(sheet, R.id.monthly_installment_value));
        assertEquals("14.75 lac", shown(sheet, R.id.down_payment_value));
        assertTrue(shown(sheet, R.id.down_payment_title).contains("50"));
    }

    private static String shown(UsedCarServiceOptionBottomSheet sheet, int id) {
        return ((TextView) sheet.getView().findViewById(id)).getText().toString();
    }
}
