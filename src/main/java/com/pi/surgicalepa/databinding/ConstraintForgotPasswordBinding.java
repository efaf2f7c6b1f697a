/*
 * Gives typed, non-null access to the views of the constraint_forgot_password layout so callers
 * avoid repeated findViewById calls. Both inflate overloads build the view tree and pass its root
 * to bind, which looks up eight child views by id in a fixed order and either returns a fully
 * populated instance or throws. The root is kept twice, as rootView (returned by getRoot) and as
 * vRoot. Every field is final, so an instance never changes after construction.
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
 * The type Constraint forgot password binding.
 */
public final class ConstraintForgotPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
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
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this id.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ConstraintForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bForgotPassword, @NonNull Button bSubmit,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull AppCompatImageView ivLogo, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvSubtitle,
      @NonNull ConstraintLayout vRoot) {
    // Only bind calls this private constructor, and it passes references it has already checked
    // for null, so no checks are repeated here.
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
   * Inflate constraint forgot password binding.
   *
   * @param inflater the inflater
   * @return the constraint forgot password binding
   */
  @NonNull
  public static ConstraintForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout attributes have no parent to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate constraint forgot password binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the constraint forgot password binding
   */
  @NonNull
  public static ConstraintForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the parent only supplies layout params; the explicit addView
    // below does the attaching, which keeps the returned root equal to the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.constraint_forgot_password, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required id leaves the view already added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Bind constraint forgot password binding.
   *
   * @param rootView the root view
   * @return the constraint forgot password binding
   */
  @NonNull
  public static ConstraintForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found; a missing etPassword, for example, exits after four lookups
    // with id equal to R.id.etPassword.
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

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error below.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // Reached only when all eight lookups returned a view.
      return new ConstraintForgotPasswordBinding((ConstraintLayout) rootView, bForgotPassword,
          bSubmit, etEmail, etPassword, ivLogo, tilEmail, tilPassword, tvSubtitle, vRoot);
    }
    // Converts the integer id into its resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
