package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a card. It exposes the outer container and the card view.
 */
public abstract class CardBinding extends e0.f_2 {

    public final FrameLayout container;
    public final MaterialCardView cardView;

    public CardBinding(Object component, View root, FrameLayout container, MaterialCardView cardView) {
        super(root,0, component);
        this.container = container;
        this.cardView = cardView;
    }
}
