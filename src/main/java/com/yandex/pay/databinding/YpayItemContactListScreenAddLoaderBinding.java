/*
 * Binds the loading placeholder for the contact list add row: a FrameLayout root holding a
 * ShimmerFrameLayout and three plain View placeholders that use the same ids as the add row's
 * accessory image, icon and label. inflate builds and optionally attaches the tree. bind then
 * finds the four children in order and returns a holder with them. Because the placeholders are
 * typed as View, the lookups accept any view class with those ids.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.R;

public final class YpayItemContactListScreenAddLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View ypayAccessoryImage;

  @NonNull
  public final View ypayAddIcon;

  @NonNull
  public final View ypayAddLabel;

  @NonNull
  public final ShimmerFrameLayout ypayShimmer;

  private YpayItemContactListScreenAddLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull View ypayAccessoryImage, @NonNull View ypayAddIcon, @NonNull View ypayAddLabel,
      @NonNull ShimmerFrameLayout ypayShimmer) {
    this.rootView = rootView;
    this.ypayAccessoryImage = ypayAccessoryImage;
    this.ypayAddIcon = ypayAddIcon;
    this.ypayAddLabel = ypayAddLabel;
    this.ypayShimmer = ypayShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemContactListScreenAddLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemContactListScreenAddLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the FrameLayout itself; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ypay_item_contact_list_screen_add_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemContactListScreenAddLoaderBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run accessory image, add icon, add label, then shimmer, and the first null one ends
    // the block. So a layout missing only the shimmer reports ypay_shimmer after the other three
    // succeed.
    missingId: {
      id = R.id.ypay_accessory_image;
      View ypayAccessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayAccessoryImage == null) {
        break missingId;
      }

      id = R.id.ypay_add_icon;
      View ypayAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ypayAddIcon == null) {
        break missingId;
      }

      id = R.id.ypay_add_label;
      View ypayAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayAddLabel == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer;
      ShimmerFrameLayout ypayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new YpayItemContactListScreenAddLoaderBinding((FrameLayout) rootView,
          ypayAccessoryImage, ypayAddIcon, ypayAddLabel, ypayShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
