/*
 * Wraps the external link layout, whose root view is itself the BottomSheetWebView, so the binding
 * needs no id lookup: inflate creates the view and bind casts it.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.webview.BottomSheetWebView;

public final class YpayFragmentExternalLinkBinding implements ViewBinding {
  @NonNull
  private final BottomSheetWebView rootView;

  @NonNull
  public final BottomSheetWebView webView;

  private YpayFragmentExternalLinkBinding(@NonNull BottomSheetWebView rootView,
      @NonNull BottomSheetWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public BottomSheetWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_external_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentExternalLinkBinding bind(@NonNull View rootView) {
    // Checked by hand despite @NonNull, because the annotation does not stop a null from a Java
    // caller, and casting null would succeed and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and webView are the same object; a root of any other type throws ClassCastException.
    BottomSheetWebView webView = (BottomSheetWebView) rootView;

    return new YpayFragmentExternalLinkBinding((BottomSheetWebView) rootView, webView);
  }
}
