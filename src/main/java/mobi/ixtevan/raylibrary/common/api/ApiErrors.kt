/*
 * Codes carried in Result.Error: 1 and 2 are local codes, the rest match HTTP status values.
 */
package mobi.ixtevan.raylibrary.common.api

enum class ApiErrors(val code: Int) {
    ERROR_GENERIC(1),
    ERROR_NO_INTERNET_CONNECTION(2),
    ERROR_BAD_RESPONSE(400),
    ERROR_UNAUTHORIZED(401),
    ERROR_NOT_FOUND_CODE(404),
    ERROR_INTERNAL_SERVER_CODE(500),
    ERROR_CSC_REQUIRED_CODE(405),
    ERROR_3DS_REQUIRED_CODE(406),
    ERROR_SUBSCRIPTION_REQUIRED_CODE(300)
}
