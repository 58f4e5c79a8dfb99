/*
 * Maps a news widget with a heading, a list of posts and a view-more link block. Unknown top-level
 * keys are skipped.
 */
package com.melvazo.dto.productpages;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewsWidgetDTO extends PwItem {
    @JsonProperty("heading")
    public String newsWidgetHeading;

    @JsonProperty("posts")
    public List<News> newsList;

    /**
     * Each post maps excerpt to description, link to newsLink and image to logoImageLink. pub_date
     * stays a raw string and is not parsed.
     */
    public static class News{
        @JsonProperty("title")
        public String title;
        @JsonProperty("excerpt")
        public String description;
        @JsonProperty("pub_date")
        public String pubDate;
        @JsonProperty("link")
        public String newsLink;
        @JsonProperty("image")
        public String logoImageLink;
    }

    @JsonProperty("view_more")
    public BrowseMoreDetails viewMore;

}
