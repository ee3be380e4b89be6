/*
 * Holds the fixed string values written into analytics bundles and user properties. The JvmName
 * annotation sets the facade class name that Java callers use to reach these constants.
 */
@file:JvmName("FirebaseAnalyticsTrackerKt")

package com.vellelia.android.trueyou.firebase.analytics

const val ANALYTICS_APP = "app"
const val ANALYTICS_SITE_NAME = "privilege"
const val ANALYTICS_BLACK_CARD = "black"
const val ANALYTICS_RED_CARD = "red"
const val ANALYTICS_DEFAULT_CARD = "classic"
const val ANALYTICS_DEFAULT_NO_CARD = "nocard"

//////////////SSO ID/////////////////
const val ANALYTICS_NO_LOGIN = "nologin"
/**
 * Bundle.getString returns this when the "ssoid" key is missing, and sentEvent then treats it like
 * ANALYTICS_NO_LOGIN and fills in the SSO id.
 */
const val ANALYTICS_DEFAULT_EMPTY = ""

/////////TRACKING CATEGORY/////////
const val ANALYTICS_NPS_CATEGORY = "Customer Survey"
const val ANALYTICS_ACTION_SEND = "Send"
const val ANALYTICS_SUCCESS_CODE = "200"

const val ANALYTICS_DEFAULT_YES = "yes"
const val ANALYTICS_DEFAULT_NO = "no"

/////////TYPE ///////////////
const val ANALYTICS_RECOMMENDATION = "Recommendation"
const val ANALYTICS_POPULAR = "Popular"
