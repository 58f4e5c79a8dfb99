/*
 * Builds a "more" screen of four collapsible sections (personal, products, services, explore)
 * whose lists are filled by ClassifiedAppNavigationDrawerModuleNew from this fragment's binding
 * and listeners. Each resume rebuilds that module and refreshes a cart-count badge, while onStart
 * rebuilds only when Util's home-screen update flag is set. Actions from the lists arrive as
 * integer codes through localActionListener and open the language dialog or the theme sheet, or
 * log the user out. Logout clears local state first, then sends a logout GET request whose
 * callbacks only log. A saved theme choice sets the night mode and recreates the activity.
 */
package com.melvazo.NavigationDrawer

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvazo.BottomSheets.ChangeThemeBottomSheet
import com.melvazo.BottomSheets.onThemeSelectedListener
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.application.Session
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.databinding.LayoutMoreSectionHomeScreenBinding
import com.melvazo.dialogs.ListSelectionDialog
import com.melvazo.core.data.ChangeThemeSettingsDTO
import com.melvazo.core.keys.GlobalConstants.NavDrawerSelectionKeys
import com.melvazo.dto.LogoutResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.fragments.base.PWFragmentBase
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper
import com.melvazo.helper.login.GoogleSignInHelper
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.LocaleManager
import com.melvazo.utils.Util

import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the network callback for the logout request and as the listener the theme bottom sheet
 * reports its saved choice to.
 */
class HomeScreenMoreFragment : PWFragmentBase(), PwRequestListener, onThemeSelectedListener {
    /**
     * Replaced by a new instance on every initUI call and released in onDestroy.
     */
    var navDrawerModule: ClassifiedAppNavigationDrawerModuleNew? = null
    /**
     * Assigned in onCreateView; initUI reads it, so initUI must not run before the view exists.
     */
    lateinit var binding: LayoutMoreSectionHomeScreenBinding

    /**
     * Kept so the language item handler can dismiss the dialog that invoked it.
     */
    private var listSelectionDialog: ListSelectionDialog? = null

