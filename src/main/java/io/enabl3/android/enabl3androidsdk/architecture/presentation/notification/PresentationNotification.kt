/*
 * Empty marker interface for notifications; it declares no members, so implementing it needs no
 * code.
 */
package io.enabl3.android.enabl3androidsdk.architecture.presentation.notification

interface PresentationNotification
