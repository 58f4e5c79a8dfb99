/*
 * Shows a list of car finance offers fetched from the server and sends taps on them to a detail
 * screen that subclasses supply. onCreate inflates the layout, reads intent extras, builds the
 * calculator interactor, binds the views and the item listener, then shows a progress dialog and
 * starts the request. The response comes back into execute, which builds a
 * CarFinanceListingAdapter from the listing and hands it to setAdapter, or offers a retry on
 * failure. The shared CarFinanceBaseDTO from the intent gets the chosen loan id before subclasses
 * navigate, and prevRequestFailed is reported through firstPageReqFailed.
 */
package com.melvazo.activities.carfinance;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melvazo.R;
import com.melvazo.activities.base.NetworkRetryActivity;
import com.melvazo.adapters.carfinance.CarFinanceListingAdapter;
import com.melvazo.bl.carfinance.CarFinanceCalculatorInteractor;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.carfinance.CarFinanceBaseDTO;
import com.melvazo.dto.carfinance.CarFinanceCalculatorEntity;
import com.melvazo.dto.carfinance.listing.CarFinanceListingDTO;
import com.melvazo.dto.carfinance.listing.CarFinanceListingItemDTO;
import com.melvazo.interfaces.ICarFinanceApplyNowOperation;
import com.melvazo.modules.EmptyResultLayoutModule;

