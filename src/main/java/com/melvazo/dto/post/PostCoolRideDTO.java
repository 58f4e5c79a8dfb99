/*
 * Outer request body for a cool ride. It nests a PostCoolRide under "ride" next to "user_id". The
 * no-arg constructor starts with an empty ride. The copy constructor turns the user id into text
 * and builds the ride from the same CoolRideDTO, a step that also fills the session picture slots.
 */
package com.melvazo.dto.post;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.CoolRideDTO;

import org.codehaus.jackson.annotate.JsonProperty;

public class PostCoolRideDTO {
    @SerializedName("ride")
    @JsonProperty("ride")
    private PostCoolRide postCoolRide;

    @SerializedName("user_id")
    @JsonProperty("user_id")
    private String userId;

    public PostCoolRideDTO() {
        postCoolRide = new PostCoolRide();
    }

    public PostCoolRideDTO(CoolRideDTO coolRideDTO) {
        // A user id given as a number becomes its decimal text, for example 42 becomes "42".
        this.userId = "" + coolRideDTO.getUserId();
        this.postCoolRide = new PostCoolRide(coolRideDTO);
    }

    public PostCoolRide getRide() {
        return postCoolRide;
    }

    public void setRide(PostCoolRide postCoolRide) {
        this.postCoolRide = postCoolRide;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
