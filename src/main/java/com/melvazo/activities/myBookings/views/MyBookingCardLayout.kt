/*
 * Renders the "my bookings" screen as a scrolling column of booking cards, or an empty state when
 * the list is empty, and asks for the next page whenever scrolling reaches the end. The caller
 * owns the SnapshotStateList and the LazyListState, so appending leads to the list recomposes the
 * column in place. Each card shows a lead's icon, title, dates, id and status. For active bookings
 * it also shows a progress stepper and a tap-to-toggle row of CTA buttons, while history cards can
 * open a report URL. Expansion state is kept per card with rememberSaveable, and a small URL
 * helper checks a reschedule query flag.
 */
package com.melvazo.activities.myBookings.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvazo.R
import com.melvazo.activities.myBookings.models.Ctas
import com.melvazo.activities.myBookings.models.Leads
import com.melvazo.composeComponents.CustomAlertDialog
import com.melvazo.composeComponents.HorizontalSequencedStepper
import com.melvazo.composeComponents.StepperItemShape
import com.melvazo.composeComponents.general.MyBookingEmptyStates
import com.melvazo.core.components.buttons.ImageButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.Para
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.LocaleManager
import java.net.URI
import java.util.Locale

/**
 * Chooses between the list and the empty state, then sets up a scroll-driven effect that calls
 * apiCallWithPageIncrement each time the end of the list is reached.
 */
@Composable
fun MyBookingCardLayout(
    modifier: Modifier,
    apiCallWithPageIncrement: () -> Unit,
    myBookingsResponse: SnapshotStateList<Leads>,
    isHistory: Boolean,
    onCtaPressed: (ctas: Ctas) -> Unit,
    lazyListState: LazyListState,
) {
    if (myBookingsResponse.isNotEmpty())
    {
        LazyColumn(modifier = modifier.fillMaxHeight(), state = lazyListState){
            itemsIndexed(
                myBookingsResponse
            ) { index, item ->
                val isFirstCard = when(index)
                {
                    0 -> true
                    else -> false
                }
                // Only index 0 gets isFirstItem = true, so only the top card starts expanded and
                // every other card starts collapsed.
                CardLayoutItem(item, isHistory, onCtaPressed, isFirstItem = isFirstCard,)
            }
        }
    }
    else
    {
        // The empty-state variant is picked by isHistory, and the pagination effect below still
        // runs in this branch.
        MyBookingEmptyStates(isHistory)
    }

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // frame that changes layoutInfo.
    val endOfListReached by remember {
        derivedStateOf {
            lazyListState.isScrolledToTheEnd()
        }
    }

    // The effect is keyed on the boolean, so it restarts only when endOfListReached changes. A
    // fetch happens once per false-to-true transition, including at first composition when nothing
    // is visible or the last item already fits.
    LaunchedEffect(endOfListReached) {
        if (endOfListReached.not()) {
            return@LaunchedEffect
        } else {
            apiCallWithPageIncrement()
        }
    }

}


/**
 * Draws one booking as a main card plus an optional CTA card below it. Tapping the main card
 * either toggles the CTA card (active list) or may open a report (history).
 */
