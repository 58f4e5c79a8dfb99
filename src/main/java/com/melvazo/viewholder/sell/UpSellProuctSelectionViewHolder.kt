/*
 * Binds one upsell product row in a RecyclerView: it marks the row selected when it matches the
 * chosen product or its bundle, highlights the card, shows or hides the bundled inspection
 * sub-row, and prices the product in credits or PKR. updateUi stores the bound product, and the
 * click handler later reads it to report a toggle of the inspection add-on through the IOBoundry
 * under selectionKey. So each bind must call updateUi before any click on the inspection row is
 * handled.
 */
package com.melvazo.viewholder.sell

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.melvazo.R
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.enums.AdType
import com.melvazo.sell.dto.UpsellProduct
import com.melvazo.utils.AnimationUtility

class UpSellProuctSelectionViewHolder(
    val view: View,
    val context: Context,
    val ioBoundary: IOBoundry,
    var selectionKey: Int,
    val adType: AdType
) :
    RecyclerView.ViewHolder(view), View.OnClickListener {
    /**
     * Prefix put before every rupee amount shown in this row.
     */
    private val PKR = "PKR "
    /**
     * Set on each updateUi call and read by onClick, which force-unwraps it, so a click can only
     * be handled after a bind.
     */
    private var product: UpsellProduct? = null


    /**
     * Looked up by the same id as checkBoxInspection below, so both fields point at the same
     * CheckBox: onClick toggles it through this field, and updateUi sets it through the other.
     */
    val checkboxInspection: CheckBox = view.findViewById(R.id.checkBoxInspection)

    val layoutItemFeature: RelativeLayout = view.findViewById(R.id.layoutItemFeature)
    val layoutItemInspection: RelativeLayout = view.findViewById(R.id.layoutItemInspection)
    val radioButtonItem: MaterialRadioButton = view.findViewById(R.id.radioBtnItem)
    val productName: TextView = view.findViewById(R.id.productName)
    val productDescription: TextView = view.findViewById(R.id.productDescription)
    val productPrice: TextView = view.findViewById(R.id.productPrice)
    val divider: View = view.findViewById(R.id.divider)

    val checkBoxInspection: CheckBox = view.findViewById(R.id.checkBoxInspection)

    val layoutFeatureInspectionItem: LinearLayout =
        view.findViewById(R.id.layoutFeatureInspectionItem)
    val isRecommended: MaterialButton = view.findViewById(R.id.isRecommended)
    val productChildName: TextView = view.findViewById(R.id.productChildName)
    val productChildDescription: TextView = view.findViewById(R.id.productChildDescription)
    val productChildDiscountedPrice: TextView =
        view.findViewById(R.id.productChildDiscountedPrice)
    val productChildActualPrice: TextView =
        view.findViewById(R.id.productChildActualPrice)
    val productChildDiscountPercentage: TextView =
        view.findViewById(R.id.productChildDiscountPercentage)


    /**
     * Only the inspection sub-row gets this holder as its click listener; the other views are
     * tagged with the position in updateUi for outside handling.
     */
    init {
        layoutItemInspection.setOnClickListener(this)
    }

    /**
     * Flips the inspection checkbox, then reports under selectionKey either the bundled product
     * (now checked) or the plain product (now unchecked).
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.layoutItemInspection -> {
                checkboxInspection.isChecked = !checkboxInspection.isChecked
                if(checkboxInspection.isChecked){
                    ioBoundary.execute(selectionKey,product!!.bundleWith)
                }else{
                    ioBoundary.execute(selectionKey,product)
                }

            }
        }
    }

    fun updateUi(
        product: UpsellProduct,
        isUserOnCredits: Boolean,
        freeNormalCredits: Int,
        normalCredits: Int,
        isFromNormal: Boolean,
        position: Int,
        selectedProduct: UpsellProduct?
    ) {

        this.product = product

        // The row counts as selected when the selected id matches this product or its bundle, e.g.
        // product 5 bundled with 9 and selected id 9 gives true, and the inspection box is then
        // ticked too.
        val isChecked: Boolean =
            if (selectedProduct != null) product.id == selectedProduct.id
                    || (product.bundleWith != null && product.bundleWith!!.id == selectedProduct.id)
            else false

        if (isChecked) {
            radioButtonItem.isChecked = true;
            checkBoxInspection.isChecked =
                product.bundleWith != null && product.bundleWith!!.id == selectedProduct!!.id
            layoutFeatureInspectionItem.background =
                AppCompatResources.getDrawable(context, R.drawable.brand_blue_bg_border)
            // The inspection sub-row appears only for a bundled product when the user is not
            // paying with credits; it is expanded only from GONE, so a rebind of a visible row
            // does not replay the animation.
            if ((product.bundleWith != null && !isUserOnCredits  )) {
                if (layoutItemInspection.visibility == View.GONE)
                AnimationUtility.expand(layoutItemInspection, 2f)
                divider.visibility = View.VISIBLE
            } else {
                layoutItemInspection.visibility = View.GONE
                divider.visibility = View.GONE
            }
        } else {
            radioButtonItem.isChecked = false;
            layoutFeatureInspectionItem.background = AppCompatResources.getDrawable(
                context,
                R.drawable.drawable_primary_bg_with_rounded_stroke_borders
            )
            layoutItemInspection.visibility = View.GONE
            divider.visibility = View.GONE
        }

        // The position is stored as a tag on the card views so click handlers elsewhere can find
        // which item was tapped.
        view.tag = position
        layoutItemFeature.tag = position
        layoutFeatureInspectionItem.tag = position


        productName.text = product.name
        productDescription.text = product.description
        // OR-ing in the strike-through flag leaves the other paint flags alone and has no extra
        // effect on a recycled view.
        productChildActualPrice.paintFlags =
            productChildActualPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        productChildDescription.text = product.bundleWith?.description


        product.bundleWith?.let { bundleWith ->
            if (bundleWith.discountedPrice!! > 0 && bundleWith.actualPrice != null
                && bundleWith.actualPrice!! > 0
            )
                // The discount is derived from the two bundle prices, e.g. actual 2000 and
                // discounted 1500 gives 1500 * 100 / 2000 = 75, shown as "Get 25% Off".
                productChildDiscountPercentage.text =
                    "Get " + (100 - (bundleWith.discountedPrice!! * 100 / bundleWith.actualPrice!!)).toString() + "%" + " Off"
        }

        productChildName.text = product.bundleWith?.childName

        val featureCount = getFeatureCount(product) ?: 0
        // For a car in the normal flow, paid credits come first, then free credits if the product
        // allows them, otherwise the PKR price; e.g. a count of 2 with 1 paid and 3 free credits
        // shows "2 Credits", and a count of 1 drops the "s".
        if (isFromNormal && adType == AdType.CAR) {
            if (normalCredits >= product.normalCarCount ?: 0) {
                productPrice.text = "${product.normalCarCount ?: 0} Credit${
                    if ((product.normalCarCount
                            ?: 0) > 1
                    ) "s" else ""
                }"
            } else if (freeNormalCredits >= product.normalCarCount ?: 0 && product.canUseFreeNormalCarCredits) {
                productPrice.text = "${product.normalCarCount ?: 0} Credit${
                    if ((product.normalCarCount
                            ?: 0) > 1
                    ) "s" else ""
                }"
            } else {
                productPrice.text = "${PKR}${product.price.toString()}"
            }
        } else {
            // Otherwise credit users see the feature count for this ad type, and everyone else
            // sees the PKR price.
            productPrice.text = if (isUserOnCredits)
                "${featureCount} Credit${if (featureCount > 1) "s" else ""}"
            else "${PKR}${product.price.toString()}"
        }

        productChildActualPrice.text = "${PKR}${product.bundleWith?.actualPrice}"
        productChildDiscountedPrice.text = "${PKR}${product.bundleWith?.discountedPrice}"
        isRecommended.visibility = if (product.isRecommended) View.VISIBLE else View.GONE

    }

    /**
     * Although declared nullable, each branch falls back to 0, so callers get 0 when the product
     * has no count for the ad type.
     */
    fun getFeatureCount(product: UpsellProduct): Int? =
        when (adType) {
            AdType.CAR -> product.featureCarCount ?: 0
            AdType.BIKE -> product.featureBikeCount ?: 0
            AdType.ACCESSORY -> product.featureAccessoryCount ?: 0
        }


}
