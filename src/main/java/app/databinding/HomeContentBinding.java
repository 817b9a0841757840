/*
 * Abstract binding for the home screen layout, holding final references to its lists, text views,
 * buttons, progress bar, scroll view and container views. A subclass passes every view into the
 * constructor, which assigns each one to its field and declares zero observable fields. inflate()
 * builds the layout with no parent and no attachment and returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeContentBinding extends ViewDataBinding {

    public final MaterialTextView categoryTitle;
    public final RecyclerView templateList;
    public final RecyclerView categoryList;
    public final ProgressBar progressBar;
    public final RecyclerView bannerList;
    public final FrameLayout bottomContainer;
    public final MaterialTextView emptyText;
    public final MaterialTextView titleText;
    public final MaterialTextView footerText;
    /**
     * adslayout1 and adslayout2 are typed as plain View, so callers get only View methods without
     * a cast.
     */
    public final View adslayout2;
    public final NestedScrollView scrollView;
    public final MaterialTextView templateTitle;
    public final RecyclerView gridList;
    public final FrameLayout topContainer;
    public final RecyclerView topList;
    public final LinearLayoutCompat footerLayout;
    public final MaterialButton shareApp;
    public final View adslayout1;
    public final RelativeLayout container;
    public final MaterialButton tryAgain;

    /**
     * Views are matched by position, and several share a type (five RecyclerViews, five
     * MaterialTextViews, two FrameLayouts, two MaterialButtons). Passing gridList where topList is
     * expected compiles and silently puts the wrong view in a field.
     */
    public HomeContentBinding(Object component, View root, FrameLayout topContainer, FrameLayout bottomContainer, View adslayout1, View adslayout2, MaterialButton tryAgain, MaterialButton shareApp, MaterialTextView titleText, RecyclerView topList, RelativeLayout container, RecyclerView bannerList, MaterialTextView emptyText, NestedScrollView scrollView, RecyclerView categoryList, MaterialTextView categoryTitle, ProgressBar progressBar, RecyclerView templateList, MaterialTextView templateTitle, RecyclerView gridList, MaterialTextView footerText, LinearLayoutCompat footerLayout) {
        super(component, root, 0);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.adslayout1 = adslayout1;
        this.adslayout2 = adslayout2;
        this.tryAgain = tryAgain;
        this.shareApp = shareApp;
        this.titleText = titleText;
        this.topList = topList;
        this.container = container;
        this.bannerList = bannerList;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.categoryList = categoryList;
        this.categoryTitle = categoryTitle;
        this.progressBar = progressBar;
        this.templateList = templateList;
        this.templateTitle = templateTitle;
        this.gridList = gridList;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
    }

    public static final int NO_ID = 0;

    /**
     * Inflates R.layout.main_fragment detached (null parent, attachToParent false) with a null
     * binding component.
     */
    public static HomeContentBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.main_fragment, null, false, null);
    }
}
