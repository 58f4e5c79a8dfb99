/*
 * Carries the fields of one timing measurement: category, name, label, interval and a context.
 * Each setter stores its value and returns this, so a caller can chain the setters and pass the
 * builder on; nothing is checked or computed.
 */
package com.melvazo.builder;

import android.content.Context;

public class AppPerformanceBuilder {
  public String timingCategory;
  /**
   * A long with no unit fixed here; it reads 0 until setTimingInterval is called.
   */
  public long timingInterval;
  public String timingName;
  public String label;
  public Context context;

  public String getTimingCategory() {
    return timingCategory;
  }

  public AppPerformanceBuilder setTimingCategory(String timingCategory) {
    this.timingCategory = timingCategory;
    return this;
  }

  public long getTimingInterval() {
    return timingInterval;
  }

  public AppPerformanceBuilder setTimingInterval(long timingInterval) {
    this.timingInterval = timingInterval;
    return this;
  }

  public String getTimingName() {
    return timingName;
  }

  public AppPerformanceBuilder setTimingName(String timingName) {
    this.timingName = timingName;
    return this;
  }

  public String getLabel() {
    return label;
  }

  public AppPerformanceBuilder setLabel(String label) {
    this.label = label;
    return this;
  }

  public Context getContext() {
    return context;
  }

  public AppPerformanceBuilder setContext(Context context) {
    this.context = context;
    return this;
  }
}