    /**
     * Kept so onPause can dismiss a sheet that is still open.
     */
    private var changeThemeBottomSheet: ChangeThemeBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding= LayoutMoreSectionHomeScreenBinding.inflate(inflater, container, false)
        binding.personalExpand.heading.text = resources.getString(R.string.personal)
        // Collapsing hides the list at once with a down arrow; expanding sets an up arrow and
        // starts a delayed transition before showing the list, so only expansion is animated.
        binding.personalCardView.setOnClickListener{

            if(binding.navListPersonal.visibility == View.VISIBLE) {

                binding.personalExpand.icon.setImageResource(R.drawable.ic_arrown_down_more)
                binding.navListPersonal.visibility = View.GONE
            } else {
                binding.personalExpand.icon.setImageResource(R.drawable.ic_arrow_up_more)
                // Start the animation
                val transition = AutoTransition()
                // The transition must begin before the visibility change so the start state is
                // captured; changes inside the card view animate.
                TransitionManager.beginDelayedTransition(binding.personalCardView, transition)
                binding.navListPersonal.visibility = View.VISIBLE
            }
        }
        binding.productsExpand.heading.text = resources.getString(R.string.products)
        // Same collapse and animated expand toggle as the personal section, for the products list.
        binding.productsCardView.setOnClickListener{

            if(binding.navListProducts.visibility == View.VISIBLE) {

                binding.productsExpand.icon.setImageResource(R.drawable.ic_arrown_down_more)
                binding.navListProducts.visibility = View.GONE
            } else {
                binding.productsExpand.icon.setImageResource(R.drawable.ic_arrow_up_more)
                // Start the animation
                val transition = AutoTransition()
                TransitionManager.beginDelayedTransition(binding.productsCardView, transition)
                binding.navListProducts.visibility = View.VISIBLE
            }
        }
        binding.othersExpand.heading.text = resources.getString(R.string.services)
        // Same toggle pattern for the list under the services heading.
        binding.othersCardView.setOnClickListener{

            if(binding.navListOthers.visibility == View.VISIBLE) {

                binding.othersExpand.icon.setImageResource(R.drawable.ic_arrown_down_more)
                binding.navListOthers.visibility = View.GONE
            } else {
                binding.othersExpand.icon.setImageResource(R.drawable.ic_arrow_up_more)
                // Start the animation
                val transition = AutoTransition()
                TransitionManager.beginDelayedTransition(binding.othersCardView, transition)
                binding.navListOthers.visibility = View.VISIBLE
            }
        }
        binding.exploreExpand.heading.text = resources.getString(R.string.explore)
        // Same toggle pattern for the explore list.
        binding.exploreCardView.setOnClickListener{

            if(binding.navListExplore.visibility == View.VISIBLE) {

                binding.exploreExpand.icon.setImageResource(R.drawable.ic_arrown_down_more)
                binding.navListExplore.visibility = View.GONE
            } else {
                binding.exploreExpand.icon.setImageResource(R.drawable.ic_arrow_up_more)
                // Start the animation
                val transition = AutoTransition()
                TransitionManager.beginDelayedTransition(binding.exploreCardView, transition)
                binding.navListExplore.visibility = View.VISIBLE
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initUI()
    }

    fun initUI() {
        // Copied to a local so the null check holds; a detached fragment gets no module.
        val context = context
        if (context != null) {
            navDrawerModule = ClassifiedAppNavigationDrawerModuleNew(
                context,
                binding,onNavigationItemSelectedListener,
                localActionListener,
                signUpSignInListener,
                cartValueChangeListener
            )
        } else {
            navDrawerModule = null
        }
        // Each read of cartValueChangeListener queries CartServiceNew; a count of 3 shows "3" on
        // the badge, and 0 hides it.
        if(cartValueChangeListener !=0 ){
            binding.personalExpand.tvBadgeCounterActionItemWithBadge.visibility = View.VISIBLE
            binding.personalExpand.tvBadgeCounterActionItemWithBadge.text = cartValueChangeListener.toString()
        }else
            binding.personalExpand.tvBadgeCounterActionItemWithBadge.visibility = View.GONE
    }

    /**
     * Reads the id, name and url_slug columns of every row into SelectedFilterInfo records; an
     * empty cursor gives an empty list, never null, and the cursor is not closed here.
     */
    fun getSelectionRecords(cursor: Cursor): List<ISelectionListRecord>? {
        val records: MutableList<ISelectionListRecord> = ArrayList<ISelectionListRecord>()

        if (cursor.moveToFirst()) {
            do {
                val id = cursor.getString(cursor.getColumnIndex("id"))
                val name = cursor.getString(cursor.getColumnIndex("name"))
                val slug = cursor.getString(cursor.getColumnIndex("url_slug"))
                records.add(SelectedFilterInfo(id, name, slug))
            } while (cursor.moveToNext())
        }
        return records
    }

    /**
     * Each read builds a new listener; the host activity must be an ActivityBaseWithTopBar or the
     * cast throws when clicked.
     */
    val signUpSignInListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
            val parentActivity: ActivityBaseWithTopBar =
                activity as ActivityBaseWithTopBar
            NavigationMediator.navigateToSignInActivityNew(
                parentActivity,
                true,
                "HOME"
            )
        }

    /**
     * Despite its name this is the current cart count, fetched again from CartServiceNew on every
     * access.
     */
    val cartValueChangeListener: Int
        get() {
            return CartServiceNew.getCartCount()
        }

    /**
     * The dialog is dismissed and released first; position indexes the label and slug lists the
     * dialog was built with, and only when switchLanguage reports a change is the home screen
     * restarted and writeToFile given null.
     */
    val languageItemSelector: AdapterView.OnItemClickListener
        get() = AdapterView.OnItemClickListener { parent, view, position, id ->
            listSelectionDialog?.dismiss()
            listSelectionDialog = null
            if (LocaleManager.switchLanguage(context, position)) {
                val intent: Intent =
                    NavigationMediator.getHomeScreenIntentForLanguageChange(context)
                startActivity(intent)
                BrowseMoreResponseLocalCacheHelper.writeToFile(null)
            }
        }



    /**
     * Marks the current default locale language as the selected entry; the label and slug lists
     * are cast to CharSequence arrays.
     */
    fun showLanguageSelectionDialog() {
        listSelectionDialog = ListSelectionDialog(
            context,
            R.layout.layout_list_dialog,
            Locale.getDefault().language.toString(),
            languageItemSelector,
            LocaleManager.getLanguageLabelList() as Array<CharSequence>,
            LocaleManager.getLanguageSlugsList() as Array<CharSequence>
        )
        listSelectionDialog!!.setDialogTitle(getString(R.string.select_language))
        listSelectionDialog!!.show()
    }


