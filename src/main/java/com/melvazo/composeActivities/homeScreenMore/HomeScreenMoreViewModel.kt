/*
 * Holds the More screen's state as Compose mutable states: user name, login flag, two bottom-sheet
 * flags and the cart count. Both init and refreshActivity read UserAuthentication, so calling
 * refreshActivity picks up sign-in, sign-out or cart changes.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.utils.UserAuthentication

class HomeScreenMoreViewModel : ViewModel() {

    var userName = mutableStateOf("")
    var isUserLoggedIn = mutableStateOf(false)
    val showThemeBottomSheet = mutableStateOf(false)
    val showLanguageBottomSheet = mutableStateOf(false)
    val cartValue = mutableStateOf(CartServiceNew.getCartCount())

    init {
        if (UserAuthentication.isUserLoggedIn()) {
            userName.value = UserAuthentication.getProfileUserName()
            isUserLoggedIn.value = true
        } else {
            userName.value = ""
            isUserLoggedIn.value = false
        }
    }

    /**
     * Unlike init, this also re-reads the cart count, in both branches.
     */
    fun refreshActivity() {
        if (UserAuthentication.isUserLoggedIn()) {
            userName.value = UserAuthentication.getProfileUserName()
            isUserLoggedIn.value = true
            cartValue.value = CartServiceNew.getCartCount()
        } else {
            userName.value = ""
            isUserLoggedIn.value = false
            cartValue.value = CartServiceNew.getCartCount()
        }
    }

}
