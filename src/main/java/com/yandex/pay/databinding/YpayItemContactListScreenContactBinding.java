/*
 * Wraps the contact list contact item layout, whose root is a ContactListItemView, so the binding
 * exposes only that view through getRoot. inflate creates it from the layout resource, optionally
 * attaches it to parent, and hands it to bind.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.contact.ContactListItemView;

public final class YpayItemContactListScreenContactBinding implements ViewBinding {
  @NonNull
  private final ContactListItemView rootView;

  private YpayItemContactListScreenContactBinding(@NonNull ContactListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContactListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemContactListScreenContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemContactListScreenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_contact_list_screen_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemContactListScreenContactBinding bind(@NonNull View rootView) {
    // No children are resolved here; the null guard and the ContactListItemView cast below are the
    // only checks, and the cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YpayItemContactListScreenContactBinding((ContactListItemView) rootView);
  }
}
