/*
 * Holds a Thai ID and API token; both stay null until assigned.
 */
package com.vellelia.android.trueyou.domain.model

class ApiAuthenInfo {
    var thaiId: String? = null
    var apiToken: String? = null
}
