/*
 * Builds the home screen's "more" section from a view binding: four expandable lists (products,
 * personal, others, explore) and a header that shows the app version and either a sign-in prompt
 * or the signed-in user's name. Construction runs every step in a fixed order: the list views are
 * taken from the binding, the header views are wired, the group items are built, then the product
 * children, then one adapter per list. A click becomes an integer selection key, which either goes
 * straight to localActionListener or, after a short main-thread delay, into navigateToActivity,
 * one switch that maps keys to NavigationMediator calls. The accessory category records held in
 * list are shared between building the product children and resolving the BUY_NOW key by child
 * index.
 */
package com.melvazo.NavigationDrawer

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvazo.R
import com.melvazo.activities.users.authenticated.EditableProfileActivity
import com.melvazo.adapters.homescreen.CustomExpandableListAdapter
import com.melvazo.analytics.trackEventForMyBookingClicked
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.keys.GlobalConstants.NavDrawerSelectionKeys
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutMoreSectionHomeScreenBinding
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.dto.homescreen.NavigationDrawerChildItem
import com.melvazo.dto.homescreen.NavigationDrawerGroupItem
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.ListViewUtil
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util

/**
 * Acts as the child-click, group-click and group-expand listener for all four lists; onChildClick
 * and onGroupClick tell the lists apart by view id, so each list must keep the id it has in the
 * binding's layout.
 */
