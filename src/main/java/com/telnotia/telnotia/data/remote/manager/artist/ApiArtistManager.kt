/*
 * Offers callback-based reads and updates of an artist's personal info and profile, each issuing
 * one ApiArtistService call and enqueuing it to run asynchronously. Every enqueued call follows
 * one outcome pattern. A non-null response is mapped, or for the personal-info update simply
 * triggers onSuccess. A null response is reported as error -1 with errorMessageDefault. Errors and
 * suspensions go to the inherited sendError and sendSuspended. Only the profile update does
 * preparation work: it turns the optional request and image into multipart parts and sends nothing
 * if both are empty.
 */
package com.telnotia.telnotia.data.remote.manager.artist

import android.content.Context
import com.telnotia.telnotia.data.mappers.commons.ArtistProfileModelMapper
import com.telnotia.telnotia.data.mappers.commons.PersonalInfoModelMapper
import com.telnotia.telnotia.data.remote.callback.commons.CallbackArtistSettingsProfile
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPersonalInfo
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.commons.ReqArtistProfile
import com.telnotia.telnotia.data.remote.request.commons.ReqPersonalInfo
import com.telnotia.telnotia.data.remote.response.commons.ResArtistProfile
import com.telnotia.telnotia.data.remote.response.commons.ResGeneric
import com.telnotia.telnotia.data.remote.response.commons.ResPersonalInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.HashMap

class ApiArtistManager : ApiManager() {

    companion object {
        val instance = ApiArtistManager()
    }

    /**
     * Created lazily from ServiceHelper.retrofit the first time any method needs it.
     */
    private val service by lazy { ServiceHelper.retrofit.create(ApiArtistService::class.java) }


    fun getArtistPersonalInfo(artistId: Int, callback: CallbackPersonalInfo) {
        service.getPersonalInfo(artistId).enqueue(object : ServiceCallback<ResPersonalInfo>() {
            override fun onSuccess(response: ResPersonalInfo?) {
                response?.let {
                    callback.onSuccess(PersonalInfoModelMapper.map(it))
                } ?: run {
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

    fun updateArtistPersonalInfo(
        artistId: Int,
        reqPersonalInfo: ReqPersonalInfo,
        callback: CallbackEmpty
    ) {
        service.updatePersonalInfo(artistId, reqPersonalInfo).enqueue(object : ServiceCallback<ResGeneric>() {

            override fun onSuccess(response: ResGeneric?) {
                // The response body is discarded; only whether it is present decides between
                // onSuccess and an error.
                response?.let {
                    callback.onSuccess()
                } ?: run {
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


    fun getArtistProfile(context: Context, artistId: Int, callback: CallbackArtistSettingsProfile) {
        service.getArtistProfile(artistId).enqueue(object : ServiceCallback<ResArtistProfile>() {
            override fun onSuccess(response: ResArtistProfile?) {
                response?.let {
                    callback.onSuccess(ArtistProfileModelMapper.map(it))
                } ?: run {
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

    fun updateArtistProfile(
        artistId: Int,
        reqArtistProfile: ReqArtistProfile?,
        image: File?,
        callback: CallbackArtistSettingsProfile
    ) {
        // Collects text form parts keyed by server field name, adding only fields that are
        // non-null so absent fields stay out of the PATCH.
        val map = HashMap<String, RequestBody>()

        // The image becomes a part named image, using the file's own name and the image/jpg media
        // type; with no file there is no part.
        val filePart: MultipartBody.Part? =
            image?.let { MultipartBody.Part.createFormData("image", it.name, it.asRequestBody("image/jpg".toMediaTypeOrNull())) }

        // A null reqArtistProfile skips every text field, leaving only the optional image.
        reqArtistProfile?.publicName?.let {
            val publicName = it.toRequestBody(MultipartBody.FORM)
            map.put("publicName", publicName)
        }

        reqArtistProfile?.shortBiography?.let {
            val shortBiography = it.toRequestBody(MultipartBody.FORM)
            map.put("shortBiography", shortBiography)
        }

        reqArtistProfile?.about?.let {
            val about = it.toRequestBody(MultipartBody.FORM)
            map.put("about", about)
        }

        // Each entry is flattened into keys indexed by its list position; for example, an entry at
        // index 0 with id 7 becomes socialNetworks[0].id = "7", plus socialNetworks[0].url when
        // its url is set.
        reqArtistProfile?.socialNetworks?.let {
            for (index in it.indices) {
                val keyId = "socialNetworks[${index}].id"
                val keyUrl = "socialNetworks[${index}].url"
                // A null id or url drops only that key, so an index can appear with just one of
                // its two fields.
                it[index].id?.let { id -> map.put(keyId, id.toString().toRequestBody(MultipartBody.FORM)) }
                it[index].url?.let { url -> map.put(keyUrl, url.toRequestBody(MultipartBody.FORM)) }
            }

        }

        // Nothing to update: no request is sent
        if (map.isEmpty() && filePart == null) {
            // Reached when, for example, the request is null or has all fields null and an empty
            // or null socialNetworks list, and no image is given; the callback gets code -1.
            sendError(callback, -1, errorMessageDefault)
            return
        }

        // When the early return above is taken, the callback receives an error.
        service.updateArtistProfile(artistId, map, filePart).enqueue(object : ServiceCallback<ResArtistProfile>() {
            override fun onSuccess(response: ResArtistProfile?) {
                response?.let {
                    // Success returns the server's updated profile, mapped the same way as in
                    // getArtistProfile.
                    callback.onSuccess(ArtistProfileModelMapper.map(it))
                } ?: run {
                    sendError(callback, -1, errorMessageDefault)
                }
            }

            // hasFreeTrial is ignored, so only the code and message are forwarded.
            override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, message)

            }

            override fun onSuspended(message: String?) {
                sendSuspended(callback, message)
            }

        })
    }

}
