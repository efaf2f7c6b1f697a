/*
 * Exposes the title text and two option radio buttons of the selection question item as typed
 * final fields. The inflate methods build the view tree from the item layout, add it to the parent
 * when asked, and pass the root to bind. bind looks up rbOptionOne, rbOptionTwo and tvTitle in
 * that order. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

public final class ItemAssessmentSelectionQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbOptionOne;

  @NonNull
  public final AppCompatRadioButton rbOptionTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAssessmentSelectionQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbOptionOne, @NonNull AppCompatRadioButton rbOptionTwo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rbOptionOne = rbOptionOne;
    this.rbOptionTwo = rbOptionTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root layout parameters from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the item root; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_assessment_selection_question, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentSelectionQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view's ID, which the message after
    // the block uses.
    missingId: {
      id = R.id.rbOptionOne;
      AppCompatRadioButton rbOptionOne = rootView.findViewById(id);
      if (rbOptionOne == null) {
        break missingId;
      }

      id = R.id.rbOptionTwo;
      AppCompatRadioButton rbOptionTwo = rootView.findViewById(id);
      if (rbOptionTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAssessmentSelectionQuestionBinding((ConstraintLayout) rootView, rbOptionOne,
          rbOptionTwo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
