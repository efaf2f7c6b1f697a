/*
 * Binds the login screen. inflate builds the layout, and bind casts its root, finds the included
 * login block and binds it through ConstraintLoginBinding, then finds the background image and the
 * loading frame. The result nests that included binding in inclLogin, so the block's children are
 * reached through inclLogin's fields, not directly here.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

public final class ActivityLoginBinding implements ViewBinding {
    public final CoordinatorLayout coordinator;
    /**
     * Holds a binding object for the included layout, not a view.
     */
    public final ConstraintLoginBinding inclLogin;
    public final ImageView ivBackground;
    private final CoordinatorLayout rootView;
    public final FrameLayout vLoading;

    private ActivityLoginBinding(CoordinatorLayout rootView, CoordinatorLayout coordinator, ConstraintLoginBinding inclLogin, ImageView ivBackground, FrameLayout vLoading) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.inclLogin = inclLogin;
        this.ivBackground = ivBackground;
        this.vLoading = vLoading;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View view) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // ahead of the missing-view checks.
        CoordinatorLayout coordinator = (CoordinatorLayout) view;
        int id = R.id.inclLogin;
        View inclLogin = view.findViewById(R.id.inclLogin);
        if (inclLogin != null) {
            // The included view is bound separately. id still holds inclLogin during this call and
            // moves on to ivBackground only after it returns.
            ConstraintLoginBinding inclLoginBinding = ConstraintLoginBinding.bind(inclLogin);
            id = R.id.ivBackground;
            ImageView ivBackground = view.findViewById(R.id.ivBackground);
            if (ivBackground != null) {
                id = R.id.vLoading;
                FrameLayout vLoading = view.findViewById(R.id.vLoading);
                if (vLoading != null) {
                    // coordinator fills both the private root and the public coordinator field.
                    return new ActivityLoginBinding(coordinator, coordinator, inclLoginBinding, ivBackground, vLoading);
                }
            }
        }
        // When inclLogin itself is absent, id still holds inclLogin, so the message names it. An
        // exception thrown inside ConstraintLoginBinding.bind propagates from that call and never
        // reaches this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
