/*
 * Binds the ypay_fragment_cashback_info layout: an OK button, a back button, and a nested content
 * section wrapped in its own YpayFragmentCashbackInfoContentBinding. bind finds each child by id
 * in order and binds the nested section as soon as its view is found. It throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

public final class YpayFragmentCashbackInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Nested binding for the content section, built by passing the found layout_content view to
   * YpayFragmentCashbackInfoContentBinding.bind.
   */
  @NonNull
  public final YpayFragmentCashbackInfoContentBinding layoutContent;

  @NonNull
  public final Button okButton;

  /**
   * Public field holding the same ConstraintLayout as the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ypayBackButton;

  private YpayFragmentCashbackInfoBinding(@NonNull ConstraintLayout root,
      @NonNull YpayFragmentCashbackInfoContentBinding layoutContent, @NonNull Button okButton,
      @NonNull ConstraintLayout rootView, @NonNull TextView ypayBackButton) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.okButton = okButton;
    this.rootView = rootView;
    this.ypayBackButton = ypayBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YpayFragmentCashbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentCashbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_cashback_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCashbackInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The nested bind runs before ok_button is checked. A fault inside the content layout
      // therefore throws from the nested binding with that layout's own missing id, even if
      // ok_button is also absent.
      YpayFragmentCashbackInfoContentBinding binding_layoutContent = YpayFragmentCashbackInfoContentBinding.bind(layoutContent);

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast runs before ypay_back_button is looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException even when the back button is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.ypay_back_button;
      TextView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public rootView field.
      return new YpayFragmentCashbackInfoBinding((ConstraintLayout) rootView,
          binding_layoutContent, okButton, root, ypayBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
