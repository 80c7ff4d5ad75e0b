package com.belvaren.cmorghvpn.features.notifications

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvaren.cmorghvpn.R
import com.belvaren.cmorghvpn.base.BaseBottomSheet
import com.belvaren.cmorghvpn.base.BaseInterface
import com.belvaren.cmorghvpn.common.FlowCompositeDisposable
import com.belvaren.cmorghvpn.common._CONNECTION_ERROR
import com.belvaren.cmorghvpn.common._FORBID_ERROR_CODE
import com.belvaren.cmorghvpn.common._NOTFOUND_CODE
import com.belvaren.cmorghvpn.common.coroutineScope
import com.belvaren.cmorghvpn.common.coroutineScopeMain
import com.belvaren.cmorghvpn.common.errorParser
import com.belvaren.cmorghvpn.common.launch
import com.belvaren.cmorghvpn.data.ConfigData
import com.belvaren.cmorghvpn.databinding.BottomsheetNotificationsBinding
import com.belvaren.cmorghvpn.repository.notifications.NotificationsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import org.koin.core.component.inject

class NotificationsBottomSheet(
    context: Context,
    val configData: ConfigData,
    val baseInterface: BaseInterface
) : BaseBottomSheet(context) {
    lateinit var binding: BottomsheetNotificationsBinding

    val flowCompositeDisposable = FlowCompositeDisposable()
    val notificationsRepository by inject<NotificationsRepository>()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // binding must be assigned before setup, because collect writes to the recycler.
        binding = BottomsheetNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setup()
    }

    fun setup() {
        showLoadingView(true)
        coroutineScope.launch(flowCompositeDisposable) {
            // With no token, no request is made and no completion callback runs.
            configRepository.getToken()?.let { token ->
                notificationsRepository.notifications(token)
                    .onCompletion { coroutineScopeMain { showLoadingView(false) } }
                    .catch { exception ->
                        val error = exception.errorParser()
                        // The flow runs on coroutineScope, so UI work is switched to the main
                        // scope.
                        coroutineScopeMain {
                            when (error.code) {
                                _FORBID_ERROR_CODE -> showMessage(context.getString(R.string.account_disabled))

                                _NOTFOUND_CODE -> showMessage(context.getString(R.string.user_noutfound))

                                _CONNECTION_ERROR -> showMessage(context.getString(R.string.server_connection_error))

                                else -> showMessage(context.getString(R.string.server_connection_error))
                            }
                            // Every error closes the sheet after its message is shown.
                            dismiss()
                        }
                    }
                    .collect { data ->
                        coroutineScopeMain {
                            // An empty result only shows the empty view. The stored date, count
                            // and badge are left unchanged.
                            if (data.result.isNotEmpty()) {
                                notificationsRepository.notificationsData.postValue(data)
                                // The date of the last item in the result is stored as the last
                                // seen notification date.
                                configRepository.setLastDateNotif(data.result.last().date)
                                // The count is reset and the config saved, so the badge stays
                                // hidden.
                                configData.result.count_notification = 0
                                configRepository.setLocalConfig(configData)
                                baseInterface.setGoneNotificationBadge()
                                binding.notificationsRecycler.layoutManager =
                                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                binding.notificationsRecycler.adapter =
                                    NotificationsAdapter(data.result)
                            } else {
                                showEmptyView(true)
                            }
                        }
                    }
            }
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        flowCompositeDisposable.dispose()
    }

    /** Closing the sheet disposes the flows still running for it. */
    override fun dismiss() {
        super.dismiss()
        flowCompositeDisposable.dispose()
    }
}
