/*
 * Drives a search bar with two alternative inputs found in a host view. One is an
 * AutoCompleteTextView fed with a local suggestion list. The other is an EditText whose every edit
 * sends an Algolia suggestion query, with results shown in a ListView. showingAlgoliaSearch picks
 * which input is visible, which one getSearchField returns and how hideDropDown behaves. The host
 * context's class picks the query kind and the search type given to the result adapter. Calls must
 * run in order: init finds views before setListeners attaches them, and initListeners builds the
 * watchers before they are added.
 */
package com.melvazo.ui.freehandsearch;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Index;
import com.google.gson.Gson;
import com.melvazo.R;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.adapters.search.FreeHandSearchAdapterAlgolia;
import com.melvazo.adapters.search.SearchListingAlgoliaAdapter;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.AlgoliaConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AlgoliaSuggestionBase;
import com.melvazo.dto.AlgoliaSuggestionHolder;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.helper.AutoCompleteTextViewHelper;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.utils.AlgoliaHelper;
import com.melvazo.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class FreeHandSearchUIHelper {
    /**
     * Parses each Algolia JSON response into an AlgoliaSuggestionHolder.
     */
    public final Gson gson = new Gson();
    public Context context;
    public Index algoliaIndex;
    public AutoCompleteTextView autoCompleteSearchField;
    public ImageView ivCrossSearchBar;
    public ListView lvCarSuggestions;
    public AdapterView.OnItemClickListener onItemClickListener;
    public TextWatcher autoCompleteTextWatcher, algoliaTextFieldWatcher;
    public View view;
    public AlgoliaHelper algoliaHelper;
    /**
     * Reset to false on every edit of the Algolia field.
     */
    public boolean ignoreAlgoliaResults;
    /**
     * Shared by the Algolia text watcher and the completion handler; cleared on each edit and on
     * each response, then refilled with at most 10 deduplicated hits.
     */
    public ArrayList<AlgoliaSuggestionBase> adInformationList = new ArrayList<>();
    public EditText etSearchField;
    /**
     * True while the Algolia EditText is the active input; change it only through
     * setShowingAlgoliaSearch so field visibility stays in step.
     */
    public boolean showingAlgoliaSearch;

    /**
     * init must come first because setListeners dereferences the views and helper that init
     * creates.
     */
    public FreeHandSearchUIHelper(Context context, View view, AdapterView.OnItemClickListener onItemClickListener) {
        init(context, view, onItemClickListener);
        setListeners();
    }

    /**
     * Leaves every view and watcher null; a caller must run init and then setListeners before
     * using any other method.
     */
    public FreeHandSearchUIHelper() {
        //empty constructor
    }

    /**
     * view must contain the search bar ids looked up in initUI; the suggestions list may be
     * absent.
     */
    public void init(Context context, View view, AdapterView.OnItemClickListener onItemClickListener) {
        this.context = context;
        this.view = view;
        this.onItemClickListener = onItemClickListener;
        initUI();
        algoliaHelper = new AlgoliaHelper();
    }

    /**
     * initListeners runs first because both watcher fields are null until it does.
     */
    public void setListeners() {
        initListeners();
        // Clearing both fields fires their watchers with empty text, which hide the cross and the
        // suggestions list.
        ivCrossSearchBar.setOnClickListener(view -> clearSearchField());
        autoCompleteSearchField.setOnItemClickListener(onItemClickListener);
        autoCompleteSearchField.addTextChangedListener(autoCompleteTextWatcher);
        addAlgoliaFieldTextWatcher();

        if (lvCarSuggestions != null)
            lvCarSuggestions.setOnItemClickListener(onItemClickListener);


    }

    public void addAlgoliaFieldTextWatcher() {
        etSearchField.addTextChangedListener(algoliaTextFieldWatcher);
    }

    public void clearSearchField() {
        etSearchField.setText("");
        autoCompleteSearchField.setText("");
    }

    /**
     * Does nothing in Algolia mode. Otherwise it builds an AutoCompleteTextViewHelper with the
     * field and row layout and keeps no reference to it.
     */
    public void setSuggestionsAdapter(List<ISelectionListRecord> listItems) {
        if (!showingAlgoliaSearch) {
            new AutoCompleteTextViewHelper(context, listItems, autoCompleteSearchField, R.layout.layout_custom_auto_text_layout);


            ///   Threshold is set to 1 to allow suggestion on single letter. Otherwise it was 2, 2 letters needed for search result.
            autoCompleteSearchField.setThreshold(1);
        }
    }

    public final void initListeners() {
        autoCompleteTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // here we show or hide the cross button based on whether user has written text or not
                if (charSequence.toString().equals("")) {
                    ivCrossSearchBar.setVisibility(View.GONE);
                } else {
                    // Only logs a timestamp as typing starts; no query is made from this field.
                    DebugHelper.printData("start fetch algolia : " + Util.getTime());
                    ivCrossSearchBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        algoliaTextFieldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // here we show or hide the cross button based on whether user has written text or not
                setIgnoreAlgoliaResults(false);
                // Emptied before the new request, so it stays empty until that request's response
                // is handled.
                adInformationList.clear();
                if (charSequence.toString().equals("")) {
                    ivCrossSearchBar.setVisibility(View.GONE);
                    if (lvCarSuggestions != null)
                        lvCarSuggestions.setVisibility(View.GONE);
                } else {
                    ivCrossSearchBar.setVisibility(View.VISIBLE);

                    if (algoliaHelper != null) {
                        // Picks the query by host type: AccessorySearchActivity gets store
                        // category suggestions, BikeSearchActivity gets bike suggestions, anything
                        // else gets car suggestions. Each keystroke sends its own request with a
                        // new handler.
                        if (context instanceof AccessorySearchActivity) {
                            algoliaHelper.getAutoStoreCategorySuggestions(charSequence.toString(), getAlgoliaCompletionHelper());
                        } else if (context instanceof BikeSearchActivity) {
                            algoliaHelper.getBikeSearchSuggestions(charSequence.toString(), getAlgoliaCompletionHelper());
                        } else {
                            algoliaHelper.getCarSearchSuggestions(charSequence.toString(), getAlgoliaCompletionHelper());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * Builds a fresh handler on each call. It ignores the error argument and acts only on a
     * non-null JSON object. It parses the hits, removes duplicates, keeps the first 10, wraps them
     * in an adapter for the host's search type and shows the list only if any hits remain.
     */
    public final CompletionHandler getAlgoliaCompletionHelper() {
        return (jsonObject, e) -> {
            if (jsonObject != null) {
                try {
                    AlgoliaSuggestionHolder algoliaSuggestionHolder = gson.fromJson(jsonObject.toString(), AlgoliaSuggestionHolder.class);
                    adInformationList.clear();
                    if (algoliaSuggestionHolder != null) {
                        if (algoliaSuggestionHolder.getNumberOfHits() > 0) {
                            List<AlgoliaSuggestionBase> hitsList = algoliaSuggestionHolder.getHits();
                            hitsList = algoliaHelper.removeDuplicates(hitsList);// removing duplicate entries!

                            if (hitsList != null) {
                                try {
                                    // Example: 14 hits left after deduplication keep indexes 0 to
                                    // 9; 7 hits are all kept.
                                    if (hitsList.size() > 10)
                                        adInformationList.addAll(hitsList.subList(0, 10));
                                    else
                                        adInformationList.addAll(hitsList);
                                } catch (Exception ignored) {
                                    // If taking the sublist throws, every hit is added with no
                                    // cap.
                                    adInformationList.addAll(hitsList);
                                }
                            }

                        }
                    }

                    // UsedCar is the default; the two host checks below mirror the query choice in
                    // the text watcher.
                    SearchTypes searchType = SearchTypes.UsedCar;
                    if (context instanceof AccessorySearchActivity)
                        searchType = SearchTypes.Autostore;
                    else if (context instanceof BikeSearchActivity)
                        searchType = SearchTypes.Bike;
                    // The adapter is given the shared adInformationList object itself, not a
                    // separate list.
                    SearchListingAlgoliaAdapter accessoryAdapter = new SearchListingAlgoliaAdapter(context, adInformationList, searchType);
                    if (lvCarSuggestions != null) {
                        lvCarSuggestions.setAdapter(accessoryAdapter);
                        // A response with no hits, or a zero hit count, leaves the list empty and
                        // hidden.
                        lvCarSuggestions.setVisibility(adInformationList.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                    DebugHelper.printData("final data : " + adInformationList.toString());
                } catch (Exception exp) {
                    // Parse or adapter errors are logged and dropped; the list stays as cleared
                    // above.
                    DebugHelper.printException(exp);
                }
            }
        };
    }

    public final void initUI() {
        Client algoliaClient = new Client(AlgoliaConstants.APP_ID, AlgoliaConstants.API_KEY);
        algoliaIndex = algoliaClient.getIndex(AlgoliaConstants.USED_CAR_SUGGESTION_INDEX_STAGING);
        algoliaIndex = algoliaClient.getIndex(AlgoliaConstants.USED_CAR_SUGGESTION_INDEX_PRODUCTION);

        // Each lookup needs its id in the host view. The cross starts hidden until text is
        // entered, and lvCarSuggestions is null when the layout lacks it.
        autoCompleteSearchField = view.findViewById(R.id.autocomplete_textview_search_field_home_screen);
        etSearchField = view.findViewById(R.id.et_search_field_home_screen);
        ivCrossSearchBar = view.findViewById(R.id.iv_cross_search_bar);
        ivCrossSearchBar.setVisibility(View.GONE);
        lvCarSuggestions = view.findViewById(R.id.rv_suggestions);
    }

    /**
     * Algolia mode hides the ListView; autocomplete mode dismisses the field's own drop-down.
     */
    public void hideDropDown() {
        if (showingAlgoliaSearch) {
            if (lvCarSuggestions != null)
                lvCarSuggestions.setVisibility(View.GONE);
        } else {
            autoCompleteSearchField.dismissDropDown();
        }
    }

    public void openKeyBoard(Window window) {
        // Focus goes to whichever field is active, then the show request is posted 300 ms later on
        // that field's handler.
        getSearchField().requestFocus();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getSearchField().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null context skips the request.
                if (context != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(getSearchField(), InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 300);
    }

    public void hideKeyBoardForSearchFieldFocus(Window window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // A zero delay still defers hiding until messages already queued on the field's handler
        // have run.
        getSearchField().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getSearchField().getWindowToken(), 0);
                }
            }
        }, 0);
    }

    public TextView getSearchField() {
        if (showingAlgoliaSearch)
            return etSearchField;
        return autoCompleteSearchField;
    }

    public void updateImeOption(int actionId) {
        // Both inputs get the same IME action, so switching modes keeps it.
        etSearchField.setImeOptions(actionId);
        autoCompleteSearchField.setImeOptions(actionId);
    }

    public void setShowingAlgoliaSearch(boolean showingAlgoliaSearch) {
        this.showingAlgoliaSearch = showingAlgoliaSearch;
        // Exactly one of the two inputs is visible after this call.
        etSearchField.setVisibility(showingAlgoliaSearch ? View.VISIBLE : View.GONE);
        autoCompleteSearchField.setVisibility(showingAlgoliaSearch ? View.GONE : View.VISIBLE);
    }

    public boolean isShowingAlgoliaSearch() {
        return showingAlgoliaSearch;
    }

    public void removeSearchFieldTextWatcher() {
        // addAlgoliaFieldTextWatcher re-attaches the same watcher instance.
        etSearchField.removeTextChangedListener(algoliaTextFieldWatcher);
    }

    public void prefillText(String text) {
        // If the active field's watcher is attached, setText fires it; in Algolia mode a non-empty
        // text starts a suggestion query.
        getSearchField().setText(text);
        ivCrossSearchBar.setVisibility(ValueVerificationHelper.isValueMissing(text) ? View.GONE : View.VISIBLE);
        getSearchField().clearFocus();
    }

    /**
     * Returns the first adapter item whose title, with HTML tags removed, equals the query
     * ignoring case. It returns null for a missing query, a missing list, or a list adapter that
     * is not a FreeHandSearchAdapterAlgolia.
     */
    public AdInformation suggestionMatchingSearchQuery(String searchQuery) {
        if (!ValueVerificationHelper.isValueMissing(searchQuery)) {
            if (lvCarSuggestions == null || !(lvCarSuggestions.getAdapter() instanceof FreeHandSearchAdapterAlgolia)) {
                return null;
            } else {
                FreeHandSearchAdapterAlgolia algoliaAdapter = (FreeHandSearchAdapterAlgolia) lvCarSuggestions.getAdapter();
                if (algoliaAdapter != null) {
                    for (AdInformation adInformation : algoliaAdapter.getItemsList()) {
                        // Every item must be a CarAdInformation; any other subtype throws
                        // ClassCastException, which is not caught here.
                        CarAdInformation carAdInformation = (CarAdInformation) adInformation;
                        if (searchQuery.toLowerCase().equalsIgnoreCase(carAdInformation.getFreeHandSearchTitleWithoutHtmlTags().toLowerCase()))
                            return adInformation;
                    }
                }
            }
        }
        return null;
    }

    public void setIgnoreAlgoliaResults(boolean ignoreAlgoliaResults) {
        // Logs a timestamp before storing the flag.
        DebugHelper.printData("setIgnoreAlgoliaResults  : " + Util.getTime());
        this.ignoreAlgoliaResults = ignoreAlgoliaResults;
    }
}
