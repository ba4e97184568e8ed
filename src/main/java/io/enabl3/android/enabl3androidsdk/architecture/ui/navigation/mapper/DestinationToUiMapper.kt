/*
 * Contract that turns a presentation navigation request into a UI step; BaseComposeHolder calls
 * navigate on each result.
 */
package io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.mapper

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

interface DestinationToUiMapper {
    fun toUi(presentationDestination: PresentationDestination): UiDestination
}
