/*
 * Holds one privilege id in a mutable field.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

/**
 * A plain class rather than a data class, so equality is by identity.
 */
class PrivilegeIdWrapper(privilegeId : String) {
    var dataPrivilegeId : String = privilegeId
}
