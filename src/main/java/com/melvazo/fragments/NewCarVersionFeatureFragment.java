/*
 * Shows one fixed layout as this fragment's whole screen; the view is inflated with no parent, so
 * the fragment manager attaches the returned view to the container itself.
 */
package com.melvazo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melvazo.R;

public class NewCarVersionFeatureFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_sort_list_item_child_view, null);
        return view;
    }
}
