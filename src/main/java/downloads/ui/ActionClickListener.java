package downloads.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Image;

import input.InputFieldDelegate;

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
        switch (action) {
            case 0: {
                Image image = (Image) payload;

                NavController navController = Navigation.findNavController(view);
                NavDestination destination = navController.getCurrentDestination();
                // Navigate only while still on the downloads screen; a second quick tap after the
                // transition starts would otherwise fire the action from the wrong destination and
                // throw.
                if (destination != null && destination.getId() == R.id.downloadsFragment) {
                    DownloadsToImageDetailsAction directions = new DownloadsToImageDetailsAction(image);
                    // Shared element: the clicked view with its transition name
                    String transitionName = view.getContext().getString(2132017502);
                    // The clicked view plus its transition name become the shared element for the
                    // details transition.
                    navController.navigate(directions,
                            FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(view, transitionName)));
                }
                return;
            }

            default: {
                // Any action other than 0 treats the payload as an InputFieldDelegate; a
                // mismatched payload throws ClassCastException.
                InputFieldDelegate financeViewObject = (InputFieldDelegate) payload;

                EditText editText = financeViewObject.referenceToInputQuantity;
                if (editText != null) {

                    // Clear input field
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    // Refresh runs only when the field reference exists, after its text is
                    // cleared.
                    financeViewObject.refreshState();
                }
                return;
            }
        }
    }
}
