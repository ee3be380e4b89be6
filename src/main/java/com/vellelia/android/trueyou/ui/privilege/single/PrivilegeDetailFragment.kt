package com.vellelia.android.trueyou.ui.privilege.single

/**
 * Bundle keys for the fragment arguments. Senders must use the same strings.
 */
private const val EXTRA_ID_TYPE = "extraIdType"

private const val EXTRA_ID = "extraId"

private const val EXTRA_OPEN_FROM = "extraOpenFrom"

private const val EXTRA_RECOMMENDATION_SCHEMA_ID = "extraRecommendationSchemaId"

private const val EXTRA_SHELF_ID = "extraShelfId"

private const val EXTRA_SHELF_NAME = "extraShelfName"
