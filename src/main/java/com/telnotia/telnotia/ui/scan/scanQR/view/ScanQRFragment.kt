/*
 * Shows the camera QR reader and reacts to what it reads. Each read is parsed by
 * DynamicLinksHelper and rejected here if parsing yields null; otherwise the result goes to the
 * presenter. The presenter answers through onValidQr, onInvalidQr or onAlreadySynced. These
 * recolor the frame and toggle the two messages, and on success they navigate to the add-device
 * screen with the extracted id. The camera runs only between onResume and onPause.
 */
package com.telnotia.telnotia.ui.scan.scanQR.view

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentScanQrBinding
import com.telnotia.telnotia.ui.scan.common.BaseScanFragment
import com.telnotia.telnotia.ui.scan.scanQR.ScanQRContract
import com.telnotia.telnotia.ui.scan.scanQR.presenter.ScanQRPresenter
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseScanFragment::class)
class ScanQRFragment : Hilt_ScanQRFragment(), ScanQRContract.View, QRCodeReaderView.OnQRCodeReadListener {

    private lateinit var binding: FragmentScanQrBinding

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Built on first use, after Hilt has injected preferencesManager. Building it at construction
     * would read the lateinit field before it is set.
     */
    val presenter: ScanQRContract.Presenter by lazy {
        ScanQRPresenter(this, preferencesManager = preferencesManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sets toolbar
        wsActivity?.setSupportActionBar(binding.scanDeviceToolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.scanDeviceToolbar.title.text = getString(R.string.scan_qr_title)
        binding.vQRCodeReader.setOnQRCodeReadListener(this)
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // The camera runs only while the fragment is resumed, and onPause stops it when the
            // screen leaves the foreground.
            vQRCodeReader.startCamera()
            vQRCodeReader.setQRDecodingEnabled(true)
        }
    }

    override fun onPause() {
        super.onPause()
        with(binding) {
            vQRCodeReader.stopCamera()
        }
    }

    override fun onInvalidQr() {
        // Presenter callbacks may arrive after the fragment is detached, when requireContext would
        // throw, so such results are dropped.
        if (isAdded) {
            with(binding) {
                ivFrame.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.im_qr_scanner_frame_red
                )
                qrError.visible()
                qrAlreadySynced.gone()
            }
        }
    }

    override fun onValidQr(tvId: String) {
        // This is set before the isAdded check, so the flag is stored even when the fragment is no
        // longer attached.
        preferencesManager.isFirstTVLinked = true
        if (!isAdded) return
        with(binding) {
            ivFrame.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.im_qr_scanner_frame)
            qrError.visibility = View.GONE
            qrAlreadySynced.visibility = View.GONE
            // Passes the extracted id as the tvId argument of the add-device destination.
            findNavController().navigate(
                ScanQRFragmentDirections.actionScanQRFragmentToScanAddDevicelFragment(tvId)
            )
        }
    }

    override fun onAlreadySynced() {
        if (!isAdded) return
        with(binding) {
            ivFrame.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.im_qr_scanner_frame_red)
            qrError.visibility = View.GONE
            qrAlreadySynced.visibility = View.VISIBLE
        }
    }

    override fun onQRCodeRead(text: String?, points: Array<out PointF>?) {
        // A null read is ignored. Text that parseLoginQrCode cannot turn into an id shows the
        // invalid state without any check by the presenter.
        if (text == null) return
        val splitText = DynamicLinksHelper.parseLoginQrCode(text)
        if (splitText == null) {
            onInvalidQr()
            return
        }
        presenter.checkQrCode(splitText)
    }
}
