/*
 * When invoked, marks the first normal product as the activity's selection and then submits that
 * package.
 */
package com.melvazo.sell.activities

class AdUpsellNormalProductClick(personActivity: AdUpsellActivity): () -> Unit {
    private val activity: AdUpsellActivity = personActivity

    override fun invoke() {
        activity.selectedProduct = activity.upsellingProducts!!.normalProduct!![0]
        activity.submitSelectedPackage()
    }
}
