/*
 * Callback contract for receiving the newly selected BottomNavigationView.NavigationItem.
 */
package com.vellelia.android.trueyou.utils.bottomnavigationview

interface OnNavigationItemChangeListener {
    fun onNavigationItemChanged(navigationItem: BottomNavigationView.NavigationItem)
}
