/*
 * Binds the settings screen. inflate builds the layout, and bind finds a toolbar and three text
 * views by ID. It returns a holder whose public final fields reference those views and whose
 * getRoot returns the root as a CoordinatorLayout. A missing child stops binding with a
 * NullPointerException that names it.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

public final class ActivitySettingsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    /**
     * tvLogout and tvRotation are plain TextView references while tvStudents is an
     * AppCompatTextView. The generic findViewById result is cast at each assignment in bind, so a
     * view of an incompatible class there throws ClassCastException.
     */
    public final TextView tvLogout;
    public final TextView tvRotation;
    public final AppCompatTextView tvStudents;

    private ActivitySettingsBinding(CoordinatorLayout rootView, Toolbar toolbar, TextView tvLogout, TextView tvRotation, AppCompatTextView tvStudents) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvLogout = tvLogout;
        this.tvRotation = tvRotation;
        this.tvStudents = tvStudents;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and does not attach, leaving placement of getRoot to the caller.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent with attachToParent false still gives the inflater a parent for the root's
     * layout params without adding the view to it.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsBinding bind(View view) {
        // id names the view being sought. The first missing one in the order toolbar, tvLogout,
        // tvRotation, tvStudents is reported.
        int id = R.id.toolbar;
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            id = R.id.tvLogout;
            TextView tvLogout = view.findViewById(R.id.tvLogout);
            if (tvLogout != null) {
                id = R.id.tvRotation;
                TextView tvRotation = view.findViewById(R.id.tvRotation);
                if (tvRotation != null) {
                    id = R.id.tvStudents;
                    AppCompatTextView tvStudents = view.findViewById(R.id.tvStudents);
                    if (tvStudents != null) {
                        // The root cast happens last, after all four children are found.
                        return new ActivitySettingsBinding((CoordinatorLayout) view, toolbar, tvLogout, tvRotation, tvStudents);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
