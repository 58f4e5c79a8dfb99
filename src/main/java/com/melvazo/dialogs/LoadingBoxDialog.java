/*
 * Shows the loader box layout as a title-less activity; it has no logic of its own beyond setting
 * up that layout.
 */
package com.melvazo.dialogs;

import android.os.Bundle;
import android.view.Window;

import com.actionbarsherlock.app.SherlockActivity;
import com.melvazo.R;

public class LoadingBoxDialog extends SherlockActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		requestWindowFeature((long) Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.loader_box_dialog);
	}
}
