/*
 * Supplies a fragment whose view is only the inflated fragment_blank layout, with no state or
 * behavior of its own.
 */
package com.elneza.launcher.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elneza.launcher.R;

public class BlankFragment extends Fragment {

    public BlankFragment() {
        // Required empty public constructor
    }

    /**
     * Passing false keeps the inflated view detached; the fragment manager adds the returned view
     * to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }
}
