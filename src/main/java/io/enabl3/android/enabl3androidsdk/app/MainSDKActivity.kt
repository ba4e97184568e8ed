/*
 * Hosts the SDK's Compose UI in an activity that also holds a STOMP-over-WebSocket connection for
 * the activity's lifetime. onCreate starts Sentry, injects dependencies, plays the configured
 * enter animation, starts collectors, sets the content, then builds and connects the STOMP client.
 * The STOMP lifecycle subscription lives in disposables, which onDestroy disposes after
 * disconnecting, and finish plays the matching exit animation. Both resources and the AppCompat
 * delegate go through Restring, so string lookups can be replaced at runtime.
 */
package io.enabl3.android.enabl3androidsdk.app

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.lifecycle.lifecycleScope
import app.browser.ConnectionCallback
import app.browser.CustomTabHost
import app.di.ActivityInjector
import app.di.CurrentActivityHolder
import app.enabl3.util.TransactionUiHelper
import app.feed.MainViewModel
import app.ui.compose.ActivityContent
import app.ui.compose.ConnectionStateCollector
import app.ui.compose.LifecycleEventHandler
import app.ui.compose.NotificationFlowCollector
import dev.b3nedikt.restring.Restring
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.StartAnimation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import timber.log.Timber
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompHeader

public class MainSDKActivity : AppCompatActivity(), CustomTabHost {
    
    /**
     * Wraps the platform delegate so inflated views get a context passed through
     * Restring::wrapContext. It is built from super.getDelegate(), which avoids recursing into the
     * override below.
     */
    private val viewPumpDelegate = ViewPumpAppCompatDelegate(
        baseDelegate = super.getDelegate(),
        baseContext = this,
        wrapContext = Restring::wrapContext
    )
    
    
    override fun getDelegate(): AppCompatDelegate {
        // The superclass constructor calls this before viewPumpDelegate is initialized
        return viewPumpDelegate ?: super.getDelegate()
    }
    
    /**
     * Not assigned in this class, so it must be set from outside before it is read, or the read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    
    /**
     * Every resource lookup returns Restring's wrapper, so replaced strings take precedence over
     * packaged ones.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        return Restring.wrapResources(baseContext = this, resources = resources)
    }
    
    /**
     * Read at the end of onCreate and in onStart and onStop, but never assigned here, so it must
     * be set before onCreate reaches that point.
     */
    lateinit var customTabActivityHelper: ConnectionCallback
    
    /**
     * Assigned inside onCreate's try block, so if an earlier step there throws, it stays
     * uninitialized, and the runCatching in onDestroy absorbs the resulting exception.
     */
    lateinit var stompWSSClient : StompClient
    private val httpClient = OkHttpClient()
    
    /**
     * Replaced on each connectStomp call, because a disposed CompositeDisposable immediately
     * disposes anything added to it later.
     */
    public var disposables: CompositeDisposable = CompositeDisposable()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so that the Sentry.captureException call in the catch block below has an
        // initialized client.
        initSentry()
        ActivityInjector.inject(this)
        try{
            
            // Resources come from TransactionUiHelper. API 34 and above use
            // overrideActivityTransition, and older releases use overridePendingTransition.
            if(Enabl3.enterAnimation != StartAnimation.None)  {
                val startAnimation =  TransactionUiHelper.getAnimationResPair(Enabl3.enterAnimation)
                
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    overridePendingTransition(startAnimation.first, startAnimation.second)
                } else {
                    overrideActivityTransition(
                        OVERRIDE_TRANSITION_OPEN,
                        startAnimation.first,
                        startAnimation.second
                    )
                }
            }
            

            // Launched on lifecycleScope, so the collector is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(Dispatchers.Main) { ConnectionStateCollector(this@MainSDKActivity).collect() }

            setContent {
                ActivityContent(this@MainSDKActivity)()
            }

            // The endpoint is WEBSOCKET_URI with Enabl3.apiKeyClean appended directly, with no
            // separator added.
            stompWSSClient = Stomp.over(
                Stomp.ConnectionProvider.OKHTTP,
                WEBSOCKET_URI + Enabl3.apiKeyClean
            )
            
