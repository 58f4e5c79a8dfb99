/*
 * Breaks a slash-separated slug path into keyed filter values and resolves one of them to a
 * SelectedFilterInfo through a database lookup. Parsing also stores the path in url, which
 * getParam reads query parameters from; setURL can replace it.
 */
package com.melvazo.helper;

import android.content.Context;
import android.net.Uri;

import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.PWDBHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

public class UrlSlugBreakHelper {

    public String url;

    public Dictionary<String, List<String>> getValsAgainstUrlSlug(String slugUrl) {

        this.url = slugUrl;
        // Each slash-separated segment yields one entry. For example, "city_new_york/make_honda"
        // gives city -> [new_york] and make -> [honda].
        String[] params = slugUrl.split("/");
        Dictionary<String, List<String>> filters = new Hashtable<>();
        for (String param : params) {
            String[] values = param.split("_");
            String key = values[0]; // filter key is the part before the first underscore
            String filterText = "";
            // Rejoins everything after the first underscore, so underscores inside a value
            // survive. A segment with no underscore gets an empty value, and an empty segment,
            // such as one before a leading slash, gets an empty key.
            for (int i = 1; i < values.length; i++) {
                filterText += values[i];
                if (i + 1 < values.length) {
                    filterText += "_";
                }
            }
            // A repeated key collects all its values in path order.
            List<String> filterList = filters.get(key);
            if (filterList == null) {
                filterList = new ArrayList<>();
            }
            filterList.add(filterText);
            filters.put(key, filterList);
        }
        DebugHelper.printData("all filters : " + filters.toString());
        return filters;
    }

    public String getParam(String param){
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(param);
    }

    public SelectedFilterInfo getValue(Context context,
                                              String slug,
                                              String columnKey,
                                              String slugTable) {

        // Parses with a new helper, so this instance's url stays unchanged. Only the first value
        // for columnKey is matched against the url_slug column.
        List<String> fetchedValueFromSlug = new UrlSlugBreakHelper().getValsAgainstUrlSlug(slug).get(columnKey);
        return mustContainSlug(fetchedValueFromSlug)
                ? new PWDBHelper(context).getDbData(slugTable, "url_slug", fetchedValueFromSlug.get(0))
                : null;
    }

    public final boolean mustContainSlug(List<String> fetchedValueFromSlug) {
        return fetchedValueFromSlug != null && fetchedValueFromSlug.size() > 0;
    }

    public void setURL(String url) {
        this.url = url;
    }

}
