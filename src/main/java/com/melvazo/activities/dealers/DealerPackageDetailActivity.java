package com.melvazo.activities.dealers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.dto.DealerProductInfoDTO;
import com.melvazo.dto.PackageServiceDTO;
import com.melvazo.dto.SubscribedPackageDTO;

/**
 * Shows a dealer's subscribed package: NavigationMediator.navigateToPackageDetail opens it with the
 * SubscribedPackageDTO in the DEALER_PRODUCT_INFO_OBJECT extra. Lists the featured and in-transit ad
 * usage against the package quota and the package's available services.
 */
public class DealerPackageDetailActivity extends ActivityBaseWithTopBar {

    private SubscribedPackageDTO subscribedPackageDTO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_package_detail_activity);
        subscribedPackageDTO = (SubscribedPackageDTO) getIntent().getSerializableExtra("DEALER_PRODUCT_INFO_OBJECT");
        if (subscribedPackageDTO != null && subscribedPackageDTO.getDealerProductInfoDTO() != null) {
            DealerProductInfoDTO product = subscribedPackageDTO.getDealerProductInfoDTO();
            setTitle(product.getProductName());
            bindAdsLimit(findViewById(R.id.ll_featured_ads_view), "Featured Ads",
                    String.valueOf(product.getUsedFeaturedAds()), product.getFeaturedAdsQuota());
            bindAdsLimit(findViewById(R.id.ll_intransit_ads_view), "In-Transit Ads",
                    String.valueOf(product.getUsedInTransitAds()), String.valueOf(product.getTransitAdsQuota()));
            LinearLayout servicesContainer = findViewById(R.id.ll_services_container);
            LayoutInflater inflater = LayoutInflater.from(this);
            for (PackageServiceDTO service : product.getAvailableServices()) {
                View item = inflater.inflate(R.layout.layout_package_service_item, servicesContainer, false);
                ((TextView) item.findViewById(R.id.tv_package_service_label)).setText(service.getServiceName());
                servicesContainer.addView(item);
            }
        }
    }

    private void bindAdsLimit(View view, String type, String used, String limit) {
        ((TextView) view.findViewById(R.id.tv_ads_package_type)).setText(type);
        ((TextView) view.findViewById(R.id.tv_ads_used_count)).setText(used);
        ((TextView) view.findViewById(R.id.tv_package_limit_label)).setText("out of " + limit);
    }

    @Override
    public void resumeState() {

    }

    @Override
    public String getScreenNameForAnalytics() {
        return "dealer_package_detail";
    }
}
