/*
 * Declares the private keys for the privilege id and opening source.
 */
package com.vellelia.android.trueyou.ui.truebonus.detail

private const val EXTRA_PRIVILEGE_ID = "extraPrivilegeId"
private const val EXTRA_OPEN_FROM = "extraOpenFrom"
