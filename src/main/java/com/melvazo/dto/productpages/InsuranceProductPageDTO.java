/*
 * Describes the insurance product page as a tree of section objects whose public fields carry Gson
 * @SerializedName keys such as h1, benefits, faqs and partners. Each section is a nested static
 * class extending PwItem, holding an h2 or heading title and a list of item objects. Several item
 * types share ImageInfo for pictures. Sections with constructors can be built in code from their
 * parts; the rest are only filled field by field.
 */
package com.melvazo.dto.productpages;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import com.melvazo.dto.ProductPageDTO;

import java.util.List;

public class InsuranceProductPageDTO extends ProductPageDTO {

	@SerializedName("h1")
	public String h1;

	@SerializedName("content")
	public String content;

	@SerializedName("benefits")
	public BenefitsSection benefits;

	@SerializedName("faqs")
	public FaqsSection faqs;

	@SerializedName("how")
	public HowSection how;

	@SerializedName("similar_links")
	public SimilarLinksSection similarLinks;

	@SerializedName("our_products")
	public OurProductsSection ourProducts;

	/**
	 * Unlike the other sections, this is a bare list with no heading of its own.
	 */
	@SerializedName("why_pw_insurance")
	public List<WhyPwInsuranceItem> whyPwInsurance;

	@SerializedName("types_of_car_insurance")
	public TypesOfCarInsuranceSection typesOfCarInsurance;

	@SerializedName("partners")
	public PartnersSection partners;

	@SerializedName("advice_and_tips")
	public AdviceAndTipsSection adviceAndTips;

	@SerializedName("insurance_companies_comparison")
	public InsuranceComparisonWidgetDTO insurance_companies_comparison;

	/**
	 * Sets only benefits, faqs, how, whyPwInsurance and the comparison widget; the other seven
	 * fields stay null until assigned. Gson can still create the class without a no-arg
	 * constructor, and then this constructor does not run.
	 */
	public InsuranceProductPageDTO(BenefitsSection benefits, FaqsSection faqs, HowSection how,
								   List<WhyPwInsuranceItem> whyPwInsurance,
								   InsuranceComparisonWidgetDTO insurance_companies_comparison) {
		this.benefits = benefits;
		this.faqs = faqs;
		this.how = how;
		this.whyPwInsurance = whyPwInsurance;
		this.insurance_companies_comparison = insurance_companies_comparison;
	}

	public static class BenefitsSection extends PwItem {
		@SerializedName("h2")
		public String h2;

		@SerializedName("data")
		public List<BenefitItem> data;

		public BenefitsSection(String h2, List<BenefitItem> data) {
			this.h2 = h2;
			this.data = data;
		}
	}

	public static class FaqsSection extends PwItem {
		@SerializedName("h2")
		public String h2;

		@SerializedName("data")
		public List<FaqItem> data;

		public FaqsSection(String h2, List<FaqItem> data) {
			this.h2 = h2;
			this.data = data;
		}

	}

	/**
	 * Holds the steps as plain strings in list order, unlike the other sections, whose data are
	 * item objects.
	 */
	public static class HowSection extends PwItem {
		@SerializedName("h2")
		public String h2;

		@SerializedName("steps")
		public List<String> steps;

		@SerializedName("video_id")
		public String videoId;

		public HowSection(String h2, List<String> steps, String videoId) {
			this.h2 = h2;
			this.steps = steps;
			this.videoId = videoId;
		}
	}

	/**
	 * Has no constructor, so it is filled only by deserialization or by assigning fields. Its data
	 * nests two levels: groups, each holding a headed list of links.
	 */
	public static class SimilarLinksSection extends PwItem {
		@SerializedName("h2")
		public String h2;

		@SerializedName("data")
		public List<SimilarLinksGroup> data;
	}

	public static class SimilarLinksGroup extends PwItem {
		@SerializedName("heading")
		public String heading;

		@SerializedName("links")
		public List<SimilarLink> links;
	}

