package mobi.ixtevan.raylibrary.features.notifications.model

/**
 * A notification the app received: its feature (by id or key) and the params naming the item.
 */
class Notification(val id: Long) {
    var featureId: Int? = null
    var featureName: String? = null
    var title: String? = null
    var message: String? = null
    var params: String? = null
    /**
     * Sorted on, newest first. Left unset at 0, a notification sorts after any with a later time.
     */
    var createdAt: Long = 0
}
