package mediafiles

import android.os.Bundle
import com.ellatix.telugumemes.model.Template
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Records that a template was saved: one analytics event carrying the fields of a download log.
 */
fun handleTemplateDownload(template: Template) {
    // This uses the default FirebaseApp's context, so no caller context is needed, but Firebase
    // must be initialised first.
    val context = FirebaseApp.getInstance().applicationContext
    FirebaseAnalytics.getInstance(context).logEvent("template_saved", Bundle().apply {
        putLong("movieId", template.movieId)
        putString("movieName", template.movieName)
        putString("templateId", template.id.toString())
        // The time of logging, in epoch milliseconds.
        putLong("time", System.currentTimeMillis())
    })
}