	/**
	 * resultCount is text, not a number, so callers must parse it before any arithmetic.
	 */
	public static class SimilarLink extends PwItem {
		@SerializedName("title")
		public String title;

		@SerializedName("url")
		public String url;

		@SerializedName("h1")
		public String h1;

		@SerializedName("result_count")
		public String resultCount;
	}

	public static class OurProductsSection extends PwItem {
		@SerializedName("h2")
		public String h2;

		@SerializedName("data")
		public List<OurProductItem> data;

		public OurProductsSection(String h2, List<OurProductItem> data) {
			this.h2 = h2;
			this.data = data;
		}
	}

	public static class OurProductItem extends PwItem {
		@SerializedName("image")
		public ImageInfo image;

		@SerializedName("url")
		public String url;

		@SerializedName("h3")
		public String h3;

		@SerializedName("text")
		public String text;

		public OurProductItem(ImageInfo image, String url, String h3, String text) {
			this.image = image;
			this.url = url;
			this.h3 = h3;
			this.text = text;
		}
	}

	public static class WhyPwInsuranceItem extends PwItem {
		@SerializedName("title")
		public String title;

		@SerializedName("description")
		public String description;

		@SerializedName("image")
		public ImageInfo image;

		public WhyPwInsuranceItem(String title, String description, ImageInfo image) {
			this.title = title;
			this.description = description;
			this.image = image;
		}
	}

	/**
	 * Like SimilarLinksSection, it has no constructor. The icon in each item is a string, not an
	 * ImageInfo.
	 */
	public static class TypesOfCarInsuranceSection extends PwItem {
		@SerializedName("h2")
		public String h2;

		@SerializedName("data")
		public List<TypeOfCarInsuranceItem> data;
	}

	public static class TypeOfCarInsuranceItem extends PwItem {
		@SerializedName("title")
		public String title;

		@SerializedName("description")
		public String description;

		@SerializedName("icon")
		public String icon;
	}

	/**
	 * Partners are listed under companies rather than data, each with an image, url and slug.
	 */
	public static class PartnersSection extends PwItem {
		@SerializedName("h2")
		public String h2;

		@SerializedName("companies")
		public List<PartnerCompany> companies;

		public PartnersSection(String h2, List<PartnerCompany> companies) {
			this.h2 = h2;
			this.companies = companies;
		}
	}

	public static class PartnerCompany extends PwItem {
		@SerializedName("image")
		public ImageInfo image;

		@SerializedName("url")
		public String url;

		@SerializedName("slug")
		public String slug;

		public PartnerCompany(ImageInfo image, String url, String slug) {
			this.image = image;
			this.url = url;
			this.slug = slug;
		}
	}

	/**
	 * Uses heading rather than h2. The posts are untyped: Gson fills Object elements with its own
	 * generic maps, lists, strings, numbers or booleans, so readers must cast.
	 */
	public static class AdviceAndTipsSection extends PwItem {
		@SerializedName("heading")
		public String heading;

		@SerializedName("posts")
		public List<Object> posts;
	}

	/**
	 * Same title/description pair as the benefit widgets, but under Gson names and with a
	 * constructor.
	 */
	public static class BenefitItem extends PwItem {
		@SerializedName("title")
		public String title;

		@SerializedName("description")
		public String description;

		public BenefitItem(String title, String description) {
			this.title = title;
			this.description = description;
		}
	}

	/**
	 * Shared by product items, why-us items and partner companies. The constructor stores path,
	 * alt and title as given, with no check.
	 */
	public static class ImageInfo extends PwItem {
		@SerializedName("path")
		public String path;

		@SerializedName("alt")
		public String alt;

		@SerializedName("title")
		public String title;

		public ImageInfo(String path, String alt, String title) {
			this.path = path;
			this.alt = alt;
			this.title = title;
		}
	}

	public static class FaqItem extends PwItem {
		@SerializedName("question")
		public String question;

		@SerializedName("answer")
		public String answer;

		public FaqItem(String question, String answer) {
			this.question = question;
			this.answer = answer;
		}

	}
}
