/*
 * Gives typed, non-null access to the views of the constraint_login layout, which has the same set
 * of ids and view types as the forgot-password layout. Both inflate overloads produce a root view
 * and hand it to bind, which finds eight children by id in a fixed order and builds the instance
 * only when all are present, otherwise it throws. The root appears both as rootView, returned by
 * getRoot, and as vRoot.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pi.surgicalepa.R;

/**
 * The type Constraint login binding.
 */
public final class ConstraintLoginBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bForgotPassword;

  @NonNull
  public final Button bSubmit;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Not looked up by id: bind assigns the cast root, so vRoot and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ConstraintLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bForgotPassword, @NonNull Button bSubmit,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull AppCompatImageView ivLogo, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvSubtitle,
      @NonNull ConstraintLayout vRoot) {
    // Called only from bind with references already checked for null.
    this.rootView = rootView;
    this.bForgotPassword = bForgotPassword;
    this.bSubmit = bSubmit;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvSubtitle = tvSubtitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate constraint login binding.
   *
   * @param inflater the inflater
   * @return the constraint login binding
   */
  @NonNull
  public static ConstraintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so its layout attributes are not turned into layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate constraint login binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the constraint login binding
   */
  @NonNull
  public static ConstraintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens below through addView, so this method
    // returns the layout root even when attaching.
    View root = inflater.inflate(R.layout.constraint_login, parent, false);
    // parent must be non-null when attachToParent is true; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a binding failure in bind leaves the inflated view inside
    // parent.
    return bind(root);
  }

  /**
   * Bind constraint login binding.
   *
   * @param rootView the root view
   * @return the constraint login binding
   */
  @NonNull
  public static ConstraintLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is set before every lookup, so when a lookup returns null the break exits
    // with id pointing at that view; if bSubmit is missing, id ends as R.id.bSubmit and later
    // views are never searched.
    missingId: {
      id = R.id.bForgotPassword;
      Button bForgotPassword = rootView.findViewById(id);
      if (bForgotPassword == null) {
        break missingId;
      }

      id = R.id.bSubmit;
      Button bSubmit = rootView.findViewById(id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which is checked only
      // after all eight lookups.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // Reached only when no lookup broke out of the block.
      return new ConstraintLoginBinding((ConstraintLayout) rootView, bForgotPassword, bSubmit,
          etEmail, etPassword, ivLogo, tilEmail, tilPassword, tvSubtitle, vRoot);
    }
    // The resource name replaces the raw integer in the message, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
