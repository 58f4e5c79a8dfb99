/*
 * Chooses the next screen. A logged-in user gets the dealer dashboard intent; otherwise a
 * post-login action is stored in Session and the sign-in options screen is returned.
 */
package com.melvazo.helper;

import android.content.Context;
import android.content.Intent;

import com.melvazo.activities.users.anonymous.SignInOptionsActivity;
import com.melvazo.core.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.UserAuthentication;

public class AppTypeHelperChooseGoodName {
    public static Intent postDBCreationActions(Context context) {
        if (UserAuthentication.isUserLoggedIn()) {
            return NavigationMediator.getDealerDashBoardIntent(context);
        }
        else {
            Session.put("PostLoginAction", "POST_LOGIN_DEALERS_DASHBOARD");

           return new Intent(context, SignInOptionsActivity.class);
        }
    }
}
