/*
 * Gives typed access to nine views of the fragment_student_list layout under a CoordinatorLayout
 * root: an AppBarLayout, a CollapsingToolbarLayout, an appcompat SearchView, an image view, a
 * RecyclerView, a SwipeRefreshLayout and three text views. Callers get an instance only through
 * the inflate overloads or bind. The inflate overloads inflate the layout and forward its root to
 * bind. bind resolves each view from the root and passes them to the private constructor, so every
 * field of a returned binding is non-null. If any of the nine IDs is missing under the root, bind
 * throws instead.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pi.surgicalepa.R;

public final class FragmentStudentListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapselayout;

    /**
     * Typed as androidx.appcompat.widget.SearchView, so its text is reached through that widget's
     * query methods such as getQuery, not through an EditText API.
     */
    @NonNull
    public final SearchView etSearch;

    @NonNull
    public final AppCompatImageView ivSettings;

    @NonNull
    public final RecyclerView rvStudents;

    @NonNull
    public final SwipeRefreshLayout srlStudents;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStudents;

    /**
     * Private, so the only instances are the ones bind builds after checking all nine views.
     */
    private FragmentStudentListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CollapsingToolbarLayout collapselayout, @NonNull SearchView etSearch,
            @NonNull AppCompatImageView ivSettings, @NonNull RecyclerView rvStudents,
            @NonNull SwipeRefreshLayout srlStudents, @NonNull AppCompatTextView tvEmpty,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStudents) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapselayout = collapselayout;
        this.etSearch = etSearch;
        this.ivSettings = ivSettings;
        this.rvStudents = rvStudents;
        this.srlStudents = srlStudents;
        this.tvEmpty = tvEmpty;
        this.tvName = tvName;
        this.tvStudents = tvStudents;
    }

    /**
     * Returns the root held since construction. Each call returns the same instance.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root's XML layout params are
     * not applied and the view is left unattached.
     */
    @NonNull
    public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only if attachToParent is false, because addView is called on parent with
     * no null check.
     */
    @NonNull
    public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root itself rather than parent,
        // which is the view bind must search. parent, if non-null, only provides layout params
        // here.
        View root = inflater.inflate(R.layout.fragment_student_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. A failed lookup therefore throws with the root already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentStudentListBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Checks run in constructor-parameter order: appbar, collapselayout, etSearch,
            // ivSettings, rvStudents, srlStudents, tvEmpty, tvName, tvStudents. Each result is
            // assigned to its declared type, so a view of an unrelated class under the ID throws
            // ClassCastException here instead of breaking out.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapselayout;
            CollapsingToolbarLayout collapselayout = rootView.findViewById(id);
            if (collapselayout == null) {
                break missingId;
            }

            id = R.id.etSearch;
            SearchView etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            AppCompatImageView ivSettings = rootView.findViewById(id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.rvStudents;
            RecyclerView rvStudents = rootView.findViewById(id);
            if (rvStudents == null) {
                break missingId;
            }

            id = R.id.srlStudents;
            SwipeRefreshLayout srlStudents = rootView.findViewById(id);
            if (srlStudents == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStudents;
            AppCompatTextView tvStudents = rootView.findViewById(id);
            if (tvStudents == null) {
                break missingId;
            }

            // Only reached when all nine lookups returned non-null. The cast requires the root to
            // be a CoordinatorLayout.
            return new FragmentStudentListBinding((CoordinatorLayout) rootView, appbar, collapselayout, etSearch,
                    ivSettings, rvStudents, srlStudents, tvEmpty, tvName, tvStudents);
        }
        // id holds the first failed lookup. For example, if etSearch and tvName were both absent,
        // etSearch is reached first, so the message ends with a name ending in id/etSearch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
