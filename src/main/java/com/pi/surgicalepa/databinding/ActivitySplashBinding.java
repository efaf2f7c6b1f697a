/*
 * Binds the splash screen. inflate builds the layout, and bind finds two images and a subtitle
 * text view by ID, returning a holder whose getRoot gives the root as a ConstraintLayout. Unlike
 * the other screens here, the root is a ConstraintLayout, so a root of any other type throws
 * ClassCastException once the three children are found.
 */
package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

public final class ActivitySplashBinding implements ViewBinding {
    public final ImageView ivBackground;
    public final ImageView ivUsask;
    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvSubtitle;

    private ActivitySplashBinding(ConstraintLayout rootView, ImageView ivBackground, ImageView ivUsask, TextView tvSubtitle) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivUsask = ivUsask;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Null parent and no attach, so the caller must add getRoot to a container.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached. attachToParent true adds the view to parent afterwards, which requires a
     * non-null parent.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View view) {
        // id tracks the current lookup so the exception names the first missing view: ivBackground,
        // ivUsask, then tvSubtitle.
        int id = R.id.ivBackground;
        ImageView ivBackground = view.findViewById(R.id.ivBackground);
        if (ivBackground != null) {
            id = R.id.ivUsask;
            ImageView ivUsask = view.findViewById(R.id.ivUsask);
            if (ivUsask != null) {
                id = R.id.tvSubtitle;
                TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);
                if (tvSubtitle != null) {
                    // The cast happens only after all three lookups succeed.
                    return new ActivitySplashBinding((ConstraintLayout) view, ivBackground, ivUsask, tvSubtitle);
                }
            }
        }
        // Reached on the first null lookup, with id holding the ID of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
