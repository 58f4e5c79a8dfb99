/*
 * Shows HomeScreenMoreFragment on a screen of its own. onCreate inflates the layout, installs its
 * toolbar as the action bar, then swaps the fragment into the dummy container.
 */
package com.melvazo.NavigationDrawer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.melvazo.R

class ToBeDeletedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.to_be_deleted)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val homeScreenMoreFragment = HomeScreenMoreFragment();
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.dummyFragmentContainer, homeScreenMoreFragment)
        // Commit schedules the swap, so the fragment attaches after onCreate returns, not at this
        // line.
        transaction.commit()

    }
}
