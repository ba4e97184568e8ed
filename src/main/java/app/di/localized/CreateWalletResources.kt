/*
 * Holds a Resources instance for create-wallet code to read from.
 */
package app.di.localized

import android.content.res.Resources

class CreateWalletResources(
    val resources: Resources)
