/*
 * Base screen for a paged list of search results. onCreate inflates the layout named by
 * getLayoutId() and keeps the inflated root. It then shows that root and wires the common views:
 * the network-retry component, a vertically laid out PWRecyclerView with this activity as its
 * scroll listener, and an optional floating button. After that it resets the result count. Last,
 * it registers this activity for the GET_MORE_BLOG_SEARCH_RESULTS event category. Each setter
 * returns this, so calls can be chained.
 */
package com.melvazo.activities.base;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvazo.R;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.ui.PWRecyclerView;
import com.melvazo.ui.QuickAction;

import www.linwg.org.lib.LCardView;

public abstract class SearchParentActivity extends PaginationActivity implements EventObserver, PWRecyclerView.PWItemClickListener, QuickAction.OnActionItemClickListener {

    public PWRecyclerView searchResultsListView;

    public LCardView cartButton;
    public TextView noOfItems;
    public long totalAdResultsFound;
    public View floatingActionButton;
    public RelativeLayout fabLayout;
    public View layoutView;
    public String urlSlug;
    public EmptyResultLayoutModule mNoResultFoundModule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is stored before initializeCommonUI runs, because initNetWorkRetryComp reads it
        // back through getLayoutView().
        setLayoutView(getLayoutInflater().inflate(getLayoutId(), null));
        setContentView(getLayoutView());
        // findViewById only finds these views after setContentView, so this step must follow the
        // two above.
        initializeCommonUI();
        initializeState();
        setListeners();
    }

    /**
     * Looks up the list, FAB and FAB container by fixed ids in the current layout. A subclass
     * layout without the FAB ids leaves those fields null, which is why the later FAB methods
     * check for null.
     */
    public void initializeCommonUI() {
        initNetWorkRetryComp(getLayoutView());
        setSearchResultsListView((PWRecyclerView) findViewById(R.id.carSearchListViewCustom));
        getSearchResultsListView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getSearchResultsListView().setOnScrollListener(this);
        setFloatingActionButton(findViewById(R.id.fab_plus_icon_home_screen));
        setFabLayout((RelativeLayout) findViewById(R.id.fab_layout_home_screen));
    }

    /**
     * The FAB click goes to this activity's own click handling. The event registration happens on
     * every call, so calling this more than once repeats it.
     */
    public void setListeners() {
        if (getFloatingActionButton() != null) {
            getFloatingActionButton().setOnClickListener(this);
        }
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.GET_MORE_BLOG_SEARCH_RESULTS);
    }

    /**
     * Gives each new screen a result count of zero before any page is loaded.
     */
    public void initializeState() {
        setTotalAdResultsFound(0);
    }

    /**
     * Shows the button only when both it and its container were found, so layouts without a FAB do
     * nothing here.
     */
    public void showFloatingButton() {
        if (getFloatingActionButton() != null && getFabLayout() != null) {
            getFloatingActionButton().setVisibility(View.VISIBLE);
            getFabLayout().setVisibility(View.VISIBLE);
        }
    }

    public PWRecyclerView getSearchResultsListView() {
        return searchResultsListView;
    }

    public SearchParentActivity setSearchResultsListView(PWRecyclerView searchResultsListView) {
        this.searchResultsListView = searchResultsListView;
        return this;
    }

    public LCardView getCartButton() {
        return cartButton;
    }

    public TextView getNoOfItems() {
        return noOfItems;
    }

    public void setNoOfItems(TextView noOfItems) {
        this.noOfItems = noOfItems;
    }

    public void setCartButton(LCardView cartButton) {
        this.cartButton = cartButton;
    }

    public long getTotalAdResultsFound() {
        return totalAdResultsFound;
    }

    public SearchParentActivity setTotalAdResultsFound(long totalAdResultsFound) {
        this.totalAdResultsFound = totalAdResultsFound;
        return this;
    }

    public View getFloatingActionButton() {
        return floatingActionButton;
    }

    public SearchParentActivity setFloatingActionButton(View floatingActionButton) {
        this.floatingActionButton = floatingActionButton;
        return this;
    }

    public RelativeLayout getFabLayout() {
        return fabLayout;
    }

    public SearchParentActivity setFabLayout(RelativeLayout fabLayout) {
        this.fabLayout = fabLayout;
        return this;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    public SearchParentActivity setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
        return this;
    }

    @Override
    public View getLayoutView() {
        return layoutView;
    }

    public SearchParentActivity setLayoutView(View layoutView) {
        this.layoutView = layoutView;
        return this;
    }

    public EmptyResultLayoutModule getmNoResultFoundModule() {
        return mNoResultFoundModule;
    }

    public SearchParentActivity setmNoResultFoundModule(EmptyResultLayoutModule mNoResultFoundModule) {
        this.mNoResultFoundModule = mNoResultFoundModule;
        return this;
    }

    /**
     * Subclasses can override this to use another layout, but it must still contain the
     * carSearchListViewCustom id, or the cast list is null and initializeCommonUI fails.
     */
    public int getLayoutId() {
        return R.layout.layout_search_result_with_custom_listview;
    }

}
