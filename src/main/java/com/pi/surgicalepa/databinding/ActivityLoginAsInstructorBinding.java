package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pi.surgicalepa.R;

/**
 * Binding for activity_login_as_instructor. coordinator is the same object as the root, and all
 * fields are non-null after bind.
 */
public final class ActivityLoginAsInstructorBinding implements ViewBinding {
    public final Button bNoPassword;
    public final Button bSubmit;
    public final CoordinatorLayout coordinator;
    public final TextInputEditText etName;
    public final TextInputEditText etPassword;
    private final CoordinatorLayout rootView;
    public final TextInputLayout tilName;
    public final TextInputLayout tilPassword;
    public final FrameLayout vLoading;

    private ActivityLoginAsInstructorBinding(CoordinatorLayout coordinatorLayout, Button button, Button button2, CoordinatorLayout coordinatorLayout2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, FrameLayout frameLayout) {
        this.rootView = coordinatorLayout;
        this.bNoPassword = button;
        this.bSubmit = button2;
        this.coordinator = coordinatorLayout2;
        this.etName = textInputEditText;
        this.etPassword = textInputEditText2;
        this.tilName = textInputLayout;
        this.tilPassword = textInputLayout2;
        this.vLoading = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginAsInstructorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and adds the view afterwards. attachToParent true with a null viewGroup
     * throws at addView.
     */
    public static ActivityLoginAsInstructorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_login_as_instructor, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLoginAsInstructorBinding bind(View view) {
        // i tracks the ID of the current lookup so the exception names the first missing view. The
        // check order is bNoPassword, bSubmit, etName, etPassword, tilName, tilPassword, vLoading.
        int i = R.id.bNoPassword;
        Button button = (Button) view.findViewById(R.id.bNoPassword);
        if (button != null) {
            i = R.id.bSubmit;
            Button button2 = (Button) view.findViewById(R.id.bSubmit);
            if (button2 != null) {
                // The root cast comes after both button lookups. A missing button is therefore
                // reported before a wrong root type can raise a ClassCastException.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                i = R.id.etName;
                TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.etName);
                if (textInputEditText != null) {
                    i = R.id.etPassword;
                    TextInputEditText textInputEditText2 = (TextInputEditText) view.findViewById(R.id.etPassword);
                    if (textInputEditText2 != null) {
                        i = R.id.tilName;
                        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.tilName);
                        if (textInputLayout != null) {
                            i = R.id.tilPassword;
                            TextInputLayout textInputLayout2 = (TextInputLayout) view.findViewById(R.id.tilPassword);
                            if (textInputLayout2 != null) {
                                i = R.id.vLoading;
                                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.vLoading);
                                if (frameLayout != null) {
                                    // The root is passed twice: once as rootView and once as
                                    // coordinator.
                                    return new ActivityLoginAsInstructorBinding(coordinatorLayout, button, button2, coordinatorLayout, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2, frameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
