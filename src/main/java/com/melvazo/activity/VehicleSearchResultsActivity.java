/*
 * Shows vehicle search results as a list that loads one more page each time the user scrolls to
 * the bottom. onCreate sets the action bar title from Session values and wires the buttons, and
 * initGuiComponents builds the footer spinner, the adapter and the SpiceManager, then requests
 * page 1. The scroll listener moves to the next page and records previousTotal. The request
 * listener adds each successful page to the adapter; on failure it puts back the saved
 * tempPreviousTotal, so scrolling to the same bottom again retries. Each row shows a picture
 * through ImageLoader, an ad banner on every tenth row and a featured marker, and a tap opens the
 * detail screen.
 */
package com.melvazo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.doubleclick.DfpAdView;
import com.google.inject.Inject;
import com.newrelic.agent.android.NewRelic;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.melvazo.R;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.analytics.GoogleAnalytics;
import com.melvazo.application.Session;
import com.melvazo.async.IVehicleSearchResults;
import com.melvazo.async.RoboSpiceService;
import com.melvazo.dto.UsedCar;
import com.melvazo.dto.UsedCars;
import com.melvazo.network.ClearSessionAsyncTask;
import com.melvazo.ui.CustomListView;
import com.melvazo.utils.AppTrackers;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.Networks;
import com.melvazo.vehicle.Vehicle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VehicleSearchResultsActivity extends RoboSherlockActivity  {
    private static final String KEY_LAST_REQUEST_CACHE_KEY = "lastRequestCacheKey"; 
    private static final String AD_UNIT_STANDARD_BANNER = Config.getProperty("AD_UNIT_STANDARD_BANNER");
    /**
     * Rows whose position is a non-zero multiple of this value show an ad banner, for example rows
     * 10 and 20 but not row 0.
     */
    private final int AD_BANNER_POSITION = 10;
    
    /**
     * onRequestSuccess compares each page's result count with this value: a page with fewer than
     * 19 results hides the loading footer.
     */
    private int visibleThreshold = 19;
    /**
     * Item count at the bottom of the list when the last scroll request was sent; a new request
     * fires only once the visible end goes past it.
     */
    private int previousTotal = 0;
    /**
     * Set by a failed request and cleared by a successful one; while it is set, the scroll
     * listener checks the network before sending another request.
     */
    private boolean networkErrorOnLastRequest = false;
    /**
     * previousTotal as it was before the latest scroll request, put back when that request fails
     * or has not succeeded by onPause or onStop.
     */
    private int tempPreviousTotal = 0;
    private boolean goForRequest = true;
    
    private boolean loading = true;
    /**
     * Stays -1 until the first successful response sets it.
     */
    private int resultCount = -1;
    /**
     * One-based page number, raised by one before each scroll-triggered request.
     */
    private int page = 1;
    
    private boolean skipForSearch;
    
    /**
     * Reset to false when a scroll request is sent and set true by its success callback; onPause
     * and onStop read it to decide whether to roll back previousTotal.
     */
    private boolean requestSuccessExecuted = false;
    
    private CustomListView searchResultsListView;
    private View footerView;
    private SearchResultsAdapter searchResultsAdapter ;

    private ImageButton backButton;
    private Button menuButton;
    
    private TextView noResultFoundHeader;
    private TextView noResultFoundMsg;
    
    private LayoutInflater layoutInflator;

    private String lastRequestCacheKey;
    private SpiceManager spiceManager ;
    @Inject private IVehicleSearchResults vehicleSearchResultsRequest;
    
    private DisplayImageOptions options;
    private ImageLoader imageLoader;
    
    private ArrayList<UsedCar> arrList;
    
    private ImageView ui_center_loading_dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        // Read before initTobBarComponents, because that method uses this flag to force the
        // default title.
        skipForSearch = getIntent().getBooleanExtra("skip",false);
        
        initTobBarComponents();
        
        // Sets every make and model search key to the same marker value that initTobBarComponents
        // treats as not set.
        if ( skipForSearch ) {
            Session.put("search_vehicle_make_model_id","blank_string_key");
            Session.put("search_vehicle_make_model_name","blank_string_key");
            Session.put("search_vehicle_make_model_slug","blank_string_key");
            Session.put("search_vehicle_make_id","blank_string_key");
            Session.put("search_vehicle_make_name","blank_string_key");
            Session.put("search_vehicle_make_slug","blank_string_key");
        }
        
        backButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        
        menuButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the refine filter screen with a flag saying it was reached from this list.
                Intent intent = Vehicle.getIntentOfRefineFilter(VehicleSearchResultsActivity.this);
                intent.putExtra("has-come-from-refine_criteria",true);
                startActivity(intent);
            }
        });
        
        // Must come before initGuiComponents, which looks up its views in this layout.
        setContentView(R.layout.layout_search_result_with_custom_listview);
        
        NewRelic.withApplicationToken( Config.getNewRelicKey() ).start( this.getApplication() );
        
        initGuiComponents();
        
        searchResultsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
            
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
                // Position just past the last visible row, which the footer counts toward. With 20
                // results and the footer the list holds 21 items, so first row 12 with 9 visible
                // gives 21 and the bottom has been reached.
                int lastInScreen = firstVisibleItem + visibleItemCount;
                
                // Counts of 0 and 1 are left out, so an empty list, or one showing only the
                // footer, never triggers a request.
                if( (loading) && (lastInScreen == totalItemCount) && ( lastInScreen != 0 ) && ( lastInScreen != 1 ) ) {
                    if (previousTotal != lastInScreen) {
                        // Only a larger count than the last trigger sends a request, so resting at
                        // the same bottom sends at most one request per list length.
                        if ( previousTotal < lastInScreen ) {
                            loading = false;
                            
                            goForRequest = true;
                            // After a failure, a retry is sent only if the network is reported as
                            // available.
                            if (networkErrorOnLastRequest) { //when network error occurs in last request
                                goForRequest = Networks.isNetworkAvailable();
                            }
                            
                            if (goForRequest) {
                                // Keeps the old value so the failure handler and the lifecycle
                                // callbacks can roll previousTotal back.
                                tempPreviousTotal = previousTotal;
                                previousTotal = lastInScreen;
                                
                                footerView.setVisibility(View.VISIBLE);
                                
                                requestSuccessExecuted = false;

                                // The pre-increment stores the new page number before it is sent,
                                // for example page 1 becomes 2.
                                performRequest(++page);
                            }
                            
                            loading = true;
                        }
                    }
                }
            }
        });
        
        
        searchResultsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position,long id) {
                // The footer row's position equals the adapter count, so taps on it are ignored.
                if ( position >= searchResultsAdapter.getCount() ) {
                    return;
                }
                onClickHandler(position);
            }
        });
        
        // Inflater used by the adapter's getView to build new rows.
        layoutInflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        
    }
    
    
    
    /**
     * Builds the title from the session: make name, then the model name after a space, for example
     * make A and model B give "A B". With no make but a model set it becomes "Search Results B",
     * and skipForSearch always gives "Search Results".
     */
    private void initTobBarComponents(){
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.abs_custom_actionbar_with_menu);
        
        String title = "Search Results"; 
        if ( !Session.get("search_vehicle_make_name").equals("blank_string_key") ) {
            title = Session.get("search_vehicle_make_name");
        }
        
        if ( !Session.get("search_vehicle_make_model_name").equals("blank_string_key") ) {
            title = title + " " +  Session.get("search_vehicle_make_model_name");
        }
        
        if ( skipForSearch ) {
            title = "Search Results";
        }
        
        TextView topBarText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.titleText); 
        topBarText.setText(title);
        
        backButton = (ImageButton) getSupportActionBar().getCustomView().findViewById(R.id.customUpButton);
        
        menuButton = (Button) getSupportActionBar().getCustomView().findViewById(R.id.customMenuBtn);
        menuButton.setText("Filter");
        
    }
    
    /**
     * Each call takes a fresh cache key from the request, sets the page, and runs the request with
     * a 60000 ms cache expiry, sending the result to a new listener.
     */
    private void performRequest ( int page ) {
        lastRequestCacheKey = vehicleSearchResultsRequest.createCacheKey();

        vehicleSearchResultsRequest.setPage(page);
        spiceManager.execute(vehicleSearchResultsRequest, lastRequestCacheKey, 60000, new VehicleSearchResultsRequestListener());
        
    }
    
    /**
     * Both callbacks update the paging state that the scroll listener reads.
     */
    private class VehicleSearchResultsRequestListener implements RequestListener<UsedCars> {
        
        @Override
        public void onRequestFailure(SpiceException e) {
            Networks.onInternetError();
            
            // Hides the spinner, and rolls previousTotal back so that reaching the same bottom
            // triggers the request again.
            footerView.setVisibility(View.GONE);
            
            previousTotal = tempPreviousTotal;
            
            networkErrorOnLastRequest = true;
        }

        @Override
        public void onRequestSuccess(UsedCars listsearchResults) {
            requestSuccessExecuted = true;
            
            networkErrorOnLastRequest = false;
            
            // A total count of zero shows the two no-result views and hides the footer.
            if(  listsearchResults.getTotalCount() == 0  ) {
                noResultFoundHeader.setVisibility(View.VISIBLE);
                noResultFoundMsg.setVisibility(View.VISIBLE);
                footerView.setVisibility(View.GONE);
            }
            
            List<UsedCar> searchResults = listsearchResults.getResult();
            
            resultCount = listsearchResults.getResultCount();
            // A page shorter than the threshold hides the footer spinner.
            if ( resultCount < visibleThreshold ) {
                footerView.setVisibility(View.GONE);
            }
            
            // Each page is copied into a new list and added to the adapter, so pages build up
            // rather than replace one another.
            arrList=new ArrayList<UsedCar>();
            
            for(UsedCar tweet : searchResults){
                arrList.add(tweet);
            }
           
            searchResultsAdapter.addAll(arrList);
            
        }
    }
    
    private void initGuiComponents (){
        noResultFoundHeader = (TextView) findViewById( R.id.no_result_found_header );
        noResultFoundMsg = (TextView) findViewById( R.id.no_result_found_msg );
        
        
        // Created here, started in onStart and stopped in onStop.
        spiceManager   = new SpiceManager(RoboSpiceService.class);
        
        searchResultsListView = (CustomListView) findViewById(R.id.carSearchListViewCustom);
        
        footerView =  ((LayoutInflater)
            getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
            inflate(R.layout.search_results_footer_view, null, false);

        // The footer is added before setAdapter, which older ListView versions require.
        searchResultsListView.addFooterView(footerView);

        searchResultsAdapter = new SearchResultsAdapter(this);  
        searchResultsListView.setAdapter(searchResultsAdapter);
        
        options = new DisplayImageOptions.Builder()
        .cacheInMemory( true )
        .showStubImage( R.drawable.stub_image )
        .cacheOnDisc( true )
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
        
        
        // Requests the first page; later pages come only from the scroll listener.
        performRequest(page);
        
        imageLoader = ImageLoader.getInstance();
        
        ui_center_loading_dots = (ImageView) footerView.findViewById( R.id.ui_center_loading_dots );
        
        // The footer image's background is expected to be an AnimationDrawable. It is started in a
        // posted Runnable so that it runs after the view is attached.
        final AnimationDrawable anim = (AnimationDrawable) ui_center_loading_dots.getBackground();
        ui_center_loading_dots.post(new Runnable() {
            @Override public void run() {   
                anim.start();
        }});
        
    }
    
    @Override
    protected void onStart() {
      super.onStart();
      // Pairs with shouldStop in onStop, so request callbacks are delivered only while the screen
      // is started.
      spiceManager.start(this);
      GoogleAnalytics.initializeTracker(this);
    }
    
    private void googleAnalyticsTracker(){
        GoogleAnalytics.trackView(this, AppTrackers.getBuyVehicleSearchResults());
    }
    
    @Override
    protected void onPause() {
        // If the latest request has not succeeded, previousTotal is rolled back so that scrolling
        // to the bottom can request the page again.
        if ( !requestSuccessExecuted ) { // if previous request was failed
            previousTotal = tempPreviousTotal;
            
        }
        super.onPause();
    }
    
    @Override
    protected void onResume() {
       
        super.onResume();
        googleAnalyticsTracker();
        
    }
    
    
    @Override
    protected void onStop() {
        if ( !requestSuccessExecuted ) { // if previous request was failed
            previousTotal = tempPreviousTotal;
        }
        
        // Hides the loading spinner when the screen stops.
        if ( footerView.getVisibility() == View.VISIBLE ) {
            footerView.setVisibility(View.GONE);
        }
        
        spiceManager.shouldStop();
        
        super.onStop();
        GoogleAnalytics.stopTrack(this); 
    }
    
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears session data in the background after the normal back handling.
        new ClearSessionAsyncTask().execute((Void)null);
    }
    
    /**
     * Holds every result loaded so far, in page order; addAll appends and refreshes the list.
     */
    public class SearchResultsAdapter extends BaseAdapter  {
        
        private ArrayList<UsedCar> usedCarsList = new ArrayList<UsedCar>();
        private Context context;
        
        public SearchResultsAdapter(Context ctx) {
            this.context = ctx;
        }

        @Override
        public int getCount() {
            return usedCarsList.size();
        }

        @Override
        public Object getItem(int position) {
            return usedCarsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0, so row ids cannot tell items apart.
            return 0;
        }
        
        public void addAll(Collection<? extends UsedCar> collection) {
            usedCarsList.addAll(collection);
            notifyDataSetChanged();
        }

        /**
         * Recycles row views through a holder stored as the view tag; each newly inflated row gets
         * its own ad view, which is reused from then on.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View searchResultsRow = convertView;
            final int pos = position;
            SearchResultsViewHolder viewHolder;
            if (searchResultsRow == null ) {
                searchResultsRow  = layoutInflator.inflate(R.layout.layout_search_result_row_with_slider, null);
                
                viewHolder = new SearchResultsViewHolder();

                viewHolder.carTitle = (TextView) searchResultsRow.findViewById(R.id.carMakeName);
                viewHolder.carCity = (TextView) searchResultsRow.findViewById(R.id.carRegistrationCityName);
                
                viewHolder.imgViewAdImage = (ImageView) searchResultsRow.findViewById(R.id.simple_image_viewer_search_result_row);
                viewHolder.progressBar    = (ProgressBar) searchResultsRow.findViewById(R.id.slider_spinner_search_result_row);
                
                viewHolder.carSellingPrice=(TextView) searchResultsRow.findViewById(R.id.carAskingPrice);
                viewHolder.imgViewFeatureImage = (ImageView) searchResultsRow.findViewById(R.id.accessoryThumbailImageFeatured);
                
                viewHolder.adBanner = (RelativeLayout) searchResultsRow.findViewById(R.id.adBanner);
                viewHolder.adView = new DfpAdView(VehicleSearchResultsActivity.this, new AdSize(300, 100 ), AD_UNIT_STANDARD_BANNER);
                viewHolder.adBanner.addView(viewHolder.adView);
                                
                searchResultsRow.setTag(viewHolder);
            } else {
                viewHolder = (SearchResultsViewHolder) searchResultsRow.getTag();
            }
            
            UsedCar usedCar = usedCarsList.get(position);
            
            if (usedCar != null) {
                
                // Loads only the first picture URL; the spinner shows while loading, and the image
                // stays hidden if loading fails.
                if ( usedCar.getPictures().length > 0 ) {
                    final SearchResultsViewHolder holder = viewHolder;

                    imageLoader.displayImage(usedCar.getPictures()[0], viewHolder.imgViewAdImage, options, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            holder.progressBar.setVisibility(View.VISIBLE);
                         }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            // Turns the failure type into a message that is only written to the
                            // debug log.
                            String message = null;
                            switch (failReason.getType()) {
                                case IO_ERROR:
                                    message = "Input/Output error";
                                    break;
                                case DECODING_ERROR:
                                    message = "Image can't be decoded";
                                    break;
                                case NETWORK_DENIED:
                                    message = "Downloads are denied";
                                    break;
                                case OUT_OF_MEMORY:
                                    message = "Out Of Memory error";
                                    break;
                                case UNKNOWN:
                                    message = "Unknown error";
                                    break;
                                default:
                                	break;
                            }

                            DebugHelper.printData("DownloadFail", message);
                            holder.progressBar.setVisibility(View.GONE);
                            holder.imgViewAdImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                           holder.progressBar.setVisibility(View.GONE);
                           holder.imgViewAdImage.setVisibility(View.VISIBLE);
                        }
                    });
                    
                } else {
                    viewHolder.progressBar.setVisibility(View.GONE);
                    viewHolder.imgViewAdImage.setVisibility(View.GONE);
                    
                }
                
                viewHolder.carTitle.setText (usedCar.getTitle());
                viewHolder.carCity.setText (usedCar.getCityName().toString());
                viewHolder.carSellingPrice.setText(usedCar.getPrice().toString());
            }
            
            // A reused row may keep a banner from its earlier position, so each bind sets the
            // banner visible or gone and requests a new ad only when shown.
            if ( ( pos % AD_BANNER_POSITION == 0 ) && ( pos != 0 ) ) {  
                viewHolder.adBanner.setVisibility(View.VISIBLE);
                viewHolder.adView.loadAd(new AdRequest());
            } else {
                viewHolder.adBanner.setVisibility(View.GONE);
            }
            
            // The featured marker needs both the featured flag and a picture count, read as text
            // and parsed, above zero.
            if ( usedCar.isFeatured() && Integer.parseInt( usedCar.getPicturesCount().toString() ) > 0 ) {
               viewHolder.imgViewFeatureImage.setVisibility(View.VISIBLE); 
            } else {
                viewHolder.imgViewFeatureImage.setVisibility(View.GONE);
            }
            
            // A new listener is set on each bind so that pos matches the position the row shows
            // now.
            searchResultsRow.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DebugHelper.printData("pos : " + pos + " onclick");
                    onClickHandler(pos);
                }
            });
            
            return searchResultsRow;
        }
    }
    
    /**
     * Opens the detail screen for the item at this adapter position, passing its URL slug as the
     * "url-slug" extra; without a network it shows the internet error instead.
     */
    public void onClickHandler(int position) {
        
        if ( Networks.isNetworkAvailable() ) {
            UsedCar usedCar = (UsedCar) searchResultsAdapter.getItem(position);
          
            Intent intent = NavigationMediator.getDetailActivityIntent(VehicleSearchResultsActivity.this, usedCar.getUrlSlug().toString());
            intent.putExtra("url-slug", usedCar.getUrlSlug().toString());
            startActivity(intent);
        } else {
            Networks.onInternetError();
        }
    }

    /**
     * Row view references cached in each row's tag, so getView avoids repeated findViewById calls.
     */
    private static final class SearchResultsViewHolder  {
        private TextView carTitle;
        private TextView carCity;
        private ImageView imgViewAdImage;
        private ProgressBar progressBar;
        private TextView carSellingPrice;
        private ImageView imgViewFeatureImage;
        private RelativeLayout adBanner;
        
        private DfpAdView adView;
        
    }

}
