/*
 * Turns the storage permission result into a short toast, telling the user either to tap save
 * again or that saving needs the permission.
 */
package permissions

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/** Result of the storage permission request made by a save tap. */
class PermissionResultCallback(private val fragment: Fragment) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val context = fragment.context ?: return
        // Granted only when every requested permission is granted; an empty map also counts as
        // granted.
        val message = if (result.values.all { it }) "Permission granted, tap save again"
        else "Storage permission needed to save templates"
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
