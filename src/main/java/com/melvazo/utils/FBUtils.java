/*
 * Facebook helpers: key strings for friend-related fields, a debug routine, and a relative Graph
 * path. The debug routine prints the Base64 "SHA" digest of every signing certificate of the named
 * package. The path points to the friends edge of the user behind the current access token.
 */
package com.melvazo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.facebook.AccessToken;
import com.melvazo.core.utilities.DebugHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FBUtils {

    /**
     * Key strings for friend-related data such as context, picture, name, url and mutual-friend
     * lists.
     */
    public static final String CONTEXT = "context";
    public static final String ID = "id";
    public static final String PICTURE = "picture";
    public static final String MUTUAL_FRIENDS = "mutual_friends";
    public static final String DATA = "data";
    public static final String NAME = "name";
    public static final String URL = "url";
    public static final String THREE_DEGREE_MUTUAL_FRIENDS = "three_degree_mutual_friends";
    public static final String ALL_MUTUAL_FRIENDS = "all_mutual_friends";

    public static void getFbKeyHash(Context context, String packageName){
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A fresh digest is made per signature, so each printed hash covers one
                // certificate only.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // digest() resets the digest, so compute the hash only once
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                // The hash goes to both logcat and standard output. Lookup or algorithm failures
                // are only printed, and nothing is returned.
                Log.d("YourKeyHash :", keyHash);
                System.out.println("YourKeyHash: " + keyHash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            DebugHelper.printException(e);
        } catch (NoSuchAlgorithmException e) {
            DebugHelper.printException(e);
        }
    }

    public static String getFriendsUrl(){
        // Builds "<userId>/friends" and needs a current access token to be present when called.
        return AccessToken.getCurrentAccessToken().getUserId() + "/friends";
    }
}
