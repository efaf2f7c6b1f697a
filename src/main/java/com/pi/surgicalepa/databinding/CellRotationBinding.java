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
 * The type Cell rotation binding.
 */
public final class CellRotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvRotation;

  /**
   * This is reached only from bind, which has already checked that neither child is null.
   */
  private CellRotationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron,
      @NonNull TextView tvRotation) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvRotation = tvRotation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate cell rotation binding.
   *
   * @param inflater the inflater
   * @return the cell rotation binding
   */
  @NonNull
  public static CellRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate cell rotation binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the cell rotation binding
   */
  @NonNull
  public static CellRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_rotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only this layout's own tree, not the parent's other children, even after
    // addView.
    return bind(root);
  }

  /**
   * Bind cell rotation binding.
   *
   * @param rootView the root view
   * @return the cell rotation binding
   */
  @NonNull
  public static CellRotationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivChevron;
      // This throws ClassCastException if the view with this id is not an ImageView.
      ImageView ivChevron = rootView.findViewById(id);
      if (ivChevron == null) {
        break missingId;
      }

      // A missing tvRotation is reported only after ivChevron is found, because ids are checked in
      // field order.
      id = R.id.tvRotation;
      TextView tvRotation = rootView.findViewById(id);
      if (tvRotation == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout, even though both
      // children were found.
      return new CellRotationBinding((ConstraintLayout) rootView, ivChevron, tvRotation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
