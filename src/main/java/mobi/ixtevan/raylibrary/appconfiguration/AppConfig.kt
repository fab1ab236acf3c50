/*
 * Holds app-wide settings as mutable process-wide fields. initialize fills them once, from the
 * application-name string resource and from JsonAppConfig.parseFile. It copies most values
 * straight from the parsed appConfig, passes string and integer codes through each enum's
 * fromString or fromInt, and pushes server URLs into RayUrlServer. Until initialize runs, every
 * field keeps the default declared here. The read-only flags at the end derive booleans from the
 * enum fields and are exposed to Java as static getters.
 */
package mobi.ixtevan.raylibrary.appconfiguration

import android.app.Application
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.model.FeatureConfiguration
import mobi.ixtevan.raylibrary.appconfiguration.model.IntroImage
import mobi.ixtevan.raylibrary.appconfiguration.model.JsonAppConfig
import mobi.ixtevan.raylibrary.appconfiguration.model.TabConfiguration
import mobi.ixtevan.raylibrary.constant.AppConstants
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.S

object AppConfig {

    var disableContactsStorage = false
    @JvmField var disableSigningLeases = false
    var hasReferrals = false
    var hideFeedTitles = false
    var hasSimpleChat = false

    var loginWhatsappPhone: String? = null
    var policyUrl: String? = null

    /**
     * Stays null after initialize when the config file has no domain id.
     */
    var domainId: Int? = null
    var bottomTabsConfig: List<TabConfiguration>? = null
    var tutorialScreens: List<IntroImage>? = null
    var featureConfiguration: List<FeatureConfiguration>? = null
    /**
     * Copied from the config; 0 when the file omits it, since JsonConfig defaults it to 0.
     */
    var defaultTabIndex: Int = 0

    var appName: String? = null
    var isGradient = false
    var showTutorialScreen = false
    var showCreditCardSettings = false
    var userCanAccessDueInfo = false

    var showOnlyEntitiesInMoreScreen = false
    var allowReopeningSubmissions = false

    /**
     * These enum defaults apply only before initialize, which replaces each one with the result of
     * the matching fromString or fromInt.
     */
    var loginType: LoginType = LoginType.EMAIL
    var profileViewMode: ProfileViewMode = ProfileViewMode.PROFILE_FIELDS
    var tutorialScreensStyle = TutorialScreensStyle.DEFAULT
    var feedStyle: FeedStyle = FeedStyle.NORMAL
    var homeMode : HomeMode = HomeMode.NORMAL


    /**
     * Must run before other code reads these fields. A second call re-reads the file and
     * overwrites every field it sets.
     */
    fun initialize(app: Application){

        appName = app.getString(R.string.application_name)

        // When the raw resource cannot be read or is empty, parseFile returns a fresh
        // JsonAppConfig, so every field below takes JsonConfig's defaults, including true for
        // showOnlyEntitiesInMoreScreen and allowReopeningSubmissions.
        val jsonAppConfig: JsonAppConfig = JsonAppConfig.parseFile()

        domainId = jsonAppConfig.appConfig.domainId
        isGradient = jsonAppConfig.appConfig.isGradient
        showCreditCardSettings = jsonAppConfig.appConfig.showCreditCardSettings
        userCanAccessDueInfo = jsonAppConfig.appConfig.userCanAccessDueInfo

        disableContactsStorage = jsonAppConfig.appConfig.disableContactsStorage
        hasReferrals = jsonAppConfig.appConfig.hasReferrals
        disableSigningLeases = jsonAppConfig.appConfig.disableSigningLeases

        hideFeedTitles = jsonAppConfig.appConfig.hideFeedTitles
        hasSimpleChat = jsonAppConfig.appConfig.hasSimpleChat

        defaultTabIndex = jsonAppConfig.appConfig.defaultTabIndex
        bottomTabsConfig = jsonAppConfig.appConfig.tabBarVcs
        tutorialScreens = jsonAppConfig.appConfig.tutorialScreens

        // Both conditions must hold. For example, with the intro preference true but
        // tutorialScreens null or empty, this becomes false.
        showTutorialScreen = S.prefs.isShouldShowIntro && !jsonAppConfig.appConfig.tutorialScreens.isNullOrEmpty()
        tutorialScreensStyle = TutorialScreensStyle.fromString(jsonAppConfig.appConfig.tutorialScreensStyle)
        profileViewMode = ProfileViewMode.fromInt(jsonAppConfig.appConfig.profileViewMode)
        loginType = LoginType.fromString(jsonAppConfig.appConfig.loginType)
        feedStyle = FeedStyle.fromString(jsonAppConfig.appConfig.feedStyle)
        homeMode = HomeMode.fromString(jsonAppConfig.appConfig.homeMode)

        featureConfiguration = jsonAppConfig.appConfig.featuresConfiguration

        loginWhatsappPhone = jsonAppConfig.appConfig.loginWhatsappPhone

        setupCustomAppUrls(jsonAppConfig)
        // Uses a fixed default policy address only when the config gives none.
        policyUrl = jsonAppConfig.appConfig.policyUrl ?: "https://policy.example/terms-conditions"
        showOnlyEntitiesInMoreScreen = jsonAppConfig.appConfig.showOnlyEntitiesInMoreScreen
        allowReopeningSubmissions = jsonAppConfig.appConfig.allowReopeningSubmissions
    }

    /**
     * Each URL is applied only when non-blank, so a missing or blank value leaves RayUrlServer
     * with whatever it already holds.
     */
    private fun setupCustomAppUrls(jsonAppConfig: JsonAppConfig) {
        val savedMainUrl = S.prefs.savedMainUrl

        // Testing builds apply the saved main URL first; URLs from the config file override it
        if (AppConstants.TESTING_VERSION && !savedMainUrl.isNullOrBlank()) {
            RayUrlServer.setMainUrl(savedMainUrl)
        }

        // Because this runs after the saved-URL step, a main URL in the config file replaces the
        // saved one.
        if (!jsonAppConfig.appConfig.mainUrl.isNullOrBlank()) {
            RayUrlServer.setMainUrl(jsonAppConfig.appConfig.mainUrl)
        }
        if (!jsonAppConfig.appConfig.xmppUrl.isNullOrBlank()) {
            RayUrlServer.setXmppUrl(jsonAppConfig.appConfig.xmppUrl)
        }
        if (!jsonAppConfig.appConfig.subscriptionUrl.isNullOrBlank()) {
            RayUrlServer.setSubscriptionUrl(jsonAppConfig.appConfig.subscriptionUrl)
        }
    }

    @JvmStatic
    val isLoginWithPhoneNumberFlow: Boolean
        get() = loginType == LoginType.PHONE

    @JvmStatic
    val isTutorialsFullScreenStyle: Boolean
        get() = tutorialScreensStyle == TutorialScreensStyle.FULLSCREEN

    @JvmStatic
    val isThreadedFeedStyle: Boolean
        get() = feedStyle == FeedStyle.THREADED
}
