/*
 * Callback given a Bundle whenever an ad's save status changes.
 */
package com.melvazo.interfaces.ad;

import android.os.Bundle;

public interface IAdSaveStatusActionListener {
	
	public void onAdSaveStatusChange(Bundle bundle);
	
}
