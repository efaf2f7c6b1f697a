package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pi.surgicalepa.R;

/**
 * The type Cell epa binding.
 */
public final class CellEpaBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView. The layout's root card is exposed under this name as well as
   * through getRoot.
   */
  @NonNull
  public final MaterialCardView cvEpa;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final LinearLayout llNavigator;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CellEpaBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvEpa,
      @NonNull AppCompatImageView ivChevron, @NonNull LinearLayout llNavigator,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvEpa = cvEpa;
    this.ivChevron = ivChevron;
    this.llNavigator = llNavigator;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate cell epa binding.
   *
   * @param inflater the inflater
   * @return the cell epa binding
   */
  @NonNull
  public static CellEpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate cell epa binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the cell epa binding
   */
  @NonNull
  public static CellEpaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.cell_epa, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind cell epa binding.
   *
   * @param rootView the root view
   * @return the cell epa binding
   */
  @NonNull
  public static CellEpaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a MaterialCardView fails with
      // ClassCastException even when every child exists.
      MaterialCardView cvEpa = (MaterialCardView) rootView;

      id = R.id.ivChevron;
      // The assignment casts to the field type. A view with this id but another class throws
      // ClassCastException rather than taking the missing-id path.
      AppCompatImageView ivChevron = rootView.findViewById(id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.llNavigator;
      LinearLayout llNavigator = rootView.findViewById(id);
      if (llNavigator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellEpaBinding((MaterialCardView) rootView, cvEpa, ivChevron, llNavigator,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
