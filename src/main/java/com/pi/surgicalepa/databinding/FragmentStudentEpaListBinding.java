/*
 * Binds seven views of the fragment_student_epa_list layout under a CoordinatorLayout root to
 * typed fields: a floating action button, an image view, a RecyclerView, a NestedScrollView, a
 * Toolbar and two text views. Both inflate overloads inflate the layout and then call bind with
 * its root. bind looks each view up in a fixed order and either builds the instance through the
 * private constructor or throws, naming the first ID it could not find. So a returned binding
 * never holds a null field.
 */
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pi.surgicalepa.R;

/**
 * Final with only a private constructor, so bind is the single place where instances are created.
 */
public final class FragmentStudentEpaListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fabCreateAssessment;

    @NonNull
    public final AppCompatImageView ivSettings;

    @NonNull
    public final RecyclerView rvEpas;

    /**
     * The NestedScrollView and the RecyclerView are bound as separate fields. bind finds each from
     * rootView directly, not one through the other.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvHeader;

    @NonNull
    public final AppCompatTextView tvStudent;

    /**
     * Only bind calls this, passing views it has already checked for null.
     */
    private FragmentStudentEpaListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fabCreateAssessment, @NonNull AppCompatImageView ivSettings,
            @NonNull RecyclerView rvEpas, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvStudent) {
        this.rootView = rootView;
        this.fabCreateAssessment = fabCreateAssessment;
        this.ivSettings = ivSettings;
        this.rvEpas = rvEpas;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvHeader = tvHeader;
        this.tvStudent = tvStudent;
    }

    /**
     * Returns the stored root without a cast, since the field is already a CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). Layout params on the XML root are dropped because
     * there is no parent to create them from.
     */
    @NonNull
    public static FragmentStudentEpaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is accepted only with attachToParent false. With true, addView on a null
     * parent throws NullPointerException.
     */
    @NonNull
    public static FragmentStudentEpaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the returned View is the layout root that bind expects.
        // parent, when given, only supplies layout params at this step.
        View root = inflater.inflate(R.layout.fragment_student_epa_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after the root was attached above, the root remains in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentStudentEpaListBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Lookups follow constructor-parameter order. If both scrollView and tvStudent were
            // missing, scrollView is reached first and is the one reported.
            id = R.id.fabCreateAssessment;
            FloatingActionButton fabCreateAssessment = rootView.findViewById(id);
            if (fabCreateAssessment == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            AppCompatImageView ivSettings = rootView.findViewById(id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.rvEpas;
            RecyclerView rvEpas = rootView.findViewById(id);
            if (rvEpas == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            AppCompatTextView tvHeader = rootView.findViewById(id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvStudent;
            AppCompatTextView tvStudent = rootView.findViewById(id);
            if (tvStudent == null) {
                break missingId;
            }

            // All seven views were found. The cast to CoordinatorLayout throws ClassCastException
            // if the root is another class.
            return new FragmentStudentEpaListBinding((CoordinatorLayout) rootView, fabCreateAssessment, ivSettings,
                    rvEpas, scrollView, toolbar, tvHeader, tvStudent);
        }
        // getResourceName maps the failed numeric ID to its package:type/entry name, such as one
        // ending in id/scrollView for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
