/*
 * An immutable user record holding identity, visibility, UserType, SubscriptionPlan and email
 * confirmation; only avatar may be null.
 */
package com.telnotia.telnotia.data.remote.response.user

data class UserInfoResponseV3(
    val id: String,
    val name: String,
    val email: String,
    val avatar: String?,
    val isPublic: Boolean,
    val type: UserType,
    val plan: SubscriptionPlan,
    val hasConfirmedEmail: Boolean,
)
