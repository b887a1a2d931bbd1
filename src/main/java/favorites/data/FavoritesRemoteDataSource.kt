/*
 * Remote half of the favorites repository. Each fetch calls the remote API with the stored
 * preference token and the current language code, and returns the raw JSON response wrapped in a
 * Single.
 */
package favorites.data

import io.reactivex.Single
import app.util2.AppUtil2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.order.favorities.data.remote.FavoritesRemoteApi
import com.telterio.order.favorities.data.repository.FavortiesRepo
import com.google.gson.JsonObject
import javax.inject.Inject
import retrofit2.Response

class FavoritesRemoteDataSource
@Inject constructor(private val favoritesRemoteApi: FavoritesRemoteApi) :
    FavortiesRepo.FavortiesRemoteData {
    override fun fetchFavorites(): Single<Response<JsonObject>> {
        // Both values are read on every call, so a changed token or language applies to the next
        // fetch.
        return favoritesRemoteApi.getFavorites(
            AppPreferences.getPrefModel().token,AppUtil2.getLanguageCode()
        )
    }

}
