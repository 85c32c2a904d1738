/*
 * Connects the add-card backend feedback screen layout to typed fields: an avatar image, a
 * BackendFeedbackInfoView and a logo image inside a ConstraintLayout root. inflate creates the
 * tree, and bind finds each view by id among the root's descendants and stores them with the root.
 * Callers attach getRoot to the screen and drive the feedback view through its field. Any absent
 * view aborts binding with an exception naming it.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.BackendFeedbackInfoView;

public final class YpayFragmentAddcardBackendFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayAvatar;

  @NonNull
  public final BackendFeedbackInfoView ypayBackendFeedback;

  @NonNull
  public final ImageView ypayLogo;

  private YpayFragmentAddcardBackendFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayAvatar, @NonNull BackendFeedbackInfoView ypayBackendFeedback,
      @NonNull ImageView ypayLogo) {
    this.rootView = rootView;
    this.ypayAvatar = ypayAvatar;
    this.ypayBackendFeedback = ypayBackendFeedback;
    this.ypayLogo = ypayLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentAddcardBackendFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which is the form used when the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentAddcardBackendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's root, which bind needs
    // as its search root.
    View root = inflater.inflate(R.layout.ypay_fragment_addcard_backend_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentAddcardBackendFeedbackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.ypay_avatar;
      // Lookups run in a fixed order of avatar, feedback and logo, so an earlier missing view is
      // reported even if later ones are also absent.
      ImageView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypay_backend_feedback;
      BackendFeedbackInfoView ypayBackendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackendFeedback == null) {
        break missingId;
      }

      id = R.id.ypay_logo;
      ImageView ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws before any binding is returned.
      return new YpayFragmentAddcardBackendFeedbackBinding((ConstraintLayout) rootView, ypayAvatar,
          ypayBackendFeedback, ypayLogo);
    }
    // The id left over from the block is turned into its resource name for the message, for
    // example ypay_logo when only the logo is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
