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

/**
 * Binding for activity_settings. tvLogout and tvRotation are plain TextViews while tvStudents is
 * an AppCompatTextView. The casts in bind throw a ClassCastException if the layout uses other
 * types.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvLogout;
    public final TextView tvRotation;
    public final AppCompatTextView tvStudents;

    private ActivitySettingsBinding(CoordinatorLayout coordinatorLayout, Toolbar toolbar, TextView textView, TextView textView2, AppCompatTextView appCompatTextView) {
        this.rootView = coordinatorLayout;
        this.toolbar = toolbar;
        this.tvLogout = textView;
        this.tvRotation = textView2;
        this.tvStudents = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySettingsBinding bind(View view) {
        // i names the view being sought. The first missing one in the order toolbar, tvLogout,
        // tvRotation, tvStudents is reported.
        int i = R.id.toolbar;
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            i = R.id.tvLogout;
            TextView textView = (TextView) view.findViewById(R.id.tvLogout);
            if (textView != null) {
                i = R.id.tvRotation;
                TextView textView2 = (TextView) view.findViewById(R.id.tvRotation);
                if (textView2 != null) {
                    i = R.id.tvStudents;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvStudents);
                    if (appCompatTextView != null) {
                        // The root must be a CoordinatorLayout, and this is checked only after
                        // every lookup succeeds.
                        return new ActivitySettingsBinding((CoordinatorLayout) view, toolbar, textView, textView2, appCompatTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
