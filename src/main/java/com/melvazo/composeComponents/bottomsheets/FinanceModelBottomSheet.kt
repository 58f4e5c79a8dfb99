/*
 * Builds the car-finance bottom sheet: a row of selectable bank logos, tenure and down-payment
 * sliders, the resulting monthly installment and the down-payment amount. FinanceModelBottomSheet
 * reads the view model's finance detail state and renders TenureWidget and DownPaymentWidget from
 * the same response. Each slider writes the user's choice into the passed CarFinanceWidgetDTO
 * before firing onValueChange, so the callback sees the updated dto. Bank selection is local state
 * that reports indices through onBankSelection, and it resets to the first bank whenever a new
 * non-empty list arrives. StepSlider wraps a Material3 Slider with a custom thumb and CustomTrack
 * and snaps released positions to whole steps; inLacs formats amounts for display.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.SecondaryButtonGeneral
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.SmallText
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.utils.Resource
import com.melvazo.utils.Util

/**
 * Private composable that draws the grey cross drawable at 12 dp, centred in a 24 dp white circle.
 */
private val index0: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(AppTheme.colors.mainWhite, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cross_grey_svg),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}


/**
 * Precondition: model must be non-null, because it is dereferenced with !! on the first read. The
 * sheet is laid out top to bottom: title with close button, bank LazyRow, tenure and down-payment
 * sliders, monthly installment row, divider, down-payment percentage and amount row, then the two
 * action buttons. Displayed values come from model.uiFinanceDetailState, while slider moves write
 * into dto and call onValueChange.
 */
