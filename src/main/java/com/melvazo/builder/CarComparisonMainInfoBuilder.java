/*
 * Gathers what one car comparison main info block needs: a context, the model and version info
 * children, the key of the selected version and the view to fill. Every setter stores its value
 * and returns this for chaining, every getter returns the value unchanged, and the public fields
 * allow direct access too.
 */
package com.melvazo.builder;

import android.content.Context;
import android.view.View;

import com.melvazo.dto.carcomparison.CarComparisonModelInfoChild;
import com.melvazo.dto.carcomparison.CarComparisonVersionInfoChild;

public class CarComparisonMainInfoBuilder {
  public Context context;
  public CarComparisonModelInfoChild carComparisonModelInfoChild;
  public CarComparisonVersionInfoChild carComparisonVersionInfoChild;
  /**
   * An unset key reads as 0, so the builder cannot tell an unset key from a key of 0; the setter's
   * parameter keyOfSelectedVersion is stored here unchanged.
   */
  public int selectVersionKey;
  /**
   * The view is held by reference, not copied.
   */
  public View layoutView;

  public int getSelectVersionKey() {
    return selectVersionKey;
  }

  public CarComparisonMainInfoBuilder setSelectVersionKey(int keyOfSelectedVersion) {
    this.selectVersionKey = keyOfSelectedVersion;
    return this;
  }

  public View getLayoutView() {
    return layoutView;
  }

  public CarComparisonMainInfoBuilder setLayoutView(View layoutView) {
    this.layoutView = layoutView;
    return this;
  }

  public Context getContext() {
    return context;
  }

  public CarComparisonMainInfoBuilder setContext(Context context) {
    this.context = context;
    return this;
  }

  public CarComparisonModelInfoChild getCarComparisonModelInfoChild() {
    return carComparisonModelInfoChild;
  }

  public CarComparisonMainInfoBuilder setCarComparisonModelInfoChild(CarComparisonModelInfoChild carComparisonModelInfoChild) {
    this.carComparisonModelInfoChild = carComparisonModelInfoChild;
    return this;
  }

  public CarComparisonVersionInfoChild getCarComparisonVersionInfoChild() {
    return carComparisonVersionInfoChild;
  }

  public CarComparisonMainInfoBuilder setCarComparisonVersionInfoChild(CarComparisonVersionInfoChild carComparisonVersionInfoChild) {
    this.carComparisonVersionInfoChild = carComparisonVersionInfoChild;
    return this;
  }
}
