/*
 * Holds the image, title and description views of a product page header and fills all three in one
 * call.
 */
package com.melvazo.modules.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;

public class ProductPageHeaderModule {

    public ImageView imgheader;
    public TextView tvProductTitle;
    public TextView tvProductDescription;

    public ProductPageHeaderModule(View parent) {

         imgheader = (ImageView) parent.findViewById(R.id.img_product_header);
        tvProductTitle = (TextView) parent.findViewById(R.id.tv_product_title);
        tvProductDescription = (TextView) parent.findViewById(R.id.tv_product_description);

    }

    /**
     * headerImgDrawable must be a drawable resource id, and both strings are shown as given.
     */
    public void updateUI(int headerImgDrawable, String pProductTitle, String pProductDescription) {

        imgheader.setImageResource(headerImgDrawable);
        tvProductTitle.setText(pProductTitle);
        tvProductDescription.setText(pProductDescription);
    }
}
