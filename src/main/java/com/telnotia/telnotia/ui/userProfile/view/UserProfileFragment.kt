/*
 * Shows and edits the signed-in user's profile: a public name field and a circular avatar, loaded
 * and saved through a presenter keyed by the user id kept in preferences. Tapping the avatar or
 * its label opens a bottom sheet whose callback starts either a camera or a gallery pick. The
 * result comes back in onActivityResult, is shrunk into a file held in profilePicture, and is
 * previewed. The toolbar's done button checks the name, then sends the name and that file to the
 * presenter. Presenter failures come back through showError, whose type picks what the retry
 * button repeats.
 */
package com.telnotia.telnotia.ui.userProfile.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.copyStreamToFile
import com.telnotia.telnotia.commons.createImageFile
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.commons.reduceImageFile
import com.telnotia.telnotia.data.models.user.UserProfileModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentUserProfileBinding
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.bottomSheetMenu.view.WSBottomSheetFragment
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.userProfile.UserProfileContract
import com.telnotia.telnotia.ui.userProfile.presenter.UserProfilePresenter
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.makeClearableEditText
import java.io.File

class UserProfileFragment: BaseFragment(), UserProfileContract.View {
    /**
     * Built on first use, which is in onViewCreated, so it takes the context the fragment has at
     * that moment.
     */
    val presenter: UserProfileContract.Presenter by lazy {
        UserProfilePresenter(context, this)
    }
    private lateinit var binding: FragmentUserProfileBinding
    /**
     * Null until a camera or gallery result yields a reduced file. Each update and each update
     * retry sends it as it stands.
     */
    private var profilePicture: File? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout's own toolbar becomes the action bar, and its built-in title is hidden
        // because the layout has its own title text view.
        getWSActivity()?.setSupportActionBar(binding.toolbar.root)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and listeners are set up before the load starts, so profileLoaded fills views
        // that are already wired.
        setUpToolbar()
        setUpLayout()
        context?.let {
            presenter.loadProfile(PreferencesManager(it).userId)
        }
    }

    private fun setUpLayout() {
        // A non-empty name restores the normal background, which undoes the error background the
        // done button sets for an empty name.
        binding.edtPublicName.makeClearableEditText(onIsNotEmpty = {
            binding.edtPublicName.setBackgroundResource(R.drawable.edit_text_background)
        }, onCanceled = {

        })

        binding.imgUserProfile.setOnClickListener {
            editProfileImage()
        }
        binding.txtEditImg.setOnClickListener {
            editProfileImage()
        }
    }

    private fun editProfileImage() {
        // The bottom sheet gets the callback and calls back into this fragment to start the chosen
        // camera or gallery intent.
        val action = UserProfileFragmentDirections.actionUserProfileFragmentToWsBottomSheetFragment(WSBottomSheetFragment.ConfigurationType.IMAGE_PICKER,
                imagePickerCallback = object : ImagePickerCallback {
                    override fun photoSelection() {
                        startCameraIntent()
                    }

                    override fun gallerySelection() {
                        startGalleryIntent()
                    }
                })
        findNavController().navigate(action)
    }

    private fun setUpToolbar() {
        context?.let { ctx ->
            binding.toolbar.titleToolbarEdit.text = getString(R.string.user_profile_title)
            binding.toolbar.buttonDoneToolbarEdit.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_check))
            binding.toolbar.buttonDoneToolbarEdit.setOnClickListener {
                // Only a truly empty name is rejected. For example, "  " has length 2, so it
                // passes and is sent.
                if (binding.edtPublicName.text.toString().isEmpty()) {
                    binding.edtPublicName.setBackgroundResource(R.drawable.edit_text_error_background)
                } else {
                    updateUserProfile()
                }
            }
        }
        binding.toolbar.buttonCancelToolbarEdit.setOnClickListener {
            goBack()
        }
    }

    private fun updateUserProfile() {
        context?.let { ctx ->
            val userId = PreferencesManager(ctx).userId
            presenter.updateProfile(userId, binding.edtPublicName.text.toString(), profilePicture)
        }
    }

    override fun showError(errorMessage: String, type: Int) {
        Log.e(TAG, "CompilationPageFragment data ERROR: $errorMessage")
        context?.let { ctx ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(ctx, R.style.WSDialogTheme)
            builder.setTitle(getString(R.string.compilation_section_error_title))
            builder.setMessage(getString(R.string.compilation_section_error_description, errorMessage))
            // NO_ACTION shows the dialog with no retry button. Any other type shows the button,
            // but only WS_DATA_CALL and WS_UPDATE_CALL make it do anything.
            if (type != NO_ACTION) {
                builder.setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                    dialog.dismiss()
                    when (type) {
                        WS_DATA_CALL -> {
                            presenter.loadProfile(PreferencesManager(ctx).userId)
                        }
                        WS_UPDATE_CALL -> {
                            val userId = PreferencesManager(ctx).userId
                            // The retry uses the name and picture as they are when the button is
                            // pressed, not as they were when the failed call was made.
                            presenter.updateProfile(userId, binding.edtPublicName.text.toString(), profilePicture)
                        }
                    }
                }
            }
            builder.create().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and so are request codes other than the two
        // below, which leaves the current picture and preview unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2001 -> {
                    // image picked from the gallery
                    context?.let {
                        manageImageFromIntent(it, data?.data)
                    }
                }
                2000 -> {
                    // picture taken with the camera
                    context?.let { ctx ->
                        val ext = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        if (ext != null) {
                            // The camera result is read from a fixed file name in the app's
                            // external pictures directory, not from the intent data. A null from
                            // reduceImageFile clears the field and leaves the preview as it was,
                            // with no error shown.
                            profilePicture = reduceImageFile(File("${ext.path}/ProfileImage.jpg"))
                            profilePicture?.let {
                                binding.imgUserProfile.loadCircularImage(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the picked content into a new app file, then reduces it. The three failure branches
     * below give the same message with NO_ACTION, so the user gets no retry and must pick again.
     */
    private fun manageImageFromIntent(ctx: Context, uri: Uri?) {
        if (uri != null) {
            val imgStream = ctx.contentResolver.openInputStream(uri)
            if (imgStream != null) {
                val imgFile = createImageFile(ctx)
                profilePicture = if (imgFile != null){
                    copyStreamToFile(imgStream, imgFile) // save image internally
                    // reduce image dimensions
                    reduceImageFile(imgFile)
                } else null
                // The field holds only the result of this pick, so a failed pick shows the error
                // instead of previewing a picture kept from an earlier pick.
                if (profilePicture != null) {
                    //Start preview
                    binding.imgUserProfile.loadCircularImage(profilePicture!!)
                } else {
                    Log.e(TAG, "Could not get image from gallery")
                    val errorMessage = getString(R.string.error_profile_file_gallery_problem)
                    showError(errorMessage, NO_ACTION)
                }
            } else {
                Log.e(TAG, "InputStrem error.")
                val errorMessage = getString(R.string.error_profile_file_gallery_problem)
                showError(errorMessage, NO_ACTION)
            }
        } else {
            Log.e(TAG, "Can't get image from the gallery")
            val errorMessage = getString(R.string.error_profile_file_gallery_problem)
            showError(errorMessage, NO_ACTION)
        }
    }

    override fun profileLoaded(profile: UserProfileModel) {
        // The loaded avatar is only displayed and is not put into profilePicture, so saving
        // without a new pick sends whatever the field already holds.
        binding.edtPublicName.setText(profile.publicName)
        binding.imgUserProfile.loadCircularImage(profile.avatar.getUriOrEmptyUri())
    }

    override fun goBack() {
        // Used by the cancel button and available to the presenter, so both leave the screen by
        // popping the back stack.
        findNavController().popBackStack()
    }

    companion object {
        private const val TAG = "UserProfileFragment"
        /**
         * These three values are the type argument of showError and choose what its retry button
         * repeats.
         */
        const val WS_DATA_CALL = 0
        const val WS_UPDATE_CALL = 1
        const val NO_ACTION = 2
    }

}
