package mobi.ixtevan.raylibrary.appconfiguration.model

/**
 * A bottom tab: the feature key of its screen and its title.
 */
class TabConfiguration {
    /**
     * Both stay null unless the parser sets them. BottomTabsHandler drops tabs with a null key.
     */
    val featureKey: String? = null
    val title: String? = null
}

class IntroImage

class FeatureConfiguration
