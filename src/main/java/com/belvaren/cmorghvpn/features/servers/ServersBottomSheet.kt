/*
 * Shows a bottom sheet listing VPN servers, loaded with a stored token. setup starts one
 * coroutine, registered in flowCompositeDisposable, that collects the repository flow. On success
 * it fills the recycler on the main thread. On failure it shows a message and closes the sheet.
 * Both dismiss and setOnDismissListener dispose that registered work, and a chosen server is
 * forwarded to baseInterface before the sheet closes.
 */
package com.belvaren.cmorghvpn.features.servers

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.base.BaseBottomSheet
import com.belvaren.cmorghvpn.base.BaseInterface
import com.belvaren.cmorghvpn.common.FlowCompositeDisposable
import com.belvaren.cmorghvpn.common._FORBID_ERROR_CODE
import com.belvaren.cmorghvpn.common._NOTFOUND_CODE
import com.belvaren.cmorghvpn.common.coroutineScope
import com.belvaren.cmorghvpn.common.coroutineScopeMain
import com.belvaren.cmorghvpn.common.errorParser
import com.belvaren.cmorghvpn.common.launch
import com.belvaren.cmorghvpn.data.ServerResultData
import com.belvaren.cmorghvpn.databinding.BottomsheetServersBinding
import com.belvaren.cmorghvpn.repository.servers.ServersRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import org.koin.core.component.inject

class ServersBottomSheet(
    context: Context, val baseInterface: BaseInterface, val serverResultData: ServerResultData?
) : BaseBottomSheet(context){

    private lateinit var binding: BottomsheetServersBinding
    /**
     * Tracks the coroutine started in setup so that closing the sheet can dispose it.
     */
    val flowCompositeDisposable = FlowCompositeDisposable()

    /** Dependencies */
    val serversRepository: ServersRepository by inject()

    /** Override methods */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setup runs, because the collect block writes to
        // binding.serversRecycler.
        binding = BottomsheetServersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setup()
    }

    /** Setup data */
    fun setup() {
        showLoadingView(true)
        coroutineScope.launch(flowCompositeDisposable) {
            // When getToken returns null, the block is skipped and no request is made.
            configRepository.getToken()?.let {
                serversRepository.servers(it)
                    .onCompletion {
                        // onCompletion runs after both success and failure, so the loading view is
                        // hidden either way, always on the main scope.
                        coroutineScopeMain { showLoadingView(false) }
                    }
                    .catch {
                        val error = it.errorParser()
                        coroutineScopeMain {
                            // Not-found and forbidden codes both count as a disabled account, and
                            // dismissing that message calls logout. Any other error only gets the
                            // connection message.
                            if (error.code == _NOTFOUND_CODE || error.code == _FORBID_ERROR_CODE) {
                                showMessage(context.getString(R.string.account_disabled))?.apply {
                                    setOnDismissListener { this@ServersBottomSheet.baseInterface.logout() }
                                }
                            } else {
                                showMessage(context.getString(R.string.server_connection_error))
                            }
                            // Closing after an error also disposes the flow through the dismiss
                            // override.
                            dismiss()
                        }
                    }
                    .collect { data ->
                        coroutineScopeMain {
                            // Posting to serversData shares the loaded list with anything else
                            // observing the repository.
                            serversRepository.serversData.postValue(data)
                            binding.serversRecycler.layoutManager =
                                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            // The adapter receives the loaded results, this sheet and the
                            // currently selected server, which may be null.
                            binding.serversRecycler.adapter =
                                ServersAdapter(data.result, this@ServersBottomSheet, serverResultData)
                        }
                    }
            }
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        // Disposal here means that setting a dismiss listener on the sheet also stops the loading
        // flow.
        flowCompositeDisposable.dispose()
    }

    /** Closing the sheet disposes the flows still running for it. */
    override fun dismiss() {
        super.dismiss()
        flowCompositeDisposable.dispose()
    }

    override fun selectServer(server: ServerResultData) {
        // The choice is forwarded first, then dismiss closes the sheet and disposes the flows.
        baseInterface.selectServer(server)
        dismiss()
    }

}
