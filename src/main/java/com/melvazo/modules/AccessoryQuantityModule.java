/*
 * Binds one accessory row's quantity field, plus and minus buttons, title, thumbnail and total
 * price, and keeps the total equal to the ad's integer price times the quantity shown. The
 * constructor fills the views from the AdResult and then registers itself as the click listener
 * for both buttons. Each click rewrites the quantity text first and then recomputes the total from
 * that text, so the field is the single place the quantity lives.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.dto.AdResult;
import com.melvazo.utils.ImageLoadingModule;

public class AccessoryQuantityModule implements View.OnClickListener {

    public EditText editText;
    public ImageView ivPlus;
    public ImageView ivMinus;
    public TextView tvTitle;
    public TextView tvTotalPrice;
    public SimpleDraweeView ivImage;
    public ProgressBar progressBar;
    public AdResult adResult;

    public AccessoryQuantityModule(Context context, View view, AdResult adResult) {
        editText = view.findViewById(R.id.et_quantity);
        ivPlus = view.findViewById(R.id.iv_increase_quantity);
        ivMinus = view.findViewById(R.id.iv_decrease_quantity);
        tvTitle = view.findViewById(R.id.tv_title);
        tvTotalPrice = view.findViewById(R.id.tv_total_price);
        ivImage = view.findViewById(R.id.imgview_ad_image_search);
        progressBar = view.findViewById(R.id.progressbar_img_search);

        this.adResult = adResult;

        updateUI();
        setListeners();
    }

    public final void updateUI() {
        setLabel();
        setImage();
        setDefualQuantityValue();
        setDefualtTotalValue();
    }

    public final void setLabel() {
        tvTitle.setText(adResult.getTitle());
    }

    public final void setDefualtTotalValue() {
        updateTotalPrice(1);
    }

    public final void setImage() {
        if (adContainPictures()) {

            progressBar.setVisibility(View.GONE);

            // Only the first picture's thumbnail is used; adContainPictures has already ruled out
            // a null or empty array.
            String img = adResult.getPictures()[0].getThumbnail();

            ImageLoadingModule.loadImageWithUrlString(img, ivImage);
        } else {
            progressBar.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageResource(R.drawable.noimage);
        }
    }

    public final boolean adContainPictures() {
        // Any null along the chain, or a zero-length array, counts as no pictures, so setImage
        // falls back to the placeholder drawable.
        return !(adResult == null || adResult.getPictures() == null || adResult.getPictures().length <= 0);
    }

    public final void setDefualQuantityValue() {
        editText.setText("1");
    }

    public final void setListeners() {
        ivMinus.setOnClickListener(this);
        ivPlus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_decrease_quantity) {
            decreaseQuantity();
        } else if (id == R.id.iv_increase_quantity) {
            increaseQuantity();
        }
    }

    public final void decreaseQuantity() {
        // An empty or non-numeric field is read as 1, since nothing here stops the user editing
        // the text.
        int value = parseQuantityOrOne();
        // Values of 1 or below, including 0 or negatives typed by hand, are clamped to "1": for
        // example "3" becomes "2", while "0" or "-4" becomes "1".
        if (value > 1) {
            --value;
            editText.setText(String.valueOf(value));
        } else
            editText.setText("1");

        // The total is computed from the text just written, so the displayed price always follows
        // the field.
        updateTotalPrice(Integer.parseInt(editText.getText().toString()));
    }

    public final void updateTotalPrice(int value) {
        // The price must parse as an int; with price "1500" and quantity 3 the total reads "4500",
        // while a non-integer price makes parseInt throw NumberFormatException.
        tvTotalPrice.setText(String.valueOf(Integer.parseInt(adResult.getPrice()) * value));
    }

    public final void increaseQuantity() {
        // Non-numeric text counts as 1 here, so "abc" becomes "2" after a plus click.
        int value = parseQuantityOrOne();
        value++;
        editText.setText(String.valueOf(value));

        updateTotalPrice(Integer.parseInt(editText.getText().toString()));
    }

    public int getCurrentQuantity() {
        // Unlike parseQuantityOrOne, empty or non-numeric text throws NumberFormatException to the
        // caller.
        return Integer.parseInt(editText.getText().toString());
    }

    private int parseQuantityOrOne() {
        try {
            return Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
