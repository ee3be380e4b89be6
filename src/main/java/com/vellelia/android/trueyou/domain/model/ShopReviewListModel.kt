/*
 * Holds one page of reviews, with its page number, the total item count and a Step that carries a
 * numeric limit.
 */
package com.vellelia.android.trueyou.domain.model

data class ShopReviewListModel(val currentPage: Int,
                               val totalItems: Int,
                               val step: Step,
                               val data: List<ReviewModel>
) {
    /**
     * Three fixed steps have limits 3, 10 and 20, and NoMoreItems takes any limit.
     */
    sealed class Step(val limit: Int) {
        object First : Step(3)
        object Second : Step(10)
        object Third : Step(20)
        class NoMoreItems(limit: Int) : Step(limit)

        /**
         * Steps compare by limit alone, so NoMoreItems(10) equals Second and NoMoreItems(3) equals
         * First. hashCode returns the same limit so hashing agrees with equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Step) return false
            return limit == other.limit
        }

        override fun hashCode(): Int = limit
    }
}
