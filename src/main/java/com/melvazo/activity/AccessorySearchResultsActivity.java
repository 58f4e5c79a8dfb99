/*
 * Shows a paged, endlessly scrolling list of used accessories returned by an injected search
 * request, run through a RoboSpice SpiceManager. onCreate builds the custom top bar, sets the
 * layout, creates the list, footer spinner and adapter, and asks for page 1; the scroll listener
 * asks for the next page when the last row comes into view. The request listener appends each page
 * to the adapter, or rolls the paging counters back on failure, and onPause/onStop roll them back
 * too while a request is still pending. Each row binds a thumbnail, text fields and a banner ad
 * that is shown on every tenth row.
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
import com.melvazo.async.IAccessorySearchResults;
import com.melvazo.async.RoboSpiceService;
import com.melvazo.dto.UsedAccessories;
import com.melvazo.dto.UsedAccessory;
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

public class AccessorySearchResultsActivity extends RoboSherlockActivity {
	/**
	 * Ad unit read from Config when the class loads; every inflated row builds its own DfpAdView
	 * with it.
	 */
	private static final String AD_UNIT_STANDARD_BANNER = Config.getProperty("AD_UNIT_STANDARD_BANNER");
	private static final String KEY_LAST_REQUEST_CACHE_KEY = "lastRequestCacheKey";
	/**
	 * Rows at a non-zero position divisible by this show the banner, e.g. positions 10, 20 and 30,
	 * but not 0.
	 */
	private final int AD_BANNER_POSITION = 10;

	private CustomListView searchResultsListView;

	private TextView noResultFoundHeader;
	private TextView noResultFoundMsg;

	private SearchResultsAdapter searchResultsAdapter;
	/**
	 * Set from the "skip" intent extra; when true, the category session keys are reset and the
	 * title is forced to the default.
	 */
	private boolean skipForSearch;
	private ArrayList<UsedAccessory> arrList;

	// variables related to custom top menu
	private ImageButton backButton;

	private Button menuButton;
	private ImageView ui_center_loading_dots;

	private SpiceManager spiceManager;
	private String lastRequestCacheKey;

	@Inject
	private IAccessorySearchResults vehicleSearchResultsRequest;
	/**
	 * Compared with the result count of each returned page; a page with fewer than 19 results
	 * hides the loading footer.
	 */
	private int visibleThreshold = 19;
	/**
	 * The totalItemCount at which the last page request was triggered, so repeated scroll events
	 * at the same list end don't request again.
	 */
	private int previousTotal = 0;
	private View footerView;
	private boolean networkErrorOnLastRequest = false;
	private LayoutInflater layoutInflator;
	private boolean goForRequest = true;
	/**
	 * tempPreviousTotal and tempPage hold the values from before the latest request, so failure,
	 * onPause or onStop can restore them and let the same page be requested again.
	 */
	private int tempPreviousTotal = 0;
	private int tempPage = 1;
	private boolean loading = true;
	/**
	 * False from the moment a page request is issued until its success callback runs.
	 */
	private boolean requestSuccessExecuted = false;
	/**
	 * Stays -1 until the first successful response.
	 */
	private int resultCount = -1;
	private int page = 1;

	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		skipForSearch = intent.getBooleanExtra("skip", false);

		// initTobBarComponents reads skipForSearch, so it has to run after the extra is read
		// above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		initTobBarComponents();

		if (skipForSearch) {
			// Each key is set to the sentinel string that initTobBarComponents compares against to
			// treat a value as unset.
			Session.put("search_accessory_category_id", "blank_string_key");
			Session.put("search_accessory_category_name", "blank_string_key");
			Session.put("search_accessory_category_slug", "blank_string_key");
			Session.put("search_accessory_sub_category_id", "blank_string_key");
			Session.put("search_accessory_sub_category_name", "blank_string_key");
			Session.put("search_accessory_sub_category_slug", "blank_string_key");
		}

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Only finishes, so the session-clearing task run by onBackPressed is not started
				// from this button.
				finish();
			}
		});

		menuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = Vehicle.getIntentOfRefineFilter(AccessorySearchResultsActivity.this);
				intent.putExtra("has-come-from-refine_criteria", true);
				startActivity(intent);
			}
		});

		// The layout must be set before initGuiComponents, whose findViewById calls rely on it.
		setContentView(R.layout.layout_search_result_with_custom_listview);

		NewRelic.withApplicationToken(Config.getNewRelicKey()).start(this.getApplication());

		initGuiComponents();
		searchResultsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			// totalItemCount includes the footer. With 20 results the total is 21; when the last
			// visible row reaches 21 and previousTotal is 0, page 2 is requested and previousTotal
			// becomes 21, so later events at 21 do nothing. Before any data the total is 1 (footer
			// only), which the check for 0 and 1 skips.
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				int lastInScreen = firstVisibleItem + visibleItemCount;

				if (loading == true && (lastInScreen == totalItemCount)) {
					if (lastInScreen != 0 && lastInScreen != 1) {
						if (previousTotal != lastInScreen && previousTotal < lastInScreen) {
							loading = false;
							goForRequest = true;

							// After a failed request, the next attempt goes ahead only if the
							// network is now available.
							if (networkErrorOnLastRequest == true) {
								goForRequest = Networks.isNetworkAvailable();
							}

							if (goForRequest) {
								// Saves the current counters before changing them, so a rollback
								// can restore them.
								tempPreviousTotal = previousTotal;
								previousTotal = lastInScreen;
								footerView.setVisibility(View.VISIBLE);

								requestSuccessExecuted = false;
								tempPage = page;
								// Pre-increment moves page forward before the call, so page 1
								// becomes 2 and 2 is what gets requested.
								performRequest(++page);
							}

							loading = true;
						}
					}
				}
			}
		});
	}

	private void googleAnalyticsTrack() {
		GoogleAnalytics.trackView(this, AppTrackers.getBuyVehicleSearchResults());
	}

	private void initGuiComponents() {
		noResultFoundHeader = (TextView) findViewById(R.id.no_result_found_header);
		noResultFoundMsg = (TextView) findViewById(R.id.no_result_found_msg);

		spiceManager = new SpiceManager(RoboSpiceService.class);

		searchResultsListView = (CustomListView) findViewById(R.id.carSearchListViewCustom);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is added before setAdapter, as ListView expects, and stays attached; only its
		// visibility changes later.
		footerView = inflater.inflate(R.layout.search_results_footer_view, null, false);
		searchResultsListView.addFooterView(footerView);

		searchResultsAdapter = new SearchResultsAdapter(this);
		searchResultsListView.setAdapter(searchResultsAdapter);
		performRequest(page);

		ui_center_loading_dots = (ImageView) footerView.findViewById(R.id.ui_center_loading_dots);
		final AnimationDrawable anim = (AnimationDrawable) ui_center_loading_dots.getBackground();
		// Posting defers starting the dots animation until the view has been attached and laid
		// out.
		ui_center_loading_dots.post(new Runnable() {
			public void run() {
				anim.start();
			}
		});

		layoutInflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = ImageLoader.getInstance();

		// Images are cached in memory and on disc, show a stub while loading and decode as
		// RGB_565.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).showStubImage(R.drawable.stub_image).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	private void initTobBarComponents() {
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setCustomView(R.layout.abs_custom_actionbar_with_menu);
		// The default title is replaced by the stored sub category name unless that holds the
		// sentinel, and is forced back to the default when skipForSearch is set.
		String title = "Search Results";

		if (!Session.get("search_accessory_sub_category_name").equals("blank_string_key")) {
			title = Session.get("search_accessory_sub_category_name");
		}

		if (skipForSearch) {
			title = "Search Results";
		}

		TextView topBarText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.titleText);
		topBarText.setText(title);
		backButton = (ImageButton) getSupportActionBar().getCustomView().findViewById(R.id.customUpButton);
		menuButton = (Button) getSupportActionBar().getCustomView().findViewById(R.id.customMenuBtn);
		menuButton.setText("Filter");
	}

	/**
	 * The injected request object is shared and reused, so setPage changes it in place before
	 * execution; each call gets a fresh cache key, a 60000 ms cache duration and a new listener.
	 */
	private void performRequest(int page) {
		lastRequestCacheKey = vehicleSearchResultsRequest.createCacheKey();
		vehicleSearchResultsRequest.setPage(page);
		spiceManager.execute(vehicleSearchResultsRequest, lastRequestCacheKey, 60000L, new AccessorySearchResultsRequestListener());
	}

	private class AccessorySearchResultsRequestListener implements RequestListener<UsedAccessories> {

		@Override
		public void onRequestFailure(SpiceException e) {
			Networks.onInternetError();
			footerView.setVisibility(View.GONE);
			previousTotal = tempPreviousTotal;
			page = tempPage;
			networkErrorOnLastRequest = true;
		}

		@Override
		public void onRequestSuccess(UsedAccessories listsearchResults) {
			networkErrorOnLastRequest = false;
			requestSuccessExecuted = true;
			if (listsearchResults.getTotalCount() == 0) {
				noResultFoundHeader.setVisibility(View.VISIBLE);
				noResultFoundMsg.setVisibility(View.VISIBLE);
				footerView.setVisibility(View.GONE);
			}

			List<UsedAccessory> searchResults = listsearchResults.getResult();
			resultCount = listsearchResults.getResultCount();

			if (resultCount < visibleThreshold) {
				footerView.setVisibility(View.GONE);
			}

			arrList = new ArrayList<UsedAccessory>();

			for (final UsedAccessory tweet : searchResults) {
				arrList.add(tweet);
			}

			searchResultsAdapter.addAll(arrList);
		}
	}

	@Override
	protected void onStart() {
		// The spice manager is started here and told to stop in onStop, bracketing the visible
		// lifetime.
		spiceManager.start(this);
		super.onStart();
		GoogleAnalytics.initializeTracker(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		googleAnalyticsTrack();
	}

	@Override
	protected void onPause() {
		// While a request is pending only previousTotal is rolled back here; page is restored in
		// onStop.
		if (requestSuccessExecuted == false) {
			previousTotal = tempPreviousTotal;
		}

		super.onPause();
	}

	@Override
	protected void onStop() {
		// A request still pending at stop has its counters restored, and the footer is hidden so
		// it isn't left spinning.
		if (requestSuccessExecuted == false) {
			previousTotal = tempPreviousTotal;
			page = tempPage;
		}

		if (footerView.getVisibility() == View.VISIBLE) {
			footerView.setVisibility(View.GONE);
		}

		spiceManager.shouldStop();
		super.onStop();
		GoogleAnalytics.stopTrack(this);
	}

	/**
	 * Caches a row's child views in its tag, so recycled rows skip the findViewById lookups.
	 */
	public static class SearchResultsViewHolder {
		private ProgressBar progressBarSpinner;
		private ImageView imgViewAdImage;
		private ImageView carThumbnailFeatureImageView;
		private TextView accessoryTitle;
		private TextView accessoryCity;
		private TextView accessorySellingPrice;
		private RelativeLayout adBanner;
		private DfpAdView adView;
	}

	public class SearchResultsAdapter extends BaseAdapter {
		private Context context;
		/**
		 * Grows only through addAll and is never cleared, so pages accumulate in request order.
		 */
		private ArrayList<UsedAccessory> usedCarsList = new ArrayList<UsedAccessory>();

		public SearchResultsAdapter(Context c) {
			context = c;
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
			// Every item reports id 0.
			return 0;
		}

		public void addAll(Collection<? extends UsedAccessory> collection) {
			usedCarsList.addAll(collection);
			notifyDataSetChanged();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View searchResultsRow = convertView;
			final int pos = position;
			final SearchResultsViewHolder viewHolder;

			// A freshly inflated row gets a new holder and its own ad view, added into the banner
			// container. Recycled rows reuse both through the tag.
			if (searchResultsRow == null) {
				searchResultsRow = layoutInflator.inflate(R.layout.layout_search_result_row_with_slider, null);

				viewHolder = new SearchResultsViewHolder();
				viewHolder.progressBarSpinner = (ProgressBar) searchResultsRow.findViewById(R.id.slider_spinner_search_result_row);
				viewHolder.imgViewAdImage = (ImageView) searchResultsRow.findViewById(R.id.simple_image_viewer_search_result_row);
				viewHolder.carThumbnailFeatureImageView = (ImageView) searchResultsRow.findViewById(R.id.accessoryThumbailImageFeatured);
				viewHolder.accessoryTitle = (TextView) searchResultsRow.findViewById(R.id.carMakeName);
				viewHolder.accessoryCity = (TextView) searchResultsRow.findViewById(R.id.carRegistrationCityName);
				viewHolder.accessorySellingPrice = (TextView) searchResultsRow.findViewById(R.id.carAskingPrice);
				viewHolder.adBanner = (RelativeLayout) searchResultsRow.findViewById(R.id.adBanner);

				viewHolder.adView = new DfpAdView(AccessorySearchResultsActivity.this, new AdSize(300, 100), AD_UNIT_STANDARD_BANNER);
				viewHolder.adBanner.addView(viewHolder.adView);
				searchResultsRow.setTag(viewHolder);
			} else {
				viewHolder = (SearchResultsViewHolder) searchResultsRow.getTag();
			}

			UsedAccessory usedAccessory = usedCarsList.get(position);

			if (usedAccessory != null) {
				// The picture count is parsed from its string form; when it is above zero, the
				// first picture URL is loaded with spinner, failure and completion callbacks.
				if (Integer.parseInt(usedAccessory.getPicturesCount().toString()) > 0) {
					final SearchResultsViewHolder holder = viewHolder;
					imageLoader.displayImage(usedAccessory.getPictures()[0], viewHolder.imgViewAdImage, options, new SimpleImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {
							holder.progressBarSpinner.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

							// The failure type is mapped to a text used only for the debug log;
							// the image view then shows the no-image drawable.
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
							}

							DebugHelper.printData("DownloadFail", message);

							holder.progressBarSpinner.setVisibility(View.GONE);
							holder.imgViewAdImage.setVisibility(View.VISIBLE);
							holder.imgViewAdImage.setBackgroundResource(R.drawable.noimage);
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							holder.progressBarSpinner.setVisibility(View.GONE);
							holder.imgViewAdImage.setVisibility(View.VISIBLE);
						}
					});
				} else {
					// With no pictures, both the spinner and the image view are hidden.
					viewHolder.progressBarSpinner.setVisibility(View.GONE);
					viewHolder.imgViewAdImage.setVisibility(View.GONE);

				}

				viewHolder.accessoryTitle.setText(usedAccessory.getTitle());
				viewHolder.accessoryCity.setText(usedAccessory.getCityName().toString());
				viewHolder.accessorySellingPrice.setText(usedAccessory.getPrice().toString());
			}

			// e.g. position 20 gives 20 % 10 == 0, so the banner is shown and a new ad is
			// requested each time that row is bound.
			if (position % AD_BANNER_POSITION == 0 && position != 0) {
				viewHolder.adBanner.setVisibility(View.VISIBLE);
				viewHolder.adView.loadAd(new AdRequest());
			} else {
				viewHolder.adBanner.setVisibility(View.GONE);
			}

			// The featured badge is shown only when the item is featured and also has at least one
			// picture.
			if (usedAccessory.isFeatured() && Integer.parseInt(usedAccessory.getPicturesCount().toString()) > 0) {
				viewHolder.carThumbnailFeatureImageView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.carThumbnailFeatureImageView.setVisibility(View.GONE);
			}

			Session.get("user_id");

			// The position is captured per binding, so a recycled row gets a new listener for its
			// current item.
			searchResultsRow.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (v != footerView) {
						onClickHandler(pos);
						DebugHelper.printData("pos : " + pos + " onclick ");
					}
				}
			});

			return searchResultsRow;
		}

		/**
		 * Does nothing without a network connection; otherwise it opens the detail screen for the
		 * item's URL slug and also passes the slug as the "url-slug" extra.
		 */
		private void onClickHandler(int position) {
			if (Networks.isNetworkAvailable()) {
				UsedAccessory usedAccessory = ((UsedAccessory) searchResultsAdapter.getItem(position));
				Intent intent = NavigationMediator.getDetailActivityIntent(AccessorySearchResultsActivity.this, usedAccessory.getUrlSlug().toString());
				intent.putExtra("url-slug", usedAccessory.getUrlSlug().toString());
				startActivity(intent);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the default back handling and starts the session-clearing task.
		new ClearSessionAsyncTask().execute((Void) null);
	}
}
