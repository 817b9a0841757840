/*
 * ViewModel holding the observable photo list and the working list of selected photos;
 * ToolbarClickListener clears that list and republishes it through photos.
 */
package app.select;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ellatix.minebex.model.GalleryImage;

import java.util.ArrayList;
import java.util.List;

public final class SelectViewModel extends ViewModel {
    public final MutableLiveData<List<GalleryImage>> photos = new MutableLiveData<>();
    public final ArrayList<GalleryImage> selectedPhotos = new ArrayList<>();
}
