/*
 * Binds the bottomsheet_callbackmessage layout, a LinearLayout root holding an AppCompatButton and
 * a TextView, into two public final fields. Both inflate overloads end in bind, which requires
 * both children and otherwise throws with the missing id's resource name.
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

public final class BottomsheetCallbackmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton callbackBtn;

  @NonNull
  public final TextView contentTxt;

  private BottomsheetCallbackmessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton callbackBtn, @NonNull TextView contentTxt) {
    this.rootView = rootView;
    this.callbackBtn = callbackBtn;
    this.contentTxt = contentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCallbackmessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCallbackmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the LayoutParams. The addView below attaches only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_callbackmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCallbackmessageBinding bind(@NonNull View rootView) {
    int id;
    // callback_btn is looked up before content_txt, so if both are absent the exception names
    // callback_btn.
    missingId: {
      id = R.id.callback_btn;
      AppCompatButton callbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (callbackBtn == null) {
        break missingId;
      }

      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      // Both children were found, but the cast still throws ClassCastException for a root that is
      // not a LinearLayout.
      return new BottomsheetCallbackmessageBinding((LinearLayout) rootView, callbackBtn,
          contentTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
