/*
 * Feeds a spinner-style list of countries, showing each country with its calling code in both the
 * closed view and the drop-down, and maps a numeric calling code back to a list position.
 */
package com.telnotia.telnotia.ui.personalInfo.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.telnotia.telnotia.data.models.master.CountryModel

class PhonesCodesAdapter(context: Context, resourceId: Int, val list : List<CountryModel>) :
    ArrayAdapter<CountryModel>(context, resourceId,list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout passed as resourceId must inflate to a TextView, or this cast throws.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = list[position].getCountryAndCallingCode()
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = list[position].getCountryAndCallingCode()
        return view
    }

    /**
     * Only each country's first calling code is compared; when nothing matches, firstOrNull gives
     * null and ArrayAdapter.getPosition returns -1 for it.
     */
    fun getPositionByCallingCode(callingCode: Int): Int? {
        return getPosition(list.firstOrNull { it.callingCodes.getOrNull(0) == callingCode })

    }
}
