/*
 * Two fixed billing periods, monthly and yearly, declared as enum constants.
 */
package com.telnotia.telnotia.data.remote.model

enum class BillingInterval {
    MONTHLY,
    YEARLY
}
