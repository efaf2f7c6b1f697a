/*
 * Binds the instructor-picker screen's layout to typed view references. inflate builds the view
 * tree and hands it to bind, which looks up each required child by ID. bind then either returns a
 * holder with all five child references or throws with the name of the first missing one. Callers
 * use getRoot as the content view and reach the children through the public final fields, which
 * the private constructor sets once and which never change.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pi.surgicalepa.R;

/**
 * Instances come only from inflate or bind, since the constructor is private, so every field is
 * non-null once one is returned.
 */
public final class ActivityChooseInstructorBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final SearchView etSearch;
    public final RecyclerView rvInstructors;
    /**
     * rootView is the view passed to bind, cast to CoordinatorLayout; it stays private and is
     * exposed through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final SwipeRefreshLayout srlInstructors;
    public final AppCompatTextView tvEmpty;

    private ActivityChooseInstructorBinding(CoordinatorLayout rootView, AppBarLayout appbar, SearchView etSearch, RecyclerView rvInstructors, SwipeRefreshLayout srlInstructors, AppCompatTextView tvEmpty) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.etSearch = etSearch;
        this.rvInstructors = rvInstructors;
        this.srlInstructors = srlInstructors;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * This form uses no parent and does not attach, so the caller must add getRoot to a container
     * itself.
     */
    public static ActivityChooseInstructorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached and then added by hand. Passing attachToParent true
     * with a null parent therefore fails at addView with a NullPointerException.
     */
    public static ActivityChooseInstructorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choose_instructor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChooseInstructorBinding bind(View view) {
        // id always holds the ID of the view being looked up, so the exception names the first
        // missing view in this order: appbar, etSearch, rvInstructors, srlInstructors, tvEmpty.
        int id = R.id.appbar;
        AppBarLayout appbar = view.findViewById(R.id.appbar);
        if (appbar != null) {
            id = R.id.etSearch;
            SearchView etSearch = view.findViewById(R.id.etSearch);
            if (etSearch != null) {
                id = R.id.rvInstructors;
                RecyclerView rvInstructors = view.findViewById(R.id.rvInstructors);
                if (rvInstructors != null) {
                    id = R.id.srlInstructors;
                    SwipeRefreshLayout srlInstructors = view.findViewById(R.id.srlInstructors);
                    if (srlInstructors != null) {
                        id = R.id.tvEmpty;
                        AppCompatTextView tvEmpty = view.findViewById(R.id.tvEmpty);
                        if (tvEmpty != null) {
                            // The root is cast only after all five lookups succeed, so a root of
                            // another layout type throws ClassCastException here instead of the
                            // missing-view exception.
                            return new ActivityChooseInstructorBinding((CoordinatorLayout) view, appbar, etSearch, rvInstructors, srlInstructors, tvEmpty);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the tracked ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
