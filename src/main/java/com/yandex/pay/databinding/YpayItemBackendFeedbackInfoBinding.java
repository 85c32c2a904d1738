/*
 * Wraps the backend feedback info item layout, whose root is itself a BackendFeedbackInfoView, so
 * the binding holds no child references. inflate builds the view from the layout resource,
 * optionally attaches it to parent, and passes it to bind.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.BackendFeedbackInfoView;

public final class YpayItemBackendFeedbackInfoBinding implements ViewBinding {
  @NonNull
  private final BackendFeedbackInfoView rootView;

  private YpayItemBackendFeedbackInfoBinding(@NonNull BackendFeedbackInfoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BackendFeedbackInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemBackendFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemBackendFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_backend_feedback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemBackendFeedbackInfoBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so its only checks are this explicit null guard and the cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YpayItemBackendFeedbackInfoBinding((BackendFeedbackInfoView) rootView);
  }
}
