/*
 * Mutable row holding a payment method's id, name, logo, bank-deposit flag and an isActive flag.
 */
package com.melvazo.checkout.dto

import com.melvazo.core.data.PwItem

class PaymentMethodRowData(var id: Int, var name: String, var bank_deposit: Boolean, var isActive: Boolean, var logo: String?) : PwItem() {
    constructor() : this(0, "", false, false, "")
}
