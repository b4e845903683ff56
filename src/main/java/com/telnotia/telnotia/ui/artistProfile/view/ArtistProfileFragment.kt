/*
 * Shows and edits the current user's artist profile in a tabbed pager, loading it through the
 * presenter when the view is created and saving it from the toolbar's done button. Loaded data
 * arrives in profileLoaded, which builds the pager adapter; the adapter then holds the edited
 * values and opens the image picker. A camera or gallery result is reduced, kept in
 * profilePicture, shown in the adapter's info view and sent with the user id on save. Errors open
 * a dialog whose retry button repeats the load or the update, chosen by a type code.
 */
package com.telnotia.telnotia.ui.artistProfile.view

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
import com.telnotia.telnotia.commons.reduceImageFile
import com.telnotia.telnotia.data.models.commons.ArtistSettingsProfileModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentArtistProfileBinding
import com.telnotia.telnotia.ui.artistProfile.ArtistProfileContract
import com.telnotia.telnotia.ui.artistProfile.presenter.ArtistProfilePresenter
import com.telnotia.telnotia.ui.artistProfile.view.adapter.ArtistProfilePagerAdapter
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.bottomSheetMenu.view.WSBottomSheetFragment
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import java.io.File

class ArtistProfileFragment : BaseFragment(), ArtistProfileContract.View {

    /**
     * Created on first use, which is the loadProfile call in onViewCreated, so the presenter
     * receives the fragment's context as it is at that moment.
     */
    val presenter: ArtistProfileContract.Presenter by lazy { ArtistProfilePresenter(
        context, this) }

    /**
     * Set in onCreateView; the other methods reach views only through safe calls on it.
     */
    private var binding: FragmentArtistProfileBinding? = null

    /**
     * Assigned only in profileLoaded, so it exists only after a successful load;
     * isRequiredDataFilled checks this before using it.
     */
    lateinit var adapter: ArtistProfilePagerAdapter

    /**
     * Latest reduced image from camera or gallery; stays null until one is picked and is passed as
     * is, null or not, to updateProfile on save and on update retry.
     */
    private var profilePicture: File? = null

    companion object {
        private const val TAG = "ArtistProfileFragment"

        /**
         * Values for showError's type: the first two pick what the retry button repeats, while
         * NO_ACTION shows the dialog without a retry button.
         */
        const val WS_DATA_CALL = 0
        const val WS_UPDATE_CALL = 1
        const val NO_ACTION = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArtistProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWSActivity()?.setSupportActionBar(binding?.toolbar?.root)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)

        setUpToolbar()

        // Keeps one page on each side of the current tab alive, so edits in the neighbouring tab
        // survive a swipe.
        binding?.vpArtistProfile?.offscreenPageLimit = 1
        binding?.tabArtistProfile?.setupWithViewPager(binding?.vpArtistProfile)