            connectStomp()
        }catch (ex:Throwable){
            Sentry.captureException(ex)
            ex.printStackTrace()
        }
        
        customTabActivityHelper.attach(this)
    }
    
    
    
    @SuppressLint("CheckResult")
    private fun connectStomp(){
        val stompHeaders: MutableList<StompHeader> = ArrayList()
        stompHeaders.add(StompHeader("login", "guest"))
        stompHeaders.add(StompHeader("passcode", "guest"))
        
        // Asks for 1000 ms heartbeats in both directions, and is set before connect so the values
        // are part of the handshake.
        stompWSSClient.withClientHeartbeat(1000).withServerHeartbeat(1000)
        
        // Clears subscriptions from an earlier connection before the new lifecycle subscription is
        // added.
        disposables.dispose()
        disposables = CompositeDisposable()
        
        // Lifecycle events are observed on the IO scheduler and handled on the main thread, where
        // LifecycleEventHandler can touch the UI.
        val disposable = stompWSSClient.lifecycle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LifecycleEventHandler(this))
        
        disposables.add(disposable)
        
        lifecycleScope.launch {
            NotificationFlowCollector(this@MainSDKActivity).collect()
        }
        
        // Connect comes last so the lifecycle subscriber is already in place to receive the opened
        // event.
        stompWSSClient.connect(stompHeaders)
    }
    
    private fun initSentry() {
        Sentry.init { options ->
            
            // No DSN is configured for this build (the project's was a placeholder, which Sentry
            // rejects by throwing); an empty DSN leaves Sentry disabled.
            options.dsn = ""

            options.release = "io.enabl3.android.enabl3androidsdk@${getString(R.string.versionName)}"

            options.addInAppInclude("io.enabl3.android.enabl3androidsdk") 
            
            options.isDebug = false

            options.tags["App Name"] = getString(R.string.enabl3)
            options.isSendClientReports = false
            
            options.environment = "release"
            
            // Only logs the event and hint. Returning the event unchanged lets Sentry send it as
            // is.
            options.setBeforeSend { event, hint ->
                Timber.tag("Sentry").d("Sentry event: $event")
                Timber.tag("Sentry").d("Sentry hint: $hint")
                event
            }
            
        }
        
        // Set user information
        Sentry.configureScope { scope ->
            val user = User()
            // Every event reported afterwards carries the API key as the user name.
            user.username = Enabl3.apiKey
            scope.user = user
        }
    }


    override fun onStart() {
        super.onStart()
        customTabActivityHelper.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        customTabActivityHelper.onStop(this)
    }
    
    
    override fun onDestroy() {
        Timber.tag(TAG).d("onDestroy")
        // Wrapped so that an uninitialized client or a failing disconnect cannot stop
        // super.onDestroy from running.
        runCatching {
            stompWSSClient.disconnect()
            disposables.dispose()
        }
        
        super.onDestroy()
        
        // Clears the static and helper references so they do not keep the destroyed activity
        // alive.
        CurrentActivityHolder.activity = null
        customTabActivityHelper.customTabHost = null
        httpClient.dispatcher.executorService.shutdown()
    }
    
    override fun finish() {
        super.finish()
        
        // The exit pair mirrors the enter direction. For example, SlideFromLeft exits with
        // slide_in_right and slide_out_right. The None branch exists only to make the when
        // exhaustive, since the guard already excludes it.
        if(Enabl3.enterAnimation != StartAnimation.None)  {
            val exitAnimation = when (Enabl3.enterAnimation) {
                StartAnimation.SlideFromLeft -> Pair(R.anim.slide_in_right, R.anim.slide_out_right)
                StartAnimation.SlideFromRight -> Pair(R.anim.slide_in_left, R.anim.slide_out_left)
                StartAnimation.SlideFromTop -> Pair(R.anim.slide_up, R.anim.slide_up_reverse)
                StartAnimation.SlideFromBottom -> Pair(R.anim.slide_down, R.anim.slide_down_reverse)
                StartAnimation.None -> Pair(0, 0
                )
            }
            
            
            // Same API 34 split as in onCreate, using the close transition type.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                overridePendingTransition(exitAnimation.first, exitAnimation.second)
            } else {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    exitAnimation.first,
                    exitAnimation.second
                )
            }
        }
        
        
        
    }
    
    
    
    
    companion object {
        const val TAG: String = "MainSDKActivity"

        /**
         * Read on every access from the system property enabl3.wsUrl, falling back to the literal
         * default when it is unset.
         */
        val WEBSOCKET_URI: String get() = System.getProperty("enabl3.wsUrl", "wss://api.sdk-backend.example/ws/websocket?token=")

        var instanceCount = 0
        
    }

}
