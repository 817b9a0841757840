/*
 * Draws a text label onto the view's canvas itself, with an optional outline, shadow and
 * background band, each styled through the fields below. Setters store their value and, for
 * paint-backed properties, push it into textPaint or backgroundPaint at once, then call invalidate
 * so onDraw runs again. onDraw picks the string, paints the background, then hands text and paint
 * to drawCachedText. drawCachedText builds a StaticLayout or reuses one from a shared 50-entry
 * cache, draws it, and writes the measured height back into textHeight for the next frame's
 * background.
 */
package com.ellatix.telugumemes.ui.editor;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.LruCache;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.text.StringsKt;

public final class NikhilText extends AppCompatTextView {
    /**
     * Fill paint for the background rectangle; its color is set only through
     * setCustomBackgroundColor.
     */
    public final Paint backgroundPaint;
    /**
     * Shared by the stroke and fill passes: onDraw switches its color and style between passes, so
     * size, typeface, skew, shadow and spacing set by the setters apply to both.
     */
    public final TextPaint textPaint;
    /**
     * Text entered for the label; when it is blank, onDraw shows the placeholder instead.
     */
    public String customText;
    public int customTextColor;
    public int backgroundAlpha;
    public float italicText;
    public int fontSize;
    /**
     * String laid out on the last draw; onDraw recomputes it from customText at the start of every
     * frame, so a value given to setDrawText lasts only until the next draw.
     */
    public String drawText;
    /**
     * Pixel height of the last StaticLayout drawn, written by drawCachedText; it starts at 0.
     */
    public int textHeight;
    public Typeface customTypeFace;
    /**
     * Pixels taken off the view width before layout; onDraw resets it on every frame.
     */
    public int horizontalInset;
    public float customStrokeWidth;
    public int customStrokeColor;
    /**
     * The outline is drawn only when this is true and customStrokeWidth is above 1.
     */
    public boolean customStrokeApplied;
    public float customShadowWidth;
    public boolean fontFakeBold;
    public int customBackgroundColor;
    /**
     * When true, onDraw fills a rectangle behind the text.
     */
    public boolean customBackgroundApplied;
    public float customLineSpacing;
    public boolean fontUnderline;
    public float customLetterSpacing;
    public boolean fontStrikeThrough;
    public Layout.Alignment customAlign;
    public int customShadowColor;

    public NikhilText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The 16dp text size set below matches the fontSize default of 16, so getFontSize agrees
        // with the paint before any setter runs.
        horizontalInset = 16;
        // Initialize TextPaint
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        Resources res = getResources();
        int level = TypedValue.COMPLEX_UNIT_DIP;
        // COMPLEX_UNIT_DIP scales by display density, e.g. 16dp at density 2.0 gives a 32px text
        // size.
        paint.setTextSize((float) TypedValue.applyDimension(level, 16, res.getDisplayMetrics()));
        this.textPaint = paint;
        drawText = "Double click to update Text";
        customText = "";
        fontSize = 16;
        // -1 is 0xFFFFFFFF, opaque white for the fill; -16777216 below is 0xFF000000, opaque black
        // for the stroke, shadow and background.
        customTextColor = -1;
        customStrokeApplied = true;
        customStrokeColor = -16777216;
        // The default 5px width passes the check in onDraw, so a new view draws an outline.
        customStrokeWidth = 5f;
        customShadowColor = -16777216;
        customAlign = Layout.Alignment.ALIGN_NORMAL;
        italicText = -0.25f;
        Typeface customTypeFace = Typeface.DEFAULT;
        // Kotlin null check that throws if Typeface.DEFAULT were null.
        Intrinsics.checkNotNullExpressionValue(customTypeFace, "DEFAULT");
        this.customTypeFace = customTypeFace;
        customBackgroundColor = -16777216;
        customLineSpacing = -0.25f;

        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        this.backgroundPaint = paint2;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // super draws the view's own text first, and the custom text is painted on top of it.
        super.onDraw(canvas);

