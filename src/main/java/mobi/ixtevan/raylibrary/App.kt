/*
 * Sets up process-wide state when the application starts: it keeps itself as mContext, gives S a
 * SharedPreferencesHelper, and then initializes AppConfig with the same context.
 */
package mobi.ixtevan.raylibrary

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        mContext = this
        S.prefs = SharedPreferencesHelper(this)
        AppConfig.initialize(this)
    }

    companion object {
        lateinit var mContext: Context
    }
}
