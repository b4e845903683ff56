package com.telnotia.telnotia.data.remote.response.user

/**
 * User subscription plan.
 *
 * @property rank used for comparing plans (higher includes all lower plans)
 * @property legacyValue legacy numeric value of the plan
 */
enum class SubscriptionPlan(val rank: Int, val legacyValue: Int) {
    /**
     * Compare plans by rank, not legacyValue: SUPPORTER_PLUS has legacyValue 2 but outranks
     * SUPPORTER, which has 3.
     */
    MEMBER(rank = 0, legacyValue = 1),
    SUPPORTER(rank = 1, legacyValue = 3),
    SUPPORTER_PLUS(rank = 2, legacyValue = 2),
    BUSINESS(rank = 3, legacyValue = 4);

    /**
     * Inclusive, so every plan is at least itself. BUSINESS.isAtLeast(SUPPORTER) is true;
     * MEMBER.isAtLeast(SUPPORTER) is false.
     */
    fun isAtLeast(other: SubscriptionPlan): Boolean = rank >= other.rank
}
