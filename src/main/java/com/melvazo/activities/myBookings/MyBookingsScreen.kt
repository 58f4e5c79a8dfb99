/*
 * Renders the bookings list as cards and routes taps on their action buttons. MyBookingCardLayout
 * shows a lazy column of CardLayoutItem cards, or an empty state when there are none, and asks the
 * caller for the next page whenever the last item's bottom edge reaches the viewport end. For
 * active bookings, tapping a card toggles a second card beneath it. That card holds a CtaRow of
 * CtaItem buttons. History cards show the final state and a cancelled badge instead. CtaItem sends
 * each tap by its type to navigation, a call dialog, or the onCtaPressed callback, which is passed
 * down unchanged from MyBookingCardLayout, and it logs an analytics event first where the type and
 * title call for one.
 */
package com.melvazo.activities.myBookings

import com.melvazo.activities.myBookings.models.Ctas
import com.melvazo.activities.myBookings.models.Leads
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import com.melvazo.R
import com.melvazo.analytics.trackEventForCancelBooking
import com.melvazo.analytics.trackEventForCompletePayment
import com.melvazo.analytics.trackEventForReportProblem
import com.melvazo.analytics.trackEventForReschedule
import com.melvazo.analytics.trackEventForSelectMySlot
import com.melvazo.analytics.trackEventForShareFeedbackBooking
import com.melvazo.composeComponents.CustomAlertDialog
import com.melvazo.composeComponents.HorizontalSequencedStepper
import com.melvazo.composeComponents.StepperItemShape
import com.melvazo.composeComponents.buttons.ImageButton
import com.melvazo.composeComponents.errorRed
import com.melvazo.composeComponents.general.MyBookingEmptyStates
import com.melvazo.composeComponents.themes.AppTheme
import com.melvazo.composeComponents.typography.Dt
import com.melvazo.composeComponents.typography.H1
import com.melvazo.composeComponents.typography.H3
import com.melvazo.composeComponents.typography.Para
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Config
import com.melvazo.utils.LocaleManager

import java.util.Locale

/**
 * Lays the given ctas out in one horizontally scrolling row, spaced evenly with 16dp padding.
 * Every item gets the same onCtaPressed callback.
 */
@Composable
fun CtaRow(ctas: List<Ctas>, onCtaPressed: (String) ->Unit) {

    // Remembered so the row keeps its scroll offset across recompositions of the same card.
    val listState = rememberLazyListState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            items(items = ctas) { item ->
                CtaItem(ctas = item, onCtaPressed)
            }
        }
    }
}
@Composable
fun CtaItem(ctas: Ctas, onCtaPressed: (String) ->Unit){
    // Captured here because composition locals can only be read during composition, while the
    // click lambdas below need the context later for analytics and navigation.
    val context = LocalContext.current
    // Plain remember rather than rememberSaveable, so an open dialog closes if the activity is
    // recreated.
    var showCallDialog by remember { mutableStateOf(false) }
    // stringResource is composable, so these strings are read up front; the dialog's title
    // lambda-free arguments and click handlers could not call it themselves.
    val titleText = stringResource(R.string.please_call_our_helpline)
    val split  = ctas.title?.split(" ")
    val addText1 = stringResource(R.string.to)
    val addText2 = stringResource(R.string.your_booking)

    // For a non-null title, split always yields at least one element, so split[0] is the first
    // word. For example, "Cancel my booking" yields titleText + addText1 + "Cancel" + addText2,
    // joined with no added spaces. In Urdu, or with a null title, only titleText is used.
    val message =  titleText + if (split!= null && split.isNotEmpty() && !LocaleManager.isCurrentLanguageUrdu()) "$addText1${split[0]}$addText2" else ""
    // The tint follows ctas.state: "action" is red, "normal" is secondary blue, and any other
    // value, including "disabled" or null, is secondary text. A null icon or title throws here,
    // while composing.
    ImageButton(Modifier,
        true,
        ctas.icon!!,
        R.drawable.cnic_icon,
        "",
        ctas.title!!,
        when(ctas.state){
            "action" -> errorRed
            "normal" -> AppTheme.colors.secondaryBlue
            else -> AppTheme.colors.secondaryText
    }) {
        // Disabled buttons still render but ignore taps entirely.
        if (ctas.state != "disabled") {

           // Dispatch is on ctas.type; a type that none of the branches below match does nothing
           // when tapped.
           when(ctas.type){
               "deep_link" -> {
                   // Only the title, compared ignoring case, decides which analytics event fires.
                   // Any deep link whose title is not this one is logged as slot selection.
                   if(ctas.title.equals("Complete my payment",true)){
                       trackEventForCompletePayment(context,"car_inspection")
                   }else{
                       trackEventForSelectMySlot(context,"car_inspection")
                   }
                   // ctas.action is passed through as the target; the third argument is fixed to
                   // false for every deep link from this row.
                   NavigationMediator.navigateToScreenSelectionActivity(
                       context,
                       ctas.action,
                       false
                   )
               }
               "url" -> {
                   // The action is treated as a path relative to the configured base URL, e.g. an
                   // action "inspect/5" opens base URL + "inspect/5".
                   NavigationMediator.navigateToInspectionScreen(context, Config.getBaseURL() + ctas.action)
               }
               "popup" -> {
                   // Titles are matched ignoring case for analytics only. A popup with any other
                   // title logs nothing but still opens the call dialog.
                   if(ctas.title.equals("Reschedule Visit",true)){
                       trackEventForReschedule(context,"car_inspection")
                   }else if(ctas.title.equals("Report a Problem",true)){
                       trackEventForReportProblem(context,"car_inspection")
                   }else if(ctas.title.equals("Cancel my booking",true)){
                       trackEventForCancelBooking(context,"car_inspection")
                   }
                  // The dialog text is always the helpline message built above, whatever the
                  // popup's title.
                  showCallDialog = true
               }
               "share_feedback" ->{
                   trackEventForShareFeedbackBooking(context,"car_inspection")
                   // Hands the action string up to the screen's caller rather than navigating
                   // here; a null action throws.
                   onCtaPressed(ctas.action!!)
               }
           }

        }
    }
    // Only the dismiss button clears the flag; confirming starts the call screen and leaves the
    // dialog state set.
    if(showCallDialog)  {
        CustomAlertDialog(
            title = message,
            confirmButtonText =  stringResource(R.string.call_now),
            dismissButtonText = stringResource(R.string.go_back),
            confirmButton = {
                NavigationMediator.navigateToCallScreen(context,"0000000000")
            },
            dismissButton = {
                showCallDialog = false
            }
        )
    }

}
/**
 * Draws one booking card. A tap toggles `checked`, which shows or hides the CTA card below it;
 * this applies only when not in history mode.
 */
