/*
 * Gives typed access to the views of the emoji question item: three radio buttons, the radio group
 * and the two text views. Either inflate method builds the view tree from the item layout and then
 * calls bind, which looks each view up by ID in a fixed order. The first lookup that finds nothing
 * stops the search and throws with that view's resource name. The fields are final, so a binding
 * always refers to the same view tree.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

public final class ItemAssessmentEmojiQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbGrin;

  @NonNull
  public final RadioButton rbSmile;

  @NonNull
  public final RadioButton rbThinking;

  @NonNull
  public final RadioGroup rgScale;

  @NonNull
  public final TextView tvEmojiQuestionSubtitle;

  @NonNull
  public final TextView tvEmojiQuestionText;

  private ItemAssessmentEmojiQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbGrin, @NonNull RadioButton rbSmile, @NonNull RadioButton rbThinking,
      @NonNull RadioGroup rgScale, @NonNull TextView tvEmojiQuestionSubtitle,
      @NonNull TextView tvEmojiQuestionText) {
    this.rootView = rootView;
    this.rbGrin = rbGrin;
    this.rbSmile = rbSmile;
    this.rbThinking = rbThinking;
    this.rgScale = rgScale;
    this.tvEmojiQuestionSubtitle = tvEmojiQuestionSubtitle;
    this.tvEmojiQuestionText = tvEmojiQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentEmojiQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentEmojiQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is asked for, because attaching here would
    // return the parent instead of the item root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_assessment_emoji_question, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentEmojiQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      id = R.id.rbGrin;
      RadioButton rbGrin = rootView.findViewById(id);
      if (rbGrin == null) {
        break missingId;
      }

      id = R.id.rbSmile;
      RadioButton rbSmile = rootView.findViewById(id);
      if (rbSmile == null) {
        break missingId;
      }

      id = R.id.rbThinking;
      RadioButton rbThinking = rootView.findViewById(id);
      if (rbThinking == null) {
        break missingId;
      }

      id = R.id.rgScale;
      RadioGroup rgScale = rootView.findViewById(id);
      if (rgScale == null) {
        break missingId;
      }

      id = R.id.tvEmojiQuestionSubtitle;
      TextView tvEmojiQuestionSubtitle = rootView.findViewById(id);
      if (tvEmojiQuestionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvEmojiQuestionText;
      TextView tvEmojiQuestionText = rootView.findViewById(id);
      if (tvEmojiQuestionText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ItemAssessmentEmojiQuestionBinding((ConstraintLayout) rootView, rbGrin, rbSmile,
          rbThinking, rgScale, tvEmojiQuestionSubtitle, tvEmojiQuestionText);
    }
    // For example, if rbSmile is absent, id is still R.id.rbSmile, and the message names that
    // resource as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
