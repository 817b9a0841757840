/*
 * Lets the user collect up to ten gallery photos in a horizontal strip and start a collage from
 * them. The picked list is SelectViewModel.selectedPhotos, reached through the collageGraph
 * back-stack entry, so it outlives this view. Each add or removal changes that list in place, sets
 * it again on photos for FragmentPhotosObserver, and rewrites the count text. onCreateView must
 * run first, because the callbacks and showCount use the binding. Create runs createCollage as a
 * coroutine: one step on the Default dispatcher, then one on Main.
 */
package com.ellatix.minebex.selectFragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellatix.minebex.R;
import com.ellatix.minebex.gallery.GalleryAlbumImageFragment;
import com.ellatix.minebex.model.GalleryImage;

import java.util.ArrayList;
import java.util.List;

import app.collage.ui.GalleryImageAdapter;
import app.select.CollageNavigator;
import app.select.CollageSizeUpdater;
import app.select.CreateCollageContinuation;
import app.select.FragmentPhotosObserver;
import app.select.SelectViewModel;
import app.select.ToolbarClickListener;
import databinding.FragmentSelectBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The photo picker: the albums below, the picked photos (up to 10) in a strip above; a tick on a picked photo
 * takes it out, clear takes all out, create opens the collage maker with them.
 */
public final class SelectFragment extends Fragment implements GalleryAlbumImageFragment.OnSelectImageListener,
        GalleryImageAdapter.OnImageClickListener {
    private static final int MAX_PHOTOS = 10;
    public List<GalleryImage> selectedImages = new ArrayList<>();
    /**
     * The elapsedRealtime of the last accepted create tap. Taps less than 1000 ms after it are
     * dropped.
     */
    public long lastClickTime;
    /**
     * Resolved on first use. The fragment must then have a NavController whose back stack holds
     * collageGraph, or getBackStackEntry throws.
     */
    private final Lazy<NavBackStackEntry> collageGraphEntry = LazyKt.lazy(() ->
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.collageGraph));
    /** Shared with the collage screen: scoped to the collageGraph navigation graph. */
    public final Lazy<SelectViewModel> viewModelDelegate = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(SelectViewModel.class),
            () -> collageGraphEntry.getValue().getViewModelStore(),
            () -> collageGraphEntry.getValue().getDefaultViewModelProviderFactory(),
            () -> collageGraphEntry.getValue().getDefaultViewModelCreationExtras());
    public GalleryImageAdapter mSelectedPhotoAdapter;
    private FragmentSelectBinding binding;

    public FragmentSelectBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectBinding.inflate(inflater, container, false);
        mSelectedPhotoAdapter = new GalleryImageAdapter(GalleryImageAdapter.DIFF_CALLBACK);
        mSelectedPhotoAdapter.listener = this;
        binding.selectedRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.selectedRecyclerView.setAdapter(mSelectedPhotoAdapter);
        // Tied to the view's lifecycle, so the observer goes away with the view while the view
        // model and its list stay.
        viewModelDelegate.getValue().photos.observe(getViewLifecycleOwner(), new FragmentPhotosObserver(this));
        // Shows the count already held by the view model, for example when the view is recreated.
        showCount();
        binding.clearButton.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.createButton.setOnClickListener(view -> {
            // For example, a second tap 400 ms after the first gives 400 < 1000 and is ignored, so
            // a burst of taps starts one coroutine.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
            lastClickTime = SystemClock.elapsedRealtime();
            // On the view's lifecycle scope, so the coroutine is cancelled if the view is
            // destroyed before it ends.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> createCollage(this, continuation));
        });
        return binding.getRoot();
    }

    @Override
    public void onImageSelected(GalleryImage image) {
        SelectViewModel viewModel = viewModelDelegate.getValue();
        // With ten picked, an eleventh is refused with a toast and nothing changes. Nothing here
        // stops the same image from being added twice.
        if (viewModel.selectedPhotos.size() >= MAX_PHOTOS) {
            Toast.makeText(requireContext(), "You can select upto 10 photo(s)", Toast.LENGTH_SHORT).show();
            return;
        }
        viewModel.selectedPhotos.add(image);
        // The same list object is set again. LiveData dispatches on every setValue, so observers
        // still see the change.
        viewModel.photos.setValue(viewModel.selectedPhotos);
        showCount();
    }

    @Override
    public void onImageClick(GalleryImage galleryImage, int position) {
        SelectViewModel viewModel = viewModelDelegate.getValue();
        // Removes by index, so position must index selectedPhotos. remove(int) throws for an
        // out-of-range position.
        viewModel.selectedPhotos.remove(position);
        viewModel.photos.setValue(viewModel.selectedPhotos);
        showCount();
    }

    private void showCount() {
        int count = viewModelDelegate.getValue().selectedPhotos.size();
        // For example, 3 picked gives "3 of 10 photo(s) selected".
        binding.textImgcount.setText(count == 0 ? "Select upto 10 photo(s)" : count + " of 10 photo(s) selected");
    }

    /** Sizes the collage by the picked photos, then opens it if this screen is still shown. */
    public static Object createCollage(SelectFragment fragment, Continuation<? super Unit> continuation) {
        CreateCollageContinuation state;
        // A continuation of this type with the top bit of labelFlags set is this call being
        // resumed: the bit is cleared and the saved step is reused. Any other continuation starts
        // a fresh call wrapped in new state.
        if (continuation instanceof CreateCollageContinuation && (((CreateCollageContinuation) continuation).labelFlags & Integer.MIN_VALUE) != 0) {
            state = (CreateCollageContinuation) continuation;
            state.labelFlags -= Integer.MIN_VALUE;
        } else {
            state = new CreateCollageContinuation(fragment, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The cases fall through: 0 sizes, 1 navigates, 2 finishes. A suspended call returns
        // COROUTINE_SUSPENDED and resumes at the stored label.
        switch (state.labelFlags) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.fragmentRef = fragment;
                state.collageHolder = new Ref.ObjectRef<>();
                // The label is stored before the call, so a resume continues at step 1.
                state.labelFlags = 1;
                if (BuildersKt.withContext(Dispatchers.getDefault(), new CollageSizeUpdater(state.collageHolder, fragment, null), state) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(state.result);
                state.labelFlags = 2;
                // Runs on Main with the fragment saved in the state, using the holder filled by
                // the sizing step.
                if (BuildersKt.withContext(Dispatchers.getMain(), new CollageNavigator(state.collageHolder, state.fragmentRef, null), state) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(state.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
