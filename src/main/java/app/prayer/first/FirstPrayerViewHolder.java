/*
 * Wraps one first-section prayer row built from a CardTextBinding. It copies three of the
 * binding's views into fields used by binding code and FirstPrayerClickListener.
 */
package app.prayer.first;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.main.binding.CardTextBinding;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class FirstPrayerViewHolder extends RecyclerView.ViewHolder {
    public TextView childText;
    public TextView parentText;
    public CardView titleCard;

    public FirstPrayerViewHolder(CardTextBinding cardTextBinding) {
        // The binding's rootLayout becomes itemView, so the binding must be inflated before the
        // holder is built.
        super(cardTextBinding.rootLayout);
        Intrinsics.checkNotNullParameter(cardTextBinding,"_b");
        // The mapping is not name for name. parentText is the binding's subtitleText, and
        // childText, which the click listener shows and hides, is its titleText.
        MaterialTextView materialTextView = cardTextBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(materialTextView,"_b.rvTvItemParent");
        this.parentText = materialTextView;
        CardView cardView = cardTextBinding.cardView;
        Intrinsics.checkNotNullExpressionValue(cardView,"_b.cvItemTitle");
        // titleCard is the binding's cardView, the same card the rootLayout holds.
        this.titleCard = cardView;
        MaterialTextView materialTextView2 = cardTextBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(materialTextView2,"_b.rvTvItemChild");
        this.childText = materialTextView2;
    }
}
