package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

/**
 * The type Fragment epa list binding.
 */
public final class FragmentEpaListBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout; bind casts it without checking.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvEpas;

  /**
   * This is the androidx.appcompat Toolbar. A platform android.widget.Toolbar with this id fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentEpaListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvEpas, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvEpas = rvEpas;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment epa list binding.
   *
   * @param inflater the inflater
   * @return the fragment epa list binding
   */
  @NonNull
  public static FragmentEpaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment epa list binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment epa list binding
   */
  @NonNull
  public static FragmentEpaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the return value as this layout's root, which bind casts.
    View root = inflater.inflate(R.layout.fragment_epa_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment epa list binding.
   *
   * @param rootView the root view
   * @return the fragment epa list binding
   */
  @NonNull
  public static FragmentEpaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Four children are required. The first absent one, in this order, is named in the
      // exception.
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvEpas;
      // This throws ClassCastException if the view with this id is not a RecyclerView.
      RecyclerView rvEpas = rootView.findViewById(id);
      if (rvEpas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last check, so missing children are reported before a wrong root
      // type.
      return new FragmentEpaListBinding((CoordinatorLayout) rootView, ivBack, rvEpas, toolbar,
          tvTitle);
    }
    // This resolves the id to a name like "com.pi.surgicalepa:id/toolbar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
