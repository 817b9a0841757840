/*
 * View binding of fragment_collage.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ellatix.minebex.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_collage. The photo edit bar is also reached as toolsContainer and
 * bottomContainer, the main tools as mainOptions.
 */
public final class FragmentCollageBinding implements ViewBinding {
    /**
     * Returned by getRoot. Every field below is looked up in this view's tree.
     */
    private final View rootView;
    public final TabLayout tabLayout;
    public final View templateLayout;
    public final View ratioLayout;
    public final View borderLayout;
    public final View backgroundLayout;
    public final RecyclerView frameRecyclerView;
    public final RecyclerView ratioRecyclerView;
    public final RecyclerView filterRecyclerView;
    public final RecyclerView colorRecyclerView;
    public final SeekBar spaceSeekBar;
    public final SeekBar cornerSeekBar;
    public final FrameLayout collageContainer;
    public final LottieAnimationView loadingAnimation;
    public final View subToolsLayout;
    public final View photoEditLayout;
    public final View mainToolsLayout;
    public final View saveButton;
    public final View flipButton;
    public final View rotateButton;
    public final View cropButton;
    public final View toggleButton;
    public final View progressIndicator;
    /**
     * toolsContainer and bottomContainer are the same object as photoEditLayout, not separate
     * views, so hiding either one hides the edit bar.
     */
    public final View toolsContainer;
    public final View bottomContainer;
    /**
     * The same object as mainToolsLayout.
     */
    public final View mainOptions;

    /**
     * Private, so instances come only from bind. findViewById returns null for an id that is not
     * in the inflated tree, and that field then stays null with no error here.
     */
    private FragmentCollageBinding(View rootView) {
        this.rootView = rootView;
        tabLayout = rootView.findViewById(R.id.tabLayout);
        templateLayout = rootView.findViewById(R.id.templateLayout);
        ratioLayout = rootView.findViewById(R.id.ratioLayout);
        borderLayout = rootView.findViewById(R.id.borderLayout);
        backgroundLayout = rootView.findViewById(R.id.backgroundLayout);
        frameRecyclerView = rootView.findViewById(R.id.frameRecyclerView);
        ratioRecyclerView = rootView.findViewById(R.id.ratioRecyclerView);
        filterRecyclerView = rootView.findViewById(R.id.filterRecyclerView);
        colorRecyclerView = rootView.findViewById(R.id.colorRecyclerView);
        spaceSeekBar = rootView.findViewById(R.id.spaceSeekBar);
        cornerSeekBar = rootView.findViewById(R.id.cornerSeekBar);
        collageContainer = rootView.findViewById(R.id.collageContainer);
        loadingAnimation = rootView.findViewById(R.id.loadingAnimation);
        subToolsLayout = rootView.findViewById(R.id.subToolsLayout);
        photoEditLayout = rootView.findViewById(R.id.photoEditLayout);
        mainToolsLayout = rootView.findViewById(R.id.mainToolsLayout);
        saveButton = rootView.findViewById(R.id.saveButton);
        flipButton = rootView.findViewById(R.id.flipButton);
        rotateButton = rootView.findViewById(R.id.rotateButton);
        cropButton = rootView.findViewById(R.id.cropButton);
        toggleButton = rootView.findViewById(R.id.toggleButton);
        progressIndicator = rootView.findViewById(R.id.progressIndicator);
        // The aliases copy fields assigned above, so they have to stay after photoEditLayout and
        // mainToolsLayout are found.
        toolsContainer = photoEditLayout;
        bottomContainer = photoEditLayout;
        mainOptions = mainToolsLayout;
    }

    /**
     * Inflates nothing: the caller passes an already inflated root, and nothing checks that it is
     * fragment_collage.
     */
    public static FragmentCollageBinding bind(View rootView) {
        return new FragmentCollageBinding(rootView);
    }

    @Override
    public View getRoot() {
        // The same view that was passed to bind.
        return rootView;
    }
}