@Composable
fun CardLayoutItem(
    leads : Leads,
    isHistory : Boolean,
    onCtaPressed: (ctas: Ctas) -> Unit,
    isFirstItem: Boolean,
){
    val context = LocalContext.current
    // The initial value is read only when the state is first created, so a later change to
    // isFirstItem does not reset a card the user has toggled.
    var isExpanded by rememberSaveable { mutableStateOf(isFirstItem) } // Manage expansion state
    // An inspection lead is recognised only by this exact sourceType string.
    val isInspectionLead = leads.sourceType == "CarCertification::Request"
    // A null currentState gives a null leadState, which matches neither completed value below.
    val leadState = leads.currentState?.lowercase(Locale.getDefault())
    val isLeadCompletedOrMukammal = (leadState == "completed" || leadState == "مکمل")
    // Negative spacing makes the CTA card overlap the bottom of the main card
    Column(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        verticalArrangement = Arrangement.spacedBy((-15.9).dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .clickable (
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // In the active list a tap only toggles whether the CTA card is shown.
                    if (!isHistory)
                        isExpanded = !isExpanded
                    else
                    {
                        // In history only completed inspection leads with at least one CTA react.
                        // Only the first CTA is used, and only when its type is "url" is its
                        // action opened. Every other tap does nothing.
                        if (isInspectionLead && isLeadCompletedOrMukammal && leads.ctas.size > 0)
                        {
                            val action = leads.ctas[0].action
                            val type = leads.ctas[0].type
                            if (type.equals("url"))
                            {
                                NavigationMediator.navigateToScreenSelectionActivity(context, action, false)
                            }
                        }
                    }
                },
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary),

            ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                    AsyncImage(
                        model = leads.icon,
                        contentDescription = "android image",
                        modifier = Modifier
                            .padding(top = 16.dp,start = 16.dp)
                            .size(40.dp)
                            .clip(MaterialTheme.shapes.medium),
                    )

                    Column(modifier = Modifier.padding(start = 12.dp, top = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                        // Text blocks take 60% of the row width, leaving room for the status tag
                        // that the spacer pushes to the right.
                        H1(text = leads.title!!,
                            modifier = Modifier.fillMaxWidth(0.6f),
                            color = AppTheme.colors.textPrimary,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis)
                        if (leads.subTitle != null) {
                            H3(text = leads.subTitle ?: "", modifier = Modifier
                                .padding(top = 4.dp)
                                .fillMaxWidth(0.6f), color = AppTheme.colors.textPrimary, maxLines = 2, overflow = (TextOverflow.Ellipsis))
                        }

                        // History shows "<state> on <date>" only when both values are present. The
                        // active list shows a scheduling line instead.
                        if (isHistory && leads.currentState != null && leads.currentStateDate != null) {
                            Para(text = "${leads.currentState} on ${leads.currentStateDate}", modifier = Modifier
                                .padding(top = 4.dp)
                                .fillMaxWidth(0.6f), color = AppTheme.colors.textSecondary, maxLines = 2, overflow = (TextOverflow.Ellipsis))
                        }
                        else if (!isHistory)
                        {
                            // When scheduledDate is null or "", the line reads requested_on plus a
                            // space plus requestedOn. Otherwise it reads scheduled_for plus a
                            // space plus scheduledDate.
                            val schedulingDate = if (leads.scheduledDate.isNullOrEmpty()) stringResource(id = R.string.requested_on) + " " +  leads.requestedOn else stringResource(id = R.string.scheduled_for) + " " + leads.scheduledDate
                            Para(text = "${schedulingDate}", modifier = Modifier.padding(top = 4.dp).fillMaxWidth(0.6f), color = AppTheme.colors.textSecondary, maxLines = 2, overflow = (TextOverflow.Ellipsis))
                        }

                        Para(text = "${stringResource(id = R.string.booking_order_id)} ${leads.id}", modifier = Modifier.padding(top = 4.dp).fillMaxWidth(0.6f), color = AppTheme.colors.textSecondary, maxLines = 2, overflow = (TextOverflow.Ellipsis))
                    }
                    // The weighted spacer takes all remaining width, so the status tag sits at the
                    // trailing edge.
                    Spacer(modifier = Modifier.weight(1f))


                    // StatusTagView draws nothing when isHistory is false, so active cards show no
                    // tag.
                    StatusTagView(isHistory, isInspectionLead, leads.currentState!!)

                }

                // The stepper appears only for active bookings whose allStates list is non-empty.
                if (leads.allStates.isNullOrEmpty().not() && isHistory.not()) {
                    // indexOf returns -1 when currentState is absent, giving chosenState 1. For
                    // allStates [a, b, c] with currentState b, the index is 1 and chosenState is
                    // 3.
                    val indexOfCurrentState = leads.allStates!!.indexOf(leads.currentState)
                    val chosenState = indexOfCurrentState + 2
                    HorizontalSequencedStepper(
                        Modifier.padding(horizontal = 30.dp),
                        leads.allStates!!.size,
                        chosenState,
                        1.dp,
                        16.dp,
                        StepperItemShape.getShapeFromEnum(StepperItemShape.CIRCLE_SHAPE),
                        AppTheme.colors.successPrimary,
                        AppTheme.colors.backgroundPrimary,
                        AppTheme.colors.mainWhite,
                        AppTheme.colors.textTertiary,
                        AppTheme.colors.successPrimary,
                        AppTheme.colors.textTertiary,
                        AppTheme.colors.mainWhite,
                        leads.allStates!!
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

            }


        }

        // The CTA card needs an active booking, an expanded card and at least one CTA. The
        // column's negative spacing tucks it under the main card.
        if (!isHistory && isExpanded && leads.ctas.isNotEmpty())
        {
            // This card's own click handler is empty and shows no indication. Each button inside
            // handles its own tap.
            ElevatedCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {},
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary),
            ) {
                CtaRow(leads.ctas, onCtaPressed)
            }
        }
    }

}

/**
 * Returns true only when the URL's query string contains is_reschedule=true. For
 * "…?a=1&is_reschedule=true", the pairs map to {a=1, is_reschedule=true} and the result is true.
 * With duplicate keys, associate keeps the last value.
 */
fun isScheduled(url: String): Boolean {
    // Remove spaces
    val newURL = url.replace(" ", "")
    // The URI constructor throws URISyntaxException on characters such as spaces, which is why
    // spaces are removed first.
    val uri = URI(newURL)

    // Check if the URL has any query parameters
    val query = uri.query ?: return false  // Return false if there's no query string

    // Find the "is_reschedule" query parameter
    val params = query.split("&").associate {
        val (key, value) = it.split("=")
        key to value
    }

    // Values are compared exactly, so "True" or an encoded value does not count as true.
    return params["is_reschedule"] == "true"
}


