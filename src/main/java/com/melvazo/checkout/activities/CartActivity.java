/*
 * Shows the cart screen and moves the user on toward checkout, in one of two modes picked by the
 * "type" string in the launching bundle: "estore" lists the shared cart held by CartHelperNew, and
 * "generic_checkout" lists one product from a payment-methods reply. Each request fills the
 * activity's shared request object and then performs it. Most replies return to onSuccess or
 * onFailure and are routed by request code; a few use inline listeners. Cart edits go to the
 * server, the returned cart is saved into CartHelperNew, and refreshPrice redraws counts and
 * totals from it. totalPrice, prevTotal and the held discount reply and code together form the
 * discount state.
 */
package com.melvazo.checkout.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.moengage.core.Properties;
import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.activities.base.BaseActivityWithToolbar;
import com.melvazo.adapters.CartHorizontalSliderAdapter;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.analytics.EcommerceTrackingHelperKt;
import com.melvazo.analytics.MoEngageTrackingHelper;
import com.melvazo.checkout.adapters.OrderConfirmationAdapter;
import com.melvazo.checkout.cart.CartHelperNew;
import com.melvazo.checkout.dto.ApplyDiscountResponseDTO;
import com.melvazo.checkout.dto.CartDTO;
import com.melvazo.checkout.dto.CartItemWithPosition;
import com.melvazo.checkout.dto.CartItemsRequestsDTO;
import com.melvazo.checkout.dto.CartSubOrder;
import com.melvazo.checkout.dto.CartSubOrderItem;
import com.melvazo.checkout.dto.CheckoutListingDTO;
import com.melvazo.checkout.dto.CheckoutProductDTO;
import com.melvazo.checkout.dto.PaymentMethodResponseDTO;
import com.melvazo.checkout.dto.ShippingAddress;
import com.melvazo.checkout.dto.ShippingAddressesResponseDTO;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.accessories.FrequentlyBoughtTogetherDTO;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.helper.BroadCastHelper;
import com.melvazo.interfaces.IOperationPerformedListenerWithData;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.receiver.PWActions;
import com.melvazo.services.CartService;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.CartUtils;
import com.melvazo.utils.DetailActivitiesUtils;
import com.melvazo.utils.UserAuthentication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the checkout and apply-discount buttons. It is also
 * the request listener for every request fired with a numeric request code, and onSuccess and
 * onFailure switch on that code.
 */
public class CartActivity extends BaseActivityWithToolbar implements View.OnClickListener,PwRequestListener
{
    public TextView subTotalPrice;
    public TextView shippingChargesPrice;
    public TextView shippingChargesText;
    public TextView discountedText;
    public TextView cartTotalPriceTextView,priceWithoutDiscount;
    public Button applyDiscountBtn, checkoutBtn;
    public EditText discountCodeEDitTxt;
    public View mainContentView;
    public RecyclerView rvYouMayAlsoLike;
    public LinearLayout youMayAlsoLikeWidget;
    /**
     * Last discount code the server accepted, empty while none is held. It is sent with
     * payment-method requests and attached to the checkout payload, and clearDiscountCode resets
     * it.
     */
    public String currentDiscountCodeText;
    public BroadcastReceiver syncCartReceiver;
    /**
     * Suggestions shown in the horizontal slider. The add-to-cart and item-click listeners index
     * into this list by position, so it must hold the same items the adapter was built from.
     */
    public ArrayList<AdResult> youMayAlsoLikeAds = new ArrayList<>();

    /**
     * Amount shown as the cart total and sent with discount and checkout requests. After a
     * discount is drawn it holds the discounted figure, not the cart's own total.
     */
    public int totalPrice=0, totalQuantity;
    /**
     * Undiscounted base total. refreshPrice sets it on every refresh, and
     * chengeFrontEntAccordingToDiscount resets totalPrice to it so discounts are worked from the
     * base and never stack.
     */
    public int prevTotal=0;

    public View subTotalContainer;
    public TextView subTotalText;

    public EmptyResultLayoutModule mNoResultFoundModule;
    public OrderConfirmationAdapter orderConfirmationAdapter;

    /**
     * Latest payment-method reply, and the latest accepted discount reply. The discount reply is
     * null while no code is held, and refreshPrice checks that to pick the plain or discounted
     * display.
     */
    public PaymentMethodResponseDTO paymentMethodResponseDTO;
    public ApplyDiscountResponseDTO applyDiscountResponseDTO;

    /**
     * Cart last read from CartHelperNew. refreshPrice and refreshCart reload it, and the checkout
     * and remove-tracking paths read it.
     */
    public CartDTO cart;


