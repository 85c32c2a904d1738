/*
 * Wraps the divider item layout, whose root is a plain View with no children to bind; inflate
 * creates it from the layout resource, optionally attaches it to parent, and bind wraps it.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.R;

public final class YpayItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private YpayItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemDividerBinding bind(@NonNull View rootView) {
    // Since the root is typed as View, bind needs no cast, and this null guard is its only check,
    // so any view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YpayItemDividerBinding(rootView);
  }
}