/**
 * Lays the CTAs out in a horizontally scrollable row. SpaceAround spreads them evenly when they
 * all fit.
 */
@Composable
fun CtaRow(ctas: List<Ctas>, onCtaPressed: (ctas: Ctas) -> Unit) {
    val horizontalScrollState = rememberLazyListState()
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.Center) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            state = horizontalScrollState,
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.SpaceAround,
        ) {
            items(ctas) { cta ->
                CtaItem(ctas = cta, onCtaPressed = onCtaPressed)
            }
        }
    }
}

/**
 * Draws one CTA as an image button whose tap passes the same Ctas object to onCtaPressed. The text
 * colour depends on ctas.state: "action" and "normal" get their own colours, and anything else
 * falls back to textSecondary.
 */
@Composable
fun CtaItem(ctas: Ctas, onCtaPressed: (ctas: Ctas) -> Unit){
    val context : Context = LocalContext.current
    var showContactDialog by remember { mutableStateOf(false) }
    val splittedList = ctas.title?.split(" ")
    // The helpline text gets a suffix only when the title has words and the language is not Urdu.
    // For the title "Cancel booking", the suffix is to + "Cancel" + your_booking. A null title
    // splits to null, so no suffix is added.
    val message =
        stringResource(id = R.string.please_call_our_helpline) +
                if (splittedList.isNullOrEmpty().not() && LocaleManager.isCurrentLanguageUrdu().not()) stringResource(id = R.string.to)+ splittedList!![0] + stringResource(id = R.string.your_booking) else ""
    ImageButton(Modifier, true, imageUrl = ctas.icon!!, drawable = R.drawable.cnic_icon, contentDescription = "", buttonText = ctas.title!!, onClickListener = { onCtaPressed(ctas) }, textColor = when(ctas.state) {
        "action" -> AppTheme.colors.errorPrimary
        "normal" -> AppTheme.colors.mainLight
        else -> AppTheme.colors.textSecondary
    })
    // While showContactDialog is true, the dialog offers a call action, and dismissing it sets the
    // flag back to false.
    if (showContactDialog){
        CustomAlertDialog(
            title = message,
            confirmButtonText =  stringResource(id = R.string.call_now),
            dismissButtonText =  stringResource(id = R.string.go_back),
            confirmButton = {
                NavigationMediator.navigateToCallScreen(context, "5550100199")
            },
            dismissButton = {
                showContactDialog = false
            }
        )
    }
}

/**
 * Returns true when nothing is visible, or when the last visible item ends within the viewport.
 * For example, offset 900 plus size 100 against a viewportEndOffset of 1000 gives true. This holds
 * at the bottom of the list and also whenever every item fits on screen.
 */
fun LazyListState.isScrolledToTheEnd(): Boolean {
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
    return lastItem == null || lastItem.size + lastItem.offset <= layoutInfo.viewportEndOffset
}

/**
 * Shows a status pill only for history cards. Completed inspection leads get a green see_report
 * pill, cancelled leads get a red pill with the state text, and every other state gets a green
 * pill with the state text. Each status check compares lowercased currentState against an English
 * word and one alternative string.
 */
@Composable
fun StatusTagView(isHistory: Boolean, isInspectionLead: Boolean, currentState: String){
    val isLeadCompletedOrMukammal = currentState.lowercase(Locale.getDefault()) == "completed" || currentState.lowercase(Locale.getDefault()) == "مکمل"
    val isLeadCancelledOrMansookh = currentState.lowercase(Locale.getDefault()) == "cancelled" || currentState.lowercase(Locale.getDefault()) == "منسوخ"
    if (isHistory)
    {
        if (isLeadCompletedOrMukammal && isInspectionLead)
        {
            Dt(text = stringResource(id = R.string.see_report), modifier = Modifier
                .padding(top = 12.dp, end = 16.dp)
                .background(AppTheme.colors.successPrimary, shape = RoundedCornerShape(20.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp), color = AppTheme.colors.mainWhite)
        }
        else if(isLeadCancelledOrMansookh)
        {
            Dt(text = currentState, modifier = Modifier
                .padding(top = 12.dp, end = 16.dp)
                .background(Color.Red, shape = RoundedCornerShape(20.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp), color = AppTheme.colors.mainWhite)
        }
        else{
            Dt(text = currentState, modifier = Modifier
                .padding(top = 12.dp, end = 16.dp)
                .background(AppTheme.colors.successPrimary, shape = RoundedCornerShape(20.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp), color = AppTheme.colors.mainWhite)
        }
    }
}
