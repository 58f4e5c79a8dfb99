/*
 * Callback handing its implementer a Validate object to add.
 */
package com.melvazo.interfaces;

import com.evtenex.android.common.libs.validator.Validate;

public interface IAddValidateListener {
	public void addValidate(Validate validate);
}