@Composable
fun FinanceModelBottomSheet(
    model: BottomSheetViewModel?,
    dto: CarFinanceWidgetDTO?,
    list: List<CarFinanceWidgetResultDTO.FeaturedBanks>?,
    onShowMoreClicked: () -> Unit,
    onViewPlanClicked: () -> Unit,
    onClosButtonPressed:() -> Unit,
    onBankSelection:(index:Int) -> Unit,
    onValueChange:() -> Unit
) {

    // Index of the highlighted bank card. -1 means no card is highlighted, which stays the case
    // until the LaunchedEffect below sees a non-empty list.
    var selectedIndex by remember { androidx.compose.runtime.mutableIntStateOf(-1) }
    // collectAsState subscribes to the view model's state flow, so each new emission recomposes
    // the sheet with the latest response.
    val fitnanceDetailUiStates = model!!.uiFinanceDetailState.collectAsState().value

    // Restarts whenever list changes. A new non-empty list moves the highlight to the first bank
    // and reports index 0, so the caller gets a selection without a tap. A null or empty list
    // leaves selectedIndex as it was.
    LaunchedEffect(list) {
        if (!list.isNullOrEmpty()){
            selectedIndex = 0
            onBankSelection(0)
        }

    }

    // Runs on every recomposition, not once: whenever the current response carries a carLoanId, it
    // is copied into dto, so the dto holds the id from the latest response. The !! calls follow
    // the null-safe check on the same chain of the same value.
    if (fitnanceDetailUiStates.response?.data?.carLoanId!=null){
        dto?.setCarLoanId(fitnanceDetailUiStates.response!!.data!!.carLoanId!!)

    }

    Column (
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
    )
    {

        ConstraintLayout (
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 22.dp, bottom = 0.dp, end = 16.dp),
        ){
            // Both children get references, but their constrainAs blocks are empty, so nothing
            // links them to the parent or to each other.
            val (title,closeButton) = createRefs()

            Text(text = stringResource(id = R.string.explore_finance_option), modifier =
            Modifier.constrainAs(title){}, fontWeight = FontWeight.Bold,
                fontSize = 20.dp.dpToSp(),
                color = AppTheme.colors.textPrimary)

            // Modifier order matters here: padding comes before background and clip, so the 40 dp
            // touch target keeps an 8 dp inset around a 24 dp circular background.
            IconButton(onClick = onClosButtonPressed, modifier = Modifier
                .size(40.dp)
                .padding(8.dp)
                .background(AppTheme.colors.backgroundPrimary, CircleShape)
                .clip(CircleShape)
                .constrainAs(closeButton){}){
                Icon(imageVector = Icons.Filled.Close, contentDescription ="Close Button" )
            }
        }

        Spacer(
            modifier = Modifier
                .height(12.dp))
        LazyRow (
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
        ){

          // Items are emitted only for a non-empty list; otherwise the row has no items.
          if (!list.isNullOrEmpty()) {
            // The index comes from list.indexOf(bank), a linear search per item. If two banks
            // compare equal, both cards get the first match's index and highlight together.
            items(list) { bank ->
                val index = list.indexOf(bank)

                // Tapping a card updates the local highlight first and then reports the same
                // index, so the callback and the UI agree on the selection.
                bankListItem(
                    imageUrl = bank.logo,
                    isSelected = selectedIndex == index,
                    onClick = {
                        selectedIndex= index
                        onBankSelection(selectedIndex)
                    }
                )

            }
          }
        }
        Spacer(modifier = Modifier
            .height(16.dp))

        Column {

             // Tenure comes before down payment. Both read limits from the same response and share
             // onValueChange, and each calls it only after writing its new value into dto.
             TenureWidget(
                resource = fitnanceDetailUiStates.response,
                dto = dto,
                onDownPaymentValueChange = onValueChange
            )

            DownPaymentWidget(
                resource = fitnanceDetailUiStates.response,
                dto = dto,
                onDownPaymentValueChange = onValueChange
            )

        }

        // EMI view

        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){

            // emi is interpolated into a string before formatting, so Util.getFormattedPrice
            // receives the text form of monthlyInstallment as it stands.
            val emi =  (fitnanceDetailUiStates.response?.data?.monthlyInstallment)
            Dt(stringResource(R.string.monthly_installments),
                Modifier
                    .weight(2f),
                AppTheme.colors.textSecondary)

            // Weights of 2 to 1 give the label two thirds of the row width and the right-aligned
            // amount one third.
            H4(
                "PKR " +  Util.getFormattedPrice("$emi"),
                Modifier.weight(1f),
                textAlign=TextAlign.End
            )

        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = AppTheme.colors.borderDisabled
        )

        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, bottom = 0.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){

              // The percentage label prefers the dto's stored selection. When that is null or
              // empty, it falls back to the response's downpaymentMin, and after that to the
              // literal "70". Example: selectedDownpayment "35" gives the label text followed by
              // "35 % ".
              val downPaymentPercentage = if (dto?.selectedDownpayment==null || dto.selectedDownpayment.isEmpty())
                  fitnanceDetailUiStates.response?.data?.limits?.downpaymentMin?.toString() ?: "70"  else dto.selectedDownpayment!!

             Dt(stringResource(R.string.down_payment_label) + " " +
                     downPaymentPercentage +" % ",
                 Modifier
                     .weight(2f)
                     .padding(bottom = 8.dp),
                 AppTheme.colors.textSecondary)


            val paymentAmmountValue =  Util.getFormattedPrice("${fitnanceDetailUiStates.response?.data?.monthlyInstallment}")
           // The amount cell appears only when the response has downPaymentAmount. It is passed
           // through inLacs, so 250000 renders as "2.50 lac".
           fitnanceDetailUiStates.response?.data?.downPaymentAmount?.let { downPayment ->
               H4(
                   inLacs(downPayment),
                   Modifier.weight(1f),
                   textAlign=TextAlign.End
               )
           }

        }

        Spacer(
            modifier = Modifier
                .height(16.dp))

        Row (
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 0.dp, bottom = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){

            // Each button takes half the row with 5 dp on its inner side, leaving a 10 dp gap
            // between them. Their enabled flags come from the view model's showMorePlan and
            // viewPlan values.
            SecondaryButtonGeneral(stringResource(R.string.show_more_plans), modifier = Modifier
                .weight(1f)
                .padding(end = 5.dp), isEnabled = model.showMorePlan.value, onClickListener = onShowMoreClicked)
            PrimaryButton(buttonText = stringResource(id = R.string.view_plane_bottom_sheet), modifier = Modifier
                .weight(1f)
                .padding(start = 5.dp), isEnabled = model.viewPlan.value, onClickListener = onViewPlanClicked)

        }
    }

    }

