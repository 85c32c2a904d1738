/*
 * Binds the loading placeholder for a contact list item: a FrameLayout root whose children include
 * a ConstraintLayout Flow helper, a ShimmerFrameLayout and four plain View placeholders for the
 * radio, name, email and phone. inflate builds the tree from the layout resource and optionally
 * attaches it to parent. bind resolves all six children by id before constructing the holder. Any
 * absent child aborts binding with a NullPointerException that names it.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.R;

public final class YpayItemContactListScreenLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Flow textFlow;

  @NonNull
  public final View ypayContactItemRadio;

  @NonNull
  public final View ypayContactName;

  @NonNull
  public final View ypayEmail;

  @NonNull
  public final View ypayPhone;

  @NonNull
  public final ShimmerFrameLayout ypayShimmer;

  private YpayItemContactListScreenLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull Flow textFlow, @NonNull View ypayContactItemRadio, @NonNull View ypayContactName,
      @NonNull View ypayEmail, @NonNull View ypayPhone, @NonNull ShimmerFrameLayout ypayShimmer) {
    this.rootView = rootView;
    this.textFlow = textFlow;
    this.ypayContactItemRadio = ypayContactItemRadio;
    this.ypayContactName = ypayContactName;
    this.ypayEmail = ypayEmail;
    this.ypayPhone = ypayPhone;
    this.ypayShimmer = ypayShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemContactListScreenLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemContactListScreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the FrameLayout root is returned; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.ypay_item_contact_list_screen_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemContactListScreenLoaderBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in the order textFlow, radio, name, email, phone, shimmer. For example, with
    // email and shimmer both absent, the block exits at email and the message names ypay_email.
    missingId: {
      id = R.id.textFlow;
      Flow textFlow = ViewBindings.findChildViewById(rootView, id);
      if (textFlow == null) {
        break missingId;
      }

      id = R.id.ypay_contact_item_radio;
      // The placeholders are typed as View, so these lookups succeed for any view class carrying
      // the id.
      View ypayContactItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactItemRadio == null) {
        break missingId;
      }

      id = R.id.ypay_contact_name;
      View ypayContactName = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactName == null) {
        break missingId;
      }

      id = R.id.ypay_email;
      View ypayEmail = ViewBindings.findChildViewById(rootView, id);
      if (ypayEmail == null) {
        break missingId;
      }

      id = R.id.ypay_phone;
      View ypayPhone = ViewBindings.findChildViewById(rootView, id);
      if (ypayPhone == null) {
        break missingId;
      }

      // Shimmer is checked last, so it is reported only when the five earlier children were all
      // found.
      id = R.id.ypay_shimmer;
      ShimmerFrameLayout ypayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new YpayItemContactListScreenLoaderBinding((FrameLayout) rootView, textFlow,
          ypayContactItemRadio, ypayContactName, ypayEmail, ypayPhone, ypayShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
