package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the home screen. The base class holds typed references to each view the layout gives
 * an id.
 */
public abstract class HomeContentBinding extends e0.f_2 {

    public final MaterialTextView categoryTitle;
    public final RecyclerView templateList;
    public final RecyclerView categoryList;
    public final ProgressBar progressBar;
    public final RecyclerView bannerList;
    public final FrameLayout contentContainer;
    public final MaterialTextView emptyText;
    public final MaterialTextView titleText;
    public final MaterialTextView footerText;
    public final View headerDivider;
    public final NestedScrollView scrollView;
    public final MaterialTextView templateTitle;
    public final RecyclerView gridList;
    public final FrameLayout loadingContainer;
    public final RecyclerView topList;
    public final LinearLayoutCompat footerLayout;
    public final MaterialButton shareButton;
    public final View divider;
    public final RelativeLayout headerLayout;
    public final MaterialButton retryButton;

    /**
     * Arguments must follow this exact order; many share a type and a swap would compile
     * unnoticed.
     */
    public HomeContentBinding(Object component, View root, FrameLayout loadingContainer, FrameLayout contentContainer, View divider, View headerDivider, MaterialButton retryButton, MaterialButton shareButton, MaterialTextView titleText, RecyclerView topList, RelativeLayout headerLayout, RecyclerView bannerList, MaterialTextView emptyText, NestedScrollView scrollView, RecyclerView categoryList, MaterialTextView categoryTitle, ProgressBar progressBar, RecyclerView templateList, MaterialTextView templateTitle, RecyclerView gridList, MaterialTextView footerText, LinearLayoutCompat footerLayout) {
        super(root,0, component);
        this.loadingContainer = loadingContainer;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.headerDivider = headerDivider;
        this.retryButton = retryButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.topList = topList;
        this.headerLayout = headerLayout;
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
}
