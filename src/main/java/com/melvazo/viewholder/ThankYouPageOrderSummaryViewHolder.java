/*
 * Shows one bought product in the order summary: title, quantity line, price, picture and a
 * divider. updateUI stores the product in buyNowProductResponse and each setter then reads that
 * field, so the setters are only valid after setUIComponents has stored a non-null product. A null
 * product leaves the row as it was, and the divider is only hidden when asked and is not shown
 * again here.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.dto.search.BuyNowProductResponse;
import com.melvazo.utils.ImageLoadingModule;

public class ThankYouPageOrderSummaryViewHolder {

    public TextView tvTitle;
    public SimpleDraweeView ivImage;
    public ProgressBar progressBar;
    public TextView tvPrice;
    public TextView tvProductQuantity;
    public BuyNowProductResponse buyNowProductResponse;
    public View dividerView;

    public ThankYouPageOrderSummaryViewHolder(Context context, View view) {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ivImage = (SimpleDraweeView) view.findViewById(R.id.imgview_ad_image_search);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar_img_search);
        tvPrice = (TextView) view.findViewById(R.id.tv_quantity_price);
        tvProductQuantity = (TextView) view.findViewById(R.id.tv_product_quantity);
        dividerView = view.findViewById(R.id.divider);
    }

    public void updateUI(BuyNowProductResponse productResponse, boolean hideDivider) {
        setUIComponents(productResponse);
        hideDivider(hideDivider);
    }

    public final void hideDivider(boolean hideDivider) {
        if (hideDivider) {
            dividerView.setVisibility(View.GONE);
        }
    }

    public final void setUIComponents(BuyNowProductResponse buyNowProduct) {
        if (buyNowProduct != null) {
            buyNowProductResponse = buyNowProduct;
            setLabel();
            setQuantity();
            setPrice();
            setImage();
        }
    }

    public final void setPrice() {
        // The price is shown as String.valueOf renders it, with no currency or grouping added.
        tvPrice.setText(String.valueOf(buyNowProductResponse.getPrice()));
    }

    public final void setQuantity() {
        // A quantity of 2 shows as Quantity: 2.
        tvProductQuantity.setText("Quantity: " + buyNowProductResponse.getQuantity());
    }

    public final void setLabel() {
        tvTitle.setText(buyNowProductResponse.getName());
    }

    public final void setImage() {
            // Only a null URL counts as no picture; any non-null string, an empty one included,
            // goes to the image loader.
            if (adContainPictures()) {
                progressBar.setVisibility(View.GONE);
                ImageLoadingModule.loadImageWithUrlString(buyNowProductResponse.getPictureUrl(), ivImage);
            } else
                noImageToDisplay();
    }

    public final void noImageToDisplay() {
        progressBar.setVisibility(View.GONE);
        ivImage.setVisibility(View.VISIBLE);
        // Sets the placeholder drawable and forces the image view visible.
        ivImage.setImageResource(R.drawable.no_image_small);
    }


    public final boolean adContainPictures() {
        return buyNowProductResponse.getPictureUrl() != null ? true : false;
    }

}
