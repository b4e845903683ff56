/*
 * Declares the single method through which BottomSheetMenuCollectionFragment receives its injected
 * members.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuCollection.view;

public interface BottomSheetMenuCollectionFragment_GeneratedInjector {
  void injectBottomSheetMenuCollectionFragment(
      BottomSheetMenuCollectionFragment bottomSheetMenuCollectionFragment);
}
