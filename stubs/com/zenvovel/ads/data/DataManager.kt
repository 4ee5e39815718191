// Stand-in for the Zenvovel ad SDK's user data store (the SDK is not served here): it holds nothing.
package com.zenvovel.ads.data

import android.content.Context
import com.zenvovel.ads.user.UserGender

object DataManager {
    fun getAge(context: Context): Int? = null
    fun getEmails(context: Context) = emptyList<String>()
    fun getGender(context: Context): UserGender? = null
}
