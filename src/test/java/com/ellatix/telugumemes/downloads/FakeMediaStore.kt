/*
 * Serves MediaStore's authority from an in-memory SQLite images table, so FileOperations can
 * insert, query, update and delete rows. openFile maps a row's URI to a file in a per-instance
 * temp folder. Calls on a single-row URI are narrowed to that row by where(), and rows() hands
 * tests the four columns they check.
 */
package com.ellatix.telugumemes.downloads

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric

/** The images table of MediaStore in memory (Robolectric has no media provider), files in a temp folder. */
class FakeMediaStore : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, so every installed provider starts
     * empty; the column names follow MediaStore's image columns.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL(
            "CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT, " +
                "date_added INTEGER, date_modified INTEGER, _size INTEGER, width INTEGER, height INTEGER, " +
                "relative_path TEXT, is_pending INTEGER, _data TEXT, datetaken INTEGER)"
        )
    }
    /**
     * The nanoTime suffix keeps the folders of providers created in the same JVM apart.
     */
    private val dir = File(System.getProperty("java.io.tmpdir"), "fake-media-" + System.nanoTime()).apply { mkdirs() }

    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/*"
    /**
     * SQLite's new row id becomes the returned URI's last segment, which where() and openFile read
     * back; a failed insert yields id -1.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, values))

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        db.query("images", projection, where(uri, selection), args, null, null, order)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update("images", values, where(uri, selection), args)

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        db.delete("images", where(uri, null), null)

    /**
     * The file is named after the row id in the URI; with a write mode, parseMode includes
     * creation, so the first write makes the file.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))

    /**
     * For example, a URI ending in 7 with selection "is_pending = 1" gives "_id = 7 AND
     * (is_pending = 1)"; if the last segment is not a number, the selection is passed on
     * unchanged.
     */
    private fun where(uri: Uri, selection: String?): String? {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection
        return "_id = $id" + (selection?.let { " AND ($it)" } ?: "")
    }

    /** Rows as the test sees them: display name, mime type, relative path, pending flag. */
    fun rows(): List<List<String?>> = db.rawQuery("SELECT _display_name, mime_type, relative_path, is_pending FROM images", null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

    companion object {
        /**
         * Registering under MediaStore.AUTHORITY routes the app's resolver calls here, and the
         * returned instance lets tests call rows().
         */
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
