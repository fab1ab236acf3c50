/*
 * Retrofit API that fetches the user's ID card with a GET on the id-card path, as a single Card.
 */
package mobi.ixtevan.raylibrary.features.more.ui.more

import io.reactivex.Single
import mobi.ixtevan.raylibrary.features.idCard.model.Card
import retrofit2.http.GET

interface MoreService {

    @GET("id-card")
    fun getIdCard(): Single<Card>
}
