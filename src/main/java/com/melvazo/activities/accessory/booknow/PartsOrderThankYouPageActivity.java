/*
 * Shows the confirmation screen after an accessory order is placed. It reads the order response
 * from the launching intent and binds two lists: the ordered products and an order-details map. It
 * also fills in the total price and an optional comment, and wires a share button and the top-bar
 * menu button, which closes the screen. onCreate's call order matters: the extras must be read
 * before updateUi uses the response, and the views must be found before updateUi and setListeners
 * touch them.
 */
package com.melvazo.activities.accessory.booknow;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.adapters.BookNowAccessoryDetailAdapter;
import com.melvazo.adapters.ThankYouPageOrderSummaryAdapter;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.search.BuyNowProductResponse;
import com.melvazo.dto.search.BuyThisAccessoryResponse;
import com.melvazo.helper.ShareHelperKt;
import com.melvazo.ui.CustomAdapterView;
import com.melvazo.utils.EStoreUtils;

import java.util.List;
import java.util.Map;

public class PartsOrderThankYouPageActivity extends ActivityBaseWithTopBar implements View.OnClickListener {


    public CustomAdapterView lvOrderSummary;
    public CustomAdapterView lvOrderDetails;

    public TextView tvTotalPrice;
    public LinearLayout llComments;
    public TextView tvComments;
    public Button btnShare;
    public static final String STRING = ">";
    /**
     * Holds the order read in extractExtras; it is null when the intent carries no
     * "SERIALIZED_OBJECT" extra, and updateUi then binds nothing.
     */
    public BuyThisAccessoryResponse buyNowAccessoryResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_accessory_thank_you_page_activity);
        extractExtras();
        initUiComponents();
        updateUi();
        setListeners();

    }

    public final void setListeners() {
        btnShare.setOnClickListener(this);
        getMenuBtn().setOnClickListener(this);
    }

    public final void updateUi() {
        // With no response or an empty product list, the lists, total and comment keep their
        // layout defaults and the menu button keeps its label.
        if (productDetailsExist()) {

            ThankYouPageOrderSummaryAdapter orderSummaryAdapter = new ThankYouPageOrderSummaryAdapter(getContext(),
                    buyNowAccessoryResponse.getProductResponseList());
            lvOrderSummary.setAdapter(orderSummaryAdapter);
            BookNowAccessoryDetailAdapter orderDetailsAdapter = new BookNowAccessoryDetailAdapter(getContext(),
                    getOrderDetailsMap());

            lvOrderDetails.setAdapter(orderDetailsAdapter);
            setTotalPrice();
            setComments();
            // The menu button is relabelled as a done action; onClick finishes the activity when
            // the view with the menu button id is clicked.
            getMenuBtn().setText(getContext().getString(R.string.lbl_done_for_range_selector_dialog));

        }
    }

    public final void setComments() {
        // The comment row is shown only when a buying request exists and its comment passes
        // ValueVerificationHelper; otherwise the whole row is hidden, not just left empty.
        if (buyNowAccessoryResponse.getBuyingRequestReponse() != null && !ValueVerificationHelper.isValueMissing(
                buyNowAccessoryResponse.getBuyingRequestReponse().getComment())) {
            tvComments.setText(buyNowAccessoryResponse.getBuyingRequestReponse().getComment());
        } else {
            llComments.setVisibility(View.GONE);
        }

    }

    public final void setTotalPrice() {
        int price = getTotalPrice(buyNowAccessoryResponse.getProductResponseList());
        tvTotalPrice.setText(String.valueOf(price));
    }

    /**
     * Sums price times quantity in int arithmetic; for example, items (price 250, quantity 2) and
     * (price 100, quantity 1) give 500 + 100 = 600, and an empty list gives 0.
     */
    public final int getTotalPrice(List<BuyNowProductResponse> productResponseList) {
        int totalPrice = 0;
        for (BuyNowProductResponse item : productResponseList) {
            totalPrice += item.getPrice() * item.getQuantity();
        }
        return totalPrice;
    }

    public final boolean productDetailsExist() {
        // The null check short-circuits, so the product list is only read when a response exists.
        return buyNowAccessoryResponse != null && buyNowAccessoryResponse.getProductResponseList().size() > 0;
    }

    public final Map getOrderDetailsMap() {
        // EStoreUtils builds the key-value rows from the whole response; the details adapter
        // renders that map as given.
        return EStoreUtils.getOrderDetailsMap(buyNowAccessoryResponse);
    }

    public final void initUiComponents() {
        lvOrderSummary = findViewById(R.id.lv_order_summary);
        lvOrderDetails = findViewById(R.id.lv_order_details);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        tvComments = findViewById(R.id.tv_comments);
        llComments = findViewById(R.id.ll_comments);
        btnShare = findViewById(R.id.btn_share_with_friends);

    }

    public final void extractExtras() {
        // The extra is cast to BuyThisAccessoryResponse, so the sender must put an object of that
        // type under this key.
        buyNowAccessoryResponse = (BuyThisAccessoryResponse)
                getIntent().getSerializableExtra("SERIALIZED_OBJECT");
    }

    @Override
    public void resumeState() {

    }

    @Override
    public void onClick(View view) {
        // Views with any other id fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.btn_customMenuBtn_actionbar_menu:
                finish();
                break;
            case R.id.btn_share_with_friends:
                shareWithFriends();
                break;
        }

    }

    public final void shareWithFriends() {
        // Passes the share helper a fixed title, the text from getTextToShare and a fixed
        // accessories link.
        ShareHelperKt.share(getTitleToShare(), getTextToShare(),
                "http://www.automart.example/accessories/search/buynow_1/");
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "Buy/Accessory/Success";
    }

    /**
     * This is the only share-string getter that is not final, so subclasses can change the shared
     * text but not the title.
     */
    public String getTextToShare() {
        return "I just placed an order on AutoMart Online Store" + "\n";
    }

    public final String getTitleToShare() {
        return "AutoMart Online Store";
    }
}
