/*
 * Maps one XML item record of a bonus product onto mutable string fields for the Simple XML
 * framework; every element has required = false, so any field the XML leaves out stays null.
 */
package com.vellelia.android.trueyou.api.response.productTrueBonus

import org.simpleframework.xml.Element

class Item()  {
    /**
     * Unlike the other fields, this property keeps the XML element name as it stands.
     */
    @field:Element(name = "NUM_ROW", required = false)
    var NUM_ROW: String? = null

    @field:Element(name = "CampaignCode", required = false)
    var campaignCode: String? = null

    @field:Element(name = "Name", required = false)
    var name: String? = null

    @field:Element(name = "ProductID", required = false)
    var productID: String? = null

    @field:Element(name = "TrueBonus", required = false)
    var trueBonus: String? = null

    @field:Element(name = "TrueBonusRemain", required = false)
    var trueBonusRemain: String? = null

    @field:Element(name = "UsageLabel", required = false)
    var usageLabel: String? = null

    @field:Element(name = "ProductType", required = false)
    var productType: String? = null
}