@Composable
fun CardLayoutItem(leads: Leads, isHistory: Boolean, onCtaPressed: (String) ->Unit){
    val cornerRad = 20.dp
    // Saveable, so an expanded card stays expanded across configuration changes and recreation of
    // this item.
    var checked by rememberSaveable { mutableStateOf(false) }
    // Paired with indication = null below, this makes the whole card clickable without a ripple.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // The negative spacing pulls the CTA card up by about 16dp so it tucks under the main card's
    // bottom edge.
    Column(modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        verticalArrangement = Arrangement.spacedBy((-15.9).dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .clickable(
                    interactionSource = mutableInteractionSource,
                    indication = null
                ) {
                    checked = !checked
                },
            shape = RoundedCornerShape(cornerRad),
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.generalCard
            )
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AsyncImage(
                        model = leads.icon,
                        contentDescription = "android image",
                        modifier = Modifier
                            .padding(
                                top = 16.dp,
                                start = 16.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                            .size(40.dp)
                            .clip(MaterialTheme.shapes.medium)
                    )
                    Column(
                        modifier = Modifier
                            .padding(
                                top = 16.dp,
                                start = 12.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // title and subTitle are force-unwrapped, so a lead missing either throws
                        // while the list is composed.
                        H1(
                            text = leads.title!!,
                            modifier = Modifier
                                .padding(
                                    start = 0.dp,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                )
                                .fillMaxWidth(0.6f),
                            color = AppTheme.colors.primaryText,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        H3(
                            text = leads.subTitle!!,
                            modifier = Modifier
                                .padding(
                                    start = 0.dp,
                                    end = 0.dp,
                                    top = 4.dp,
                                    bottom = 0.dp
                                )
                                .fillMaxWidth(0.6f),
                            color = AppTheme.colors.primaryText,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        // History cards show "<state> on <date>" only when both fields are
                        // present; a history card missing either shows no status line. Active
                        // cards always show the requested-on line instead.
                        if(isHistory && leads.currentState != null && leads.currentStateDate != null) {
                            Para(
                                text = leads.currentState!! + " on " + leads.currentStateDate!!,
                                modifier = Modifier
                                    .padding(
                                        start = 0.dp,
                                        end = 0.dp,
                                        top = 4.dp,
                                        bottom = 0.dp
                                    )
                                    .fillMaxWidth(0.6f),
                                color = AppTheme.colors.secondaryText,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        }else if(!isHistory){
                            Para(
                                text = stringResource(R.string.requested_on) +" "+ leads.requestedOn,
                                modifier = Modifier
                                    .padding(
                                        start = 0.dp,
                                        end = 0.dp,
                                        top = 4.dp,
                                        bottom = 0.dp
                                    )
                                    .fillMaxWidth(0.6f),
                                color = AppTheme.colors.secondaryText,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        // Shown for every card, active or history.
                        Para(
                            text = stringResource(R.string.booking_order_id) +" "+ leads.id,
                            modifier = Modifier
                                .padding(
                                    start = 0.dp,
                                    end = 0.dp,
                                    top = 4.dp,
                                    bottom = 0.dp
                                )
                                .fillMaxWidth(0.6f),
                            color = AppTheme.colors.secondaryText,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // Takes all remaining width, pushing the cancelled badge to the row's trailing
                    // edge.
                    Spacer(modifier = Modifier.weight(1f))
                    if(isHistory) {
                        // The comparison lowercases with the device locale, so "Cancelled" and
                        // "CANCELLED" both match. The badge keeps the server's original casing.
                        if (leads.currentState?.lowercase(Locale.getDefault()) == "cancelled") {
                            Dt(
                                text = leads.currentState!!,
                                modifier = Modifier
                                    .padding(top = 12.dp, end = 16.dp)
                                    .background(Color.Red, shape = RoundedCornerShape(20.dp))
                                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                                color = AppTheme.colors.white
                            )
                        }
                    }
                }
                // The stepper is drawn only for active bookings with a non-empty state list, and
                // its labels are the states themselves.
                leads.allStates?.let {
                    if (it.isNotEmpty() && !isHistory){
                        val currentState = leads.currentState
                        // indexOf returns -1 when currentState is absent or null. With states [A,
                        // B, C] and current B, the index is 1 and currentStep is 3; with no match,
                        // currentStep is 1.
                        val indexOfState = it.indexOf(currentState)
                        HorizontalSequencedStepper(
                            modifier = Modifier.padding(start = 30.dp, top = 0.dp, end = 30.dp, bottom = 0.dp),
                            totalSteps = it.size,
                            currentStep = indexOfState + 2,
                            lineThickness = 1.dp,
                            stepSize = 16.dp,
                            stepShape = StepperItemShape.getShapeFromEnum(
                                StepperItemShape.CIRCLE_SHAPE
                            ),
                            completedColor = AppTheme.colors.green,
                            incompleteColor = AppTheme.colors.appBackground,
                            checkMarkColor = AppTheme.colors.white,
                            stepTitleOnIncompleteColor = AppTheme.colors.grey,
                            stepTitleOnCompleteColor = AppTheme.colors.green,
                            stepNameOnIncompleteColor = AppTheme.colors.grey,
                            stepNameOnCompleteColor = AppTheme.colors.white,
                            stepDescription = it
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        // Remembered outside the condition below, so the same source is reused each time the CTA
        // card reappears.
        val ctaInteractionSource = remember{
            MutableInteractionSource()
        }
        // The CTA card needs three things: active mode, an expanded card, and at least one cta.
        // Otherwise nothing is drawn under the card.
        if(!isHistory && checked) {
            if(!leads.ctas.isNullOrEmpty()) {
                ElevatedCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .clickable(
                            interactionSource = ctaInteractionSource,
                            indication = null
                        ) { //For ripple On Click Disabler
                        },
                    shape = RoundedCornerShape(cornerRad),
                    colors = CardDefaults.cardColors(
                        containerColor = AppTheme.colors.generalCard
                    )
                ) {
                    CtaRow(ctas = leads.ctas!!, onCtaPressed)
                }
            }
        }
    }
}
/**
 * The list and its scroll state belong to the caller. This composable only renders them and
 * triggers apiCallWithPageIncrement when scrolling reaches the end.
 */
@Composable
fun MyBookingCardLayout(modifier: Modifier, apiCallWithPageIncrement: () -> Unit, myBookingsResponse: SnapshotStateList<Leads>, isHistory: Boolean, onCtaPressed: (String) ->Unit, lazyListState: LazyListState){
    // An empty list shows the empty-state view for the current mode instead of the LazyColumn.
    if(myBookingsResponse.isNotEmpty()) {
        LazyColumn(
            modifier = modifier.fillMaxHeight(),
            state = lazyListState
        ) {
            items(items = myBookingsResponse) { item ->
                CardLayoutItem(leads = item, isHistory, onCtaPressed)
            }
        }
    }else{
        MyBookingEmptyStates(isHistory)
    }
    // derivedStateOf re-reads layout info on every scroll but only notifies readers when the
    // Boolean result flips. This keeps the effect below from restarting on every frame.
    val endOfListReached by remember {
        derivedStateOf {
            lazyListState.isScrolledToTheEnd()
        }
    }
    // Keyed on the Boolean, so the page call runs each time the value becomes true. It runs again
    // only after scrolling away, which sets it to false, and back. The check also reports true
    // when no item is visible, such as while the empty state is shown, so that case requests a
    // page too.
    LaunchedEffect(key1 = endOfListReached) {
        if (endOfListReached) {
            apiCallWithPageIncrement()
        }
    }
}
/**
 * True when there is no visible item, or when the last visible item's bottom edge is within the
 * viewport. For example, with viewportEndOffset 1000, an item at offset 850 with size 120 ends at
 * 970, giving true. The same item at offset 900 ends at 1020, giving false.
 */
fun LazyListState.isScrolledToTheEnd() : Boolean {
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
    return lastItem == null || lastItem.size + lastItem.offset <= layoutInfo.viewportEndOffset
}
