/*
 * Binds the avatar view's layout, which is inflated straight into a given parent rather than into
 * a new root, so the parent itself becomes the binding's root. bind then finds the image, name
 * text and shimmer container under that root, throwing with the resource name of the first one
 * missing.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.R;

public final class YpayViewAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ypayAvatarImage;

  @NonNull
  public final TextView ypayAvatarName;

  @NonNull
  public final ShimmerFrameLayout ypayShimmer;

  private YpayViewAvatarBinding(@NonNull View rootView, @NonNull ImageView ypayAvatarImage,
      @NonNull TextView ypayAvatarName, @NonNull ShimmerFrameLayout ypayShimmer) {
    this.rootView = rootView;
    this.ypayAvatarImage = ypayAvatarImage;
    this.ypayAvatarName = ypayAvatarName;
    this.ypayShimmer = ypayShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and then searched; there is no
    // variant without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the result to parent, so the children become part of parent
    // and bind is given parent as the root to search.
    inflater.inflate(R.layout.ypay_view_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.ypay_avatar_image;
      ImageView ypayAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatarImage == null) {
        break missingId;
      }

      id = R.id.ypay_avatar_name;
      TextView ypayAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatarName == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer;
      ShimmerFrameLayout ypayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmer == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view holding these ids under it can
      // be bound.
      return new YpayViewAvatarBinding(rootView, ypayAvatarImage, ypayAvatarName, ypayShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
