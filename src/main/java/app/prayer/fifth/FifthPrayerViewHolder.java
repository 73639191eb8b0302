/*
 * Holds the three views of one fifth-section prayer row. They are looked up by id once, when the
 * holder is created, so binding code and FifthPrayerClickListener can reach them directly.
 */
package app.prayer.fifth;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterex.lanpyataryar.R;

import kotlin.jvm.internal.Intrinsics;

public final class FifthPrayerViewHolder extends RecyclerView.ViewHolder {
    public TextView childText;
    public TextView parentText;
    public CardView titleCard;

    public FifthPrayerViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view,"view");
        // After super(view), view and itemView are the same object, so all three lookups search
        // the same row layout. Each cast requires the view at that id to be a TextView or a
        // CardView.
        View findViewById = view.findViewById(R.id.rv_tvItemParent);
        Intrinsics.checkNotNullExpressionValue(findViewById,"itemView.findViewById(R.id.rv_tvItemParent)");
        this.parentText = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.cvItemTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2,"itemView.findViewById(R.id.cvItemTitle)");
        this.titleCard = (CardView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.rv_tvItemChild);
        Intrinsics.checkNotNullExpressionValue(findViewById3,"itemView.findViewById(R.id.rv_tvItemChild)");
        this.childText = (TextView) findViewById3;
    }
}
