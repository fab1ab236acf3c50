/*
 * Wraps Retrofit calls so callers get a Result instead of exceptions or raw responses. safeApiCall
 * runs the request on the IO dispatcher and sends every non-2xx response, returned or thrown as
 * HttpException, to httpErrorToResult. That method chooses the result by status code, parsing the
 * error body with Moshi only for the subscription status and for codes outside its known list. The
 * parse helpers turn any failure into null, so a bad body falls back to the generic message.
 */
package mobi.ixtevan.raylibrary.base_mvvm

import android.content.Context
import com.google.android.exoplayer2.util.Log
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.api.ApiErrors
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.api.SubscriptionErrorResponse
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseRepository(val appContext: Context) {
    suspend fun <T> safeApiCall(
        apiToBeCalled: suspend () -> Response<T>
    ): Result<T> {
        return withContext(Dispatchers.IO) {
            try {
                // A successful response with a null body throws at the !! below and ends in the
                // generic-error catch.
                val response = apiToBeCalled()
                if (response.isSuccessful) {
                    Result.Success(response.body()!!)
                } else {
                    httpErrorToResult(response)
                }
            } catch (throwable: HttpException) {
                httpErrorToResult(throwable.response())
            } catch (e: IOException) {
                // Connection and read failures surface as IOException and map to the no-internet
                // message with code 2.
                Result.Error(appContext.getString(R.string.there_is_no_internet_connection), ApiErrors.ERROR_NO_INTERNET_CONNECTION.code)
            } catch (e: Exception) {
                // Kept last, so it receives only exceptions the two catches above did not take.
                Log.d("Base Repo API Exception: ", e.stackTraceToString())
                Result.Error(appContext.getString(R.string.an_error_has_occurred), ApiErrors.ERROR_GENERIC.code)
            }
        }
    }

    internal fun <T> httpErrorToResult(errResponse: Response<*>?): Result<T> {
        val response: BaseErrorResponse?
        var message: String = appContext.getString(R.string.an_error_has_occurred)
        var errorCode: Int = ApiErrors.ERROR_GENERIC.code
        // Example: 401 returns the generic message with code 1, 300 returns the subscription
        // result, and 404, absent from this list, reaches the else branch.
        when (errResponse?.code()) {
            // Known codes and a missing response fall back to the generic error
            null, ApiErrors.ERROR_GENERIC.code, ApiErrors.ERROR_NO_INTERNET_CONNECTION.code, ApiErrors.ERROR_BAD_RESPONSE.code, ApiErrors.ERROR_UNAUTHORIZED.code, ApiErrors.ERROR_INTERNAL_SERVER_CODE.code, ApiErrors.ERROR_CSC_REQUIRED_CODE.code, ApiErrors.ERROR_3DS_REQUIRED_CODE.code -> {
                return Result.Error(message, errorCode)
            }
            ApiErrors.ERROR_SUBSCRIPTION_REQUIRED_CODE.code -> {
                // A missing or unparseable body gives a subscription result holding null.
                return Result.ErrorSubscriptionRequired(errResponse?.errorBody()?.let { convertSubscriptionErrorResponse(it) })
            }

            else -> {
                response = errResponse?.errorBody()?.let { convertErrorBody(it) }
                // Both fields must be present; a body with only a message keeps the generic text
                // and code 1.
                if (response?.message != null && response.code != null) {
                    message = response.message
                    errorCode = response.code
                }
                return Result.Error(message, errorCode)
            }
        }
    }

    private fun convertErrorBody(errorBody: ResponseBody): BaseErrorResponse? {
        return try {
            errorBody.source()?.let {
                // A new Moshi instance is built on each conversion; the explicit return leaves
                // convertErrorBody with the parsed value or null.
                val moshiAdapter = Moshi.Builder().build().adapter(BaseErrorResponse::class.java)
                return moshiAdapter.fromJson(it)
            }
        } catch (exception: Exception) {
            return null
        }
    }

    private fun convertSubscriptionErrorResponse(errorBody: ResponseBody): SubscriptionErrorResponse? {
        return try {
            errorBody.source()?.let {
                val moshiAdapter = Moshi.Builder().build().adapter(SubscriptionErrorResponse::class.java)
                return moshiAdapter.fromJson(it)
            }
        } catch (exception: Exception) {
            return null
        }
    }
}
