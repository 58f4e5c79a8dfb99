/*
 * Callback reporting the position of a clicked item.
 */
package com.melvazo.interfaces;

public interface OnItemSelectListener{
	public void onItemClicked(int position);
}
