/*
 * Binds the instructor login form to typed references. inflate builds the tree from the layout,
 * and bind collects two buttons, two text fields with their wrapping layouts, and a loading frame.
 * If any is absent, bind fails with a NullPointerException that names the first missing view. The
 * root also serves as the coordinator field, so callers use coordinator wherever the screen's
 * CoordinatorLayout is needed and getRoot as the content view.
 */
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
 * The public fields are final and set once by the private constructor, so a returned instance
 * never holds null references.
 */
public final class ActivityLoginAsInstructorBinding implements ViewBinding {
    public final Button bNoPassword;
    public final Button bSubmit;
    public final CoordinatorLayout coordinator;
    public final TextInputEditText etName;
    public final TextInputEditText etPassword;
    /**
     * rootView and coordinator point to the same object, because bind passes the cast root for
     * both.
     */
    private final CoordinatorLayout rootView;
    public final TextInputLayout tilName;
    public final TextInputLayout tilPassword;
    public final FrameLayout vLoading;

    private ActivityLoginAsInstructorBinding(CoordinatorLayout rootView, Button bNoPassword, Button bSubmit, CoordinatorLayout coordinator, TextInputEditText etName, TextInputEditText etPassword, TextInputLayout tilName, TextInputLayout tilPassword, FrameLayout vLoading) {
        this.rootView = rootView;
        this.bNoPassword = bNoPassword;
        this.bSubmit = bSubmit;
        this.coordinator = coordinator;
        this.etName = etName;
        this.etPassword = etPassword;
        this.tilName = tilName;
        this.tilPassword = tilPassword;
        this.vLoading = vLoading;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and does not attach, so the caller must place getRoot into a container.
     */
    public static ActivityLoginAsInstructorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view afterwards. attachToParent true with a null parent
     * throws at addView.
     */
    public static ActivityLoginAsInstructorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_as_instructor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginAsInstructorBinding bind(View view) {
        // id tracks the ID of the current lookup so the exception names the first missing view. The
        // check order is bNoPassword, bSubmit, etName, etPassword, tilName, tilPassword, vLoading.
        int id = R.id.bNoPassword;
        Button bNoPassword = view.findViewById(R.id.bNoPassword);
        if (bNoPassword != null) {
            id = R.id.bSubmit;
            Button bSubmit = view.findViewById(R.id.bSubmit);
            if (bSubmit != null) {
                // The cast comes after the two button checks. With a root of another type, a
                // missing button still yields the missing-view exception, but with both buttons
                // present this cast throws ClassCastException before etName is looked up.
                CoordinatorLayout coordinator = (CoordinatorLayout) view;
                id = R.id.etName;
                TextInputEditText etName = view.findViewById(R.id.etName);
                if (etName != null) {
                    id = R.id.etPassword;
                    TextInputEditText etPassword = view.findViewById(R.id.etPassword);
                    if (etPassword != null) {
                        id = R.id.tilName;
                        TextInputLayout tilName = view.findViewById(R.id.tilName);
                        if (tilName != null) {
                            id = R.id.tilPassword;
                            TextInputLayout tilPassword = view.findViewById(R.id.tilPassword);
                            if (tilPassword != null) {
                                id = R.id.vLoading;
                                FrameLayout vLoading = view.findViewById(R.id.vLoading);
                                if (vLoading != null) {
                                    // Reached only when all seven lookups returned non-null views.
                                    return new ActivityLoginAsInstructorBinding(coordinator, bNoPassword, bSubmit, coordinator, etName, etPassword, tilName, tilPassword, vLoading);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here with id set to that lookup's ID. For example, when
        // tilName is absent, id was set to tilName just before the call, so the message names
        // tilName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
