/*
 * Gives typed access to the views of the image picker layout inflated from
 * R.layout.activity_image_picker_gligar. bind looks up each child by its underscore-prefixed ID
 * and binds the alert include through IncludePermssionAlertGligarBinding. It also stores the
 * layout root under two fields. inflate delegates to bind after optional attachment, and getRoot
 * hands back the root ConstraintLayout.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvazo.R;

public final class ActivityImagePickerGligarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner AlbumsSpinner;

  @NonNull
  public final ConstraintLayout ChangeAlbum;

  @NonNull
  public final ImageView IcDone;

  @NonNull
  public final RecyclerView RvImages;

  @NonNull
  public final TextView TvChangeAlbum;

  /**
   * A binding for the include at R.id._v_alert, so the views inside that include are resolved as
   * well.
   */
  @NonNull
  public final IncludePermssionAlertGligarBinding VAlert;

  /**
   * The same object as rootView: bind casts the root itself instead of finding a child, so both
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout VRootView;

  @NonNull
  public final MaterialCardView pickerToolbar;

  public ActivityImagePickerGligarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner AlbumsSpinner, @NonNull ConstraintLayout ChangeAlbum,
      @NonNull ImageView IcDone, @NonNull RecyclerView RvImages, @NonNull TextView TvChangeAlbum,
      @NonNull IncludePermssionAlertGligarBinding VAlert, @NonNull ConstraintLayout VRootView,
      @NonNull MaterialCardView pickerToolbar) {
    this.rootView = rootView;
    this.AlbumsSpinner = AlbumsSpinner;
    this.ChangeAlbum = ChangeAlbum;
    this.IcDone = IcDone;
    this.RvImages = RvImages;
    this.TvChangeAlbum = TvChangeAlbum;
    this.VAlert = VAlert;
    this.VRootView = VRootView;
    this.pickerToolbar = pickerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerGligarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerGligarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true; passing true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_image_picker_gligar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerGligarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view's ID for the
    // error below; e.g. if _rv_images is missing, _tv_changeAlbum and the later IDs are never
    // searched.
    missingId: {
      id = R.id._albums_spinner;
      AppCompatSpinner AlbumsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (AlbumsSpinner == null) {
        break missingId;
      }

      id = R.id._change_album;
      ConstraintLayout ChangeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ChangeAlbum == null) {
        break missingId;
      }

      id = R.id._ic_done;
      ImageView IcDone = ViewBindings.findChildViewById(rootView, id);
      if (IcDone == null) {
        break missingId;
      }

      id = R.id._rv_images;
      RecyclerView RvImages = ViewBindings.findChildViewById(rootView, id);
      if (RvImages == null) {
        break missingId;
      }

      id = R.id._tv_changeAlbum;
      TextView TvChangeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (TvChangeAlbum == null) {
        break missingId;
      }

      id = R.id._v_alert;
      View VAlert = ViewBindings.findChildViewById(rootView, id);
      if (VAlert == null) {
        break missingId;
      }
      IncludePermssionAlertGligarBinding binding_VAlert = IncludePermssionAlertGligarBinding.bind(VAlert);

      // There is no lookup and no id assignment here: the root fills this field, and if the root
      // is not a ConstraintLayout the cast throws ClassCastException outside the missingId path.
      ConstraintLayout VRootView = (ConstraintLayout) rootView;

      id = R.id.pickerToolbar;
      MaterialCardView pickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pickerToolbar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same reference as VRootView.
      return new ActivityImagePickerGligarBinding((ConstraintLayout) rootView, AlbumsSpinner,
          ChangeAlbum, IcDone, RvImages, TvChangeAlbum, binding_VAlert, VRootView, pickerToolbar);
    }
    // Reached only through a break, so id is the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
