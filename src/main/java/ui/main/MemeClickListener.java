package ui.main;

import android.view.View;

import com.ellatix.telugumemes.MainActivity;
import com.ellatix.telugumemes.model.Image;

import app.detail.ImageDetailDirections;
import app.navigation.Destination;
import app.navigation.NavController;
import app.navigation.Navigation;
import kotlin.Pair;

/**
 * The type decides how target is cast. With 0 it must be a MainActivity, and with any other value
 * an Image; a mismatch throws ClassCastException.
 */
public final class MemeClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public MemeClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        Object target = this.target;

        switch (type) {

            case 0: {

                MainActivity activity = (MainActivity) target;

                Destination destination = activity.navController.getCurrentDestination();

                // On this destination the back press is used instead of navigating up.
                if (destination != null && destination.id == 2131362578) {
                    activity.onBackPressed();
                } else {
                    activity.navController.navigateUp();
                }

                return;
            }

            // Navigates only when the current destination has this id. Otherwise the click does
            // nothing. The clicked view is paired with a transition name from a string resource
            // for the shared-element transition.
            default: {

                Image item = (Image) target;

                Destination destination = Navigation.findNavController(view).getCurrentDestination();

                if (destination != null && destination.id == 2131362312) {
                    ImageDetailDirections directions = new ImageDetailDirections(item);
                    NavController navController = Navigation.findNavController(view);
                    String transitionName = view.getContext().getString(2132017502);
                    navController.navigate(directions, androidx.navigation.fragment.c_2.a(new Pair<>(view, transitionName)));
                }

                return;
            }

        }
    }
}
