/*
 * Callbacks to raise or lower the quantity tied to an AdResult.
 */
package com.melvazo.interfaces;

import com.melvazo.dto.AdResult;

public interface ProductQuantityHandler {
    void increaseQuantity(AdResult adResult);

    void decreaseQuantity(AdResult adResult);
}
