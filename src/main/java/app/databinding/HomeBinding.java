/*
 * Holds direct references to the widgets of a screen layout, so callers reach each view through a
 * final field instead of looking it up by id. The constructor receives every view plus a nested
 * PlayerControlsBinding for the controls block and stores each one once. It then hands the root
 * view and binding component to ViewDataBinding. This class binds no variables; a concrete
 * subclass supplies the rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class HomeBinding extends ViewDataBinding {
    public HomeBinding(Object _bindingComponent, View _root, MaterialButton filterButton,
                       LinearLayout filterPanel, MaterialButton sortButton, ImageButton closeButton,
                       ImageButton zoomOutButton, ImageButton rotateButton, MaterialButton shareButton,
                       RelativeLayout headerLayout, ConstraintLayout contentLayout,
                       MaterialButton saveButton, LinearLayout tagsPanel, RecyclerView itemsList,
                       ImageButton prevArrow, ImageButton nextArrow, PlayerControlsBinding playerBinding,
                       ImageButton fullscreenButton, LinearLayout footerLayout, LinearLayout bottomPanel,
                       RecyclerView gridList, LinearLayout emptyLayout
    ) {
        // The last argument reserves one observable local-field slot in ViewDataBinding for use by
        // a subclass.
        super(_bindingComponent, _root, 1);
        this.filterButton = filterButton;
        this.filterPanel = filterPanel;
        this.sortButton = sortButton;
        this.closeButton = closeButton;
        this.zoomOutButton = zoomOutButton;
        this.rotateButton = rotateButton;
        this.shareButton = shareButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.saveButton = saveButton;
        this.tagsPanel = tagsPanel;
        this.itemsList = itemsList;
        this.prevArrow = prevArrow;
        this.nextArrow = nextArrow;
        // The controls block stays a separate binding, so its views are reached as
        // playerBinding.<field> instead of being copied into this class.
        this.playerBinding = playerBinding;
        this.fullscreenButton = fullscreenButton;
        this.footerLayout = footerLayout;
        this.bottomPanel = bottomPanel;
        this.gridList = gridList;
        this.emptyLayout = emptyLayout;
    }

    public static final int NO_FLAGS = 0;

    /**
     * Every view field is final and assigned only in the constructor, so a binding instance keeps
     * the same widget objects for its whole lifetime.
     */
    public final MaterialButton filterButton;
    public final LinearLayout filterPanel;
    public final MaterialButton sortButton;
    public final ImageButton closeButton;
    public final ImageButton zoomOutButton;
    public final ImageButton rotateButton;
    public final MaterialButton shareButton;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialButton saveButton;
    public final LinearLayout tagsPanel;
    public final RecyclerView itemsList;
    public final ImageButton prevArrow;
    public final ImageButton nextArrow;
    public final PlayerControlsBinding playerBinding;
    public final ImageButton fullscreenButton;
    public final LinearLayout footerLayout;
    public final LinearLayout bottomPanel;
    public final RecyclerView gridList;
    public final LinearLayout emptyLayout;
}
