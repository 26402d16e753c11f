/*
 * Gson reads a company's registration details from JSON into these String fields.
 */
package com.midalio.anmo.network.entities

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from their property names, for example companyAddress reads
 * company_addresss and legalName reads lagal_name; Gson matches on the annotation string, so a
 * property can be renamed while the annotation keeps the server's key.
 */
data class IncDetails(
    @SerializedName("business_scope")
    val businessScope: String,
    @SerializedName("company_addresss")
    val companyAddress: String,
    @SerializedName("company_eatablish")
    val companyEstablished: String,
    @SerializedName("company_money")
    val companyMoney: String,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("company_status")
    val companyStatus: String,
    @SerializedName("lagal_name")
    val legalName: String,
    @SerializedName("license_image")
    val licenseImage: String,
    @SerializedName("register_code")
    val registerCode: String
)
