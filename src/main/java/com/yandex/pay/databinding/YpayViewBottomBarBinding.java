/*
 * Binds the bottom bar layout, a ConstraintLayout holding a MainButton and a protected-text
 * TextView, and exposes both as fields. inflate builds the layout and calls bind.
 * YpayViewBottomBarWithAgrementBinding also calls bind on an included bar view, so bind works on
 * any already-inflated root that has these two children.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.buttons.MainButton;

public final class YpayViewBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton ypayButton;

  @NonNull
  public final TextView ypayProtectedText;

  private YpayViewBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton ypayButton, @NonNull TextView ypayProtectedText) {
    this.rootView = rootView;
    this.ypayButton = ypayButton;
    this.ypayProtectedText = ypayProtectedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayViewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the bar's own root; attaching, when asked, happens
    // through addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.ypay_view_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayViewBottomBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The button is checked before the text, so if both are missing only ypay_button is named in
    // the error.
    missingId: {
      id = R.id.ypay_button;
      MainButton ypayButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayButton == null) {
        break missingId;
      }

      id = R.id.ypay_protected_text;
      TextView ypayProtectedText = ViewBindings.findChildViewById(rootView, id);
      if (ypayProtectedText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; this also applies to the included bar_content view when
      // the agreement bar binds it.
      return new YpayViewBottomBarBinding((ConstraintLayout) rootView, ypayButton,
          ypayProtectedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
