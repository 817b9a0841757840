/*
 * One click listener serves two uses, chosen by type. Type 0 treats target as MainActivity and
 * handles an up action. Any other value treats target as an Image and opens its download details
 * from the main screen with a shared-element transition.
 */
package ui.main;

import com.ellatix.telugumemes.R;
import android.view.View;

import com.ellatix.telugumemes.MainActivity;
import com.ellatix.telugumemes.model.Image;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import app.home.status.MainToDownloadDetailsArgs;
import kotlin.Pair;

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

                // A target of the wrong class for the type throws ClassCastException on click.
                MainActivity activity = (MainActivity) target;

                NavDestination destination = activity.navController.getCurrentDestination();

                // On this destination the back press is used instead of navigating up.
                if (destination != null && destination.getId() == R.id.selectFragment) {
                    activity.onBackPressed();
                } else {
                    activity.navController.navigateUp();
                }

                return;
            }

            default: {

                Image item = (Image) target;

                // The current destination is looked up from the clicked view, not from an activity
                // field.
                NavDestination destination = Navigation.findNavController(view).getCurrentDestination();

                // NavController throws on an action that is unknown to the current destination, so
                // a click off mainFragment does nothing.
                if (destination != null && destination.getId() == R.id.mainFragment) {
                    MainToDownloadDetailsArgs directions = new MainToDownloadDetailsArgs(item);
                    NavController navController = Navigation.findNavController(view);
                    String transitionName = view.getContext().getString(R.string.transition_template);
                    // The clicked view is paired with the transition_template string, which serves
                    // as its shared-element name.
                    navController.navigate(directions, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(view, transitionName)));
                }

                return;
            }

        }
    }
}
