/*
 * Holds a root layout, a card, an AdBinding and a container as final fields; the constructor only
 * stores its arguments, doing no lookup or null check.
 */
package app.binding;

import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardLayoutBinding {
    public final RelativeLayout root;
    public final MaterialCardView card;
    public final AdBinding included;
    public final RelativeLayout container;

    public CardLayoutBinding(RelativeLayout  root, MaterialCardView  card, AdBinding included, RelativeLayout container) {
        this.root = root;
        this.card = card;
        this.included = included;
        this.container = container;
    }
}
