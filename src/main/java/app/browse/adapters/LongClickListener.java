/*
 * Long-press handler shared by the list adapters. Its type selects how owner and holder are cast
 * and which code is passed with them to DeleteHolder, which ActionDialog.show then presents. Type
 * 0 pairs LiveTvAdapter with LiveTvHolder, type 1 pairs MixedListAdapter with
 * SingleListViewHolder, and any other value pairs MixedListAdapter with UserDetailHolder.
 */
package app.browse.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ActionDialog;
import app.ui.DeleteHolder;

public final class LongClickListener implements View.OnLongClickListener {

    public final RecyclerView.Adapter<?> owner;
    public final RecyclerView.ViewHolder holder;
    public final  int type;

    public LongClickListener(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, int caseVal) {
        this.type = caseVal;
        this.owner = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The caller must pass an adapter and holder of the types its case casts to; a mismatch
        // throws ClassCastException on the long press.
        switch (type) {
            case 0:
                LiveTvAdapter liveTvAdapter = ((LiveTvAdapter) owner);
                LiveTvHolder categoryHolderLongClick = ((LiveTvHolder) holder);
                ActionDialog.show(liveTvAdapter.context,new DeleteHolder(3,liveTvAdapter,categoryHolderLongClick));
                break;
            case 1:
                MixedListAdapter adapter1 = ((MixedListAdapter) owner);
                SingleListViewHolder listHolder = ((SingleListViewHolder) holder);
                // MixedListAdapter keeps its context as an Object, so it is cast back to Context
                // here.
                ActionDialog.show((Context) adapter1.context,new DeleteHolder(4,adapter1,listHolder));
                break;
            default:
                MixedListAdapter adapter2 = ((MixedListAdapter) owner);
                UserDetailHolder detailHolder = ((UserDetailHolder) holder);
                ActionDialog.show((Context) adapter2.context, new DeleteHolder(5,adapter2,detailHolder));
                break;
        }
        // The long press is consumed, so releasing it does not also run the row's click.
        return true;
    }
}
