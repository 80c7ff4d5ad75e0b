/*
 * Binds the bottomsheet_message layout, a LinearLayout root holding a TextView and an
 * AppCompatButton, into two public final fields. Either inflate overload ends in bind, which
 * returns a binding only when both children are found.
 */
package com.belvaren.cmorghvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvaren.cmorghvpn.R;

public final class BottomsheetMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final AppCompatButton gotitBtn;

  private BottomsheetMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTxt,
      @NonNull AppCompatButton gotitBtn) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.gotitBtn = gotitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so a non-null parent only supplies LayoutParams. Attaching
    // happens in the addView below, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMessageBinding bind(@NonNull View rootView) {
    int id;
    // content_txt is checked before gotit_btn, so with both missing the error names content_txt.
    // id always holds the last id tried.
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.gotit_btn;
      AppCompatButton gotitBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotitBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BottomsheetMessageBinding((LinearLayout) rootView, contentTxt, gotitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
