/*
 * Wires the two partner tiles in an ad detail row: the insurance tile runs whatever listener the
 * caller supplies, and the battery tile builds a blog post with a localized title and a fixed
 * link, then opens the blog detail screen through the navigation mediator.
 */
package com.melvazo.detailpage.variants.a.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.methods.NavigationMediator;

public class PartenersViewHolderVariantA extends RecyclerView.ViewHolder {

    public PartenersViewHolderVariantA(View itemView, View.OnClickListener onInsuranceViewClickListener, UsedCarSearchRecord adDetail) {
        super(itemView);
        itemView.findViewById(R.id.insurance_partner_view).setOnClickListener(onInsuranceViewClickListener);
        itemView.findViewById(R.id.daewoo_battery_partner_view).setOnClickListener(getOnDaewooPartnerViewClickListener());
    }


    public static final String DAEWOO_BLOG_DETAIL_URL = "https://daewoobattery.com/automotive/";

    /**
     * Returns a new lambda on every call; the title is read from the clicked view's context, while
     * navigation uses the holder's itemView context.
     */
    public final View.OnClickListener getOnDaewooPartnerViewClickListener() {
        return v -> {
            BlogPostDataDTO blogPostDataDTO = new BlogPostDataDTO();
            blogPostDataDTO.setTitle(v.getContext().getString(R.string.daewoo_battery));
            blogPostDataDTO.setLink(DAEWOO_BLOG_DETAIL_URL);
            NavigationMediator.navigateToBlogDetailScreen(itemView.getContext(),blogPostDataDTO, false);
        };
    }
}
