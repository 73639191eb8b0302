/*
 * Caches the parent text, title card and child text of one expandable list row, so that binding
 * and click code can reach them without repeating the id lookups.
 */
package app.ui.jcseven.list;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterex.lanpyataryar.R;

public final class JcSevenItemHolder extends RecyclerView.ViewHolder {
    public TextView parentText;
    public CardView titleCard;
    public TextView childText;

    public JcSevenItemHolder(View view) {
        super(view);
        View parentView = view.findViewById(R.id.rv_tvItemParent);
        this.parentText = (TextView) parentView;
        // itemView is the view handed to super, so this lookup and the next one search the same
        // row as the lookup above.
        View titleView = this.itemView.findViewById(R.id.cvItemTitle);
        this.titleCard = (CardView) titleView;
        View childView = this.itemView.findViewById(R.id.rv_tvItemChild);
        this.childText = (TextView) childView;
    }
}
