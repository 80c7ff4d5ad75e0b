/*
 * Base for fragments that need the shared view helpers and the current config. getConfig checks
 * the repository's live value first and then the stored copy, caching whichever it finds in
 * configData. When neither exists it pops back to the splash fragment and returns null.
 */
package com.belvaren.cmorghvpn.base

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.data.ConfigData
import com.belvaren.cmorghvpn.repository.config.ConfigRepository
import org.koin.android.ext.android.inject

abstract class BaseFragment: Fragment(), BaseView, BaseInterface {

    override val viewContext: Context?
        get() {
            return requireContext()
        }

    override val rootView: ViewGroup?
        get() {
            return view as ViewGroup
        }

    /**
     * Set only by getConfig, so reading it before a successful call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configData: ConfigData
    val configRepository: ConfigRepository by inject()

    fun getConfig(): ConfigData?{

        // Prefer the live config, then the locally stored one, otherwise go back to the splash screen
        configRepository.configData.value?.let { configData = it } ?: run {
            configRepository.getLocalConfig()?.let { configData = it } ?: run {
                backToSplash()
                return null
            }
        }
        return configData
    }

    fun backToSplash(){
        val navController: NavController = Navigation.findNavController(requireView())
        // Pops back to the splash destination without removing it (inclusive is false) and without
        // saving the state of the popped entries.
        navController.popBackStack(R.id.splashFragment, false, false)
    }


}
