package favorites.data

import Ab.g_2
import app.util2.AppUtil2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.order.favorities.data.remote.FavoritesRemoteApi
import com.telterio.order.favorities.data.repository.FavortiesRepo
import com.google.gson.i_2
import javax.inject.Inject
import retrofit2.s_2

class FavoritesRemoteDataSource
@Inject constructor(private val favoritesRemoteApi: FavoritesRemoteApi) :
    FavortiesRepo.FavortiesRemoteData {
    override fun fetchFavorites(): g_2<s_2<i_2>> {
        // The authorization header is token type, a space, then the token, read on every call. A
        // missing preference still sends the space-joined pair.
        return favoritesRemoteApi.getFavorites(
            AppPreferences.getString("TOKEN_TYPE")+ " "+AppPreferences.getString("AUTH_TOKEN"),AppUtil2.getLanguageCode()
        )
    }

}
