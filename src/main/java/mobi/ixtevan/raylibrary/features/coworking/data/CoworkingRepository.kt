/*
 * Runs booking cancellation and the saved-card fetch through the inherited safeApiCall, taking
 * both requests from the injected data source. The Context is only passed on to the base class.
 */
package mobi.ixtevan.raylibrary.features.coworking.data

import android.content.Context
import javax.inject.Inject
import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking

class CoworkingRepository @Inject constructor(
    context: Context,
    private val dataSource: CoworkingDataSource
) : BaseRepository(context) {

    suspend fun cancelBooking(myBooking: MyBooking) = safeApiCall { dataSource.cancelBooking(myBooking) }

    suspend fun getCreditCards() = safeApiCall { dataSource.getCreditCards() }
}
