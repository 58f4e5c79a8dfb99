/*
 * Fills a RecyclerView of search listings from one mixed list, adsList, whose entries are ad
 * records, marker strings, nested lists or profile details. getItemViewType maps each entry to a
 * negative view-type code by its class or marker text. onCreateViewHolder inflates the layout and
 * holder for that code, and onBindViewHolder picks its branch by holder class, sometimes reading
 * the entry just before or after. A SparseBooleanArray of selected positions is shared by the
 * selection methods and setBackground, which shows a highlight overlay on selected rows. Settings
 * such as the filters, result count, URL slug and suggestions are stored by setters and read later
 * during binding, so they must be set before the matching rows bind.
 */
package com.melvazo.adapters.search;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.AdSearchResultAdapterBuilder;
import com.melvazo.core.analytics.Categories;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dataholder.SearchDataHolder;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.AlgoliaSuggestionBase;
import com.melvazo.dto.SearchRelatedResults;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.dto.UsedBikeSearchRecord;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.UserProfileDetail;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.sifm.SifmBannerDTO;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PartsFitCLickListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.search.FeatureAdMarketingWidget;
import com.melvazo.ui.PWRecyclerView;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.viewholder.AdManagerViewHolder;
import com.melvazo.viewholder.AuctionSheetViewHolder;
import com.melvazo.viewholder.InspectionViewHolder;
import com.melvazo.viewholder.ListHeadingViewHolder;
import com.melvazo.viewholder.ManagedByMelvazoViewHolder;
import com.melvazo.viewholder.NoResultViewHolder;
import com.melvazo.viewholder.PartFitsViewHolder;
import com.melvazo.viewholder.RelatedAdsMelvazoViewHolder;
import com.melvazo.viewholder.SearchResultsViewHolder;
import com.melvazo.viewholder.SearchSuggestionViewHolder;
import com.melvazo.viewholder.SellYourCarViewHolder;
import com.melvazo.viewholder.SellitForMeViewHolder;
import com.melvazo.viewholder.UserProfileHeadingViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The lists here are raw because adsList mixes records, strings, lists and profile objects in one
 * sequence.
 */
