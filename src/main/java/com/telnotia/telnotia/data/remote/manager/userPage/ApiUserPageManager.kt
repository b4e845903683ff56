/*
 * Fetches a user's profile and the lists of users they follow and who follow them, maps each
 * result through UserModelMapper, and passes it to a callback the caller supplies. Every public
 * method enqueues its Retrofit call asynchronously, so results come back later through the
 * callback rather than as return values. All three response handlers work the same way: a non-null
 * body is mapped and delivered, a null body becomes error -1 with errorMessageDefault, and error
 * and suspension paths go to the inherited sendError and sendSuspended.
 */
package com.telnotia.telnotia.data.remote.manager.userPage

import com.telnotia.telnotia.data.mappers.commons.UserModelMapper
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackUserData
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackUserFollowData
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.response.userPage.ResUserData
import com.telnotia.telnotia.data.remote.response.userPage.ResUserFollowersData
import com.telnotia.telnotia.data.remote.response.userPage.ResUserFollowingData

class ApiUserPageManager : ApiManager() {

    /**
     * Kotlin's default lazy delegate is synchronized, so the Retrofit proxy is created once per
     * manager, on first use.
     */
    private val service: ApiUserPageService by lazy {
        ServiceHelper.retrofit.create(ApiUserPageService::class.java)
    }

    /**
     * page and pageSize default to null, which Retrofit leaves out of the query string, so
     * getUserData(5, cb) requests the profile without paging.
     */
    fun getUserData(userId: Int, callback: CallbackUserData, page: Int? = null, pageSize: Int? = null) {
        service.getUserData(userId, page, pageSize).enqueue(object : ServiceCallback<ResUserData>() {
            override fun onSuccess(response: ResUserData?) {
                // let is inline, so this return exits onSuccess itself. The error call below
                // therefore runs only when the body is null.
                response?.let { callback.onSuccess(UserModelMapper.map(it.data)); return }
                sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    fun getUserFollowing(userId: Int, callback: CallbackUserFollowData) {
        service.getUserFollowing(userId).enqueue(object : ServiceCallback<ResUserFollowingData>() {
            override fun onSuccess(response: ResUserFollowingData?) {
                response?.let {
                    // A body whose data or following list is null yields an empty list, not an
                    // error. Only a missing body reaches error -1.
                    callback.onSuccess(it.data?.following?.map { mapperFollowing ->
                        UserModelMapper.map(mapperFollowing)
                    } ?: listOf())
                    return
                }
                sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    fun getUserFollowers(userId: Int, callback: CallbackUserFollowData) {
        service.getUserFollowers(userId).enqueue(object : ServiceCallback<ResUserFollowersData>() {
            override fun onSuccess(response: ResUserFollowersData?) {
                response?.let {
                    // The same rule applies here: missing data or followers gives an empty list,
                    // not an error.
                    callback.onSuccess(it.data?.followers?.map { mapperFollowers ->
                        UserModelMapper.map(mapperFollowers)
                    } ?: listOf())
                    return
                }
                sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    companion object {
        /**
         * This single shared instance serves all callers of the user page endpoints.
         */
        val INSTANCE = ApiUserPageManager()
    }
}
