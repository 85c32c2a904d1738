/*
 * Binds the main button control layout's progress bar and title text to non-null fields. inflate
 * attaches the layout to a parent and binds that parent, so getRoot returns the parent. bind looks
 * up the progress bar, then the title, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

import java.util.Objects;

public final class YpayViewMainButtonControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar ypayProgress;

  @NonNull
  public final TextView ypayTitle;

  private YpayViewMainButtonControlBinding(@NonNull View rootView,
      @NonNull ProgressBar ypayProgress, @NonNull TextView ypayTitle) {
    this.rootView = rootView;
    this.ypayProgress = ypayProgress;
    this.ypayTitle = ypayTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewMainButtonControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because the two-argument inflate attaches to parent, the inflated views become children of
    // parent rather than a separate root.
    inflater.inflate(R.layout.ypay_view_main_button_control, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewMainButtonControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ypay_progress;
      ProgressBar ypayProgress = ViewBindings.findChildViewById(rootView, id);
      if (ypayProgress == null) {
        break missingId;
      }

      id = R.id.ypay_title;
      TextView ypayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitle == null) {
        break missingId;
      }

      return new YpayViewMainButtonControlBinding(rootView, ypayProgress, ypayTitle);
    }
    // The message carries the full resource name, for example one ending in ypay_title when only
    // the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
