// Stand-in for the RecyclerView decorator library's ColumnProvider (io.cabriole.decorator), not served.
package io.cabriole.decorator

/** Tells a grid decoration how many columns the grid has. */
interface ColumnProvider {
    fun getNumberOfColumns(): Int
}
