/*
 * Fills drawer header text views from the logged-in user's display name and the city stored in
 * Session, showing a please-wait string while either value reads "Loading". Both methods cast the
 * context to AppCompatActivity and look the view up by id, so the context must be such an activity
 * whose current layout holds a TextView with that id.
 */
package com.melvazo.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.R;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.ValueVerificationHelper;

public final class NavigationDrawerUtil
{
    private NavigationDrawerUtil(){}

    public static void setProfileUserName(Context context, int id)
    {
       // A null context makes the call do nothing.
       if (context!= null)
       {
           AppCompatActivity activity = (AppCompatActivity) context;
           TextView username = (TextView) activity.findViewById(id);

           if (UserAuthentication.getLoggedInUserDisplayName().equals("Loading"))
           {
               username.setText(context.getString(R.string.please_wait));
           }
           else
           {
               username.setText(UserAuthentication.getLoggedInUserDisplayName());
           }
       }

    }

    public static void setUserLocation(Context context, int id)
    {
        if (context != null) {
            String userCityName = Session.get("USER_CITY_NAME");

            AppCompatActivity activity = (AppCompatActivity) context;
            TextView username = (TextView) activity.findViewById(id);
            // Hidden first, so only the branch with a real city name makes it visible; the
            // "Loading" text is set on a view that stays gone, and a missing city leaves it gone
            // with its old text.
            username.setVisibility(View.GONE);

            if (Session.get("USER_CITY_NAME").equals("Loading"))
            {
                username.setText(context.getString(R.string.please_wait));
            }
            else if (!ValueVerificationHelper.isValueMissing(userCityName))
            {
                username.setText(Session.get("USER_CITY_NAME"));

                username.setVisibility(View.VISIBLE);
            }
        }
    }
}
