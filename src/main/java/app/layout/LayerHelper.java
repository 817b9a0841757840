/*
 * Makes a ConstraintLayout helper push its own visibility and elevation onto the views it
 * references. init reads two opt-in flags from the layout attributes. On attach, if the parent is
 * a ConstraintLayout, each referenced view gets the helper's visibility and has the helper's
 * elevation added to its translationZ. The setVisibility and setElevation overrides reapply the
 * helper's layout features through the parent whenever those values change. Subclasses supply the
 * rest of the ConstraintHelper behaviour, and onPostLayout is an empty hook.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.core.widgets.VirtualLayout;

import com.ellatix.telugumemes.R;

public abstract class LayerHelper extends androidx.constraintlayout.widget.ConstraintHelper {
    /**
     * Both flags stay false unless the matching attribute appears in the layout XML.
     */
    public boolean applyVisibility;
    public boolean applyElevation;
    public LayerHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout container) {
        applyLayoutFeatures(container);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        // A helper created in code without attributes keeps both flags false.
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.ConstraintLayout_Layout);
        final int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            final int index = array.getIndex(i);
            // styleable indices of the visibility and elevation flags
            if (index == 6) {
                applyVisibility = true;
            } else if (index == 22) {
                applyElevation = true;
            }
        }
        // The TypedArray must be recycled once it has been read.
        array.recycle();
    }

    public void onPostLayout(VirtualLayout container, int width, int height) { }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (applyVisibility || applyElevation) {
            final ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout container = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // mCount and mIds hold the referenced ids from ConstraintHelper. Ids with no
                // matching child in this container are skipped.
                for (int i = 0; i < mCount; i++) {
                    final View view = container.getViewById(mIds[i]);
                    if (view == null) {
                        continue;
                    }
                    if (applyVisibility) {
                        view.setVisibility(visibility);
                    }
                    // Elevation is added on top of the view's current translationZ each time this
                    // runs. A zero or negative elevation leaves the view unchanged.
                    if (applyElevation && elevation > 0) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }
    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        final ViewParent parent = getParent();
        // Before the helper is attached, getParent returns null, so a change made then is not
        // forwarded to the referenced views.
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        final ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }
}
