/*
 * Base for sell form screens: it owns the form DTO, the validation form and a static draft flag
 * shared by every instance. onCreate builds a fresh validator and DTO, registers for the
 * finish-sell broadcast, sets the title and reads the extras. The top bar Next button runs
 * validation. On success the DTO is persisted and sent to the next activity under the "sellDTO"
 * extra. On failure the input errors are shown. Subclasses provide the DTO type, persistData, the
 * next activity class and the title.
 */
package com.melvazo.sell.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.activities.base.SingleSellFormBaseActivity;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.inspection.ProductDTO;
import com.melvazo.interfaces.IAddValidateListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.modules.SelectionModule;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sell.activities.CarSellActivityVariantA;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.validation.PWFormValidater;
import com.evtenex.android.common.libs.validator.Validate;

public abstract class SellParentActivity extends ActivityBaseWithTopBar implements EventObserver, IAddValidateListener {

    protected ProductDTO productDTO;

    protected boolean fromCarMela;

    protected int carMelaLeadId;

    public SellFormBaseDTO sellFormDTO;
    /**
     * Static, so the flag is shared by all sell screens and keeps its value until some screen
     * changes it.
     */
    public static boolean needToSaveDraft;

    public PWFormValidater mForm;


    public PWFormValidater getmForm() {
        return mForm;
    }

    public SellParentActivity setmForm(PWFormValidater mForm) {
        this.mForm = mForm;
        return this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNonUI();
        setFinishPostAdActivitesListeners();
        // CarSellActivityVariantA screens are skipped here and do not get their title set by this
        // call.
        if (!(this instanceof CarSellActivityVariantA)) {
            setChildActivityTitle(getScreenTitle());
        }
        extractExtras();

    }

    void extractExtras() {
        fromCarMela = getIntent().getBooleanExtra("IS_FROM_CAR_MELA", false);
        // The product DTO and lead id are read only when the flag is true; otherwise they keep
        // null and 0.
        if (fromCarMela) {
            productDTO = (ProductDTO) getIntent().getExtras().getSerializable("product_DTO");
            carMelaLeadId = getIntent().getExtras().getInt("lead_id");
        }
    }

    public SellFormBaseDTO getSellScreenDtoFromIntent() {
        return (SellFormBaseDTO) getIntent().getSerializableExtra("sellDTO");
    }

    public void initNonUI() {
        initValidationForm();
        // Every screen starts with an empty DTO from the subclass; restore or intent data must
        // replace it later.
        setSellFormDTO(getChildDTOReference());
        SelectorModuleBase.someDateSelected(false);
    }

    public void initValidationForm() {
        mForm = new PWFormValidater();
    }

    public abstract SellFormBaseDTO getChildDTOReference();

    public void setFinishPostAdActivitesListeners(){
        // This registration is paired with the unregister in onDestroy so the finished activity no
        // longer receives events.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.FINISH_SELL_ACTIVITES);
    }

    @Override
    public void initTopBarContent(boolean isWithLogin) {
        try {
            super.initTopBarContent(isWithLogin);
            getMenuBtn().setVisibility(View.VISIBLE);
            getMenuBtn().setText(getString(R.string.txt_btn_next));
            getMenuBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Screens that are SingleSellFormBaseActivity must also pass the pictures
                    // check before any field validation runs.
                    if (SellParentActivity.this instanceof SingleSellFormBaseActivity) {
                        if (((SingleSellFormBaseActivity) SellParentActivity.this).picturesValidated()) {
                            navigateToNextStep();
                        } else {
                            CustomDialogBox.showDialogWithoutTitle(SellParentActivity.this,
                                    getResources().getString(R.string.error_missing_pictures));
                        }

                    } else {
                        navigateToNextStep();
                    }

                }
            });
        } catch (Exception ex) {
            // Any exception during setup is only printed, so the button may be left partly
            // configured.
            DebugHelper.printException(ex);
        }
    }


    @Override
    public void onDestroy() {
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.FINISH_SELL_ACTIVITES);
        super.onDestroy();
    }

    @Override
    public void onReceivebroadCastEvent(ListenerCategory listenerCat, ChangeEvents event, Bundle bundle) {
        // Any event in the finish-sell category closes this screen, whatever the event or bundle.
        if(listenerCat == ListenerCategory.FINISH_SELL_ACTIVITES){
            finish();
        }
    }


    public void navigateToNextStep() {
        validateAndProceedToNextStep();

    }

    public final void validateAndProceedToNextStep() {
        if (allFieldsAreValid())
            onValidationSuccessOperations();
        else
            onValidationFailOperations();
    }

    public void postSellAd() {
        onValidationSuccessOperations();
    }

    public void onValidationSuccessOperations() {
        // The DTO is filled from the fields before it is put into the intent, so the next screen
        // gets current values.
        persistData();
        Intent sellCarActForm2 = new Intent(getContext(), getNextActivityClass());
        sellCarActForm2.putExtra("sellDTO", getSellFormDTO());
        // CLEAR_TOP means that if the next activity is already in the task, the activities above
        // it are removed.
        sellCarActForm2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(sellCarActForm2);

    }

    public void onValidationSuccessOperationsAfterPriceCalculator() {
        // Unlike onValidationSuccessOperations this skips persistData, so the DTO is sent exactly
        // as it already is.
        Intent sellCarActForm2 = new Intent(getContext(), getNextActivityClass());
        sellCarActForm2.putExtra("sellDTO", getSellFormDTO());
        sellCarActForm2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(sellCarActForm2);
    }

    public boolean allFieldsAreValid() {
        // Runs every registered validate and marks each invalid field, not just the first one.
        return mForm.validateAndSetAllInvalids();
    }

    public abstract void persistData();

    public abstract Class getNextActivityClass();

    public void onValidationFailOperations() {
        mForm.showInputTextErrors();
    }

    public SellFormBaseDTO getSellFormDTO() {
        return sellFormDTO;
    }

    public void disableField(SelectionModule module) {
        module.setEnabled(false);
    }

    public static boolean needToSaveDraft() {
        return needToSaveDraft;
    }

    public static void needToSaveDraft(boolean needToSaveDraft) {
        SellParentActivity.needToSaveDraft = needToSaveDraft;
    }

    public abstract String getScreenTitle();

    public void setSellFormDTO(SellFormBaseDTO sellFormDTO) {
        this.sellFormDTO = sellFormDTO;
    }

    @Override
    public void addValidate(Validate validate) {
        // Adding the same validate instance again has no effect, so the form keeps its order and
        // does not show an error twice.
        if(!mForm.getValidatesList().contains(validate)){
            mForm.addValidates(validate);
        }
    }

    public void addValidate(Validate validate, int validateIndex) {
        // This indexed variant does no duplicate check, so callers must not insert a validate that
        // is already in the list.
        mForm.addValidates(validate, validateIndex);
    }
}
