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
 * Holds typed references to the views of the activity_choose_instructor layout. Every field is
 * non-null once bind returns, because bind throws otherwise.
 */
public final class ActivityChooseInstructorBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final SearchView etSearch;
    public final RecyclerView rvInstructors;
    private final CoordinatorLayout rootView;
    public final SwipeRefreshLayout srlInstructors;
    public final AppCompatTextView tvEmpty;

    private ActivityChooseInstructorBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, SearchView searchView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView appCompatTextView) {
        this.rootView = coordinatorLayout;
        this.appbar = appBarLayout;
        this.etSearch = searchView;
        this.rvInstructors = recyclerView;
        this.srlInstructors = swipeRefreshLayout;
        this.tvEmpty = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityChooseInstructorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated detached and then added by hand. Passing attachToParent true
     * with a null viewGroup therefore fails at addView with a NullPointerException.
     */
    public static ActivityChooseInstructorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_choose_instructor, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityChooseInstructorBinding bind(View view) {
        // i always holds the ID of the view being looked up, so the exception names the first
        // missing view in this order: appbar, etSearch, rvInstructors, srlInstructors, tvEmpty.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.etSearch;
            SearchView searchView = (SearchView) view.findViewById(R.id.etSearch);
            if (searchView != null) {
                i = R.id.rvInstructors;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvInstructors);
                if (recyclerView != null) {
                    i = R.id.srlInstructors;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srlInstructors);
                    if (swipeRefreshLayout != null) {
                        i = R.id.tvEmpty;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvEmpty);
                        if (appCompatTextView != null) {
                            // The root must be a CoordinatorLayout. Any other root type fails here
                            // with a ClassCastException instead of the missing-view message.
                            return new ActivityChooseInstructorBinding((CoordinatorLayout) view, appBarLayout, searchView, recyclerView, swipeRefreshLayout, appCompatTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
