/*
 * Empty internal marker interface with no members, so implementers inherit no behaviour from it.
 */
package io.enabl3.android.enabl3androidsdk.architecture.ui.view

internal interface ViewsProvider
