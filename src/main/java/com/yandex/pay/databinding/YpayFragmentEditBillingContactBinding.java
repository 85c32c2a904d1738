/*
 * Connects the edit-billing-contact layout to typed fields: four ContactEditText inputs for email,
 * name, phone and surname, plus a back text button, a main button, a remove icon, a plain divider
 * view and a title, all inside a ConstraintLayout root. inflate builds the view tree, and bind
 * resolves the nine views in a fixed order before building the binding. Callers read and validate
 * the contact inputs through the fields and use getRoot as the screen's content. All nine views
 * are required, and the first absent one aborts binding with an exception naming it.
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
import com.yandex.pay.presentation.views.buttons.MainButton;
import com.yandex.pay.presentation.views.contact.ContactEditText;

public final class YpayFragmentEditBillingContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactEditText email;

  @NonNull
  public final ContactEditText name;

  @NonNull
  public final ContactEditText phone;

  @NonNull
  public final ContactEditText surname;

  @NonNull
  public final TextView ypayBackButton;

  @NonNull
  public final MainButton ypayMainButton;

  @NonNull
  public final ImageView ypayRemoveIcon;

  /**
   * Typed as a plain View, so the binding exposes only the base View methods for the divider.
   */
  @NonNull
  public final View ypayShadowDivider;

  @NonNull
  public final TextView ypayTitle;

  private YpayFragmentEditBillingContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactEditText email, @NonNull ContactEditText name, @NonNull ContactEditText phone,
      @NonNull ContactEditText surname, @NonNull TextView ypayBackButton,
      @NonNull MainButton ypayMainButton, @NonNull ImageView ypayRemoveIcon,
      @NonNull View ypayShadowDivider, @NonNull TextView ypayTitle) {
    this.rootView = rootView;
    this.email = email;
    this.name = name;
    this.phone = phone;
    this.surname = surname;
    this.ypayBackButton = ypayBackButton;
    this.ypayMainButton = ypayMainButton;
    this.ypayRemoveIcon = ypayRemoveIcon;
    this.ypayShadowDivider = ypayShadowDivider;
    this.ypayTitle = ypayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentEditBillingContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentEditBillingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params and the returned view is the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.ypay_fragment_edit_billing_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentEditBillingContactBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in `id`.
    int id;
    missingId: {
      // Lookups run in the order email, name, phone, surname, back, main, remove icon, divider,
      // title; the first failure ends the block.
      id = R.id.email;
      ContactEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      ContactEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      ContactEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.surname;
      ContactEditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.ypay_back_button;
      TextView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_main_button;
      MainButton ypayMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayMainButton == null) {
        break missingId;
      }

      // For example, a layout that has everything except the remove icon passes six lookups and
      // fails on this seventh one, and the message then names ypay_remove_icon.
      id = R.id.ypay_remove_icon;
      ImageView ypayRemoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ypayRemoveIcon == null) {
        break missingId;
      }

      id = R.id.ypay_shadow_divider;
      View ypayShadowDivider = ViewBindings.findChildViewById(rootView, id);
      if (ypayShadowDivider == null) {
        break missingId;
      }

      id = R.id.ypay_title;
      TextView ypayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new YpayFragmentEditBillingContactBinding((ConstraintLayout) rootView, email, name,
          phone, surname, ypayBackButton, ypayMainButton, ypayRemoveIcon, ypayShadowDivider,
          ypayTitle);
    }
    // The remaining id is resolved to its full resource name so the exception states which
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
