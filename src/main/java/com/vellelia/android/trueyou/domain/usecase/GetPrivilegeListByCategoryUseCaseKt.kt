/*
 * Declares a shared top-level constant for the default category page.
 */
package com.vellelia.android.trueyou.domain.usecase

const val DEFAULT_CATEGORY_PAGE = ""
