/*
 * Holds two static lists of IPostData: items waiting to be posted and items whose posting failed.
 * Callers load the pending list, remove items as they are handled, record failures, and reset both
 * with clearAll.
 */
package com.melvazo.dataholder;

import com.melvazo.interfaces.IPostData;

import java.util.ArrayList;
import java.util.List;

public class PostServiceDataHolder {

    public static List<IPostData> mDataToPost = new ArrayList<>();
    public static List<IPostData> mFailedToPostData = new ArrayList<>();


    public static List<IPostData> getDataToPost() {
        return mDataToPost;
    }

    public static void removePostingData(IPostData postData) {
        PostServiceDataHolder.getDataToPost().remove(postData);
    }

    /**
     * Clears and refills the existing list instead of replacing it, so references taken earlier
     * from getDataToPost see the new items.
     */
    public static void setDataToPost(List<IPostData> postData) {
        PostServiceDataHolder.getDataToPost().clear();
        PostServiceDataHolder.getDataToPost().addAll(postData);
    }

    public static List<IPostData> getFailedToPostData() {
        return mFailedToPostData;
    }

    public static void addFailedToPostData(IPostData postData) {
        getFailedToPostData().add(postData);
    }

    public static void clearAll() {
        PostServiceDataHolder.getDataToPost().clear();
        PostServiceDataHolder.getFailedToPostData().clear();
    }


}
