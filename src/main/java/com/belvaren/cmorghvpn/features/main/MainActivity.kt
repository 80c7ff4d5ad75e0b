/*
 * Hosts the app's navigation layout and overrides the back button so that the login and home
 * destinations close the activity instead of going back within the navigation graph.
 */
package com.belvaren.cmorghvpn.features.main

import android.os.Bundle
import androidx.navigation.findNavController
import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.base.BaseActivity

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

    }

    /**
     * Back from loginFragment or homeFragment finishes the activity. Any other destination, or no
     * current destination, uses the default back handling.
     */
    override fun onBackPressed() {
        val navController = findNavController(R.id.fragmentContainerView)
        navController.currentDestination?.let {
            when (it.id) {
                R.id.loginFragment -> {
                    finish()
                }
                R.id.homeFragment -> {
                    finish()
                }
                else -> {
                    super.onBackPressed()
                }
            }
        } ?: super.onBackPressed()
    }

}
