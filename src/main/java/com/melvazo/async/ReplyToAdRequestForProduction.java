/*
 * Posts the contact-seller form for one ad and returns the server's ReplyToAdResponse. Both the
 * slug and the ContactSeller body must be set before the load. The URL is the production host,
 * then the slug, then the contact_seller path, passed through Config.appendInURL.
 */
package com.melvazo.async;

import com.melvazo.dto.ContactSeller;
import com.melvazo.dto.ReplyToAdResponse;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

public class ReplyToAdRequestForProduction extends IReplyToAd {

	private ContactSeller contactSeller;
	private String reply_to_ad_url;
	private String url_slug;

	public ReplyToAdRequestForProduction() {

		super(ReplyToAdResponse.class);
	}

	@Override
	public ReplyToAdResponse loadDataFromNetwork() throws Exception {

		reply_to_ad_url = Config
				.appendInURL("https://www.carlistings.example" + url_slug
						+ "/contact_seller.json?");
		DebugHelper.printData("url : " + reply_to_ad_url);
		return getRestTemplate().postForObject(reply_to_ad_url, contactSeller,ReplyToAdResponse.class);
	}

	@Override
	public String createCacheKey() {

		// Returns the URL stored by the last loadDataFromNetwork, so before the first load the key
		// is null.
		return reply_to_ad_url;
	}

	@Override
	public void setURLSlug(String url_slug) {

		this.url_slug = url_slug;
	}

	@Override
	public void setReplyToAdRequest(ContactSeller contactSeller) {

		this.contactSeller = contactSeller;
	}
}
