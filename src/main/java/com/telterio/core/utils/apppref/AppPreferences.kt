/*
 * Process-wide key-value store over SharedPreferences. getPrefModel lazily opens an encrypted
 * preferences file named after the package, and if that fails it wipes the file and falls back to
 * a plain one of the same name. Every other getter and setter goes through the shared prefs field,
 * so before getPrefModel has run they write nothing and return fallback values. Four phone-related
 * string keys are AES-encrypted on write and decrypted on read, while objects and the user session
 * are stored as Gson JSON and doubles as raw long bits.
 */
package com.telterio.core.utils.apppref

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.model2.UserSession
import app.model2.BarcodeModel
import app.model2.EWalletCommonModel
import app.util2.ActionType as ResultStatus
import app2.MainApplication
import com.telterio.core.utils.model.PlaySecurityRes
import com.google.gson.Gson
import app.crypto3.AesCipher

object AppPreferences {

   private var prefs: SharedPreferences? = null
    /**
     * Each setter replaces this with a fresh editor, so only the latest is kept, and every write
     * calls apply at once.
     */
    private var editor: SharedPreferences.Editor? = null
    /**
     * Read when the object is created, so the application context must already exist by
     * first access.
     */
    private val packageName: String = MainApplication.globals.mainAppContext.getPackageName()
    /**
     * Blank session returned while no PREF_OBJECT is stored, so repeated calls share one instance
     * until a session is saved.
     */
    private var cachedPrefModel: UserSession? = null
    /**
     * Number of getPrefModel calls in progress; the finally block undoes each increment.
     */
    private var openDepth = 0
    /**
     * Assigned once in init; the setter is private to this object.
     */
    var playSecurity: PlaySecurityRes
        private set

    init {
        playSecurity= PlaySecurityRes()
    }

    /**
     * A null value is stored as false, and nothing is written while prefs is unopened.
     */
    fun setBooleanValue(key: String?, value: Boolean?) {
        editor = prefs?.edit()
        editor?.putBoolean(key, value ?: false)?.apply()
    }

    /**
     * Returns false when prefs is unopened, even if defaultValue is true; a null default counts as
     * false.
     */
    fun getBooleanValue(key: String?, defaultValue: Boolean?): Boolean {
        return if (prefs != null) prefs!!
            .getBoolean(key, defaultValue ?: false) else false
    }

     fun getBooleanNullableValue(key: String?, defaultValue: Boolean? = null): Boolean? {
        // A null default returns null without touching prefs; a non-null default reads through
        // prefs!!, which throws if getPrefModel has not opened it.
        return defaultValue?.let {
            prefs!!.getBoolean(key, it)
        }
    }


    fun setIntValue(key: String?, value: Int) {
        editor = prefs?.edit()
        editor?.putInt(key, value)?.apply()
    }

    fun getIntValue(key: String?): Int {
        // A missing key gives -1 but unopened prefs give 0, so the two cases return different
        // values.
        return prefs?.getInt(key, -1) ?: 0
    }

    fun setLongValue(key: String?, value: Long?) {
        editor = prefs?.edit()
        if (editor != null)
            // value!! is evaluated only when an editor exists, so a null value throws only once
            // prefs is open.
            editor!!.putLong(key, value!!).apply()
    }

    fun getLongValue(key: String?): Long {
        return prefs?.getLong(key, -1) ?: 0
    }

    fun setDoubleValue(key: String?, value: Double?) {
        editor = prefs?.edit()
        if (editor != null)
            // Stores the exact bit pattern in a long slot, e.g. 1.0 becomes 0x3FF0000000000000 and
            // reads back unchanged.
            editor!!.putLong(key, java.lang.Double.doubleToRawLongBits(value!!)).apply()
    }

    fun getDoubleValue(key: String?, defaultValue: Double?): Double {
        // Unopened prefs decode long 0 to 0.0; defaultValue!! is evaluated, and can throw on null,
        // only when prefs is open.
        return java.lang.Double.longBitsToDouble(
            if (prefs != null) prefs!!.getLong(
                key,
                java.lang.Double.doubleToRawLongBits(defaultValue!!)
            ) else 0
        )
    }

    fun getString(key: String): String {
        // This getter and getStringOrEmpty both return an empty string for an absent key, since
        // getStringValue maps a null read to an empty string.
        return getStringValue(key)
    }

    fun getStringOrEmpty(key: String): String {
        return getStringValue(key, "")
    }

    /**
     * The key list here must match setStringValue's, otherwise values come back still encrypted or
     * go through the decrypt fallback.
     */
    private fun getStringValue(key: String, default: String? = null): String {
        when (key) {
            "country_code",
            "mobile_number",
            "country_name_code",
            "mobile_number_code" -> {
                // These keys are stored encrypted; fall back to the raw value if decryption fails
                try {
                    val aesCipher = AesCipher()
                    val emptyDefault = ""
                    return when {
                        // A missing or empty stored value returns an empty string before decrypt
                        // is attempted.
                        prefs?.getString(key, emptyDefault) == emptyDefault -> ""
                        else -> aesCipher.decrypt(prefs?.getString(key, emptyDefault)) ?: emptyDefault
                    }
                } catch (ex: Exception) {
                    return prefs?.getString(key, "") ?: ""
                }

            }
            else -> {
                return prefs?.getString(key, default) ?: ""
            }
        }

    }

