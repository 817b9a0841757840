/*
 * Holds the round preview image and the name text of the photo_filter_item layout, both set once
 * through the constructor by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the filter item binding: the filter's preview image and its name.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    public final CircleImageView filterImage;
    public final TextView filterName;

    public FilterItemBinding(View view, int localFieldCount, Object component, CircleImageView filterImage,
            TextView filterName) {
        super(component, view, localFieldCount);
        this.filterImage = filterImage;
        this.filterName = filterName;
    }

    /**
     * Binds an existing view of photo_filter_item and casts the binding that ViewDataBinding
     * returns for that layout.
     */
    public static FilterItemBinding bind(View view) {
        return (FilterItemBinding) bind(null, view, R.layout.photo_filter_item);
    }
}
