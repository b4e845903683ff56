/*
 * Gives typed access to the fragment_webview layout: a WebView and two toolbar includes, each kept
 * as its own binding, plus the root. bind looks up three ids among the root's children in order
 * and throws a NullPointerException naming the first missing one. The parentWebView field is not
 * looked up at all; it is the root itself.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WsToolbarBinding WebViewToolbarTitle;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout parentWebView;

  @NonNull
  public final WsToolbarLogoBinding webViewToolbar;

  @NonNull
  public final WebView wsWebView;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarBinding WebViewToolbarTitle, @NonNull ConstraintLayout parentWebView,
      @NonNull WsToolbarLogoBinding webViewToolbar, @NonNull WebView wsWebView) {
    this.rootView = rootView;
    this.WebViewToolbarTitle = WebViewToolbarTitle;
    this.parentWebView = parentWebView;
    this.webViewToolbar = webViewToolbar;
    this.wsWebView = wsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.WebViewToolbarTitle;
      View WebViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (WebViewToolbarTitle == null) {
        break missingId;
      }
      // Each toolbar include becomes its own binding right after it is found, before the next id
      // is checked.
      WsToolbarBinding binding_WebViewToolbarTitle = WsToolbarBinding.bind(WebViewToolbarTitle);

      // parentWebView is the root, which a search of the root's children would not find, so it is
      // taken by casting rootView. This cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout parentWebView = (ConstraintLayout) rootView;

      id = R.id.webViewToolbar;
      View webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }
      WsToolbarLogoBinding binding_webViewToolbar = WsToolbarLogoBinding.bind(webViewToolbar);

      id = R.id.wsWebView;
      // The assignment casts the found view to WebView, so a view of another class under this id
      // throws ClassCastException rather than reaching the missing-id branch.
      WebView wsWebView = ViewBindings.findChildViewById(rootView, id);
      if (wsWebView == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((ConstraintLayout) rootView, binding_WebViewToolbarTitle,
          parentWebView, binding_webViewToolbar, wsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
