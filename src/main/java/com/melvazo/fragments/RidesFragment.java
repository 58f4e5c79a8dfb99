/*
 * Shows a static rides layout: onCreateView only inflates it into the container without attaching
 * it, and looks up no views and sets no listeners.
 */
package com.melvazo.fragments;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvazo.R;

@SuppressLint("NewApi")
public class RidesFragment extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		return inflater
				.inflate(R.layout.layout_rides_fragment, container, false);
	}
}
