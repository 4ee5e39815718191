/*
 * Gson-serializable snapshot of cellular state: carrier and SIM identifiers, country codes,
 * network type and a list of cells, with each field nullable and keyed by its serialized name.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.network.models.CellNetworkType

data class Cellular(
    @SerializedName("carrier")
    val carrier: String?,

    @SerializedName("cells")
    val cells: List<Cell>?,

    @SerializedName("mcc")
    val mcc: String?,

    @SerializedName("mnc")
    val mnc: String?,

    @SerializedName("networkCountry")
    val networkCountry: String?,

    @SerializedName("networkType")
    val networkType: CellNetworkType?,

    @SerializedName("simCarrier")
    val simCarrier: String?,

    @SerializedName("simCarrierId")
    val simCarrierId: Int?,

    @SerializedName("simCountry")
    val simCountry: String?
)
