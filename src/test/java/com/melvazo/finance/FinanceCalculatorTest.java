package com.melvazo.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.melvazo.BottomSheets.UsedCarServiceOptionBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.detail.CarDetailTest;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The finance calculator: a used car's detail page shows the finance widget stubs/api-server
 * works out for the ad; its "explore" opens the bottom sheet, whose tenure and down payment sliders ask again and
 * show the instalment: the loan (price less the down payment) repaid monthly at the cheapest allowing bank's yearly
 * rate, loan * r / (1 - (1 + r)^-months) with r = rate / 12.
 */
@RunWith(AppTestRunner.class)
public class FinanceCalculatorTest extends AppTestCase {

    /**
     * The ad opened from the results shows its "Financing at" button, which scrolls to the finance card;
     * the card opens the sheet, drawn with the instalment and its labelled buttons.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void tenureAndDownPaymentInTheSheetComputeTheInstalment() throws Exception {
        CarDetailActivity detail = CarDetailTest.fromResults(app, "city", "Honda City 1.3 i-VTEC 2017");
        // PKR 2,950,000 at the smallest down payment (30%) and longest tenure (5 years): Alfalah at 21%.
        TextView button = detail.getFinanceButton();
        assertEquals(app.getString(R.string.financing_at, "55,865"), button.getText().toString());
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getGlobalVisibleRect(new Rect()));
        View card = null;
        for (int i = 0; i < 3 && (card == null || !card.getGlobalVisibleRect(new Rect())); i++) {
            button.performClick(); // the first tap on a shrunk button widens it, the next scrolls to the card
            settle();
            card = detail.getRecyclerView().findViewById(R.id.service_card);
        }
        ComposeTaps.tapText(card, app.getString(R.string.lbl_apply_right_away));
        UsedCarServiceOptionBottomSheet sheet = detail.getFinanceOptionBottomSheet();
        assertEquals("PKR 55,865", shown(sheet, R.id.monthly_installment_value));
        assertEquals(app.getString(R.string.show_more_plans), shown(sheet, R.id.btn_show_more));
        assertEquals(app.getString(R.string.lbl_view_plan_details), shown(sheet, R.id.btn_view_plan));

        // The tenure slider let go at 3 years, then the down payment slider at 50%: now for the sheet's selected
        // bank, the first featured one (Meezan, 22.5%).
        slideTo(sheet.getView().findViewById(R.id.finance_slider), 3);
        assertEquals("PKR 79,398", shown(sheet, R.id.monthly_installment_value));
        slideTo(sheet.getView().findViewById(R.id.downpayment_slider), 50);
        assertEquals("PKR 56,713", shown(sheet, R.id.monthly_installment_value));
        assertEquals("14.75 lac", shown(sheet, R.id.down_payment_value));
        assertTrue(shown(sheet, R.id.down_payment_title).contains("50"));
    }

    /** The text of the sheet's view, which is drawn whole on the screen. */
    private static String shown(UsedCarServiceOptionBottomSheet sheet, int id) {
        TextView view = sheet.getView().findViewById(id);
        assertWholeOnScreen(view);
        return view.getText().toString();
    }

    /** A finger put on the slider's track at the value and lifted; then the app settles. */
    private static void slideTo(Slider slider, float value) throws InterruptedException {
        assertWholeOnScreen(slider);
        float x = slider.getTrackSidePadding() + (value - slider.getValueFrom()) / (slider.getValueTo() - slider.getValueFrom()) * slider.getTrackWidth();
        float y = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }
}
