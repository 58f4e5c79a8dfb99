/*
 * Passes when at least one of two text fields is non-empty, building a fresh NotEmptyValidator
 * chain for each field on every check. getSource() returns the first field so the inherited
 * isValid() works.
 */
package com.evtenex.android.common.libs.validator.validate;

import android.content.Context;
import android.widget.TextView;

import com.evtenex.android.common.libs.validator.AbstractValidate;
import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

public class OrTwoRequiredValidate extends AbstractValidate {

    public TextView _field1 = null;
    public TextView _field2 = null;
    public Context  mContext = null;

    public String _errorMessage;
    public TextView source;

    public OrTwoRequiredValidate (TextView field1, TextView field2)
    {
        super();
        _field1 = field1;
        _field2 = field2;
        source = field1;
        // field1 must not be null, since its context is used to build the validators.
        mContext = field1.getContext();
    }

    @Override
    public boolean isValid (String source)
    {
    	Validate _field1V = new Validate(_field1);
    	_field1V.addValidator(new NotEmptyValidator(mContext));

    	Validate _field2V = new Validate(_field2);
    	_field2V.addValidator(new NotEmptyValidator(mContext));

    	// The argument is ignored and both fields' texts are read directly. Only when both fail is
    	// the first field's message kept.
    	if(!_field1V.isValid(_field1.getText().toString()) && !_field2V.isValid(_field2.getText().toString())){
    		_errorMessage = _field1V.getMessages();
    		return false;
    	}

    	return true;
    }

    @Override
    public String getMessages ()
    {
        return _errorMessage;
    }

	@Override
	public void addValidator(AbstractValidator validator) {
		//not used
		
	}

	@Override
	public TextView getSource() {
		return source;
	}

}
