/*
 * Shows a full-screen search page whose state and actions all live in FreehandSearchViewModel. The
 * activity reads a search type and a dealer flag from its launch intent into the view model, then
 * renders the screen with Compose. Each keystroke goes to the view model, which supplies the
 * suggestions shown under the field while the query is not blank. Taps on suggestions, recent and
 * popular items, the search icon and the keyboard search key are handed back to the view model
 * with the context, and lifecycle ON_RESUME events are forwarded to it as well.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.melvazo.composeComponents.general.SelectionListSection
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.RegularText
import com.melvazo.core.typography.dpToSp
import com.melvazo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity hosting the search screen, injected by Hilt with ComposeBaseActivity as its base class.
 */
@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class SearchScreenActivity : Hilt_SearchScreenActivity() {

    /**
     * The viewModels delegate creates the view model lazily, scoped to this activity, and keeps it
     * across configuration changes. The same instance is passed into SearchScreen and the
     * previews.
     */
    val vm by viewModels<FreehandSearchViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so that the view model already holds the search type and dealer
        // flag when the first composition reads them.
        extractExtras()
        setContent {
            // The theme follows the darkTheme value inherited from the base activity.
            AppTheme(darkTheme = darkTheme.value) {
                SearchScreen(vm)
            }

        }

    }

    /**
     * A missing "TYPE" extra closes the screen. finish() only schedules closing, so the dealer
     * flag below is still read and onCreate still calls setContent afterwards.
     */
    override fun extractExtras() {
        super.extractExtras()
        if (intent.extras?.containsKey("TYPE") == true) {
            // The "as" cast throws ClassCastException if the extra is present but is not a
            // SearchTypes value.
            val type = intent.extras!!.getSerializable("TYPE") as SearchTypes
            vm.setSearchType(type)
        } else {
            finish()
        }
        // Defaults to false both when the key is absent and when there are no extras at all.
        vm.isDealerSearch(intent.extras?.getBoolean("SHOW_DEALER_INFO", false) ?: false)
    }


    /**
     * Builds the whole page from view model state. Rows read vm.searchQuery, so they recompose
     * when the query changes.
     */
    @Composable
    fun SearchScreen(vm: FreehandSearchViewModel) {


        var context = LocalContext.current
        var isFocused = remember { mutableStateOf(false) }

        val focusRequester = remember { FocusRequester() }
        var focusManager = LocalFocusManager.current
        var owner = LocalLifecycleOwner.current

        var textColor = AppTheme.colors.textPrimary

        // Built on each recomposition from the current theme's primary text colour, at 14.dp
        // passed through dpToSp, in Lato regular weight.
        val baseTextStyle = TextStyle(
            color = textColor,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.lato))
        )


        val softwareKeyboardController = LocalSoftwareKeyboardController.current

        // Keyed on Unit, so the observer is added once when the screen enters composition and is
        // removed in onDispose. Without onDispose the lifecycle would keep a reference to this
        // composition's lambda after it leaves.
        DisposableEffect(key1 = Unit) {
            // A lifecycle observer added while the owner is already resumed is brought up to the
            // current state, so ON_RESUME also reaches the view model right after registration,
            // not only on later returns to the screen.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    vm.onScreenResumed(context, this@SearchScreenActivity)
                }
            }
            owner.lifecycle.addObserver(observer)
            onDispose {
                owner.lifecycle.removeObserver(observer)
            }
        }
        // Requests focus on the search field once, on first composition, so the user can type
        // without tapping it first.
        LaunchedEffect(key1 = Unit) {
            focusRequester.requestFocus()
        }
        // Tapping outside the search field clears its focus
        val clearFocusModifier = Modifier.pointerInput(Unit) {
            // Placed before the padding and scroll modifiers, so taps anywhere in the column's
            // bounds, padding included, clear focus and dismiss the field's focus state.
            detectTapGestures(onTap = {
                focusManager.clearFocus()
            })
        }
        // Modifier order matters here. The system-bar insets are applied before the background, so
        // the background is drawn only inside them. The inner padding sits outside verticalScroll,
        // so it stays fixed while the content scrolls within it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(clearFocusModifier)
                .navigationBarsPadding()
                .statusBarsPadding()
                .background(AppTheme.colors.backgroundPrimary)
                .padding(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.backgroundPrimary)
            ) {
                ProvideTextStyle(AppTheme.typography.dt) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Searchbox
                        Icon(
                            painter = painterResource(id = R.drawable.ic_back_arrow_white_svg),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable {
                                    // Focus is cleared before finishing so the text field releases
                                    // the keyboard as the screen closes.
                                    focusManager.clearFocus()
                                    finish()
                                }
                                .padding(end = 12.dp)
                            ,
                            tint = AppTheme.colors.iconGreySecondary
                        )
                        // Rounded field container. SpaceBetween pushes the clear icon to the far
                        // end, away from the icon and text group.
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.backgroundSecondary, RoundedCornerShape(AppTheme.cornerRadius.small)),
                            verticalAlignment = Alignment.CenterVertically,

                            horizontalArrangement = Arrangement.SpaceBetween
                            ){
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The search icon is composed under left-to-right direction,
                                // whatever the app's layout direction is.
                                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                    Icon(
                                        imageVector = Icons.Default.Search,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(horizontal = 8.dp)
                                            .clickable {
                                                // Tapping the magnifier runs the same search as the
                                                // keyboard's search action below.
                                                vm.onSearch(context)
                                            },
                                        tint = AppTheme.colors.iconGreySecondary
                                    )
                                }
                                // The field is controlled: its text is always vm.searchQuery. An
                                // edit appears only if onSearchQueryChange updates that state.
                                BasicTextField(
                                    value = vm.searchQuery.value,
                                    onValueChange = { vm.onSearchQueryChange(it, context) },
                                    modifier = Modifier
                                        .height(32.dp)
                                        .focusRequester(focusRequester),
                                    textStyle = baseTextStyle,
                                    keyboardOptions = KeyboardOptions.Default
                                        .copy(imeAction = ImeAction.Search),
                                    keyboardActions = KeyboardActions(onSearch = { vm.onSearch(context) }),
                                    cursorBrush = SolidColor(AppTheme.colors.textPrimary),
                                    decorationBox = { innerTextField ->
                                        Box(
                                            modifier = Modifier.weight(1f),
                                            contentAlignment = Alignment.CenterStart
                                        ) {
                                            // The placeholder is drawn in the same box, under the
                                            // real text field, only while the query is empty.
                                            // innerTextField is still composed, so the cursor
                                            // stays visible.
                                            if (vm.searchQuery.value.isEmpty()) {
                                                Text(
                                                    text = vm.getSearchPlaceholder(context),
                                                    color = AppTheme.colors.textSecondary
                                                )
                                            }
                                            innerTextField()
                                        }
                                    }
                                )
                            }
                            // The clear icon appears as soon as the query has any character,
                            // spaces included. Its click has no ripple because both the
                            // interaction source and the indication are null.
                            if (vm.searchQuery.value.length > 0) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_cross_grey_svg),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(end = 16.dp)
                                        .size(12.dp)
                                        .clickable(interactionSource = null, indication = null) {
                                            vm.clearSearchQuery()
                                        },
                                    tint = AppTheme.colors.iconGreySecondary
                                )
                            }
                        }
                    }
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(10.dp)
                )
                // Uses isNotBlank, unlike the clear icon's length check. A query of "  " therefore
                // shows the clear icon but no suggestion rows.
                if (vm.searchQuery.value.isNotBlank()) {
                    // One clickable row plus a divider per suggestion, in the view model's order.
                    // Each row hands its own item to onSuggestionClick.
                    for (x in vm.searchSuggestions) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 5.dp)
                                .background(AppTheme.colors.backgroundPrimary)
                                .clickable {
                                    vm.onSuggestionClick(context, x)
                                },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Title plus only the first matched year word. For example, title
                            // "Corolla" with matchedWords ["2018"] gives "Corolla 2018". A null
                            // title with the same match gives " 2018", with a leading space.
                            var text = x.title ?: ""
                            if (!x.highlightResult?.years?.matchedWords.isNullOrEmpty()) {
                                text += " ${x.highlightResult?.years?.matchedWords?.get(0) ?: ""}"
                            }
                            Dt(
                                text = text,
                                modifier = Modifier.padding(vertical = 16.dp)
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_nav_arrow_right),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                        }
                        // Drawn after every row, the last one included.
                        Divider(color = AppTheme.colors.borderDisabled)
                    }
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                )
            }

            // In dealer search the whole lower block is hidden: recent searches, advanced search
            // and the popular list.
            if (!vm.showingDealerSearch()) {
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This if has no braces, so it guards the entire recent-searches column below:
                    // header, "see all" link and list.
                    if (vm.recentSearchesData.isNotEmpty())
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                RegularText(
                                    text = stringResource(R.string.recent_searches_sentence_case),
                                    color = AppTheme.colors.textSecondary
                                )
                                // The "see all" link opens the full recent list through the view
                                // model.
                                Dt(text = stringResource(R.string.see_all), modifier = Modifier.clickable {
                                    vm.onSeeAllRecent(context)
                                }, color = AppTheme.colors.mainLight)
                            }
                            // Passes an empty section title because the header row above already
                            // labels this list.
                            SelectionListSection(
                                data = vm.recentSearchesData,
                                sectionTitle = "",
                                textVerticalPadding = 12.dp,
                                onItemClick = {
                                    vm
                                        .onRecentClick(context, it)
                                }
                            )
                        }
                    // The advanced search button is shown for every search type except NewCar.
                    if (vm.getSearchType() != SearchTypes.NewCar) {
                        TertiaryButton(
                            stringResource(R.string.advance_search),
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(top = 16.dp)
                                .align(Alignment.CenterHorizontally),
                            onClickListener = {
                                vm.onAdvanceSearch(context, this@SearchScreenActivity)
                            }
                        )
                    }
                    // Bottom gap for the recent and advanced block, placed above the popular
                    // section.
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // Popular items come from the view model for the current context. The click
                // handler receives the activity and the tapped item.
                SelectionListSection(
                    data = vm.getPopularSearchResults(context),
                    sectionTitle = vm.getPopularSearchesTitle(context),
                    textVerticalPadding = 16.dp,
                    onItemClick = {
                        vm.onPopularClick(context, this@SearchScreenActivity, it)
                    }
                )
            }
        }
    }

    /**
     * Both previews render the same composable with this activity's vm, one with night mode off
     * and one with it on.
     */
    @Preview(name = "Light Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
    @Preview(name = "Dark Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
    @Composable
    fun SearchScreenPreview() {

        SearchScreen(vm)


    }
}
