package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

/**
 * The type Cell student binding.
 */
public final class CellStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  /**
   * This is non-null whenever the binding exists. bind throws instead of building a binding with a
   * missing view.
   */
  @NonNull
  public final TextView tvStudent;

  private CellStudentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron,
      @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate cell student binding.
   *
   * @param inflater the inflater
   * @return the cell student binding
   */
  @NonNull
  public static CellStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params. Callers
    // that need them should pass a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate cell student binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the cell student binding
   */
  @NonNull
  public static CellStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_student, parent, false);
    if (attachToParent) {
      // The view is added manually after inflating unattached. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind cell student binding.
   *
   * @param rootView the root view
   * @return the cell student binding
   */
  @NonNull
  public static CellStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivChevron;
      // The search covers the root's whole subtree, so a nested view carrying the same id can be
      // the one returned.
      ImageView ivChevron = rootView.findViewById(id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      return new CellStudentBinding((ConstraintLayout) rootView, ivChevron, tvStudent);
    }
    // The message names the first missing id, e.g. "com.pi.surgicalepa:id/tvStudent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
