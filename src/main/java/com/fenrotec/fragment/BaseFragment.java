/*
 * Gives every screen one setup path: onCreateView stores the host activity before anything else,
 * because resource lookup, the title and bindView all go through it. Subclasses can therefore rely
 * on activity and getStringByName from bindView onwards.
 */
package com.fenrotec.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the screens: inflates the layout that layoutName() names, titles the activity with
 * title() unless it is null, then hands the view to bindView. Resources are named "R.type.name"
 * and found by name.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;

    protected abstract String layoutName();

    protected abstract String title();

    protected abstract void bindView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(resourceId(layoutName()), container, false);
        if (title() != null) {
            activity.setTitle(title());
        }
        bindView(view);
        return view;
    }

    protected String getStringByName(String name) {
        return activity.getString(resourceId(name));
    }

    /**
     * Leaves this screen: the fragment is removed from its activity.
     */
    protected void leave() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Splits on dots and uses parts 1 and 2 as type and name, so "R.string.qg_limited_title" looks
     * up qg_limited_title of type string. A name with fewer than three parts throws
     * ArrayIndexOutOfBoundsException, and an unknown name yields 0.
     */
    private int resourceId(String name) {
        String[] parts = name.split("\\.");
        return activity.getResources().getIdentifier(parts[2], parts[1], activity.getPackageName());
    }
}
