/*
 * Holds final references to the main screen's views: a toolbar with an avatar image and title
 * text, a fragment container, and a bottom navigation bar inside a coordinator layout. The
 * constructor stores each view once. It declares zero observable local fields, so this binding has
 * no LiveData or observable inputs to track.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainBinding extends ViewDataBinding {
    public MainBinding(Object _bindingComponent, View _root, FrameLayout container, BottomNavigationView bottomNavigation,
                       CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar,
                       FragmentContainerView fragmentContainer, CircleImageView avatarImage,
                       TextView titleText) {
        // Zero local fields means ViewDataBinding allocates no observer slots for this binding.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.bottomNavigation = bottomNavigation;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    /**
     * Final and constructor-assigned, so each field always points at the view passed in.
     */
    public final FrameLayout container;
    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;
    public final FragmentContainerView fragmentContainer;
    public final CircleImageView avatarImage;
    public final TextView titleText;
}
