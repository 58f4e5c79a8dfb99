/*
 * Integer codes for the staging and production URL targets.
 */
package com.melvazo.methods;

public interface IBuildUrlKeys {

	/* Core */
	int STAGING = 0;
	int PRODUCTION = 1;

}
