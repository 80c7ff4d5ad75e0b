/*
 * Shows a login screen that fills in the saved username, checks that both fields are filled and
 * sends the username and password through the login repository's flow. The click handler copies
 * the text into the username and password fields before calling login(), and tryagain() reuses
 * them later. The request runs on a background coroutine registered with flowCompositeDisposable;
 * each result or error hops to the main scope to change views. A reply with a token saves the
 * token, the reply and the credentials, then moves to the home screen; errors map their code to a
 * message or a retry prompt.
 */
package com.belvaren.cmorghvpn.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.base.BaseFragment
import com.belvaren.cmorghvpn.common.FlowCompositeDisposable
import com.belvaren.cmorghvpn.common._CONNECTION_ERROR
import com.belvaren.cmorghvpn.common._FORBID_ERROR_CODE
import com.belvaren.cmorghvpn.common._NOTFOUND_CODE
import com.belvaren.cmorghvpn.common.coroutineScope
import com.belvaren.cmorghvpn.common.coroutineScopeMain
import com.belvaren.cmorghvpn.common.errorParser
import com.belvaren.cmorghvpn.common.invisibleViewWithAnim
import com.belvaren.cmorghvpn.common.launch
import com.belvaren.cmorghvpn.common.springTouchAnimation
import com.belvaren.cmorghvpn.databinding.FragmentLoginBinding
import com.belvaren.cmorghvpn.repository.login.LoginRepository
import kotlinx.coroutines.flow.catch
import org.koin.android.ext.android.inject

class LoginFragment : BaseFragment() {

    lateinit var binding: FragmentLoginBinding
    /**
     * Set only by the click handler just before login(); tryagain() reads them too, so it assumes
     * a valid tap happened first, or the lateinit access throws.
     */
    lateinit var username: String
    lateinit var password: String
    val loginRepository: LoginRepository by inject()
    /**
     * One disposable is shared by every login launch and by onStop(), which disposes whatever is
     * still running.
     */
    val flowCompositeDisposable = FlowCompositeDisposable()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {

        // This local shadows the username field, which is why the click handler writes
        // this.username.
        val username = configRepository.getUsername()
        if (username != null) {
            binding.usernameEdt.setText(username)
        }


        binding.loginBtn.setOnClickListener {

            val usernameText = binding.usernameEdt.text
            val passwordText = binding.passwordEdt.text

            // Both fields must hold at least one character: a username "a" with an empty password
            // shows the wrong-credentials message and sends no request.
            if (usernameText.isNotEmpty() && passwordText.isNotEmpty()) {

                this.username = usernameText.toString()
                password = passwordText.toString()
                login()
                return@setOnClickListener
            }

            val message = getString(R.string.userpass_wrong)
            showMessage(message)

        }

        binding.loginBtn.springTouchAnimation()
    }

    private fun login() {
        // The button stays hidden while the request runs, so it can't be tapped again; an error, a
        // reply without a token or a stop shows it again.
        binding.loginBtn.invisibleViewWithAnim()
        binding.loginProgress.visibility = View.VISIBLE

        coroutineScope.launch(flowDisposable = flowCompositeDisposable) {
            loginRepository.login(
                username, password
            ).catch {
                // The throwable is turned into error data whose code picks the branch below.
                val errorData = it.errorParser()
                // The flow runs on the background scope, so view changes are posted to the main
                // scope.
                coroutineScopeMain {
                    binding.loginProgress.invisibleViewWithAnim()
                    binding.loginBtn.visibility = View.VISIBLE
                    when (errorData.code) {
                        _FORBID_ERROR_CODE -> {
                            val message = getString(R.string.account_disabled)
                            showMessage(message)
                        }
                        _NOTFOUND_CODE -> {
                            val message = getString(R.string.user_noutfound)
                            showMessage(message)
                        }
                        // A connection error and every unlisted code get the same handling.
                        _CONNECTION_ERROR -> {
                            showCallbackConnectionError(this@LoginFragment)
                        }
                        else -> {
                            showCallbackConnectionError(this@LoginFragment)
                        }
                    }
                }
            }.collect {

                // A reply counts as success only if its result carries a token; otherwise the
                // unknown-error message is shown.
                val loginResult = it.result
                coroutineScopeMain {

                    if (loginResult.token != null) {

                        // Token, whole reply and the entered credentials are saved only on
                        // success, before navigating.
                        configRepository.setToken(loginResult.token!!)
                        configRepository.setLocalConfig(it)
                        configRepository.setUsername(username)
                        configRepository.setPassword(password)


                        // Any exception from finding the controller or navigating is caught and
                        // ignored, so the screen stays as it is.
                        try {
                            Navigation.findNavController(requireView())
                                .navigate(R.id.action_loginFragment_to_homeFragment)
                        } catch (ex: Exception) {

                        }
                    } else {
                        binding.loginProgress.invisibleViewWithAnim()
                        binding.loginBtn.visibility = View.VISIBLE
                        val message = getString(R.string.unknown_error)
                        showMessage(message)
                    }
                }
            }
        }
    }


    /**
     * Retries with the username and password stored by the last valid tap.
     */
    override fun tryagain() {
        login()
    }

    override fun onStop() {
        super.onStop()
        // Login work launched with this disposable is disposed whenever the fragment stops, so the
        // button comes back for the user to sign in again.
        flowCompositeDisposable.dispose()
        // Resets the views at once without animation, whatever state the request left them in.
        binding.loginProgress.visibility = View.INVISIBLE
        binding.loginBtn.visibility = View.VISIBLE
    }

}
