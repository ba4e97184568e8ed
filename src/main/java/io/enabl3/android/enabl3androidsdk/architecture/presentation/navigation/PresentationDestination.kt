/*
 * Marker interface for navigation targets, with one member-less object, Back, predefined as a
 * destination.
 */
package io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation

interface PresentationDestination {
    object Back : PresentationDestination
}
