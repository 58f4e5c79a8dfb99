/*
 * Fills a grid with dealer credits, one cell per item showing its name, value and icon.
 */
package com.melvazo.adapters.dealer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.dealers.Credit;

import java.util.List;

public class CreditGridAdapter extends BaseAdapter {

    public List credits;
    public LayoutInflater layoutInflater;
    public Context mContext;

    //CONSTRUCTOR
    public CreditGridAdapter(Context context, List<Credit> credits) {
        this.mContext = context;
        this.credits = credits;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid rather than an exception.
        return credits == null ? 0 : credits.size();
    }

    @Override
    public Object getItem(int i) {
        return this.credits.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Only a missing cell is inflated and recycled cells are reused, but their child views
            // are looked up again on every call.
            view = layoutInflater.inflate(R.layout.item_grid_dealer_credits, viewGroup, false);
        }

        Credit credit = (Credit) getItem(i);
        TextView txtValue = (TextView) view.findViewById(R.id.tv_credit_value);
        TextView txtName = (TextView) view.findViewById(R.id.tv_credit_name);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_credit_icon);

        txtName.setText(credit.getName());
        // Appending an empty string makes the argument a String, so setText shows the value as
        // text rather than reading it as a resource id.
        txtValue.setText(credit.getValue() + "");
        // getDrawable must return a drawable resource id, because setImageResource expects one.
        ivIcon.setImageResource(credit.getDrawable());

        return view;
    }
}