    /**
     * Returns false for every item, so no bottom-navigation selection is consumed here.
     */
    val onNavigationItemSelectedListener:  BottomNavigationView.OnNavigationItemSelectedListener
        get() = BottomNavigationView.OnNavigationItemSelectedListener { false }

    // 40: select language, 43: logout, 50: change theme
    val localActionListener: IOperationPerformedListener
        get() = IOperationPerformedListener {o ->
            val operationCode = o as Int
            // The operation object must be an Int or the cast throws; codes matching no branch are
            // ignored.
            when (operationCode) {
                NavDrawerSelectionKeys.SELECT_LANGUAGE -> showLanguageSelectionDialog()
                43 -> logoutCurrentUser()
                NavDrawerSelectionKeys.SELECT_THEME->showThemBottomSheet()

            }
        }

    fun showThemBottomSheet() {
        // Passes this fragment as listener so the saved choice comes back through onSavedPref.
        changeThemeBottomSheet = ChangeThemeBottomSheet("THEME_SETTINGS_SHARED_PREFERENCE",this)
        // The context must be a FragmentActivity for this cast to succeed.
        changeThemeBottomSheet!!.show(
            (context as FragmentActivity).getSupportFragmentManager(),
            changeThemeBottomSheet!!.getTag()
        )
    }


    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so when the flag is set initUI runs in both.
        refreshHomeScreenIfNeedTo()
    }

    fun refreshHomeScreenIfNeedTo() {
        if (Util.needToUpdateHomeScreen()) {
            // The flag is cleared before rebuilding so one request causes at most one rebuild
            // here.
            Util.setFlagToUpdateHomeScreen(false)
            initUI()
        }
    }

    fun logoutCurrentUser() {
        // Throws if the fragment has no context at this point.
        val notificationManager =
            context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        val signInViaGoogle = Session.get("LOGGED_IN_VIA_GOOGLE")
        // Google sign-out runs only when the session holds a value under that key, the fragment is
        // still added and the activity is not finishing.
        if (!ValueVerificationHelper.isValueMissing(signInViaGoogle) && isAdded && !requireActivity().isFinishing()) {
            val helper = GoogleSignInHelper(
                activity as ActivityBaseWithTopBar,
                "From - UserSettings"
            )
            helper.initGoogleSignIn()
            helper.signOutWithGoogle()
        }
        // Cart and session are cleared locally before the request is sent, so the local logout
        // does not depend on the server's answer.
        CartHelperNew.clearCart()
        Session.logoutCurrentUser()
        // 43 is the logout request code
        fillGetRequestObject(
            NetworkRequestKey.LOGOUT_REQUEST_CODE,
            BuildURLConfig.getLogoutURL(),
            this
        )
        // The request is asynchronous; its outcome arrives in onSuccess or onFailure through this
        // listener.
        iNetworkRequest.performGetRequest(
            LogoutResponse::class.java,
            getGetRequestObject()
        )
        // Setting the flag and consuming it at once rebuilds the lists now, and the badge reads
        // the cart count again after clearCart.
        Util.setFlagToUpdateHomeScreen()
        refreshHomeScreenIfNeedTo()
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        // Success of the logout request is only logged; no UI change depends on it.
        if (responseDTO?.requestCode == NetworkRequestKey.LOGOUT_REQUEST_CODE) {
            DebugHelper.printData("ON SUCCESS OF LOGOUT_REQUEST_CODE")
        }
    }

    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        // Failure is only logged, and the local logout already done is not undone.
        if (errorResponseDTO?.requestCode == NetworkRequestKey.LOGOUT_REQUEST_CODE) {
            DebugHelper.printData("ON FAILURE OF LOGOUT_REQUEST_CODE")
        }
    }

    override fun onPause() {
        super.onPause()
        // Any open theme sheet is closed whenever the fragment pauses, including the pause caused
        // by recreate in onSavedPref.
        changeThemeBottomSheet?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the dialog and the module instances built around the binding.
        listSelectionDialog = null
        navDrawerModule = null
    }

    /**
     * When neither the light nor the dark flag is set, the night mode stays unchanged but the
     * activity is still recreated.
     */
    override fun onSavedPref(preferences: ChangeThemeSettingsDTO) {
        if (preferences.lightTheme)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        else if (preferences.darkTheme)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        activity?.recreate()
    }
}
