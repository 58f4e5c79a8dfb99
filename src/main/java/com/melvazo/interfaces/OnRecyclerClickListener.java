/*
 * Callback reporting the position of a clicked item in a list.
 */
package com.melvazo.interfaces;

public interface OnRecyclerClickListener{
	public void itemClicked(int position);
}
