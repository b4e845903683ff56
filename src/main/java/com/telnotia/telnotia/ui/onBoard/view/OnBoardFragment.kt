/*
 * Shows one onboarding slide's title, description and background image. newInstance stores the
 * slide model in the fragment arguments, onCreate moves it into the presenter, and onViewCreated
 * reads it back into the views, so that order must hold.
 */
package com.telnotia.telnotia.ui.onBoard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnotia.telnotia.databinding.FragmentOnboardBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.onBoard.OnBoardFragmentContract
import com.telnotia.telnotia.ui.onBoard.model.OnBoardModel
import com.telnotia.telnotia.ui.onBoard.presenter.OnBoardFragmentPresenter

class OnBoardFragment : BaseFragment(), OnBoardFragmentContract.View {

    val presenter: OnBoardFragmentContract.Presenter by lazy { OnBoardFragmentPresenter() }
    private lateinit var binding: FragmentOnboardBinding

    companion object {

        const val ARG_ONBOARD_MODEL = "onBoardModel"

        /**
         * Arguments survive fragment recreation, so the slide returns after a configuration change
         * without the activity passing it again.
         */
        fun newInstance(onboardModel: OnBoardModel) =
            OnBoardFragment().apply {
                arguments = Bundle(1).apply {
                    putSerializable(ARG_ONBOARD_MODEL, onboardModel)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val model = it.getSerializable(ARG_ONBOARD_MODEL, OnBoardModel::class.java)
            // If the argument is missing, no item is set and getItem throws in onViewCreated.
            model?.let { item -> presenter.setItem(item) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = FragmentOnboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onboardTextviewTitle.text = presenter.getItem().title
        binding.onboardTextviewDescription.text = presenter.getItem().desc
        binding.onboardImageviewBackground.setImageResource(presenter.getItem().image)

    }

}
