/*
 * Caches the tick icon, title text and row container of a DNS list row; SelectableAdapter shows or
 * hides the tick per row and attaches its click listener to the container.
 */
package app.browse.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mobilepro.CynoBex.R;

public final class DnsViewHolder extends RecyclerView.ViewHolder {

    public final ImageView tickIcon;
    public final TextView dnsText;
    public final LinearLayout dnsLayout;

    public DnsViewHolder(View itemView) {
        super(itemView);
        tickIcon = itemView.findViewById(R.id.iv_tick);
        dnsText = itemView.findViewById(R.id.tv_dns);
        dnsLayout = itemView.findViewById(R.id.ll_dns_list);
    }
}
