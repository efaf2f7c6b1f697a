/*
 * Gives typed access to six views of the fragment_student_epa_history layout under a
 * CoordinatorLayout root: an ImageView, a RecyclerView, a SwipeRefreshLayout, a Toolbar and two
 * text views. The inflate overloads produce the root and pass it to bind. bind is the sole caller
 * of the private constructor, so every field of a returned instance points at a view found beneath
 * that root. If any lookup fails, bind throws and no instance is created.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

public final class FragmentStudentEpaHistoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Declared as the framework ImageView, so only that class's API is available through this
     * field.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final SwipeRefreshLayout srlHistory;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final AppCompatTextView tvEpa;

    /**
     * Called only by bind, after each argument has been checked for null.
     */
    private FragmentStudentEpaHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout srlHistory, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvEpa) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvHistory = rvHistory;
        this.srlHistory = srlHistory;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        this.tvEpa = tvEpa;
    }

    /**
     * Returns the root stored at construction, typed as CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * One-argument form: no parent and no attach. Without a parent, layout_ attributes on the XML
     * root are dropped, because no container is there to create layout params from them.
     */
    @NonNull
    public static FragmentStudentEpaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since parent.addView is called
     * directly.
     */
    @NonNull
    public static FragmentStudentEpaHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View equal to the layout root, which is the view bind
        // searches from. Attaching, if requested, follows as a separate step.
        View root = inflater.inflate(R.layout.fragment_student_epa_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudentEpaHistoryBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Views are checked in the order ivBack, rvHistory, srlHistory, toolbar, tvEmpty,
            // tvEpa, and a lookup whose view has an unrelated class throws ClassCastException at
            // the assignment.
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvHistory;
            RecyclerView rvHistory = rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.srlHistory;
            SwipeRefreshLayout srlHistory = rootView.findViewById(id);
            if (srlHistory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvEpa;
            AppCompatTextView tvEpa = rootView.findViewById(id);
            if (tvEpa == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The CoordinatorLayout cast can still
            // throw ClassCastException if the root is another class.
            return new FragmentStudentEpaHistoryBinding((CoordinatorLayout) rootView, ivBack, rvHistory, srlHistory,
                    toolbar, tvEmpty, tvEpa);
        }
        // id still holds the first failed lookup. For example, if srlHistory is missing, the
        // message becomes "Missing required view with ID: " followed by a name ending in
        // id/srlHistory.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
