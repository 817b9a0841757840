package com.ellatix.telugumemes

import android.content.Context
import ui.main.performMigrationCoroutine

/**
 * Runs the one-time data migration (MainActivity.migrateData, off the main thread) and then
 * writes migration=false, so later launches skip it.
 */
class MigrationHelper(private val context: Context) {

    suspend fun migrate(activity: MainActivity) {
        activity.performMigrationCoroutine()
        // Written only after performMigrationCoroutine returns. If that throws, the flag is not
        // written, so the migration is tried again on the next launch.
        context.getSharedPreferences(context.getString(R.string.migration_pref_file), Context.MODE_PRIVATE)
            .edit()
            .putBoolean("migration", false)
            .apply()
    }
}
