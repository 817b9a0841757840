/*
 * Opens the details screen for a downloaded image when it is clicked, using the clicked view as a
 * shared-element transition target. The int action picks the route: 0 navigates from the downloads
 * destination, and any other value navigates from the main destination. Both routes cast the
 * payload to Image. Each route navigates only when the current destination matches, so a click on
 * any other screen does nothing.
 */
package downloads.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Image;

import app.home.status.MainToDownloadDetailsArgs;

import kotlin.Pair;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object payload;

    public ActionClickListener(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Routes are picked by a plain int; ImageAdapter passes 0 for its item clicks.
        switch (action) {
            case 0: {
                Image image = (Image) payload;

                NavController navController = Navigation.findNavController(view);
                NavDestination destination = navController.getCurrentDestination();
                // Navigating with an action that the current destination does not define throws,
                // so this check turns clicks on any other destination into a no-op.
                if (destination != null && destination.getId() == R.id.downloadsFragment) {
                    DownloadDetailsAction directions = new DownloadDetailsAction(image);
                    // Shared element: the clicked view with its transition name
                    String transitionName = view.getContext().getString(R.string.transition_template);
                    navController.navigate(directions,
                            FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(view, transitionName)));
                }
                return;
            }

            default: {
                // Any other action opens the details screen from home; the payload must be an Image.
                Image image = (Image) payload;
                NavController navController = Navigation.findNavController(view);
                NavDestination destination = navController.getCurrentDestination();
                if (destination != null && destination.getId() == R.id.mainFragment) {
                    String transitionName = view.getContext().getString(R.string.transition_template);
                    navController.navigate(new MainToDownloadDetailsArgs(image),
                            FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(view, transitionName)));
                }
                return;
            }
        }
    }
}
