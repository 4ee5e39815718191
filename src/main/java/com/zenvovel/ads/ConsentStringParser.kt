/*
 * Decodes an IAB TCF consent string on first use and answers date, purpose and feature queries
 * from the result. The string is split on dots. The first section is decoded as URL-safe Base64,
 * and its version byte chooses a version 1 or version 2 decoder. created, hasPurposes and
 * hasFeature all read the lazy decoded value, so a malformed string throws at the first such call.
 * Because a failed lazy initializer is retried, it throws again on later calls.
 */
package com.zenvovel.ads

import android.util.Base64
import com.zenvovel.ads.consent.models.ConsentData
import java.util.Date
import java.util.EnumSet
import java.util.regex.Pattern

/**
 * A class to decode and parse an IAB TCF consent string.
 */
internal class ConsentStringParser(
    val iabString: String
) {

    /**
     * requireNotNull throws IllegalArgumentException when the consent has no iabString.
     */
    constructor(consent: ConsentData) : this(requireNotNull(consent.iabString))

    // Private properties

    /** Decodes the consent string and performs some basic validation. */
    private val decoded: ai.b_2 by lazy {
        val consentString = iabString
        val options = EnumSet.noneOf(ai.a_2::class.java)
        val sections = Pattern.compile("\\.").split(consentString)

        val coreString = Base64.decode(sections[0], Base64.URL_SAFE)
        val coreData = ci.a_2(coreString)

        when (val version = coreData.i(ci.i_2.CORE_VERSION)) {
            1.toByte() ->
                ai.c_2(coreData)

            2.toByte() -> {
                // Each section after the first is decoded separately. A string with no dots gives
                // an empty publisher array.
                val publisherData = if (sections.size > 1)
                    Array(sections.size - 1) {
                        val publisherString = Base64.decode(sections[it + 1], Base64.URL_SAFE)
                        ci.a_2(publisherString)
                    }
                else
                    arrayOf<ci.a_2>()

                ai.d_2(coreData, publisherData).also {
                    if (ai.a_2.LAZY !in options) {
                        it.hashCode()
                    }
                }
            }

            else ->
                throw bi.a_2("Version ${version.toInt()}is unsupported yet")
        }
    }

    // Public methods

    /**
     * Returns the creation date of the consent string.
     */
    val created: Date get() = decoded.c()

    /**
     * With no arguments the result is true, since all is true on an empty array. A negative id
     * gives false without a lookup.
     */
    fun hasPurposes(vararg purposes: ConsentPurpose): Boolean =
        purposes
            .map { it.id }
            .toIntArray()
            .let { types ->
                val consents = decoded.a()
                types.all { it >= 0 && consents.b.get(it) }
            }

    fun hasFeature(feature: ConsentFeature): Boolean {
        val features = decoded.b()
        val id = feature.id
        return id >= 0 && features.b.get(id)
    }

}
