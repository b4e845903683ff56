package com.telnotia.telnotia.ui.webView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.telnotia.telnotia.databinding.FragmentWebviewBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.views.extensions.switchVisibility

/**
 * The webViewFragment destination: loads its `link` argument in the WebView and shows its `title`
 * argument in the title toolbar, or the logo toolbar when there is no title.
 */
class WebViewFragment : BaseFragment() {

    private var binding: FragmentWebviewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title")
        binding?.WebViewToolbarTitle?.title?.text = title
        binding?.WebViewToolbarTitle?.root?.switchVisibility(title != null)
        binding?.webViewToolbar?.root?.switchVisibility(title == null)
        binding?.wsWebView?.apply {
            // Pages open inside this WebView rather than in a browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            arguments?.getString("link")?.let { loadUrl(it) }
        }
    }
}