@SuppressWarnings("rawtypes")
public class AdSearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter positions index straight into this list, so marker strings take up positions just as
     * ads do. Entries bound by a SearchResultsViewHolder are cast to AdResult.
     */
    public List adsList = new ArrayList();
    public LayoutInflater mLayoutInflator;
    /**
     * Keys are adapter positions. Only true values are stored, because selectView deletes a key
     * instead of storing false, so size() is the number of selected rows.
     */
    public SparseBooleanArray mSelectedItemsIds;
    public PWRecyclerView.PWItemClickListener pwItemClickListener;
    public PWRecyclerView.PWItemLongClickListener pwItemLongClickListener;
    public PWRecyclerView.ContactButtonClickListener ContactButtonClickListener;
    public AdSearchResultAdapterBuilder mAdapterBuilder;
    /**
     * When true, the layout of a result row is chosen by the remote-config design flag; when
     * false, it is chosen by isFromAccessories.
     */
    public Boolean performBetaTest;
    /**
     * Read only when a result-row holder is created, so changing it affects newly created holders,
     * not ones RecyclerView reuses.
     */
    public boolean isFromAccessories = false;
    /**
     * Passed with searchSuggestionList to the suggestion widget each time it binds.
     */
    public Categories suggestionType = null;
    public List listsOfRelatedsearches;
    public List searchSuggestionList = null;

    /**
     * Read by the parts-fit widget binding and by isNoResultWithSelectedFilter, which treats a
     * non-empty make/model label as a sign that a filter is selected.
     */
    public AccessoryFilters accessoryFilters;

    public int resultCount;

    public PartsFitCLickListener carCardsClickListener;

    /**
     * Checked with contains() when the managed-ads widget binds, so it has to be set through
     * setUrlSlug before a type -6 row is shown.
     */
    public String getUrlSlug;

    /**
     * The contact listener given here reaches each result-row holder and the contact buttons of
     * variant C rows.
     */
    public AdSearchResultsAdapter(AdSearchResultAdapterBuilder mAdapterBuilder,
                                  PWRecyclerView.PWItemClickListener pwItemClickListener,
                                  PWRecyclerView.PWItemLongClickListener pwItemLongClickListener,
                                  PWRecyclerView.ContactButtonClickListener ContactButtonClickListener,
                                  Boolean performBetaTest) {
        this.pwItemClickListener = pwItemClickListener;
        this.pwItemLongClickListener = pwItemLongClickListener;
        this.ContactButtonClickListener = ContactButtonClickListener;
        this.performBetaTest = performBetaTest;
        initFromBuilder(mAdapterBuilder);
    }

    /**
     * Leaves ContactButtonClickListener unset, so result-row holders built by this adapter receive
     * null for it.
     */
    public AdSearchResultsAdapter(AdSearchResultAdapterBuilder mAdapterBuilder,
                                  PWRecyclerView.PWItemClickListener pwItemClickListener,
                                  PWRecyclerView.PWItemLongClickListener pwItemLongClickListener,
                                  Boolean performBetaTest) {
        this.pwItemClickListener = pwItemClickListener;
        this.pwItemLongClickListener = pwItemLongClickListener;
        this.performBetaTest = performBetaTest;
        initFromBuilder(mAdapterBuilder);
    }

    /**
     * Calling this again replaces the selection with an empty array and takes a new inflater from
     * the builder's context.
     */
    public final void initFromBuilder(AdSearchResultAdapterBuilder mAdapterBuilder) {
        this.mAdapterBuilder = mAdapterBuilder;
        this.mSelectedItemsIds = new SparseBooleanArray();
        this.mLayoutInflator = (LayoutInflater) mAdapterBuilder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        // header heading for search listings
        if (viewType == -14) {
            // -14 comes from getItemViewType for the "VIEW_HEADER_WIDGET" marker.
            view = mLayoutInflator.inflate(R.layout.layout_list_heading, parent, false);
            viewHolder = new ListHeadingViewHolder(view);
            view.setTag(viewHolder);
            return viewHolder;
        }
        else if (viewType == -17) {
            // -17 is the "VIEW_PARTS_FITS_WIDGET" marker. This holder gets the parent's context
            // rather than the builder's.
            view = mLayoutInflator.inflate(R.layout.layout_find_auto_parts, parent, false);
            viewHolder = new PartFitsViewHolder(view, parent.getContext());
            view.setTag(viewHolder);
            return viewHolder;
        }

        // Car, bike and accessory ad view holder
        if (viewType == -5) {
            // -5 covers used car, used accessory and used bike records alike.
            if (performBetaTest) {
                // The design flag is read here and read again in onBindViewHolder. The bind path
                // looks for row views B and C inside whatever layout was inflated, and falls back
                // to a plain update when neither is present.
                boolean newFeatureDesignTest = RemoteConfigHelper.getBoolean(RCValues.new_feature_design_ab_Test.toString());
                view = newFeatureDesignTest ?
                        mLayoutInflator.inflate(R.layout.layout_search_results_row_parent, parent, false) :
                        mLayoutInflator.inflate(R.layout.layout_search_results_row_b, parent, false);
            } else {
                // Outside the beta test, accessory searches get their own row layout and others
                // get the standard row.
                if (isFromAccessories) {
                    view = mLayoutInflator.inflate(R.layout.layout_search_results_row_accesssories, parent, false);
                } else {
                    view = mLayoutInflator.inflate(R.layout.layout_search_results_row, parent, false);
                }
            }
            // The holder receives the same flags that chose the layout, so it binds against the
            // views that layout contains.
            viewHolder = new SearchResultsViewHolder(mAdapterBuilder,
                    view, performBetaTest, isFromAccessories, ContactButtonClickListener);
            view.setTag(viewHolder);
            return viewHolder;
        }
        else if (viewType == -6) {
            view = mLayoutInflator.inflate(R.layout.layout_managed_by_melvazo_promotion_widget_listing, parent, false);
            viewHolder = new ManagedByMelvazoViewHolder(view);
            view.setTag(viewHolder);

            return viewHolder;
        } else if (viewType == -7) {
            view = mLayoutInflator.inflate(R.layout.layout_inspection_widget, parent, false);
            viewHolder = new InspectionViewHolder(view);
            view.setTag(viewHolder);

            return viewHolder;
        } else if (viewType == -9) {
            view = mLayoutInflator.inflate(R.layout.layout_link_block_small, parent, false);
            viewHolder = new AuctionSheetViewHolder(view);
            view.setTag(viewHolder);

            return viewHolder;
        }else if (viewType == -11) {
            view = mLayoutInflator.inflate(R.layout.item_related_search_viewholder, parent, false);
            viewHolder = new RelatedAdsMelvazoViewHolder(view);
            view.setTag(viewHolder);

            return viewHolder;
        }
        else if (viewType == -13) {
            view = mLayoutInflator.inflate(R.layout.layout_listing_sell_widget, parent, false);
            // The same sell widget reports a different source value depending on whether it sits
            // in My Ads or in search results.
            viewHolder = new SellYourCarViewHolder(mAdapterBuilder.getContext(), view, "From - Search", ((mAdapterBuilder.isMyAds()) ? EventParamValues.MyAdsListingSellWidget : EventParamValues.SeachListingSellWidget).toString());
            view.setTag(viewHolder);

            return viewHolder;
        } else if (viewType == -16) {
            // -16 is returned for UserProfileDetail entries, which bind as a profile header.
            view = mLayoutInflator.inflate(R.layout.layout_public_user_profile_activity, parent, false);
            viewHolder = new UserProfileHeadingViewHolder(view, mAdapterBuilder.getContext());
            view.setTag(viewHolder);

            return viewHolder;
        } else if (viewType == -8) {
            // -8 is returned only when the sell-it-for-me marker follows a used car record.
            view = mLayoutInflator.inflate(R.layout.sell_it_for_me_banner, parent, false);
            viewHolder = new SellitForMeViewHolder(view);
            view.setTag(viewHolder);

            return viewHolder;
        }
        else if(viewType == -18) {
            // -18 is the "SEARCH_SUGGESTION_WIDGET" marker.
            view = mLayoutInflator.inflate(R.layout.search_suggestions_widget_layout, parent, false);
            viewHolder = new SearchSuggestionViewHolder(view);
            view.setTag(viewHolder);

            return viewHolder;
        }
        else if (viewType == -15) {
            // -15 is the "NO_RESULT_WIDGET" marker.
            view = mLayoutInflator.inflate(R.layout.layout_no_result, parent, false);
            viewHolder = new NoResultViewHolder(view);
            view.setTag(viewHolder);

            return viewHolder;
        }
        // DFP Ads
        else {
            // Reached for -4, for -10 (the alert marker) and for any unmatched code. The bind step
            // loads an ad only for string ids other than the alert and sell-it-for-me markers.
            view = mLayoutInflator.inflate(R.layout.layout_mobile_ad_view, parent, false);
            viewHolder = new AdManagerViewHolder(view);
            view.setTag(viewHolder);

            return viewHolder;
        }
    }

    /**
     * Does not notify, so the caller must refresh the list for the widget to show the new
     * suggestions. The list must be non-null because size() is called on it.
     */
    public void setSearchSuggestions(List<AlgoliaSuggestionBase> searchSuggestions, Categories suggestionType){
        this.searchSuggestionList = searchSuggestions;
        this.suggestionType = suggestionType;
        // Keeps at most three suggestions: five become the first three, and two stay as they are.
        // subList returns a view over the caller's list rather than a copy.
        if(searchSuggestionList.size() > 3) searchSuggestionList = searchSuggestionList.subList(0,3);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View rowView;
        if (holder instanceof SearchResultsViewHolder) {
            SearchResultsViewHolder searchHolder = (SearchResultsViewHolder) holder;
            AdResult object = (AdResult) this.adsList.get(position);
            // When the flag is on, a featured used car uses row variant C with contact buttons and
            // every other ad uses variant B.
            if (RemoteConfigHelper.getBoolean(RCValues.new_feature_design_ab_Test.toString())) {
                // featured used cars use row variant C with contact buttons, other ads use row variant B
                View rowViewC = searchHolder.itemView.findViewById(R.id.layout_search_row_c);
                View rowViewB = searchHolder.itemView.findViewById(R.id.layout_search_row_b);
                // Neither variant exists when the holder was inflated from a layout without them,
                // for example while the flag was off, so the row binds the plain way.
                if (rowViewC == null && rowViewB == null) {
                    searchHolder.updateUI(object, position);
                    rowView = searchHolder.getRowView();
                    setBackground(rowView, position);
                    searchHolder.bindItemClickListener(rowView, position, pwItemClickListener, "");
                    searchHolder.bindItemLongClickListener(rowView, position, pwItemLongClickListener);
                } else if (object.isFeatured() && object.getKlass().equalsIgnoreCase("UsedCar")) {
                    rowViewC.setVisibility(View.VISIBLE);
                    rowViewB.setVisibility(View.GONE);
                    searchHolder.initUI(rowViewC);
                    // Shows the WhatsApp button when the seller allows WhatsApp and the SMS button
                    // otherwise. The call button is shown for every featured used car.
                    if (object.isAllowWhatsapp()) {
                        rowViewC.findViewById(R.id.whatsapp_detail_page).setVisibility(View.VISIBLE);
                    } else {
                        rowViewC.findViewById(R.id.sms_detail_page).setVisibility(View.VISIBLE);
                    }
                    rowViewC.findViewById(R.id.ic_call_seller).setVisibility(View.VISIBLE);
                    searchHolder.bindCallSellerClickListener(searchHolder.getRowView(), position, pwItemClickListener);

                    // The "new_feature" tag passed here and to the click binding marks variant C
                    // rows; other rows pass an empty tag.
                    searchHolder.updateUIVarientC(object, position, searchHolder.getRowView(), pwItemClickListener, "new_feature");
                    rowView = searchHolder.getRowView();

                    setBackground(rowView, position);
                    searchHolder.bindItemClickListener(rowView, position, pwItemClickListener, "new_feature");
                    searchHolder.bindItemLongClickListener(rowView, position, pwItemLongClickListener);
                    // The contact buttons report EventParamValues.Listing as their source.
                    searchHolder.setContactButtonListeners(searchHolder.getRowView(), position, ContactButtonClickListener, object, EventParamValues.Listing);
                } else {
                    // Null checks are needed because the inflated layout may contain only one of
                    // the two variants.
                    if (rowViewB != null) {
                        rowViewB.setVisibility(View.VISIBLE);
                    }
                    if (rowViewC != null) {
                        rowViewC.setVisibility(View.GONE);
                    }
                    searchHolder.initUI(rowViewB);
                    searchHolder.updateUI(object, position);
                    rowView = searchHolder.getRowView();
                    setBackground(rowView, position);
                    searchHolder.bindItemClickListener(rowView, position, pwItemClickListener, "");
                    searchHolder.bindItemLongClickListener(rowView, position, pwItemLongClickListener);

                }

            } else {
                // With the flag off, the holder updates its existing row directly, and selection
                // highlighting and click handlers are applied the same way as in the other
                // branches.
                searchHolder.updateUI(object, position);
                rowView = searchHolder.getRowView();
                setBackground(rowView, position);
                searchHolder.bindItemClickListener(rowView, position, pwItemClickListener, "");
                searchHolder.bindItemLongClickListener(rowView, position, pwItemLongClickListener);
            }
        } else if (holder instanceof ManagedByMelvazoViewHolder) {

            ManagedByMelvazoViewHolder managedHolder = (ManagedByMelvazoViewHolder) holder;
            // The widget needs at least three managed ads in SearchDataHolder and a slug without
            // "direct_1". With only two ads it is hidden. Visibility is set in both branches
            // because holders are reused.
            if(SearchDataHolder.getManagedByMelvaZoAdsList().size() >= 3 && !getUrlSlug.contains("direct_1") ){
                holder.itemView.setVisibility(View.VISIBLE);
                managedHolder.updateManagedByMelvazo(SearchDataHolder.getManagedByMelvaZoAdsList(),
                        managedHolder.getLayoutView().getContext(), SearchDataHolder.getViewAllString(), SearchDataHolder.getmViewAll());
            }
            else{
                holder.itemView.setVisibility(View.GONE);
            }

        } else if(holder instanceof SearchSuggestionViewHolder){
            ((SearchSuggestionViewHolder)holder).updateUI(searchSuggestionList, suggestionType);
        }

        else if (holder instanceof InspectionViewHolder) {
            // The inspection widget only refreshes its theme, which is why notifyThemeChanged
            // rebinds every row.
            DebugHelper.printData("Rendered inspection widget on listing");
            InspectionViewHolder inspectionHolder = (InspectionViewHolder) holder;
            inspectionHolder.updateTheme();
        } else if(holder instanceof AuctionSheetViewHolder){
            AuctionSheetViewHolder auctionSheetViewHolder = (AuctionSheetViewHolder)holder;
            // The auction block is linked and built with the builder's context, not the holder's.
            auctionSheetViewHolder.linked(this.mAdapterBuilder.getContext());
            auctionSheetViewHolder.getAuctionLinkBlockBuilder(this.mAdapterBuilder.getContext());
        } else if (holder instanceof RelatedAdsMelvazoViewHolder) {
           ((RelatedAdsMelvazoViewHolder)holder).
                   setAdapterForRelatedSearches(position,(ArrayList) adsList.get(position),this.mAdapterBuilder);
        } else if (holder instanceof FeatureAdMarketingWidget) {
            ((FeatureAdMarketingWidget) holder).updateUI(R.string.feature_ad_promotion_widget_title, R.string.learn_more,getFeatureButtonClickListener(this.mAdapterBuilder.getContext()));
        } else if (holder instanceof SellYourCarViewHolder) {
            // The sell widget takes its class from the ad just before the marker, so the marker
            // has to follow an ad record. If that entry is none of the three record types, nothing
            // is linked.
            SellYourCarViewHolder sellYourCarViewHolder = (SellYourCarViewHolder) holder;
            if (adsList.get(position).toString().equals("VIEW_SELL_WIDGET")) {
                if (adsList.get(position - 1) instanceof UsedCarSearchRecord)
                    sellYourCarViewHolder.linked(mAdapterBuilder.getContext(), ((UsedCarSearchRecord) adsList.get(position - 1)).getKlass());
                else if (adsList.get(position - 1) instanceof UsedAccessorySearchResult)
                    sellYourCarViewHolder.linked(mAdapterBuilder.getContext(), ((UsedAccessorySearchResult) adsList.get(position - 1)).getKlass());
                else if (adsList.get(position - 1) instanceof UsedBikeSearchRecord)
                    sellYourCarViewHolder.linked(mAdapterBuilder.getContext(), ((UsedBikeSearchRecord) adsList.get(position - 1)).getKlass());
            }
        }
        else if(holder instanceof NoResultViewHolder){
            // Both branches show the message and set the height. Only the card differs: it is
            // shown with the filters when a make/model is selected and hidden otherwise.
            if(isNoResultWithSelectedFilter(holder)){
                ((NoResultViewHolder)holder).showMessageIfNoResult();
                ((NoResultViewHolder)holder).setHeight();
                ((NoResultViewHolder)holder).setVisibilityForCard(((AdSearchResultsAdapter)holder.getBindingAdapter()).accessoryFilters,
                        mAdapterBuilder.getContext());
            }
            else {
                ((NoResultViewHolder)holder).showMessageIfNoResult();
                ((NoResultViewHolder)holder).setHeight();
                ((NoResultViewHolder)holder).setVisibilityGoneForCard();
            }
        }
        else if(holder instanceof ListHeadingViewHolder){
             // The header text comes from the record just after the marker, so a header marker has
             // to precede an ad record. setHeaderText is skipped when that label is null.
             if (adsList.get(position).toString().equals("VIEW_HEADER_WIDGET")) {
                if (adsList.get(position + 1) instanceof UsedCarSearchRecord)
                {
                    if(((UsedCarSearchRecord) adsList.get(position + 1)).getRowHeadingLabel()!=null)
                    ((ListHeadingViewHolder)holder).setHeaderText(((UsedCarSearchRecord) adsList.get(position + 1)).getRowHeadingLabel());
                }
                else if (adsList.get(position + 1) instanceof UsedAccessorySearchResult){
                    if(((UsedAccessorySearchResult) adsList.get(position + 1)).getRowHeadingLabel()!=null)
                    ((ListHeadingViewHolder)holder).setHeaderText(((UsedAccessorySearchResult) adsList.get(position + 1)).getRowHeadingLabel());
                }
                else if (adsList.get(position + 1) instanceof UsedBikeSearchRecord)
                {
                    if(((UsedBikeSearchRecord) adsList.get(position + 1)).getRowHeadingLabel()!=null)
                    ((ListHeadingViewHolder)holder).setHeaderText(((UsedBikeSearchRecord) adsList.get(position + 1)).getRowHeadingLabel());

                }
            }
        }
        else if(holder instanceof UserProfileHeadingViewHolder){
            UserProfileHeadingViewHolder userProfileHeadingViewHolder = (UserProfileHeadingViewHolder) holder;
            // Type -16 is returned only for UserProfileDetail entries, so this cast matches
            // getItemViewType.
            userProfileHeadingViewHolder.setHeaderText((UserProfileDetail)adsList.get(position));
        }
        else if (holder instanceof SellitForMeViewHolder) {
            SellitForMeViewHolder viewHolder = (SellitForMeViewHolder) holder;
            try {
                // The banner text comes from a remote-config JSON string parsed with Gson. If
                // parsing throws, the fixed fallback text is used, and if it yields null no text
                // is set.
                String sifmMessage = RemoteConfigHelper.getString(RCValues.sifmBannerListing.toString());
                Gson gson = new Gson();
                SifmBannerDTO sifmBannerDTO = gson.fromJson(sifmMessage, SifmBannerDTO.class);
                if (sifmBannerDTO != null) {
                    viewHolder.sellItForMeString(sifmBannerDTO.getDescription(), sifmBannerDTO.getCta_text());
                }
            } catch(Exception e){
                viewHolder.sellItForMeString("Have a car to sell, but no time to bargain offers?", "Turn your car into cash today");
            }
        }

        else if(holder instanceof PartFitsViewHolder){
            PartFitsViewHolder viewHolder = (PartFitsViewHolder) holder;
            // Type -17 is returned only for a string marker, so this check holds for every row
            // that reaches this branch.
            if(this.adsList.get(position) instanceof String) {
                viewHolder.setData(getAccessoryFilters(), getResultCount());
                viewHolder.setPartsFitClickListener(carCardsClickListener);
            }
        }

        else {
            AdManagerViewHolder adHolder = (AdManagerViewHolder) holder;
            // String entries reaching this branch, other than the alert and sell-it-for-me markers,
            // are treated as Ad Manager unit ids. Those markers are hidden, and non-string entries
            // that fall to type -4, such as an empty ArrayList, are left unbound.
            if(adsList.get(position) instanceof String){
                String adId = (String) adsList.get(position);
                if(adId != null && !adId.equals("VIEW_TYPE_ALERT") && !adId.equals("VIEW_TYPE_SELL_IT_FOR_ME_WIDGET")) {
                    adHolder.loadAdManagerAd(adId);
                } else {
                    holder.itemView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads the filters through the holder's binding adapter, which is this adapter when it bound
     * the holder. Filters with the label "Civic" give true, an empty label gives false, and null
     * filters give false. The label itself must not be null.
     */
    public final boolean isNoResultWithSelectedFilter(RecyclerView.ViewHolder holder) {
        return ((AdSearchResultsAdapter)holder.getBindingAdapter()).accessoryFilters!=null &&
                !((AdSearchResultsAdapter)holder.getBindingAdapter()).accessoryFilters.getMakeModelLabel().isEmpty();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (adsList != null) return adsList.size();
        else return 0;
    }

    /**
     * Only stores the lists and does not notify.
     */
    public void addRelatedSearchesResults(List<List<SearchRelatedResults>> listsOfRelatedsearches){
        this.listsOfRelatedsearches = listsOfRelatedsearches;
    }

    /**
     * Same value as getItemCount.
     */
    public int getCount() {
        return getItemCount();
    }

    // Clear selected items
    public final void removeSelection() {
        // Replaces the array instead of clearing it, so an array returned earlier by
        // getCheckedItems keeps the old selection. The full rebind then removes every highlight.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an entry gets a different id after an insert or remove before
        // it.
        return position;
    }

    public Object getItem(int position) {
        // Returns null for an empty list or a position at or beyond the end instead of throwing.
        if(!adsList.isEmpty() && position < adsList.size() ) {
            return adsList.get(position);
        }
        return null;
    }
    public Boolean contains(Object item) {
        // A null or empty list gives false without calling contains.
        if (adsList != null && !adsList.isEmpty()) {
            return adsList.contains(item);
        } else {
            return false;
        }
    }

    /**
     * With an AdResult argument Java picks this overload and rebinds the whole list. Any other
     * object goes to the overload below, which only announces the insertion.
     */
    public void add(int position, AdResult a) {
        adsList.add(position, a);
        notifyDataSetChanged();
    }

    public void add(int position, Object object) {
        adsList.add(position, object);
        notifyItemInserted(position);
    }

    /**
     * Appends at the end and rebinds every row.
     */
    public void addAll(Collection<? extends Object> resultCollection) {
        adsList.addAll(resultCollection);
        notifyDataSetChanged();
    }

    /**
     * Walks the indices from last to first, so removing one entry does not shift the ones still to
     * go. This relies on the indices being ascending: [2, 5] removes 5 and then 2. Indices at or
     * beyond the end are skipped.
     */
    public void removeItemsList(List<Integer> itemsIndex) {
        for (int i = itemsIndex.size() - 1; i >= 0; i--) {
            int index = itemsIndex.get(i);
            if (index < adsList.size()) {
                // index is an unboxed int, so this removes by position rather than looking up an
                // Integer object.
                adsList.remove(index);
            }
        }
        // Selections are keyed by position, and the positions have just shifted, so they are
        // dropped.
        removeSelection();
        notifyDataSetChanged();
    }

    public void remove(int index) {
        // Notifies only when something was actually removed.
        if (index < adsList.size()) {
            adsList.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * Return the number of the checked items
     */
    public int getSelectedCount() {
        // Equals the number of selected rows because false entries are deleted rather than stored.
        return mSelectedItemsIds.size();
    }

    public void toggleSelection(View rowView, int position) {
        // get() returns false for a missing key, so an unselected row becomes selected.
        selectView(rowView, position, !mSelectedItemsIds.get(position));
    }

    /**
     * Updates only this row's overlay and does not notify the adapter.
     */
    public final void selectView(View rowView, int position, boolean value) {
        if (value)
            mSelectedItemsIds.put(position, value);
        else
            mSelectedItemsIds.delete(position);

        setBackground(rowView, position);
    }

    /**
     * Behaves the same as removeSelection.
     */
    public void removeAllSelections() {
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    // Clear adapter
    public void clearAll() {
        // Notifies only when the list exists.
        if (adsList != null) {
            adsList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's array instead of copying it and returns this so calls can be chained.
     * setBackground skips highlighting when it is null.
     */
    public AdSearchResultsAdapter setmSelectedItemsIds(SparseBooleanArray mSelectedItemsIds) {
        this.mSelectedItemsIds = mSelectedItemsIds;
        return this;
    }

    // Return checked items
    public SparseBooleanArray getCheckedItems() {
        return mSelectedItemsIds;
    }

    /**
     * The row layout must contain the dummy_background_selected_color view, whose visibility shows
     * the selection.
     */
    public void setBackground(View rowView, int position) {
        if (mSelectedItemsIds != null) {
                rowView.findViewById(R.id.dummy_background_selected_color).setVisibility(
                        mSelectedItemsIds.get(position) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does not notify, so the caller has to refresh the RecyclerView.
     */
    public void addWithoutNotify(AdResult a) {
        adsList.add(a);
    }

    /**
     * Does not notify. The index must be valid for set().
     */
    public void replaceWithOutNotify(int index, AdResult a) {
        adsList.set(index, a);
    }

    /**
     * Counts every entry, markers included, so the result is an adapter position. For
     * ["VIEW_HEADER_WIDGET", ad 7], getIndex(7) returns 1. The first match wins, and -1 means no
     * ad has that id.
     */
    public int getIndex(int adId) {

        if (adsList != null) {
            int index = 0;
            for (Object obj : adsList) {
                if (obj instanceof AdResult) {
                    AdResult ad = (AdResult) obj;
                    if (ad.getAdId() == adId) return index;
                }
                index++;
            }
        }
        return -1;
    }

    /**
     * Collects indices in ascending order, as removeItemsList expects. Entries that are not
     * AdResult are kept. Returns whether anything was removed.
     */
    public boolean removeNonSavedAds() {
        List<Integer> indexesToBeRemoved = new ArrayList<Integer>();
        int index = 0;
        for (Object o : adsList) {
            if (o instanceof AdResult) {
                AdResult ad = (AdResult) o;
                if (!ad.isSaveAd()) indexesToBeRemoved.add(index);
            }
            index++;
        }
        if (indexesToBeRemoved.size() > 0) removeItemsList(indexesToBeRemoved);
        return indexesToBeRemoved.size() > 0;
    }

    public boolean isFromAccessories() {
        return isFromAccessories;
    }

    public void setFromAccessories(boolean fromAccessories) {
        isFromAccessories = fromAccessories;
    }

    /**
     * Rebinds the whole list even when no ad with that id was found.
     */
    public void updateObjectWithNotify(AdResult a) {
        updateObjectWithoutNotify(a);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the first entry whose ad id matches, and does nothing when none does.
     */
    public void updateObjectWithoutNotify(AdResult a) {
        int index = getIndex(a.getAdId());
        if (index != -1) {
            replaceWithOutNotify(index, a);
        }
    }

    /**
     * Based on getItemCount, so marker entries count as items.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Returns the view type of the item at the given position.
     */
    @Override
    public int getItemViewType(int position) {
        // Markers match by exact text. The three record classes all map to -5. A non-empty list
        // whose first element is a list starting with SearchRelatedResults maps to -11, and a
        // non-empty list starting with a used car record maps to -6. Anything unmatched maps to
        // -4, which binds as an Ad Manager slot.
        if(adsList.get(position) instanceof String && adsList.get(position).toString().equals("VIEW_HEADER_WIDGET")) {
            return -14;
        }
        if(adsList.get(position) instanceof String && adsList.get(position).toString().equals("SEARCH_SUGGESTION_WIDGET")){
            return -18;
        }
        if(adsList.get(position) instanceof String && adsList.get(position).toString().equals("VIEW_PARTS_FITS_WIDGET")){
            return -17;
        }
        if (adsList.get(position) instanceof UsedCarSearchRecord) {
            return -5;
        } else if (adsList.get(position) instanceof UsedAccessorySearchResult) {
            return -5;
        } else if (adsList.get(position) instanceof UsedBikeSearchRecord) {
            return -5;
        }else if (adsList.get(position) instanceof ArrayList && ((ArrayList) adsList.get(position)).size() > 0 &&
                ((ArrayList)adsList.get(position)).get(0) instanceof  ArrayList
                && ((ArrayList<?>)((ArrayList<?>)
                adsList.get(position)).get(0)).get(0) instanceof SearchRelatedResults) {
            return -11;
        }
        else if (adsList.get(position) instanceof ArrayList && ((ArrayList) adsList.get(position)).size() > 0 && ((ArrayList) adsList.get(position)).get(0) instanceof UsedCarSearchRecord) {
            return -6;
        } else if (adsList.get(position) instanceof String && adsList.get(position).toString().equals("VIEW_TYPE_INSPECTION")) {
            return -7;
        } else if ((adsList.get(position) instanceof String) && ((adsList.get(position).toString().equals("VIEW_TYPE_AUCTION_SHEET")))) {
            return -9;
        } else if ((adsList.get(position) instanceof String) && ((adsList.get(position).toString().equals("VIEW_TYPE_ALERT")))) {
            return -10;
        } else if (adsList.get(position) instanceof String && adsList.get(position).toString().equals("VIEW_SELL_WIDGET")) {
            return -13;
        }  else if (adsList.get(position) instanceof String && adsList.get(position).toString().equals("VIEW_TYPE_SELL_IT_FOR_ME_WIDGET")) {
            // For [used car record, "VIEW_TYPE_SELL_IT_FOR_ME_WIDGET"] this gives -8. After a bike
            // record it falls through to -4, and the bind step then hides the marker.
            if(adsList.get(position - 1) instanceof UsedCarSearchRecord)
                return -8;
        } else if (adsList.get(position) instanceof UserProfileDetail) {
            return -16;
        } else if (adsList.get(position) instanceof String && (adsList.get(position).toString().equals("NO_RESULT_WIDGET"))){
            return -15;
        }
        else {
            return -4;
        }
        return -4;
    }

    /**
     * The listener opens the feature-ad product page in a web view, using the application context
     * to start it and the given context for its title. It then tracks a LearnMore event.
     */
    public final View.OnClickListener getFeatureButtonClickListener(Context context) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationMediator.navigateToWebViewActivity(MelvaZoApplication.getAppContext(), BuildURLConfig.FEATURE_AD_PRODUCT_PAGE_URL, context.getString(R.string.feature_ad_marketing_title));
                AnalyticsTrackerKt.trackEvent(Events.LearnMore, getParamsToTrackFeatureAdMarketingEvent());
            }

            // The category comes from the builder and the source is fixed to the search listing.
            public final Map getParamsToTrackFeatureAdMarketingEvent() {
                EnumToStringValueHashMap map = new EnumToStringValueHashMap();
                map.put(EventParamKeys.Category, mAdapterBuilder.getEventTrackingCategory());
                map.put(EventParamKeys.Source, EventParamValues.SearchListing.toString());
                return map;
            }
        };
    }

    public AccessoryFilters getAccessoryFilters() {
        return accessoryFilters;
    }

    public int getResultCount() {
        return resultCount;
    }

    /**
     * Read when the parts-fit and no-result rows bind. It does not notify.
     */
    public void setFitmentWidget(AccessoryFilters accessoryFilters, int resultCount) {
        this.accessoryFilters = accessoryFilters;
        this.resultCount = resultCount;
    }

    /**
     * The listener is handed to the parts-fit widget each time it binds.
     */
    public void setFitmentWidgetClickListener(PartsFitCLickListener carCardsClickListener) {
        this.carCardsClickListener = carCardsClickListener;
    }

    /**
     * Must be set before the managed-ads widget binds, since that branch calls contains on it.
     */
    public void setUrlSlug(String getUrlSlug) {
        this.getUrlSlug = getUrlSlug;
    }

    /**
     * Rebinds every visible row so holders such as the inspection widget reapply their theme.
     */
    public void notifyThemeChanged() {
        notifyDataSetChanged();
    }
}
