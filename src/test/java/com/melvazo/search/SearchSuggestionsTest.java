package com.melvazo.search;

import static com.melvazo.search.Results.openLanding;
import static com.melvazo.search.Results.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.compose.ui.geometry.Rect;

import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dto.AlgoliaSuggestionBase;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedActiveCarMakeModelService;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * As-you-type suggestions on the landing search screen: the screen's search client asks
 * stubs/api-server's https listener (melvazo.algolia_host) and shows the makes and models it finds;
 * a tapped suggestion opens that make and model's results. Conscrypt stays out: the JDK's TLS, which the client's
 * HttpsURLConnection uses here, cannot set up its EC groups with Conscrypt as the first provider.
 */
@RunWith(AppTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SearchSuggestionsTest extends AppTestCase {

    /** Job: type the start of a model, see the server's suggestions, tap one: the used cars of that model open. */
    @Test
    public void aTappedSuggestionOpensThatModelsUsedCars() throws Exception {
        SearchScreenActivity search = openLanding(SearchTypes.UsedCar);
        assertEquals(Arrays.asList("Toyota Corolla", "Toyota Corolla Cross"), suggestionsFor(search, "coro"));

        Rect row = ComposeTaps.textBounds(search, "Toyota Corolla");
        ComposeTaps.tap(search, (row.getLeft() + row.getRight()) / 2, (row.getTop() + row.getBottom()) / 2);
        Intent results = shadowOf(app).getNextStartedActivity();
        assertEquals(CarSearchActivity.class.getName(), results.getComponent().getClassName());
        String slug = ((CarFilters) results.getSerializableExtra("FILTERS_DTO")).getUrlSlug();
        assertTrue(slug, slug.contains("mk_toyota") && slug.contains("md_corolla"));
        CarSearchActivity list = Robolectric.buildActivity(CarSearchActivity.class, results).setup().get();
        settle();
        assertEquals(Arrays.asList("Toyota Corolla Altis 1.6 2019"), titles(list));
    }

    /** Job: auto parts: the typed start of a category suggests it; the tapped suggestion lists that category's parts. */
    @Test
    public void aPartsSuggestionOpensThatCategorysParts() throws Exception {
        SearchScreenActivity search = openLanding(SearchTypes.Autostore);
        assertEquals(Arrays.asList("Lights"), suggestionsFor(search, "lig"));

        search.getVm().onSuggestionClick(search, search.getVm().getSearchSuggestions().get(0));
        Intent results = shadowOf(app).getNextStartedActivity();
        assertEquals(AccessorySearchActivity.class.getName(), results.getComponent().getClassName());
        String slug = ((AccessoryFilters) results.getSerializableExtra("FILTERS_DTO")).getUrlSlug();
        assertTrue(slug, slug.contains("ctg_lights"));
        AccessorySearchActivity list = Robolectric.buildActivity(AccessorySearchActivity.class, results).setup().get();
        settle();
        assertEquals(Arrays.asList("LED Headlight Bulbs H4 (Pair)"), titles(list));
    }

    /** Job: a bike keyword search opens its results with the server's "did you mean" makes and models above the ads. */
    @Test
    public void bikeResultsOfAKeywordSuggestMatchingMakesAndModels() throws Exception {
        SearchScreenActivity search = openLanding(SearchTypes.Bike);
        search.getVm().onSearchQueryChange("yam", search);
        search.getVm().onSearch(search);
        BikeSearchActivity list = Robolectric.buildActivity(BikeSearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 5 && list.getAdapter().searchSuggestionList == null; i++) settle();
        assertEquals("SEARCH_SUGGESTION_WIDGET", list.getAdapter().getItem(0));
        List<String> titles = new ArrayList<>();
        for (Object s : list.getAdapter().searchSuggestionList) titles.add(((AlgoliaSuggestionBase) s).getTitle());
        assertEquals(Arrays.asList("Yamaha", "Yamaha YBR 125"), titles);
    }

    /** Text nothing matches clears the suggestions shown for the text before it. */
    @Test
    public void textNothingMatchesClearsTheSuggestions() throws Exception {
        SearchScreenActivity search = openLanding(SearchTypes.UsedCar);
        assertEquals(Arrays.asList("Honda", "Honda Civic", "Honda City"), suggestionsFor(search, "hon"));
        search.getVm().onSearchQueryChange("hondx", search);
        settle();
        settle();
        assertTrue(search.getVm().getSearchSuggestions().isEmpty());
    }

    /** The new cars' make and model picker, built as the landing search builds it (full names): its list reads make and model, as its popular models do. */
    @Test
    public void theNewCarsPickerListsMakeAndModel() {
        IndexedActiveCarMakeModelService picker = new IndexedActiveCarMakeModelService(app, true);
        List<String> labels = new ArrayList<>();
        for (ISelectionListRecord r : picker.getData()) labels.add(r.getLabel());
        String popular = picker.getPopularMakeModels().get(0).getLabel();
        assertTrue(popular + " in " + labels, labels.contains(popular));
    }

    /** Types the text and waits (bounded) for the suggestions' answer; the titles of the suggestions shown. */
    private static List<String> suggestionsFor(SearchScreenActivity search, String text) throws InterruptedException {
        search.getVm().onSearchQueryChange(text, search);
        for (int i = 0; i < 5 && search.getVm().getSearchSuggestions().isEmpty(); i++) settle();
        List<String> titles = new ArrayList<>();
        for (AlgoliaSuggestionBase s : search.getVm().getSearchSuggestions()) titles.add(s.getTitle());
        return titles;
    }
}
