/*
 * Binds the rotation screen's layout. inflate builds the tree, and bind looks up a recycler list,
 * a toolbar and a text view by ID, returning a holder only if all three are present. The root is
 * cast to CoordinatorLayout and exposed through getRoot, while the children are public final
 * fields set once.
 */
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

public final class ActivityRotationBinding implements ViewBinding {
    public final RecyclerView rvRotations;
    /**
     * Private, so callers go through getRoot, which returns the root typed as CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final AppCompatTextView tvStudents;

    private ActivityRotationBinding(CoordinatorLayout rootView, RecyclerView rvRotations, Toolbar toolbar, AppCompatTextView tvStudents) {
        this.rootView = rootView;
        this.rvRotations = rvRotations;
        this.toolbar = toolbar;
        this.tvStudents = tvStudents;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Null parent and no attach: the caller must add getRoot to a container, and the inflater has
     * no parent from which to build the root's layout params.
     */
    public static ActivityRotationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the view to parent only if asked. A null parent with
     * attachToParent true throws at addView.
     */
    public static ActivityRotationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rotation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRotationBinding bind(View view) {
        // id follows each lookup so the message names the first missing view: rvRotations, then
        // toolbar, then tvStudents.
        int id = R.id.rvRotations;
        RecyclerView rvRotations = view.findViewById(R.id.rvRotations);
        if (rvRotations != null) {
            id = R.id.toolbar;
            Toolbar toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                id = R.id.tvStudents;
                AppCompatTextView tvStudents = view.findViewById(R.id.tvStudents);
                if (tvStudents != null) {
                    // The cast happens only after all three lookups succeed, so a root of the
                    // wrong type throws ClassCastException only at this point.
                    return new ActivityRotationBinding((CoordinatorLayout) view, rvRotations, toolbar, tvStudents);
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the tracked id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
