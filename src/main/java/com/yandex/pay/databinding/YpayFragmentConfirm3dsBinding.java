/*
 * Connects the 3-D Secure confirmation layout to typed fields: a close image, a logo, a
 * BottomSheetWebView and two text views that may or may not exist. inflate builds the tree and
 * bind resolves the views under the root. Close, logo and web view are required and stop binding
 * with an exception when absent. The label and text lookups never fail, so those fields can hold
 * null. Callers load the confirmation page into the web view and handle the close image.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.webview.BottomSheetWebView;

public final class YpayFragmentConfirm3dsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayClose;

  /**
   * Null whenever the inflated layout has no view with this id, so callers must check it before
   * use.
   */
  @Nullable
  public final TextView ypayLabel;

  @NonNull
  public final ImageView ypayLogo;

  /**
   * Can also be null, for the same reason as the label, and needs the same check.
   */
  @Nullable
  public final TextView ypayText;

  @NonNull
  public final BottomSheetWebView ypayWebview;

  private YpayFragmentConfirm3dsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayClose, @Nullable TextView ypayLabel, @NonNull ImageView ypayLogo,
      @Nullable TextView ypayText, @NonNull BottomSheetWebView ypayWebview) {
    this.rootView = rootView;
    this.ypayClose = ypayClose;
    this.ypayLabel = ypayLabel;
    this.ypayLogo = ypayLogo;
    this.ypayText = ypayText;
    this.ypayWebview = ypayWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentConfirm3dsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentConfirm3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.ypay_fragment_confirm_3ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentConfirm3dsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.ypay_close;
      ImageView ypayClose = ViewBindings.findChildViewById(rootView, id);
      if (ypayClose == null) {
        break missingId;
      }

      // Label and text are optional in this layout.
      TextView ypayLabel = ViewBindings.findChildViewById(rootView, R.id.ypay_label);

      // id is set only for required lookups, so a missing label leaves id at ypay_close without
      // breaking, and a missing logo then reports ypay_logo.
      id = R.id.ypay_logo;
      ImageView ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      // This lookup does not use id, so an absent text view neither breaks out nor changes which
      // id a later failure reports.
      TextView ypayText = ViewBindings.findChildViewById(rootView, R.id.ypay_text);

      id = R.id.ypay_webview;
      BottomSheetWebView ypayWebview = ViewBindings.findChildViewById(rootView, id);
      if (ypayWebview == null) {
        break missingId;
      }

      // The label and text arguments pass through as found, null or not; only the three required
      // views are guaranteed non-null here.
      return new YpayFragmentConfirm3dsBinding((ConstraintLayout) rootView, ypayClose, ypayLabel,
          ypayLogo, ypayText, ypayWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
