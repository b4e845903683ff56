/*
 * Declares the injection entry point for AddToPlaylistFragment.
 */
package com.telnotia.telnotia.ui.addToPlaylist.view;

public interface AddToPlaylistFragment_GeneratedInjector {
  void injectAddToPlaylistFragment(AddToPlaylistFragment addToPlaylistFragment);
}
