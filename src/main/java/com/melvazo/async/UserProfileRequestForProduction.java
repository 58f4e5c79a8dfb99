/*
 * Fetches the user profile from the production host with a plain GET and no authentication
 * headers. It keeps the URL built by Config.appendInURL so that createCacheKey can return it.
 */
package com.melvazo.async;

import com.melvazo.dto.UserProfile;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

/**
 * Requests the user profile from the production server.
 */
public class UserProfileRequestForProduction extends IUserProfile {
    private String user_profile_url;

    public UserProfileRequestForProduction() {
        super(UserProfile.class);
    }

    @Override
    public UserProfile loadDataFromNetwork() throws Exception {
        user_profile_url = Config.appendInURL("https://www.autosite.example/users.json/?");
        DebugHelper.printData("url : " + user_profile_url);
        return getRestTemplate().getForObject(user_profile_url, UserProfile.class);
    }

    @Override
    public String createCacheKey() {
        // Null until loadDataFromNetwork has run.
        return user_profile_url;
    }
}
