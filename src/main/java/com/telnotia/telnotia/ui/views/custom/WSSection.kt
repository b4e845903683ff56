/*
 * A RelativeLayout that shows a section header with a title, a see-more text and a see-more icon.
 * At construction it reads the WSSection styleable attributes and uses them to set the title and
 * the visibility of the see-more pair. Afterwards, callers can change the title, attach a click
 * handler and toggle the see-more pair at runtime. Every constructor delegates to the
 * three-argument one, so the binding is assigned before any public method can run.
 */
package com.telnotia.telnotia.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.telnotia.telnotia.R
import com.telnotia.telnotia.databinding.WsSectionBinding
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.visible

class WSSection : RelativeLayout {

    private var binding : WsSectionBinding? = null

    constructor(context : Context)
            : this(context, null)

    constructor(context : Context, attrs : AttributeSet?)
            : this(context, attrs, 0)

    constructor(context : Context, attrs : AttributeSet?, defStyleAttr : Int)
            : super(context, attrs, defStyleAttr) {
                binding = WsSectionBinding.inflate(
                    LayoutInflater.from(context), this, true
                )

                // When the view is created in code, attrs is null and the array returns the
                // fallbacks: getString gives null and getBoolean gives false. The title then stays
                // as the layout sets it, and the see-more pair is hidden.
                val typedArray = context.obtainStyledAttributes(
                    attrs, R.styleable.WSSection, 0, 0
                )

                // Attribute indices: 0 = title, 1 = see-more text, 2 = show see-more
                configureSection(
                    typedArray.getString(0),
                    typedArray.getBoolean(2, false),
                    typedArray.getString(1)
                )

                // This runs only after configureSection has read all three values, because the
                // array must not be used once it is recycled.
                typedArray.recycle()
            }

    private fun configureSection(
        title : String?,
        showSeeMoreSection: Boolean,
        seeMore : String?
    ) {
        // A null title leaves whatever text the layout already holds.
        if(title != null)
            setTitle(title)

        // The text and the icon always change visibility together. When the flag is false they
        // become GONE, so they take up no space in the header.
        if(showSeeMoreSection) {
            binding?.txtSectionSeeMore?.visibility = VISIBLE
            binding?.ivSectionSeeMore?.visibility = VISIBLE

            // A null see-more string keeps the layout's default text.
            if(seeMore != null)
                binding?.txtSectionSeeMore?.text = seeMore
        }else {
            binding?.txtSectionSeeMore?.visibility = GONE
            binding?.ivSectionSeeMore?.visibility = GONE
        }
    }

    fun setTitle(title: String?)
    {
        binding?.txtSectionTitle?.text = title
    }

    fun setSeeMoreListener(function: (View) -> Unit) {
        // Only the see-more text view receives the click handler; the icon has no listener set
        // here.
        binding?.txtSectionSeeMore?.setOnClickListener { function(it) }

    }
    /**
     * These runtime counterparts of the styled flag toggle the icon and the text as a pair.
     */
    fun showSeeMore() {
        binding?.ivSectionSeeMore?.visible()
        binding?.txtSectionSeeMore?.visible()
    }

    fun hideSeeMore() {
        binding?.ivSectionSeeMore?.gone()
        binding?.txtSectionSeeMore?.gone()
    }
}
