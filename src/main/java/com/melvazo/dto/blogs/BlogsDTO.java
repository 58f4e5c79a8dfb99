/*
 * Collects one page of blog posts with the totals a list uses for paging, mapped by Gson and
 * Jackson onto "posts", "total_results" and "total_pages". clearAll empties the held list in
 * place, so the same object can start over from a first page.
 */
package com.melvazo.dto.blogs;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of blog posts with the totals used for paging.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BlogsDTO extends PwItem {

    /**
     * Starts empty, so a reply without "posts" leaves a list rather than null.
     */
    @SerializedName("posts")
    @JsonProperty("posts")
    private List<BlogPostDataDTO> blogPostsData = new ArrayList<>();

    @SerializedName("total_results")
    @JsonProperty("total_results")
    private int totalResults;

    /**
     * The page count as the server reports it; nothing here checks it against totalResults.
     */
    @SerializedName("total_pages")
    @JsonProperty("total_pages")
    private int totalPages;

    public List<BlogPostDataDTO> getBlogPostsData() {
        return blogPostsData;
    }

    public void setBlogPostsData(List<BlogPostDataDTO> blogPostsData) {
        this.blogPostsData = blogPostsData;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Empties the posts held, before a fresh first page is loaded.
     */
    public void clearAll() {
        // The null check covers a list replaced through setBlogPostsData or by a reply that sets
        // "posts" to null.
        if (blogPostsData != null) {
            blogPostsData.clear();
        }
    }
}
