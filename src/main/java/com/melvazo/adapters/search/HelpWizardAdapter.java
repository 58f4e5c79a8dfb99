/*
 * Supplies marketing slide pages to a ViewPager, with the page count taken from the builder's
 * slide drawable array. Each page inflates one slide layout and fills its image, title and detail
 * from the builder's three arrays at the same position. The inflated view is itself the page key;
 * it is added to the pager when created and removed when destroyed.
 */
package com.melvazo.adapters.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.builder.HelpWizardBuilder;

public class HelpWizardAdapter extends PagerAdapter {

    public Context mcontext;
    public HelpWizardBuilder helperWizardBuilder;

    public HelpWizardAdapter(Context mcontext, HelpWizardBuilder helperWizardBuilder) {
        this.mcontext = mcontext;
        this.helperWizardBuilder = helperWizardBuilder;
    }

    @Override
    public int getCount() {
        return helperWizardBuilder.getMarketingSlidesId().length;
    }

    @Override
    public Object instantiateItem(final View container, final int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.layout_marketing_slide_fragment, null);


        ImageView imageBg = (ImageView) customView.findViewById(R.id.slide);
        TextView title = (TextView) customView.findViewById(R.id.marketing_title);
        TextView detail = (TextView) customView.findViewById(R.id.marketing_detail);
        // The title and detail arrays are read at the same position, so each must be at least as
        // long as the slides array that sets getCount.
        imageBg.setImageDrawable(mcontext.getResources().getDrawable(helperWizardBuilder.getMarketingSlidesId()[position]));
        title.setText(helperWizardBuilder.getMarketingTitleId()[position]);
        detail.setText(helperWizardBuilder.getMarketingDetailId()[position]);

        ViewPager vp = (ViewPager) container;
        vp.addView(customView);

        return customView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Works because instantiateItem returns the page view itself as its key.
        return view.equals(o);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
