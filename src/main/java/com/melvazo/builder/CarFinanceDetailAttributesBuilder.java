/*
 * Holds a title, a context, an ordered list of headings and a map from heading to detail text for
 * a car finance detail section, with chained setters that return this.
 */
package com.melvazo.builder;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class CarFinanceDetailAttributesBuilder {
  public Context context;
  /**
   * The list and map are stored as passed, not copied, so later changes by the caller show here;
   * keeping the headings and the map keys in step is up to the caller.
   */
  public Map<String, String> headingToDetail;
  public List<String> headings;
  public String title;

  public String getTitle() {
    return title;
  }

  public CarFinanceDetailAttributesBuilder setTitle(String title) {
    this.title = title;
    return this;
  }

  public Context getContext() {
    return context;
  }

  public CarFinanceDetailAttributesBuilder setContext(Context context) {
    this.context = context;
    return this;
  }

  public Map<String, String> getHeadingToDetail() {
    return headingToDetail;
  }

  public CarFinanceDetailAttributesBuilder setHeadingToDetail(Map<String, String> headingToDetail) {
    this.headingToDetail = headingToDetail;
    return this;
  }

  public List<String> getHeadings() {
    return headings;
  }

  public CarFinanceDetailAttributesBuilder setHeadings(List<String> headings) {
    this.headings = headings;
    return this;
  }
}
