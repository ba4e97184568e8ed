/*
 * Closed set of entry animations passed to Enabl3.open, which stores it as enterAnimation.
 */
package io.enabl3.android.enabl3androidsdk

sealed class StartAnimation {
    data object None : StartAnimation()
    data object SlideFromLeft : StartAnimation()
    data object SlideFromBottom : StartAnimation()
    data object SlideFromRight : StartAnimation()
    data object SlideFromTop : StartAnimation()
}