    public CartActivity()
    {
        // Starts with no accepted code, so the first payment-method URL and the checkout payload
        // carry none.
        currentDiscountCodeText = "";
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must run before setListeners, because the checkout button is only looked up
        // inside initUI.
        initUI();
        setListeners();
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data)
    {
        super.onOperationsPerformedResult(requestCode,resultCode,data);
        // A RESULT_OK for either of the two request codes checked below passes RESULT_OK back to
        // whoever opened the cart and closes it. Any other result leaves the screen open.
        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode == 281 || requestCode == 282)
            {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    // payment type stuff \\
    public Bundle paymentTypeBundle;
    /**
     * Filled from the launching bundle by extractExtras: an optional price override, the mode
     * string that picks estore or generic_checkout behaviour, the product id used in payment and
     * discount URLs, and an optional icon for the generic list.
     */
    public String priceForInspection,productType;
    public int product_id,iconId;

    /**
     * Reads the paymentTypeBundle extra, which must be present because its "price", "type" and
     * "product_id" keys are read with no null check. "icon" is read only when the key exists, so
     * iconId otherwise stays 0. In generic_checkout mode it starts the payment-method request with
     * showProgress false.
     */
    public final void extractExtras()
    {
        paymentTypeBundle = getIntent().getBundleExtra("paymentTypeBundle");
        priceForInspection = paymentTypeBundle.getString("price");
        productType = paymentTypeBundle.getString("type");
        product_id = paymentTypeBundle.getInt("product_id");
        DebugHelper.printObjectAsJson(paymentTypeBundle);
        if(paymentTypeBundle.containsKey("icon"))
        {
            iconId = paymentTypeBundle.getInt("icon");
        }
        if(productType.equals("generic_checkout"))
        {
            fetchPaymentMethods(false);
        }

        // The flag is checked after productType is known. refreshPrice loads cart and the totals
        // first, so navigateToOrderConfirmationActivity does not see a null cart.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("PROCEED_TO_SHIPPING_ADDRESSES", false))
        {
            refreshPrice();
            navigateToOrderConfirmationActivity();
        }
    }

    /**
     * Asks for products bought together with the whole cart. Product ids from every sub-order are
     * merged into one ad_listing_ids array. When the cart yields no ids, no request is sent and
     * the widget keeps whatever visibility it had.
     */
    public final void loadFrequentlyBoughtTogetherProducts(final ArrayList<CartSubOrder> cartSubOrders)
    {
        String url = BuildURLConfig.getFrequentlyBoughtItems();
        ArrayList<Integer> adIds = new ArrayList<>();
        for (CartSubOrder so : cartSubOrders) {
            adIds.addAll(so.getAllProductIds());
        }

        if(!adIds.isEmpty())
        {
            JSONArray jsonArray = new JSONArray();
            for (Integer id : adIds) {
                jsonArray.put(id);
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ad_listing_ids", jsonArray);
            } catch (Exception e) {
                DebugHelper.printException(e);
            }

            // This request uses its own inline listener, so its reply never reaches the
            // request-code switch in onSuccess. The shared request object is filled first, and
            // performPostRequest then reads it back through getPostRequestObject.
            fillPostRequestObject(url, new PwRequestListener() {
                @Override
                public void onSuccess(ResponseDTO responseDTO) {
                    // A null reply or one of another type is ignored, and the widget is left as it
                    // was.
                    if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.getResponseObject() instanceof FrequentlyBoughtTogetherDTO) {
                        FrequentlyBoughtTogetherDTO thisResponse = (FrequentlyBoughtTogetherDTO) (responseDTO.getResponseObject());
                        // The list is replaced before the adapter is built, so the click
                        // listeners, which read youMayAlsoLikeAds by position, see the same items
                        // the adapter shows.
                        youMayAlsoLikeAds = thisResponse.getAdResultList();
                        rvYouMayAlsoLike.setAdapter(new CartHorizontalSliderAdapter(getContext(), youMayAlsoLikeAds, getSliderSelectListener(), rvYouMayAlsoLike, getAddToCartClickListener()));
                        rvYouMayAlsoLike.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        rvYouMayAlsoLike.setHasFixedSize(true);
                        rvYouMayAlsoLike.setFocusable(false);
                        youMayAlsoLikeWidget.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(ResponseDTO responseDTO) {
                    // A failed request hides the suggestion row entirely.
                    youMayAlsoLikeWidget.setVisibility(View.GONE);
                }
            }, jsonObject);
            getiNetworkRequest().performPostRequest(FrequentlyBoughtTogetherDTO.class, getPostRequestObject());
        }
    }

    /**
     * Adds a suggested product to the cart. The clicked view's tag must hold its position as text;
     * for example, tag "2" picks the third suggestion. Its ad id goes out as an increment request
     * with code 298, so the reply is handled like any quantity increase in onSuccess and
     * onFailure.
     */
    public final View.OnClickListener getAddToCartClickListener()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int position = Integer.valueOf(v.getTag().toString());
                EcommerceTrackingHelperKt.trackAddToCartEvent(getContext(), youMayAlsoLikeAds.get(position), "cart", "autostore");
                syncIncrementItem(youMayAlsoLikeAds.get(position).getAdId());
            }
        };
    }
    
    /**
     * Opens the detail screen for the tapped suggestion by its URL slug, with "cart" as the
     * source.
     */
    public final OnItemSelectListener getSliderSelectListener()
    {
        return new OnItemSelectListener() {
            @Override
            public void onItemClicked(int item)
            {
                Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(getContext(), youMayAlsoLikeAds.get(item).getUrlSlug(), "cart");
                getContext().startActivity(intent);
            }
        };
    }

    /**
     * Requests payment methods for product_id under code 278 and includes the held discount code,
     * which is empty until one is accepted. The reply lands in onSuccess, which stores it in
     * paymentMethodResponseDTO.
     */
    public final void fetchPaymentMethods(boolean showProgress)
    {
        showProgressDialog(showProgress);
        // 278: fetch payment details
        fillGetRequestObject(278, BuildURLConfig.getFetchPaymentMethodsListUrl(product_id, currentDiscountCodeText), CartActivity.this);
        getiNetworkRequest().performGetRequest(PaymentMethodResponseDTO.class, getGetRequestObject());
    }

    /**
     * Checks the typed code with the server under code 279, sending the current totalPrice and
     * product_id. The field text is sent untrimmed. When an earlier code is in effect, totalPrice
     * is already the discounted figure. The code is only kept once onSuccess sees it accepted.
     */
    public final void applyDiscount()
    {
        showProgressDialog(false);
        // 279: fetch discount
        fillGetRequestObject(279, BuildURLConfig.getDiscountCodeUrl(totalPrice, discountCodeEDitTxt.getEditableText().toString(),product_id), CartActivity.this);
        getiNetworkRequest().performGetRequest(ApplyDiscountResponseDTO.class, getGetRequestObject());
    }

    //helper methods
    public final void showMsgIfNoResults(boolean show)
    {
        // Shows or hides the empty-cart message, whose button leads to shopping.
        getmNoResultFoundModule().showMessageIfNoResultWithTitleAndBtn(show, R.string.looking_for_products, R.string.no_item_added_to_cart, R.drawable.ic_no_cart_item,
                R.string.shop_now, getShopNowListener());
    }

    public final View.OnClickListener getShopNowListener()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                NavigationMediator.navigateToBuyNowAds(getContext());
            }
        };
    }

    /**
     * Finds the views and builds the screen for the mode in the launching bundle. The empty-result
     * module, the subtotal views and the total labels are set up before extractExtras, because
     * extractExtras can call refreshPrice, which writes to all of them. The mode check after it
     * needs productType, which extractExtras sets.
     */
    public final void initUI()
    {
        mainContentView = findViewById(R.id.main_content_view);
        setmNoResultFoundModule(new EmptyResultLayoutModule(getContext(), getLayoutView(), mainContentView));
        initSubTotalPriceSection();
        // Assigned only in the estore branch below.
        CartHelperNew.Companion cartHelper;

        discountedText = findViewById(R.id.discounted_text);
        cartTotalPriceTextView = findViewById(R.id.cart_total_price);
        priceWithoutDiscount = findViewById(R.id.price_without_discount);
        applyDiscountBtn =  findViewById(R.id.apply_discount_code_btn);
        // The button stays enabled but starts unclickable, and the text watcher turns clicking on
        // once the field holds text. setOnClickListener in setListeners also makes a view
        // clickable, so the trimmed-text check in onClick is what keeps an empty code from being
        // sent.
        applyDiscountBtn.setEnabled(true);
        applyDiscountBtn.setClickable(false);
        discountCodeEDitTxt = findViewById(R.id.discount_code_text);
        discountCodeEDitTxt.setHint(R.string.enter_discount_code);
        discountCodeEDitTxt.addTextChangedListener(discountCodeTextChangeListener());

        youMayAlsoLikeWidget = findViewById(R.id.ll_you_may_also_like);
        rvYouMayAlsoLike = findViewById(R.id.rv_you_may_also_like);
        // The suggestion row stays hidden until the bought-together request succeeds.
        youMayAlsoLikeWidget.setVisibility(View.GONE);

        extractExtras();
        // Default label, with the struck-through total hidden until a discount is drawn.
        discountedText.setText(getString(R.string.total) + " ");
        priceWithoutDiscount.setVisibility(View.GONE);

        checkoutBtn = findViewById(R.id.proceed_checkout);
        // In estore mode the cart is synced first and then drawn from CartHelperNew. The labels
        // set here from totalPrice are overwritten a few lines later, when refreshPrice draws the
        // saved cart's totals.
        if (productType.equals("estore"))
        {
            performPreCartOperations();

            cartTotalPriceTextView.setText(getContext().getString(com.melvazo.R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice));
            priceWithoutDiscount.setText(getString(R.string.total) + " : " + getContext().getString(com.melvazo.R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice));
            // The undiscounted total is struck through and only becomes visible once a discount is
            // shown.
            priceWithoutDiscount.setPaintFlags(priceWithoutDiscount.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            RecyclerView checkoutListingRecycler = findViewById(R.id.checkoutListingRecycler);

            refreshPrice();
            checkoutListingRecycler.setLayoutManager(new LinearLayoutManager(this));
            cartHelper = CartHelperNew.Companion;
            CartDTO cartDTO = cartHelper.getCart();
            // The adapter gets the saved cart's sub-orders and the quantity listener, which turns
            // row actions into server requests.
            orderConfirmationAdapter = new OrderConfirmationAdapter(cartDTO.getCartSubOrders(),getQuantityChangeListener(),getContext());
            checkoutListingRecycler.setAdapter(orderConfirmationAdapter);

            // The view-cart event names the first row's title, and it is skipped when the adapter
            // has no rows.
            if(getOrderConfirmationAdapter() != null && getOrderConfirmationAdapter().getCartItemsWithPositionArray() != null && !getOrderConfirmationAdapter().getCartItemsWithPositionArray().isEmpty())
            {
                AnalyticsTrackingHelperKt.trackViewCartEvent(getContext(),  "ad_detail", EventParamValues.AutoParts.toString(), getOrderConfirmationAdapter().getCartItemsWithPositionArray().get(0).getTitle(), EventParamValues.AutoStore.toString());
            }

            // The empty state is picked from the cart saved at this moment, and refreshPrice
            // re-evaluates it after each sync.
            showMsgIfNoResults(cartHelper.getCartSize() == 0);
        }
    }

    /**
     * Brings the server cart in step before the screen relies on it. A logged-out user gets the
     * login dialog, and the screen waits for the sync broadcast. For a logged-in user with an
     * older local cart, that cart is merged first. The merge sets the syncing flag, so the next
     * check falls through to waiting for the broadcast instead of calling syncCart. With no older
     * cart and no sync running, syncCart fetches the server cart under code 296.
     */
    public final void performPreCartOperations()
    {
        if(!UserAuthentication.isUserLoggedIn())
        {
            showLoginDialog(true, true, "From - CART");
            registerForSyncCartBroadCastReciever();
        }
        else
        {
            if(!CartService.isCartEmpty() && !CartHelperNew.Companion.isSyncingInProgress())
            {
                DebugHelper.printData("Previous Cart Found so syncing it");
                saveAndSyncPreviousCartIntoNewCart();
            }

            if(!CartHelperNew.Companion.isSyncingInProgress())
            {
                DebugHelper.printData("Calling sync cart of CartActivity");
                syncCart();
            }
            else
            {
                registerForSyncCartBroadCastReciever();
            }
        }
    }

    /**
     * Listens for the SYNC_CART broadcast and redraws the list and totals from the cart
     * CartHelperNew then holds. The receiver is kept in syncCartReceiver so onDestroy can
     * unregister it.
     */
    public final void registerForSyncCartBroadCastReciever()
    {
        syncCartReceiver  = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                DebugHelper.printData("syncCartReceiver Called");
                orderConfirmationAdapter.refreshCart();
                refreshPrice();
            }
        };

        BroadCastHelper.registerReceiver(getContext(), syncCartReceiver,new IntentFilter(PWActions.PostDataActions.SYNC_CART));
    }

    @Override
    public void onDestroy()
    {
        // Unregisters before the base teardown, so the broadcast no longer reaches this screen.
        BroadCastHelper.unregisterReceiver(getContext(), syncCartReceiver);
        super.onDestroy();
    }

    /**
     * Looks up the subtotal and shipping views and shows their container. initUIforAuctionSheet
     * hides it again in generic_checkout mode.
     */
    public final void initSubTotalPriceSection()
    {
        subTotalPrice = findViewById(R.id.suborder_total_price);
        subTotalText = findViewById(R.id.suborder_total_text);
        shippingChargesPrice = findViewById(R.id.shipping_charges_upper_price);
        shippingChargesText = findViewById(R.id.shipping_charges_upper);
        subTotalContainer = findViewById(R.id.sub_total_price_container);
        subTotalContainer.setVisibility(View.VISIBLE);
    }

    public final void saveAndSyncPreviousCartIntoNewCart()
    {
        // The syncing flag is raised before the merge starts, so performPreCartOperations and the
        // failure-dialog listener skip starting another sync. The screen then waits for the
        // SYNC_CART broadcast.
        CartHelperNew.Companion.setSyncingInProgress(true);
        CartUtils.Companion.syncLocalCartAndReleaseBroadcastForSuccessOrFailure(getContext());
    }

    public final void setmNoResultFoundModule(EmptyResultLayoutModule mNoResultFoundModule) {
        this.mNoResultFoundModule = mNoResultFoundModule;
    }

    public EmptyResultLayoutModule getmNoResultFoundModule() {
        return mNoResultFoundModule;
    }

    /**
     * Makes the apply button clickable only while the field is non-empty. The check reads the
     * whole field rather than the changed range, and whitespace alone counts as text; onClick
     * trims before applying.
     */
    public final TextWatcher discountCodeTextChangeListener()
    {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (!discountCodeEDitTxt.getEditableText().toString().isEmpty()) {
                    applyDiscountBtn.setClickable(true);
                } else {
                    applyDiscountBtn.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        };
    }

    /**
     * Turns row actions from the adapter into cart requests. dataParams[0] is the action code and
     * dataParams[1] the cart item id. Any held discount is cleared first, even for a plain
     * refresh, so a discounted figure never outlives the total it was worked from. Codes not
     * listed do nothing beyond that clear.
     */
    public final IOperationPerformedListenerWithData getQuantityChangeListener()
    {
        return new IOperationPerformedListenerWithData()
        {
            @Override
            public void actionPerformed(Object[] dataParams)
            {
                int action = (int) dataParams[0];
                int cartItemId = (int) dataParams[1];
                clearDiscountCode();
                switch (action)
                {
                    case 299: // decrement
                        syncDecrementItem(cartItemId);
                        break;
                    case 298: // increment
                        syncIncrementItem(cartItemId);
                        break;
                    case 297: // remove
                        syncRemoveItem(cartItemId);
                        // The event looks the item up in the cart field, which saveAndRefreshCart
                        // only replaces once the removal reply is handled.
                        logRemoveFromCartEvent(cartItemId);
                        break;
                    case 123: // refresh
                        refreshPrice();
                        break;
                }
            }
        };
    }

    /**
     * Sends the remove-from-cart event to both analytics trackers for the first sub-order item
     * matching itemId. Titles are lowercased with spaces turned into underscores; for example,
     * "Brake Pad Set" becomes "brake_pad_set". Nothing is sent when no item matches. Any
     * exception, such as from a null cart or title, is only logged, so tracking errors never reach
     * the caller.
     */
    public void logRemoveFromCartEvent(int itemId) {
        try {
            if (!cart.isEmpty()) {
                for (int i = 0; i < cart.getSubOrders().size(); i++) {
                    CartSubOrder subOrder = cart.getCartSubOrders().get(i);
                    CartSubOrderItem removedItem = subOrder.getMatchingItem(itemId);
                    if (removedItem != null) {

                        EnumToStringValueHashMap eventParameters = new EnumToStringValueHashMap();
                        eventParameters.put(EventParamKeys.ItemCategory1,"autoparts");
                        eventParameters.put(EventParamKeys.ItemCategory4,removedItem.getTitle().toLowerCase().replaceAll(" ","_"));
                        eventParameters.put(EventParamKeys.Product,removedItem.getTitle().toLowerCase().replaceAll(" ","_"));
                        eventParameters.put(EventParamKeys.City, UserAuthentication.getCity());
                        AnalyticsTrackerKt.trackEvent(Events.RemoveFromCart,eventParameters);

                        Properties moengageProperties = new Properties();
                        moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(),"autoparts");
                        moengageProperties.addAttribute(EventParamKeys.ItemCategory4.toString(),removedItem.getTitle().toLowerCase().replaceAll(" ","_"));
                        moengageProperties.addAttribute(EventParamKeys.Product.toString(),removedItem.getTitle().toLowerCase().replaceAll(" ","_"));
                        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());
                        MoEngageTrackingHelper.trackEvent(getContext(), Events.RemoveFromCart.toString(), moengageProperties);
                        // Stops at the first match, so the event is sent once.
                        break;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            DebugHelper.printException(ex);
        }
    }


    /**
     * Redraws every total from the cart saved in CartHelperNew. prevTotal takes the fresh
     * undiscounted grand total before any held discount is redrawn, so the discount is worked from
     * the new total. The empty message appears only in estore mode with no items. Subtotal and
     * shipping are read from the helper separately from the grand total.
     */
    public void refreshPrice()
    {
        totalPrice = 0;
        cart = CartHelperNew.Companion.getCart();
        totalPrice = CartHelperNew.Companion.calculateAndGetGrandTotalPrice();
        totalQuantity = CartHelperNew.Companion.getItemsQuantity();
        // The toolbar shows the cart string followed by the item count in brackets, for example "
        // (3)" for three items.
        updateToolbarText(getString(R.string.cart) + " (" + totalQuantity + ")");
        prevTotal = totalPrice;

        if (totalQuantity < 1 && productType.equals("estore"))
            showMsgIfNoResults(true);
        else
            showMsgIfNoResults(false);

        // With an accepted discount held, the discounted total is drawn. Otherwise both total
        // labels show the plain total.
        if(applyDiscountResponseDTO!=null)
            chengeFrontEntAccordingToDiscount();
        else
        {
            String totalPriceText = getContext().getString(com.melvazo.R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice);
            String priceWithoutDiscountText = getString(R.string.total) + " : " + getContext().getString(com.melvazo.R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice);
            cartTotalPriceTextView.setText(totalPriceText);
            priceWithoutDiscount.setText(priceWithoutDiscountText);
        }



        // The quantity is turned into a string for the suborder_total format.
        subTotalText.setText(getString(R.string.suborder_total, totalQuantity + ""));

        String subTotalPriceText = getContext().getString(com.melvazo.R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(CartHelperNew.Companion.calculateAndGetTotalPrice());
        String shippingChargesPriceText = getContext().getString(com.melvazo.R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(CartHelperNew.Companion.calculateAndGetSHippingCharges());

        subTotalPrice.setText(subTotalPriceText);
        shippingChargesPrice.setText(shippingChargesPriceText);
    }

    ////////////////////////////////////////////////// Click Listeners //////////////////////////////////////////
    public final void setListeners()
    {
        // Both buttons report to onClick. The buttons must already have been found by initUI.
        checkoutBtn.setOnClickListener(this);
        applyDiscountBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.proceed_checkout:
                // Ecommerce Tracking
                if(paymentTypeBundle!=null){ EcommerceTrackingHelperKt.trackEventForBeginCheckout(getContext(), paymentTypeBundle.getString(EventParamKeys.ProductType.toString(),"Generic"), totalPrice, currentDiscountCodeText, String.valueOf(paymentTypeBundle.getInt("s_id",0)), paymentTypeBundle.getString("s_type","none"), String.valueOf(product_id)); if (paymentTypeBundle.getString(EventParamKeys.ProductType.toString(),"").equalsIgnoreCase("InspectionProductPage")) { EcommerceTrackingHelperKt.trackInspectionCheckoutOpenedEvent(totalPrice); } }
                // estore takes the cart to the shipping-address flow, and any other mode goes to
                // payment methods.
                if (productType.equals("estore"))
                {
                    navigateToOrderConfirmationActivity();
                }
                else
                {
                    navigateToPaymentMethods();
                }
                break;

            case R.id.apply_discount_code_btn:
                // Whitespace-only text starts no request.
                if(!discountCodeEDitTxt.getEditableText().toString().trim().isEmpty())
                    applyDiscount();
                break;
        }
    }

    public final void navigateToPaymentMethods()
    {
        // paymentMethodResponseDTO is still null if the 278 reply has not arrived, and it is
        // passed on as it stands, along with the held code.
        NavigationMediator.navigateToPaymentMethodActivityWithGenericTypePayment((ActivityBaseWithTopBar)getActivity(),paymentMethodResponseDTO,paymentTypeBundle,currentDiscountCodeText);
    }

    /**
     * Builds the checkout payload from the saved cart and moves on to the address step. The cart
     * must be loaded and have an id other than "0". Otherwise a failure dialog is shown with
     * finish as its click action. Each cart row becomes a product id and quantity pair. The
     * payload total is totalPrice, so it already reflects a drawn discount.
     */
    public final void navigateToOrderConfirmationActivity()
    {
        if(cart!=null && !cart.getCartId().equals("0"))
        {
            ArrayList<CartItemWithPosition> cartArray = CartHelperNew.Companion.getCartItemsWithPositionArray();
            List<CheckoutProductDTO> checkoutProductDTOList = new ArrayList<>();
            for(CartItemWithPosition cartItemWithPosition: cartArray)
                checkoutProductDTOList.add(new CheckoutProductDTO(cartItemWithPosition.getProductId(),cartItemWithPosition.getQuantity()));

            // When this screen was opened to go straight to shipping and the cart is empty, the
            // user is sent to accessories and nothing else runs here.
            if(checkoutProductDTOList.isEmpty() && getIntent().getBooleanExtra("PROCEED_TO_SHIPPING_ADDRESSES", false))
            {
                NavigationMediator.navigateToAccessories(getContext(), new AccessoryFilters());
                finish();
                return;
            }

            CheckoutListingDTO checkoutListingDTO = new CheckoutListingDTO(totalPrice,checkoutProductDTOList);
            // A discount code is attached only while an accepted code is held. The value sent is
            // the last accepted code, not the text currently typed in the field.
            if(!TextUtils.isEmpty(currentDiscountCodeText))
            {
                checkoutListingDTO.setDiscountCode(currentDiscountCodeText);
            }

            fetchAddresses(checkoutListingDTO);

        }
        else
        {
            CustomDialogBox.showDialogWithoutTitle(getContext(),(dialog, which) -> finish(),getContext().getString(R.string.lbl_failed_to_create_order));
        }
    }

    /**
     * Routes a failed request by code, and nothing runs once the activity is finishing. For the
     * three cart edits nothing new is saved, so the list is redrawn from the unchanged local cart,
     * and a dialog whose button re-syncs the cart is shown. A failed sync is only logged, and a
     * failed payment fetch shows the server message. The progress dialog is hidden for every code,
     * including unlisted ones.
     */
    @Override
    public void onFailure(ResponseDTO responseDTO)
    {
        if(isFinishing())
            return;

        switch (responseDTO.getRequestCode())
        {
            case 297: // remove from cart
                hideprogressDialog();
                DebugHelper.printData("In Failure of REMOVE_FROM_CART" + responseDTO.getMessage());
                refreshCart();
                CustomDialogBox.showDialogBoxWithTitle(getContext(),getString(R.string.unable_to_remove_item),getPositiveClickListenerForDialogue());
                break;
            case 298: // increment cart item count
                hideprogressDialog();
                refreshCart();
                DebugHelper.printData("In Failure of INCREMENT_CART_ITEM_COUNT" + responseDTO.getMessage());
                CustomDialogBox.showDialogBoxWithTitle(getContext(),getString(R.string.unable_to_increment_item),getPositiveClickListenerForDialogue());
                break;
            case 299: // decrement cart item count
                hideprogressDialog();
                refreshCart();
                DebugHelper.printData("In Failure of DECREMENT_CART_ITEM_COUNT" + responseDTO.getMessage());
                CustomDialogBox.showDialogBoxWithTitle(getContext(),getString(R.string.unable_to_decrement_item),getPositiveClickListenerForDialogue());
                break;
            case 296: // sync cart
                DebugHelper.printData("Failure of SYNC_CART with error : " + responseDTO.getMessage());
                break;
            case 278: // fetch payment details
                DebugHelper.printData("Failure of FETCH_PAYMENT_DETAILS with error : " + responseDTO.getMessage());
                CustomDialogBox.showDialogBoxWithoutTitle(getContext(), responseDTO.getMessage(), null,null);
                break;
        }
        hideprogressDialog();
    }

    /**
     * After a failed cart edit, re-fetches the server cart with syncCart unless a sync is already
     * running, so the screen ends up matching the server.
     */
    public final DialogInterface.OnClickListener getPositiveClickListenerForDialogue()
    {
        return new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

                if(!CartHelperNew.Companion.isSyncingInProgress())
                {
                    DebugHelper.printData("Calling sync cart of CartActivity");
                    syncCart();
                }
            }
        };
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO)
    {
        // Nothing runs once the activity is finishing, and codes not listed below are ignored.
        if(isFinishing())
            return;

        hideprogressDialog();
        switch (responseDTO.getRequestCode())
        {
            case 297: // remove from cart
                hideprogressDialog();
                DebugHelper.printData("In Success of REMOVE_FROM_CART");
                // Each cart edit's reply is cast to a CartDTO that replaces the saved cart before
                // the list and totals are redrawn.
                saveAndRefreshCart((CartDTO) responseDTO.getResponseObject());
                break;

            case 298: // increment cart item count
                hideprogressDialog();
                DebugHelper.printData("In Success of INCREMENT_CART_ITEM_COUNT");
                saveAndRefreshCart((CartDTO) responseDTO.getResponseObject());
                break;

            case 299: // decrement cart item count
                hideprogressDialog();
                DebugHelper.printData("In Success of DECREMENT_CART_ITEM_COUNT");
                saveAndRefreshCart((CartDTO) responseDTO.getResponseObject());
                break;

            case 296: // sync cart
                DebugHelper.printData("In Success of SYNC_CART");
                // This local shadows the cart field, and refreshPrice below reloads the field from
                // the saved cart.
                CartDTO cart = (CartDTO) responseDTO.getResponseObject();
                CartHelperNew.Companion.saveCart(cart);
                // Suggestions are loaded only when the synced cart has sub-orders.
                if(cart != null && cart.getSubOrders() != null && !cart.getSubOrders().isEmpty()) {
                    loadFrequentlyBoughtTogetherProducts(cart.getCartSubOrders());
                }
                DebugHelper.printObjectAsJson(CartHelperNew.Companion.getCart());
                // getOrderConfirmationAdapter builds the adapter from the saved cart if none
                // exists yet.
                getOrderConfirmationAdapter().refreshCart();
                refreshPrice();
                break;

            case 279: // fetch discount
                ApplyDiscountResponseDTO discountResponse = (ApplyDiscountResponseDTO) responseDTO.getResponseObject();
                // An empty error string means the code was accepted. Only an accepted response
                // replaces the kept one, so a rejected code leaves the earlier discount in place.
                if(!discountResponse.getError().equals("")) {
                    CustomDialogBox.showDialogWithoutTitle(getContext(), discountResponse.getError());
                }
                else
                {
                    applyDiscountResponseDTO = discountResponse;
                    // The held code is read from the field when the reply is handled, not when the
                    // request was sent.
                    currentDiscountCodeText = discountCodeEDitTxt.getText().toString();
                    chengeFrontEntAccordingToDiscount();
                    // Tracking errors are swallowed, so they cannot undo an accepted discount.
                    try {
                        EnumToStringValueHashMap eventParameters = new EnumToStringValueHashMap();
                        eventParameters.put(EventParamKeys.SourceOfAction, EventParamValues.AutoStore.toString());
                        eventParameters.put(EventParamKeys.City, UserAuthentication.getCity());
                        eventParameters.put(EventParamKeys.ItemCategory1, EventParamValues.AutoStore.toString());
                        eventParameters.put(EventParamKeys.ItemCategory2, "none");
                        eventParameters.put(EventParamKeys.ItemCategory3, "none");
                        eventParameters.put(EventParamKeys.ItemCategory4, "none");
                        eventParameters.put(EventParamKeys.Product, EventParamValues.AutoStore.toString());
                        AnalyticsTrackerKt.trackEvent(Events.PromoCodeApplied, eventParameters);

                        Properties moengageProperties = new Properties();
                        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), EventParamValues.AutoStore.toString());
                        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());
                        moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.AutoStore.toString());
                        moengageProperties.addAttribute(EventParamKeys.ItemCategory2.toString(), "none");
                        moengageProperties.addAttribute(EventParamKeys.ItemCategory3.toString(), "none");
                        moengageProperties.addAttribute(EventParamKeys.ItemCategory4.toString(), "none");
                        moengageProperties.addAttribute(EventParamKeys.Product.toString(), EventParamValues.AutoStore.toString());
                        MoEngageTrackingHelper.trackEvent(getContext(), Events.PromoCodeApplied.toString(), moengageProperties);
                    } catch (Exception e) {
                    }
                    if(productType.equals("generic_checkout")) // re-fetch payment methods with the applied discount
                        fetchPaymentMethods(true);
                }
                break;
            case 278: // fetch payment details
                // Every reply replaces the stored payment methods, but the list and totals are
                // only built from the first one. Later re-fetches, such as after a discount, only
                // change what navigateToPaymentMethods passes on.
                paymentMethodResponseDTO = (PaymentMethodResponseDTO) responseDTO.getResponseObject();
                if(!isPriceUpdated)
                {
                    initUIforAuctionSheet();
                    isPriceUpdated = true;
                }
                break;

            default:

        }
    }

    /**
     * Returns the adapter, building it from the saved cart's sub-orders on first use.
     */
    public final OrderConfirmationAdapter getOrderConfirmationAdapter()
    {
        if(orderConfirmationAdapter!=null)
            return orderConfirmationAdapter;
        else
        {
            orderConfirmationAdapter = new OrderConfirmationAdapter(CartHelperNew.Companion.getCart().getCartSubOrders(),getQuantityChangeListener(),getContext());
            return orderConfirmationAdapter;
        }
    }

    public final void saveAndRefreshCart(CartDTO cart)
    {
        // The server's cart is saved into the shared helper first, because refreshCart reads
        // everything back from there.
        CartHelperNew.Companion.saveCart(cart);
        refreshCart();
    }

    public final void refreshCart()
    {
        // Reloads the cart field, then redraws the list and the totals. Used after both successful
        // and failed edits.
        cart = CartHelperNew.Companion.getCart();
        orderConfirmationAdapter.refreshCart();
        refreshPrice();
    }

    public final void syncRemoveItem(int cartItemId)
    {
        DebugHelper.printData("Calling remove cart");
        showProgressDialog(false);
        // Removal names the item in the URL and sends an empty items body under code 297.
        fillPostRequestObject(297, BuildURLConfig.getRemoveItemFromCartUrl(cartItemId), this, new CartItemsRequestsDTO());
        getiNetworkRequest().performPostRequest(CartDTO.class, getPostRequestObject());
    }

    public final void syncIncrementItem(int cartItemId)
    {
        DebugHelper.printData("Calling increment item cart");
        showProgressDialog(false);
        // Increment sends the current cart items with the request under code 298; decrement below
        // does the same under code 299.
        fillPostRequestObject(298, BuildURLConfig.getIncrementItemCartUrl(cartItemId), this, CartHelperNew.Companion.getCartItemsForRequest());
        getiNetworkRequest().performPostRequest(CartDTO.class, getPostRequestObject());
    }

    public final void syncDecrementItem(int cartItemId)
    {
        DebugHelper.printData("Calling decrement item cart");
        showProgressDialog(false);
        fillPostRequestObject(299, BuildURLConfig.getDecrementItemFromCartUrl(cartItemId), this, CartHelperNew.Companion.getCartItemsForRequest());
        getiNetworkRequest().performPostRequest(CartDTO.class, getPostRequestObject());
    }

    public final void syncCart()
    {
        // Fetches the server cart under code 296 with no progress dialog. onSuccess saves the
        // reply and redraws from it.
        fillPostRequestObject(296, BuildURLConfig.getSyncCartUrl(), this, new CartItemsRequestsDTO());
        getiNetworkRequest().performPostRequest(CartDTO.class, getPostRequestObject());
    }

    /**
     * Draws the discounted total from applyDiscountResponseDTO, which must be non-null. totalPrice
     * is first reset to prevTotal so repeated calls never stack discounts. While prevTotal is
     * still 0, the current totalPrice becomes the base. Example: base 5000 with a fixed 700 gives
     * 4300; a later 20% code works from 5000 again and gives 4000; a fixed 6000 is clamped to 0.
     */
    public final void chengeFrontEntAccordingToDiscount()
    {
        priceWithoutDiscount.setVisibility(View.VISIBLE);
        if(prevTotal==0)
            prevTotal = totalPrice;
        else
            totalPrice = prevTotal;

        if(applyDiscountResponseDTO.getDiscount_type().equals("percentage"))
        {
            Double discount = ((double) totalPrice * (double) applyDiscountResponseDTO.getDiscount_amount())/100.0;
            // The compound subtraction narrows back to int and drops the fraction. For example,
            // 1999 at 10% gives a discount of 199.9 and a total of 1799.
            totalPrice -= discount;
        }
        else
        {
            totalPrice -= applyDiscountResponseDTO.getDiscount_amount();
            if(totalPrice<0)
                totalPrice = 0;

        }
        // The struck-through label shows the undiscounted base, and the main label shows the
        // discounted total.
        priceWithoutDiscount.setText(getString(R.string.total) + " : " + getContext().getString(com.melvazo.R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(prevTotal));
        discountedText.setText(R.string.discounted);
        cartTotalPriceTextView.setText(getContext().getString(com.melvazo.R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice));
    }

    /**
     * Set after the first payment-method reply, so initUIforAuctionSheet builds the list only
     * once.
     */
    public boolean isPriceUpdated = false;

    /**
     * Builds the single-product view from the payment-method reply, whose product list must hold
     * at least one entry. A non-empty bundle price first overrides that product's price; it must
     * parse as an integer, or Integer.valueOf throws NumberFormatException. In generic_checkout
     * mode the list shows that product with the bundle's icon, and the subtotal section is hidden.
     * totalPrice then becomes the product's price, both labels show it, and a view-cart event is
     * tracked.
     */
    public final void initUIforAuctionSheet()
    {
        if(!TextUtils.isEmpty(priceForInspection))
            paymentMethodResponseDTO.getProducts().get(0).setPrice(Integer.valueOf(priceForInspection));
        if(productType.equals("generic_checkout"))
        {
            RecyclerView checkoutListingRecycler = findViewById(R.id.checkoutListingRecycler);
            checkoutListingRecycler.setLayoutManager(new LinearLayoutManager(this));
            checkoutListingRecycler.setAdapter(new OrderConfirmationAdapter(getQuantityChangeListener(),getContext(),paymentMethodResponseDTO,iconId));
            subTotalContainer.setVisibility(View.GONE);
        }

        totalPrice = paymentMethodResponseDTO.getProducts().get(0).getPrice();
        priceWithoutDiscount.setPaintFlags(priceWithoutDiscount.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
        priceWithoutDiscount.setText(getString(R.string.total) + " : " + getContext().getString(com.melvazo.R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice));
        cartTotalPriceTextView.setText(getContext().getString(com.melvazo.R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice));
        // Track Cart Screen Event
        AnalyticsTrackingHelperKt.trackViewCartEvent(getContext(), paymentTypeBundle.getString("redirection_screen","none"), EventParamValues.UsedCar.toString(), paymentTypeBundle.getString("product_type","none") ,paymentMethodResponseDTO.getProducts().get(0).getName());
    }

    /**
     * Loads the user's saved shipping addresses and then opens the shipping-address screen with
     * the checkout payload. With no saved address, it first opens the add-address screen and
     * continues only when that returns RESULT_OK. A null reply or null response object leaves the
     * user on the cart. The request uses its own listener, so onSuccess never sees it.
     */
    public final void fetchAddresses(final CheckoutListingDTO cartData)
    {
        showProgressDialog();

        fillGetRequestObject(BuildURLConfig.getUserShippingAddressesURL(), new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                hideprogressDialog();
                if (responseDTO != null)
                {
                    ArrayList<CartItemWithPosition> cartArray =  CartHelperNew.Companion.getCartItemsWithPositionArray();
                    // The first cart row's title is passed on, falling back to the None value when
                    // the cart has no rows.
                    String productText = EventParamValues.None.toString();
                    if(cartArray!=null && !cartArray.isEmpty())
                    {
                        productText = cartArray.get(0).getTitle();
                    }
                    ShippingAddressesResponseDTO shippingAddressesResponseDTO = (ShippingAddressesResponseDTO) responseDTO.getResponseObject();
                    if (shippingAddressesResponseDTO != null)
                    {
                        List<ShippingAddress> shippingAddressList = shippingAddressesResponseDTO.shippingAddressList;
                        // Copied into an effectively final local so the result callback can use
                        // it.
                        String finalProductText = productText;
                        if (shippingAddressList != null && shippingAddressList.size() > 0)
                        {
                            NavigationMediator.navigateToShippingAddressesActivity((ActivityBaseWithTopBar) getActivity(), cartData, finalProductText,null);
                        } else
                        {
                            launchActivityForResultWithLauncher(NavigationMediator.getEditShippingAddressesActivityIntent(getActivity(), null), new ActivityResultCallback() {
                                @Override
                                public void onActivityResult(Object result) {
                                    ActivityResult activityResult = (ActivityResult) result;
                                    if (activityResult.getResultCode() == Activity.RESULT_OK)
                                        NavigationMediator.navigateToShippingAddressesActivity((ActivityBaseWithTopBar) getActivity(), cartData, finalProductText,null);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(ResponseDTO responseDTO) {
                hideprogressDialog();
                if (responseDTO != null) {
                    showToast(responseDTO.getMessage());
                }
            }
        });
        getiNetworkRequest().performGetRequest(ShippingAddressesResponseDTO.class, getGetRequestObject());
    }

    /**
     * Drops the held discount: the labels go back to the plain total, the code and reply are
     * cleared, and emptying the field fires the text watcher. totalPrice is not restored here; the
     * next refreshPrice redraws it from the cart.
     */
    public final void clearDiscountCode()
    {
        discountedText.setText(getString(R.string.total)+ " ");
        priceWithoutDiscount.setVisibility(View.GONE);
        currentDiscountCodeText = "";
        applyDiscountResponseDTO = null;
        discountCodeEDitTxt.getEditableText().clear();
    }

    //////////// abstract methods //////////////
    @Override
    public void resumeState() {

    }

    @Override
    public int getContentViewResId() {
        return com.melvazo.R.layout.layout_activity_checkout_listing;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "Cart";
    }

    @Override
    public String getScreenTitle() {
        return "Cart";
    }
    /////////////////////////////////////////////
}
