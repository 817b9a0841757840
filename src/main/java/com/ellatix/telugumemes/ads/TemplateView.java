package com.ellatix.telugumemes.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's native-ad view: the frame a loaded native ad is laid out in (main_fragment's ad slots,
 * native_advance_ad_layout).
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    /**
     * Inflation from XML calls this (Context, AttributeSet) constructor.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AdTemplateStyle styles;
    private NativeAd nativeAd;

    public void setStyles(AdTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
