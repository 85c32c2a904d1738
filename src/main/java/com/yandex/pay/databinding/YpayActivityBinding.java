/*
 * Binds the views of the ypay_activity layout to typed fields. inflate builds the layout, may add
 * it to a parent, and hands the root to bind. bind looks up each required child by id and throws
 * NullPointerException naming the first one it cannot find. The root is itself a
 * CoordinatorLayout, and it is exposed both through getRoot and through the ypayCoordinator field.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

public final class YpayActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout yandexpayWindowWithHandle;

  @NonNull
  public final FragmentContainerView ypayContainer;

  /**
   * Holds the same view as the private rootView, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout ypayCoordinator;

  private YpayActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout yandexpayWindowWithHandle,
      @NonNull FragmentContainerView ypayContainer, @NonNull CoordinatorLayout ypayCoordinator) {
    this.rootView = rootView;
    this.yandexpayWindowWithHandle = yandexpayWindowWithHandle;
    this.ypayContainer = ypayContainer;
    this.ypayCoordinator = ypayCoordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread public static YpayActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread public static YpayActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens
    // separately below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.ypay_activity, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but it must be non-null when attachToParent is true, or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.yandexpay_window_with_handle;
      LinearLayout yandexpayWindowWithHandle = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayWindowWithHandle == null) {
        break missingId;
      }

      id = R.id.ypay_container;
      FragmentContainerView ypayContainer = ViewBindings.findChildViewById(rootView, id);
      if (ypayContainer == null) {
        break missingId;
      }

      // The coordinator is the root itself, cast rather than looked up, so a root of another type
      // fails here with ClassCastException after both children were found.
      CoordinatorLayout ypayCoordinator = (CoordinatorLayout) rootView;

      return new YpayActivityBinding((CoordinatorLayout) rootView, yandexpayWindowWithHandle,
          ypayContainer, ypayCoordinator);
    }
    // Turns the failing numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
