/*
 * Binds the four views of the fragment_instructor_epa_list layout to typed fields over a
 * CoordinatorLayout root: an image view, a RecyclerView, a Toolbar and a text view. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up each view and builds the
 * instance, or throws naming the first ID it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

public final class FragmentInstructorEpaListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvEpas;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvStudent;

    /**
     * Reachable only from bind, so all four fields refer to views found beneath rootView.
     */
    private FragmentInstructorEpaListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView ivBack,
            @NonNull RecyclerView rvEpas, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvStudent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvEpas = rvEpas;
        this.toolbar = toolbar;
        this.tvStudent = tvStudent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with a null parent and no attach. Layout params written on the XML root are
     * therefore not applied.
     */
    @NonNull
    public static FragmentInstructorEpaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is invoked on it without a
     * check.
     */
    @NonNull
    public static FragmentInstructorEpaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the layout root and not the
        // parent, and bind starts from the right view.
        View root = inflater.inflate(R.layout.fragment_instructor_epa_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInstructorEpaListBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Lookup order is ivBack, rvEpas, toolbar, tvStudent. If ivBack is present but rvEpas
            // and tvStudent are missing, the error names rvEpas.
            id = R.id.ivBack;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvEpas;
            RecyclerView rvEpas = rootView.findViewById(id);
            if (rvEpas == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvStudent;
            AppCompatTextView tvStudent = rootView.findViewById(id);
            if (tvStudent == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root that is not a
            // CoordinatorLayout throws ClassCastException instead of the missing-view exception.
            return new FragmentInstructorEpaListBinding((CoordinatorLayout) rootView, ivBack, rvEpas, toolbar,
                    tvStudent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
