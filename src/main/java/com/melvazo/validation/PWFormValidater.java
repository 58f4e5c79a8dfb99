/*
 * Runs every validate in the form's _validates list and remembers which ones failed, either just
 * the first or all of them, so callers can show errors afterwards. validateAndSetFirstInvalid
 * fills failedValidate, while validateAndSetAllInvalids fills failedValidateList.
 * getAllInvalidates and showInputTextErrors read failedValidateList, which stays null until
 * validateAndSetAllInvalids has run, so that method must be called before errors are read. Both
 * result fields are overwritten on each run.
 */
package com.melvazo.validation;

import com.melvazo.methods.ShowErrorWorker;
import com.evtenex.android.common.libs.validator.AbstractValidate;
import com.evtenex.android.common.libs.validator.Form;
import com.evtenex.android.common.libs.validator.Validate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is a customized implementation of Form class.
 */
public class PWFormValidater extends Form {

    public AbstractValidate failedValidate;
    public List failedValidateList;

    /**
     * Calls isValid on every entry without stopping at the first failure, so each field is
     * checked, but only the earliest failure is kept. An empty list returns true.
     */
    public boolean validateAndSetFirstInvalid() {
        Iterator iterator = _validates.iterator();
        int count = 0;
        boolean bValid = true;
        setFailedValidate(null);

        while (iterator.hasNext()) {
            AbstractValidate pValidate = (AbstractValidate) iterator.next();
            bValid = pValidate.isValid();

            if (!bValid) {
                count++;
                if (getFailedValidate() == null)
                    setFailedValidate(pValidate);
            }
        }
        // count > 0 is needed because bValid only holds the last entry's result, which may pass
        // even after an earlier failure.
        return count > 0 ? false : bValid;
    }

    public boolean validateAndSetAllInvalids() {
        Iterator iterator = _validates.iterator();
        int count = 0;
        boolean bValid = true;
        // A fresh list is made on each run. failedValidate is reset here and never set in this
        // method, so the null check below lets every failing validate into the list.
        setFailedValidateList(new ArrayList());
        setFailedValidate(null);

        while (iterator.hasNext()) {
            AbstractValidate pValidate = (AbstractValidate) iterator.next();
            bValid = pValidate.isValid();

            if (!bValid) {
                count++;
                if (getFailedValidate() == null)
                    getFailedValidateList().add(pValidate);
            }
        }
        return count > 0 ? false : bValid;
    }

    public int getSize() {
        return _validates.size();
    }

    public AbstractValidate getFirstInvalidate() {
       return getFailedValidate();
    }

    public List<AbstractValidate> getAllInvalidates()
    {
        return getFailedValidateList();
    }

    public void showAllErrors(List<AbstractValidate> failedValidate) {
        ShowErrorWorker.showErrors(failedValidate);
    }

    /*This function shows errors on InputLayout set for particular TextView*/
    public void showInputTextErrors(){
        ShowErrorWorker.showInputLayoutErrors(getAllInvalidates());
    }

    public void removeValidate(Validate validate) {
        _validates.remove(validate);
    }

    public void removeAllValidate(Validate validate) {
        _validates.remove(validate);
    }

    public ArrayList<AbstractValidate> getValidatesList() {
        return _validates;
    }

    /**
     * Replaces the list reference, so later validation runs use the new list. It returns that list
     * for chaining.
     */
    public ArrayList<AbstractValidate> setValidatesList(ArrayList<AbstractValidate> validates) {
        _validates = validates;
        return _validates;
    }

    public AbstractValidate getFailedValidate() {
        return failedValidate;
    }

    public PWFormValidater setFailedValidate(AbstractValidate failedValidate) {
        this.failedValidate = failedValidate;
        return this;
    }

    public List<AbstractValidate> getFailedValidateList() {
        return failedValidateList;
    }

    public PWFormValidater setFailedValidateList(List<AbstractValidate> failedValidateList) {
        this.failedValidateList = failedValidateList;
        return this;
    }
}
