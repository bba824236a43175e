package pl.weldevo.cross_ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches which app to promote from the promotion service. Any failure gives null, and the
 * caller shows the default button.
 */
class PromotedAppViewModel : ViewModel() {

    private val client = OkHttpClient()

    fun getPromotedIconLiveData(packageName: String): LiveData<PromotedAppModel?> =
        liveData(Dispatchers.IO) {
            emit(runCatching { fetchPromotedApp(packageName) }.getOrNull())
        }

    private fun fetchPromotedApp(packageName: String): PromotedAppModel? {
        val request = Request.Builder().url("$promotedAppUrl?package=$packageName").build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            return Gson().fromJson(response.body?.string(), PromotedAppModel::class.java)
        }
    }

    /**
     * The icon's address: a full URL as given, a path resolved against the service.
     */
    fun preparePromotedIconPath(promotedAppModel: PromotedAppModel): String {
        val iconLink = promotedAppModel.iconLink.orEmpty()
        return if (iconLink.startsWith("http")) iconLink else promotedAppUrl.substringBeforeLast('/') + "/" + iconLink
    }

    private val promotedAppUrl: String get() = System.getProperty(PROMOTED_APP_URL_KEY, PROMOTED_APP_URL)!!

    companion object {
        /** Setting that points the service address elsewhere, e.g. at a stand-in on this machine. */
        const val PROMOTED_APP_URL_KEY = "promoted.app.url"

        /**
         * Address of the promotion service (answers {"promotePackageName": …, "iconLink": …}).
         */
        const val PROMOTED_APP_URL = "<PROMOTED_APP_URL>"
    }
}
