/*
 * Composables for one conversation-list row and a bottom sheet that offers a delete action.
 * ChatItem reads a ConversationObjectDTO and switches its indicator tint and text styles on
 * isUnread. A tap on the row calls onClick, and a tap on the dots icon calls function.
 * DeleteChatBottomSheet gets its open flag from the caller as a MutableState<Boolean>, drives its
 * sheet state from a LaunchedEffect keyed on that flag, and sets the flag back to false on
 * dismissal or after the delete callback runs. Two previews render one unread row in light and
 * dark mode.
 */
package com.melvazo.composeComponents.chat

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.RegularText
import com.melvazo.dto.ConversationObjectDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tag prefixes every test tag, so tag "chat1" gives "chat1-row", "chat1-sender-name",
 * "chat1-btn" and "chat1-title". The default "" gives "-row" and so on, and a null tag becomes
 * "null-row" through the string template.
 */
@Composable
fun ChatItem(
    item: ConversationObjectDTO,
    tag: String? = "",
    onClick: () -> Unit,
    function: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(start = 10.dp, top = 13.dp, end = 10.dp, bottom = 7.dp)
            .fillMaxWidth()
            .testTag("$tag-row")
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Read rows keep the indicator but tint it with backgroundPrimary instead of removing it.
        // The icon and its 15dp padding still take space, so the text column starts at the same x
        // for read and unread rows.
        Image(
            painterResource(id = R.drawable.ic_unread_indicator), contentDescription = null,
            modifier = Modifier.padding(15.dp),
            colorFilter = if (item.isUnread)
                null
            else ColorFilter.tint(AppTheme.colors.backgroundPrimary)
        )
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Unread rows show the sender in the heavier H2 style and read rows use
                // RegularText. A null senderName renders as an empty string.
                if (item.isUnread)
                    H2(
                        item.senderName ?: "",
                        modifier = Modifier.testTag("$tag-sender-name"),
                        color = AppTheme.colors.textPrimary
                    )
                else RegularText(
                    item.senderName ?: "",
                    modifier = Modifier.testTag("$tag-sender-name"),
                    color = AppTheme.colors.textPrimary
                )
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Dt(
                        item.startedAt ?: "",
                    )
                    // This clickable sits inside the row's clickable, so a tap on the dots is
                    // consumed here and calls function instead of onClick.
                    Image(
                        painter = painterResource(id = R.drawable.ic___dots_verticle),
                        contentDescription = null,
                        modifier = Modifier
                            .testTag("$tag-btn")
                            .padding(start = 13.dp, end = 7.dp)
                            .clickable { function() },
                    )
                }
            }
            // The title follows the same rule: H4 when unread, Dt otherwise, with null shown as
            // "".
            if (item.isUnread)
                H4(
                    item.title ?: "",
                    modifier = Modifier.padding(top = 6.dp).testTag("$tag-title"),
                    color = AppTheme.colors.textPrimary
                )
            else Dt(
                item.title ?: "",
                modifier = Modifier.padding(top = 6.dp).testTag("$tag-title"),
                color = AppTheme.colors.textPrimary
            )
        }
    }
}

/**
 * The caller owns state, and both exits from the sheet set it to false. function is the delete
 * action and runs only when the Delete row is tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteChatBottomSheet(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    function: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState()
    // The effect runs on first composition and again each time state.value changes, and every run
    // launches sheetState.show() in the caller's scope.
    LaunchedEffect(key1 = state.value) {
        scope.launch {
            sheetState.show()
        }
    }
    // The ModalBottomSheet is composed only while sheetState reports isVisible, so it leaves
    // composition once hide() completes.
    if (sheetState.isVisible)
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // hide() runs in the caller's coroutine scope, and the flag is cleared right
                    // away without waiting for the hide animation to finish.
                    sheetState.hide()
                }
                state.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            containerColor = AppTheme.colors.backgroundPrimary,
            dragHandle = {}
        ) {
            Column(
                modifier = Modifier.padding(top = 39.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Dividers above and below frame the single Delete row.
                Divider(
                    color = AppTheme.colors.borderDisabled
                )
                Row(
                    modifier = Modifier
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_delete_icon),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp)
                    )
                    Para(
                        stringResource(R.string.delete),
                        modifier = Modifier
                            .padding(start = 14.dp)
                            .fillMaxWidth()
                            .clickable {
                                // The delete callback runs before the sheet hides, and after that
                                // the flag is reset to false.
                                function()
                                scope.launch {
                                    sheetState.hide()
                                }
                                state.value = false
                            },
                        color = AppTheme.colors.textPrimary
                    )
                }
                Divider(
                    color = AppTheme.colors.borderDisabled
                )
                // This bottom spacer keeps the Delete row clear of the sheet's lower edge.
                Spacer(modifier = Modifier.height(42.dp))
            }

        }
}

@Composable
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO, name = "Light Theme")
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Dark Theme")
fun ChatItemPreview() {
    // The sample DTO is unread, so the preview shows the H2 sender, the H4 title and the untinted
    // indicator.
    val data = ConversationObjectDTO().also {
        it.title = "Toyota Land cruiser"
        it.senderName = "Android User"
        it.startedAt = "30 Oct,24"
        it.isUnread = true
    }
    ChatItem(data, onClick = {}, function = {})
}
