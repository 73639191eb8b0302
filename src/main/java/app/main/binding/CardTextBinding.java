/*
 * Plain holder for a constraint-layout root, a card view and two text views; it does no inflation
 * or lookup, so every view arrives already resolved from the caller.
 */
package app.main.binding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class CardTextBinding {
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public CardTextBinding(ConstraintLayout rootLayout2, CardView card, MaterialTextView title, MaterialTextView subtitle) {
        this.rootLayout = rootLayout2;
        this.cardView = card;
        this.titleText = title;
        this.subtitleText = subtitle;
    }
}
