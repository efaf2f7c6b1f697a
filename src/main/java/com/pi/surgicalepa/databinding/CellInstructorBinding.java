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
 * The type Cell instructor binding.
 */
public final class CellInstructorBinding implements ViewBinding {
  /**
   * getRoot returns exactly the view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvInstructor;

  private CellInstructorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron,
      @NonNull TextView tvInstructor) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvInstructor = tvInstructor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate cell instructor binding.
   *
   * @param inflater the inflater
   * @return the cell instructor binding
   */
  @NonNull
  public static CellInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate cell instructor binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the cell instructor binding
   */
  @NonNull
  public static CellInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false, so the returned view is this layout's root rather
    // than the parent, which bind requires.
    View root = inflater.inflate(R.layout.cell_instructor, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind cell instructor binding.
   *
   * @param rootView the root view
   * @return the cell instructor binding
   */
  @NonNull
  public static CellInstructorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Unlike the card cells, the root is cast only when the binding is built. Missing children are
    // therefore reported before a wrong root type.
    missingId: {
      id = R.id.ivChevron;
      ImageView ivChevron = rootView.findViewById(id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvInstructor;
      TextView tvInstructor = rootView.findViewById(id);
      if (tvInstructor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new CellInstructorBinding((ConstraintLayout) rootView, ivChevron, tvInstructor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
