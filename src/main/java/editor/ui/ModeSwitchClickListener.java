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
                // The picker keeps its confirm button, toggle, input mode and date selector
                // private; its own header toggle click does these steps: the confirm button's
                // enabled state follows the selection, the toggle flips, the mode switches
                // between 0 and 1 and the picker fragment is shown again.
                materialDatePicker.requireView()
                        .findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle)
                        .performClick();
                break;
        }

    }
}
