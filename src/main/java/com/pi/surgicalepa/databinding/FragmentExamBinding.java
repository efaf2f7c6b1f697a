/*
 * Holds typed references to the eleven views of the fragment_exam layout, whose root is a
 * CoordinatorLayout, so callers reach each view as a field instead of looking it up again. Both
 * inflate overloads end in bind. bind resolves every view from the root and is the only caller of
 * the private constructor, so every returned instance has all fields set to views found under that
 * root. A layout that lacks any one of the looked-up IDs makes bind throw instead of returning a
 * partial binding.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pi.surgicalepa.R;

public final class FragmentExamBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot. bind casts the view it is given to
     * CoordinatorLayout only after all eleven lookups succeed, so a root of another class fails
     * with ClassCastException, not with the missing-view error.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatButton bSubmit;

    @NonNull
    public final AppCompatEditText etNotes;

    @NonNull
    public final FloatingActionButton fabMicrophone;

    @NonNull
    public final LinearLayoutCompat llQuestions;

    @NonNull
    public final AppCompatTextView tvEpa;

    @NonNull
    public final AppCompatTextView tvMilestones;

    @NonNull
    public final AppCompatTextView tvMilestonesTitle;

    @NonNull
    public final AppCompatTextView tvNotes;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    /**
     * Declared only as View, so this field offers just the base View API, whatever subclass the
     * layout uses for it.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final FrameLayout vLoading;

    /**
     * Private, so instances come only from bind, which passes a view here only after that view has
     * been found and checked for null.
     */
    private FragmentExamBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatButton bSubmit,
            @NonNull AppCompatEditText etNotes, @NonNull FloatingActionButton fabMicrophone,
            @NonNull LinearLayoutCompat llQuestions, @NonNull AppCompatTextView tvEpa,
            @NonNull AppCompatTextView tvMilestones, @NonNull AppCompatTextView tvMilestonesTitle,
            @NonNull AppCompatTextView tvNotes, @NonNull AppCompatTextView tvSubtitle, @NonNull View vDivider,
            @NonNull FrameLayout vLoading) {
        this.rootView = rootView;
        this.bSubmit = bSubmit;
        this.etNotes = etNotes;
        this.fabMicrophone = fabMicrophone;
        this.llQuestions = llQuestions;
        this.tvEpa = tvEpa;
        this.tvMilestones = tvMilestones;
        this.tvMilestonesTitle = tvMilestonesTitle;
        this.tvNotes = tvNotes;
        this.tvSubtitle = tvSubtitle;
        this.vDivider = vDivider;
        this.vLoading = vLoading;
    }

    /**
     * Meets the ViewBinding contract by returning the stored root, narrowed to CoordinatorLayout
     * so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater cannot build
     * layout params for the root, so layout_ attributes declared on the XML root are dropped and
     * nothing is attached.
     */
    @NonNull
    public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When it is true, addView is called on
     * parent directly, so a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned View the layout root itself, which
        // bind needs as its search start. parent still supplies layout params, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if bind throws, the root stays added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentExamBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Each lookup assigns to the declared type, so a view of an unrelated class carrying
            // this ID throws ClassCastException at the assignment instead of breaking out.
            // findViewById searches rootView and its descendants and returns the first match.
            id = R.id.bSubmit;
            AppCompatButton bSubmit = rootView.findViewById(id);
            if (bSubmit == null) {
                break missingId;
            }

            id = R.id.etNotes;
            AppCompatEditText etNotes = rootView.findViewById(id);
            if (etNotes == null) {
                break missingId;
            }

            id = R.id.fabMicrophone;
            FloatingActionButton fabMicrophone = rootView.findViewById(id);
            if (fabMicrophone == null) {
                break missingId;
            }

            id = R.id.llQuestions;
            LinearLayoutCompat llQuestions = rootView.findViewById(id);
            if (llQuestions == null) {
                break missingId;
            }

            id = R.id.tvEpa;
            AppCompatTextView tvEpa = rootView.findViewById(id);
            if (tvEpa == null) {
                break missingId;
            }

            id = R.id.tvMilestones;
            AppCompatTextView tvMilestones = rootView.findViewById(id);
            if (tvMilestones == null) {
                break missingId;
            }

            id = R.id.tvMilestonesTitle;
            AppCompatTextView tvMilestonesTitle = rootView.findViewById(id);
            if (tvMilestonesTitle == null) {
                break missingId;
            }

            id = R.id.tvNotes;
            AppCompatTextView tvNotes = rootView.findViewById(id);
            if (tvNotes == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.vLoading;
            FrameLayout vLoading = rootView.findViewById(id);
            if (vLoading == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null.
            return new FragmentExamBinding((CoordinatorLayout) rootView, bSubmit, etNotes, fabMicrophone, llQuestions,
                    tvEpa, tvMilestones, tvMilestonesTitle, tvNotes, tvSubtitle, vDivider, vLoading);
        }
        // The lookups run in constructor-parameter order, so id holds the first one that failed.
        // For example, if tvNotes and vLoading were both absent, id is tvNotes's ID and
        // getResourceName gives a package:type/entry name ending in id/tvNotes.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is an unchecked NullPointerException, so callers of bind or inflate are
        // not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
