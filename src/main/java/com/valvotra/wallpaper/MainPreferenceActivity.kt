package com.valvotra.wallpaper

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.data.AppUtils
import app.statusbar.StatusBarConfigFragment

/**
 * Settings screen: the stored status-bar dot settings under an action bar.
 */
class MainPreferenceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // base_activity's root is the R.id.main container.
        setContentView(R.layout.base_activity)
        val title = getString(R.string.status_bar_dots)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = title
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // replacing it again would rebuild it.
        if (savedInstanceState == null) {
            AppUtils.replaceFragment(supportFragmentManager, "", R.id.main, StatusBarConfigFragment(title))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts exactly like Back.
        onBackPressed()
        return true
    }
}
