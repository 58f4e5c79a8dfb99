/*
 * Lets the user pick English or Urdu from a radio group and, when the button is pressed, switches
 * the app locale and sends them to the home screen. The activity finishes after every button
 * press. The two change methods mirror each other and differ only in the language index they pass
 * to LocaleManager.switchLanguage: 0 for English and 1 for Urdu.
 */
package com.melvazo.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.melvazo.R
import com.melvazo.core.utilities.AppUtil
import com.melvazo.databinding.LayoutLanguageSelectionnBinding
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper
import com.melvazo.home.activities.HomeScreenActivity
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.LocaleManager

class LanguageSelectionActivity : AppCompatActivity() {
    lateinit var binding : LayoutLanguageSelectionnBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(AppUtil) { applyEdgeToEdgeInsets(ContextCompat.getColor(this@LanguageSelectionActivity, R.color.mainHeader)) }
        binding = LayoutLanguageSelectionnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setListeners()
    }

    fun setListeners() {
        binding.changeLanguageBtn.setOnClickListener {
            // If no radio button is checked, neither branch runs, but the activity still finishes.
            when(binding.radioGrp.checkedRadioButtonId){
                R.id.english -> changeLanguageToEnglish()
                R.id.urdu -> changeLanguageToUrdu()
            }
            finish()
        }
    }

    fun changeLanguageToUrdu() {
        trackEventForUrdu()
        // A true result starts the language-change home intent and clears the browse-more cache by
        // writing null. A false result reopens HomeScreenActivity, reusing an instance already in
        // the task through SINGLE_TOP and CLEAR_TOP.
        if (LocaleManager.switchLanguage(this,1)){
            startActivity(NavigationMediator.getHomeScreenIntentForLanguageChange(this))
            BrowseMoreResponseLocalCacheHelper.writeToFile(null)
        }else{
            intent = Intent(this, HomeScreenActivity::class.java)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    fun changeLanguageToEnglish(){
        trackEventForEnglish()
        // This is the same flow as the Urdu branch, using index 0.
        if (LocaleManager.switchLanguage(this,0)){
            startActivity(NavigationMediator.getHomeScreenIntentForLanguageChange(this))
            BrowseMoreResponseLocalCacheHelper.writeToFile(null)
        }else{
            intent = Intent(this, HomeScreenActivity::class.java)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    fun trackEventForEnglish(){
    }

    fun trackEventForUrdu(){
    }
}
