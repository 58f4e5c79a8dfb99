/*
 * Returns a new, empty, mutable list of blog items on each call.
 */
package com.melvazo.helper;

import com.melvazo.dto.blogs.BlogsDTO;

import java.util.ArrayList;
import java.util.List;

public class AuctionSheetBlogsDataHelper {
    public static List<BlogsDTO> getAuctionSheetBlogItems() {
        return new ArrayList<>();
    }
}
