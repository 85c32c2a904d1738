/*
 * Binds the contact list header, a FrameLayout holding a single total TextView: inflate builds and
 * optionally attaches the tree, then bind resolves that one child by id and returns it with the
 * root. If the child is missing, bind throws a NullPointerException carrying its resource name.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

public final class YpayItemContactListScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ypayTotal;

  private YpayItemContactListScreenHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ypayTotal) {
    this.rootView = rootView;
    this.ypayTotal = ypayTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemContactListScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemContactListScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the returned view is the inflated FrameLayout;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_item_contact_list_screen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemContactListScreenHeaderBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the missing-view check and the error message
    // are done inline.
    int id = R.id.ypay_total;
    TextView ypayTotal = ViewBindings.findChildViewById(rootView, id);
    if (ypayTotal == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a FrameLayout root.
    return new YpayItemContactListScreenHeaderBinding((FrameLayout) rootView, ypayTotal);
  }
}
