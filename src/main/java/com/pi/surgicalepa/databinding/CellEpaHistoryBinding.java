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

import com.google.android.material.card.MaterialCardView;
import com.pi.surgicalepa.R;

/**
 * The type Cell epa history binding.
 */
public final class CellEpaHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final MaterialCardView cvEpa;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivObservationRating;

  /**
   * Despite the prefix, this is a ConstraintLayout. The layout must declare that class for this
   * id, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llNavigator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInstructor;

  private CellEpaHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvEpa, @NonNull ImageView ivChevron,
      @NonNull ImageView ivObservationRating, @NonNull ConstraintLayout llNavigator,
      @NonNull TextView tvDate, @NonNull TextView tvInstructor) {
    this.rootView = rootView;
    this.cvEpa = cvEpa;
    this.ivChevron = ivChevron;
    this.ivObservationRating = ivObservationRating;
    this.llNavigator = llNavigator;
    this.tvDate = tvDate;
    this.tvInstructor = tvInstructor;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate cell epa history binding.
   *
   * @param inflater the inflater
   * @return the cell epa history binding
   */
  @NonNull
  public static CellEpaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate cell epa history binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the cell epa history binding
   */
  @NonNull
  public static CellEpaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached, so the returned view is this layout's root and not the
    // parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.cell_epa_history, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind cell epa history binding.
   *
   * @param rootView the root view
   * @return the cell epa history binding
   */
  @NonNull
  public static CellEpaHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A wrong root type fails here with ClassCastException before any child is checked.
      MaterialCardView cvEpa = (MaterialCardView) rootView;

      id = R.id.ivChevron;
      ImageView ivChevron = rootView.findViewById(id);
      if (ivChevron == null) {
        break missingId;
      }

      // Lookups run in this order. When several views are missing, the exception names the first,
      // e.g. ivObservationRating before tvDate.
      id = R.id.ivObservationRating;
      ImageView ivObservationRating = rootView.findViewById(id);
      if (ivObservationRating == null) {
        break missingId;
      }

      id = R.id.llNavigator;
      ConstraintLayout llNavigator = rootView.findViewById(id);
      if (llNavigator == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInstructor;
      TextView tvInstructor = rootView.findViewById(id);
      if (tvInstructor == null) {
        break missingId;
      }

      return new CellEpaHistoryBinding((MaterialCardView) rootView, cvEpa, ivChevron,
          ivObservationRating, llNavigator, tvDate, tvInstructor);
    }
    // The message carries the full resource name, e.g. "com.pi.surgicalepa:id/tvDate", not the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