/**
 * Shows the down-payment percentage slider for the limits in resource and keeps dto and the local
 * label in step with it. Everything in the column, including the header and the min/max labels,
 * shows only when both limits exist and (max - min) / 5 is non-zero under integer division.
 * Example: min 20 and max 70 give 10 steps of 5 percent, while min 20 and max 23 give 0, so the
 * column is empty apart from its top padding.
 */
@Composable
fun DownPaymentWidget( resource: Resource<CarFinanceWidgetResultDTO>?
                             ,dto: CarFinanceWidgetDTO?,
                             onDownPaymentValueChange:()->Unit){
    val downPaymentMin = resource?.data?.limits?.downpaymentMin
    val downPaymentMax = resource?.data?.limits?.downpaymentMax
    // remember is not keyed, so this initial value is used only on first composition. Later limit
    // changes reach it through the LaunchedEffect below.
    var selectedDownPaymentValue by remember { mutableStateOf(downPaymentMin ?: 0) }

    // When downpaymentMin changes, the selection resets to the new minimum and the dto is updated
    // to match, so new limits never leave an old percentage selected. A null minimum changes
    // nothing.
    LaunchedEffect(key1 = downPaymentMin) {
        if (downPaymentMin != null) {
            selectedDownPaymentValue = downPaymentMin
            dto?.setSelectedDownpayment(downPaymentMin)
        }

    }

    Column (
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(start = 0.dp, top = 16.dp, bottom = 0.dp, end = 0.dp),
        verticalArrangement = Arrangement.Top,
    ) {

        if(downPaymentMin!=null){
            if (downPaymentMax != null) {
                if ((downPaymentMax-downPaymentMin)/5!= 0){

                    Row (
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        H4(stringResource(R.string.down_payment_lbl), Modifier
                            .weight(1f), AppTheme.colors.textPrimary)
                        H3(
                            "$selectedDownPaymentValue %",
                            Modifier.weight(1f),
                            AppTheme.colors.textPrimary,
                            textAlign = TextAlign.End
                        )
                    }
                    // steps is the number of 5-percent intervals, and the thumb starts at the
                    // minimum. On release, the snapped float is truncated, clamped into [min, max]
                    // and stored in dto and the label, and only then is onDownPaymentValueChange
                    // called. Example: min 20 and max 72 give 52 / 5 = 10 steps of 5.2, so the
                    // first stop after the minimum is 25.2 and is stored as 25.
                    StepSlider(
                        steps = (downPaymentMax-downPaymentMin)/5, valueRange = downPaymentMin.toFloat() .. downPaymentMax.toFloat(),
                        initialValue = downPaymentMin.toFloat(),
                        activeTrackColor = AppTheme.colors.mainLight,
                        inactiveTrackColor = AppTheme.colors.borderDisabled,
                        thumbColor = AppTheme.colors.mainWhite,
                        thumbStrokeColor = AppTheme.colors.mainLight,
                        thumbStrokeWidth = 2.dp,
                        onValueChange = { value ->

                            val selectedValue = value.toInt().coerceIn(downPaymentMin, downPaymentMax)

                            dto?.setSelectedDownpayment(selectedValue)
                            selectedDownPaymentValue = selectedValue
                            onDownPaymentValueChange()
                        }
                    )

                    Row (
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){

                        // The end labels show the raw limits, not the current selection.
                        SmallText("$downPaymentMin %",
                            Modifier.weight(1f),
                            AppTheme.colors.textSecondary)
                        SmallText("$downPaymentMax %",
                            Modifier.weight(1f),
                            AppTheme.colors.textSecondary,
                            textAlign = TextAlign.End)

                    }

                }
            }
        }
    }

}

/**
 * Follows the same pattern as DownPaymentWidget but for tenure in years; the locals downPaymentMin
 * and downPaymentMax hold tenureMin and tenureMax from the response. Unlike the down-payment
 * widget, the header and end labels always render, and only the slider needs both limits present
 * and different. The default and reset value is the maximum tenure rather than the minimum.
 */
