/*
 * Binds a promotional card whose heading, body and button label come from remote config. A tap on
 * the button logs a product-selected event and then opens the sell-it-for-me page. A wheel image
 * spins in a loop. The constructor starts the spin on the main thread after a 1200 ms delay and
 * sets firstTime, and later updateUI calls restart the spin only once that flag is set.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.melvazo.R
import com.melvazo.analytics.trackEventProductSelected
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManagedByMelvaZoViewHolderVariantB(itemView: View, context: Context?) : RecyclerView.ViewHolder(itemView) {


    /**
     * Becomes true only inside the delayed coroutine; until then updateUI leaves the wheel alone.
     */
    var firstTime = false
    val mbpWheel: ImageView
    var animRotate: Animation

    init {

        // The heading, detail text and button label are read from remote config under fixed keys
        // each time a holder is built.
        itemView.findViewById<TextView>(R.id.managed_by_melvazo_heading).text =
            RemoteConfigHelper.getString("AdDetailManagedByPakWheelsheading")

        itemView.findViewById<TextView>(R.id.id_managed_by_melvazo_beta_detail).text =
            RemoteConfigHelper.getString("AdDetailManagedByMelvaZoText")


        val btnSellThroughMelvazo = itemView.findViewById<TextView>(R.id.btn_sell_through_melvazo)
        // A fixed Unicode symbol is appended after the remote-config button label.
        btnSellThroughMelvazo.text =
            RemoteConfigHelper.getString("AdDetailManagedByMelvaZoButtonText") + "\u26a1"


        // The event is logged first, then navigation runs with the constructor's nullable context
        // passed through unchanged.
        btnSellThroughMelvazo.setOnClickListener {
            trackEventProductSelected(
                "ad_detail_widget",
                Events.OpenSellItForMePage,
                UserAuthentication.getCity()
            )
            NavigationMediator.navigateToSellItForMeProduct(context, "From - AdDetail")
        }







        mbpWheel = itemView.findViewById(R.id.mbp_wheel_animation)

        // The animation is loaded with the application context from FacebookSdk, not with the
        // context given to this holder.
        animRotate = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.managed_by_melvazo_wheel_animation)

        // Start the wheel after a short delay and keep restarting it when it ends
        GlobalScope.launch {
            delay(1200L)
            // The view calls that follow run on Dispatchers.Main, because the delay itself runs
            // off the main thread.
            withContext(Dispatchers.Main) {
                firstTime = true
                mbpWheel.startAnimation(animRotate)
                // The listener restarts the same animation each time it ends, which keeps the
                // wheel spinning without stopping.
                animRotate.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        mbpWheel.startAnimation(animRotate)
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }

                })

            }
        }


    }


    /**
     * Before the delayed start has run, this does nothing, and the coroutine starts the wheel
     * itself.
     */
    fun updateUI() {
        if (firstTime) {
            mbpWheel.startAnimation(animRotate)
            // This replaces the earlier listener with one that behaves the same way, so the
            // restart loop continues.
            animRotate.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    mbpWheel.startAnimation(animRotate)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

            })
        }

    }


}