    /** Null when the key is absent or prefs are unopened. */
    fun getNullableString(key: String?): String? = prefs?.getString(key, null)

    /** A fresh ChannelPreference when none is stored. */
    fun getChannelPreference(): ChannelPreference =
        prefs?.getString("CHANNEL_PREFERENCE", null)
            ?.let { Gson().fromJson(it, ChannelPreference::class.java) } ?: ChannelPreference()

    /**
     * Written as Gson JSON under the same key that getChannelPreference parses.
     */
    fun saveChannelPreference(channelPreference: ChannelPreference) {
        setObjectValue("CHANNEL_PREFERENCE", channelPreference)
    }

    fun getPrefs(): SharedPreferences? {
        return this.prefs
    }

    fun removeValue(key: String?) {
        editor = prefs?.edit()
        editor?.remove(key)
        editor?.apply()
    }

    fun setStringValue(key: String?, value: String?) {
        editor = prefs?.edit()
        when (key) {
            "country_code",
            "mobile_number",
            "mobile_number_code",
            "country_name_code" -> {
                // encryptTrimmed is applied only to the four keys that getStringValue decrypts.
                editor?.putString(key, AesCipher().encryptTrimmed(value))?.apply()
            }
            else -> {
                editor?.putString(key, value)?.apply()
            }
        }
    }

    /**
     * Gson turns a null value into the JSON text null, which is stored as a string instead of
     * removing the key.
     */
    fun setObjectValue(key: String?, value: Any?) {
        editor = prefs?.edit()
        val gson = Gson()
        val obj = gson.toJson(value)
        editor?.putString(key, obj)
        editor?.apply()
    }

    /**
     * Parses by status: BARCOD_LIST as BarcodeModel, GET_USER_WALLET as EWalletCommonModel, and
     * any other status returns the raw JSON string; a missing, empty or unparseable value returns
     * null.
     */
    fun getModelByStatus(key: String?, status: ResultStatus): Any? {
        val gson = Gson()
        val json = prefs?.getString(key, "")
        var obj: Any? = null
        if (json != null && !json.isEmpty()) {
            try {
                obj = when (status) {
                    ResultStatus.BARCOD_LIST -> gson.fromJson(
                        json,
                        BarcodeModel::class.java
                    )
                    ResultStatus.GET_USER_WALLET -> gson.fromJson(
                        json,
                        EWalletCommonModel::class.java
                    )
                    else -> json
                }
            } catch (e: Exception) {
                obj = null
            }
        }
        return obj

    }

    /**
     * Overwrites the whole session JSON under PREF_OBJECT, the key that readPrefModel and
     * getPrefModel read.
     */
    fun savePrefModel(prefModel: UserSession) {
        editor = prefs?.edit()
        val gson = Gson()
        val obj = gson.toJson(prefModel)
        editor?.putString("PREF_OBJECT", obj)
        editor?.apply()
    }

    fun readPrefModel(): UserSession? {
        val gson = Gson()
        // prefs!! requires getPrefModel to have opened the store; parse errors are swallowed and
        // yield null.
        val obj = prefs!!.getString("PREF_OBJECT", "")
        var prefModel: UserSession? = null
        if (obj != null && obj.isNotEmpty()) {
            try {
                prefModel = gson.fromJson(obj, UserSession::class.java)
            } catch (e: Exception) {
            }
        }
        return prefModel
    }

    /**
     * Opens the store on first use and returns the saved session, or a shared blank session when
     * none is saved; changes to the returned object persist only through savePrefModel.
     */
    fun getPrefModel(): UserSession {
        try {
            openDepth++

            val keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            if (prefs == null)
                prefs = EncryptedSharedPreferences.create(
                    packageName,
                    keyAlias,
                    MainApplication.globals.mainAppContext,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )

            return when {
                // readPrefModel parses twice here, and each parse builds a new UserSession, so
                // every call returns a separate copy.
                readPrefModel() != null -> readPrefModel() ?: UserSession()
                // With nothing stored, the first call creates the blank session and later calls
                // return that same instance.
                cachedPrefModel == null -> UserSession().also {
                    cachedPrefModel = it
                }
                else -> cachedPrefModel ?: UserSession()
            }
        } catch (ex: Exception) {
            // A nested call rethrows, so only the outermost call performs the wipe and fallback.
            if (openDepth > 1) throw ex
            // Encrypted storage could not be opened: wipe it and use plain preferences
            val context = MainApplication.globals.mainAppContext
            // The plain file shares the name passed to EncryptedSharedPreferences.create, so
            // clearing it discards the unreadable encrypted entries.
            context.getSharedPreferences(packageName, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply()

            // An already-open prefs is kept; only a never-opened one is replaced by the plain
            // file.
            if (prefs == null)
                prefs = context.getSharedPreferences(packageName, Context.MODE_PRIVATE)
            // A plain store opened just after the wipe holds no PREF_OBJECT, so this yields the
            // cached blank session.
            return when {
                readPrefModel() != null -> readPrefModel() ?: UserSession()
                cachedPrefModel == null -> UserSession().also {
                    cachedPrefModel = it
                }
                else -> cachedPrefModel ?: UserSession()
            }
        } finally {
            openDepth--
        }
    }

    /**
     * Keeps every other session field; only the login flag and access token are reset before
     * saving.
     */
    fun logout() {
        val prefModel = getPrefModel()
        prefModel.isLogin = false
        prefModel.accessToken = ""
        savePrefModel(prefModel)
    }

}
