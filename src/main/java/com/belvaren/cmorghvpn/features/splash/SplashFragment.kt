/*
 * Shows a progress indicator while fetching the remote config with the stored token and
 * last-notification date, then routes the user to an update sheet, the login screen or home. The
 * fetch runs on coroutineScope, and every UI change goes through coroutineScopeMain. Each run is
 * tracked in flowCompositeDisposable so that onStop can dispose of it. The viewCreated flag
 * decides whether onStart starts the fetch again, and tryagain reruns the same setup.
 */
package com.belvaren.cmorghvpn.features.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation

import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.base.BaseFragment
import com.belvaren.cmorghvpn.common.FlowCompositeDisposable
import com.belvaren.cmorghvpn.common.coroutineScope
import com.belvaren.cmorghvpn.common.launch
import com.belvaren.cmorghvpn.common.coroutineScopeMain
import com.belvaren.cmorghvpn.databinding.FragmentSplashBinding
import com.belvaren.cmorghvpn.features.update.UpdateBottomSheet

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion

class SplashFragment : BaseFragment() {
    lateinit var binding: FragmentSplashBinding
    var viewCreated = false
    /**
     * Holds the config runs started through launch(flowCompositeDisposable), so that onStop can
     * dispose of them together.
     */
    val flowCompositeDisposable = FlowCompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    private fun setup() {
        binding.splashProgress.visibility = View.VISIBLE
        // Both values are read once per run; the token is checked again below to decide whether a
        // stored token must be removed.
        val token = configRepository.getToken()
        val lastDateNotif = configRepository.getLastDateNotif()
        coroutineScope.launch(flowCompositeDisposable) {
            // onCompletion hides the progress once the flow finishes or fails; catch passes this
            // fragment to showCallbackConnectionError.
            configRepository.config(token, lastDateNotif)
                .onCompletion { coroutineScopeMain { binding.splashProgress.visibility = View.INVISIBLE } }
                .catch { coroutineScopeMain { showCallbackConnectionError(this@SplashFragment) } }.collect {
                coroutineScopeMain {
                    // The config is posted before any branching, so it is published even when the
                    // update sheet ends the run early.
                    configRepository.configData.postValue(it)
                    val link = it.result.link
                    // An update takes priority over routing, but only with a non-null link; update
                    // == true with a null link falls through to login or home.
                    if (it.result.update == true && link != null) {
                        UpdateBottomSheet(requireContext(), link).show()
                        return@coroutineScopeMain
                    }
                    if (it.result.login) {
                        // The token is removed only if one was read at the start of this run.
                        if (token != null) configRepository.removeToken()
                        try {
                            Navigation.findNavController(requireView())
                                .navigate(R.id.action_splashFragment_to_loginFragment)
                        } catch (e: Exception) {
                        }
                    } else {
                        // Only a config that doesn't require login is saved locally before going
                        // home.
                        configRepository.setLocalConfig(it)
                        try {
                            Navigation.findNavController(requireView())
                                .navigate(R.id.action_splashFragment_to_homeFragment)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a fresh run, reading the token and date again.
     */
    override fun tryagain() {
        setup()
    }

    override fun onStart() {
        super.onStart()
        // Runs setup once per created view, and again only when onStop cancelled a request that was
        // still loading; a finished config is not fetched again on coming back from the background.
        if (viewCreated) setup()
    }

    override fun onStop() {
        super.onStop()
        // The progress shows while a config request runs; that request is fetched again on start.
        viewCreated = binding.splashProgress.visibility == View.VISIBLE
        flowCompositeDisposable.dispose()
    }

}
