/*
 * Keeps the token, user id, name, contact and two flags in one private SharedPreferences file
 * named after the app package. getInstance opens that file once under a lock and returns the same
 * instance every time, ignoring later contexts. Each save or remove uses apply, so reads see the
 * change at once while the disk write finishes in the background.
 */
package id.midatia.zonaconvert.utils

import android.content.Context
import android.content.SharedPreferences

class SPUtil private constructor() {

    fun getToken(): String? {
        // A missing key returns the empty default, so after removeToken this gives that default
        // rather than null. The name, user id and contact getters behave the same way.
        return sharedPreferences.getString(TOKEN, "")
    }

    fun saveToken(token: String) {
        sharedPreferences.edit().putString(TOKEN, token).apply()
    }

    fun removeToken() {
       sharedPreferences.edit().remove(TOKEN).apply()
    }

    fun getName(): String? {
        return sharedPreferences.getString(NAME, "")
    }

    fun saveName(name: String) {
        sharedPreferences.edit().putString(NAME, name).apply()
    }

    fun removeName() {
       sharedPreferences.edit().remove(NAME).apply()
    }

    fun getUserId(): String? {
        return sharedPreferences.getString(USER_ID, "")
    }

    fun saveUserId(user_id: String) {
        sharedPreferences.edit().putString(USER_ID, user_id).apply()
    }

    fun removeUserId() {
       sharedPreferences.edit().remove(USER_ID).apply()
    }

    fun getContact(): String? {
        return sharedPreferences.getString(CONTACT, "")
    }

    fun saveContact(contact: String) {
        sharedPreferences.edit().putString(CONTACT, contact).apply()
    }

    fun removeContact() {
       sharedPreferences.edit().remove(CONTACT).apply()
    }

    fun isFirstTime(): Boolean {
        // Stays true until setFirstTime(false) has been stored.
        return sharedPreferences.getBoolean(IS_FIRST, true)
    }

    fun setFirstTime(firstTime: Boolean) {
        sharedPreferences.edit().putBoolean(IS_FIRST, firstTime).apply()
    }

    fun isAgree(): Boolean {
        // This stays false until setAgree stores a value.
        return sharedPreferences.getBoolean(IS_AGREE, false)
    }

    fun setAgree(agree: Boolean) {
        sharedPreferences.edit().putBoolean(IS_AGREE, agree).apply()
    }

    companion object {
        /**
         * This field is set only inside getInstance, which is also the only way to obtain an
         * SPUtil, so instance methods run with it already set.
         */
        private lateinit var sharedPreferences: SharedPreferences
        private val instance = SPUtil()

        private const val TOKEN = "token"
        private const val USER_ID = "user_id"
        private const val NAME = "name"
        private const val CONTACT = "contact"
        private const val IS_FIRST = "is_first_time"
        private const val IS_AGREE = "is_agree"

        fun getInstance(context: Context): SPUtil {
            // The second check inside the lock means two threads racing here open the preferences
            // only once.
            if (!::sharedPreferences.isInitialized) {
                synchronized(SPUtil::class.java) {
                    if (!::sharedPreferences.isInitialized) {
                        sharedPreferences = context.getSharedPreferences(
                            context.packageName,
                            Context.MODE_PRIVATE
                        )
                    }
                }
            }
            return instance
        }
    }
}
