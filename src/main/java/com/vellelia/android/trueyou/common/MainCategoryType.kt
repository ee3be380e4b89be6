/*
 * Maps category slugs to constants, and each constant keeps its slug in mValue. tranValueOf
 * compares the lowercased input against the slugs and falls back to entertainment.
 */
package com.vellelia.android.trueyou.common

enum class MainCategoryType(value: String) {
    dining("dining"),
    shopping("shopping"),
    entertainment("entertainment"),
    education("education"),
    /**
     * Constant names drop the hyphens of their slugs, so valueOf("health-wellness") would throw;
     * parse with tranValueOf instead.
     */
    healthwellness("health-wellness"),
    services("services"),
    travelingtransportation("traveling-transportation"),
    trueproduct("true-product");

    var mValue = ""

    init {
        mValue = value
    }

    companion object {
        fun tranValueOf(value: String) : MainCategoryType {
            // The whole string must match: "Health-Wellness" gives healthwellness, but
            // "healthwellness" or any unknown slug gives entertainment.
            when(value.toLowerCase()){
                "dining" -> return dining
                "health-wellness" -> return healthwellness
                "shopping" -> return shopping
                "education" -> return education
                "entertainment" -> return entertainment
                "true-product" -> return trueproduct
                "services" -> return services
                "traveling-transportation" -> return travelingtransportation
                else -> return entertainment
            }
        }
    }

}
