/*
 * Base class for fragments, giving shared progress and message dialogs, suspension and max-devices
 * handling, and image-picking flows. The gallery path starts a chooser directly. The camera path
 * first checks or requests the CAMERA permission, resumes in onRequestPermissionsResult, then
 * creates a file and passes its FileProvider URI to the capture intent. Both flows deliver their
 * result to the fragment's onActivityResult with INTENT_GALLERY or INTENT_CAMERA. On each view
 * creation, a host implementing SwipperListener has its swiper disabled.
 */
package com.telnotia.telnotia.ui.commons.base

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.createImageFile
import com.telnotia.telnotia.commons.getWebUrlLogged
import com.telnotia.telnotia.commons.navigateToWebView
import com.telnotia.telnotia.commons.hideProgressDialog
import com.telnotia.telnotia.commons.showProgressDialog
import com.telnotia.telnotia.commons.showAlertDialog
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.ui.main.SwipperListener
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.userSuspended.view.UserSuspendedActivity
import com.telnotia.telnotia.ui.views.extensions.openAppDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
abstract class BaseFragment : Hilt_BaseFragment(), BaseView {
    /**
     * FILE_PROVIDER must equal an authority registered for a FileProvider, or getUriForFile throws
     * IllegalArgumentException.
     */
    companion object {
        const val PERMISSION_REQUEST_CAMERA = 1000
        const val INTENT_CAMERA = 2000
        const val INTENT_GALLERY = 2001
        const val IMAGE_INTENT_TYPE = "image/jpeg"
        const val FILE_PROVIDER = "com.telnotia.telnotia.fileprovider"
        const val BASE_DEFAULT_URL = "https://vendor.example/"
    }

    @Inject
    lateinit var preferencesManager: PreferencesManager
    /**
     * Assigned only when the host activity implements SwipperListener; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var swipperListener: SwipperListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the swiper is disabled again each time this fragment's
        // view is rebuilt.
        activity?.let {
            if (it !is SwipperListener ) {
                return@let
            }
            swipperListener = it
            swipperListener.disableSwipper()
        }
    }

    override fun showProgress() {
        // activity is null when the fragment is detached, and it is passed to the helper as is.
        showProgressDialog(activity)
    }

    override fun hideProgress() {
         hideProgressDialog(activity)
    }

    override fun showMessage(title: String?, message: String) {
        AlertDialog.Builder(context, R.style.WSDialogTheme).run {
            title?.let { this.setTitle(it) }
            this.setMessage(message)
            this.setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }

            create()
        }.show()
    }

    /**
     * The isAdded check matters because startActivity on a fragment that is not attached throws
     * IllegalStateException. Unlike the activity version, no result code is used.
     */
    override fun onSuspended(message: String?) {
        if (isAdded) {
            val intent = Intent(context, UserSuspendedActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Reads the subscription through a new PreferencesManager built from the context, not the
     * injected one. Values 2, 4 and 0 show the given message; 1 and 3 show the upgrade dialog;
     * other values, or a null context, show nothing.
     */
    override fun onMaxTVs(message: String) {
        context?.let {
            when(PreferencesManager(it).subscription){
                2, 4 ->  showMessage(getString(R.string.error_max_devices_title), message)
                1, 3 -> showAlertDialog(it,
                    getString(R.string.error_max_devices_title),
                    getString(R.string.error_max_devices_message_non_premium),
                    true,
                    getString(R.string.button_close),
                    positiveButtonAction = {dialog ->
                    dialog.dismiss()},
                    negativeButtonText = getString(R.string.error_max_devices_upgrade_button),
                    negativeButtonAction =  {dialog ->
                        navigateToWebView(it,getWebUrlLogged(it,"https://%sweb.vendor.example/settings/select-membership/%s/%s"))
                        dialog.dismiss()
                })
                0 -> showMessage(getString(R.string.error_max_devices_title), message)
            }
        }
    }

    /**
     * Open an intent to select an image from gallery. The return value should be sent to a onActivityResult
     * with the INTENT_GALLERY code.
     */
    fun startGalleryIntent() {
        // ACTION_GET_CONTENT limited to image/jpeg is wrapped in a titled chooser, so the user
        // always picks the source app.
        Intent(Intent.ACTION_GET_CONTENT)
                .apply { type = IMAGE_INTENT_TYPE }
                .let { startActivityForResult(Intent.createChooser(it,
                    getString(R.string.profile_select_image)), INTENT_GALLERY) }
    }

    /**
     * Open an intent to open the camera to real-time photograph. The return value should be sent to a onActivityResult
     * with the INTENT_CAMERA code.
     */
    fun startCameraIntent() {
        // When the permission is already held the camera opens at once; otherwise it opens only
        // after a grant arrives in onRequestPermissionsResult.
        checkCameraPermission()
    }

    /**
     * Check the access to camera. If the permission is not granted then a permission request is opened.
     */
    private fun checkCameraPermission() = context?.let {
        if (ActivityCompat.checkSelfPermission(it, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // The fragment's own requestPermissions is used so the answer is delivered to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(arrayOf( Manifest.permission.CAMERA),
                PERMISSION_REQUEST_CAMERA)
        } else {
            openCameraIntent()
        }
    }

    /**
     * Receive the result of the camera permission request. If the permission is granted then open the camera intent,
     * otherwise an alert is shown in order to give the user the opportunity to modify the permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // Only the first entry is checked, since only CAMERA is requested. An interrupted
            // request delivers empty arrays, and firstOrNull makes that count as a denial.
            if (permissions.firstOrNull() == Manifest.permission.CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                openCameraIntent()
            } else {
                this.activity?.let {  context->
                    showAlertDialog(context,
                        getString(R.string.camera_disabled_title),
                        getString(R.string.error_profile_camera_disabled_message),
                        true,
                        getString(R.string.camera_go),
                        positiveButtonAction = { dialog ->
                            dialog.dismiss()
                            (context as MainActivity).openAppDetailsActivity()
                        })
                }
            }
        }
    }

    /**
     * Launches an intent to open the camera. The return value should be sent to a onActivityResult
     * with the INTENT_CAMERA code.
     */
    private fun openCameraIntent() = context?.let { context ->
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(context.packageManager)?.also {
                // Create file
                val photoFile: File? = try {
                    // An IOException is turned into null so it shares the file-error branch.
                    createImageFile(context)
                } catch(ex: IOException) {
                    null
                }

                // Continue only if the File was successfully created
                if(photoFile != null) {
                    // The content URI lets the camera app write into the app's file. With
                    // EXTRA_OUTPUT set, the photo goes to that file rather than into the result
                    // intent.
                    val photoUri: Uri = FileProvider.getUriForFile(context, FILE_PROVIDER, photoFile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(takePictureIntent, INTENT_CAMERA)
                } else {
                    Log.e("BaseFragment", "It was not possible to create the file to save the picture")
                    val message = getString(R.string.error_profile_file_problem)
                    showMessage(null, message)
                }
            } ?: run {
                Log.e("BaseFragment", "It was not possible to access to the camera")
                val message = getString(R.string.error_accessing_camera)
                showMessage(null, message)
            }
        }
    } ?: run {
        Log.e("BaseFragment", "No available context.")
    }


    fun getWSActivity(): MainActivity?{
        // Returns null when detached, but throws ClassCastException if the host is not
        // MainActivity.
        return (activity as MainActivity?)
    }

    fun getSupportActionBar(): ActionBar? {
        // Null when detached or when MainActivity has no support action bar set.
        return getWSActivity()?.supportActionBar
    }
}
