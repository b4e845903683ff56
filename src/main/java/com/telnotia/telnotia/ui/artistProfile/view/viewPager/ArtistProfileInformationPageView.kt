/*
 * Builds an editable artist profile page: it inflates its layout, wires listeners, then copies the
 * model's public name, short bio, about text and avatar into the views. Each text watcher writes
 * edits straight back into the model passed in, so a caller reads the edited values through
 * artistModel rather than from the fields. setPublicNameKO and setShortBioKO put a field in the
 * error style and show the shared form error. Typing in the name or short bio field resets that
 * field's background and hides the error again. Image taps go to editImageAction, and
 * setProfileImage shows a chosen file.
 */
package com.telnotia.telnotia.ui.artistProfile.view.viewPager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.ArtistSettingsProfileModel
import com.telnotia.telnotia.databinding.ViewArtistProfileInformationBinding
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.makeClearableEditText
import com.telnotia.telnotia.ui.views.extensions.visible
import java.io.File

/**
 * The constructor needs a model and a callback, so this view is built in code rather than inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class ArtistProfileInformationPageView(
    context: Context,
    private val model: ArtistSettingsProfileModel? = null,
    val editImageAction: () -> Unit
) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    private var binding: ViewArtistProfileInformationBinding? =
        ViewArtistProfileInformationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * setUpLayout must run before fillData. The watchers are then already attached when fillData
     * calls setText, so the counters show the loaded text lengths.
     */
    init {
        setUpLayout()
        fillData()
    }

    private fun setUpLayout() {
        binding?.apply {
            edtPublicName?.also {
                // The first callback restores the normal background, undoing the error style set
                // by setPublicNameKO.
                it.makeClearableEditText({
                    edtPublicName.setBackgroundResource(R.drawable.edit_text_background)
                }, {})
            }

            editShortBio?.also {
                it.makeClearableEditText({
                    editShortBio.setBackgroundResource(R.drawable.edit_text_background)
                }, {})
            }

            editAbout?.also {
                it.makeClearableEditText({
                    editAbout.setBackgroundResource(R.drawable.edit_text_background)
                }, {})
            }
            imgArtistProfile?.setOnClickListener { editImageAction() }
            txtEditImg?.apply {
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { editImageAction() }
            }

            // Counters start at 0 and stay there if there is no model to load text from.
            txtShortBioCount?.apply {
                text = context.getString(R.string.artist_profile_short_bio_count, 0)
            }

            txtAboutCount?.apply {
                text = context.getString(R.string.artist_profile_about_count, 0)
            }

            edtPublicName?.addTextChangedListener(object : TextWatcher {
                // Any edit here clears the shared txtFormError, even if the error was raised for
                // the short bio field.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    edtPublicName?.setBackgroundResource(
                        R.drawable.edit_text_background
                    )
                    this@apply.txtFormError?.gone()
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    model?.publicName = p0?.toString()
                }

                override fun afterTextChanged(p0: Editable?) {}
            })

            editShortBio?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    editShortBio?.setBackgroundResource(
                        R.drawable.edit_text_background
                    )
                    this@apply.txtFormError?.gone()
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // The counter shows the current text length, so "hello" gives 5.
                    txtShortBioCount?.text =
                        context.getString(R.string.artist_profile_short_bio_count, p0.toString().length)
                    model?.shortBiography = p0?.toString()
                }

                override fun afterTextChanged(p0: Editable?) {}
            })

            editAbout?.addTextChangedListener(object : TextWatcher {
                // The about field has no error state to reset, so this callback does nothing.
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    txtAboutCount?.text =
                        context.getString(R.string.artist_profile_about_count, p0.toString().length)
                    model?.about = p0?.toString()
                }

                override fun afterTextChanged(p0: Editable?) {}
            })
        }
    }

    /**
     * Returns the same instance the watchers mutate, or null when the view was built without a
     * model.
     */
    val artistModel: ArtistSettingsProfileModel?
        get() = model

    /**
     * The error style lasts until the user edits the name field, whose watcher restores the normal
     * background.
     */
    fun setPublicNameKO() {
        binding?.edtPublicName?.setBackgroundResource(R.drawable.edit_text_error_background)
        binding?.txtFormError?.visible()
    }

    fun setShortBioKO() {
        binding?.editShortBio?.setBackgroundResource(R.drawable.edit_text_error_background)
        binding?.txtFormError?.visible()
    }

    private fun fillData() {
        // Without a model the fields stay as setUpLayout left them.
        model ?: return
        this.binding?.apply {
            edtPublicName?.setText(model.publicName)
            editShortBio?.setText(model.shortBiography)
            editAbout?.setText(model.about)
            // The avatar string is parsed as a URI, and no image is loaded when it is null.
            model.avatar?.also { url ->
                val uri = Uri.parse(url)
                imgArtistProfile?.loadCircularImage(uri)
            }
        }
    }

    /**
     * Only the displayed image changes here; model.avatar is left as it was.
     */
    fun setProfileImage(newProfileImage: File) {
        binding?.imgArtistProfile?.loadCircularImage(newProfileImage)
    }
}