public abstract class CarFinanceListingBaseActivity extends NetworkRetryActivity implements IOBoundry,
        ICarFinanceApplyNowOperation, AdapterView.OnItemClickListener {

    // UI elements
    public CarFinanceListingAdapter carFinanceListingAdapter;
    public View layoutView;
    public ListView lvBanksListing;
    public LinearLayout llAdContainer;
    // Data objects
    public CarFinanceListingDTO carFinanceListingDTO;
    public CarFinanceBaseDTO carFinanceBaseDTO;
    public IOBoundry carFinanceCalculator;
    /**
     * Starts true and is set true again before each request; only a successful response in execute
     * clears it, so a failed or missing response leaves it true.
     */
    public boolean prevRequestFailed = true;
    // Generic no result found module
    public EmptyResultLayoutModule mNoResultFoundModule;
    public CarFinanceCalculatorEntity carFinanceCalculatorEntity;
    public String carFinanceLabelForAnalyics;
    public String carFinanceLeadName;
    public int carFinanceLeadId;
    public String carFinanceLeadNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and kept in layoutView so the retry component and
        // the empty-result module are bound to the same tree.
        setLayoutView(getLayoutInflater().inflate(R.layout.layout_search_result_finance_listview, null));
        setContentView(getLayoutView());
        // The order matters: findViewById in initUI needs the content view set above, setListeners
        // needs the list view found in initUI, and getDataFromServer needs the calculator created
        // in initNonUI.
        extractExtras();
        initNonUI();
        initUI();
        setListeners();
        showProgressDialog();
        getDataFromServer();
    }

    public void extractExtras(){
        setCarFinanceLabelForAnalyics(getIntent().getStringExtra("CAR_FINANCE_LABEL"));
        carFinanceLeadId = getIntent().getIntExtra("CAR_FINANCE_LEAD_ID", 0);
        carFinanceLeadNumber = getIntent().getStringExtra("LEAD_NUMBER");
        carFinanceLeadName = getIntent().getStringExtra("LEAD_NAME");
    }

    public final void setListeners() {
        getLvBanksListing().setOnItemClickListener(this);
    }

    public final void initNonUI() {
        // The interactor is built with this activity, whose execute expects a ResponseDTO as its
        // first argument.
        setCarFinanceCalculator(new CarFinanceCalculatorInteractor(this));
        // Both objects come from intent extras; the entity is what getDataFromServer sends, and
        // the base DTO is later given the selected loan id in onItemClick.
        setCarFinanceCalculatorEntity((CarFinanceCalculatorEntity) getIntent().getSerializableExtra("object"));
        setCarFinanceBaseDTO((CarFinanceBaseDTO) getIntent().getSerializableExtra("CAR_FINANCE_OBJ"));
    }

    public final void initUI() {
        setLvBanksListing((ListView) findViewById(R.id.carSearchListViewCustom));
        setLlAdContainer((LinearLayout) findViewById(R.id.ll_ad_container));
        initNetWorkRetryComp(getLayoutView());
        setmNoResultFoundModule(new EmptyResultLayoutModule(getContext(), getLayoutView(), (View) getLvBanksListing().getParent()));
    }

    @Override
    public void resumeState() {
    }

    @Override
    public void execute(Object... params) {
        hideprogressDialog();
        // params[0] must be a ResponseDTO or null; a null response only hides the dialog and does
        // nothing else.
        ResponseDTO responseDTO = (ResponseDTO) params[0];
        if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull()) {
            // This branch is reached only when isSuccessfull is true, so the flag is always
            // cleared here.
            setPrevRequestFailed(!responseDTO.isSuccessfull());
            setCarFinanceListingDTO((CarFinanceListingDTO) responseDTO.getResponseObject());
            // A null listing leaves the adapter null, which makes setAdapter clear the list
            // instead of showing the empty-result message.
            if (getCarFinanceListingDTO().getCarFinanceListing() != null)
                setCarFinanceListingAdapter(new CarFinanceListingAdapter(getContext(), getCarFinanceListingDTO().getCarFinanceListing(),
                        R.layout.layout_car_finance_listing_item));
            else
                setCarFinanceListingAdapter(null);
            setAdapter();
        } else if (responseDTO != null) {
            // A failed response, or one with no response object, goes to the retry path with its
            // message while prevRequestFailed stays true.
            showRetryIfNecassory(responseDTO.getMessage());
        }
    }

    public final void setAdapter() {
        // Three cases: an adapter whose data is an empty list shows the no-results message and
        // leaves the list's adapter unchanged; any other adapter, including one with null data, is
        // attached; a null adapter clears the list. For example, a listing of 0 items takes the
        // first branch and one of 3 items the second.
        if (getCarFinanceListingAdapter() != null && getCarFinanceListingAdapter().getmData() != null && getCarFinanceListingAdapter().getmData().isEmpty())
            getmNoResultFoundModule().showMessageIfNoResultWithTitle(true,
                    R.string.no_results_text, R.string.no_results_lbl, R.drawable.no_results);
        else if (getCarFinanceListingAdapter() != null)
            getLvBanksListing().setAdapter(getCarFinanceListingAdapter());
        else
            getLvBanksListing().setAdapter(null);
    }

    @Override
    public boolean firstPageReqFailed() {
        return isPrevRequestFailed();
    }


    @Override
    public String getScreenNameForAnalytics() {
        return "CarFinance/Listings";
    }

    @Override
    public void getDataFromServer() { // First Req if n/w is OFF or Otherwise
        // Set before sending so the retry logic sees a failure until execute reports success.
        setPrevRequestFailed(true);
        getCarFinanceCalculator().execute(getCarFinanceCalculatorEntity(), getContext());
    }

    public CarFinanceBaseDTO getCarFinanceBaseDTO() {
        return carFinanceBaseDTO;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes straight into the listing from the last successful response, so adapter
        // rows and listing entries must stay in the same order; the loan id is copied into the
        // shared base DTO before the subclass navigates with it.
        getCarFinanceBaseDTO().setCarLoanId(getCarFinanceListingDTO().getCarFinanceListing().get(position).getCarLoadnId());
        navigateToDetailScreen(position, getIntent().getStringExtra("USED_CAR_ID"));
    }

    /**
     * Subclasses open the detail screen for the tapped row; position matches the entry in
     * getCarFinanceListingDTO().getCarFinanceListing().
     */
    public abstract void navigateToDetailScreen(int postion, String usedCarId);

    @Override
    public View getLayoutView() {
        return layoutView;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public CarFinanceListingBaseActivity setLayoutView(View layoutView) {
        this.layoutView = layoutView;
        return this;
    }

    public ListView getLvBanksListing() {
        return lvBanksListing;
    }

    public CarFinanceListingBaseActivity setLvBanksListing(ListView lvBanksListing) {
        this.lvBanksListing = lvBanksListing;
        return this;
    }

    public LinearLayout getLlAdContainer() {
        return llAdContainer;
    }

    public CarFinanceListingBaseActivity setLlAdContainer(LinearLayout llAdContainer) {
        this.llAdContainer = llAdContainer;
        return this;
    }

    public CarFinanceListingDTO getCarFinanceListingDTO() {
        return carFinanceListingDTO;
    }

    public CarFinanceListingBaseActivity setCarFinanceListingDTO(CarFinanceListingDTO carFinanceListingDTO) {
        this.carFinanceListingDTO = carFinanceListingDTO;
        return this;
    }

    public CarFinanceListingAdapter getCarFinanceListingAdapter() {
        return carFinanceListingAdapter;
    }

    public CarFinanceListingBaseActivity setCarFinanceListingAdapter(CarFinanceListingAdapter carFinanceListingAdapter) {
        this.carFinanceListingAdapter = carFinanceListingAdapter;
        return this;
    }

    public IOBoundry getCarFinanceCalculator() {
        return carFinanceCalculator;
    }

    public CarFinanceListingBaseActivity setCarFinanceCalculator(IOBoundry carFinanceCalculator) {
        this.carFinanceCalculator = carFinanceCalculator;
        return this;
    }

    public boolean isPrevRequestFailed() {
        return prevRequestFailed;
    }

    public CarFinanceListingBaseActivity setPrevRequestFailed(boolean prevRequestFailed) {
        this.prevRequestFailed = prevRequestFailed;
        return this;
    }

    public EmptyResultLayoutModule getmNoResultFoundModule() {
        return mNoResultFoundModule;
    }

    public CarFinanceListingBaseActivity setmNoResultFoundModule(EmptyResultLayoutModule mNoResultFoundModule) {
        this.mNoResultFoundModule = mNoResultFoundModule;
        return this;
    }

    public CarFinanceCalculatorEntity getCarFinanceCalculatorEntity() {
        return carFinanceCalculatorEntity;
    }

    public CarFinanceListingBaseActivity setCarFinanceCalculatorEntity(CarFinanceCalculatorEntity carFinanceCalculatorEntity) {
        this.carFinanceCalculatorEntity = carFinanceCalculatorEntity;
        return this;
    }

    public CarFinanceListingBaseActivity setCarFinanceBaseDTO(CarFinanceBaseDTO carFinanceBaseDTO) {
        this.carFinanceBaseDTO = carFinanceBaseDTO;
        return this;
    }

    public String getCarFinanceLabelForAnalyics() {
        return carFinanceLabelForAnalyics;
    }

    public CarFinanceListingBaseActivity setCarFinanceLabelForAnalyics(String carFinanceLabelForAnalyics) {
        this.carFinanceLabelForAnalyics = carFinanceLabelForAnalyics;
        return this;
    }
}
