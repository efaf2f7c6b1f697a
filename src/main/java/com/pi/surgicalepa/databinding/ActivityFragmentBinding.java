/*
 * Binds a layout whose root coordinator holds a single content frame. inflate builds the tree and
 * passes it to bind, which casts the root and finds flContent by ID.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

public final class ActivityFragmentBinding implements ViewBinding {
    /**
     * coordinator and rootView refer to the same root object, so either can be used.
     */
    public final CoordinatorLayout coordinator;
    public final FrameLayout flContent;
    private final CoordinatorLayout rootView;

    private ActivityFragmentBinding(CoordinatorLayout rootView, CoordinatorLayout coordinator, FrameLayout flContent) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.flContent = flContent;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false still uses parent, when one is given, to build the root's layout
     * params; the view joins parent only through the addView below.
     */
    public static ActivityFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFragmentBinding bind(View view) {
        // The cast comes before the lookup, so a root of another type throws ClassCastException
        // even when flContent exists.
        CoordinatorLayout coordinator = (CoordinatorLayout) view;
        FrameLayout flContent = view.findViewById(R.id.flContent);
        if (flContent != null) {
            return new ActivityFragmentBinding(coordinator, coordinator, flContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.flContent)));
    }
}