        context?.let {
            presenter.loadProfile(PreferencesManager(it).userId)
        }
    }

    private fun setUpToolbar() {
        context?.let {
            binding?.toolbar?.titleToolbarEdit?.text = getString(R.string.artist_profile_title)
            binding?.toolbar?.buttonDoneToolbarEdit?.apply {
                setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_check))
                setOnClickListener {
                    // Saving runs only when both required fields have text; otherwise
                    // isRequiredDataFilled has already flagged the empty ones in the adapter.
                    if (isRequiredDataFilled()) {
                        saveProfile()
                    }
                }
            }
        }
        binding?.toolbar?.buttonCancelToolbarEdit?.setOnClickListener {
            goBack()
        }
    }

    override fun showError(errorMessage: String, type: Int) {
        Log.e(TAG,"CompilationPageFragment data ERROR: $errorMessage")
        context?.let {
            val builder = AlertDialog.Builder(it, R.style.WSDialogTheme)
            builder.setTitle(getString(R.string.compilation_section_error_title))
            builder.setMessage(getString(R.string.compilation_section_error_description, errorMessage))
            // For WS_DATA_CALL the retry reloads the profile; for WS_UPDATE_CALL it resends the
            // update with the current profilePicture.
            if (type != NO_ACTION) {
                builder.setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                    dialog.dismiss()
                    if (type == WS_DATA_CALL) {
                        presenter.loadProfile(PreferencesManager(it).userId)
                    } else if (type == WS_UPDATE_CALL) {
                        presenter.updateProfile(PreferencesManager(it).userId, profilePicture)
                    }
                }
            }
            builder.create().show()
        }
    }

    /**
     * Each load builds a new adapter and passes editProfileImage as its callback, replacing any
     * pages from an earlier load.
     */
    override fun profileLoaded(artistProfile: ArtistSettingsProfileModel) {
        adapter = ArtistProfilePagerAdapter(requireContext(), artistProfile, ::editProfileImage)
        binding?.vpArtistProfile?.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun editProfileImage() {
        findNavController().navigate(
            ArtistProfileFragmentDirections.actionArtistProfileFragmentToWsBottomSheetFragment(
                WSBottomSheetFragment.ConfigurationType.IMAGE_PICKER,
                imagePickerCallback = object: ImagePickerCallback {
                    override fun photoSelection() {
                        startCameraIntent()
                    }
                    override fun gallerySelection() {
                        startGalleryIntent()
                    }
                }
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled pick, are ignored, so profilePicture
        // keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Camera capture
                2000 -> {
                    context?.run {
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.also {
                            // The camera image is read from the fixed file ProfileImage.jpg in the
                            // app's external Pictures directory, not from the intent data; if that
                            // directory is unavailable, nothing happens.
                            val imagePath = it.path + "/ProfileImage.jpg"
                            val imageFile = File(imagePath)

                            // If reduceImageFile returns null, profilePicture becomes null and no
                            // image is shown.
                            profilePicture = reduceImageFile(imageFile)
                            profilePicture?.let {file ->
                                adapter.artistInfoView?.setProfileImage(file)
                            }
                        }
                    }
                }

                // Gallery selection
                2001 -> {
                    context?.run {
                        manageImageFromIntent(this, data?.data)
                    }
                }
            }
        }
    }

    /**
     * Each failure level (no Uri, no input stream, no reduced file) logs its own message and shows
     * a dialog without retry.
     */
    private fun manageImageFromIntent(context: Context, data: Uri?) {
        data?.let {
            context.contentResolver.openInputStream(data)?.also { inputStream ->
                createImageFile(context)?.also { destinationFile ->
                    copyStreamToFile(inputStream, destinationFile)
                    profilePicture = reduceImageFile(destinationFile)
                }

                // If createImageFile returns null, profilePicture is not reassigned here, so the
                // previously chosen image, if any, is shown again.
                profilePicture?.let {file ->
                    adapter.artistInfoView?.setProfileImage(file)
                } ?: run {
                    Log.e(TAG, "Could not get image from gallery")
                    showError(getString(R.string.error_profile_file_gallery_problem), NO_ACTION)
                }
            } ?: run {
                Log.e(TAG, "InputStrem error.")
                showError(getString(R.string.error_profile_file_gallery_problem), NO_ACTION)
            }
        } ?: run {
            Log.e(TAG, "Can't get image from the gallery")
            showError(getString(R.string.error_profile_file_gallery_problem), NO_ACTION)
        }
    }

    /**
     * Used by the toolbar's cancel button; pops this fragment and drops unsaved edits.
     */
    override fun goBack() {
        findNavController().popBackStack()
    }

    private fun isRequiredDataFilled() : Boolean {
        // Before any profile has loaded, the check fails without flagging anything.
        if (!::adapter.isInitialized) return false
        val artistProfile = adapter.getObject()
        val publicNameFilled = !artistProfile?.publicName.isNullOrBlank() && !artistProfile?.publicName.isNullOrEmpty()
        val shortBioFilled = !artistProfile?.shortBiography.isNullOrBlank() && !artistProfile?.shortBiography.isNullOrEmpty()
        // Example: publicName "Ana" with shortBiography "  " gives true and false, so only the bio
        // field is flagged and the method returns false.
        if (!publicNameFilled && shortBioFilled) {
            adapter.setPublicNameKO()
        } else if(publicNameFilled && !shortBioFilled) {
            adapter.setShortBioKO()
        } else if(!publicNameFilled && !shortBioFilled) {
            adapter.setShortBioKO()
            adapter.setPublicNameKO()
        }
        return publicNameFilled && shortBioFilled
    }

    private fun saveProfile() {
        // The presenter first receives the edited model from the adapter, then the update request
        // is sent; without a context, no request is sent.
        adapter.getObject()?.also {
            presenter.didUpdate(it)
        }
        context?.let {
            presenter.updateProfile(PreferencesManager(it).userId, profilePicture)
        }
    }
}
