package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

/**
 * Binding for activity_login. inclLogin wraps the included layout in its own
 * ConstraintLoginBinding, and coordinator is the root itself.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final CoordinatorLayout coordinator;
    public final ConstraintLoginBinding inclLogin;
    public final ImageView ivBackground;
    private final CoordinatorLayout rootView;
    public final FrameLayout vLoading;

    private ActivityLoginBinding(CoordinatorLayout coordinatorLayout, CoordinatorLayout coordinatorLayout2, ConstraintLoginBinding constraintLoginBinding, ImageView imageView, FrameLayout frameLayout) {
        this.rootView = coordinatorLayout;
        this.coordinator = coordinatorLayout2;
        this.inclLogin = constraintLoginBinding;
        this.ivBackground = imageView;
        this.vLoading = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLoginBinding bind(View view) {
        // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with a
        // ClassCastException first.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        int i = R.id.inclLogin;
        View findViewById = view.findViewById(R.id.inclLogin);
        if (findViewById != null) {
            // The included view is bound separately. i still holds inclLogin during this call and
            // moves on to ivBackground only after it returns.
            ConstraintLoginBinding bind = ConstraintLoginBinding.bind(findViewById);
            i = R.id.ivBackground;
            ImageView imageView = (ImageView) view.findViewById(R.id.ivBackground);
            if (imageView != null) {
                i = R.id.vLoading;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.vLoading);
                if (frameLayout != null) {
                    return new ActivityLoginBinding(coordinatorLayout, coordinatorLayout, bind, imageView, frameLayout);
                }
            }
        }
        // Reports the first missing ID, checked in the order inclLogin, ivBackground, vLoading.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
