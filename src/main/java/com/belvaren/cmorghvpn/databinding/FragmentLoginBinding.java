/*
 * Binds the login screen's layout to typed fields: the username and password inputs, a login
 * button and a progress spinner, all under a CoordinatorLayout root. Callers either inflate the
 * layout, which then runs bind on the new root, or call bind on a view they already have. bind
 * looks up each child by ID and builds the object only once all four are found. The fields are
 * final and are set once in the private constructor, so a binding keeps the views of the tree it
 * was built from.
 */
package com.belvaren.cmorghvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvaren.cmorghvpn.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final SpinKitView loginProgress;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final EditText usernameEdt;

  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton loginBtn, @NonNull SpinKitView loginProgress,
      @NonNull EditText passwordEdt, @NonNull EditText usernameEdt) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginProgress = loginProgress;
    this.passwordEdt = passwordEdt;
    this.usernameEdt = usernameEdt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the next step. If attachToParent is true, the parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.login_btn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_progress;
      SpinKitView loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.password_edt;
      EditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.username_edt;
      EditText usernameEdt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdt == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or this cast throws a ClassCastException.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, loginBtn, loginProgress,
          passwordEdt, usernameEdt);
    }
    // For example, if login_btn and login_progress are found but password_edt is not, id is
    // R.id.password_edt and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
