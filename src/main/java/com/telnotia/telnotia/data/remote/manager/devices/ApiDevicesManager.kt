/*
 * Wraps the device endpoints of ApiDevicesService in callback-style methods: each builds its
 * request and enqueues the Retrofit call, so it returns before the answer arrives, then relays the
 * outcome to the caller's callback through an anonymous adapter. Three adapter kinds appear:
 * ServiceCallback for the list and the availability check, with a nullable body and a suspended
 * branch; DevicesServiceCallback for edit, delete and add, with a non-null body and an integer
 * error; and ServiceCallbackV3 for the v3 link, whose error code is a string. Errors and
 * suspensions go through sendError and sendSuspended, inherited from ApiManager.
 */
package com.telnotia.telnotia.data.remote.manager.devices

import com.telnotia.telnotia.data.mappers.commons.DeviceModelMapper
import com.telnotia.telnotia.data.remote.callback.commons.CallbackAddDevice
import com.telnotia.telnotia.data.remote.callback.commons.CallbackDevices
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.DevicesServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceCallbackV3
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.devices.ReqDevice
import com.telnotia.telnotia.data.remote.request.devices.ReqEditDevice
import com.telnotia.telnotia.data.remote.response.commons.ResGeneric
import com.telnotia.telnotia.data.remote.response.devices.AuthorizeTvRequestV3
import com.telnotia.telnotia.data.remote.response.devices.ResAddDevice
import com.telnotia.telnotia.data.remote.response.devices.ResDevices

/**
 * The user's TVs: list, link (by the code a TV shows), rename and unlink.
 */
class ApiDevicesManager : ApiManager() {

    /**
     * Built from the shared Retrofit instance on first use, so ServiceHelper.retrofit must be
     * ready by the first request rather than when the manager is constructed.
     */
    private val service: ApiDevicesService by lazy { ServiceHelper.retrofit.create(ApiDevicesService::class.java) }

    companion object {
        /**
         * One manager for the app, made on first access; NetworkModule hands this same object to
         * injected classes.
         */
        val INSTANCE: ApiDevicesManager by lazy { ApiDevicesManager() }
    }

    fun getUserDevices(userId: Int, callback: CallbackDevices) {
        service.getUserDevices(userId).enqueue(object : ServiceCallback<ResDevices>() {
            override fun onSuccess(response: ResDevices?) {
                // A successful answer without a body is reported as error -1 with the default
                // message, so this callback's onSuccess never receives a missing list.
                if (response != null) {
                    // Each TV is mapped to a DeviceModel in the order the server sent it, and
                    // showAdPopUp travels beside the list.
                    callback.onSuccess(response.data.tvs.map { DeviceModelMapper.map(it) }, response.data.showAdPopUp)
                } else {
                    sendError(callback, -1, errorMessageDefault)
                }
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    /**
     * HEAD answers with a status only: 200 means the code belongs to a TV that can be linked.
     */
    fun checkDeviceAvailable(qr: String, callback: CallbackEmpty) {
        service.checkDeviceAvailable(qr).enqueue(object : ServiceCallback<Void>() {
            // The body is always null here, so reaching onSuccess is the whole answer.
            override fun onSuccess(response: Void?) {
                callback.onSuccess()
            }

            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }

    fun editDevice(userId: Int, tvId: Int, name: String, isWebPlayer: Boolean, callback: CallbackEmpty) {
        service.editDevice(userId, tvId, ReqEditDevice(name, isWebPlayer)).enqueue(object : DevicesServiceCallback<ResGeneric>() {
            override fun onSuccess(response: ResGeneric) {
                callback.onSuccess()
            }

            override fun onError(error: Int, message: String) {
                sendError(callback, error, message)
            }
        })
    }

    fun deleteDevice(userId: Int, tvId: Int, callback: CallbackEmpty) {
        service.deleteDevice(userId, tvId).enqueue(object : DevicesServiceCallback<ResGeneric>() {
            override fun onSuccess(response: ResGeneric) {
                callback.onSuccess()
            }

            override fun onError(error: Int, message: String) {
                sendError(callback, error, message)
            }
        })
    }

    fun addDevice(userId: Int, name: String, tvId: String, callback: CallbackAddDevice) {
        service.addDevice(userId, ReqDevice(name, tvId)).enqueue(object : DevicesServiceCallback<ResAddDevice>() {
            override fun onSuccess(response: ResAddDevice) {
                // Passes on the linked TV and its tvNewVersion value from the response data, as
                // given.
                callback.onSuccess(response.data.tv, response.data.tvNewVersion)
            }

            override fun onError(error: Int, message: String) {
                sendError(callback, error, message)
            }
        })
    }

    /**
     * The v3 link answers with no body: the TV's id is not known here (-1) nor its version (null).
     */
    fun addDeviceNew(userCode: String, callback: CallbackAddDevice) {
        service.addDeviceNew(AuthorizeTvRequestV3(userCode)).enqueue(object : ServiceCallbackV3<Unit>() {
            override fun onSuccess(response: Unit?) {
                callback.onSuccess(-1, null)
            }

            override fun onError(code: String, message: String) {
                // The error code is a string here, so the string overload of sendError is used.
                sendError(callback, code, message)
            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }
        })
    }
}
