/*
 * Outcome of a repository call: the data, an error with its message and code, or a
 * subscription-required error whose response may be null. Nothing lets each error case stand in
 * for a Result of any type.
 */
package mobi.ixtevan.raylibrary.common.api

import mobi.ixtevan.raylibrary.features.coworking.api.SubscriptionErrorResponse

/** The outcome of a repository call. */
sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val message: String, val code: Int) : Result<Nothing>()
    data class ErrorSubscriptionRequired(val response: SubscriptionErrorResponse?) : Result<Nothing>()
}
