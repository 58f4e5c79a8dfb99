/*
 * Shows one order's details: the serialized order from the intent is read first, then every resume
 * asks the server for fresh details by the "ORDER_ID" extra. On success the fetched order replaces
 * the current one and fills the header views, the item list and the tracking timeline. onCreate
 * must call initUI before orderTrackRecycler, because initUI binds the views that the adapter and
 * the update methods use. The tracking adapter reads the activity's orderTrackingList field on
 * every call, so updateOrderTrack only swaps that field and notifies. Both network callbacks do
 * nothing once the activity is finishing.
 */
package com.melvazo.checkout.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.checkout.adapters.OrderTrackingViewHolder
import com.melvazo.checkout.adapters.SubOrderDetailListViewAdapter
import com.melvazo.checkout.dto.MyOrderDetailResponseDTO
import com.melvazo.checkout.dto.MyOrderItem
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.checkout.dto.OrderTracking
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.StringUtils
import com.melvazo.utils.Util

class MyOrdersDetailActivity : BaseActivityWithToolbar(), PwRequestListener {
    lateinit var containerView: View
    /**
     * Starts as the copy passed in the intent and is replaced by the server's order in onSuccess;
     * the tracking button reads whichever one is current at click time.
     */
    var orderDetail: MyOrderStatusDTO? = null
    var subOrderList = ArrayList<MyOrderItem>()
    lateinit var rvMyOrderItems: RecyclerView
    /**
     * The tracking adapter holds no list of its own and reads this field on each call, so
     * reassigning it here is enough once the adapter is notified.
     */
    var orderTrackingList = ArrayList<OrderTracking>()
    lateinit var orderTrackRecyclerView: RecyclerView
    lateinit var tvBuyerShippingAddress: TextView
    lateinit var tvOrderId: TextView
    lateinit var tvStatusUp: TextView
    lateinit var tvBuyerName: TextView
    lateinit var tvBuyerPhoneNumber: TextView
    lateinit var suborderTotalTextLabel: TextView
    lateinit var suborderSubTotalPriceValue: TextView
    lateinit var tvOrderStatus: TextView
    lateinit var tvPaymentType: TextView
    lateinit var btnDone: MaterialButton
    lateinit var trackingButton: MaterialButton
    lateinit var trackingLayout: LinearLayout
    /**
     * Set to true once a fetched order has status "Delivered", never reset in this class, and
     * passed to the item adapter.
     */
    var showReviewLayout: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractExtras()
        initUI()
        // Has to run after initUI, which assigns orderTrackRecyclerView.
        orderTrackRecycler()
    }
    fun orderTrackRecycler() {
        orderTrackRecyclerView.layoutManager = LinearLayoutManager(this)
        orderTrackRecyclerView.adapter = object : RecyclerView.Adapter<OrderTrackingViewHolder>() {
            // Taken from the first holder ever inflated, before any bind changes it, so rows after
            // the first can undo the bold styling left on a recycled holder that last showed
            // position 0.
            private var defaultStatusColors: ColorStateList? = null
            private var defaultStatusTypeface: Typeface? = null
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTrackingViewHolder {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_order_track_item, parent, false)
                val holder = OrderTrackingViewHolder(itemView)
                if (defaultStatusColors == null) {
                    defaultStatusColors = holder.orderStatusTextView.textColors
                    defaultStatusTypeface = holder.orderStatusTextView.typeface
                }
                return holder
            }

            override fun onBindViewHolder(holder: OrderTrackingViewHolder, position: Int) {
                holder.orderStatusTextView.text=orderTrackingList[position].status
                holder.orderStatusDescriptionTextView.text=orderTrackingList[position].subText
                // Space-separated parts: the second one is cut to three characters when it is long, the third goes on a new line
                val subStatusList=orderTrackingList[position].statusUpdate!!.split(" ")
                // For statusUpdate "A Bcdefgh C" the time text is "A Bcd", a line break, then "C";
                // a second part of five characters or fewer, such as "Bcde", is kept whole.
                holder.orderStatusTime.text= subStatusList[0] + " " + (if (subStatusList[1].length < 6) subStatusList[1] else subStatusList[1].subSequence(0,3)) + "\n" + subStatusList[2]
                // Only the last row hides its connector line. Other rows set it back to visible.
                if (position==orderTrackingList.size-1){
                    holder.trackLine.visibility=View.INVISIBLE
                } else {
                    holder.trackLine.visibility=View.VISIBLE
                }
                // The newest entry is expected first and is emphasised. Other positions get the
                // layout's original typeface and colour back.
                if (position==0){
                    // A null typeface with BOLD selects the platform's default bold typeface
                    // rather than a bold form of the layout's font.
                    holder.orderStatusTextView.setTypeface(null, Typeface.BOLD)
                    holder.orderStatusTextView.setTextColor(ContextCompat.getColor(context,R.color.primary_text))
                } else {
                    holder.orderStatusTextView.typeface = defaultStatusTypeface
                    // Non-null here because onCreateViewHolder stores it before any holder can be
                    // bound.
                    holder.orderStatusTextView.setTextColor(defaultStatusColors!!)
                }
            }

            override fun getItemCount(): Int {
               return orderTrackingList.size
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume after onCreate and on every return to the screen, so the
        // details are refetched each time.
        fetchOrderDetails()
    }

    fun initUI() {
        containerView = findViewById(R.id.container_view)
        // Stays hidden until updateUI runs after a successful fetch.
        containerView.visibility = View.GONE
        tvOrderId = findViewById(R.id.tv_order_id)
        tvStatusUp = findViewById(R.id.tv_order_status_up)
        tvBuyerName = findViewById(R.id.tv_buyer_name)
        tvBuyerPhoneNumber = findViewById(R.id.tv_buyer_phone_number)
        tvBuyerShippingAddress = findViewById(R.id.tv_buyer_shipping_address)
        suborderTotalTextLabel = findViewById(R.id.suborder_total_text)
        suborderSubTotalPriceValue = findViewById(R.id.suborder_total_price)
        tvOrderStatus = findViewById(R.id.tv_order_status)
        tvPaymentType = findViewById(R.id.tv_payment_type)
        rvMyOrderItems = findViewById(R.id.rv_my_order_items)
        rvMyOrderItems.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        orderTrackRecyclerView = findViewById(R.id.rv_delivery)
        btnDone = findViewById(R.id.btn_done)
        trackingButton = findViewById(R.id.track_btn)
        trackingLayout = findViewById(R.id.track_layout)

        btnDone.setOnClickListener { finish() }
        trackingButton.setOnClickListener {
            val trackingLink=orderDetail?.trackingLink
            val uri = Uri.parse(trackingLink)
            val formattedUri = if (!trackingLink!!.startsWith("http://") && !trackingLink.startsWith("https://")) {
                Uri.parse("http://$trackingLink")
            } else {
                uri
            }
            val trackingIntent = Intent(Intent.ACTION_VIEW, formattedUri)

            // Starts only when some installed app can handle the link; otherwise the tap does
            // nothing.
            if (trackingIntent.resolveActivity(packageManager) != null) {
                startActivity(trackingIntent)
            }
        }
    }

    fun extractExtras() {
        // The cast is to a non-null type, so a missing extra or one of another type throws here,
        // before initUI runs.
        orderDetail = intent.getSerializableExtra("ORDER_ITEM") as MyOrderStatusDTO
    }

    fun fetchOrderDetails() {
        // The dialog is hidden again in onSuccess or onFailure, whichever the request ends in.
        showProgressDialog()
        // Stores the request key, the URL built from the order id and this listener;
        // performGetRequest then reads that stored object through getGetRequestObject, so this
        // call has to come first.
        fillGetRequestObject(
            NetworkRequestKey.FETCH_ORDER_DETAIL,
            BuildURLConfig.getMyOrderDetailUrl(getOrderId()),
            this
        )
        getiNetworkRequest().performGetRequest(
            MyOrderDetailResponseDTO::class.java,
            getGetRequestObject()
        )
    }

    fun getOrderId(): String? {
        // The id comes from its own extra, not from the serialized order read in extractExtras.
        return intent.getStringExtra("ORDER_ID")
    }

    override fun getScreenTitle(): String {
        return getString(R.string.order_detail)
    }

    override fun getContentViewResId(): Int {
        return R.layout.layout_my_orders_detail_activity
    }

    override fun resumeState() {}

    override fun getScreenNameForAnalytics(): String {
        return "MyOrders/Detail"
    }

    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        // A reply that arrives after finish() is dropped, which keeps a dialog from opening over a
        // closing screen.
        if (isFinishing) return
        hideprogressDialog()
        CustomDialogBox.showDialogWithoutTitle(this, errorResponseDTO?.message)
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (isFinishing) return
        hideprogressDialog()
        // A null response object casts to null and falls into the error branch below, but an
        // object of another type throws.
        val response = responseDTO?.responseObject as MyOrderDetailResponseDTO?
        val orderItem = response?.order
        // Both the wrapper and its order must be present; otherwise the server message is shown
        // and, on a first fetch, the details stay hidden.
        if (response != null && orderItem != null) {
            orderDetail = orderItem
            if ("Delivered" == orderItem.status) {
                showReviewLayout = true
            }
            // Both calls read the newly stored orderDetail; updateUI also makes the container
            // visible.
            updateUI()
            updateOrderTrack(orderDetail)
        } else {
            CustomDialogBox.showDialogWithoutTitle(this, responseDTO?.message)
        }
    }
    fun updateOrderTrack(orderDetail: MyOrderStatusDTO?) {
        // Replaces the field rather than copying into it; notifyDataSetChanged then makes the
        // adapter rebind from the new list.
        orderTrackingList= orderDetail?.orderTrackingList!!
        orderTrackRecyclerView.adapter?.notifyDataSetChanged()
        // The button is hidden only when the order has no link; no line in this class sets it
        // visible.
        if (orderDetail.trackingLink==null){
            trackingButton.visibility=View.INVISIBLE
        }
    }

    fun updateUI() {
        containerView.visibility = View.VISIBLE
        tvOrderId.text=getString(R.string.order_id,(orderDetail?.id))
        tvStatusUp.text = "Status : " + orderDetail?.status
        tvBuyerName.text = orderDetail?.customerName
        tvBuyerPhoneNumber.text = orderDetail?.customerMobileNumber
        tvBuyerShippingAddress.text = orderDetail?.shippingAddress
        // The item count is passed as a string, for example "3" for three items.
        suborderTotalTextLabel.text = getString(R.string.suborder_total_items,orderDetail?.items?.size.toString())
        suborderSubTotalPriceValue.text = getString(R.string.price_with_pkr,StringUtils.getFormattedNumber(orderDetail?.total))
        val status=orderDetail?.status
        // Statuses must match these strings exactly; for any other status the drawable already on
        // the view is left as it was.
        when {
            status == "In-Progress" -> { tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.subtract, 0, 0, 0) }
            status == "Shipped" -> { tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_shipped, 0, 0, 0) }
            status == "Cancelled" -> { tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cancelled, 0, 0, 0) }
            status == "Delivered" -> { tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.inprogress, 0, 0, 0) }
            status == "Returned" -> { tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_return, 0, 0, 0) }
        }
        // The two leading spaces separate the text from the status drawable set above.
        tvOrderStatus.text = "  " + orderDetail?.status + ": " + Util.getFormattedDate(orderDetail?.completedAt)
        tvPaymentType.text = "Payment Type: " + orderDetail?.paymentType
        subOrderList = orderDetail?.items!!
        // Requires non-null items and createdAt. A new adapter is built on every successful fetch
        // and gets the current showReviewLayout and order.
        rvMyOrderItems.adapter = SubOrderDetailListViewAdapter(context, subOrderList,orderDetail?.createdAt!!,true,showReviewLayout,orderDetail!!)
    }
}
