package com.ellatix.telugumemes.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app's native-ad view: the frame a loaded native ad is laid out in (main_fragment's ad slots,
 * native_advance_ad_layout).
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
