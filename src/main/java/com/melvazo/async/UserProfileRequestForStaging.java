/*
 * Fetches the user profile from the staging host with a GET that carries basic-auth credentials
 * from Config and a JSON content type. The URL built by Config.appendInURL is kept in a field, and
 * createCacheKey returns it.
 */
package com.melvazo.async;

import com.melvazo.dto.UserProfile;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * Requests the user profile from the staging server using basic authentication.
 */
public class UserProfileRequestForStaging extends IUserProfile {
    private String user_profile_url;

    public UserProfileRequestForStaging() {
        super(UserProfile.class);
    }

    @Override
    public UserProfile loadDataFromNetwork() throws Exception {
        user_profile_url = Config.appendInURL("https://www.staging.autosite.example/users.json/?");
        DebugHelper.printData("url : " + user_profile_url);
        HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.setContentType(new MediaType("application", "json"));
        requestHeaders.setAuthorization(authHeader);
        // The entity has headers but no body; exchange is used here instead of getForObject
        // because getForObject cannot send these headers.
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
        ResponseEntity<UserProfile> response = getRestTemplate().exchange(user_profile_url, HttpMethod.GET, requestEntity, UserProfile.class);
        return response.getBody();
    }

    @Override
    public String createCacheKey() {
        // Null until loadDataFromNetwork has run, since only that method assigns the field.
        return user_profile_url;
    }
}
