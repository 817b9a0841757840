package editor.ui;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * Type 0 expects a TextOverlayView and reports a layout change. Any other type expects a date
 * picker and switches its input mode.
 */
public final class ModeSwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public ModeSwitchClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }


    @Override
    public void onClick(View vw) {
        switch (type) {
            case 0:
                TextOverlayView overlay = (TextOverlayView) owner;
                EditorActionListener listener = overlay.listener;
                if(listener!=null){
                    listener.onLayoutChanged(overlay);
                }
                break;
            default:
                MaterialDatePicker<?> materialDatePicker = (MaterialDatePicker<?>) owner;
                // The confirm button's enabled state follows the current selection of the date
                // picker.
                materialDatePicker.i0.setEnabled(materialDatePicker.C().G());
                materialDatePicker.g0.toggle();
                // Flips the mode between 0 and 1 to match the toggle above.
                materialDatePicker.Z = materialDatePicker.Z == 1 ? 0 : 1;
                materialDatePicker.G(materialDatePicker.g0);
                materialDatePicker.F();
                break;
        }

    }
}
