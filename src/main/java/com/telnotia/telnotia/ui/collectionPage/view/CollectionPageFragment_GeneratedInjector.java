/*
 * Lets a Dagger component fill the injected fields of a CollectionPageFragment.
 */
package com.telnotia.telnotia.ui.collectionPage.view;

public interface CollectionPageFragment_GeneratedInjector {
  void injectCollectionPageFragment(CollectionPageFragment collectionPageFragment);
}
