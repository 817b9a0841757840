/*
 * Base binding for a player controls layout: back, next and menu ImageButtons, title, subtitle and
 * info text, a SeekBar with current and total time labels, a row layout and a root layout.
 * HomeBinding takes an instance of it as its nested playerBinding. The constructor stores each
 * view in a final field and reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public PlayerControlsBinding(Object _bindingComponent, View _root, ImageButton backButton,
            ImageButton nextButton, ImageButton menuButton, TextView titleText, SeekBar seekBar,
            LinearLayout controlsRow, TextView timeCurrent, TextView timeTotal,
            TextView subtitleText, TextView infoText, RelativeLayout rootLayout
    ) {
        // Zero slots: these controls expose views only, with no observed data.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.controlsRow = controlsRow;
        this.timeCurrent = timeCurrent;
        this.timeTotal = timeTotal;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.rootLayout = rootLayout;
    }

    public final ImageButton backButton;
    public final ImageButton nextButton;
    public final ImageButton menuButton;
    public final TextView titleText;
    public final SeekBar seekBar;
    public final LinearLayout controlsRow;
    public final TextView timeCurrent;
    public final TextView timeTotal;
    public final TextView subtitleText;
    public final TextView infoText;
    public final RelativeLayout rootLayout;
}