@Composable
fun TenureWidget( resource: Resource<CarFinanceWidgetResultDTO>?, dto: CarFinanceWidgetDTO?,onDownPaymentValueChange:()->Unit){
    val  downPaymentMin = resource?.data?.limits?.tenureMin
    val  downPaymentMax = resource?.data?.limits?.tenureMax
    // Falls back to 1 when tenureMax is absent. remember is not keyed, so later changes arrive
    // only through the LaunchedEffect.
    var selectedTenureValue by remember { mutableIntStateOf(downPaymentMax ?: 1) }
    // Keyed on the maximum: a new tenureMax resets both the dto and the label to it. A change to
    // tenureMin alone does not reset the selection.
    LaunchedEffect(key1 = downPaymentMax) {
        if (downPaymentMax != null) {
            dto?.setSelectedTenure(downPaymentMax)
            selectedTenureValue = downPaymentMax
        }
    }
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {

        Row (
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            H4(stringResource(R.string.tenure_lbl), Modifier
                .weight(1f),AppTheme.colors.textPrimary)
            H3("$selectedTenureValue Years",
                Modifier
                    .weight(1f),AppTheme.colors.textPrimary,
                textAlign = TextAlign.End)
        }
        if (downPaymentMin != null) {
            if (downPaymentMax != null) {
                // Gives one step per year: tenureMin 1 and tenureMax 5 give steps 4, so StepSlider
                // moves in 1-year increments over 1..5 and starts at 5. On release, the value is
                // truncated, clamped to the limits and written to dto and the label, and then
                // onDownPaymentValueChange is called.
                if ((downPaymentMax-downPaymentMin)!=0){
                    StepSlider(
                        steps = downPaymentMax-downPaymentMin,
                        valueRange = downPaymentMin.toFloat() .. downPaymentMax.toFloat(),
                        initialValue = downPaymentMax.toFloat(),
                        activeTrackColor = AppTheme.colors.mainLight,
                        inactiveTrackColor = AppTheme.colors.borderDisabled,
                        thumbColor = AppTheme.colors.mainWhite,
                        thumbStrokeColor = AppTheme.colors.mainLight,
                        thumbStrokeWidth = 2.dp,
                        onValueChange = { value ->
                            val selectedValue = value.toInt().coerceIn(downPaymentMin, downPaymentMax)
                            dto?.setSelectedTenure(selectedValue)
                            selectedTenureValue = selectedValue
                            onDownPaymentValueChange()
                        }
                    )
                }
            }
        }
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // The end labels use fixed "Year" and "Years" suffixes, whatever number they show.
            SmallText("$downPaymentMin Year",
                Modifier.weight(1f),
                AppTheme.colors.textSecondary)
            SmallText("$downPaymentMax Years",
                Modifier.weight(1f),
                AppTheme.colors.textSecondary,
                textAlign = TextAlign.End)

        }
    }

}

/**
 * Draws the slider track as a 1 dp line split at the thumb's position. The active colour runs from
 * the start up to the current value, and the inactive colour covers the rest. The position is read
 * from sliderState's value and range.
 */
@Composable
fun CustomTrack(
    sliderState: SliderState,
    activeTrackColor: Color,
    inactiveTrackColor: Color,
    steps: Int,
    valueRange: ClosedFloatingPointRange<Float>
) {
    // Fraction of the range covered by the current value. Example: value 35 in 20..70 gives 15 /
    // 50 = 0.3. The range must be non-empty; both widgets show a slider only when their step count
    // is non-zero.
    val progressRatio = (sliderState.value - sliderState.valueRange.start) /
            (sliderState.valueRange.endInclusive - sliderState.valueRange.start)

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
    ) {
        // The canvas is 24 dp tall to match the thumb, and the line is centred at half that
        // height.
        val trackHeight = 1.dp.toPx()
        val trackY = size.height / 2

        // Active track
        val progressWidth = progressRatio * size.width
        // Example: with ratio 0.3 on a 300 px canvas, the active rectangle spans 0 to 90 px and
        // the inactive one covers the remaining 210 px from 90 px on.
        drawRect(
            color = activeTrackColor,
            topLeft = Offset(0f, trackY - trackHeight / 2),
            size = Size(progressWidth, trackHeight)
        )

        // Inactive track
        drawRect(
            color = inactiveTrackColor,
            topLeft = Offset(progressWidth, trackY - trackHeight / 2),
            size = Size(size.width - progressWidth, trackHeight)
        )
    }
}

