/*
 * Bundles a list of post data items with a file name. The name is fixed at construction, while the
 * list reference is stored and returned as given.
 */
package com.melvazo.dto.search;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.interfaces.IPostData;

import java.util.List;

public class PostAdViewRequestsDTO extends PwItemBase {
    private List<IPostData> postDataList;
    private final String fileName;

    public PostAdViewRequestsDTO(List<IPostData> postDataList, String fileName) {
        this.postDataList = postDataList;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public List<IPostData> getPostDataList() {
        return postDataList;
    }
}
