/*
 * Shows a grid of the images in one album, where the album name comes from the "albumName"
 * fragment argument. A coroutine loads the images from the view model, then gives the grid an
 * adapter and hides the progress bar. A tap on a cell builds a GalleryImage and passes it to the
 * fragment two levels up. That fragment is the parent of the NavHostFragment hosting this one, and
 * it must implement OnSelectImageListener.
 */
package com.ellatix.minebex.gallery

import adapter.GalleryImageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.ellatix.minebex.R
import com.ellatix.minebex.model.GalleryImage
import databinding.FragmentGalleryAlbumImageBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.GalleryViewModel

class GalleryAlbumImageFragment : Fragment(){
    private val viewModel by viewModels<GalleryViewModel>()
    @JvmField var images: ArrayList<GalleryImage> = arrayListOf()

    lateinit var names  : String

    private lateinit var binding: FragmentGalleryAlbumImageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        // Inflate the layout for this fragment
        binding = FragmentGalleryAlbumImageBinding.inflate(inflater)

        // Without arguments, no images are loaded and no click handler is set, so only the
        // inflated layout is returned.
        if(arguments != null) {
            names = arguments?.getString("albumName")!!
            lifecycleScope.launch {
                // The loaded list replaces the field, and the click handler reads the field at tap
                // time, so it sees these images once they are assigned.
                images = viewModel.getAlbumImages(requireContext(), names) as ArrayList<GalleryImage>
                delay(100)
                var adapter = GalleryImageAdapter(requireContext(), R.layout.item_grid_image, images)
                adapter!!.inflater = LayoutInflater.from(requireContext())
                binding.gridView.setAdapter(adapter)
                binding.progressBar.visibility = View.GONE
            }

            val parentFragment: Fragment? = parentFragment
            // Both casts throw ClassCastException if this fragment is not hosted in a
            // NavHostFragment or that host's parent does not implement the listener.
            val listener = (parentFragment as androidx.navigation.fragment.NavHostFragment).parentFragment as OnSelectImageListener
            binding.gridView.onItemClickListener = AdapterView.OnItemClickListener{ adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long ->
                var earlyImg = images.get(pos)
                // The new image takes its id from the click callback's row id, not from the stored
                // image, and keeps the stored file path.
                var image = GalleryImage(id, earlyImg.filePath)
                listener.onImageSelected(image)
            }
        }
        return binding.root
    }

    interface OnSelectImageListener {
        fun onImageSelected(image: GalleryImage?)
    }
}
