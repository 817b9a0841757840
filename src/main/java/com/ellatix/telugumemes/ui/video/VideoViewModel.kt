/*
 * Mirrors the Videos node of the realtime database into a StateFlow that starts as Loading. The
 * listener registered in init replaces the whole value on each change: Success with the decoded
 * children, or Error when the listen is cancelled. onCleared removes the same listener instance.
 * The file also declares the Koin module that provides this view model, and a start function that
 * starts Koin only when it is not already running.
 */
package com.ellatix.telugumemes.ui.video

import androidx.lifecycle.ViewModel
import app.player.Result
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.VideoItem
import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** The videos of the template database (path Videos), kept in step with it. */
class VideoViewModel : ViewModel() {
    private val _results = MutableStateFlow<Result<List<VideoItem>>>(Result.Loading)
    val results: StateFlow<Result<List<VideoItem>>> = _results

    private val videosRef = FirebaseDatabase.getInstance().getReference("Videos")
    private val listener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Each snapshot is the whole node, so the list is rebuilt from scratch. A child that
            // throws while converting, or converts to null, is dropped: 5 children with one
            // malformed give a list of 4. An empty node gives Success with an empty list, not
            // Loading.
            _results.value = Result.Success(snapshot.children.mapNotNull {
                try {
                    it.getValue(VideoItem::class.java)
                } catch (e: Exception) {
                    null
                }
            })
        }

        override fun onCancelled(error: DatabaseError) {
            // Replaces any earlier list with the error.
            _results.value = Result.Error(error.toException())
        }
    }

    init {
        // The listener is kept in a field so that onCleared removes exactly the instance
        // registered here.
        videosRef.addValueEventListener(listener)
    }

    override fun onCleared() = videosRef.removeEventListener(listener)
}

/** The Koin module of the video list. */
val videoModule = module {
    viewModel { VideoViewModel() }
}

/** Starts Koin with the app's modules, once a process. */
fun startKoinModules(application: Application) {
    // getOrNull is null only while Koin has not been started; a second startKoin would fail, so a
    // repeated call is skipped.
    if (GlobalContext.getOrNull() == null) {
        startKoin {
            androidContext(application)
            modules(videoModule)
        }
    }
}
