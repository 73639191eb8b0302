/*
 * Binds an already inflated item view, whose root must be a ConstraintLayout, to a holder for that
 * root, its card and its name text. bind does not inflate anything, because the caller supplies
 * the view. Both children must be present, or a NullPointerException naming the first absent one
 * is thrown.
 */
package app.main.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.ralterex.lanpyataryar.R;

public final class CardBinding {
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView textView;

    public static CardBinding bind(View view) {
        // Both views are required; the first one absent fails with its resource name in the
        // message.
        int missingId = R.id.cvPopeItem;
        CardView cardView = (CardView) view.findViewById(R.id.cvPopeItem);
        if (cardView != null) {
            missingId = R.id.tvPopeName;
            MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.tvPopeName);
            if (materialTextView != null) {
                // If the root is of any other type, this cast throws ClassCastException.
                return new CardBinding((ConstraintLayout) view, cardView, materialTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public CardBinding(ConstraintLayout rootLayout2, CardView card, MaterialTextView text) {
        this.rootLayout = rootLayout2;
        this.cardView = card;
        this.textView = text;
    }
}
