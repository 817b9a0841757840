/*
 * Shows one meme template as a zoomable image with an optional audio clip, an ad banner and edit,
 * share and save buttons. The navigation arguments drive everything: templateUrl is the image,
 * thumbnailUrl is a low-resolution preview, templateDialogue is the audio URL, and a title of
 * "Collage" turns off the shared-element animation and adds the top menu. Saving checks the
 * storage permission first, then hands the displayed bitmap to the shared DownloadsViewModel; its
 * Saved event comes back through PlaybackEventHandler. The audio player is rebuilt in onResume
 * whenever playerHolder is null and released in onPause and onDestroyView. The binding exists only
 * between onCreateView and onDestroyView, so every binding!! call must run while the view is
 * alive.
 */
package com.ellatix.telugumemes.ui.template

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.graphics.Bitmap
import app.share.sharePost
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.bumptech.glide.Glide
import com.ellatix.telugumemes.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.template.details.TemplateDetailsFragmentArgs
import app.template.details.ShareTemplateClickListener
import app.template.details.EditTemplateClickListener
import app.template.details.SaveTemplateClickListener
import app.template.details.DrawableLoadListener
import app.template.details.DrawableLoadTransitionListener
import app.template.details.DrawableLoadUiListener
import app.template.details.TemplateHandleActionCoroutine
import app.databinding.PlayerBinding
import downloads.ui.DownloadsViewModel
import mediafiles.DownloadUiEvent
import mediafiles.OpenAppSettingsAction
import mediafiles.handleTemplateDownload
import player.PlayerHolder
import player.PlayerRenderersFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TemplateDetailsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    @JvmField
    var binding: PlayerBinding? = null

    val args by navArgs<TemplateDetailsFragmentArgs>()

    /**
     * Scoped to the activity, so the saveImage call and the uiEvents observer use the same
     * instance as other fragments in that activity.
     */
    val viewModel by activityViewModels<DownloadsViewModel>()

    /** Set once this template has been saved; a second tap only says so. */
    var saved = false

    /**
     * Null whenever no player is live; onResume treats null as the signal to build a new one.
     */
    private var playerHolder: PlayerHolder? = null
    private var released: Boolean = false
    private val adCallback = object : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
        }

        override fun onAdClosed() {
        }

        override fun onAdLoaded() {
        }
    }

    fun downloadTemplate() {
        // Nothing runs while the fragment is detached and has no context.
        context?.let { context ->
            FirebaseAnalytics.getInstance(context).run {
                // Two analytics events are logged, each with its own bundle, before the download
                // starts.
                var bundle = Bundle()
                bundle.putInt("download_template", 1)
                bundle.putString("download_template_movie_name", args.title)
                logEvent("EventTemplateDownload", bundle)
                bundle = Bundle()
                bundle.putString("download_template_movie", args.title)
                logEvent("EventTemplateMovie", bundle)
            }
            // A failed download is only sent to Crashlytics, so the screen stays open.
            try {
                val template = args.template
                if (template != null) {
                    handleTemplateDownload(template)
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    fun saveTemplate() {
        try {
            // The permission depends on the API level. Below 33 (TIRAMISU) it reads external
            // storage; from 33 on it reads media images.
            val hasPermission = when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                }
                else -> {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                }
            }

            // Without permission the request goes out and this call ends.
            // onRequestPermissionsResult calls saveTemplate again once the user grants it.
            if (!hasPermission) {
                when {
                    android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU -> {
                        // Below 33, write access is requested as well. onRequestPermissionsResult
                        // reads only the first result, which is the read permission.
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            REQUEST_CODE_PERMISSIONS
                        )
                    }
                    else -> {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES
                            ),
                            REQUEST_CODE_PERMISSIONS
                        )
                    }
                }
            } else {

                // Collapses the save button to nothing while the save runs. The error path brings
                // it back with an overshoot animation.
                binding!!.nextButton.run {
                    alpha = 0f
                    scaleX = 0f
                    scaleY = 0f
                }

                binding!!.spinner.isVisible = true

                // Throws ClassCastException if the image has not loaded as a BitmapDrawable yet,
                // for example while the placeholder is showing. The catch below handles that case.
                val photoViewDrawableBitmap =
                    (binding!!.photoView.drawable as BitmapDrawable).bitmap

                viewModel.saveImage(photoViewDrawableBitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // After a 300 ms pause the spinner is hidden, a toast is shown and the save button
            // grows back to full size. The view must still exist when this runs.
            lifecycleScope.launch {
                delay(300)
                binding!!.spinner.isVisible = false
                Toast.makeText(context, "Unable to save please try again", Toast.LENGTH_SHORT).show()
                binding!!.nextButton.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(300)
                    .start()
            }
        }
    }

    fun setupTransitions() {
        // Animate the player views in when they become visible.
        Slide().run {
            interpolator = FastOutSlowInInterpolator()
            duration = 400

            addTarget(binding!!.playerLayout)
            addTarget(binding!!.playerControls)

            TransitionManager.beginDelayedTransition(binding!!.overlayLayout, this)
        }

        binding!!.playerLayout.isVisible = true
        // The controls appear only when there is an audio URL; initializePlayer does nothing
        // without one.
        binding!!.playerControls.visibility = if (args.templateDialogue != null) View.VISIBLE else View.GONE

        initializePlayer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title "Collage" is matched exactly and case-sensitively, here and in
        // onCreateOptionsMenu and onViewCreated.
        val isCollage = args.title == "Collage"
        setHasOptionsMenu(true)
        if (!isCollage) {
            // The same 250 ms transition is used for entering and for returning.
            TransitionInflater.from(context).inflateTransition(R.transition.image_shared_element_transition).apply {
                duration = 250
                interpolator = FastOutSlowInInterpolator()
                sharedElementEnterTransition = this
                sharedElementReturnTransition = this
            }
            // The enter animation waits until startPostponedEnterTransition is called, so the
            // shared image can load first.
            postponeEnterTransition()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val isCollage = args.title == "Collage"
        if(isCollage) {
            inflater.inflate(R.menu.menu_top,  menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the fragment manager attaches the returned root view.
        binding = PlayerBinding.inflate(inflater, null, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.adView?.destroy()

        try {
            // Deletes the image file when templateUrl is a file URI. For other schemes, or a null
            // URL, the exception is swallowed and nothing is deleted.
            Uri.parse(args.templateUrl)?.let {
                it.toFile().delete()
            }
        } catch (e: Exception) {
        }

        released = false
        // Releases the player and drops the holder, so the player does not outlive the view.
        playerHolder?.run {
            player?.release()
            player?.stop()
            player = null
        }
        playerHolder = null
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                val navController = findNavController()
                // Navigates only from main_destination, because the action is defined there. The
                // result of super is always returned.
                if (navController.currentDestination?.id == R.id.main_destination ) {
                    navController.navigate(ActionOnlyNavDirections(R.id.action_main_destination_to_settings_destination))
                }
            }
           else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The ad pauses and resumes together with the fragment.
        if(binding?.adView != null) {
            binding?.adView?.pause()
        }

        // The player is released on every pause, so onResume builds a fresh one.
        playerHolder?.run {
            player?.release()
            player?.stop()
            player = null
        }
        playerHolder = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                // An empty result means the request was interrupted, and nothing happens.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        saveTemplate()
                    } else {
                        context?.let {
                            // On denial, a modal dialog offers to open the app settings so the
                            // user can grant the permission there.
                            val dialog = MaterialDialog(it, ModalDialog)
                            dialog.cornerRadius(16f)
                            dialog.title(text = "Permission required")
                            dialog.message(text = "Storage permission needed for access and manage templates in Memes Guru")
                            dialog.positiveButton(text = "Open settings", click = OpenAppSettingsAction(it))
                            dialog.negativeButton(text = "Close")
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(binding?.adView != null) {
            binding?.adView?.resume()
        }

        // Rebuilds the player when onPause or onDestroyView has cleared it, or before the first
        // player exists.
        if (playerHolder == null) {
            initializePlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        try {
            // A failed ad load is ignored so that it cannot block the rest of the setup.
            val adRequest = AdRequest.Builder().build()
            binding!!.adView.loadAd(adRequest)
        } catch (e: Exception) {

        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events never reach a fragment whose binding is null.
        viewModel.uiEvents.observe(viewLifecycleOwner, PlaybackEventHandler(this))
        val imageUrl = args.templateUrl
        // A spinning progress ring serves as the placeholder until an image arrives.
        val drawable = CircularProgressDrawable(requireContext()).apply {
            strokeWidth = 5f
            centerRadius = 30f
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.colorPrimaryLight),
                ContextCompat.getColor(requireContext(), R.color.black),
                ContextCompat.getColor(requireContext(), R.color.colorAccent),
            )
            start()
        }
        val thumbnailUrl = args.thumbnailUrl
        val isCollage = args.title == "Collage"

        // With a thumbnail, and when the template is not a collage, the thumbnail loads first and
        // has its own listener, while the full image replaces it when ready. Otherwise only the
        // full image loads, with a different listener.
        if (thumbnailUrl != null && !isCollage) {
            val thumbnailRequest = Glide.with(this)
                .load(thumbnailUrl)
                .addListener(DrawableLoadTransitionListener(this))

            Glide.with(this)
                .load(imageUrl)
                .thumbnail(thumbnailRequest)
                .placeholder(drawable)
                .dontAnimate()
                .listener(DrawableLoadListener(this))
                .into(binding!!.photoView)
        } else {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(drawable)
                .dontAnimate()
                .listener(DrawableLoadUiListener(this))
                .into(binding!!.photoView)
        }

        binding!!.editButton.setOnClickListener(EditTemplateClickListener(this))
        binding!!.shareButton.setOnClickListener(ShareTemplateClickListener(this))
        binding!!.nextButton.setOnClickListener(SaveTemplateClickListener(this))
    }

    /** Shares the full image once it has loaded. */
    suspend fun shareTemplate(context: Context) {
        // The safe cast leaves bitmap null while the placeholder is showing, so sharing silently
        // does nothing until the image has loaded.
        val bitmap: Bitmap? = (binding?.photoView?.drawable as? BitmapDrawable)?.bitmap
        if (bitmap != null) {
            sharePost(context, bitmap)
        }
    }

    fun initializePlayer() {
        // Without an audio URL no holder is created, and onResume will try again each time it
        // runs.
        args.templateDialogue?.let { url ->
            val context = requireContext()
            val playerView = binding!!.playerControls
            playerHolder = PlayerHolder(
                context,
                playerView
            )
            playerHolder?.run {
                url.let { uri ->
                    val parsedUri = Uri.parse(uri)

                    setup(context, playerView, parsedUri)
                }
            }
        }
    }

    private fun PlayerHolder.setup(
        context: Context,
        playerView: PlayerControlView,
        parsedUri: Uri
    ) {
        // Reuses the holder's player if there is one; otherwise builds it and attaches it to the
        // controls.
        player ?: createAndConfigurePlayer(context, playerView)

        // The source is rebuilt only when the URI differs from the one stored in the holder, so
        // calling this again with the same URI keeps the current playback.
        if (parsedUri != uri) {
            if (player!!.isPlaying) {
                player?.pause()
            }
            // Audio is read through the holder's cache, falling back to HTTP. If the cache fails,
            // the read goes straight to the network instead of failing.
            val dataSourceFactory = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory().setUserAgent("ExoPlayer")))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(parsedUri))
            player?.setMediaSource(mediaSource)
            player?.prepare()
            // The clip is prepared but does not play until the user presses play.
            player?.playWhenReady = false
        }

        // Stored so the next call can tell whether the source has changed.
        uri = parsedUri
    }

    private fun PlayerHolder.createAndConfigurePlayer(
        context: Context,
        playerView: PlayerControlView
    ) {
        val audioAttrs = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()

        // The second argument to setAudioAttributes lets the player handle audio focus.
        // setHandleAudioBecomingNoisy pauses playback when headphones are unplugged.
        player = ExoPlayer.Builder(context, PlayerRenderersFactory(this)).build().also { player ->
            player.setHandleAudioBecomingNoisy(true)
            player.setAudioAttributes(audioAttrs, true)
            player.addListener(playerListener)
        }

        // Without this, the control view has no player to control.
        playerView.player = player
    }

    /**
     * Reacts to the download events posted by the view model.
     */
    class PlaybackEventHandler(private val fragment: TemplateDetailsFragment) :
        Observer<DownloadUiEvent?> {
        override fun onChanged(event: DownloadUiEvent?) {
            // Only Saved triggers work here. A null event and the other cases do
            // nothing.
            when (event) {
                is DownloadUiEvent.Deleted -> {  }
                is DownloadUiEvent.Saved -> {
                    // Runs in the fragment's lifecycle scope rather than the view's scope, so it
                    // is cancelled only when the fragment itself is destroyed.
                    fragment.lifecycleScope.launch { TemplateHandleActionCoroutine(fragment).run() }
                }
                is DownloadUiEvent.Idle ->  {  }
                is DownloadUiEvent.ScopedPermissionRequired -> {  }
            }
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the storage request made in
         * saveTemplate.
         */
        private const val REQUEST_CODE_PERMISSIONS = 184
    }

}
