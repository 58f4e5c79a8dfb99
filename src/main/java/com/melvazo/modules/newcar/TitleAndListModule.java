/*
 * Drives a titled, horizontally scrolling list section. Construction reads the context and root
 * view from the builder, looks up the title, "view all" link, RecyclerView, content container and
 * scrolling indicator, then sets a horizontal layout and the title. Each set...Adapter method
 * reveals the content container, installs one kind of adapter on the same RecyclerView with its
 * fixed position constant, and attaches the indicator. Every call replaces the previous adapter,
 * so the section shows one list kind at a time.
 */
package com.melvazo.modules.newcar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.adapters.carcomparison.HotCarComparsionFeaturesAdapter;
import com.melvazo.adapters.newcar.NewCarUpcomingCarsAdapter;
import com.melvazo.adapters.newcar.PopularCarsListNewCarLandingAdapter;
import com.melvazo.builder.TitleAndListModuleBuilder;
import com.melvazo.dto.carcomparison.CarComparisonCombinedFeaturesDTO;
import com.melvazo.dto.newcar.NewCarPopularCategoryLandingDTO;
import com.melvazo.dto.newcar.NewCarUpComingCategoryLandingDTO;
import com.melvazo.dto.newcar.NewlyLaunchedCarsLandingDTO;
import com.melvazo.interfaces.OnItemSelectListenerWithTwoPosition;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ScrollingRecyclerViewIndicatorModule;
import com.melvazo.newcar.adapters.NewlyLaunchedCarsAdapter;

import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class TitleAndListModule {

    /**
     * One fixed value per list kind. Each adapter below receives it together with the item-select
     * listener that reports two positions.
     */
    public static final int POPULAR_CARS_LIST_VERTICAL_POSITION = 0;
    public static final int UPCOMING_CARS_LIST_VERTICAL_POSITION = 1;
    public static final int HOT_COMPARISONS_LIST_VERTICAL_POSITION = 2;
    public static final int NEWLY_LAUNCHED_LIST_VERTICAL_POSITION = 3;

    public TextView tvTitle;
    public TextView tvViewAll;

    public Context context;
    public View view;
    public View contentView;
    public RecyclerView rvList;
    public ScrollingPagerIndicator scrollingPagerIndicator;


    /**
     * Order matters: initUI must run first, because setLayoutDirectionHorizontal and setTitle both
     * dereference views it looks up.
     */
    public TitleAndListModule(TitleAndListModuleBuilder moduleBuilder) {
        this.context = moduleBuilder.getContext();
        this.view = moduleBuilder.getView();
        initUI();
        setLayoutDirectionHorizontal();

        setTitle(moduleBuilder.getTitle());
    }

    public final void setTitle(String title) {
        tvTitle.setText(title);
    }

    public final void setLayoutDirectionHorizontal() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout of the list itself.
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(linearLayoutManager);
    }

    /**
     * findViewById yields null for an id absent from the layout, and later calls on that field
     * would then throw.
     */
    public final void initUI() {
        tvViewAll = view.findViewById(R.id.tvViewAll);
        tvTitle = view.findViewById(R.id.recycler_view_title);
        rvList = view.findViewById(R.id.rv_basic_car_review);
        contentView = view.findViewById(R.id.new_car_landing_scroller_content);
        scrollingPagerIndicator = view.findViewById(R.id.scrolling_indicator_new_car_landing);
    }

    public void setPopularCarsListAdapter(List<NewCarPopularCategoryLandingDTO> items, OnItemSelectListenerWithTwoPosition onItemSelectListener) {
        showContent();
        RecyclerView.Adapter adapter = new PopularCarsListNewCarLandingAdapter(context, rvList, items,
                onItemSelectListener, POPULAR_CARS_LIST_VERTICAL_POSITION);
        rvList.setAdapter(adapter);
        // The popular list attaches the indicator directly to the RecyclerView. The other lists go
        // through attachToPager with a ScrollingRecyclerViewIndicatorModule.
        scrollingPagerIndicator.attachToRecyclerView(rvList);
    }

    public void setUpcomingCarsListAdapter(List<NewCarUpComingCategoryLandingDTO> items, OnItemSelectListenerWithTwoPosition onItemSelectListener) {
        showContent();
        RecyclerView.Adapter adapter = new NewCarUpcomingCarsAdapter(context, rvList, items,
                onItemSelectListener, UPCOMING_CARS_LIST_VERTICAL_POSITION);
        rvList.setAdapter(adapter);
        scrollingPagerIndicator.attachToPager(rvList, new ScrollingRecyclerViewIndicatorModule());
    }


    public void setNewlyLaunchedCarsListAdapter(List<NewlyLaunchedCarsLandingDTO> items,
                                                OnItemSelectListenerWithTwoPosition onItemSelectListener) {
        // Only this variant makes the root view visible. The null check guards a module whose
        // builder supplied no view.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        showContent();
        RecyclerView.Adapter adapter = new NewlyLaunchedCarsAdapter(context, rvList, items,
                onItemSelectListener, NEWLY_LAUNCHED_LIST_VERTICAL_POSITION);
        rvList.setAdapter(adapter);
        scrollingPagerIndicator.attachToPager(rvList, new ScrollingRecyclerViewIndicatorModule());
    }

    public void setHotComparisonCarsListAdapter(OnItemSelectListenerWithTwoPosition onItemSelectListener,
                                                List<CarComparisonCombinedFeaturesDTO> items) {

        // The link is made visible only here; the other adapter methods leave it as the layout
        // defines it.
        tvViewAll.setVisibility(View.VISIBLE);
        tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates using the module's context field, not the clicked view's context.
                NavigationMediator.navigateToCarComparison(context);
            }
        });


        showContent();
        RecyclerView.Adapter adapter = new HotCarComparsionFeaturesAdapter(rvList, onItemSelectListener,
                items, HOT_COMPARISONS_LIST_VERTICAL_POSITION);
        rvList.setAdapter(adapter);
        scrollingPagerIndicator.attachToPager(rvList, new ScrollingRecyclerViewIndicatorModule());
    }

    /**
     * Reveals the container; nothing in this class hides it again.
     */
    public final void showContent() {
        contentView.setVisibility(View.VISIBLE);
    }

    public RecyclerView getRvList() {
        return rvList;
    }

    /**
     * Swaps the adapter without calling showContent or attaching the indicator, so the caller
     * handles both.
     */
    public void setListAdapter(RecyclerView.Adapter adapter) {
        rvList.setAdapter(adapter);
    }
}
