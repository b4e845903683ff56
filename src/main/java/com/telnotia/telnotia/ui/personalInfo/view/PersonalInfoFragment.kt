/*
 * Shows and edits the signed-in account's personal details through a presenter that calls back
 * into the View contract methods below. After the view is created it sets up the toolbar and input
 * listeners, then requests countries. When they arrive, loadCountries fills the phone-code spinner
 * and only then requests the personal data, which loadPersonalInfoData reads against the stored
 * country list. The done button marks empty required fields and submits an update only when all of
 * them are filled. Failures open a dialog whose retry repeats the request named by the callType
 * constant.
 */
package com.telnotia.telnotia.ui.personalInfo.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.formatDate
import com.telnotia.telnotia.commons.hideProgressDialog
import com.telnotia.telnotia.commons.showDatePickerDialog
import com.telnotia.telnotia.commons.showProgressDialog
import com.telnotia.telnotia.data.models.commons.PersonalInfoModel
import com.telnotia.telnotia.data.models.commons.PhoneModel
import com.telnotia.telnotia.data.models.master.CountryModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentPersonalInfoBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.personalInfo.PersonalInfoContract
import com.telnotia.telnotia.ui.personalInfo.presenter.PersonalInfoPresenter
import com.telnotia.telnotia.ui.personalInfo.view.adapter.PhonesCodesAdapter
import com.telnotia.telnotia.ui.views.extensions.makeClearableEditText
import java.util.Calendar

class PersonalInfoFragment : BaseFragment(), PersonalInfoContract.View {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding while this is null throws a
     * NullPointerException.
     */
    private var _binding: FragmentPersonalInfoBinding? = null
    /**
     * Assigned only in loadCountries, and read by loadPersonalInfoData and setPhone2Data, which
     * would throw if they ran first; requesting personal info from inside loadCountries keeps that
     * order.
     */
    private lateinit var countriesList: List<CountryModel>

    private val binding get() = _binding!!
    /**
     * Created on first access, so it captures whatever context the fragment has at that moment,
     * normally during onViewCreated.
     */
    val presenter: PersonalInfoContract.Presenter by lazy {
        PersonalInfoPresenter(
            this.context,
            this
        )
    }

