/*
 * Runs one of several callbacks, chosen by an integer type fixed at construction, and casts target
 * and argument to whatever that branch expects. The two-argument constructor always builds type 0.
 * Type 0 publishes a configuration value into an AtomicReference and wakes a thread blocked on it.
 * The three-argument constructor takes the type directly. A wrong pairing of type and target shows
 * up as a ClassCastException only when run() executes.
 */
package app.measurement

import adclient.ClientEvent
import adclient.ClientSettings
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.gms.internal.ads.UC
import com.google.android.gms.internal.ads.aD
import com.google.android.gms.internal.ads.aQ
import com.google.android.gms.internal.ads.am
import com.google.android.gms.internal.ads.cr
import com.google.android.gms.internal.ads.jc
import com.google.android.gms.internal.ads.wj
import com.google.android.gms.internal.ads.xj
import java.util.concurrent.atomic.AtomicReference
import com.afollestad.materialdialogs.MaterialDialog

class CallbackTask : Runnable {
    private val type: Int
    private val target: Any?
    private val argument: Any?

    constructor(component: ServiceComponent, reference: AtomicReference<*>) {
        type = 0
        target = reference
        argument = component
    }

    override fun run() {
        val type = type
        if (type == 0) {
            @Suppress("UNCHECKED_CAST")
            val reference = target as AtomicReference<Any?>
            // Setting the value and calling notify both happen under the reference's monitor,
            // which notify requires, so a waiter must wait on this same reference. Because notify
            // is in finally, the waiter wakes even when the lookup throws, and then finds the
            // reference unchanged.
            synchronized(reference) {
                try {
                    val host = (argument as ServiceComponent).host as ServiceHost
                    val config = host.config
                    val appId = host.appInfo().appId()
                    reference.set(config.valueFor(appId, ConfigFlags.BLOCKING_READ))
                } finally {
                    // Wakes the thread waiting on this reference.
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    (reference as java.lang.Object).notify()
                }
            }
        } else if (type == 1) {
            val x = target as cr
            val booleanValue = ClientSettings.instance.flagReader.read(jc.r9) as Boolean
            val throwable = argument as Throwable?
            val reporter: xj
            val name: String
            // The flag picks which reporter is created and which field of the target keeps it. The
            // throwable is then reported under the matching name.
            if (booleanValue) {
                reporter = wj.e(x.a)
                x.i = reporter
                name = "AttributionReporting"
            } else {
                reporter = wj.b(x.a)
                x.h = reporter
                name = "AttributionReportingSampled"
            }
            reporter.a(name, throwable)
        } else if (type == 2) {
            val x = target as aD
            x.i.execute(UC(argument as am?))
        } else if (type == 3) {
            (target as aQ).A.d.z(argument as ClientEvent?)
        } else {
            // Every type other than 0 to 3 reaches this branch, so target must be an EditText and
            // argument a MaterialDialog. The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
            val view = target as EditText
            view.requestFocus()
            val systemService = (argument as MaterialDialog).windowContext.getSystemService("input_method")
            (systemService as InputMethodManager).showSoftInput(view, 1)
        }
    }

    constructor(target: Any?, type: Int, argument: Any?) {
        this.type = type
        this.target = target
        this.argument = argument
    }
}
