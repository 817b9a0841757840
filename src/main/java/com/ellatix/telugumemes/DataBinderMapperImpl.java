/*
 * Turns an inflated layout's root view into the data-binding object for that layout. A static
 * SparseIntArray maps each R.layout id to a small local constant from 1 to 30. getDataBinder looks
 * up that constant and checks the root view's tag against the expected "layout/<name>_0" string.
 * It then gathers the layout's views with ViewDataBinding.mapBindings, builds the matching binding
 * class, clears marker tags, attaches the binding to the root and calls invalidateAll. Layout ids
 * not in the table give null, and collectDependencies adds the base-adapters mapper from the data
 * binding library.
 */
package com.ellatix.telugumemes;

import app.databinding.ListFrameBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.DialogInputBindingImpl;
import app.databinding.HomeContentBindingImpl;
import app.databinding.TemplateItemBindingImpl;
import app.databinding.PreviewImageBindingImpl;
import app.databinding.HeaderBindingImpl;
import app.databinding.TemplateImageBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.CardBindingImpl;
import app.databinding.FilterItemBindingImpl;
import app.databinding.PhotoAdBindingImpl;
import app.databinding.MemeViewerBinding;
import app.databinding.MainBindingImpl;
import app.databinding.TemplateImageBindingImpl2;
import app.databinding.SplashBindingImpl;
import app.databinding.TextItemBindingImpl;
import app.databinding.PlayerControlsBinding;
import app.databinding.PhotoAdBindingImpl2;
import app.databinding.PlayerControlsBindingImpl;
import app.databinding.ListBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.MainPageBinding;
import app.databinding.ProgressListBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.MotionBindingImpl;
import app.databinding.FrameBindingImpl;
import app.databinding.PhotoPlayerBindingImpl;
import app.databinding.TextBindingImpl;
import app.databinding.RecyclerProgressBindingImpl;
import app.databinding.RecyclerStatusBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ellatix.telugumemes.ads.TemplateView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One stateless instance serves all 30 layouts; its only shared state is the static layoutIds
 * table. Supporting another layout takes three matching edits: a constant, a put in the static
 * block, and a case in getDataBinder's switch. If any one of them is missing, that layout either
 * returns null or never reaches its case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbering starts at 1 on purpose. SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats any value that is not above 0 as "not one of these layouts". A constant
     * of 0 would therefore make its layout unreachable.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_BOTTOMSHEETFABLAYOUT = 2;
    private static final int LAYOUT_DOWNLOADDETAILSFRAGMENT = 3;
    private static final int LAYOUT_DOWNLOADSFRAGMENT = 4;
    private static final int LAYOUT_EDITORFRAGMENT = 5;
    private static final int LAYOUT_EXPLOREFRAGMENT = 6;
    private static final int LAYOUT_EXPLOREVIEWPAGERFRAGMENT = 7;
    private static final int LAYOUT_FABLAYOUT = 8;
    private static final int LAYOUT_FEEDADVIEWLAYOUT = 9;
    private static final int LAYOUT_FEEDITEMLAYOUT = 10;
    private static final int LAYOUT_FONTSINGLEITEM = 11;
    private static final int LAYOUT_FRAGMENTTEMPLATEFEED = 12;
    private static final int LAYOUT_FRAGMENTVIDEOPAGER = 13;
    private static final int LAYOUT_HOMEFRAGMENT = 14;
    private static final int LAYOUT_HOMEMAINSAVEDTEMPLATELAYOUT = 15;
    private static final int LAYOUT_LOGINFRAGMENT = 16;
    private static final int LAYOUT_MAINFRAGMENT = 17;
    private static final int LAYOUT_MEMEMOVIEITEMLAYOUT = 18;
    private static final int LAYOUT_MEMESAVEDTEMPLATELAYOUT = 19;
    private static final int LAYOUT_MEMESINGLEITEM = 20;
    private static final int LAYOUT_MEMETEMPLATELAYOUT = 21;
    private static final int LAYOUT_MOVIESFRAGMENT = 22;
    private static final int LAYOUT_NATIVEADVANCEADLAYOUT = 23;
    private static final int LAYOUT_PHOTOFILTERITEM = 24;
    private static final int LAYOUT_SAVEDIMAGEFRAGMENT = 25;
    private static final int LAYOUT_TEMPLATEDETAILSFRAGMENT = 26;
    private static final int LAYOUT_TEMPLATEMAINITEM = 27;
    private static final int LAYOUT_TEXTITEMS = 28;
    private static final int LAYOUT_TEXTSELECTIONLAYOUT = 29;
    /**
     * The highest constant, 30, equals the number of put calls below and the capacity passed to
     * the SparseIntArray, so each local constant is used exactly once.
     */
    private static final int LAYOUT_VIDEOITEM = 30;

    /**
     * Keys are R.layout resource ids and values are the LAYOUT_* constants above. The table is
     * filled once in the static block at class load, before either getDataBinder overload can read
     * it.
     */
    public static final SparseIntArray layoutIds;

    static {
        // A capacity of 30 matches the 30 entries added below, so the array never has to grow
        // while it is being filled.
        SparseIntArray sparseIntArray = new SparseIntArray(30);
        // The field is assigned first and then filled through the local name. Both names refer to
        // the same array, so every put lands in layoutIds.
        layoutIds = sparseIntArray;
        // For example, this entry makes getDataBinder(..., R.layout.activity_main) resolve to 1
        // and so to the LAYOUT_ACTIVITYMAIN case. Passing a layout id that appears in no put gives
        // 0, and the call returns null.
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.bottomsheet_fab_layout, LAYOUT_BOTTOMSHEETFABLAYOUT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.download_details_fragment, LAYOUT_DOWNLOADDETAILSFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.downloads_fragment, LAYOUT_DOWNLOADSFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.editor_fragment, LAYOUT_EDITORFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.explore_view_pager_fragment, LAYOUT_EXPLOREVIEWPAGERFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.fab_layout, LAYOUT_FABLAYOUT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.feed_ad_view_layout, LAYOUT_FEEDADVIEWLAYOUT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.feed_item_layout, LAYOUT_FEEDITEMLAYOUT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.font_single_item, LAYOUT_FONTSINGLEITEM);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.fragment_template_feed, LAYOUT_FRAGMENTTEMPLATEFEED);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.fragment_video_pager, LAYOUT_FRAGMENTVIDEOPAGER);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.home_main_saved_template_layout, LAYOUT_HOMEMAINSAVEDTEMPLATELAYOUT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.meme_movie_item_layout, LAYOUT_MEMEMOVIEITEMLAYOUT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.meme_saved_template_layout, LAYOUT_MEMESAVEDTEMPLATELAYOUT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.meme_single_item, LAYOUT_MEMESINGLEITEM);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.meme_template_layout, LAYOUT_MEMETEMPLATELAYOUT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.movies_fragment, LAYOUT_MOVIESFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.native_advance_ad_layout, LAYOUT_NATIVEADVANCEADLAYOUT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.photo_filter_item, LAYOUT_PHOTOFILTERITEM);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.saved_image_fragment, LAYOUT_SAVEDIMAGEFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.template_details_fragment, LAYOUT_TEMPLATEDETAILSFRAGMENT);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.template_main_item, LAYOUT_TEMPLATEMAINITEM);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.text_items, LAYOUT_TEXTITEMS);
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.text_selection_layout, LAYOUT_TEXTSELECTIONLAYOUT);
        // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
        // sorted whatever order they are inserted in.
        sparseIntArray.put(com.ellatix.telugumemes.R.layout.video_item, LAYOUT_VIDEOITEM);
    }

    /**
     * Each call returns a new one-element list holding a new base-adapters mapper, so the data
     * binding runtime can also search that mapper for layouts this class does not know.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper added on the next line.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root path. The mapper argument is passed unchanged into mapBindings and into every
     * binding constructor. The method returns null for layout ids missing from the table. For a
     * known layout it throws RuntimeException when the root has no tag and
     * IllegalArgumentException when the tag is not the expected string; otherwise it returns a
     * fresh binding already attached to the view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // A missing key yields 0, which the check on the next line rejects, so an unknown layout
        // id skips all the tag checks below and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and then compared by each case against its own expected
            // literal.
            final Object tag = view.getTag();
            // This check runs before the switch. A known layout whose root lost its tag therefore
            // fails here with RuntimeException and never gets the IllegalArgumentException that
            // names the layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no default. All 30 constants have a case, and each case either
            // returns a binding or throws, so none falls through into the next.
            switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYMAIN: {
                // The literal sits on the left of equals, so a tag that is not a String, or a
                // different variant such as "layout/activity_main_1", simply fails the test and
                // reaches the throw below instead of raising NullPointerException.
                if ("layout/activity_main_0".equals(tag)) {
                    // This asks for 8 slots. Slot 0 is the root view itself, and slots 1 to 7 are
                    // filled with views found through MainBindingImpl.sViewsWithIds; no included
                    // layouts are expected, so null is passed. Each cast below relies on this slot
                    // numbering, and a slot holding a view of another class would throw
                    // ClassCastException.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 8, null, MainBindingImpl.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                    FrameLayout frameLayout = (FrameLayout) bindings[6];
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) bindings[7];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                    MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
                    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[5];
                    CircleImageView profileImage = (CircleImageView) bindings[3];
                    TextView titleText = (TextView) bindings[4];
                    // The constructor takes the views in its own parameter order, which is not the
                    // slot order. For example, slot 6 (the FrameLayout) is the third argument and
                    // slot 0 (the CoordinatorLayout) is the fifth.
                    MainBindingImpl binding = new MainBindingImpl(mapper, view, frameLayout, bottomNavigationView,
                            coordinatorLayout, toolbar, fragmentContainer, profileImage, titleText);
                    // -1L has all 64 bits set, so every dirty bit the binding tracks starts out
                    // set before the first bind.
                    binding.mDirtyFlags = -1L;
                    // The root's "layout/activity_main_0" tag was needed only for the check above.
                    // Clearing it leaves the view's plain tag free once the layout has been
                    // identified.
                    binding.coordinatorLayout.setTag(null);
                    // 2131362040 is the id under which the root view keeps its binding
                    view.setTag(2131362040, binding);
                    // invalidateAll is called last, after the binding has been stored on the root
                    // view, so the first bind pass starts only on a fully wired binding.
                    binding.invalidateAll();
                    return binding;
                }
                // The message includes the tag actually received, which shows whether a view from
                // another layout or another layout variant was passed in.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // The next two cases use the same five-slot pattern, but this constructor takes only
            // the root, the value 0 and the mapper, in that order. That differs from most other
            // cases, which pass the mapper first.
            case  LAYOUT_BOTTOMSHEETFABLAYOUT: {
                if ("layout/bottomsheet_fab_layout_0".equals(tag)) {
                    // This asks for 5 slots: slot 0 is the root ConstraintLayout, and slots 1 to 4
                    // hold the two buttons and the two labels.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 5, null, SplashBindingImpl.sViewsWithIds);
                    FloatingActionButton secondFab = (FloatingActionButton) bindings[4];
                    MaterialTextView firstLabel = (MaterialTextView) bindings[2];
                    FloatingActionButton firstFab = (FloatingActionButton) bindings[1];
                    MaterialTextView secondLabel = (MaterialTextView) bindings[3];
                    SplashBindingImpl binding = new SplashBindingImpl(view, 0, mapper);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // setRootTag records the binding on the root view. It fills the same role as
                    // the explicit view.setTag(2131362040, binding) used in other cases.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for bottomsheet_fab_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DOWNLOADDETAILSFRAGMENT: {
                if ("layout/download_details_fragment_0".equals(tag)) {
                    // This asks for 10 slots: slot 0 is the root ConstraintLayout and slots 1 to 9
                    // are filled through PhotoAdBindingImpl2.sViewsWithIds.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 10, null, PhotoAdBindingImpl2.sViewsWithIds);
                    AdView adView = (AdView) bindings[9];
                    Guideline guideline = (Guideline) bindings[8];
                    RelativeLayout buttonsLayout = (RelativeLayout) bindings[4];
                    MaterialButton secondButton = (MaterialButton) bindings[6];
                    MaterialButton firstButton = (MaterialButton) bindings[5];
                    RelativeLayout imageLayout = (RelativeLayout) bindings[1];
                    MaterialButton thirdButton = (MaterialButton) bindings[7];
                    PhotoView photoView = (PhotoView) bindings[2];
                    MaterialTextView titleText = (MaterialTextView) bindings[3];
                    // The constructor receives the views in a different order from their slots;
                    // for example, slot 9 (the AdView) comes first and slot 2 (the PhotoView)
                    // comes last.
                    PhotoAdBindingImpl2 binding = new PhotoAdBindingImpl2(mapper, view, adView, buttonsLayout,
                            secondButton, firstButton, imageLayout, thirdButton, photoView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for download_details_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DOWNLOADSFRAGMENT: {
                if ("layout/downloads_fragment_0".equals(tag)) {
                    // This asks for 4 slots. Slot 0 is the root RelativeLayout, which the
                    // constructor receives as its fifth argument.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 4, null, ListBindingImpl.sViewsWithIds);
                    TextView messageText = (TextView) bindings[3];
                    ProgressBar progressBar = (ProgressBar) bindings[1];
                    RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                    RecyclerView recyclerView = (RecyclerView) bindings[2];
                    ListBindingImpl binding = new ListBindingImpl(mapper, view, messageText, progressBar, rootLayout,
                            recyclerView);
                    binding.mDirtyFlags = -1L;
                    // Tags are cleared on two fields here, progressBar and listContainer, before
                    // the binding is stored on the view.
                    binding.progressBar.setTag(null);
                    binding.listContainer.setTag(null);
                    view.setTag(2131362040, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for downloads_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITORFRAGMENT: {
                if ("layout/editor_fragment_0".equals(tag)) {
                    // This is the only case that passes an includes table. Through
                    // MainPageBinding.sIncludes, a slot can receive the binding of an included
                    // layout instead of a plain View. It asks for 21 slots, 0 to 20.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 21, MainPageBinding.sIncludes,
                            MainPageBinding.sViewsWithIds);
                    MaterialButton firstMaterialButton = (MaterialButton) bindings[16];
                    LinearLayout sixthLinearLayout = (LinearLayout) bindings[15];
                    MaterialButton secondMaterialButton = (MaterialButton) bindings[17];
                    ImageButton thirdImageButton = (ImageButton) bindings[9];
                    ImageButton fourthImageButton = (ImageButton) bindings[10];
                    ImageButton secondImageButton = (ImageButton) bindings[8];
                    MaterialButton thirdMaterialButton = (MaterialButton) bindings[18];
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    MaterialButton fourthMaterialButton = (MaterialButton) bindings[19];
                    LinearLayout fifthLinearLayout = (LinearLayout) bindings[13];
                    RecyclerView firstRecyclerView = (RecyclerView) bindings[14];
                    ImageButton sixthImageButton = (ImageButton) bindings[12];
                    ImageButton firstImageButton = (ImageButton) bindings[7];
                    // Slot 2 holds a binding object, not a view. That is why it is cast to
                    // PlayerControlsBinding and why the included binding is later linked back to
                    // this one.
                    PlayerControlsBinding textSelectionBinding = (PlayerControlsBinding) bindings[2];
                    LinearLayout secondLinearLayout = (LinearLayout) bindings[4];
                    ImageButton fifthImageButton = (ImageButton) bindings[11];
                    LinearLayout fourthLinearLayout = (LinearLayout) bindings[6];
                    LinearLayout thirdLinearLayout = (LinearLayout) bindings[5];
                    RecyclerView secondRecyclerView = (RecyclerView) bindings[20];
                    LinearLayout firstLinearLayout = (LinearLayout) bindings[1];
                    MainPageBinding binding = new MainPageBinding(mapper, view, firstMaterialButton, sixthLinearLayout,
                            secondMaterialButton, thirdImageButton, fourthImageButton, secondImageButton,
                            thirdMaterialButton, relativeLayout, rootLayout, fourthMaterialButton, fifthLinearLayout,
                            firstRecyclerView, sixthImageButton, firstImageButton, textSelectionBinding,
                            fifthImageButton, fourthLinearLayout, thirdLinearLayout, secondRecyclerView,
                            firstLinearLayout);
                    // This case does not call setRootTag. It attaches the binding with the
                    // explicit setTag call below, after the included binding has been linked and
                    // the remaining tag has been cleared.
                    binding.mDirtyFlags = -1L;
                    // rootLayout is bindings[0], the view passed in. Clearing its tag here, and
                    // emptyLayout's below, happens before the binding is stored on the view.
                    binding.contentLayout.setTag(null);
                    // the included layout's binding points back to this one
                    ViewDataBinding includedBinding = binding.playerBinding;
                    // The link to the containing binding is skipped when the playerBinding field
                    // is null, so a layout variant without the include still binds.
                    if (includedBinding != null) {
                        includedBinding.mContainingBinding = binding;
                    }
                    binding.emptyLayout.setTag(null);
                    view.setTag(2131362040, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for editor_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_EXPLOREFRAGMENT: {
                if ("layout/explore_fragment_0".equals(tag)) {
                    // This asks for 4 slots: the root ConstraintLayout in slot 0, the RecyclerView
                    // in slot 1, the ProgressBar in slot 2 and the TextView in slot 3.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 4, null, ProgressListBindingImpl.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    TextView messageText = (TextView) bindings[3];
                    ProgressBar progressBar = (ProgressBar) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    ProgressListBindingImpl binding = new ProgressListBindingImpl(mapper, view, rootLayout, messageText,
                            progressBar, recyclerView);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    view.setTag(2131362040, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_EXPLOREVIEWPAGERFRAGMENT: {
                if ("layout/explore_view_pager_fragment_0".equals(tag)) {
                    // This asks for 5 slots. Slot 0 is the root LinearLayoutCompat; its tag is
                    // cleared through the cast below because it is not among the constructor's
                    // arguments.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 5, null, TabPagerBindingImpl.sViewsWithIds);
                    LinearLayoutCompat tabsContainer = (LinearLayoutCompat) bindings[2];
                    MaterialTextView titleText = (MaterialTextView) bindings[3];
                    ViewPager2 viewPager = (ViewPager2) bindings[4];
                    TabLayout tabLayout = (TabLayout) bindings[1];
                    TabPagerBindingImpl binding = new TabPagerBindingImpl(mapper, view, tabsContainer, titleText,
                            viewPager, tabLayout);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for explore_view_pager_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FABLAYOUT: {
                if ("layout/fab_layout_0".equals(tag)) {
                    // This asks for 6 slots. Of these, only the MotionLayout in slot 0 goes to the
                    // constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 6, null, MotionBindingImpl.sViewsWithIds);
                    Button button = (Button) bindings[1];
                    FloatingActionButton secondFab = (FloatingActionButton) bindings[5];
                    MaterialTextView firstLabel = (MaterialTextView) bindings[3];
                    FloatingActionButton firstFab = (FloatingActionButton) bindings[2];
                    MaterialTextView secondLabel = (MaterialTextView) bindings[4];
                    MotionLayout motionLayout = (MotionLayout) bindings[0];
                    MotionBindingImpl binding = new MotionBindingImpl(mapper, view, motionLayout);
                    binding.mDirtyFlags = -1L;
                    binding.motionLayout.setTag(null);
                    view.setTag(2131362040, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fab_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_FEEDADVIEWLAYOUT: {
                if ("layout/feed_ad_view_layout_0".equals(tag)) {
                    // This asks for 2 slots. Slot 1 is cast only to View, so any view class may
                    // sit there without a ClassCastException.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 2, null, FrameBindingImpl.sViewsWithIds);
                    FrameLayout frameLayout = (FrameLayout) bindings[0];
                    View innerView = (View) bindings[1];
                    FrameBindingImpl binding = new FrameBindingImpl(mapper, view, frameLayout, innerView);
                    binding.mDirtyFlags = -1L;
                    binding.frameLayout.setTag(null);
                    view.setTag(2131362040, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for feed_ad_view_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_FEEDITEMLAYOUT: {
                if ("layout/feed_item_layout_0".equals(tag)) {
                    // This asks for 9 slots. Tags are cleared on two views in this case: the root
                    // MaterialCardView and the PlayerControlView.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 9, null, PhotoPlayerBindingImpl.sViewsWithIds);
                    MaterialButton secondButton = (MaterialButton) bindings[6];
                    MaterialButton firstButton = (MaterialButton) bindings[5];
                    MaterialButton thirdButton = (MaterialButton) bindings[8];
                    LinearLayout buttonsLayout = (LinearLayout) bindings[4];
                    TextView captionText = (TextView) bindings[2];
                    PlayerControlView playerControlView = (PlayerControlView) bindings[1];
                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[7];
                    PhotoView photoView = (PhotoView) bindings[3];
                    PhotoPlayerBindingImpl binding = new PhotoPlayerBindingImpl(mapper, view, secondButton, firstButton,
                            thirdButton, captionText, playerControlView, progressIndicator, photoView);
                    binding.mDirtyFlags = -1L;
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.playerControlView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for feed_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_FONTSINGLEITEM: {
                if ("layout/font_single_item_0".equals(tag)) {
                    // This asks for 2 slots: the root LinearLayout and the single TextView in slot
                    // 1.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 2, null, TextBindingImpl.sViewsWithIds);
                    TextView fontText = (TextView) bindings[1];
                    TextBindingImpl binding = new TextBindingImpl(mapper, view, fontText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for font_single_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEMPLATEFEED: {
                if ("layout/fragment_template_feed_0".equals(tag)) {
                    // This asks for 4 slots. The constructor takes the root view first and the
                    // mapper last, the reverse of most cases here.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 4, null, RecyclerProgressBindingImpl.sViewsWithIds);
                    ProgressBar progressBar = (ProgressBar) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    TextView messageText = (TextView) bindings[3];
                    RecyclerProgressBindingImpl binding = new RecyclerProgressBindingImpl(view, progressBar, messageText,
                            recyclerView, mapper);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_template_feed is invalid. Received: " + tag);
            }
            // Unlike the other cases, this one passes the mapper and the root straight to the
            // constructor. No mapBindings call, dirty-flag reset, tag clearing or invalidateAll
            // happens in this method for this layout.
            case  LAYOUT_FRAGMENTVIDEOPAGER: {
                if ("layout/fragment_video_pager_0".equals(tag)) {
                    return new RecyclerStatusBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMEFRAGMENT: {
                if ("layout/home_fragment_0".equals(tag)) {
                    // Like the video pager case, this one builds the binding from the mapper and
                    // root alone, with no slot mapping done here.
                    return new ListFrameBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMEMAINSAVEDTEMPLATELAYOUT: {
                if ("layout/home_main_saved_template_layout_0".equals(tag)) {
                    // This asks for 3 slots, and only the ImageView in slot 1 goes to the
                    // constructor. Tags are then cleared on that ImageView and on the root card.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 3, null, ImageItemBindingImpl.sViewsWithIds);
                    ImageView imageView = (ImageView) bindings[1];
                    TextView titleText = (TextView) bindings[2];
                    ImageItemBindingImpl binding = new ImageItemBindingImpl(mapper, view, imageView);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_main_saved_template_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGINFRAGMENT: {
                if ("layout/login_fragment_0".equals(tag)) {
                    // This asks for 8 slots. The constructor takes three of the views: the
                    // MaterialButton from slot 4 and the two TextInputLayouts from slots 2 and 3.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 8, null, DialogInputBindingImpl.sViewsWithIds);
                    MaterialButton loginButton = (MaterialButton) bindings[4];
                    TextInputLayout firstInputLayout = (TextInputLayout) bindings[2];
                    TextInputLayout secondInputLayout = (TextInputLayout) bindings[3];
                    TextView secondLinkText = (TextView) bindings[6];
                    TextView firstLinkText = (TextView) bindings[5];
                    ProgressBar progressBar = (ProgressBar) bindings[7];
                    TextView titleText = (TextView) bindings[1];
                    DialogInputBindingImpl binding = new DialogInputBindingImpl(mapper, view, loginButton,
                            firstInputLayout, secondInputLayout);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MAINFRAGMENT: {
                if ("layout/main_fragment_0".equals(tag)) {
                    // This asks for 21 slots, the same count as the editor case, but passes null
                    // for includes, so every slot holds a plain view.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 21, null, HomeContentBindingImpl.sViewsWithIds);
                    FrameLayout firstFrameLayout = (FrameLayout) bindings[1];
                    FrameLayout secondFrameLayout = (FrameLayout) bindings[2];
                    View firstDivider = (View) bindings[3];
                    View secondDivider = (View) bindings[4];
                    MaterialButton secondButton = (MaterialButton) bindings[9];
                    LinearLayoutCompat buttonsLayout = (LinearLayoutCompat) bindings[7];
                    MaterialButton firstButton = (MaterialButton) bindings[8];
                    MaterialTextView fourthSectionTitle = (MaterialTextView) bindings[17];
                    RecyclerView fourthSectionList = (RecyclerView) bindings[18];
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[5];
                    RecyclerView thirdSectionList = (RecyclerView) bindings[16];
                    MaterialTextView thirdSectionTitle = (MaterialTextView) bindings[15];
                    NestedScrollView scrollView = (NestedScrollView) bindings[0];
                    RecyclerView secondSectionList = (RecyclerView) bindings[14];
                    MaterialTextView secondSectionTitle = (MaterialTextView) bindings[13];
                    ProgressBar progressBar = (ProgressBar) bindings[6];
                    RecyclerView fifthSectionList = (RecyclerView) bindings[20];
                    MaterialTextView fifthSectionTitle = (MaterialTextView) bindings[19];
                    RecyclerView firstSectionList = (RecyclerView) bindings[12];
                    MaterialTextView firstSectionTitle = (MaterialTextView) bindings[11];
                    LinearLayoutCompat sectionsLayout = (LinearLayoutCompat) bindings[10];
                    // The constructor takes 20 views: every slot except 7. Its argument order
                    // differs widely from the slot order; for example, slot 0 (the
                    // NestedScrollView) is the twelfth view argument.
                    HomeContentBindingImpl binding = new HomeContentBindingImpl(mapper, view, firstFrameLayout,
                            secondFrameLayout, firstDivider, secondDivider, secondButton, firstButton,
                            fourthSectionTitle, fourthSectionList, relativeLayout, thirdSectionList, thirdSectionTitle,
                            scrollView, secondSectionList, secondSectionTitle, progressBar, fifthSectionList,
                            fifthSectionTitle, firstSectionList, firstSectionTitle, sectionsLayout);
                    binding.mDirtyFlags = -1L;
                    // Tags are cleared on three fields, topContainer, bottomContainer and
                    // scrollView, before the binding is stored on the root.
                    binding.topContainer.setTag(null);
                    binding.bottomContainer.setTag(null);
                    binding.scrollView.setTag(null);
                    view.setTag(2131362040, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MEMEMOVIEITEMLAYOUT: {
                if ("layout/meme_movie_item_layout_0".equals(tag)) {
                    // This asks for 5 slots. The constructor takes the ImageView from slot 1 and
                    // the two TextViews from slots 4 and 2; the RelativeLayout in slot 3 is not
                    // passed.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 5, null, TemplateItemBindingImpl.sViewsWithIds);
                    ImageView imageView = (ImageView) bindings[1];
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
                    TextView subtitleText = (TextView) bindings[4];
                    TextView titleText = (TextView) bindings[2];
                    TemplateItemBindingImpl binding = new TemplateItemBindingImpl(mapper, view, imageView, subtitleText,
                            titleText);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    ((MaterialCardView) bindings[0]).setTag(null);
                    // titleText is the TextView from slot 2. Its tag is cleared here, along with
                    // those of the ImageView and the root card above.
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for meme_movie_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_MEMESAVEDTEMPLATELAYOUT: {
                if ("layout/meme_saved_template_layout_0".equals(tag)) {
                    // This asks for 3 slots. The ImageView in slot 1 is reached afterwards through
                    // the binding's imageTemplate field, whose tag is cleared below.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 3, null, PreviewImageBindingImpl.sViewsWithIds);
                    ImageView imageView = (ImageView) bindings[1];
                    TextView titleText = (TextView) bindings[2];
                    PreviewImageBindingImpl binding = new PreviewImageBindingImpl(mapper, view, imageView);
                    binding.mDirtyFlags = -1L;
                    binding.imageTemplate.setTag(null);
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for meme_saved_template_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_MEMESINGLEITEM: {
                if ("layout/meme_single_item_0".equals(tag)) {
                    // This asks for 6 slots. As in the bottom-sheet case, the constructor takes
                    // only the root, 0 and the mapper.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 6, null, HeaderBindingImpl.sViewsWithIds);
                    ImageView secondImage = (ImageView) bindings[5];
                    ImageView firstImage = (ImageView) bindings[4];
                    CircleImageView profileImage = (CircleImageView) bindings[1];
                    TextView firstText = (TextView) bindings[2];
                    TextView secondText = (TextView) bindings[3];
                    HeaderBindingImpl binding = new HeaderBindingImpl(view, 0, mapper);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for meme_single_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MEMETEMPLATELAYOUT: {
                if ("layout/meme_template_layout_0".equals(tag)) {
                    // This asks for 3 slots: the root MaterialCardView, an ImageView in slot 1 and
                    // a TextView in slot 2.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 3, null, TemplateImageBindingImpl.sViewsWithIds);
                    ImageView imageView = (ImageView) bindings[1];
                    TextView titleText = (TextView) bindings[2];
                    TemplateImageBindingImpl binding = new TemplateImageBindingImpl(mapper, view, imageView);
                    binding.mDirtyFlags = -1L;
                    binding.imageTemplate.setTag(null);
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for meme_template_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_MOVIESFRAGMENT: {
                if ("layout/movies_fragment_0".equals(tag)) {
                    // This asks for 4 slots. As in the template-feed case, the constructor takes
                    // the root first and the mapper last.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 4, null, LoadingBindingImpl.sViewsWithIds);
                    ProgressBar progressBar = (ProgressBar) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    TextView messageText = (TextView) bindings[3];
                    LoadingBindingImpl binding = new LoadingBindingImpl(view, progressBar, messageText, recyclerView,
                            mapper);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for movies_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_NATIVEADVANCEADLAYOUT: {
                if ("layout/native_advance_ad_layout_0".equals(tag)) {
                    // This asks for 3 slots. Slot 2 must be the TemplateView class from this app's
                    // ads package, or the cast throws.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 3, null, CardBindingImpl.sViewsWithIds);
                    FrameLayout adFrame = (FrameLayout) bindings[1];
                    MaterialCardView cardView = (MaterialCardView) bindings[0];
                    TemplateView templateView = (TemplateView) bindings[2];
                    CardBindingImpl binding = new CardBindingImpl(mapper, view, adFrame, cardView);
                    binding.mDirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    view.setTag(2131362040, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for native_advance_ad_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_PHOTOFILTERITEM: {
                if ("layout/photo_filter_item_0".equals(tag)) {
                    // This asks for 3 slots. The constructor takes the root, 0 and the mapper,
                    // then the CircleImageView and the TextView from slots 1 and 2.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 3, null, FilterItemBindingImpl.sViewsWithIds);
                    CircleImageView previewImage = (CircleImageView) bindings[1];
                    TextView nameText = (TextView) bindings[2];
                    FilterItemBindingImpl binding = new FilterItemBindingImpl(view, 0, mapper, previewImage, nameText);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for photo_filter_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SAVEDIMAGEFRAGMENT: {
                if ("layout/saved_image_fragment_0".equals(tag)) {
                    // This asks for 9 slots. The root ConstraintLayout is in slot 0, and the
                    // buttons layout is also a ConstraintLayout, in slot 2.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 9, null, PhotoAdBindingImpl.sViewsWithIds);
                    AdView adView = (AdView) bindings[8];
                    Guideline guideline = (Guideline) bindings[7];
                    ConstraintLayout buttonsLayout = (ConstraintLayout) bindings[2];
                    MaterialButton secondButton = (MaterialButton) bindings[4];
                    MaterialButton thirdButton = (MaterialButton) bindings[5];
                    PhotoView photoView = (PhotoView) bindings[1];
                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[6];
                    MaterialButton firstButton = (MaterialButton) bindings[3];
                    PhotoAdBindingImpl binding = new PhotoAdBindingImpl(mapper, view, adView, secondButton, thirdButton,
                            photoView, progressIndicator, firstButton);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for saved_image_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_TEMPLATEDETAILSFRAGMENT: {
                if ("layout/template_details_fragment_0".equals(tag)) {
                    // This asks for 13 slots, the most of any case without includes: the root and
                    // 12 views filled through MemeViewerBinding.sViewsWithIds.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 13, null, MemeViewerBinding.sViewsWithIds);
                    AdView adView = (AdView) bindings[12];
                    Guideline guideline = (Guideline) bindings[11];
                    RelativeLayout buttonsLayout = (RelativeLayout) bindings[6];
                    MaterialButton secondButton = (MaterialButton) bindings[8];
                    MaterialButton firstButton = (MaterialButton) bindings[7];
                    ProgressBar progressBar = (ProgressBar) bindings[3];
                    PlayerControlView playerControlView = (PlayerControlView) bindings[5];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    RelativeLayout mediaLayout = (RelativeLayout) bindings[1];
                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[9];
                    MaterialButton thirdButton = (MaterialButton) bindings[10];
                    PhotoView photoView = (PhotoView) bindings[2];
                    MaterialTextView titleText = (MaterialTextView) bindings[4];
                    MemeViewerBinding binding = new MemeViewerBinding(mapper, view, adView, buttonsLayout, secondButton,
                            firstButton, progressBar, playerControlView, rootLayout, mediaLayout, progressIndicator,
                            thirdButton, photoView);
                    binding.mDirtyFlags = -1L;
                    // Only the controlsLayout field has its tag cleared before the binding is
                    // attached with the explicit setTag call.
                    binding.controlsLayout.setTag(null);
                    view.setTag(2131362040, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for template_details_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_TEMPLATEMAINITEM: {
                if ("layout/template_main_item_0".equals(tag)) {
                    // No id table is passed, so the two slots can only be filled from views tagged
                    // for binding in the layout, not by looking up view ids.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 2, null, null);
                    ImageView imageView = (ImageView) bindings[1];
                    TemplateImageBindingImpl2 binding = new TemplateImageBindingImpl2(mapper, view, imageView);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    ((MaterialCardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for template_main_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TEXTITEMS: {
                if ("layout/text_items_0".equals(tag)) {
                    // This asks for 2 slots: the root RelativeLayout and the TextView in slot 1.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 2, null, TextItemBindingImpl.sViewsWithIds);
                    TextView itemText = (TextView) bindings[1];
                    TextItemBindingImpl binding = new TextItemBindingImpl(mapper, view, itemText);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for text_items is invalid. Received: " + tag);
            }
            case  LAYOUT_TEXTSELECTIONLAYOUT: {
                if ("layout/text_selection_layout_0".equals(tag)) {
                    // This asks for 12 slots. The constructor takes 11 views in an order close to
                    // slot order, but slot 11 (fifthText) comes before slot 10 (fourthText) and
                    // slot 1 (headerLayout) comes last.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 12, null, PlayerControlsBindingImpl.sViewsWithIds);
                    ImageButton firstImageButton = (ImageButton) bindings[2];
                    ImageButton secondImageButton = (ImageButton) bindings[4];
                    ImageButton thirdImageButton = (ImageButton) bindings[6];
                    TextView firstText = (TextView) bindings[3];
                    SeekBar seekBar = (SeekBar) bindings[5];
                    LinearLayout optionsLayout = (LinearLayout) bindings[7];
                    TextView secondText = (TextView) bindings[8];
                    TextView thirdText = (TextView) bindings[9];
                    TextView fifthText = (TextView) bindings[11];
                    TextView fourthText = (TextView) bindings[10];
                    RelativeLayout headerLayout = (RelativeLayout) bindings[1];
                    PlayerControlsBindingImpl binding = new PlayerControlsBindingImpl(mapper, view, firstImageButton,
                            secondImageButton, thirdImageButton, firstText, seekBar, optionsLayout, secondText,
                            thirdText, fifthText, fourthText, headerLayout);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for text_selection_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_VIDEOITEM: {
                if ("layout/video_item_0".equals(tag)) {
                    // This asks for 5 slots. Tags are cleared on the StyledPlayerView in slot 1
                    // and on the root CardView in slot 0.
                    Object[] bindings = ViewDataBinding.mapBindings(mapper, view, 5, null, VideoPlayerBindingImpl.sViewsWithIds);
                    ImageButton imageButton = (ImageButton) bindings[4];
                    StyledPlayerView playerView = (StyledPlayerView) bindings[1];
                    ConstraintLayout overlayLayout = (ConstraintLayout) bindings[2];
                    ProgressBar progressBar = (ProgressBar) bindings[3];
                    VideoPlayerBindingImpl binding = new VideoPlayerBindingImpl(mapper, view, imageButton, playerView,
                            progressBar);
                    binding.mDirtyFlags = -1L;
                    binding.playerView.setTag(null);
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
            }
            }
        }
        // This line is reached only when the layout id is not in the table, because every case
        // inside the switch returns or throws.
        return null;
    }

    /**
     * Overload for layouts inflated with several root views. An empty array returns null at once.
     * For a known layout id the first view's tag is checked the same way as in the single-view
     * overload.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // The empty-array check comes before views[0] is read below, so a zero-length array cannot
        // cause an ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // As in the single-view overload, an id missing from the table gives 0, which skips the
        // tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

}
