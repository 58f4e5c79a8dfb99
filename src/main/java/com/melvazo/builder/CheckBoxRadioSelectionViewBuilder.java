/*
 * Adds a SelectFilterGridAdapter to the options inherited from MultipleValueSelectBuilderBase,
 * with a setter that returns this builder's own type for chaining.
 */
package com.melvazo.builder;

import com.melvazo.adapters.search.SelectFilterGridAdapter;

public class CheckBoxRadioSelectionViewBuilder extends MultipleValueSelectBuilderBase {
  public SelectFilterGridAdapter adapter;

  public SelectFilterGridAdapter getAdapter() {
    return adapter;
  }

  public CheckBoxRadioSelectionViewBuilder setAdapter(SelectFilterGridAdapter adapter) {
    this.adapter = adapter;
    return this;
  }
}
