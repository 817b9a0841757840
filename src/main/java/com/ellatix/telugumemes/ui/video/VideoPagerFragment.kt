/*
 * Shows a vertical list of videos and tracks loading state from VideoViewModel. Each Result
 * emission updates the view: Success submits its data to the adapter and hides both indicators,
 * Loading shows the progress bar, and Error shows the text view. The fragment also pauses every
 * entry in the shared VideoPlayers map when it pauses and releases them when its view is
 * destroyed.
 */
package com.ellatix.telugumemes.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerStatusBinding
import app.player.Result
import kotlinx.coroutines.flow.collectLatest
import video.VideoPlayers
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoPagerFragment : Fragment() {

    private val viewModel: VideoViewModel by viewModel()

    private val adapter: VideoListAdapter by lazy {
        // Created lazily, once per fragment instance, so the same adapter and download handler are
        // reused if the view is recreated.
        VideoListAdapter(VideoDownloadHandler(this@VideoPagerFragment))
    }
    lateinit var binding: RecyclerStatusBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecyclerStatusBinding.inflate(inflater)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        val itemDecoration = VideoItemDecoration()
        binding.recyclerView.addItemDecoration(itemDecoration)
        // The collection is suspended while the view is below STARTED and is cancelled when the
        // view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewNotifVideoList()
        }
        return binding.root
    }

    private suspend fun viewNotifVideoList() {
        // collectLatest cancels handling of an older result as soon as a newer one arrives.
        viewModel.results.collectLatest { result ->
            when (result) {
                is Result.Success -> {
                    adapter.submitList(result.data)
                    binding.progressBar.visibility = View.GONE
                    binding.textView.visibility = View.GONE
                }
                is Result.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.textView.visibility = View.GONE
                }
                is Result.Error -> {
                    binding.textView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // players is a map, and map is used here only for its side effect of calling release on
        // each value.
        VideoPlayers.players.map {
            it.value.release()
        }
    }

    override fun onPause() {
        super.onPause()
        VideoPlayers.players.map {
            it.value.pause()
        }
    }
}