@StabilityInferred(parameters = 0)
class ClassifiedAppNavigationDrawerModuleNew(
    var context: Context,
    var view: LayoutMoreSectionHomeScreenBinding,
    var onNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener,
    var localActionListener: IOperationPerformedListener,
    val signUpSignInListener: View.OnClickListener?,
    val cartValue: Int
) :
    ExpandableListView.OnChildClickListener,
    ExpandableListView.OnGroupClickListener,
    ExpandableListView.OnGroupExpandListener {

    /**
     * Group rows of the products list, filled by initializeDrawer; getDrawerChildItemsForProduct
     * reads its first four entries by index, so it must hold at least four items before that call.
     */
    var navDrawerGroupItemsProducts: List<NavigationDrawerGroupItem>? = null
    var mDrawerListProducts: ExpandableListView? = null
    var navAdapterProducts: CustomExpandableListAdapter? = null
    /**
     * Child rows of the products groups, keyed by the same group instances held in
     * navDrawerGroupItemsProducts, so onChildClick looks them up with objects that are identical
     * to the keys, whatever NavigationDrawerGroupItem's equals does.
     */
    var navDrawerChildItemsProducts: Map<NavigationDrawerGroupItem, List<NavigationDrawerChildItem>>? =
        null

    var navDrawerGroupItemsExplore: List<NavigationDrawerGroupItem>? = null
    var mDrawerListExplore: ExpandableListView? = null
    var navAdapterExplore: CustomExpandableListAdapter? = null
    /**
     * Stays the empty map set in init, because nothing here adds explore children; explore rows
     * act through onGroupClick.
     */
    var navDrawerChildItemsExplore: Map<NavigationDrawerGroupItem, List<NavigationDrawerChildItem>>? =
        null

    var navDrawerGroupItemsPersonal: List<NavigationDrawerGroupItem>? = null
    var mDrawerListPersonal: ExpandableListView? = null
    var navAdapterPersonal: CustomExpandableListAdapter? = null
    /**
     * Also left as the empty map from init; personal rows act through onGroupClick.
     */
    var navDrawerChildItemsPersonal: Map<NavigationDrawerGroupItem, List<NavigationDrawerChildItem>>? =
        null

    var navDrawerGroupItemsOthers: List<NavigationDrawerGroupItem>? = null
    var mDrawerListOthers: ExpandableListView? = null
    var navAdapterOthers: CustomExpandableListAdapter? = null
    /**
     * Also left as the empty map from init; rows in the others list act through onGroupClick.
     */
    var navDrawerChildItemsOther: Map<NavigationDrawerGroupItem, List<NavigationDrawerChildItem>>? =
        null

    private var profileHeaderView: View? = null
    private var signInHeaderView: View? = null
    private var userNameTextView: TextView? = null
    private var txtVersionName: TextView? = null


    /**
     * Index of the products group expanded last, or -1 before any has been; the products expand
     * listener uses it to collapse the previous group.
     */
    private var lastPosition = 0
    /**
     * Accessory category records loaded by getAccessoriesCategoryList; a record's position here
     * equals the child index of its row in the fourth products group, and BUY_NOW relies on that.
     */
    val list = ArrayList<ISelectionListRecord>()


    /**
     * Order matters: the list views must be taken from the binding before initializeDrawer sets
     * adapters on them, and initUIComponents must assign the header views before
     * initHeaderComponents toggles them, since safe calls on still-null views would do nothing.
     */
    init {
        navDrawerChildItemsProducts = LinkedHashMap()
        navDrawerChildItemsExplore = LinkedHashMap()
        navDrawerChildItemsPersonal = LinkedHashMap()
        navDrawerChildItemsOther = LinkedHashMap()
        lastPosition = -1

        mDrawerListPersonal = view.navListPersonal
        mDrawerListProducts = view.navListProducts
        mDrawerListOthers = view.navListOthers
        mDrawerListExplore = view.navListExplore
        initUIComponents()
        initHeaderComponents()
        initializeDrawer()
    }


    /**
     * Wires the header buttons and caches the header views in fields; needHelp sends a fixed
     * action key through navigateToActivity, the same switch that the list clicks use.
     */
    fun initUIComponents() {
        // When signUpSignInListener is null, the safe call makes this button do nothing.
        view.signUpBtn.setOnClickListener { signUpSignInListener?.onClick(it) }
        view.needHelp.setOnClickListener { navigateToActivity(41) }
        view.myProfileTextViewClickable.setOnClickListener(getMyProfileListener())
        signInHeaderView = view.signInHeaderView
        profileHeaderView = view.profileHeaderView
        userNameTextView = view.userName
        txtVersionName = view.tvVersionNameUserSettingsActivity
        renderUI()
    }

    fun renderUI() {
        val appVersion = getAppLabel()
        txtVersionName?.text = appVersion
    }

    /**
     * Returns the installed package's versionName. If the package manager cannot find this
     * package, the exception is logged and the hard-coded fallback string is returned instead.
     */
    fun getAppLabel(): String {
        val pm = context.packageManager
        var info: PackageInfo? = null
        var versionNo = "AutoMarket\n11.4.2"
        try {
            info = pm.getPackageInfo(context.packageName, 0)
            versionNo = info!!.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            DebugHelper.printException(e)
        }
        return versionNo
    }

    fun getMyProfileListener(): View.OnClickListener {
        return View.OnClickListener { navigateToPofile() }
    }


    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if the profile screen is already in the task, the screens
     * above it are finished and that instance is brought to the front rather than a new one being
     * stacked.
     */
    fun navigateToPofile() {
        val intent = Intent(context, EditableProfileActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    /**
     * Shows the header that matches login state at the moment of the call; only one of the two
     * header views is visible afterwards, and a later sign-in or sign-out needs another call to
     * refresh it.
     */
    fun initHeaderComponents() {
        if (UserAuthentication.isUserLoggedIn()) {
            userNameTextView?.text = UserAuthentication.getProfileUserName()
            signInHeaderView?.visibility = View.GONE
            profileHeaderView?.visibility = View.VISIBLE
        } else {
            signInHeaderView?.visibility = View.VISIBLE
            profileHeaderView?.visibility = View.GONE
        }
    }

    /**
     * Group items must exist before getDrawerChildItemsForProduct runs, because it indexes
     * navDrawerGroupItemsProducts. Each adapter then gets one group list and its child map, and of
     * these maps only the products one is filled.
     */
    fun initializeDrawer() {
        navDrawerGroupItemsPersonal = getDrawerGroupItems("Personal2")
        navDrawerGroupItemsProducts = getDrawerGroupItems("Products")
        navDrawerGroupItemsOthers = getDrawerGroupItems("Others")
        navDrawerGroupItemsExplore = getDrawerGroupItems("Explore")
        navDrawerChildItemsProducts = getDrawerChildItemsForProduct()
        navAdapterPersonal = CustomExpandableListAdapter(context, navDrawerGroupItemsPersonal, navDrawerChildItemsPersonal)
        navAdapterProducts = CustomExpandableListAdapter(context, navDrawerGroupItemsProducts, navDrawerChildItemsProducts)
        navAdapterOthers = CustomExpandableListAdapter(context, navDrawerGroupItemsOthers, navDrawerChildItemsOther)
        navAdapterExplore = CustomExpandableListAdapter(context, navDrawerGroupItemsExplore, navDrawerChildItemsExplore)


        mDrawerListPersonal?.setAdapter(navAdapterPersonal)
        mDrawerListProducts?.setAdapter(navAdapterProducts)
        mDrawerListOthers?.setAdapter(navAdapterOthers)
        mDrawerListExplore?.setAdapter(navAdapterExplore)

        // Each list's height is set through ListViewUtil once its adapter is in place; the expand
        // and collapse listeners below set it again as groups change.
        ListViewUtil.setListViewHeight(mDrawerListProducts,-1)
        ListViewUtil.setListViewHeight(mDrawerListOthers,-1)
        ListViewUtil.setListViewHeight(mDrawerListPersonal,-1)
        ListViewUtil.setListViewHeight(mDrawerListExplore,-1)


        // Products gets a custom expand listener that keeps one group open plus a collapse
        // listener, so its height is redone on every toggle; personal gets no expand listener.
        mDrawerListProducts?.setOnChildClickListener(this)
        mDrawerListProducts?.setOnGroupClickListener(this)
        mDrawerListProducts?.setOnGroupExpandListener(getGroupExpandListenerForProducts())

        mDrawerListPersonal?.setOnChildClickListener(this)
        mDrawerListPersonal?.setOnGroupClickListener(this)

        mDrawerListOthers?.setOnChildClickListener(this)
        mDrawerListOthers?.setOnGroupClickListener(this)
        mDrawerListOthers?.setOnGroupExpandListener(getGroupExpandListenerForOthers())

        mDrawerListExplore?.setOnChildClickListener(this)
        mDrawerListExplore?.setOnGroupClickListener(this)
        mDrawerListExplore?.setOnGroupExpandListener(getGroupExpandListenerForExplore())

        mDrawerListProducts?.setOnGroupCollapseListener(getGRoupCollapseListener())


    }


    /**
     * Registered only on the products list, where it sets the height again after any group
     * collapses; lastPosition is left unchanged.
     */
    fun getGRoupCollapseListener(): ExpandableListView.OnGroupCollapseListener {
        return ExpandableListView.OnGroupCollapseListener {
            ListViewUtil.setListViewHeight(mDrawerListProducts,-1)
        }
    }


    fun getGroupExpandListenerForOthers(): ExpandableListView.OnGroupExpandListener {
        return ExpandableListView.OnGroupExpandListener { position->
            ListViewUtil.setListViewHeight(mDrawerListOthers,position)
        }
    }


    /**
     * The group index is ignored; the explore list's height is set again with the same argument
     * used at setup.
     */
    fun getGroupExpandListenerForExplore(): ExpandableListView.OnGroupExpandListener {
        return ExpandableListView.OnGroupExpandListener { position->
            ListViewUtil.setListViewHeight(mDrawerListExplore,-1)
        }
    }


    // Keeps only one product group expanded at a time.
    fun getGroupExpandListenerForProducts(): ExpandableListView.OnGroupExpandListener {
        // Example: with group 0 open, lastPosition is 0, so expanding group 2 collapses group 0
        // and sets lastPosition to 2. Expanding group 2 again after closing it leaves other groups
        // alone, because its index equals lastPosition.
        return ExpandableListView.OnGroupExpandListener { groupPosition->
            if (lastPosition != -1
                && groupPosition != lastPosition
            ) {
                mDrawerListProducts?.collapseGroup(lastPosition)
            }
            lastPosition = groupPosition
            ListViewUtil.setListViewHeight(mDrawerListProducts,-1)
        }
    }

    /**
     * Maps a NavDrawerSelectionKeys value to one destination; a key with no branch here falls
     * through the when and does nothing. position matters only for BUY_NOW, where it indexes list.
     */
    fun navigateToActivity(action: Int, position: Int = -1) {
        when (action) {
            NavDrawerSelectionKeys.MY_ADS -> NavigationMediator.navigateToMyAdsActivityFromNavDrawer(context, false)
            NavDrawerSelectionKeys.MY_CART -> NavigationMediator.addToCartAndNavigateToPlaceYourOrderActivity(
                context,
                null,
                EventParamValues.MorePage.toString()
            )
            NavDrawerSelectionKeys.SAVED_ADS -> NavigationMediator.navigateToSavedAdsActivity(context, "more_menu")
            NavDrawerSelectionKeys.CHATS -> NavigationMediator.navigateToUserInboxActivity(context)
            NavDrawerSelectionKeys.MY_GARAGE -> NavigationMediator.navigateToMyGarageScreen(context)
            // The three sell keys differ only in the numeric argument passed to openSellIntent;
            // the source text and screen name are the same for all of them.
            NavDrawerSelectionKeys.SELL_CAR -> NavigationMediator.openSellIntent(
                context,
                1,
                "From - NavigationDrawer",
                ScreenNames.NavigationDrawer.toString()
            )
            NavDrawerSelectionKeys.SELL_BIKE -> NavigationMediator.openSellIntent(
                context,
                2,
                "From - NavigationDrawer",
                ScreenNames.NavigationDrawer.toString()
            )
            NavDrawerSelectionKeys.SELL_ACCESSORY -> NavigationMediator.openSellIntent(
                context,
                3,
                "From - NavigationDrawer",
                ScreenNames.NavigationDrawer.toString()
            )
            NavDrawerSelectionKeys.FIND_USED_CARS -> NavigationMediator.proceedToBuyCar(context)
            NavDrawerSelectionKeys.MELVAZO_CERTIFIED_CARS -> NavigationMediator.navigateToUsedCars(
                context,
                BuildURLConfig.getCertifiedCarsSearchUrl(),
                EventParamValues.CertifiedCarsProductPageViewCertifiedCarsBtnTop.toString()
            )
            NavDrawerSelectionKeys.FEATURED_CARS -> NavigationMediator.navigateToUsedCars(
                context,
                BuildURLConfig.getFeatureAdsUrl("used-cars", Util.getCityInfoObjectFromSession()),
                EventParamValues.HomeFeaturedAdsWidgetViewAll.toString()
            )
            NavDrawerSelectionKeys.MELVAZO_CAR_INSPECTION -> NavigationMediator.navigateToCarSureProductPageAndTrackEvent(
                context,
                "From - Navigation Drawer",
                ScreenNames.NavigationDrawer.toString()
            )
            NavDrawerSelectionKeys.AUCTION_SHEET_VERIFICATION -> NavigationMediator.navigateToAuctionSheetVerificationScreen(
                context,
                ScreenNames.NavigationDrawer.toString()
            )
            NavDrawerSelectionKeys.FIND_NEW_CARS -> NavigationMediator.navigateToNewCarLanding(context)
            NavDrawerSelectionKeys.CAR_COMPARISONS -> NavigationMediator.navigateToCarComparison(context)
            NavDrawerSelectionKeys.REVIEWS -> NavigationMediator.navigateToCarReviewLandingPage(context)
            // Unlike most branches, the two price keys get an Intent from NavigationMediator and
            // start it here through context.
            NavDrawerSelectionKeys.PRICES -> context.startActivity(NavigationMediator.getCarPricesIntent(context))
            NavDrawerSelectionKeys.ON_ROAD_PRICE -> NavigationMediator.navigateToGetOnPriceForm(context)
            NavDrawerSelectionKeys.FIND_USED_BIKES -> NavigationMediator.proceedToBuyBike(context)
            NavDrawerSelectionKeys.FIND_NEW_BIKES -> NavigationMediator.navigateToNewBikeActivity(context)
            NavDrawerSelectionKeys.NEW_BIKE_PRICES -> context.startActivity(NavigationMediator.getBikePricesIntent(context))
            // position is the child index from onChildClick. Accessory rows are built one per
            // record, in list order, so tapping child 2 builds the search path ending in the slug
            // of list[2]. When list is empty, nothing happens.
            NavDrawerSelectionKeys.BUY_NOW -> {
                if (list.isNotEmpty()) {
                    NavigationMediator.navigateToUsedParts(
                        context,
                        "/accessories-spare-parts/search/-/ctg_" + (list[position] as SelectedFilterInfo).getSlug(),
                        EventParamValues.HomeBuyNowCard.toString()
                    )
                }
            }
            NavDrawerSelectionKeys.FIND_AUTO_PARTS -> {
                NavigationMediator.proceedToBuyParts(context)
            }
            NavDrawerSelectionKeys.CAR_FINANCE -> NavigationMediator.navigateToCarFinanceInitCriteria(context)
            NavDrawerSelectionKeys.CAR_INSURANCE -> NavigationMediator.navigateToCarInsuranceLandingScreen(
                context,
                EventParamValues.Home.toString()
            )
            NavDrawerSelectionKeys.COOL_RIDES -> NavigationMediator.navigateToCoolRides(context, null)
            // The post-login action is stored in Session first, so it is already set before the
            // sign-in screen starts.
            NavDrawerSelectionKeys.LOGGED_IN -> {
                Session.put("PostLoginAction", "POST_LOGIN_HOME_SCREEN")
                NavigationMediator.navigateToSignInActivity(context)
            }
            NavDrawerSelectionKeys.MELVAZO_SELL_IT_FOR_ME -> NavigationMediator.navigateToSellItForMeProduct(context, "From - NavigationMenu")
            NavDrawerSelectionKeys.VIDEO -> NavigationMediator.navigatetoVideLandingPage(context, EventParamValues.SideMenu.toString())
            NavDrawerSelectionKeys.CONTACT_US -> NavigationMediator.navigateToContactUsScreen(context)
            NavDrawerSelectionKeys.BLOG_HOME -> NavigationMediator.navigateToBlogListingScreen(context)
            NavDrawerSelectionKeys.TYRE_GUIDE -> navigateToTyreGuideBlogDetail()
            NavDrawerSelectionKeys.MY_ORDERS -> NavigationMediator.navigateToMyOrdersActivity(context)
            NavDrawerSelectionKeys.DISPLAY_THEME -> NavigationMediator.navigateToDisplayScreen(context, EventParamValues.Home.toString())
            NavDrawerSelectionKeys.CAR_REGISTRATION -> NavigationMediator.navigateToCarRegistration(context)
            NavDrawerSelectionKeys.CAR_OWNERSHIP_TRANSFER -> NavigationMediator.navigateToCarOwnerShipTransfer(context)
            NavDrawerSelectionKeys.NOTIFICATIONS -> NavigationMediator.navigateToNotificationSettings(context)
            // Connectivity is checked before login. Offline shows a plain message. Online but
            // logged out shows a dialog whose positive button opens sign-in and then dismisses it.
            // Only a logged-in user reaches the bookings screen, and only then is the click
            // tracked.
            NavDrawerSelectionKeys.MY_BOOKINGS -> {
                if (NetworkUtils.isNetworkAvailable()) {
                    if (UserAuthentication.isUserLoggedIn()) {
                        NavigationMediator.navigateToMyBookings(context)
                        trackEventForMyBookingClicked(context, "MenuButton")
                    } else {
                        CustomDialogBox.showDialogWithoutTitle(
                            context,
                            context.getString(R.string.my_booking_desc_for_logout_user),
                            context.getString(R.string.login_txt),
                            context.getString(R.string.cancel),
                            DialogInterface.OnClickListener { dialog, _ ->
                                NavigationMediator.navigateToSignInActivity(context)
                                dialog.dismiss()
                            }
                        )
                    }
                } else {
                    CustomDialogBox.showDialogWithoutTitle(context, "No Internet Available")
                }
            }
            NavDrawerSelectionKeys.MY_CREDITS -> NavigationMediator.navigateToMyCredits(context)

        }
    }

    /**
     * Builds a minimal blog post that holds only a localized title and a fixed link, and opens the
     * blog detail screen with it.
     */
    fun navigateToTyreGuideBlogDetail() {
        val blogPostData = BlogPostDataDTO().apply {
            this.title = getString(R.string.lbl_tyre_guide)
            this.link = "https://www.automarket.example/blog/tyre-guide/"
        }
        NavigationMediator.navigateToBlogDetailScreen(
            context,
            blogPostData,
            false
        )
    }

    /**
     * Looks up a string resource through the stored context; all item titles in this class come
     * from here.
     */
    fun getString(id: Int): String {
        return context.getString(id)
    }



    /**
     * Posts the navigation to the main thread's queue 200 ms later, so the click callback returns
     * before any screen is started. Each call creates its own Handler on the main looper.
     */
    fun navigateToActivityAfterDelay(action: Int, position: Int = -1) {
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToActivity(
                action,
                position
            )
        }, 200)
    }

    /**
     * Resolves the clicked child's key in three steps: the group item at groupPosition, that
     * item's child list from the matching map, then the child at childPosition. Returning false
     * tells the list that the click was not consumed.
     */
    override fun onChildClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        // Lists are told apart by view id; a click from any other list sends key 0.
        when (parent?.id) {
            R.id.navListProducts -> {
                val selectionKey =
                    navDrawerGroupItemsProducts?.get(groupPosition)?.let { it1 -> navDrawerChildItemsProducts?.get(it1) }
                        ?.get(childPosition)!!.selectionKey
                // The child index is passed on as position, which only the BUY_NOW branch reads.
                navigateToActivityAfterDelay(selectionKey,childPosition)
            }

            R.id.navListPersonal -> {
                val selectionKey =
                    navDrawerGroupItemsPersonal?.get(groupPosition)?.let { it1 -> navDrawerChildItemsPersonal?.get(it1) }
                        ?.get(childPosition)!!.selectionKey
                navigateToActivityAfterDelay(selectionKey,childPosition)
            }
            R.id.navListOthers -> {
                val selectionKey =
                    navDrawerGroupItemsOthers?.get(groupPosition)?.let { it1 -> navDrawerChildItemsOther?.get(it1) }
                        ?.get(childPosition)!!.selectionKey
                navigateToActivityAfterDelay(selectionKey,childPosition)
            }
            R.id.navListExplore -> {
                val selectionKey =
                    navDrawerGroupItemsExplore?.get(groupPosition)?.let { it1 -> navDrawerChildItemsExplore?.get(it1) }
                        ?.get(childPosition)!!.selectionKey
                navigateToActivityAfterDelay(selectionKey,childPosition)
            }
            else -> navigateToActivityAfterDelay(0, childPosition)


        }

        return false
    }

    /**
     * A group acts on its own only if it is clickable and has a selection key. With
     * performActionOnCurrentScreen set, the key goes to localActionListener at once; otherwise
     * navigation is delayed. Returning true consumes the click so the list neither expands nor
     * collapses the group; returning false leaves the list's default toggle.
     */
    override fun onGroupClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        id: Long
    ): Boolean {
        val parentGroupItem = when (parent?.id) {
            R.id.navListProducts -> {
                navDrawerGroupItemsProducts?.get(groupPosition)
            }
            R.id.navListPersonal -> {
                navDrawerGroupItemsPersonal?.get(groupPosition)
            }
            R.id.navListOthers -> {
                navDrawerGroupItemsOthers?.get(groupPosition)
            }
            R.id.navListExplore -> {
                navDrawerGroupItemsExplore?.get(groupPosition)
            }
            else -> null
        }
        if (parentGroupItem?.clickable!! && parentGroupItem.selectionKey != null) {
            val selectionKey = parentGroupItem.selectionKey
            if (parentGroupItem.performActionOnCurrentScreen) {
                // selectionKey is non-null here, since the condition above required it.
                localActionListener.actionPerformed(selectionKey!!)
            } else {
                navigateToActivityAfterDelay(selectionKey!!)
            }
            return true
        }
        return false
    }


    /**
     * Builds the group rows for one section name; a name matched by no branch yields an empty
     * list. The remote-config flag for the theme row is read on every call, whichever section is
     * built.
     */
    fun getDrawerGroupItems(accountType: String): List<NavigationDrawerGroupItem> {
        val items: MutableList<NavigationDrawerGroupItem> =
            ArrayList()

        val isDarkModeCloudConfigAvaiable =
            RemoteConfigHelper.getBoolean(RCValues.android_dark_theme_enabled.toString())

        when (accountType) {
            "Products" -> {
                // Products group rows carry only a title, an icon and one flag. Their actions come
                // from the child rows that getDrawerChildItemsForProduct attaches by index, so
                // this order (used cars, new cars, bikes, parts) must match that method.
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_used_cars), R.drawable.ic_nav_used_cars, false
                    )
                )
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_new_cars),
                        R.drawable.ic_nav_new_cars,
                        false
                    )
                )

                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_bikes), R.drawable.ic_nav_bikes, false
                    )
                )
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_auto_parts_accessories),
                        R.drawable.more_parts,
                        false
                    )
                )
            }

            "Personal2" ->{
                // Signed-in users get the full personal set. cartValue is passed to the cart row,
                // so the row holds the value given to the constructor when this list was built.
                if (UserAuthentication.isUserLoggedIn()){
                    items.add(
                        NavigationDrawerGroupItem(
                            getString(R.string.lbl_my_garage), R.drawable.more_my_garage, true, NavDrawerSelectionKeys.MY_GARAGE, false
                        )
                    )
                    items.add(
                        NavigationDrawerGroupItem(
                            getString(R.string.my_cart), R.drawable.ic_nav_cart, true, NavDrawerSelectionKeys.MY_CART, false, cartValue
                        )
                    )

                    items.add(
                        NavigationDrawerGroupItem(
                            getString(R.string.my_orders_title_case), R.drawable.ic_nav_cart, true, NavDrawerSelectionKeys.MY_ORDERS, false
                        )
                    )
                    items.add(
                        NavigationDrawerGroupItem(
                            getString(R.string.lbl_my_booking_title), R.drawable.ic_my_booking, true, NavDrawerSelectionKeys.MY_BOOKINGS, false, true
                        )
                    )
                    items.add(
                        NavigationDrawerGroupItem(
                            getString(R.string.my_credits), R.drawable.ic_my_booking, true, NavDrawerSelectionKeys.MY_CREDITS, false
                        )
                    )

                    items.add(
                        NavigationDrawerGroupItem(
                            getString(R.string.lbl_saved_ads), R.drawable.more_favourite, true, NavDrawerSelectionKeys.SAVED_ADS, false
                        )
                    )

                    items.add(
                        NavigationDrawerGroupItem(
                            getString(R.string.lbl_notifications),
                            R.drawable.ic_nav_notifications,
                            true,
                            NavDrawerSelectionKeys.NOTIFICATIONS,
                            false
                        )
                    )

                    // The theme row appears only when the remote-config flag is on; in this branch
                    // it comes before the language row, while the signed-out branch puts language
                    // first.
                    if (isDarkModeCloudConfigAvaiable) {
                        items.add(
                            NavigationDrawerGroupItem(
                                getString(R.string.lbl_theme_selection),
                                R.drawable.ic_nav_theme_icon,
                                true,
                                NavDrawerSelectionKeys.SELECT_THEME,
                                false,
                                true,
                                "",
                                true
                            )
                        )
                    }

                    items.add(
                        NavigationDrawerGroupItem(
                            getString(R.string.lbl_choose_language_selection),
                            R.drawable.ic_nav_language, true,
                            NavDrawerSelectionKeys.SELECT_LANGUAGE,
                            false,
                            true,
                            ""
                        )
                    )
                }
                else{

                    // Signed-out users see only bookings, language and, if enabled, theme;
                    // choosing bookings while logged out leads to the sign-in prompt in
                    // navigateToActivity.
                    items.add(
                        NavigationDrawerGroupItem(
                            getString(R.string.lbl_my_booking_title), R.drawable.ic_my_booking, true, NavDrawerSelectionKeys.MY_BOOKINGS, false
                        )
                    )
                    items.add(
                        NavigationDrawerGroupItem(
                            getString(R.string.lbl_choose_language_selection),
                            R.drawable.ic_nav_language, true,
                            NavDrawerSelectionKeys.SELECT_LANGUAGE,
                            false,
                            true,
                            ""
                        )
                    )

                    if (isDarkModeCloudConfigAvaiable) {
                        items.add(
                            NavigationDrawerGroupItem(
                                getString(R.string.lbl_theme_selection),
                                R.drawable.ic_nav_theme_icon,
                                true,
                                NavDrawerSelectionKeys.SELECT_THEME,
                                false,
                                true,
                                "",
                                true
                            )
                        )
                    }

                }





            }

            "Others" -> {
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.car_registration_title_case),
                        R.drawable.ic_nav_registration,
                        true,
                        NavDrawerSelectionKeys.CAR_REGISTRATION,
                        false,
                        true
                    )
                )
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.ic_ownership_transfer),
                        R.drawable.ic_nav_ownership_transfer,
                        true,
                        NavDrawerSelectionKeys.CAR_OWNERSHIP_TRANSFER,
                        false,
                        true
                    )
                )
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_car_insurance),
                        R.drawable.ic_nav_car_insurance,
                        true,
                        NavDrawerSelectionKeys.CAR_INSURANCE,
                        false
                    )
                )

                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_auction_sheet_verification_for_more),
                        R.drawable.more_car_partner_workshop,
                        true,
                        NavDrawerSelectionKeys.AUCTION_SHEET_VERIFICATION,
                        false,
                        false
                    )
                )
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.sell_it_for_me),
                        R.drawable.ic_nav_car_finance,
                        true,
                        NavDrawerSelectionKeys.MELVAZO_SELL_IT_FOR_ME,
                        false
                    )
                )
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_melvazo_car_inspection),
                        R.drawable.more_car_inspection,
                        true,
                        NavDrawerSelectionKeys.MELVAZO_CAR_INSPECTION,
                        false,
                        false
                    )
                )
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_car_finance),
                        R.drawable.ic_nav_car_finance,
                        true,
                        NavDrawerSelectionKeys.CAR_FINANCE,
                        false
                    )
                )
            }

            "Explore" -> {
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_blog),
                        R.drawable.ic_nav_blog,
                        true,
                        NavDrawerSelectionKeys.BLOG_HOME,
                        false
                    )
                )
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_video),
                        R.drawable.ic_nav_videos,
                        true,
                        NavDrawerSelectionKeys.VIDEO,
                        false
                    )
                )
                items.add(
                    NavigationDrawerGroupItem(
                        getString(R.string.lbl_cool_rides),
                        R.drawable.more_cool_rides,
                        true,
                        NavDrawerSelectionKeys.COOL_RIDES,
                        false
                    )
                )
            }
        }
        return items
    }

    /**
     * Pairs each products group, taken by index 0 to 3 from navDrawerGroupItemsProducts, with its
     * child list, and the LinkedHashMap keeps that order. The group list must already be filled
     * with at least four items, or the !! or the index access throws.
     */
    fun getDrawerChildItemsForProduct(): Map<NavigationDrawerGroupItem, List<NavigationDrawerChildItem>> {
        val map = LinkedHashMap<NavigationDrawerGroupItem, List<NavigationDrawerChildItem>>()
        val children: MutableList<NavigationDrawerChildItem> = ArrayList()
        children.add(
            NavigationDrawerChildItem(
                getString(R.string.lbl_find_used_cars), NavDrawerSelectionKeys.FIND_USED_CARS, false
            )
        )
        children.add(
            NavigationDrawerChildItem(
                getString(R.string.lbl_melvazo_certified_cars),
                NavDrawerSelectionKeys.MELVAZO_CERTIFIED_CARS,
                false
            )
        )
        children.add(
            NavigationDrawerChildItem(
                getString(R.string.lbl_featured_cars), NavDrawerSelectionKeys.FEATURED_CARS, false
            )
        )
        map[navDrawerGroupItemsProducts!![0]] = children

        val findNewCars: MutableList<NavigationDrawerChildItem> = ArrayList()


        findNewCars.add(
            NavigationDrawerChildItem(
                getString(R.string.lbl_find_new_cars),
                NavDrawerSelectionKeys.FIND_NEW_CARS,
                false
            )
        )
        findNewCars.add(
            NavigationDrawerChildItem(
                getString(R.string.lbl_car_comparisons),
                NavDrawerSelectionKeys.CAR_COMPARISONS,
                false
            )
        )
        findNewCars.add(
            NavigationDrawerChildItem(
                getString(R.string.lbl_reviews),
                NavDrawerSelectionKeys.REVIEWS,
                false
            )
        )
        findNewCars.add(
            NavigationDrawerChildItem(
                getString(R.string.lbl_prices),
                NavDrawerSelectionKeys.PRICES,
                false
            )
        )

        findNewCars.add(
            NavigationDrawerChildItem(
                getString(R.string.small_on_road_price),
                NavDrawerSelectionKeys.ON_ROAD_PRICE, false
            )
        )
        map[navDrawerGroupItemsProducts!![1]] = findNewCars

        val children3: MutableList<NavigationDrawerChildItem> = ArrayList()
        children3.add(
            NavigationDrawerChildItem(
                getString(R.string.lbl_find_used_bikes), NavDrawerSelectionKeys.FIND_USED_BIKES, false
            )
        )

        children3.add(
            NavigationDrawerChildItem(
                getString(R.string.lbl_find_new_bikes), NavDrawerSelectionKeys.FIND_NEW_BIKES, false
            )
        )
        children3.add(
            NavigationDrawerChildItem(
                getString(R.string.lbl_new_bike_prices), NavDrawerSelectionKeys.NEW_BIKE_PRICES, false
            )
        )
        map[navDrawerGroupItemsProducts!![2]] = children3



        // The fourth group's children come from the stored accessory categories, which are also
        // added to list by the same call.
        map[navDrawerGroupItemsProducts!![3]] = getAccessoriesCategoryList()
        return map
    }


    /**
     * Adds the stored accessory category records to list and makes one BUY_NOW row per record,
     * titled by its name. Every record is cast to SelectedFilterInfo, so the stored selection
     * records must be of that type. Here it runs once per instance, from init through
     * initializeDrawer, and child index and list index stay aligned only while list holds just
     * these records.
     */
    fun getAccessoriesCategoryList(): List<NavigationDrawerChildItem> {
        val childList: MutableList<NavigationDrawerChildItem> = ArrayList()
        val db = PWDBHelper(MelvaZoApplication.getAppContext())
        list.addAll(db.getSelectionRecords(db.accessoryCategoryData))
        if (list.isNotEmpty()) {
            for (record in list) {
                childList.add(
                    NavigationDrawerChildItem(
                        (record as SelectedFilterInfo).getName(),
                        NavDrawerSelectionKeys.BUY_NOW,
                        false
                    )
                )
            }
        }
        return childList
    }


    /**
     * Only logs; initializeDrawer gives the products, others and explore lists their own expand
     * listeners.
     */
    override fun onGroupExpand(p0: Int) {
        DebugHelper.printData("expanded")
    }


    fun initLogoutView() {

    }

}
