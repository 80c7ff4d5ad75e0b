/*
 * Binds the bottomsheet_update layout, a LinearLayout root holding one AppCompatButton, into a
 * public final field. Both inflate overloads end in bind, which requires update_btn to exist and
 * to be an AppCompatButton or a subclass.
 */
package com.belvaren.cmorghvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvaren.cmorghvpn.R;

public final class BottomsheetUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton updateBtn;

  private BottomsheetUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. The addView below attaches and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_btn;
      // A view of another class under update_btn fails the implicit cast on assignment with
      // ClassCastException rather than reaching the null check.
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new BottomsheetUpdateBinding((LinearLayout) rootView, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
