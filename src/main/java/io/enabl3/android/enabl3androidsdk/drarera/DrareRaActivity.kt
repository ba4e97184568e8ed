package io.enabl3.android.enabl3androidsdk.drarera

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.drarera.DrareRaViewModel
import app.drarera.ui.DrareRaScreenContent
import drarera.injection.DrareRaActivityInjector

/**
 * Buys tokens by card: started by the deposit screen with the amount to pay in the "amount" extra,
 * it sets up, signs and shows the DrareRa buy widget, and finishes when the user comes back from
 * it; the deposit screen gets the result.
 */
class DrareRaActivity : ComponentActivity() {

    lateinit var drareRaViewModel: DrareRaViewModel

    /**
     * Set once the widget has been shown; the next time this window gets the focus back, the
     * widget has been closed.
     */
    var finishOnFocus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first, because drareRaViewModel is lateinit and reading it earlier
        // throws.
        DrareRaActivityInjector.inject(this)
        // A missing "amount" extra throws IllegalArgumentException here and the activity fails to
        // start.
        val amount = requireNotNull(intent.getStringExtra("amount"))
        setContent {
            DrareRaScreenContent(this, amount)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus is lost while the widget is shown; regaining it after finishOnFocus is set means
        // the user has come back.
        if (hasFocus && finishOnFocus) {
            finish()
        }
    }
}