    companion object {
        private val TAG = "PersonalInfoFragment"

        //CallTypes
        const val WS_COUNTRIES_CALL = 0
        const val WS_DATA_CALL = 1
        const val WS_UPDATE_CALL = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout's own toolbar becomes the action bar, and its default title is hidden because
        // setUpToolbar writes the title into a separate text view.
        getWSActivity()?.setSupportActionBar(binding.toolbarPersonalInfo.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpLayout()
        // Countries must load first, because the phone-code adapter and country lookups depend on
        // them.
        presenter.getCountries()
    }

    private fun setUpToolbar() {
        context?.run {
            binding.toolbarPersonalInfo.titleToolbarEdit.text =
                this.getString(R.string.personal_information_title)
            val buttonDone = binding.toolbarPersonalInfo.buttonDoneToolbarEdit
            buttonDone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check))
            buttonDone.setOnClickListener {
                // Status is refreshed before the check so every empty field gets its error
                // background even when submission is blocked.
                updateRequiredDataStatus()
                if (isRequiredDataFilled()) {
                    updatePersonalInfo()
                }
            }
        }
        binding.toolbarPersonalInfo.buttonCancelToolbarEdit.setOnClickListener {
            goBack()
        }
    }

    private fun setUpLayout() {
        // The first callback restores the normal background, undoing any error marking; the second
        // callback is left empty.
        binding.edtFirstName.makeClearableEditText({
            binding.edtFirstName.setBackgroundResource(R.drawable.edit_text_background)
        }, {})
        binding.edtLastName.makeClearableEditText({
            binding.edtLastName.setBackgroundResource(R.drawable.edit_text_background)
        }, {})
        binding.txtBirthDate.setOnClickListener {
            context?.run {
                // The picker's month is zero-based, so it is shifted by one, and values under ten
                // are zero-padded, e.g. day 5 and month index 2 become "05" and "03".
                // updatePersonalInfo later parses this text as dd/MM/yyyy.
                showDatePickerDialog(this, Calendar.getInstance()) { dayOfMonth, month, year ->
                    val day = if (dayOfMonth < 10) {
                        "0$dayOfMonth"
                    } else {
                        dayOfMonth.toString()
                    }
                    val monthPosition = month + 1
                    val monthFormat = if (monthPosition < 10) {
                        "0$monthPosition"
                    } else {
                        monthPosition.toString()
                    }
                    binding.txtBirthDate.text =
                        this.getString(R.string.personal_information_date_birth_value, day, monthFormat, year)
                    binding.txtBirthDate.setBackgroundResource(R.drawable.edit_text_background)
                }
            }
        }
        binding.edtPhoneNumber1.makeClearableEditText({
            binding.edtPhoneNumber1.setBackgroundResource(R.drawable.edit_text_background)
        }, {})
        binding.edtPhoneNumber2.makeClearableEditText({
            binding.edtPhoneNumber2.setBackgroundResource(R.drawable.edit_text_background)
        }, {})
        binding.spnGender.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {

                Log.d(TAG, "setOnItemSelectedListener:${binding.spnGender.selectedItemPosition}")
                // Position 3 (gender value 4) counts as no choice, matching isRequiredDataFilled,
                // so any other selection clears the spinner's error background.
                if (binding.spnGender.selectedItemPosition + 1 != 4) {
                    Log.d(TAG, "BACK OK")
                    binding.spnGender.setBackgroundResource(R.drawable.background_spinner)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }

        }
    }

    override fun loadCountries(countries: List<CountryModel>) {
        countriesList = countries
        context?.run {
            // Only the first phone uses a spinner; the second phone's code is shown as plain text.
            binding.spnPhoneCode1.adapter = PhonesCodesAdapter(this, R.layout.personal_info_spinner, countries).apply {
                setDropDownViewResource(R.layout.personal_info_dropdown)
            }
        }
        getPersonalInfo()
    }

    private fun getPersonalInfo() {
        context?.run {
            val userId = PreferencesManager(this).userId
            // The artist flag chooses which presenter request fetches the data for the same stored
            // user id.
            if (PreferencesManager(this).isArtist) {
                presenter.getArtistPersonalInfo(userId)
            } else {
                presenter.getUserPersonalInfo(userId)
            }
        }
    }

    override fun loadPersonalInfoData(personalInfo: PersonalInfoModel) {

        // Matched by id; when no country matches, the country field is set with null and no
        // default calling code can be applied.
        val country = countriesList.find { it.id == personalInfo.country }
        binding.edtFirstName.setText(personalInfo.firstName)
        binding.edtLastName.setText(personalInfo.lastName)
        binding.edtEmail.setText(personalInfo.email)
        personalInfo.birthDate?.let {dateFormat ->
            binding.txtBirthDate.text = formatDate(dateFormat, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy")
        }
        loadGender(personalInfo.gender)
        binding.edtCountry.setText(country?.name)
        loadPhones(personalInfo.phones, country)
    }

    private fun loadPhones(phonesList: MutableList<PhoneModel>?, country: CountryModel?) {
        if (phonesList != null) {
            // With no phones, the first calling code of the user's country is preselected; with
            // one phone, only the first row is filled; with two or more, the first two fill both
            // rows and any extra entries are ignored. The second row is hidden unless at least two
            // phones exist.
            when (phonesList.size) {
                0 -> {
                    hidePhone2()
                    setDefaultPhone1(country?.callingCodes?.getOrNull(0))
                }
                1 -> {
                    hidePhone2()
                    setPhone1Data(phonesList[0])
                }
                else -> {
                    setPhone1Data(phonesList[0])
                    setPhone2Data(phonesList[1])
                }
            }
        } else {
            setDefaultPhone1(country?.callingCodes?.getOrNull(0))
            hidePhone2()
        }
    }

    private fun setDefaultPhone1(userCountryPhoneCode: Int?) {
        userCountryPhoneCode?.let {
            // The cast relies on loadCountries having installed a PhonesCodesAdapter; a null
            // position leaves the current selection unchanged.
            val phonesAdapter = binding.spnPhoneCode1.adapter as PhonesCodesAdapter
            phonesAdapter.getPositionByCallingCode(userCountryPhoneCode)?.let {
                binding.spnPhoneCode1.setSelection(it)
            }
        }
    }

    private fun setPhone1Data(phoneModel: PhoneModel?) {
        phoneModel?.run {
            binding.edtPhoneNumber1.setText(this.phone?.toString())
            this.prefix?.let {
                val phonesAdapter = binding.spnPhoneCode1.adapter as PhonesCodesAdapter
                phonesAdapter.getPositionByCallingCode(it)?.let {
                    binding.spnPhoneCode1.setSelection(it)
                }
            }
        }
    }

    private fun setPhone2Data(phoneModel: PhoneModel) {
        binding.edtPhoneNumber2.setText(phoneModel.phone?.toString())
        // Shows the first country whose first calling code equals the prefix, e.g. prefix 44
        // matches a country whose list starts with 44 but not one that has 44 only in second
        // place; with no match the field is set with null.
        binding.edtPhoneCode2.setText(countriesList.find { it.callingCodes.isNotEmpty() && it.callingCodes[0] == phoneModel.prefix }?.getCountryAndCallingCode())
    }

    private fun hidePhone2() {
        binding.txtPhoneNumber2.visibility = View.GONE
        binding.edtPhoneCode2.visibility = View.GONE
        binding.edtPhoneNumber2.visibility = View.GONE
    }

    private fun loadGender(gender: Int?) {
        context?.run {
            binding.spnGender.apply {
                // The adapter is rebuilt on every load, which resets the selection before the
                // stored gender is applied.
                adapter = ArrayAdapter(
                    this@run,
                    R.layout.personal_info_spinner,
                    this.resources.getStringArray(R.array.personal_info_gender)
                ).apply {
                    setDropDownViewResource(R.layout.personal_info_dropdown)
                }
                gender?.run {
                    // Gender values are one-based while spinner positions are zero-based, so
                    // gender 2 selects position 1; updatePersonalInfo adds the one back.
                    setSelection(this - 1)
                }
            }
        }
    }

    /**
     * Position 3 is treated as the unselected gender, so the form is incomplete while it is
     * chosen.
     */
    private fun isRequiredDataFilled(): Boolean {
        Log.d(TAG, "isRequiredDataFilled:${binding.spnGender.selectedItemPosition}")
        return binding.edtFirstName.text.toString().isNotEmpty()
                && binding.edtLastName.text.toString().isNotEmpty()
                && binding.txtBirthDate.text.toString().isNotEmpty()
                && binding.spnGender.selectedItemPosition != 3
    }

    private fun updateRequiredDataStatus() {
        if (binding.edtFirstName.text.toString().isEmpty()) {
            binding.edtFirstName.setBackgroundResource(R.drawable.edit_text_error_background)
        }
        if (binding.edtLastName.text.toString().isEmpty()) {
            binding.edtLastName.setBackgroundResource(R.drawable.edit_text_error_background)
        }
        if (binding.txtBirthDate.text.toString().isEmpty()) {
            binding.txtBirthDate.setBackgroundResource(R.drawable.edit_text_error_background)
        }
        Log.d(TAG, "spnGender:[${binding.spnGender.selectedItemPosition}]")
        if (binding.spnGender.selectedItemPosition == 3) {
            Log.w(TAG, "BACK ERROR")
            binding.spnGender.setBackgroundResource(R.drawable.background_spinner_error)
        }
        // The banner reflects the same check the done button uses, so it hides once every required
        // field has a value.
        binding.txtFormError.visibility =
            if (isRequiredDataFilled()) View.GONE else View.VISIBLE
    }

    private fun updatePersonalInfo() {
        context?.run {
            // Account type and user id are read from preferences again instead of being kept from
            // the initial load.
            presenter.updatePersonalInfo(
                PreferencesManager(this).isArtist,
                PreferencesManager(this).userId,
                binding.edtFirstName.text.toString(),
                binding.edtLastName.text.toString(),
                formatDate(binding.txtBirthDate.text.toString(), "dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                binding.spnGender.selectedItemPosition + 1,
                PhoneModel(
                    (binding.spnPhoneCode1.selectedItem as CountryModel).callingCodes.getOrNull(0),
                    if (binding.edtPhoneNumber1.text.toString().isNullOrBlank()
                        || binding.edtPhoneNumber1.text.toString().toLong() == 0L) null
                    else binding.edtPhoneNumber1.text.toString().toLong()
                )
            )
        }
    }

    /**
     * Close leaves the screen, while retry repeats only the failed step; retrying WS_DATA_CALL
     * re-reads the account type before choosing the request.
     */
    override fun showError(message: String, callType: Int) {
        Log.e(TAG, "Personal Info page data ERROR: $message")
        // The dialog cannot be cancelled, so the user must pick close or retry.
        AlertDialog.Builder(activity, R.style.WSDialogTheme)
            .apply {
                setTitle(getString(R.string.unexpected_error_title))
                setCancelable(false)
                setMessage(getString(R.string.unexpected_error_description, message))
                setNegativeButton(getString(R.string.button_close)) { dialog, _ ->
                    dialog.dismiss()
                    goBack()
                }
                setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                    dialog.dismiss()
                    when (callType) {
                        WS_COUNTRIES_CALL -> presenter.getCountries()
                        WS_DATA_CALL -> getPersonalInfo()
                        WS_UPDATE_CALL -> updatePersonalInfo()
                    }
                }
            }
            .create()
            .show()
    }

    override fun showProgress() {
        // The progress dialog helpers are called only while the fragment is attached to an
        // activity.
        activity?.let { showProgressDialog(it) }
    }

    override fun hideProgress() {
        activity?.let { hideProgressDialog(it) }
    }

    override fun goBack() {
        // Shared by the cancel button and the error dialog's close button; it pops this screen off
        // the navigation back stack.
        findNavController().popBackStack()
    }

}
