/*
 * Each value lives in a static field, so there is one copy for the whole process, shared by every
 * caller of these accessors. Each field is null until its setter runs and keeps its last value
 * until it is set again. Reading the navigation key does not clear it, so it stays until it is
 * replaced, for example with null.
 */
package com.melvazo.home.utils;

import com.melvazo.dto.blogs.BlogsDTO;
import com.melvazo.dto.carcomparison.CarComparisonInitialResultDTO;
import com.melvazo.dto.carreviews.CarReviewGetObjectLandingPage;
import com.melvazo.dto.homescreen.api.HomeScreenResponse;

/**
 * Holds the home screen's last responses in memory so its tabs and modules can share them, and
 * the screen key a deep link asked the home screen to open.
 */
public class HomeScreenDataHolder {

    /**
     * Each setter replaces only its own field. Setting the home screen response leaves the blog,
     * comparison and review values as they were.
     */
    private static HomeScreenResponse mHomeScreenResponse;
    /**
     * This field is public as well as wrapped by accessors, so code can assign it directly without
     * going through setCarBlogsDTO.
     */
    public static BlogsDTO carBlogsDTO;
    private static BlogsDTO bikeBlogsDTO;
    private static CarComparisonInitialResultDTO carComparisonInitialResultDTO;
    /**
     * This field is public like carBlogsDTO, so it can be replaced directly, bypassing
     * setCarReviewGetObjectLandingPage.
     */
    public static CarReviewGetObjectLandingPage carReviewGetObjectLandingPage;
    private static String homeScreenKeyForNavigation;

    public static HomeScreenResponse getmHomeScreenResponse() {
        return mHomeScreenResponse;
    }

    public static void setmHomeScreenResponse(HomeScreenResponse homeScreenResponse) {
        mHomeScreenResponse = homeScreenResponse;
    }

    public static BlogsDTO getCarBlogsDTO() {
        return carBlogsDTO;
    }

    public static void setCarBlogsDTO(BlogsDTO blogsDTO) {
        carBlogsDTO = blogsDTO;
    }

    public static BlogsDTO getBikeBlogsDTO() {
        return bikeBlogsDTO;
    }

    public static void setBikeBlogsDTO(BlogsDTO blogsDTO) {
        bikeBlogsDTO = blogsDTO;
    }

    public static CarComparisonInitialResultDTO getCarComparisonInitialResultDTO() {
        return carComparisonInitialResultDTO;
    }

    public static void setCarComparisonInitialResultDTO(CarComparisonInitialResultDTO resultDTO) {
        carComparisonInitialResultDTO = resultDTO;
    }

    public static CarReviewGetObjectLandingPage getCarReviewGetObjectLandingPage() {
        return carReviewGetObjectLandingPage;
    }

    public static void setCarReviewGetObjectLandingPage(CarReviewGetObjectLandingPage landingPage) {
        carReviewGetObjectLandingPage = landingPage;
    }

    public static String getHomeScreenKeyForNavigation() {
        return homeScreenKeyForNavigation;
    }

    public static void setHomeScreenKeyForNavigation(String key) {
        homeScreenKeyForNavigation = key;
    }
}
