/*
 * Builds pieces of the "more" screen in Jetpack Compose: a header that changes with login state, a
 * round counter badge, and rows for a navigation drawer. A section from NavigationDrawerItem draws
 * a title and then calls each composable lambda in its list in order, so callers build nested rows
 * by passing lambdas. None of these functions keep their own state. Expanded flags, counts and
 * click handlers all come from the caller, which must recompose with new values to change what is
 * shown.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.RegularText
import com.melvazo.core.typography.SmallText
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.homescreen.NavigationDrawerGroupItem

/**
 * Picks one of two layouts from isUserLoggedIn, and the same onLoginClick callback is attached to
 * the only button in each layout, so the caller decides what a click means in each state. username
 * is shown only in the logged-in layout, where it is cut to one line with an ellipsis.
 */
@Composable
fun MoreScreenHeader(isUserLoggedIn: Boolean, username: String, onLoginClick: () -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        if (isUserLoggedIn) {
            H2(
                stringResource(R.string.lbl_profile_type),
                modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                color = AppTheme.colors.textPrimary,
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 2f against the button's weight 1f splits the row's width two to one
                // between them. For example, with 300dp left after the 16dp side padding, the
                // avatar and text get 200dp and the button gets 100dp.
                Row(
                    modifier = Modifier.weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.profile_pic),
                        contentDescription = null,
                        modifier = Modifier
                            .size(44.dp)
                            .clip(CircleShape)
                    )
                    Column(
                        modifier = Modifier.padding(start = 12.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.welcome),
                            color = AppTheme.colors.textSecondary,
                            fontSize = 14.dp.dpToSp(),
                            style = AppTheme.typography.regularText
                        )
                        Text(
                            text = username,
                            color = AppTheme.colors.textPrimary,
                            fontSize = 20.dp.dpToSp(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.labelText
                        )
                    }

                }
                // The button's height is fixed at 36dp, while its width comes only from its weight
                // share.
                PrimaryButton(
                    stringResource(R.string.view_profile),
                    Modifier
                        .height(36.dp)
                        .weight(1f),
                    true,
                    14,
                    onClickListener = onLoginClick
                )
            }
        } else {
            // Logged-out layout: the greeting and button are centred horizontally with 40dp of
            // space above and below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.hello_welcome_to_pakwheel),
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.latoBase
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) on the only child of the row makes the button fill the row's
                    // width, minus the 16dp side padding.
                    PrimaryButton(
                        stringResource(R.string.log_in_sign_up_txt),
                        Modifier
                            .weight(1f)
                            .height(40.dp),
                        true,
                        onClickListener = onLoginClick
                    )
                }
            }

        }


    }
}

/**
 * Draws count as text centred in a 15dp circle filled with a two-colour gradient from top to
 * bottom. The circle has a fixed size, so counts with more digits get no extra room. The caller's
 * modifier comes before background and size in the chain, so any padding or offset it adds falls
 * outside the circle.
 */
@Composable
fun CounterBadge(count: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFFFF5A5F), Color(0xFFD70007))
                ), CircleShape
            )
            .size(15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The 1dp bottom padding lifts the number slightly inside the circle.
        SmallText(
            count.toString(),
            Modifier
                .align(Alignment.Center)
                .padding(bottom = 1.dp), AppTheme.colors.mainWhite
        )
    }
}

/**
 * A clickable row with an optional icon and a title, followed by an optional trailing indicator
 * and a child list that can collapse. expanded has three states. null means the animated child
 * area is not composed at all, while true or false shows or hides list with a vertical expand or
 * shrink animation. The trailing indicator appears only when list is non-empty.
 */
@Composable
fun NavigationDrawerChildItem(
    item: NavigationDrawerGroupItem, list: List<@Composable () -> Unit>? = null,
    expanded: Boolean? = null, onClick: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
                .clickable {
                    onClick()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // icon may be null, and then the title starts at the row's left edge without the
                // 12dp gap.
                item.icon?.let {
                    Image(
                        painterResource(it),
                        null,
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .height(18.dp)
                            .width(16.dp)
                    )
                }
                // The title is also the test tag, and testTagsAsResourceId exposes it as a
                // resource id to UI test tools, so two items with the same title get the same tag.
                RegularText(
                    item.title, modifier = Modifier
                        .padding(2.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag(item.title)
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            // A non-zero cartValue takes priority over the arrow. cartValue 3 shows a badge
            // reading "3", while null or 0 falls through to the up or down arrow.
            if (!list.isNullOrEmpty()) {
                if (item.cartValue != null && item.cartValue != 0) {
                    CounterBadge(item.cartValue!!)
                } else {
                    // Comparing with true means a null expanded shows the down arrow.
                    val icRes =
                        if (expanded == true) R.drawable.ic_arrow_up_extra_tips else R.drawable.ic_arrow_down_extra_tips
                    Image(painterResource(icRes), null, Modifier.size(12.dp))
                }
            }
        }
        // With a null expanded, the children in list are never drawn, even when there are some.
        if (expanded != null) {
            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Column(modifier = Modifier.padding(start = 16.dp)) {
                    // Each lambda runs in list order inside the column indented by 16dp, and a
                    // null list leaves the column empty.
                    list?.forEach { composable ->
                        composable()
                    }
                }
            }
        }

    }
}

/**
 * A section showing a title in the secondary text colour, followed by every lambda in list.
 * Everything sits on backgroundSecondary with 16dp start and 32dp end padding, so nested rows take
 * on that inset. title defaults to "Personal".
 */
@Composable
fun NavigationDrawerItem(title: String? = "Personal", list: List<@Composable () -> Unit>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary)
            .padding(start = 16.dp, end = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RegularText(
                title.orEmpty(), modifier = Modifier
                    .padding(top = 16.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag(title!!),
                color = AppTheme.colors.textSecondary
            )
        }
        // The children are composed straight into this column after the title, in list order, with
        // no space added between them.
        list.forEach { composable ->
            composable()
        }
    }
}


/**
 * A flat clickable row indented 32dp that shows the title and, when cartValue is non-null and
 * non-zero, a trailing CounterBadge. Unlike NavigationDrawerChildItem, it has no icon, arrow or
 * child list.
 */
@Composable
fun NavigationExpandableItem(item: NavigationDrawerGroupItem, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Semantics and testTag come before padding in the chain, so the tagged bounds include the
        // 32dp start padding and the vertical padding.
        RegularText(
            item.title, modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag(item.title)
                .padding(start = 32.dp, top = 12.dp, bottom = 12.dp),
            color = AppTheme.colors.textSecondary
        )
        // This follows the same rule as the child row: zero counts as no value, so the badge never
        // shows "0".
        if (item.cartValue != null && item.cartValue != 0) {
            CounterBadge(item.cartValue!!)
        }
    }
}

/**
 * The preview draws the logged-in header with a sample name and a click handler that does nothing.
 */
@Composable
@Preview
fun MoreHedearPreview() {
    MoreScreenHeader(true, "John Doe", {})
}
