/*
 * Declares a ViewModel for this screen that holds no state or behaviour.
 */
package com.melvazo.activities.users.authenticated.carsoldprice

import androidx.lifecycle.ViewModel

class RemoveAdCarSoldAtPriceViewModel : ViewModel(){
}
