/*
 * Runs the activity's migrateData on the IO dispatcher, suspending the caller until it returns.
 */
package ui.main

import com.ellatix.telugumemes.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.performMigrationCoroutine() {
    withContext(Dispatchers.IO) {
        migrateData()
    }
}
