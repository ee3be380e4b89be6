/*
 * Models the consent configuration node read from Firebase Realtime Database as two per-feature
 * objects for all-consent switches and parameters, one object for a single consent switch, and two
 * shelf id strings.
 */
package com.vellelia.android.trueyou.api.response.consent.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Every parameter has a default, which gives the no-arg constructor the Firebase mapper needs.
 * Keys missing from the node stay null, and unknown keys are ignored.
 */
@IgnoreExtraProperties
data class ConsentConfigResponse(
    @get:PropertyName("enable_allconsents")
    @set:PropertyName("enable_allconsents")
    var enableAllConsents: EnableAllConsents? = null,
    @get:PropertyName("enable_consent")
    @set:PropertyName("enable_consent")
    var enableConsent: EnableConsent? = null,
    @get:PropertyName("params_allconsents")
    @set:PropertyName("params_allconsents")
    var paramsAllConsents: ParamsAllConsents? = null,
    @get:PropertyName("shelf_allconsent_id")
    @set:PropertyName("shelf_allconsent_id")
    var shelfAllConsentId: String? = null,
    @get:PropertyName("shelf_consent_id")
    @set:PropertyName("shelf_consent_id")
    var shelfConsentId: String? = null
)
