/*
 * Wraps the item_assesment_standard_question layout, whose root is a ConstraintLayout, and exposes
 * a RadioGroup, six RadioButtons and two TextViews as typed fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds all nine views and builds the
 * instance through the private constructor, or throws naming the first ID it could not find. Every
 * field of a returned instance is therefore non-null and refers to a view under the root.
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

public final class ItemAssesmentStandardQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The RadioGroup is exposed as its own field, separate from the six RadioButton fields. bind
     * does not check which parent the buttons have.
     */
    @NonNull
    public final RadioGroup ivAnswerOne;

    @NonNull
    public final RadioButton rbQuestionFive;

    @NonNull
    public final RadioButton rbQuestionFour;

    @NonNull
    public final RadioButton rbQuestionOne;

    @NonNull
    public final RadioButton rbQuestionSix;

    @NonNull
    public final RadioButton rbQuestionThree;

    @NonNull
    public final RadioButton rbQuestionTwo;

    @NonNull
    public final TextView tvStandardQuestionSubtitle;

    @NonNull
    public final TextView tvStandardQuestionText;

    /**
     * Reached only from bind, with every argument already null-checked.
     */
    private ItemAssesmentStandardQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup ivAnswerOne,
            @NonNull RadioButton rbQuestionFive, @NonNull RadioButton rbQuestionFour,
            @NonNull RadioButton rbQuestionOne, @NonNull RadioButton rbQuestionSix,
            @NonNull RadioButton rbQuestionThree, @NonNull RadioButton rbQuestionTwo,
            @NonNull TextView tvStandardQuestionSubtitle, @NonNull TextView tvStandardQuestionText) {
        this.rootView = rootView;
        this.ivAnswerOne = ivAnswerOne;
        this.rbQuestionFive = rbQuestionFive;
        this.rbQuestionFour = rbQuestionFour;
        this.rbQuestionOne = rbQuestionOne;
        this.rbQuestionSix = rbQuestionSix;
        this.rbQuestionThree = rbQuestionThree;
        this.rbQuestionTwo = rbQuestionTwo;
        this.tvStandardQuestionSubtitle = tvStandardQuestionSubtitle;
        this.tvStandardQuestionText = tvStandardQuestionText;
    }

    /**
     * Returns the stored root, typed as ConstraintLayout rather than the CoordinatorLayout roots
     * used elsewhere in this package.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. Layout params on the XML root are then dropped, since
     * no container exists to create them.
     */
    @NonNull
    public static ItemAssesmentStandardQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false lets the inflater build the root's layout params
     * without adding it. Passing true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ItemAssesmentStandardQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the returned View the ConstraintLayout root, which bind
        // searches and casts. Attaching, if asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.item_assesment_standard_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here after an attach, the root stays attached to parent.
        return bind(root);
    }

    @NonNull
    public static ItemAssesmentStandardQuestionBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Buttons are looked up from rootView directly, not through ivAnswerOne. The order is
            // ivAnswerOne, rbQuestionFive, rbQuestionFour, rbQuestionOne, rbQuestionSix,
            // rbQuestionThree, rbQuestionTwo, then the two TextViews, so the buttons are not
            // checked in numeric order.
            id = R.id.ivAnswerOne;
            RadioGroup ivAnswerOne = rootView.findViewById(id);
            if (ivAnswerOne == null) {
                break missingId;
            }

            id = R.id.rbQuestionFive;
            RadioButton rbQuestionFive = rootView.findViewById(id);
            if (rbQuestionFive == null) {
                break missingId;
            }

            id = R.id.rbQuestionFour;
            RadioButton rbQuestionFour = rootView.findViewById(id);
            if (rbQuestionFour == null) {
                break missingId;
            }

            id = R.id.rbQuestionOne;
            RadioButton rbQuestionOne = rootView.findViewById(id);
            if (rbQuestionOne == null) {
                break missingId;
            }

            id = R.id.rbQuestionSix;
            RadioButton rbQuestionSix = rootView.findViewById(id);
            if (rbQuestionSix == null) {
                break missingId;
            }

            id = R.id.rbQuestionThree;
            RadioButton rbQuestionThree = rootView.findViewById(id);
            if (rbQuestionThree == null) {
                break missingId;
            }

            id = R.id.rbQuestionTwo;
            RadioButton rbQuestionTwo = rootView.findViewById(id);
            if (rbQuestionTwo == null) {
                break missingId;
            }

            id = R.id.tvStandardQuestionSubtitle;
            TextView tvStandardQuestionSubtitle = rootView.findViewById(id);
            if (tvStandardQuestionSubtitle == null) {
                break missingId;
            }

            id = R.id.tvStandardQuestionText;
            TextView tvStandardQuestionText = rootView.findViewById(id);
            if (tvStandardQuestionText == null) {
                break missingId;
            }

            // All nine views were found. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ItemAssesmentStandardQuestionBinding((ConstraintLayout) rootView, ivAnswerOne, rbQuestionFive,
                    rbQuestionFour, rbQuestionOne, rbQuestionSix, rbQuestionThree, rbQuestionTwo,
                    tvStandardQuestionSubtitle, tvStandardQuestionText);
        }
        // Because of the lookup order, if rbQuestionOne and rbQuestionFive were both missing,
        // rbQuestionFive is checked first and its name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
