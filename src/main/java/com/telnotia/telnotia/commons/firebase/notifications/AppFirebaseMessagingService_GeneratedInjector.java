/*
 * Declares the one injection method that fills in an AppFirebaseMessagingService instance.
 */
package com.telnotia.telnotia.commons.firebase.notifications;

public interface AppFirebaseMessagingService_GeneratedInjector {
  void injectAppFirebaseMessagingService(AppFirebaseMessagingService appFirebaseMessagingService);
}
