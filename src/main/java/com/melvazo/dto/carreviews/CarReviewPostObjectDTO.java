/*
 * Wraps a CarReviewObject under the car_review key so the review sits one level down in the posted
 * JSON, mapped by Gson only.
 */
package com.melvazo.dto.carreviews;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarReviewPostObjectDTO extends PwItem {
    /**
     * Starts with an empty CarReviewObject so callers can fill it through getCarReviewObject()
     * without a null check; it becomes null only if setCarReviewObject is given null.
     */
    @SerializedName("car_review")
    private CarReviewObject carReviewObject = new CarReviewObject();

    @Override
    public String toString() {
        // Embeds CarReviewObject.toString, producing
        // CarReviewPostObjectDTO{carReviewObject=CarReviewObject{modelyear='...', and so on}}.
        return "CarReviewPostObjectDTO{" +
                "carReviewObject=" + carReviewObject +
                '}';
    }

    public CarReviewObject getCarReviewObject() {
        return carReviewObject;
    }

    public CarReviewPostObjectDTO setCarReviewObject(CarReviewObject carReviewObject) {
        this.carReviewObject = carReviewObject;
        return this;
    }
}
