/*
 * Holds typed references to the views of the checkout web view layout, whose root is a FrameLayout
 * with one BottomSheetWebView child. inflate builds the view tree and hands it to bind, which
 * looks up the child by id and either returns a binding or throws naming the missing id.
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

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.webview.BottomSheetWebView;

public final class YpayFragmentCheckoutWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomSheetWebView checkoutWebView;

  private YpayFragmentCheckoutWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull BottomSheetWebView checkoutWebView) {
    this.rootView = rootView;
    this.checkoutWebView = checkoutWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentCheckoutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentCheckoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take the root's layout parameters
    // from parent without adding it. Adding is done below only when asked, and a true flag with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.ypay_fragment_checkout_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCheckoutWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.checkout_web_view;
      BottomSheetWebView checkoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWebView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root view throws
      // ClassCastException here even though the child was found.
      return new YpayFragmentCheckoutWebViewBinding((FrameLayout) rootView, checkoutWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
