package app.main.binding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a card inside a constraint root together with a single text view.
 */
public final class CardBinding {
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView textView;

    public CardBinding(ConstraintLayout rootLayout2, CardView card, MaterialTextView text) {
        this.rootLayout = rootLayout2;
        this.cardView = card;
        this.textView = text;
    }
}
