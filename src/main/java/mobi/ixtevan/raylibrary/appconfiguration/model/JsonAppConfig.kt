/*
 * Loads the app's configuration from the raw resource appconfig and maps it onto JsonAppConfig
 * with Gson. Lower-case-with-underscores naming means JSON keys such as app_config, main_url or
 * is_gradient fill the camelCase fields here. The class has a no-argument constructor, so the
 * initializers here give the values for any key the file leaves out. A read failure or empty
 * content yields a default instance instead of an exception.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

import android.text.TextUtils
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import java.io.InputStream

class JsonAppConfig {

    /**
     * Filled from the top-level JSON key app_config. When that key is absent, the default
     * JsonConfig is kept.
     */
    val appConfig: JsonConfig = JsonConfig()

    class JsonConfig {
        val domainId: Int? = null
        val isGradient = false
        val showCreditCardSettings = false
        val userCanAccessDueInfo = false
        val tabBarVcs: List<TabConfiguration>? = null
        val tutorialScreens: List<IntroImage>? = null
        val tutorialScreensStyle: String? = null
        val loginType: String? = null
        val feedStyle: String? = null
        val featuresConfiguration: List<FeatureConfiguration>? = null
        // Defaults to true, unlike most other flags here.
        val showOnlyEntitiesInMoreScreen: Boolean = true
        val loginWhatsappPhone: String? = null
        val defaultTabIndex = 0
        val profileViewMode: Int? = null
        val allowReopeningSubmissions = true
        val policyUrl: String? = null

        val disableContactsStorage = false
        val disableSigningLeases = false
        val hasReferrals = false
        val hideFeedTitles = false
        val homeMode: String? = null
        val hasSimpleChat = false

        val mainUrl: String? = null
        val xmppUrl: String? = null
        val subscriptionUrl: String? = null

    }
    companion object {
        fun parseFile(): JsonAppConfig {

            var jsonString: String? = null

            try {
                // Reads the whole resource into one buffer and decodes it as UTF-8.
                val inputStream: InputStream = App.mContext.resources.openRawResource(R.raw.appconfig)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                jsonString = String(buffer, Charsets.UTF_8)

            } catch (e: Exception) {
                // Read errors are only printed, leaving jsonString null so the default branch
                // below is taken.
                e.printStackTrace()
            }

            return if (!TextUtils.isEmpty(jsonString)) {
                val gson = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()

                // Gson sets these val fields by reflection. A JSON syntax error here is outside
                // the try block and propagates to the caller.
                gson.fromJson(jsonString, JsonAppConfig::class.java)

            } else {
                JsonAppConfig()
            }
        }
    }
}
