package com.fenrotec.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the screens: inflates the layout that a() names, titles the activity with b() unless it
 * is null, then hands the view to a(View). Resources are named "R.type.name" and found by name.
 */
public abstract class b_2 extends Fragment {
    protected Activity a;

    protected abstract String a();

    protected abstract String b();

    protected abstract void a(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a = getActivity();
        View view = inflater.inflate(resourceId(a()), container, false);
        if (b() != null) {
            a.setTitle(b());
        }
        a(view);
        return view;
    }

    protected String e(String name) {
        return a.getString(resourceId(name));
    }

    /**
     * Leaves this screen: the fragment is removed from its activity.
     */
    protected void i() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    private int resourceId(String name) {
        String[] parts = name.split("\\.");
        return a.getResources().getIdentifier(parts[2], parts[1], a.getPackageName());
    }
}
