/*
 * Holds one payment method row's id, name, bank_deposit flag and active state, all mutable and set
 * through the single constructor.
 */
package com.melvazo.checkout.models

class PaymentMethodRowData {

    var id : Int
    var name : String
    var bank_deposit  : Boolean
    var isActive = false

    constructor(id: Int, name: String, bank_deposit: Boolean, isActive: Boolean) {
        this.id = id;
        this.name = name;
        this.bank_deposit = bank_deposit;
        this.isActive = isActive
    }
}