        // Blank means empty or only whitespace, so "  " also shows the placeholder.
        drawText = StringsKt.isBlank(this.customText) ? "Double click to update Text" : this.customText;
        // Width 10 gives inset 0 and a layout width of 10; width 300 gives inset 16 and a layout
        // width of 284, so the layout width is never negative.
        this.horizontalInset = ((float) getWidth()) <= 16f ? 0 : 16;
        if (this.customBackgroundApplied) {
            // The height comes from textHeight, measured in the previous frame, so before any text
            // has been drawn the band spans y 8 to 20; the right edge follows the canvas width.
            Rect rect = new Rect(8, 8, canvas.getWidth(), this.textHeight + 20);
            Paint backgroundPaint = this.backgroundPaint;
            canvas.drawRect(rect, backgroundPaint);
        }
        TextPaint textPaint = this.textPaint;
        // Outline first, then the fill pass over it: the fill covers the inner half of the stroke,
        // so the outline shows only around the glyph edges.
        if (this.customStrokeApplied && this.customStrokeWidth > 1.0f) {
            textPaint.setColor(this.customStrokeColor);
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setAntiAlias(true);
            textPaint.setStrokeWidth(this.customStrokeWidth);
            drawCachedText(this, canvas, this.drawText, textPaint, getWidth() - this.horizontalInset, 0f, 0f, this.customAlign);
            // Switching back to fill leaves the paint in fill mode, which the else branch relies
            // on once the outline is turned off.
            textPaint.setColor(this.customTextColor);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setAntiAlias(true);
            drawCachedText(
                this,
                canvas,
                this.drawText,
                textPaint,
                getWidth() - this.horizontalInset,
                0f,
                0f,
                this.customAlign);
        } else {
            // Single fill pass using whatever color the paint last held, from setCustomTextColor
            // or from the end of a stroke pass.
            drawCachedText(
                this,
                canvas,
                this.drawText,
                textPaint,
                getWidth() - this.horizontalInset,
                0f,
                0f,
                this.customAlign);
        }
    }

    // Property: customText
    public final String getCustomText() {
        return this.customText;
    }

    public final void setCustomText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.customText = value;
        invalidate();
    }

    public final int getCustomTextColor() {
        return this.customTextColor;
    }

    public final void setCustomTextColor(int value) {
        this.customTextColor = value;
        textPaint.setColor(value);
        invalidate();
    }

    public final int getFontSize() {
        return this.fontSize;
    }

    public final void setFontSize(int value) {
        this.fontSize = value;
        Paint paint = this.textPaint;
        Resources res = getResources();
        int dimension = TypedValue.COMPLEX_UNIT_DIP;
        // Same dp conversion as the constructor, so fontSize is in dp rather than pixels.
        paint.setTextSize((float) TypedValue.applyDimension(dimension, fontSize, res.getDisplayMetrics()));
        invalidate();
    }

    public final int getBackgroundAlpha() {
        return this.backgroundAlpha;
    }

    public final void setBackgroundAlpha(int i) {
        this.backgroundAlpha = i;
    }

    // Property: customTypeFace
    public final Typeface getCustomTypeFace() {
        return this.customTypeFace;
    }

    public final void setCustomTypeFace(Typeface value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.customTypeFace = value;
        this.textPaint.setTypeface(value);
        invalidate();
    }

    // Property: fontStrikeThrough
    public final boolean getFontStrikeThrough() {
        return this.fontStrikeThrough;
    }

    public final void setFontStrikeThrough(boolean value) {
        this.fontStrikeThrough = value;
        this.textPaint.setStrikeThruText(value);
        invalidate();
    }

    // Property: fontUnderline
    public final boolean getFontUnderline() {
        return this.fontUnderline;
    }

    public final void setFontUnderline(boolean value) {
        this.fontUnderline = value;
        this.textPaint.setUnderlineText(value);
        invalidate();
    }

    // Property: fontFakeBold
    public final boolean getFontFakeBold() {
        return this.fontFakeBold;
    }

    public final void setFontFakeBold(boolean value) {
        this.fontFakeBold = value;
        this.textPaint.setFakeBoldText(value);
        invalidate();
    }

    // Property: italicText
    public final float getItalicText() {
        return this.italicText;
    }

    public final void setItalicText(float value) {
        this.italicText = value;
        // A negative skew leans glyphs to the right, e.g. -0.25 gives a fake-italic slant, and 0
        // is upright.
        this.textPaint.setTextSkewX(value);
        invalidate();
    }

    // Property: customStrokeApplied
    public final void setCustomStrokeApplied(boolean value) {
        this.customStrokeApplied = value;
        invalidate();
    }

    // Property: customStrokeColor
    public final int getCustomStrokeColor() {
        return this.customStrokeColor;
    }

    public final void setCustomStrokeColor(int value) {
        this.customStrokeColor = value;
        // Read only in onDraw, which applies it to the paint during the stroke pass.
        invalidate();
    }

    // Property: customStrokeWidth
    public final float getCustomStrokeWidth() {
        return this.customStrokeWidth;
    }

    public final void setCustomStrokeWidth(float value) {
        this.customStrokeWidth = value;
        // Values of 1 or less turn the outline off in onDraw even when customStrokeApplied is
        // true.
        invalidate();
    }

    // Property: customAlign
    public final Layout.Alignment getCustomAlign() {
        return this.customAlign;
    }

    public final void setCustomAlign(Layout.Alignment value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.customAlign = value;
        // drawCachedText passes this to the layout and includes it in the cache key.
        invalidate();
    }

    // Property: customBackgroundColor
    public final int getCustomBackgroundColor() {
        return this.customBackgroundColor;
    }

    public final void setCustomBackgroundColor(int value) {
        this.customBackgroundColor = value;
        this.backgroundPaint.setColor(value);
        invalidate();
    }

    // Property: customBackgroundApplied
    public final void setCustomBackgroundApplied(boolean value) {
        this.customBackgroundApplied = value;
        invalidate();
    }

    // Property: customShadowWidth
    public final float getCustomShadowWidth() {
        return this.customShadowWidth;
    }

    public final void setCustomShadowWidth(float value) {
        this.customShadowWidth = value;
        // A radius of 1 or less removes the shadow; above that it is drawn with zero offset, e.g.
        // 4 blurs evenly 4px around the glyphs.
        if (value > 1f) {
            TextPaint textPaint = this.textPaint;
            textPaint.setShadowLayer(this.customShadowWidth, 0.0f, 0.0f, this.customShadowColor);
        } else {
            TextPaint textPaint = this.textPaint;
            textPaint.clearShadowLayer();
        }
        invalidate();
    }

    // Property: customShadowColor
    public final int getCustomShadowColor() {
        return this.customShadowColor;
    }

    public final void setCustomShadowColor(int value) {
        this.customShadowColor = value;
        // Reapplies the layer with the current radius, so changing the color keeps the width.
        textPaint.setShadowLayer(this.customShadowWidth, 0.0f, 0.0f, value);
        invalidate();
    }

    // Property: customLineSpacing
    public final float getCustomLineSpacing() {
        return this.customLineSpacing;
    }

    public final void setCustomLineSpacing(float value) {
        this.customLineSpacing = value;
        invalidate();
    }

    // Property: customLetterSpacing
    public final float getCustomLetterSpacing() {
        return this.customLetterSpacing;
    }

    public final void setCustomLetterSpacing(float value) {
        this.customLetterSpacing = value;
        // Letter spacing is in em units, so 0.1 adds a tenth of the text size between letters.
        textPaint.setLetterSpacing(value);
        invalidate();
    }

    // Property: drawText
    public final String getDrawText() {
        return this.drawText;
    }

    public final void setDrawText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.drawText = str;
    }

    /**
     * Lays out the text for the given width and alignment and draws it at (xPos, yPos); the
     * callers in onDraw pass 0, 0 and the view width minus the inset.
     */
    public static void drawCachedText(NikhilText nikhilText,
                                Canvas canvas,
                                CharSequence text,
                                TextPaint textPaint,
                                int availableWidth,
                                float xPos,
                                float yPos,
                                Layout.Alignment alignment) {
        int length = text.length();
        // Key made of the text and all layout parameters
        String key = text + "-0-" + length + "-" + textPaint + "-" + textPaint.getTextSize() + "-" + textPaint.getTypeface() + "-" + availableWidth + "-" + alignment + "-" + 1.0F
                + "-" + 0.0F + "-true-" + availableWidth + "-" + null;
        // The key joins the text, its length, the paint, text size, typeface, width and alignment
        // with fixed spacing values, so draws with the same values share one entry.
        LruCache<String, StaticLayout> cache = CacheHolder.cache;
        StaticLayout layout = cache.get(key);
        // On a miss, API 23 and newer use the builder and older versions use the constructor, both
        // with a spacing multiplier of 1.0, no extra spacing, font padding included and no
        // ellipsis.
        if (layout == null) {
            if (Build.VERSION.SDK_INT >= 23) {
                layout = StaticLayout.Builder.obtain(text, 0, length, textPaint, availableWidth)
                        .setAlignment(alignment)
                        .setLineSpacing(0.0F, 1.0F)
                        .setIncludePad(true)
                        .setEllipsizedWidth(availableWidth)
                        .setEllipsize(null)
                        .build();
            } else {
                layout = new StaticLayout(text, 0, length, textPaint, availableWidth, alignment, 1.0F, 0.0F, true,
                        null, availableWidth);
                cache.put(key, layout);
            }
        }
        // Saving, then restoring in finally, keeps the translation from carrying into later
        // drawing even if draw throws.
        int save = canvas.save();
        canvas.translate(xPos, yPos);
        try {
            layout.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
        // Height of all the wrapped lines; onDraw uses it on the next frame to size the background
        // band.
        nikhilText.textHeight = layout.getHeight();
        layout.getWidth();
    }

    public static final class CacheHolder {
        /**
         * sizeOf returns 1, so the capacity counts layouts rather than bytes, and the 51st
         * distinct key evicts the least recently used one.
         */
        private static final int CAPACITY = 50;

        public static final LruCache<String, StaticLayout> cache = new LruCache<String, StaticLayout>(CAPACITY) {
            @Override
            protected int sizeOf(String key, StaticLayout value) {
                return 1;
            }

            @Override
            protected void entryRemoved(
                    boolean evicted,
                    String key,
                    StaticLayout oldValue,
                    StaticLayout newValue) {
            }

            // Returning null makes get return null on a miss, which drawCachedText checks before
            // building a layout.
            @Override
            protected StaticLayout create(String key) {
                // No auto-creation by default
                return null;
            }
        };
    }
}
