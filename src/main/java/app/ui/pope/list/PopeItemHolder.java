/*
 * Holds the card and name text of one pope-list row. They come from a view binding rather than id
 * lookups, and the binding's root layout serves as the row view.
 */
package app.ui.pope.list;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.main.binding.CardBinding;

import com.google.android.material.textview.MaterialTextView;

public final class PopeItemHolder extends RecyclerView.ViewHolder {
    public CardView titleCard;
    public TextView popeNameText;

    public PopeItemHolder(CardBinding cardBinding) {
        super(cardBinding.rootLayout);
        CardView cardView = cardBinding.cardView;
        this.titleCard = cardView;
        MaterialTextView materialTextView = cardBinding.textView;
        this.popeNameText = materialTextView;
    }
}
