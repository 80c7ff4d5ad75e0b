/*
 * Binds a layout made of a single spinner view, which serves both as the root and as
 * loadingProgress, so both fields hold the same object. inflate builds the view and hands it to
 * bind. bind only checks for null and casts.
 */
package com.belvaren.cmorghvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvaren.cmorghvpn.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final SpinKitView rootView;

  @NonNull
  public final SpinKitView loadingProgress;

  private ViewLoadingBinding(@NonNull SpinKitView rootView, @NonNull SpinKitView loadingProgress) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public SpinKitView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout params. If attachToParent is true with a null parent, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from reaching
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a SpinKitView fails here with a ClassCastException.
    SpinKitView loadingProgress = (SpinKitView) rootView;

    return new ViewLoadingBinding((SpinKitView) rootView, loadingProgress);
  }
}
