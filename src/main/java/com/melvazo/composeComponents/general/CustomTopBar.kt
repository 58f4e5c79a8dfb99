/*
 * Provides three Compose top app bars that share one look: the theme's mainHeader background and a
 * bold, single-line, ellipsized 18 dp Lato title in mainWhite. CustomTopBar is the generic bar,
 * CustomTopBarChatThread adds chat actions, and CustomTopBarDetailPage adds a saved/like toggle.
 * Each bar reads AppTheme.colors once and passes those colors to every icon helper it calls. Every
 * optional slot appears only when its flag is true or its icon id is non-null. Each icon helper is
 * called, and its result is then invoked in place, so the helper builds the content and the
 * trailing () renders it.
 */
package com.melvazo.composeComponents.general

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

/**
 * Generic bar: the back button shows when backEnabled is true, and each trailing button shows only
 * when its icon resource id is non-null. The OptIn is needed because testTagsAsResourceId is
 * experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CustomTopBar(title: String, backEnabled: Boolean = true, backAction: (() -> Unit)? = {}, actionItemIcon: Int? = null, actionItemClick: (() -> Unit)? = {}, actionItemFav: Int? = null, actionItemFavClick: (() -> Unit)? = {}) {
    val customColors = AppTheme.colors
    TopAppBar(title = {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // With fillMaxWidth the text spans the whole title slot, so the alignment choice
            // matters. When backEnabled is true, a null textAlign keeps the default start
            // alignment. When backEnabled is false, there is no navigation icon and the title is
            // centred.
            Text(
                text = title,
                color = customColors.mainWhite,
                fontSize = 18.dp.dpToSp(),
                modifier = Modifier
                    .padding(end = 10.dp)
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.lato)),
                textAlign = if(backEnabled) null else TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }, modifier = Modifier
        .padding(top = 0.dp)
        .fillMaxWidth(), navigationIcon = {
        if (backEnabled) {
            // backAction is nullable. If it is null, the button still renders but tapping it does
            // nothing; the default is an empty lambda.
            IconButton(onClick = { backAction?.invoke() }) {
                backIcon(customColors)()
            }
        }
    }, actions = {
        if (actionItemIcon != null) {
            // Setting testTagsAsResourceId exposes the "action-button" test tag as a view resource
            // id, so UI tests outside Compose can find this button by that id.
            IconButton(
                onClick = { actionItemClick?.invoke() },
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("action-button")
            ) {
                actionIcon(actionItemIcon, customColors)()
            }
        }
        if (actionItemFav != null) {
            // The favourite button is separate from the action button, so both can show at once,
            // with the action button placed first.
            IconButton(onClick = { actionItemFavClick?.invoke() }) {
                favIcon(actionItemFav, customColors)()
            }
        }
    }, colors = TopAppBarDefaults.topAppBarColors(
        containerColor = customColors.mainHeader
    )
    )
}

/**
 * The two Preview annotations render the same content twice, once in light mode and once in dark
 * mode.
 */
@Preview(name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewHeader() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Relies on the defaults: the back button shows and both action ids are null, so no
        // trailing buttons appear.
        CustomTopBar(title = "Title")

        // valueforLike = true previews the toggle in its checked state.
        CustomTopBarDetailPage(
            title = "title",
            shouldShowSavedIcon = true,
            actionItemFavClick = {},
            valueforLike = true
        )
    }
}

/**
 * Chat-thread bar: unlike the other two bars, neither the bar nor the title uses fillMaxWidth.
 * callIcon and menuIcon are plain flags, and the report item appears only when reportChatIcon is
 * non-null. reportChatAction and menuIconAction are non-null, so callers must always supply them.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
fun CustomTopBarChatThread(title: String, backEnabled: Boolean = true,backAction: (() -> Unit)? = {}, callIcon : Boolean , callIconAction: (() -> Unit)? = {},reportChatIcon:Int?,reportChatAction:() -> Unit, menuIcon: Boolean, menuIconAction:() -> Unit ) {
    val customColors = AppTheme.colors
    TopAppBar(title = {
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = customColors.mainWhite,
                fontSize = 18.dp.dpToSp(),
                modifier = Modifier.padding(end = 10.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.lato)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }, modifier = Modifier
        .padding(top = 0.dp), navigationIcon = {
        if (backEnabled) {
            IconButton(onClick = { backAction?.invoke() }) {
                chatBackIcon(customColors)()
            }
        }
    }, actions = {
        /*ActionItems*/
        if(callIcon){
            // Each action item gets its own LTR provider. This forces left-to-right layout inside
            // the item even under an RTL locale, while the order of the items themselves still
            // follows the ambient direction of the actions row.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                callButton({ callIconAction?.invoke() }, customColors)()
            }
        }
        if (reportChatIcon != null) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The report icon id and its click action go straight to the helper; no theme
                // colors are passed, unlike the call and menu buttons.
                ChatThreadReportIconContent(reportChatIcon, reportChatAction)()
            }
        }
        if(menuIcon){
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                ChatThreadMenuButton(menuIconAction, customColors)()
            }
        }
        Spacer(Modifier.size(7.dp))
    }, colors = TopAppBarDefaults.topAppBarColors(
        containerColor = customColors.mainHeader
    )
    )
}

/**
 * Detail-page bar: it combines an optional action button with a saved toggle shown when
 * shouldShowSavedIcon is true. valueforLike is the toggle's checked state, and the caller owns it.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
fun CustomTopBarDetailPage(title: String, backEnabled: Boolean = true, backAction: (() -> Unit)? = {}, actionItemIcon: Int? = null, actionItemClick: (() -> Unit)? = {}, shouldShowSavedIcon:Boolean , actionItemFavClick: () -> Unit, valueforLike: Boolean) {
    val customColors = AppTheme.colors
    TopAppBar(title = {
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = customColors.mainWhite,
                fontSize = 18.dp.dpToSp(),
                modifier = Modifier
                    .padding(end = 10.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.lato)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }, modifier = Modifier
        .padding(top = 0.dp)
        .fillMaxWidth(), navigationIcon = {
        if (backEnabled) {
            IconButton(onClick = { backAction?.invoke() }) {
                backIcon(customColors)()
            }
        }
    }, actions = {
        /* ActionItems */
        if (actionItemIcon != null) {
            // The LTR override is applied here only, to the action button; the saved toggle below
            // keeps the ambient layout direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                IconButton(onClick = { actionItemClick?.invoke() }) {
                    actionIcon(actionItemIcon, customColors)()
                }
            }
        }

        /*Favourite Icon*/
        if (shouldShowSavedIcon) {
            // The new checked value is ignored and only actionItemFavClick runs, so the toggle
            // changes state only when the caller flips valueforLike. The 20 dp size includes the 4
            // dp end padding, so the content area is 16 dp wide.
            IconToggleButton(checked = valueforLike, onCheckedChange = { actionItemFavClick() }, modifier = Modifier
                .size(20.dp)
                .padding(end = 4.dp)) {
                // LikeIcon receives the same valueforLike as the toggle, so the icon it draws
                // tracks the caller's state rather than any state kept inside the button.
                LikeIcon(valueforLike, customColors)
            }
        }
        Spacer(Modifier.size(7.dp))
    }, colors = TopAppBarDefaults.topAppBarColors(
        containerColor = customColors.mainHeader
    )
    )
}
