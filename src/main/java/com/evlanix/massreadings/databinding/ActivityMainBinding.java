/*
 * View binding for the main activity's layout. inflate builds the layout with no parent and passes
 * it to bind, which finds the toolbar once and keeps it with the root. The root must be a
 * LinearLayout, or the cast in bind throws.
 */
package com.evlanix.massreadings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evlanix.massreadings.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialToolbar toolbar;

    private ActivityMainBinding(LinearLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(R.id.toolbar);
        // A layout without R.id.toolbar fails here, with the id's resource name in the message.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.toolbar));
        }
        return new ActivityMainBinding((LinearLayout) rootView, toolbar);
    }
}
