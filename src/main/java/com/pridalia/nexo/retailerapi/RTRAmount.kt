package com.pridalia.nexo.retailerapi

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * An amount with its currency, e.g. <ConvertedAmount Currency="EUR">12.50</ConvertedAmount>.
 */
@Root(strict = false)
data class RTRAmount(
    @SerializedName("Currency")
    @field:Attribute(name = "Currency", required = true)
    @param:Attribute(name = "Currency", required = true)
    val currency: String,

    @SerializedName("AmountValue")
    @field:Text(required = true)
    @param:Text(required = true)
    val amountValue: BigDecimal
)
