/*
 * Declares the single method through which BottomSheetMenuPlaylistFragment receives its injected
 * members.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuPlaylist.view;

public interface BottomSheetMenuPlaylistFragment_GeneratedInjector {
  void injectBottomSheetMenuPlaylistFragment(
      BottomSheetMenuPlaylistFragment bottomSheetMenuPlaylistFragment);
}