/**
 * Draws a clickable card in a 70 dp slot, 4 dp of which is padding, showing a bank logo loaded
 * from imageUrl. When isSelected is true, a 1 dp mainLight rounded border is drawn on the card and
 * again by a full-size inner box; otherwise both modifiers are empty. Tapping anywhere on the card
 * calls onClick.
 */
@Composable
fun bankListItem(imageUrl:String,isSelected : Boolean,onClick:()->Unit){
    // The border and the click area are both added after the padding, so they cover the same
    // padded 62 dp area.
    ElevatedCard(

        modifier = Modifier
            .size(70.dp)
            .padding(4.dp)
            .then(if (isSelected) {
                Modifier
                    .border(1.dp, AppTheme.colors.mainLight, RoundedCornerShape(6.dp))
            } else {
                Modifier
            })
            .clickable { onClick() },
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary)
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
            val borderModifier = if (isSelected) Modifier.border(1.dp, AppTheme.colors.mainLight, RoundedCornerShape(
                6.dp)) else Modifier
            Box (modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ){

                Box(modifier = borderModifier
                    .fillMaxSize()
                    .background(Color.Transparent, shape = RoundedCornerShape(6.dp)))

                // rememberAsyncImagePainter loads imageUrl through Coil, with a request built from
                // the current context. ContentScale.Fit keeps the logo's aspect ratio inside the
                // 60 dp image.
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .build()
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.dp)
                        .padding(2.dp),
                    contentScale = ContentScale.Fit
                )

            }

        }

    }
}

 /**
  * Divides by 100000, formats the result with two decimals in the default locale, then appends "
  * lac". Example: 250000 gives "2.50 lac" and 1234567 gives "12.35 lac".
  */
 fun inLacs(value: Int): String {
  return  java.lang.String.format("%.2f", value/100000.0)+ " lac"
}

/**
 * Wraps Slider so the caller passes a number of intervals instead of Material's count of
 * in-between ticks, and is told about a value only once the drag ends. The thumb is a 24 dp filled
 * circle with a stroke, and the track is drawn by CustomTrack.
 */
@Composable
fun StepSlider(
    steps: Int,
    valueRange: ClosedFloatingPointRange<Float>,
    initialValue: Float,
    activeTrackColor: Color,
    inactiveTrackColor: Color,
    thumbColor: Color,
    thumbStrokeColor: Color,
    thumbStrokeWidth: Dp,
    onValueChange: (Float) -> Unit
) {
    // Keyed by initialValue, so a new initial value moves the thumb back to it.
    var sliderPosition by remember(initialValue) { mutableStateOf(initialValue) }
    // Width of one interval. Example: the range 20..70 with steps 10 gives 5.
    val stepValue = (valueRange.endInclusive - valueRange.start) / steps

    // onValueChange only moves the local position during a drag. onValueChangeFinished snaps it
    // down to the nearest step at or below it and only then reports to the caller. Example: a
    // release at 37.3 in 20..70 with step 5 gives index (17.3 / 5).toInt() = 3 and value 35.
    // Material's steps counts the ticks between the two ends, which is why it gets steps - 1: 10
    // intervals need 9 inner ticks.
    Slider(
        modifier = Modifier.fillMaxWidth(),
        value = sliderPosition,
        onValueChange = { sliderPosition = it },
        onValueChangeFinished = {
            val stepIndex = ((sliderPosition - valueRange.start) / stepValue).toInt()
            val stepValueFloat = valueRange.start + stepIndex * stepValue
            sliderPosition = stepValueFloat
            onValueChange(sliderPosition)
        },
        steps = steps - 1,
        thumb = {
            Box(
                Modifier
                    .size(24.dp)
                    .background(thumbColor, CircleShape)
                    .border(thumbStrokeWidth, thumbStrokeColor, CircleShape)
            )
        },
        track = { sliderState ->
            CustomTrack(
                sliderState = sliderState,
                activeTrackColor = activeTrackColor,
                inactiveTrackColor = inactiveTrackColor,
                steps = steps,
                valueRange = valueRange
            )
        },
        valueRange = valueRange
    )
}
