package com.melvazo.composeComponents.myOrders

import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.utils.StringUtils
import com.melvazo.utils.Util

/*
 * Sections of the order detail list (order id, contact info, summary, tracking history), drawn from
 * the MyOrderStatusDTO of the order detail response, as the older checkout MyOrdersDetailActivity
 * shows them in views.
 */

/** Order id strip at the top of the detail list ("Order id 123"). */
@Composable
fun OrderId(orderId: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Para(text = stringResource(R.string.order_id, orderId))
    }
}

/** Buyer name, mobile number and shipping address of the order; missing values are left out. */
@Composable
fun ContactInfo(n: MyOrderStatusDTO) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        H2(text = stringResource(R.string.contact_info))
        Spacer(modifier = Modifier.height(4.dp))
        n.customerName?.let { Para(text = it) }
        n.customerMobileNumber?.let { Para(text = it) }
        n.shippingAddress?.let {
            Dt(text = stringResource(R.string.shipping_address))
            Para(text = it)
        }
    }
}

/** Payment type and the amounts of the order; an amount that is missing is not shown. */
@Composable
fun OrderSummary(n: MyOrderStatusDTO) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        H2(text = stringResource(R.string.lbl_summary))
        n.paymentType?.let { SummaryRow(stringResource(R.string.payment_type), it) }
        n.subTotal?.let { SummaryRow("Sub total", priceText(it)) }
        n.shippingFee?.let { SummaryRow("Shipping fee", priceText(it)) }
        n.salesTax?.let { tax -> tax.tax_amount?.let { SummaryRow(tax.title ?: "", priceText(it)) } }
        n.youSaved?.let { SummaryRow("You saved", priceText(it)) }
        DottedLine()
        n.total?.let { SummaryRow(stringResource(R.string.total), priceText(it)) }
    }
}

@Composable
private fun priceText(amount: String): String =
    stringResource(R.string.price_with_pkr, StringUtils.getFormattedNumber(amount))

@Composable
private fun SummaryRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Dt(text = label)
        Para(text = value)
    }
}

/**
 * Tracking history of the order, one step per entry of orderTrackingList in list order: status,
 * the date it was reached and the optional sub text.
 */
@Composable
fun OrderTracking(order: MyOrderStatusDTO) {
    Column(modifier = Modifier.fillMaxWidth()) {
        order.orderTrackingList?.forEachIndexed { index, step ->
            VerticalStep(
                title = step.status ?: "",
                date = step.statusUpdate?.let { Util.getFormattedDate(it)?.toString() },
                subText = step.subText,
                isLast = index == order.orderTrackingList!!.size - 1
            )
        }
    }
}

/** One sample step, for previews of the tracking history. */
@Composable
fun VerticalStepDemo() {
    VerticalStep(title = "Order placed", date = null, subText = null, isLast = false)
}

@Composable
private fun VerticalStep(title: String, date: String?, subText: String?, isLast: Boolean) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(AppTheme.colors.successPrimary)
            )
            if (!isLast) {
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(40.dp)
                        .background(AppTheme.colors.borderDisabled)
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.padding(bottom = if (isLast) 16.dp else 0.dp)) {
            Para(text = title)
            date?.let { Dt(text = it, color = AppTheme.colors.textTertiary) }
            subText?.let { Dt(text = it) }
        }
    }
}
