/*
 * Binds bank rows in a comparison widget. Each row shows an underlined name, financing and
 * insurance rates with a percent sign, a formatted processing fee, a featured badge, and a logo
 * loaded with Glide. banksList starts as null, and getItemCount and getItem read it directly, so
 * setBankList must be called before the RecyclerView asks for the count. setBankList does not
 * notify, so the caller refreshes the adapter itself. Rows with a non-empty URL open the bank page
 * through NavigationMediator.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvazo.R;
import com.melvazo.dto.carfinance.BankComparisonWidgetDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.DetailActivitiesUtils;

import java.util.List;

public class BankComparisonWidgetAdapter extends RecyclerView.Adapter<BankComparisonWidgetAdapter.ComparisonViewHolder> {

    public List<BankComparisonWidgetDTO.Banks> banksList;
    public LayoutInflater mInflater;
    public Context mContext;

    public BankComparisonWidgetAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Throws if setBankList has not been called or the position is out of range.
     */
    public BankComparisonWidgetDTO.Banks getItem(int position) {
        return banksList.get(position);
    }

    @NonNull
    @Override
    public ComparisonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View Layout_row = mInflater.inflate(R.layout.row_bank_comparison_widget, parent, false);
        return new ComparisonViewHolder(Layout_row);
    }

    @Override
    public void onBindViewHolder(@NonNull ComparisonViewHolder holder, int position) {

        final BankComparisonWidgetDTO.Banks bank = banksList.get(position);
        if (!TextUtils.isEmpty(bank.url)) {
            // Rows without a URL get no click listener. Any listener a recycled row kept from a
            // previous bank is cleared below.
            holder.bankContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is passed without its last character. For example, "abc/" becomes
                    // "abc", and a one-character URL becomes empty.
                    NavigationMediator.navigateToBankPageActivity(mContext, bank.url.substring(0, bank.url.length() - 1), bank.name);
                }
            });
        } else {
            holder.bankContainer.setOnClickListener(null);
        }

        holder.bankName.setText(bank.name);
        // The underline flag is OR-ed onto the existing flags, so rebinding a recycled row leaves
        // them the same.
        holder.bankName.setPaintFlags(holder.bankName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The rates are printed as the values arrive, with a percent sign added and no rounding.
        holder.financing_rate.setText(bank.financing_rate + "%");
        holder.insurance_rate.setText(bank.insurance_rate + "%");
        holder.processing_fee.setText(DetailActivitiesUtils.convertToFormattedNumber(bank.processing_fee));

        // Visibility is set in both branches, so a recycled row never keeps a badge from its
        // previous bank.
        if (bank.featured) holder.featured.setVisibility(View.VISIBLE);
        else holder.featured.setVisibility(View.GONE);

        // Glide replaces whatever image the recycled ImageView showed before.
        Glide.with(mContext).load(bank.logo).into(holder.bankLogo);


    }

    @Override
    public int getItemCount() {
        return banksList.size();
    }

    public void setBankList(List<BankComparisonWidgetDTO.Banks> banksList) {
       // The new list is only stored. The caller must notify the adapter for the rows to change.
       this.banksList = banksList;
    }

    public class ComparisonViewHolder extends RecyclerView.ViewHolder {

        public TextView bankName, financing_rate, insurance_rate, processing_fee;
        public ImageView featured, bankLogo;
        public View bankContainer;

        /**
         * Child views are looked up once per holder, and onBindViewHolder reuses them on every
         * bind.
         */
        public ComparisonViewHolder(@NonNull View itemView) {
            super(itemView);

            bankContainer = itemView.findViewById(R.id.bankContainer);
            bankName = itemView.findViewById(R.id.bankName);
            financing_rate = itemView.findViewById(R.id.financeRate);
            insurance_rate = itemView.findViewById(R.id.insuranceRate);
            processing_fee = itemView.findViewById(R.id.processingFee);
            featured = itemView.findViewById(R.id.featured);
            bankLogo = itemView.findViewById(R.id.logoImage);

        }
    }


}
