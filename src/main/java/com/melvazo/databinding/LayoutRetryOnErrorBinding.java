/*
 * View binding for an error layout with a message, an image and a retry button under a
 * LinearLayoutCompat root. inflate creates the view unattached and passes it to bind, which checks
 * four children by id and reuses the root itself as the rlErrorMsg field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutRetryOnErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnRequestAgainSearch;

  @NonNull
  public final ImageView ivErrorView;

  @NonNull
  public final LinearLayoutCompat rlErrorMsg;

  @NonNull
  public final TextView tvErrorMsgSearch;

  @NonNull
  public final TextView tvWoopsMsg;

  /**
   * When built by bind, rootView and rlErrorMsg refer to the same view.
   */
  public LayoutRetryOnErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnRequestAgainSearch, @NonNull ImageView ivErrorView,
      @NonNull LinearLayoutCompat rlErrorMsg, @NonNull TextView tvErrorMsgSearch,
      @NonNull TextView tvWoopsMsg) {
    this.rootView = rootView;
    this.btnRequestAgainSearch = btnRequestAgainSearch;
    this.ivErrorView = ivErrorView;
    this.rlErrorMsg = rlErrorMsg;
    this.tvErrorMsgSearch = tvErrorMsgSearch;
    this.tvWoopsMsg = tvWoopsMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRetryOnErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRetryOnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_retry_on_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRetryOnErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so the first missing id among them is the one reported.
      id = R.id.btn_request_again_search;
      MaterialButton btnRequestAgainSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestAgainSearch == null) {
        break missingId;
      }

      id = R.id.iv_error_view;
      ImageView ivErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorView == null) {
        break missingId;
      }

      // No id is assigned here because the cast cannot produce null; a root that is not a
      // LinearLayoutCompat throws ClassCastException instead.
      LinearLayoutCompat rlErrorMsg = (LinearLayoutCompat) rootView;

      id = R.id.tv_error_msg_search;
      TextView tvErrorMsgSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsgSearch == null) {
        break missingId;
      }

      id = R.id.tv_woops_msg;
      TextView tvWoopsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWoopsMsg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new LayoutRetryOnErrorBinding((LinearLayoutCompat) rootView, btnRequestAgainSearch,
          ivErrorView, rlErrorMsg, tvErrorMsgSearch, tvWoopsMsg);
    }
    // Reached by break; getResourceName turns the failed id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
