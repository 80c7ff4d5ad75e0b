/*
 * Builds a Koin container of single shared instances (API service, preferences, image loader and
 * four repositories) when the application starts, so other components can resolve them by type.
 */
package com.belvaren.cmorghvpn

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.belvaren.cmorghvpn.repository.config.ConfigRepository
import com.belvaren.cmorghvpn.repository.login.LoginRepository
import com.belvaren.cmorghvpn.repository.notifications.NotificationsRepository
import com.belvaren.cmorghvpn.repository.servers.ServersRepository
import com.belvaren.cmorghvpn.service.ApiService
import com.belvaren.cmorghvpn.service.ImageLoadingService
import com.belvaren.cmorghvpn.service.ImageLoadingServiceInterface
import com.belvaren.cmorghvpn.service.requestBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App: Application() {
    override fun onCreate() {
        super.onCreate()

        // Each single block runs only when its type is first requested, and the result is then
        // reused; get() fills a constructor argument with whichever definition here matches that
        // parameter's type.
        val myModules = module {
            single<ApiService> {
                requestBuilder()
            }

            // Preferences file named "config", readable only by this app.
            single<SharedPreferences> {
                this@App.getSharedPreferences("config", Context.MODE_PRIVATE)
            }

            single<ImageLoadingServiceInterface> {
                ImageLoadingService()
            }

            single<ConfigRepository> {
                ConfigRepository(get(), get())
            }

            single<LoginRepository> {
                LoginRepository(get())
            }
            single<ServersRepository> {
                ServersRepository(get())
            }
            single<NotificationsRepository> {
                NotificationsRepository(get())
            }
        }

        // Must run before anything resolves these definitions.
        startKoin {
            androidContext(this@App)
            modules(myModules)
        }
    }
}
