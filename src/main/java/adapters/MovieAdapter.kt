/*
 * Binds movies to cards through data binding and diffs each submitted list by movie name. Each
 * card takes its bound template and its picture from the movie's first template. A tap on the
 * picture hands the movie and that image view to onMovieClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TemplateItemBinding
import com.bumptech.glide.RequestManager
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Movie

/** One card a movie: its first template's thumbnail, its name and how many templates it has. */
class MovieAdapter(
    private val requestManager: RequestManager,
    private val onMovieClick: (Movie, ImageView) -> Unit
) : ListAdapter<Movie, MovieAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: TemplateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.meme_movie_item_layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val movie = getItem(position)
        /**
         * This is null when the movie has no templates, so the binding gets no template and the
         * image load gets a null model.
         */
        val first = movie.templates.firstOrNull()
        holder.binding.setTemplate(first)
        /**
         * The count both picks the plural form and fills it in, so 1 template and 5 templates can
         * read differently.
         */
        holder.binding.titleText.text = holder.itemView.resources
            .getQuantityString(R.plurals.movie_template_count, movie.templates.size, movie.templates.size)
        requestManager.load(first?.thumbnail ?: first?.downloadLink).into(holder.binding.imageView)
        holder.binding.imageView.setOnClickListener { onMovieClick(movie, holder.binding.imageView) }
        /**
         * Applies the bindings now, so a recycled card doesn't show the previous movie's template
         * until the next frame.
         */
        holder.binding.executePendingBindings()
    }

    object DiffCallback : DiffUtil.ItemCallback<Movie>() {
        override fun areItemsTheSame(oldItem: Movie, newItem: Movie) = oldItem.movieName == newItem.movieName
        override fun areContentsTheSame(oldItem: Movie, newItem: Movie) = oldItem == newItem
    }
}
