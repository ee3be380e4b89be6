/*
 * Carries ssoToken and apimToken together as mutable strings defaulting to empty.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

data class SsoTokenApimTokenWrapper(
		var ssoToken: String = "",
		var apimToken: String = "")
