package com.pi.surgicalepa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.surgicalepa.R;

/**
 * Binding for activity_splash. Its root is a ConstraintLayout rather than a CoordinatorLayout, so
 * getRoot returns that type.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final ImageView ivBackground;
    public final ImageView ivUsask;
    private final ConstraintLayout rootView;
    public final TextView tvSubtitle;

    private ActivitySplashBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = constraintLayout;
        this.ivBackground = imageView;
        this.ivUsask = imageView2;
        this.tvSubtitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySplashBinding bind(View view) {
        // i tracks the current lookup so the exception names the first missing view: ivBackground,
        // ivUsask, then tvSubtitle.
        int i = R.id.ivBackground;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivBackground);
        if (imageView != null) {
            i = R.id.ivUsask;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.ivUsask);
            if (imageView2 != null) {
                i = R.id.tvSubtitle;
                TextView textView = (TextView) view.findViewById(R.id.tvSubtitle);
                if (textView != null) {
                    // The cast to ConstraintLayout runs last, after all three children are found.
                    // A different root type then fails with a ClassCastException.
                    return new ActivitySplashBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
