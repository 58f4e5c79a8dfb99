/*
 * After a failed sign-in, sets the session username and id to the blank_string_key marker.
 */
package com.melvazo.methods;

import com.melvazo.core.Session;

public class PostSignInWorker {

    public static void postSigninFailedWork(){
        Session.put("user_username_key", "blank_string_key");
        Session.put("id", "blank_string_key");
    }
}
