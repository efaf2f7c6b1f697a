package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

/**
 * Binding for activity_rotation. bind guarantees that rvRotations, toolbar and tvStudents are
 * non-null.
 */
public final class ActivityRotationBinding implements ViewBinding {
    public final RecyclerView rvRotations;
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final AppCompatTextView tvStudents;

    private ActivityRotationBinding(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView appCompatTextView) {
        this.rootView = coordinatorLayout;
        this.rvRotations = recyclerView;
        this.toolbar = toolbar;
        this.tvStudents = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRotationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, then adds the view to viewGroup only if asked. A null viewGroup with
     * attachToParent true throws at addView.
     */
    public static ActivityRotationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_rotation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityRotationBinding bind(View view) {
        // i follows each lookup so the message names the first missing view: rvRotations, then
        // toolbar, then tvStudents.
        int i = R.id.rvRotations;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvRotations);
        if (recyclerView != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                i = R.id.tvStudents;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvStudents);
                if (appCompatTextView != null) {
                    // The root cast runs only after all three lookups succeed, so a wrong root
                    // type surfaces as a ClassCastException only when no child is missing.
                    return new ActivityRotationBinding((CoordinatorLayout) view, recyclerView, toolbar, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
