package com.vellelia.android.trueyou.api

/**
 * Common parent of the list responses; it declares no field of its own.
 */
open class BaseApiResponse
