/*
 * Abstract data-binding holder for a card layout; it keeps final references to a container frame
 * and a card view, passed in by a subclass constructor with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final MaterialCardView cardView;

    public CardBinding(Object component, View root, FrameLayout container, MaterialCardView cardView) {
        super(component, root, 0);
        this.container = container;
        this.cardView = cardView;
    }
}
