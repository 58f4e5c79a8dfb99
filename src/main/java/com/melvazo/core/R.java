package com.melvazo.core;

public final class R {
    private R() {
    }

    public static final class array {

        public static final int eligibility_criteria_points=2130903051;
        public static final int required_docs_points=2130903054;
        public static final int sort_values_accessory = 2130903055;
        public static final int sort_values_ride=2130903056;
        public static final int sort_values_vehicle=2130903057;
        public static final int year_count_array=2130903061;


        private array() {
        }
    }

    public static final class color {
        // region Main Colors
        public static final int mainPrimary=2131100273;
        public static final int mainDark=2131100270;

        public static final int mainLight=2131100272;

        public static final int mainWhite=2131100275;

        public static final int mainHeader=2131100271;


        // region Modal/ Overlays
        public static final int overlay=2131100500;


        // region Link and Text Color
        public static final int textBlue=2131100536;
        public static final int textPrimary=2131100537;

        public static final int textSecondary=2131100538;
        public static final int textTertiary=2131100539;


        // region Border or divider color
        public static final int activeBorderColor=2131099680;
        public static final int borderDisabled=2131099701;

        public static final int borderPrimary=2131099702;


        // region Backgorund Color
        public static final int backgroundPrimary=2131099690;

        public static final int backgroundSecondary=2131099691;

        public static final int transparent=2131100542;


        // region Icon Color
        public static final int iconGreyPrimary=2131099825;

        public static final int iconGreySecondary=2131099826;


        public static final int iconBluePrimary=2131099824;


        // region Error
        public static final int errorPrimary=2131099810;

        public static final int errorSecondary=2131099811;


        // region Information
        public static final int informationPrimary=2131099828;

        public static final int informationSecondary=2131099829;


        // region Attention
        public static final int attentionPrimary=2131099683;

        public static final int  attentionSecondary=2131099684;


        // region Success
        public static final int successPrimary=2131100527;

        public static final int successSecondary=2131100528;


        // region Linear Gradient
        public static final int linearGradiantStart=2131099831;

        public static final int linearGradiantEnd=2131099830;


        private color() {
        }
    }

    public static final class drawable {

        public static final int loader=2131231812;


        public static final int cnic_icon=2131231003;

        public static final int ic_certified_logo_white_font=2131231314;
        public static final int ic_error_outline=2131231391;
        public static final int ic_feature_star_svg=2131231406;
        public static final int ic_google=2131231441;
        public static final int ic_information=2131231459;
        public static final int ic_no_internet_logo=2131231546;
        public static final int ic_right_arrow_new=2131231610;
        public static final int ic_tick_svg=2131231702;
        public static final int ic_validate_failed=2131231726;
        public static final int ic_validate_success_dark=2131231728;
        public static final int ic_validate_success_light=2131231729;
        public static final int ic_video_icon=2131231737;

        public static final int ic_whatsapp=2131231747;

        public static final int ic_visibility_off=2131231742;
        public static final int ic_visibility_on=2131231743;


        public static final int no_image_available_detail=2131231911;
        public static final int no_image_small=2131231912;
        public static final int noimage=2131231917;


        private drawable() {
        }
    }
    public static final class font {


        public static final int alatsi=2131296256;

        public static final int futurastd_heavy=2131296257;

        public static final int lato=2131296258;

        public static final int lato_bold=2131296259;

        public static final int lato_bold_new=2131296260;

        public static final int lato_light=2131296261;
        public static final int lato_regular_new=2131296262;
        public static final int lato_regular_old=2131296263;





        public static final int roboto=2131296264;


        private font() {
        }
    }

    public static final class string {

        public static final int AUCTION_SHEET=2131951617;

        public static final int OKAY=2131951618;

        public static final int Sample_Auction_sheet=2131951619;

        public static final int Type_email=2131951620;
        public static final int Type_name=2131951621;
        public static final int Type_phone_number=2131951622;

        public static final int UP_SELL=2131951623;
        public static final int VERIFY_JAPANESE_CAR_AUCTION_SHEET_GRADE=2131951624;
        public static final int VERIFY_JAPANESE_CAR_AUCTION_SHEET_GRADE_DESCRIPTION=2131951625;
        public static final int _1_of_selling_price=2131951626;

        public static final int _92=2131951627;

        public static final int abs=2131951657;
        public static final int abuse_sold_already=2131951658;
        public static final int abuse_type_duplicate=2131951659;
        public static final int abuse_type_fake=2131951660;
        public static final int abuse_type_other=2131951661;
        public static final int abuse_type_prohibited=2131951662;
        public static final int abuse_type_spam=2131951663;
        public static final int abuse_type_wrong_category=2131951664;
        public static final int abuse_type_wrong_contact=2131951665;
        public static final int acceleration_hint=2131951666;
        public static final int accessoriesText=2131951667;
        public static final int accessory_category_text=2131951668;
        public static final int accessory_title_hint=2131951669;
        public static final int accounts_text=2131951670;

        public static final int action_settings=2131951671;

        public static final int active_ads_label=2131951672;

        public static final int active_ads_tab_text=2131951673;
        public static final int alert_city=2131951718;
        public static final int all_cities=2131951760;

        public static final int select_city=2131954114;
        public static final int select_your_city=2131954136;

        public static final int see_all=2131954099;
        public static final int space_validation=2131954278;
        public static final int adViews=2131951675;
        public static final int ad_close_hint=2131951676;
        public static final int ad_live_30_days=2131951677;
        public static final int ad_live_for_30_days=2131951679;
        public static final int ad_published=2131951683;
        public static final int ad_saved_success=2131951684;

        public static final int ad_will_expire_in_days=2131951685;
        public static final int add_another_vehicle=2131951686;
        public static final int add_comments=2131951688;
        public static final int add_more_photos=2131951689;
        public static final int add_new=2131951690;
        public static final int add_new_service_expense=2131951691;
        public static final int add_nine_photos=2131951692;
        public static final int add_photos=2131951693;
        public static final int add_pictures=2131951694;
        public static final int add_ride=2131951695;
        public static final int add_to_cart=2131951696;

        public static final int add_vehicle_now=2131951698;

        public static final int additional_hint=2131951699;
        public static final int additional_info=2131951700;
        public static final int address=2131951701;
        public static final int ads_locale=2131951702;

        public static final int ads_posted_by=2131951703;
        public static final int advance_search=2131951704;
        public static final int air_bags=2131951706;
        public static final int air_conditioning=2131951707;
        public static final int alert_accessory_category=2131951708;
        public static final int alert_accessory_sub_category=2131951709;
        public static final int alert_accessory_title=2131951710;
        public static final int alert_additional_info=2131951711;
        public static final int alert_address=2131951712;
        public static final int alert_age=2131951713;
        public static final int alert_battery_capacity=2131951714;
        public static final int alert_battery_capacity_limit=2131951715;
        public static final int alert_car_information_missing=2131951716;
        public static final int alert_car_model_missing=2131951717;

        public static final int alert_cnic=2131951719;
        public static final int alert_created_successfully=2131951720;
        public static final int alert_dealership_name=2131951721;
        public static final int alert_delete_ride=2131951722;
        public static final int alert_description_contain_phone_num=2131951723;
        public static final int alert_display_name=2131951724;
        public static final int alert_display_name_number=2131951725;
        public static final int alert_email_address=2131951726;
        public static final int alert_engine_capacity=2131951727;
        public static final int alert_engine_capacity_limit=2131951728;
        public static final int alert_engine_type=2131951729;
        public static final int alert_exterior_color=2131951730;
        public static final int alert_exterior_color_select=2131951731;
        public static final int alert_frequency=2131951732;
        public static final int alert_image_upload=2131951733;
        public static final int alert_make=2131951734;
        public static final int alert_mileage=2131951735;
        public static final int alert_mileage_limit=2131951736;
        public static final int alert_model=2131951737;
        public static final int alert_model_year=2131951738;
        public static final int alert_monthly_installments=2131951739;
        public static final int alert_no_internet_msg=2131951740;
        public static final int alert_password_requried=2131951741;
        public static final int alert_pending_installment_limit=2131951742;
        public static final int alert_pending_installments=2131951743;
        public static final int alert_phone_number=2131951744;
        public static final int alert_price=2131951745;
        public static final int alert_price_limit=2131951746;
        public static final int alert_reg_city=2131951747;
        public static final int alert_top_speed=2131951748;
        public static final int alert_upfront_price=2131951749;
        public static final int alert_user_name_invalid=2131951750;
        public static final int alert_user_name_length=2131951751;
        public static final int alert_valid_age=2131951752;
        public static final int alert_valid_cnic=2131951753;
        public static final int alert_valid_email_address=2131951754;
        public static final int alert_valid_office_phone_number=2131951755;
        public static final int alert_valid_phone_number=2131951756;
        public static final int alert_version=2131951757;
        public static final int alerts=2131951758;
        public static final int all_brands=2131951759;
        public static final int all_cities_recent=2131951761;

        public static final int all_city_areas=2131951762;
        public static final int all_dealers_ads=2131951763;
        public static final int all_offers=2131951764;

        public static final int all_versions=2131951766;
        public static final int allow_notifications=2131951767;
        public static final int allow_permission=2131951768;
        public static final int allow_rims=2131951769;
        public static final int and=2131951770;

        public static final int anonymous_user=2131951772;
        public static final int anti_theft_lock=2131951773;
        public static final int any_price=2131951774;
        public static final int app_rating_dialog_content=2131951776;
        public static final int app_version_name=2131951777;

        public static final int applied_successfully=2131951780;
        public static final int apply=2131951781;

        public static final int apply_filters=2131951783;
        public static final int apply_for_car_finance=2131951784;

        public static final int apply_for_car_financing_on_melvazo=2131951786;
        public static final int apply_for_car_loan=2131951788;
        public static final int apply_now=2131951789;
        public static final int apply_now_small=2131951790;
        public static final int approve_payment_in_app=2131951791;

        public static final int are_u_filer=2131951792;


        public static final int asset_statements=2131951795;
        public static final int asterik=2131951796;


        public static final int attach_auction_sheet=2131951797;
        public static final int attach_auction_sheet_message=2131951798;
        public static final int attach_auction_sheet_with_ad_dialog_text1=2131951799;
        public static final int attach_auction_sheet_with_ad_dialog_text2=2131951800;
        public static final int attach_auction_sheet_with_ad_dialog_text3=2131951801;
        public static final int attach_auction_sheet_with_ad_dialog_title=2131951802;
        public static final int attach_original_auction_sheet=2131951803;
        public static final int atv=2131951804;
        public static final int auction_ads_title=2131951805;
        public static final int auction_grade=2131951806;

        public static final int auction_grade_hint=2131951807;
        public static final int auction_payment_failed=2131951808;
        public static final int auction_payment_success=2131951809;
        public static final int auction_price=2131951810;
        public static final int auction_report=2131951811;

        public static final int auction_sheet_beta_string=2131951812;
        public static final int auction_sheet_credit_available=2131951813;
        public static final int auction_sheet_desc=2131951814;
        public static final int auction_sheet_detail_widget_text1=2131951815;
        public static final int auction_sheet_detail_widget_text2=2131951816;
        public static final int auction_sheet_detail_widget_text3=2131951817;
        public static final int auction_sheet_info_formatted=2131951818;
        public static final int auction_sheet_link_widget_description=2131951819;
        public static final int auction_sheet_link_widget_title=2131951820;
        public static final int auction_sheet_not_found_description_msg=2131951821;
        public static final int auction_sheet_not_found_title_msg=2131951822;
        public static final int auction_sheet_payment_pending_message=2131951823;
        public static final int auction_sheet_price_text=2131951824;

        public static final int auction_sheet_product_description=2131951825;
        public static final int auction_sheet_product_faqs=2131951826;
        public static final int auction_sheet_product_title=2131951827;
        public static final int auction_sheet_report_summary_widget_title=2131951828;
        public static final int auction_sheet_sent_via_sms_and_email=2131951829;
        public static final int auction_sheet_verification_step_1=2131951830;
        public static final int auction_sheet_verification_step_2=2131951831;
        public static final int auction_sheet_verification_step_3=2131951832;
        public static final int auction_sheet_verification_step_4=2131951833;
        public static final int auction_sheet_verified=2131951834;
        public static final int auction_sheet_verified_titlecase=2131951835;

        public static final int auction_sheet_widget_title=2131951836;
        public static final int authenticity_precision=2131951837;


        public static final int auto_parts=2131951838;

        public static final int autostore_address_hint=2131951840;
        public static final int available_credits_message=2131951841;
        public static final int available_only_in_limited_cities=2131951842;
        public static final int avoid_vehicles=2131951843;

        public static final int back=2131951851;
        public static final int back_tyre_locale=2131951852;
        public static final int bank_name=2131951853;
        public static final int bank_name_hint=2131951854;

        public static final int basic=2131951856;


        public static final int before_you_by=2131951860;
        public static final int best_rates=2131951861;
        public static final int best_time_to_call=2131951862;
        public static final int bid_hint=2131951863;
        public static final int bid_msg=2131951864;
        public static final int bid_range_error=2131951865;
        public static final int bidding_price_dialog_title=2131951866;
        public static final int bike=2131951867;
        public static final int bikeText=2131951868;

        public static final int bike_detail=2131951869;
        public static final int bike_garage_description=2131951870;
        public static final int bike_garage_title=2131951871;
        public static final int bike_price=2131951872;
        public static final int bikes_in_pakistan=2131951873;

        public static final int blocked_user=2131951875;
        public static final int blog=2131951876;
        public static final int blog_description=2131951877;
        public static final int book_a_visit=2131951878;
        public static final int book_an_appointment_now=2131951879;
        public static final int book_car_inspection=2131951880;
        public static final int book_this_car_now=2131951881;
        public static final int book_this_car_succes_message=2131951882;

        public static final int boost_now=2131951885;
        public static final int boost_this_ad=2131951886;
        public static final int boost_your_ad_description=2131951887;
        public static final int boost_your_ad_lbl=2131951888;
        public static final int bore_stroke_locale=2131951889;

        public static final int bring_ur_ad_to_the_top=2131951896;
        public static final int browse_more=2131951897;
        public static final int browse_new_bikes=2131951898;
        public static final int browse_used_accessories_heading=2131951899;
        public static final int browse_used_bikes_heading=2131951900;
        public static final int browse_used_cars_heading=2131951901;
        public static final int btn_activate_my_ad_text=2131951902;
        public static final int btn_apply_filter_text=2131951903;
        public static final int btn_change_pwd_txt=2131951904;
        public static final int btn_done=2131951905;
        public static final int btn_done_sell_form=2131951906;
        public static final int btn_feature_my_ad_text=2131951907;
        public static final int btn_search_text=2131951908;
        public static final int btn_show_plans=2131951909;
        public static final int btn_skip=2131951910;
        public static final int btn_unregister_from_sifm=2131951911;
        public static final int btn_update_text=2131951912;
        public static final int bundle_marketing_text=2131951913;
        public static final int buy_managed_melvazo_msg=2131951914;
        public static final int buy_now=2131951916;
        public static final int buy_now_wordcase=2131951918;

        public static final int buyer=2131951920;
        public static final int caemera_guie_rotate_your_camera=2131951921;
        public static final int calculate_word_case=2131951923;
        public static final int call_capital_now=2131951924;
        public static final int call_for_price=2131951925;
        public static final int call_for_price_word_case=2131951926;

        public static final int call_now=2131951934;
        public static final int call_seller=2131951935;

        public static final int call_us_text=2131951936;
        public static final int camer_not_present_error=2131951937;
        public static final int camera_guide_title=2131951938;
        public static final int camera_tips_point2=2131951939;
        public static final int camera_tips_point3=2131951940;
        public static final int camera_tips_point_1=2131951941;
        public static final int cancel=2131951942;
        public static final int cant_find_slot=2131951943;
        public static final int cant_find_variant=2131951944;
        public static final int captcha_strategy_object=2131951945;
        public static final int capture_new_image=2131951946;
        public static final int car=2131951947;
        public static final int carText=2131951948;

        public static final int car_comparisons_description=2131951950;
        public static final int car_details=2131951951;
        public static final int car_finance=2131951952;
        public static final int car_finance_title=2131951961;
        public static final int car_financing_steps=2131951962;
        public static final int car_information=2131951963;
        public static final int car_inspection_description=2131951964;
        public static final int car_inspection_push_notification=2131951965;

        public static final int car_insurance_steps=2131951966;
        public static final int car_insurance_thankyou_screen_confirmation_msg=2131951967;
        public static final int car_insurance_thankyou_screen_step_1_description=2131951968;
        public static final int car_insurance_thankyou_screen_step_1_title=2131951969;
        public static final int car_insurance_thankyou_screen_step_2_description=2131951970;
        public static final int car_insurance_thankyou_screen_step_2_title=2131951971;
        public static final int car_insurance_thankyou_screen_step_3_description=2131951972;
        public static final int car_insurance_thankyou_screen_step_3_title=2131951973;
        public static final int car_insurance_title=2131951974;

        public static final int car_model_year=2131951976;
        public static final int car_owner_ship=2131951977;
        public static final int car_parts_by_make_listed=2131951978;
        public static final int car_price=2131951979;
        public static final int car_registration=2131951980;
        public static final int car_registration_city=2131951981;
        public static final int car_registration_string=2131951982;
        public static final int car_registration_title_case=2131951983;
        public static final int car_reviews_description=2131951984;
        public static final int car_version=2131951985;
        public static final int care_full_fraud=2131951986;
        public static final int carfinance_thankyou_screen_confirmation_msg=2131951987;
        public static final int carfinance_thankyou_screen_step_1_description=2131951988;
        public static final int carfinance_thankyou_screen_step_1_title=2131951989;
        public static final int carfinance_thankyou_screen_step_2_description=2131951990;
        public static final int carfinance_thankyou_screen_step_2_title=2131951991;
        public static final int carfinance_thankyou_screen_step_3_description=2131951992;
        public static final int carfinance_thankyou_screen_step_3_title=2131951993;
        public static final int cars_in_pakistan=2131951994;
        public static final int carsure_report=2131951995;
        public static final int cart=2131951996;
        public static final int cash=2131951997;
        public static final int cash_text=2131951998;
        public static final int cassete_player=2131951999;
        public static final int category_amnesty_scheme=2131952000;
        public static final int category_army_auction_jeep=2131952001;
        public static final int category_big=2131952002;
        public static final int category_carry_daba=2131952003;
        public static final int category_cheap=2131952004;
        public static final int category_custom_auction=2131952005;
        public static final int category_duplicate_book=2131952006;
        public static final int category_duplicate_file=2131952007;
        public static final int category_duplicate_number_plate=2131952008;
        public static final int category_electric=2131952009;
        public static final int category_exotic=2131952010;
        public static final int category_family_cars=2131952011;
        public static final int category_jeep=2131952012;
        public static final int category_low_mileage=2131952013;
        public static final int category_low_priced=2131952014;
        public static final int category_luxury=2131952015;
        public static final int category_modified=2131952016;
        public static final int category_old=2131952017;
        public static final int category_police_auction=2131952018;
        public static final int category_small=2131952019;
        public static final int category_sports=2131952020;
        public static final int category_superdari=2131952021;
        public static final int cc=2131952022;

        public static final int cd_palayer=2131952023;
        public static final int certification_benefits_first_desc=2131952024;
        public static final int certification_benefits_first_heading=2131952025;
        public static final int certification_benefits_second_desc=2131952026;
        public static final int certification_benefits_second_heading=2131952027;
        public static final int certification_benefits_third_desc=2131952028;
        public static final int certification_benefits_third_heading=2131952029;
        public static final int certification_cars=2131952030;
        public static final int certification_the_how_first_item=2131952031;
        public static final int certification_the_how_fourth_item=2131952032;
        public static final int certification_the_how_second_item=2131952033;
        public static final int certification_the_how_subheading=2131952034;
        public static final int certification_the_how_third_item=2131952035;
        public static final int change_album_text=2131952036;
        public static final int change_password=2131952037;
        public static final int change_price=2131952038;
        public static final int change_price_bottom_sheet_title=2131952039;

        public static final int chassis_no_hint=2131952046;
        public static final int chassis_no_hint_auction_sheet=2131952047;
        public static final int chassis_number=2131952048;
        public static final int chat_on_melvazo=2131952049;
        public static final int chat_text_length_indicator=2131952050;

        public static final int check_if_parts_fit=2131952052;
        public static final int checkout=2131952053;
        public static final int choose_a_plan_form=2131952054;
        public static final int choose_from_following=2131952055;
        public static final int choose_gender=2131952056;
        public static final int choose_language=2131952057;
        public static final int choose_password=2131952058;
        public static final int choose_which_notifications=2131952060;
        public static final int city_dealer=2131952061;
        public static final int clutch_locale=2131952065;

        public static final int cnic=2131952066;
        public static final int cnic_hint=2131952067;
        public static final int code_not_received_msg=2131952068;
        public static final int code_not_received_msg_a=2131952069;

        public static final int comments=2131952094;
        public static final int comments_optional=2131952095;

        public static final int compact_hatchback_vehicles=2131952114;
        public static final int compact_sedan_vehicles=2131952115;
        public static final int compact_suv_vehicles=2131952116;
        public static final int compare=2131952117;
        public static final int comparison_not_available=2131952118;
        public static final int compression_locale=2131952119;

        public static final int confirm_new_password=2131952120;

        public static final int confirmation_pending=2131952121;
        public static final int confirmation_pending_txt=2131952122;
        public static final int congratulations_on_selling_your_car=2131952123;
        public static final int connect_directly_with_buyers=2131952124;
        public static final int contact_info=2131952125;
        public static final int contact_info_name=2131952126;
        public static final int contact_info_name_hint=2131952127;
        public static final int contact_seller=2131952128;
        public static final int contact_to_sales_rep=2131952129;
        public static final int contact_us=2131952130;
        public static final int contacted_ad=2131952131;
        public static final int contentDiscription=2131952132;
        public static final int continue_with_email=2131952133;
        public static final int continue_with_facebook=2131952134;
        public static final int continue_with_google=2131952135;
        public static final int continue_with_mobile_number=2131952136;
        public static final int contratulations_on_selling_car=2131952137;
        public static final int contribution_try_again=2131952138;

        public static final int convertible=2131952140;
        public static final int coolRidesText=2131952141;
        public static final int cool_box=2131952142;
        public static final int cool_ride_zero_rating_error=2131952143;
        public static final int coolo_ride_rate_this_ride=2131952144;
        public static final int coupe=2131952146;
        public static final int cover_photo_label=2131952147;
        public static final int coverage_plans=2131952148;


        public static final int create=2131952149;
        public static final int create_alert=2131952150;
        public static final int create_alert_dialog_content=2131952151;
        public static final int create_alert_email_hint_alert=2131952152;
        public static final int create_email_alert=2131952153;
        public static final int credit_consume_msg=2131952154;

        public static final int credit_or_loan=2131952155;
        public static final int crossover_vehicles=2131952156;

        public static final int cruise_control=2131952157;
        public static final int cruiser=2131952158;
        public static final int current_fuel_prices=2131952161;
        public static final int current_mileage_hint=2131952162;
        public static final int current_offer_label=2131952163;
        public static final int customer_service_representative=2131952164;

        public static final int customised_coverage=2131952165;
        public static final int daewoo_battery=2131952166;
        public static final int daihatsu_cuore_locale=2131952167;
        public static final int daihatsu_mira_locale=2131952168;
        public static final int dark_theme=2131952169;

        public static final int data_not_avaiable=2131952170;
        public static final int dealer_address=2131952171;
        public static final int dealers_text=2131952172;
        public static final int dealership_address_dealerprofile=2131952173;
        public static final int dealership_name_dealer_profile=2131952174;
        public static final int delete_search_confirmation=2131952181;

        public static final int delivery_service=2131952182;
        public static final int desc_inspection_basic=2131952184;
        public static final int desc_inspection_premium=2131952185;
        public static final int desc_inspection_standard=2131952186;

        public static final int describe_the_issue=2131952187;
        public static final int describe_your_car=2131952188;
        public static final int description_image_buttons=2131952189;
        public static final int description_simple_image_gallery=2131952190;
        public static final int detail=2131952192;
        public static final int dialog_ok_button=2131952193;
        public static final int didnt_get_email=2131952195;
        public static final int dimension_locale=2131952196;
        public static final int discount_code=2131952197;
        public static final int discounted=2131952198;
        public static final int discounted_pill=2131952199;
        public static final int discounted_products=2131952200;
        public static final int disk_break=2131952201;
        public static final int displacement_locale=2131952202;

        public static final int do_not_activate_right_now=2131952204;
        public static final int do_not_share=2131952205;
        public static final int documents_checked=2131952206;
        public static final int done_word_case=2131952207;
        public static final int dont_have_an_account=2131952208;
        public static final int dont_share=2131952209;
        public static final int dot=2131952210;
        public static final int double_cabin_vehicles=2131952211;
        public static final int down_payment_hint=2131952212;
        public static final int down_payment_label=2131952213;
        public static final int down_payment_lbl=2131952214;
        public static final int download=2131952215;
        public static final int dreaming_about_a_new_car=2131952216;

        public static final int dry_weight_locale=2131952218;
        public static final int dummy_price=2131952219;


        public static final int dvd_player=2131952220;
        public static final int easypaisa_jazzcash_number_hint=2131952221;
        public static final int easypaisa_screen_title=2131952222;
        public static final int edit_photo=2131952223;
        public static final int ef_msg_limit_images=2131952235;

        public static final int eightSeater=2131952244;
        public static final int eligibility_label=2131952247;

        public static final int email_address=2131952248;
        public static final int email_address_hint=2131952249;
        public static final int email_address_hint_request_car_finance=2131952250;
        public static final int email_address_hint_signin=2131952251;
        public static final int email_address_hint_user_info=2131952252;
        public static final int email_address_optional=2131952253;
        public static final int email_address_username=2131952254;
        public static final int email_address_username_hint=2131952255;
        public static final int email_alerts=2131952256;
        public static final int email_dealer=2131952257;
        public static final int email_dealer_hint=2131952258;
        public static final int email_has_already_been_taken=2131952259;

        public static final int email_verification=2131952260;
        public static final int empty_inbox=2131952261;
        public static final int empty_text=2131952262;
        public static final int enable_report_for_buyers_msg=2131952263;

        public static final int engine_specs_locale=2131952265;
        public static final int english_lbl=2131952266;
        public static final int enter_a_valid_chassis_no=2131952267;

        public static final int enter_chassis_no_hint=2131952269;
        public static final int enter_comments=2131952270;
        public static final int enter_current_password=2131952271;
        public static final int enter_discount_code=2131952272;

        public static final int enter_max_offer_lbl=2131952274;
        public static final int enter_new_password=2131952275;
        public static final int enter_number_hint=2131952276;
        public static final int enter_otp_code=2131952277;
        public static final int enter_phone_here=2131952278;
        public static final int enter_sold_price=2131952279;

        public static final int enter_the_otp_code=2131952281;
        public static final int enter_verification_code=2131952282;
        public static final int enter_verification_code_description=2131952283;
        public static final int enter_verification_code_description_initial=2131952284;
        public static final int enter_verification_code_title=2131952285;

        public static final int enter_your_amount=2131952287;
        public static final int enter_your_cars_sold_price=2131952288;
        public static final int enter_your_cars_sold_price_here=2131952289;
        public static final int enter_your_jazzcash_details=2131952290;
        public static final int enter_your_mobile_number_description=2131952291;
        public static final int enter_your_mobile_number_title=2131952292;
        public static final int enter_your_phone_number=2131952293;

        public static final int error_contact_number_not_available=2131952295;
        public static final int error_fetching_single_ride_detail=2131952296;

        public static final int error_missing_cool_about_ride=2131952298;
        public static final int error_missing_pictures=2131952299;
        public static final int error_missing_ride=2131952300;
        public static final int error_missing_ride_type=2131952301;
        public static final int error_missing_year=2131952302;
        public static final int error_msg_input_feedback=2131952303;
        public static final int error_msg_select_product_quality=2131952304;
        public static final int error_no_option=2131952305;
        public static final int error_picture_missing=2131952306;
        public static final int error_report_comments=2131952307;
        public static final int error_required_bundle_data_not_found=2131952308;

        public static final int estimated_launch_date=2131952310;
        public static final int estimated_market_value=2131952311;
        public static final int estimated_price=2131952312;
        public static final int evaluate_price=2131952313;
        public static final int ex_factory_price=2131952314;
        public static final int ex_showroom_price=2131952315;
        public static final int exit_on_ad_posting=2131952318;
        public static final int expert_in_handling=2131952319;
        public static final int expert_in_handling_auto_insurance=2131952320;
        public static final int expert_inspection=2131952321;
        public static final int explore=2131952322;
        public static final int explore_finance_option=2131952323;
        public static final int explore_insurance_starting=2131952324;
        public static final int extra_tips=2131952327;
        public static final int failed_to_fetch_report=2131952330;
        public static final int failed_to_load_payment_methods=2131952331;
        public static final int failed_to_load_return_policy=2131952332;
        public static final int fair_condition=2131952333;
        public static final int fast_delivery=2131952337;
        public static final int feature_ad=2131952341;
        public static final int feature_ad_marketing_desc_new=2131952342;
        public static final int feature_ad_marketing_title=2131952343;
        public static final int feature_ad_marketing_title_new=2131952344;
        public static final int feature_ad_marketing_widget_exceeded_limit_title=2131952345;
        public static final int feature_ad_promotion_widget_title=2131952346;
        public static final int feature_for=2131952347;
        public static final int feature_request_sent=2131952349;
        public static final int feature_this_ad=2131952350;
        public static final int featured_ad=2131952351;
        public static final int featured_ads=2131952352;
        public static final int featured_ads_only=2131952353;
        public static final int featured_partners=2131952354;
        public static final int featured_till=2131952355;
        public static final int featured_video_today=2131952356;
        public static final int features=2131952357;
        public static final int federal_capital_charges=2131952359;
        public static final int feedback_received=2131952360;
        public static final int female=2131952361;
        public static final int female_in_english_locale_only=2131952362;

        public static final int fetch_report=2131952363;
        public static final int fetch_verified_auction_sheet=2131952364;
        public static final int fetching_credits=2131952365;
        public static final int field_is_required=2131952366;
        public static final int fill_all_error=2131952367;
        public static final int fill_out_info=2131952368;
        public static final int filter_results=2131952369;
        public static final int filter_screen_title=2131952370;
        public static final int filters_reset_text=2131952371;
        public static final int finance=2131952372;
        public static final int finance_info_heading=2131952373;
        public static final int finance_installment_lable=2131952374;
        public static final int financing_at=2131952375;
        public static final int financing_at_rate=2131952376;
        public static final int find_car_loan_plan_for_this_car=2131952377;

        public static final int first_year_insurance=2131952379;
        public static final int fitment_does_fit=2131952380;
        public static final int fitment_not_fitting=2131952381;
        public static final int fiveNoOfDoor=2131952382;
        public static final int fiveSeater=2131952383;
        public static final int fm_am_radio=2131952384;
        public static final int for_filers=2131952385;
        public static final int for_jazz_warid=2131952386;
        public static final int for_non_filers=2131952387;
        public static final int for_other_networks=2131952388;
        public static final int for_telenor=2131952389;
        public static final int forgot_password=2131952390;
        public static final int forgot_pwd_txt=2131952391;
        public static final int forums=2131952392;
        public static final int forums_description=2131952393;
        public static final int found_auction_sheet_for_your_car=2131952394;
        public static final int fourNoOfDoor=2131952395;
        public static final int fourSeater=2131952396;
        public static final int frame_locale=2131952397;
        public static final int free_ad_limit_exceeded=2131952398;
        public static final int free_ad_limit_exceeded_description=2131952399;
        public static final int free_inspection_and_feature_ad=2131952400;
        public static final int free_shipping=2131952401;
        public static final int freigt_charges=2131952402;
        public static final int from_same_store=2131952404;

        public static final int front_tyre_locale=2131952405;
        public static final int fuel=2131952406;
        public static final int fullname=2131952407;
        public static final int genuine_product=2131952410;
        public static final int get_a_call_from_melvazo=2131952411;
        public static final int get_a_call_from_partner_company=2131952412;
        public static final int get_condition=2131952413;
        public static final int get_featured_bundles=2131952414;

        public static final int get_featured_packages=2131952415;
        public static final int get_insurance_coverage=2131952416;

        public static final int get_noticed_by_maximum_buyers=2131952418;
        public static final int get_on_road_price=2131952419;
        public static final int get_on_road_price_description=2131952420;

        public static final int get_this_car_financed=2131952422;

        public static final int get_your_ad_featured=2131952424;
        public static final int go_back=2131952425;
        public static final int good_condition=2131952426;
        public static final int gps_network_not_enabled=2131952432;
        public static final int ground_clearance_locale=2131952433;

        public static final int hatchback=2131952438;
        public static final int helper_text_camera_guide=2131952444;

        public static final int helps_reports=2131952445;
        public static final int hide_common_features=2131952447;
        public static final int hide_common_specs=2131952448;
        public static final int high_quality_checkpoints=2131952449;
        public static final int high_roof_vehicles=2131952450;
        public static final int highest_offer=2131952451;
        public static final int highest_offer_msg=2131952452;
        public static final int highest_offer_text=2131952453;
        public static final int hint_body_color_text=2131952454;
        public static final int hint_car_name=2131952455;
        public static final int hint_cost=2131952456;

        public static final int hint_keyword_accessories=2131952457;
        public static final int hint_other_detail=2131952458;
        public static final int history_car=2131952459;
        public static final int history_tab=2131952460;
        public static final int honda_cd_70_in_lahore=2131952461;
        public static final int honda_city_in_lahore=2131952462;
        public static final int honda_city_locale=2131952463;
        public static final int honda_civic_locale=2131952464;
        public static final int honda_vezel_locale=2131952465;
        public static final int horse_power=2131952466;
        public static final int horse_power_hint=2131952467;
        public static final int hot_comparisons=2131952468;
        public static final int hot_deals=2131952469;
        public static final int hours=2131952470;
        public static final int hours_left_for_bid=2131952471;
        public static final int how_auction_sheet_works_step_1=2131952472;
        public static final int how_auction_sheet_works_step_2=2131952473;
        public static final int how_auction_sheet_works_step_3=2131952474;
        public static final int how_auction_sheet_works_step_4=2131952475;
        public static final int how_to_read_auction_sheet=2131952476;
        public static final int how_to_share=2131952477;
        public static final int how_was_your_experience=2131952478;
        public static final int html_ride_type=2131952479;
        public static final int http=2131952480;
        public static final int https=2131952481;
        public static final int i_am_not_selling_my_car=2131952482;
        public static final int i_have_sold_my_car=2131952484;
        public static final int i_under_stand=2131952485;
        public static final int i_want_to_sell_another_car=2131952487;
        public static final int ic_car_registration=2131952491;
        public static final int ic_sigin_carousel_description_1=2131952494;
        public static final int ic_sigin_carousel_description_2=2131952495;
        public static final int ic_sigin_carousel_description_3=2131952496;
        public static final int ic_sigin_carousel_title_1=2131952497;
        public static final int ic_sigin_carousel_title_2=2131952498;
        public static final int ic_sigin_carousel_title_3=2131952499;
        public static final int if_miss_from_notification=2131952502;

        public static final int if_you_have_any_discount_code=2131952503;
        public static final int image_save_error=2131952504;
        public static final int image_save_success_msg=2131952505;
        public static final int immobilizer_key=2131952506;
        public static final int import_date=2131952507;
        public static final int import_year_hint=2131952508;
        public static final int impression_text=2131952509;

        public static final int income_tax_non_filer=2131952512;
        public static final int individuals_text=2131952514;
        public static final int ineligible_for_bid_text=2131952515;
        public static final int initial_deposit=2131952516;
        public static final int initial_payment=2131952517;
        public static final int inquiries=2131952518;
        public static final int insp_req_sent=2131952519;
        public static final int inspection_address=2131952520;

        public static final int inspection_address_hint=2131952521;
        public static final int inspection_benefits_first_desc=2131952522;
        public static final int inspection_benefits_first_heading=2131952523;
        public static final int inspection_benefits_fourth_desc=2131952524;
        public static final int inspection_benefits_fourth_heading=2131952525;
        public static final int inspection_benefits_second_desc=2131952526;
        public static final int inspection_benefits_second_heading=2131952527;
        public static final int inspection_benefits_third_desc=2131952528;
        public static final int inspection_benefits_third_heading=2131952529;
        public static final int inspection_product_header_1=2131952530;
        public static final int inspection_product_header_2=2131952531;
        public static final int inspection_product_header_3=2131952532;
        public static final int inspection_product_header_4=2131952533;
        public static final int inspection_promotion_widget_bottom_sheet_heading=2131952534;

        public static final int inspection_promotion_widget_bottom_sheet_sub_heading=2131952535;
        public static final int inspection_report_url=2131952536;
        public static final int inspection_sheet_beta_string=2131952537;
        public static final int inspection_thankyou_screen_confirmation_msg=2131952538;
        public static final int inspection_thankyou_screen_step_1_description=2131952539;
        public static final int inspection_thankyou_screen_step_1_title=2131952540;
        public static final int inspection_thankyou_screen_step_2_description=2131952541;
        public static final int inspection_thankyou_screen_step_2_title=2131952542;
        public static final int inspection_thankyou_screen_step_3_description=2131952543;
        public static final int inspection_thankyou_screen_step_3_title=2131952544;
        public static final int inspection_the_how_first_item=2131952545;
        public static final int inspection_the_how_fourth_item=2131952546;
        public static final int inspection_the_how_second_item=2131952547;
        public static final int inspection_the_how_third_item=2131952548;
        public static final int inspection_whats_included_description1=2131952549;
        public static final int inspection_whats_included_description2=2131952550;
        public static final int inspection_whats_included_description3=2131952551;
        public static final int inspection_whats_included_description4=2131952552;
        public static final int inspection_whats_included_description5=2131952553;
        public static final int inspection_whats_included_title1=2131952554;
        public static final int inspection_whats_included_title2=2131952555;

        public static final int inspection_whats_included_title3=2131952556;
        public static final int inspection_whats_included_title4=2131952557;
        public static final int inspection_whats_included_title5=2131952558;
        public static final int inspection_widget_desc=2131952559;
        public static final int inspection_widget_heading=2131952560;
        public static final int insurance_comparison_widget_heading=2131952561;

        public static final int insurance_comparison_widget_heading1=2131952562;
        public static final int insurance_comparison_widget_heading2=2131952563;
        public static final int insurance_comparison_widget_heading3=2131952564;
        public static final int insurance_comparison_widget_varies=2131952565;
        public static final int insurance_final_amount=2131952566;
        public static final int insurance_packages=2131952567;
        public static final int insurance_rate=2131952568;
        public static final int interested_in_making_an_offer=2131952569;

        public static final int interior=2131952570;
        public static final int internet_connection_error=2131952571;
        public static final int invalid_video_error=2131952572;
        public static final int inventory_engagement=2131952573;

        public static final int items_text=2131952575;
        public static final int japanese_car_auction_sheet_sample=2131952576;
        public static final int keyless_entry=2131952577;


        public static final int keyword=2131952578;
        public static final int km_postfix=2131952579;
        public static final int kpk_government_charges=2131952580;
        public static final int lacs=2131952581;
        public static final int lacs_word_case_label=2131952582;
        public static final int lahore_lbl=2131952583;
        public static final int landing_my_garage_description=2131952584;
        public static final int landing_my_garage_title=2131952585;
        public static final int landmark=2131952586;
        public static final int language_body_text=2131952587;
        public static final int last_updated_sentence=2131952588;
        public static final int lbl_200_check_points_title_case=2131952589;
        public static final int lbl_2_stroke=2131952590;
        public static final int lbl_4_stroke=2131952591;
        public static final int lbl_abs_locale=2131952592;
        public static final int lbl_accessory_information_text=2131952593;
        public static final int lbl_account_exists=2131952594;

        public static final int lbl_accurate_and_reliable_title_case=2131952595;
        public static final int lbl_ad_id_locale=2131952596;
        public static final int lbl_ad_properties_text=2131952597;
        public static final int lbl_add_a_service=2131952598;
        public static final int lbl_add_an_address=2131952599;
        public static final int lbl_add_picture_guide=2131952600;
        public static final int lbl_add_ride=2131952601;
        public static final int lbl_add_service=2131952602;
        public static final int lbl_add_tracker=2131952603;
        public static final int lbl_add_tracker_per_amun=2131952604;
        public static final int lbl_add_tracker_without_price=2131952605;
        public static final int lbl_additional_notes=2131952606;
        public static final int lbl_address_validation_message=2131952607;
        public static final int lbl_addresses=2131952608;
        public static final int lbl_ads=2131952609;
        public static final int lbl_affordable_plans_title_case=2131952610;
        public static final int lbl_air_bags_locale=2131952611;
        public static final int lbl_air_conditioning_locale=2131952612;
        public static final int lbl_all=2131952613;
        public static final int lbl_all_english_locale_only=2131952614;

        public static final int lbl_allow=2131952616;
        public static final int lbl_allow_notifications=2131952617;
        public static final int lbl_allow_rims_locale=2131952618;
        public static final int lbl_allow_whatsapp_contact=2131952619;
        public static final int lbl_alternatives=2131952620;
        public static final int lbl_am_fm_radio_locale=2131952621;
        public static final int lbl_anti_theft_lock_locale=2131952622;
        public static final int lbl_apply=2131952623;
        public static final int lbl_apply_right_away=2131952624;
        public static final int lbl_are_you_a_filer_validation_message=2131952625;
        public static final int lbl_assembly_locale=2131952626;
        public static final int lbl_assembly_module_title=2131952627;
        public static final int lbl_assembly_validation_message=2131952628;
        public static final int lbl_auction_grade_with_underscore=2131952629;
        public static final int lbl_auction_sheet=2131952630;
        public static final int lbl_auction_sheet_found=2131952631;
        public static final int lbl_auction_sheet_sample=2131952632;
        public static final int lbl_auction_sheet_service_card_linktext=2131952633;
        public static final int lbl_auction_sheet_service_card_subtext=2131952634;
        public static final int lbl_auction_sheet_service_card_title=2131952635;
        public static final int lbl_auction_sheet_title_case=2131952636;
        public static final int lbl_auction_sheet_update=2131952637;
        public static final int lbl_auction_sheet_verification=2131952638;
        public static final int lbl_auction_sheet_verification_for_more=2131952639;
        public static final int lbl_auction_sheet_verification_the_how=2131952640;

        public static final int lbl_auto_parts=2131952646;
        public static final int lbl_auto_parts_accessories=2131952647;
        public static final int lbl_auto_store=2131952648;
        public static final int lbl_automatic=2131952649;
        public static final int lbl_available_credits=2131952650;
        public static final int lbl_available_slots=2131952651;
        public static final int lbl_back=2131952652;
        public static final int lbl_back_angle=2131952653;
        public static final int lbl_back_seats=2131952654;
        public static final int lbl_bank_comparison_widget=2131952655;
        public static final int lbl_bank_comparison_widget_heading_1=2131952656;
        public static final int lbl_bank_comparison_widget_heading_2=2131952657;
        public static final int lbl_bank_comparison_widget_heading_3=2131952658;
        public static final int lbl_bank_comparison_widget_heading_4=2131952659;
        public static final int lbl_based_on_reviews=2131952660;

        public static final int lbl_basic_info=2131952662;
        public static final int lbl_battery_capacity=2131952663;
        public static final int lbl_battery_capacity_with_units=2131952664;

        public static final int lbl_bike=2131952666;
        public static final int lbl_bike_english_locale_only=2131952667;

        public static final int lbl_bike_info_module_title=2131952669;
        public static final int lbl_bike_information_text=2131952670;
        public static final int lbl_bike_prices=2131952671;
        public static final int lbl_bikes=2131952672;
        public static final int lbl_blog=2131952673;
        public static final int lbl_blog_home=2131952674;
        public static final int lbl_body_color_select_text=2131952675;
        public static final int lbl_body_type_locale=2131952676;
        public static final int lbl_body_types=2131952677;
        public static final int lbl_bodycolor_text=2131952678;
        public static final int lbl_bodycolor_text_dialog_title=2131952679;
        public static final int lbl_bodytype_text=2131952680;
        public static final int lbl_bodytype_text_dialog_title=2131952681;
        public static final int lbl_book_expert_visit=2131952682;
        public static final int lbl_book_online_receive_online=2131952683;
        public static final int lbl_boost_ad_detailpage=2131952684;
        public static final int lbl_boost_my_ad=2131952685;
        public static final int lbl_boost_service_card_linktext=2131952686;
        public static final int lbl_boost_service_card_subtext=2131952687;
        public static final int lbl_boost_service_card_title=2131952688;
        public static final int lbl_brand=2131952689;
        public static final int lbl_brand_with_colon=2131952690;

        public static final int lbl_brands=2131952691;
        public static final int lbl_budget=2131952692;
        public static final int lbl_bundles=2131952693;
        public static final int lbl_buy_now=2131952694;
        public static final int lbl_call_seller=2131952695;
        public static final int lbl_cancel=2131952696;
        public static final int lbl_car=2131952697;
        public static final int lbl_car_comparison=2131952698;
        public static final int lbl_car_comparisons=2131952699;
        public static final int lbl_car_english_locale_only=2131952700;
        public static final int lbl_car_finance=2131952701;
        public static final int lbl_car_finance_disclaimer_detail=2131952702;
        public static final int lbl_car_finance_offering=2131952703;
        public static final int lbl_car_finance_offering_b=2131952704;
        public static final int lbl_car_finance_request_disclaimer_detail=2131952705;
        public static final int lbl_car_finance_title_case=2131952706;
        public static final int lbl_car_info=2131952707;
        public static final int lbl_car_info_module_hint=2131952708;
        public static final int lbl_car_info_module_title=2131952709;
        public static final int lbl_car_info_validation_message=2131952710;
        public static final int lbl_car_information=2131952711;
        public static final int lbl_car_information_text=2131952712;
        public static final int lbl_car_inspection_title_case=2131952713;
        public static final int lbl_car_insurance=2131952714;
        public static final int lbl_car_insurance_offering=2131952715;

        public static final int lbl_car_prices=2131952717;

        public static final int lbl_car_reviews=2131952720;
        public static final int lbl_cars_complete_history=2131952721;
        public static final int lbl_cassette_player_locale=2131952722;
        public static final int lbl_category_info=2131952723;
        public static final int lbl_category_locale=2131952724;
        public static final int lbl_cc_range=2131952725;
        public static final int lbl_cc_range_with_any=2131952726;
        public static final int lbl_cd_player_locale=2131952727;
        public static final int lbl_certification_page_benefits=2131952728;
        public static final int lbl_certification_page_cars=2131952729;
        public static final int lbl_certification_page_the_how=2131952730;
        public static final int lbl_change_pwd=2131952731;
        public static final int lbl_chassis_number_formatted=2131952732;
        public static final int lbl_chassis_number_not_found=2131952733;

        public static final int lbl_chat=2131952734;
        public static final int lbl_chat_description=2131952735;
        public static final int lbl_chats=2131952736;
        public static final int lbl_check_num=2131952737;
        public static final int lbl_checkout_details=2131952738;
        public static final int lbl_choose_date=2131952739;
        public static final int lbl_choose_inspection_date=2131952740;
        public static final int lbl_choose_inspection_date_and_time=2131952741;
        public static final int lbl_choose_language_selection=2131952742;
        public static final int lbl_choose_ride_category=2131952743;
        public static final int lbl_choose_suitable_inspection_date=2131952744;
        public static final int lbl_choose_suitable_inspection_slot=2131952745;

        public static final int lbl_cities=2131952747;
        public static final int lbl_city_area_text=2131952748;


        public static final int lbl_city_module_hint=2131952749;
        public static final int lbl_city_module_title=2131952750;
        public static final int lbl_city_select_text=2131952751;
        public static final int lbl_city_text=2131952752;
        public static final int lbl_city_validation_message=2131952753;
        public static final int lbl_cng=2131952754;
        public static final int lbl_comfort=2131952755;
        public static final int lbl_comfort_write_review=2131952756;
        public static final int lbl_comments_text=2131952757;
        public static final int lbl_comparisons=2131952758;
        public static final int lbl_competitors=2131952759;

        public static final int lbl_complete_coverage_title_case=2131952761;
        public static final int lbl_computerised_report_will_be_sent=2131952762;
        public static final int lbl_continue=2131952763;
        public static final int lbl_continue_logging_in=2131952764;
        public static final int lbl_conversation_blocked=2131952765;
        public static final int lbl_cool_box_locale=2131952766;
        public static final int lbl_cool_rides=2131952767;
        public static final int lbl_cost_in_pkr=2131952768;
        public static final int lbl_cost_in_pkr_sentence=2131952769;
        public static final int lbl_cost_with_pkr=2131952770;
        public static final int lbl_cover=2131952771;
        public static final int lbl_cover_title=2131952772;
        public static final int lbl_create_alert=2131952773;
        public static final int lbl_cruise_control_locale=2131952774;
        public static final int lbl_currency_pkr=2131952775;
        public static final int lbl_current_mileage=2131952776;
        public static final int lbl_current_mileage_in_km=2131952777;

        public static final int lbl_customer_reviews=2131952779;
        public static final int lbl_daily=2131952780;

        public static final int lbl_dashboard=2131952782;
        public static final int lbl_dashboard_detail=2131952783;
        public static final int lbl_date=2131952784;
        public static final int lbl_date_of_inspection=2131952785;
        public static final int lbl_delete_marker=2131952786;
        public static final int lbl_delete_ride=2131952787;
        public static final int lbl_delete_wordcase=2131952788;

        public static final int lbl_detailed_report_title_case=2131952789;
        public static final int lbl_diesel=2131952791;
        public static final int lbl_disc_break_locale=2131952792;
        public static final int lbl_disclaimer_eng=2131952793;
        public static final int lbl_discount_code=2131952794;
        public static final int lbl_discount_code_does_not_exist=2131952795;
        public static final int lbl_discount_code_voucher_applied=2131952796;
        public static final int lbl_do_you_want_reminder=2131952797;
        public static final int lbl_done=2131952798;
        public static final int lbl_done_dialog=2131952799;
        public static final int lbl_done_for_range_selector_dialog=2131952800;
        public static final int lbl_door_detail=2131952801;
        public static final int lbl_door_switches=2131952802;
        public static final int lbl_download_instantly=2131952803;
        public static final int lbl_drive_with_confidence=2131952804;
        public static final int lbl_duplicate=2131952805;
        public static final int lbl_duplicate_detail=2131952806;
        public static final int lbl_dvd_player_locale=2131952807;
        public static final int lbl_easy_apply_title_case=2131952808;

        public static final int lbl_edit=2131952809;
        public static final int lbl_edit_ad_detailpage=2131952810;
        public static final int lbl_edit_number=2131952811;
        public static final int lbl_edit_profile=2131952812;
        public static final int lbl_edit_underlined=2131952813;
        public static final int lbl_edit_wordcase=2131952814;
        public static final int lbl_electric=2131952815;
        public static final int lbl_enable_permission=2131952816;
        public static final int lbl_engine=2131952817;

        public static final int lbl_engine_capacity_locale=2131952818;
        public static final int lbl_engine_cc_upto_text_dialog_title=2131952819;
        public static final int lbl_engine_gear_box=2131952820;
        public static final int lbl_engine_size=2131952821;
        public static final int lbl_engine_type=2131952822;
        public static final int lbl_enter_bike_info=2131952823;
        public static final int lbl_enter_car_info=2131952824;

        public static final int lbl_enter_cool_nickname=2131952828;
        public static final int lbl_enter_mileage_here=2131952829;

        public static final int lbl_enter_total_amount_spent=2131952831;

        public static final int lbl_experts_sell_for_you=2131952833;
        public static final int lbl_explore_as_used_car=2131952834;
        public static final int lbl_explore_car_insurance=2131952835;
        public static final int lbl_exterior=2131952836;
        public static final int lbl_exterior_color_locale=2131952837;
        public static final int lbl_facebook=2131952838;
        public static final int lbl_failed_to_create_order=2131952839;
        public static final int lbl_failed_to_verify_pin=2131952840;
        public static final int lbl_fake_ad=2131952841;
        public static final int lbl_fake_ad_detail=2131952842;

        public static final int lbl_false_english_only=2131952843;
        public static final int lbl_faqs=2131952844;
        public static final int lbl_feature_detailpage=2131952845;
        public static final int lbl_feature_service_card_linktext=2131952846;
        public static final int lbl_feature_service_card_subtext=2131952847;
        public static final int lbl_feature_service_card_title=2131952848;
        public static final int lbl_featured_ads=2131952849;
        public static final int lbl_featured_cars=2131952850;
        public static final int lbl_featured_rides_only=2131952851;
        public static final int lbl_featured_used_cars=2131952852;
        public static final int lbl_features_select=2131952853;
        public static final int lbl_features_text=2131952854;
        public static final int lbl_fetch_auction_sheet=2131952855;
        public static final int lbl_filers=2131952856;
        public static final int lbl_filter=2131952857;
        public static final int lbl_final_amount=2131952858;
        public static final int lbl_finance_generic_service_card_subtext=2131952859;
        public static final int lbl_finance_generic_service_card_title=2131952860;
        public static final int lbl_finance_insurance=2131952861;
        public static final int lbl_finance_starts_at=2131952862;
        public static final int lbl_find_auto_parts=2131952863;
        public static final int lbl_find_auto_service_card_linktext=2131952864;
        public static final int lbl_find_auto_service_card_subtext=2131952865;
        public static final int lbl_find_auto_service_card_title=2131952866;
        public static final int lbl_find_new_bikes=2131952867;
        public static final int lbl_find_new_cars=2131952868;
        public static final int lbl_find_parts=2131952869;
        public static final int lbl_find_spare_parts=2131952870;
        public static final int lbl_find_used_bikes=2131952871;
        public static final int lbl_find_used_cars=2131952872;
        public static final int lbl_for_sale=2131952873;
        public static final int lbl_forgot_password=2131952874;
        public static final int lbl_form_encrypted=2131952875;
        public static final int lbl_free=2131952876;
        public static final int lbl_front=2131952877;
        public static final int lbl_front_angle=2131952878;
        public static final int lbl_front_seats=2131952879;
        public static final int lbl_fuel_economy=2131952880;
        public static final int lbl_fuel_economy_write_review=2131952881;
        public static final int lbl_fuel_type=2131952882;
        public static final int lbl_gallery=2131952883;
        public static final int lbl_garage_options=2131952884;
        public static final int lbl_general_alerts=2131952885;
        public static final int lbl_general_notifications=2131952886;
        public static final int lbl_general_notifications_description=2131952887;
        public static final int lbl_genuine_parts_title_case=2131952888;
        public static final int lbl_get_this_car_inspected_at_home=2131952889;
        public static final int lbl_go_to_workshop=2131952890;

        public static final int lbl_grade=2131952891;
        public static final int lbl_headlights=2131952892;
        public static final int lbl_how_auction_sheet_verification_works=2131952893;

        public static final int lbl_how_fast_can_your_ride_go=2131952896;
        public static final int lbl_how_much_you_pay=2131952897;
        public static final int lbl_hybrid=2131952899;
        public static final int lbl_i_want_to_apply_now=2131952900;
        public static final int lbl_i_want_to_park=2131952901;
        public static final int lbl_i_want_to_start_selling=2131952902;
        public static final int lbl_if_no_image_matches_chassis=2131952903;
        public static final int lbl_if_this_is_your_account=2131952904;
        public static final int lbl_immobilizer_key_locale=2131952905;
        public static final int lbl_imported=2131952906;
        public static final int lbl_includes_vat=2131952907;
        public static final int lbl_initial_payment_on_detail=2131952908;
        public static final int lbl_inspection=2131952909;
        public static final int lbl_inspection_compact=2131952910;
        public static final int lbl_inspection_day_error=2131952911;
        public static final int lbl_inspection_entities=2131952912;
        public static final int lbl_inspection_get_a_car_inspected=2131952913;
        public static final int lbl_inspection_get_my_car_inspected=2131952914;
        public static final int lbl_inspection_get_this_car_inspected=2131952915;
        public static final int lbl_inspection_page_benefits=2131952916;
        public static final int lbl_inspection_page_pricing=2131952917;
        public static final int lbl_inspection_page_sample_report=2131952918;
        public static final int lbl_inspection_page_the_how=2131952919;




        public static final int lbl_inspection_premium=2131952920;
        public static final int lbl_inspection_product_title=2131952921;
        public static final int lbl_inspection_rating=2131952922;
        public static final int lbl_inspection_service_card_subtext=2131952923;
        public static final int lbl_inspection_service_card_title=2131952924;
        public static final int lbl_inspection_slot=2131952925;
        public static final int lbl_inspection_slot_error=2131952926;
        public static final int lbl_inspection_slot_error_v2=2131952927;
        public static final int lbl_inspection_standard=2131952928;
        public static final int lbl_inspection_terms_and_conditions1=2131952929;
        public static final int lbl_inspection_terms_and_conditions2=2131952930;
        public static final int lbl_inspection_terms_and_conditions3=2131952931;
        public static final int lbl_instant_verification_title_case=2131952932;
        public static final int lbl_insurance_generic_service_card_subtext=2131952933;
        public static final int lbl_insurance_generic_service_card_title=2131952934;
        public static final int lbl_insurance_plan=2131952935;
        public static final int lbl_insurance_starts_at=2131952936;
        public static final int lbl_interior=2131952937;
        public static final int lbl_keep_it_private=2131952938;
        public static final int lbl_keyless_entry_locale=2131952939;
        public static final int lbl_km_driven_with_colon=2131952940;
        public static final int lbl_km_range=2131952941;
        public static final int lbl_km_range_with_any=2131952942;
        public static final int lbl_language_selection=2131952943;
        public static final int lbl_last_updated_locale=2131952944;
        public static final int lbl_latest_news=2131952945;
        public static final int lbl_latest_news_description=2131952946;
        public static final int lbl_latest_videos=2131952947;
        public static final int lbl_leased=2131952948;
        public static final int lbl_led_light_locale=2131952949;
        public static final int lbl_left=2131952950;
        public static final int lbl_let_other_view=2131952951;
        public static final int lbl_lets_add_an_address=2131952952;
        public static final int lbl_lets_go_shopping=2131952953;

        public static final int lbl_limit_exceeded_msg_upsell=2131952955;
        public static final int lbl_limit_exceeded_msg_upsell_variant=2131952956;
        public static final int lbl_loading_with_dots=2131952957;
        public static final int lbl_local=2131952958;
        public static final int lbl_location_module_hint=2131952959;
        public static final int lbl_location_module_title=2131952960;

        public static final int lbl_location_text=2131952961;
        public static final int lbl_location_validation_message=2131952962;

        public static final int lbl_location_with_colon=2131952963;
        public static final int lbl_log_service_history=2131952964;
        public static final int lbl_login_sign_in=2131952965;
        public static final int lbl_logout=2131952966;
        public static final int lbl_lpg=2131952967;
        public static final int lbl_maint_service_history=2131952968;

        public static final int lbl_maintain_your_car_description=2131952969;
        public static final int lbl_maintain_your_car_title=2131952970;
        public static final int lbl_make=2131952971;
        public static final int lbl_make_and_model_select_text_bike=2131952972;
        public static final int lbl_make_and_model_select_text_car=2131952973;
        public static final int lbl_make_model=2131952974;
        public static final int lbl_make_model_version=2131952975;
        public static final int lbl_make_offer=2131952976;
        public static final int lbl_managed_by_melvazo_ads=2131952977;
        public static final int lbl_manual=2131952978;
        public static final int lbl_marketing=2131952979;
        public static final int lbl_max_hint=2131952980;
        public static final int lbl_menu_item_chat=2131952981;
        public static final int lbl_menu_item_home=2131952982;
        public static final int lbl_menu_item_more=2131952983;
        public static final int lbl_menu_item_my_ads=2131952984;
        public static final int lbl_mileage=2131952985;
        public static final int lbl_mileage_cap=2131952986;

        public static final int lbl_mileage_with_colan=2131952987;
        public static final int lbl_min_hint=2131952988;
        public static final int lbl_model=2131952989;
        public static final int lbl_model_category=2131952990;
        public static final int lbl_model_year_range=2131952991;
        public static final int lbl_model_year_with_colon=2131952992;
        public static final int lbl_monthly_installments=2131952993;
        public static final int lbl_more_options_detailpage=2131952994;
        public static final int lbl_my_booking=2131952995;
        public static final int lbl_my_booking_title=2131952996;
        public static final int lbl_my_garage=2131952997;
        public static final int lbl_my_garage_description=2131952998;
        public static final int lbl_my_garage_sentence_case=2131952999;
        public static final int lbl_my_location=2131953000;
        public static final int lbl_name_module_hint=2131953001;
        public static final int lbl_name_module_title=2131953002;
        public static final int lbl_name_validation_message=2131953003;
        public static final int lbl_navigation_system_locale=2131953004;
        public static final int lbl_need_confirmation=2131953005;
        public static final int lbl_new_ad_alert=2131953006;
        public static final int lbl_new_arrivals=2131953007;
        public static final int lbl_new_bike_prices=2131953008;
        public static final int lbl_new_cars=2131953009;
        public static final int lbl_new_cars_by_brand=2131953010;
        public static final int lbl_newly_launched_cars=2131953011;
        public static final int lbl_news=2131953012;
        public static final int lbl_next=2131953013;
        public static final int lbl_next_service_date=2131953014;
        public static final int lbl_next_steps_title_case=2131953015;
        public static final int lbl_no_of_door_text=2131953016;
        public static final int lbl_no_review=2131953017;
        public static final int lbl_no_review_txt=2131953018;
        public static final int lbl_no_reviews_description=2131953019;
        public static final int lbl_non_filers=2131953020;
        public static final int lbl_not_selling=2131953021;
        public static final int lbl_note=2131953022;
        public static final int lbl_note_service_detail=2131953023;
        public static final int lbl_notification_frequency=2131953024;
        public static final int lbl_notification_preferences=2131953025;
        public static final int lbl_notifications=2131953026;
        public static final int lbl_odometer=2131953027;
        public static final int lbl_off=2131953028;
        public static final int lbl_on=2131953030;
        public static final int lbl_oops_incorrect_otp=2131953031;
        public static final int lbl_open_settings=2131953032;
        public static final int lbl_optional_field=2131953033;
        public static final int lbl_optional_info=2131953034;
        public static final int lbl_optional_information=2131953035;
        public static final int lbl_order_summary=2131953036;
        public static final int lbl_orders_and_logistics=2131953037;
        public static final int lbl_original_products=2131953038;
        public static final int lbl_other=2131953039;
        public static final int lbl_other_generations=2131953040;
        public static final int lbl_our_qualified_technicians=2131953042;
        public static final int lbl_our_team_will_contact_you=2131953043;
        public static final int lbl_our_team_will_contact_you_inspection=2131953044;
        public static final int lbl_our_team_will_share=2131953045;
        public static final int lbl_overview=2131953046;
        public static final int lbl_owner_phone_module_title=2131953047;

        public static final int lbl_melvazo_car_inspection=2131953051;
        public static final int lbl_melvazo_certified_cars=2131953052;
        public static final int lbl_melvazo_inspection_report=2131953053;
        public static final int lbl_melvazo_insurance_title_case=2131953054;
        public static final int lbl_melvazo_services=2131953055;
        public static final int lbl_melvazo_will_post=2131953056;
        public static final int lbl_park_another_ride=2131953057;
        public static final int lbl_park_in_my_garage=2131953058;
        public static final int lbl_park_my_ride=2131953059;
        public static final int lbl_park_your_ride_here=2131953060;
        public static final int lbl_partner_workshops_at_your_service=2131953061;
        public static final int lbl_parts_for=2131953063;
        public static final int lbl_payment_breakdown=2131953064;
        public static final int lbl_payment_failed=2131953065;
        public static final int lbl_payment_pending=2131953066;
        public static final int lbl_payment_received=2131953067;
        public static final int lbl_pending_installments=2131953068;
        public static final int lbl_performance=2131953069;
        public static final int lbl_performance_write_review=2131953070;
        public static final int lbl_permission=2131953071;
        public static final int lbl_permission_init_cap=2131953072;
        public static final int lbl_petrol=2131953073;
        public static final int lbl_phone_module_hint=2131953074;
        public static final int lbl_phone_module_title=2131953075;
        public static final int lbl_phone_validation_message=2131953076;
        public static final int lbl_place_of_registration=2131953077;
        public static final int lbl_please_enter_review_description=2131953078;
        public static final int lbl_please_enter_review_title=2131953079;
        public static final int lbl_please_enter_your_birthday=2131953080;
        public static final int lbl_please_select_one=2131953081;
        public static final int lbl_please_select_your_car_model=2131953082;
        public static final int lbl_please_select_your_city=2131953083;
        public static final int lbl_popular_new_cars=2131953084;
        public static final int lbl_popular_reviewed_cars=2131953085;
        public static final int lbl_post_ad_right_away=2131953086;
        public static final int lbl_post_new_ad=2131953087;
        public static final int lbl_power_locks_locale=2131953088;
        public static final int lbl_power_mirrors_locale=2131953089;
        public static final int lbl_power_steering_locale=2131953090;
        public static final int lbl_power_windows_locale=2131953091;
        public static final int lbl_precise_information=2131953092;
        public static final int lbl_preferred_area=2131953093;
        public static final int lbl_preferred_location=2131953094;

        public static final int lbl_price=2131953095;
        public static final int lbl_price_calculator_error_msg=2131953096;
        public static final int lbl_price_calculator_sell_form_disclaimer=2131953097;
        public static final int lbl_price_newcar=2131953098;
        public static final int lbl_price_range=2131953099;
        public static final int lbl_price_simple=2131953100;
        public static final int lbl_price_with_colon=2131953102;
        public static final int lbl_prices=2131953103;
        public static final int lbl_proceed_to_payment=2131953104;
        public static final int lbl_product_quality=2131953105;
        public static final int lbl_profile_type=2131953106;
        public static final int lbl_prohibited_content=2131953107;
        public static final int lbl_prohibited_content_detail=2131953108;
        public static final int lbl_rate=2131953109;
        public static final int lbl_rating=2131953110;
        public static final int lbl_rating_and_reviews=2131953111;
        public static final int lbl_read_less=2131953112;
        public static final int lbl_read_more=2131953113;
        public static final int lbl_recent_car_review=2131953114;
        public static final int lbl_recent_searches=2131953115;
        public static final int lbl_recent_searches_description=2131953116;
        public static final int lbl_recommended=2131953117;
        public static final int lbl_refine_search_hint=2131953118;

        public static final int lbl_refresh=2131953119;
        public static final int lbl_reg_city_select_text=2131953120;
        public static final int lbl_reg_city_text=2131953121;
        public static final int lbl_register_now=2131953122;
        public static final int lbl_registration_city_locale=2131953123;
        public static final int lbl_registration_info_module_title=2131953124;
        public static final int lbl_registration_info_validation_message=2131953125;

        public static final int lbl_reivew_min_length_error=2131953127;
        public static final int lbl_remove=2131953128;
        public static final int lbl_remove_ad_detailpage=2131953129;
        public static final int lbl_remove_service_log=2131953130;
        public static final int lbl_removing=2131953131;
        public static final int lbl_report_ad=2131953132;
        public static final int lbl_report_this_ad=2131953133;
        public static final int lbl_republish_ad_detailpage=2131953134;
        public static final int lbl_republish_ad_wordcase=2131953135;
        public static final int lbl_request_includes=2131953136;
        public static final int lbl_request_inspection=2131953137;
        public static final int lbl_request_new_otp=2131953138;
        public static final int lbl_request_summary=2131953139;

        public static final int lbl_resend_otp_by_call_sms=2131953141;
        public static final int lbl_resend_otp_by_sms=2131953142;

        public static final int lbl_reset=2131953144;

        public static final int lbl_results=2131953146;
        public static final int lbl_return_policy=2131953147;
        public static final int lbl_review_submitted=2131953148;
        public static final int lbl_review_title=2131953149;
        public static final int lbl_review_title_hint=2131953150;
        public static final int lbl_reviews=2131953151;
        public static final int lbl_reviews_newcar=2131953152;
        public static final int lbl_reviews_of=2131953153;
        public static final int lbl_ride_detail=2131953154;
        public static final int lbl_ride_information=2131953155;
        public static final int lbl_ride_owner=2131953156;
        public static final int lbl_ride_status=2131953157;
        public static final int lbl_ride_type=2131953158;
        public static final int lbl_rides_categories=2131953159;
        public static final int lbl_rides_nickname=2131953160;
        public static final int lbl_right=2131953161;
        public static final int lbl_rilter_cool_rides=2131953162;
        public static final int lbl_save_changes_btn_txt=2131953163;
        public static final int lbl_save_details=2131953164;
        public static final int lbl_save_locale=2131953165;
        public static final int lbl_save_payment_method_for_future=2131953166;
        public static final int lbl_save_search=2131953167;
        public static final int lbl_saved=2131953168;
        public static final int lbl_saved_ads=2131953169;

        public static final int lbl_saved_ads_description=2131953170;
        public static final int lbl_saved_ads_small=2131953171;
        public static final int lbl_saved_payment_methods=2131953172;
        public static final int lbl_saved_searches=2131953173;
        public static final int lbl_saved_vehicle=2131953174;

        public static final int lbl_search_saved=2131953176;
        public static final int lbl_searches=2131953177;
        public static final int lbl_seating_capacity=2131953178;
        public static final int lbl_secure_payments=2131953179;
        public static final int lbl_secure_transaction=2131953180;
        public static final int lbl_secure_transaction_title_case=2131953181;
        public static final int lbl_see_all=2131953182;
        public static final int lbl_see_all_colours=2131953183;
        public static final int lbl_select_ad_packages=2131953184;

        public static final int lbl_select_brands=2131953188;

        public static final int lbl_select_city=2131953191;

        public static final int lbl_select_preference_cap=2131953192;
        public static final int lbl_select_ride_type=2131953193;

        public static final int lbl_select_valid_option=2131953195;
        public static final int lbl_select_year=2131953196;
        public static final int lbl_sell_autoparts=2131953197;
        public static final int lbl_sell_it_for_me=2131953198;
        public static final int lbl_sell_it_for_me_benefits=2131953199;
        public static final int lbl_sell_it_for_me_product_card_description=2131953200;
        public static final int lbl_sell_it_for_me_product_card_title=2131953201;
        public static final int lbl_sell_it_for_me_the_how=2131953202;
        public static final int lbl_sell_make_model=2131953203;
        public static final int lbl_sell_my_car_today=2131953204;
        public static final int lbl_sell_select_engine_type=2131953205;
        public static final int lbl_sell_select_fuel_type=2131953206;
        public static final int lbl_sell_set_price=2131953207;
        public static final int lbl_sell_today=2131953208;
        public static final int lbl_sell_widget_description=2131953209;
        public static final int lbl_sell_widget_heading=2131953210;
        public static final int lbl_sell_year=2131953211;
        public static final int lbl_sell_your_auto_parts=2131953212;
        public static final int lbl_seller_comments_detailpage=2131953213;
        public static final int lbl_seller_info_detailpage=2131953214;
        public static final int lbl_seller_type_text=2131953215;

        public static final int lbl_send=2131953217;
        public static final int lbl_send_code=2131953218;
        public static final int lbl_service=2131953219;

        public static final int lbl_service_category=2131953221;
        public static final int lbl_service_charges=2131953222;
        public static final int lbl_service_date=2131953223;
        public static final int lbl_service_date_title=2131953224;
        public static final int lbl_service_detail=2131953225;
        public static final int lbl_service_log=2131953226;

        public static final int lbl_service_log_notes_=2131953227;
        public static final int lbl_service_mileage=2131953228;
        public static final int lbl_service_notes=2131953229;
        public static final int lbl_set_as_cover=2131953230;

        public static final int lbl_set_monthly_installments=2131953231;
        public static final int lbl_set_pending_installments=2131953232;
        public static final int lbl_settings=2131953233;
        public static final int lbl_settings_homescreen=2131953234;
        public static final int lbl_share_ad_detailpage=2131953235;
        public static final int lbl_share_feedback=2131953236;
        public static final int lbl_share_your_ad=2131953237;
        public static final int lbl_shop_accessories=2131953238;
        public static final int lbl_shopping_experience_heading=2131953240;
        public static final int lbl_show_off_in_cool_rides=2131953241;
        public static final int lbl_show_off_my_ride=2131953242;

        public static final int lbl_show_off_this_ride=2131953243;
        public static final int lbl_sifm_product_description=2131953244;
        public static final int lbl_sifm_product_description_sub1=2131953245;
        public static final int lbl_sifm_product_description_sub2=2131953246;
        public static final int lbl_sifm_product_description_sub3=2131953247;
        public static final int lbl_sifm_product_title=2131953248;
        public static final int lbl_sign_in=2131953249;
        public static final int lbl_single_photo=2131953250;
        public static final int lbl_sms=2131953251;
        public static final int lbl_sold_already=2131953252;

        public static final int lbl_sold_already_detail=2131953253;
        public static final int lbl_sold_via_others=2131953254;
        public static final int lbl_sold_via_melvazo=2131953255;
        public static final int lbl_sort=2131953256;
        public static final int lbl_spam=2131953257;
        public static final int lbl_spam_detail=2131953258;
        public static final int lbl_specifications=2131953259;
        public static final int lbl_specify_a_reason=2131953260;
        public static final int lbl_specs_and_features=2131953261;
        public static final int lbl_steering=2131953262;
        public static final int lbl_storage_permission=2131953263;
        public static final int lbl_style=2131953264;
        public static final int lbl_style_write_review=2131953265;
        public static final int lbl_sub_category_locale=2131953266;
        public static final int lbl_subcategory_with_colon=2131953267;
        public static final int lbl_submit=2131953268;
        public static final int lbl_submit_dealer_profile=2131953269;
        public static final int lbl_submit_review=2131953270;
        public static final int lbl_success_stories=2131953271;
        public static final int lbl_summary=2131953272;
        public static final int lbl_sun_roof_locale=2131953273;
        public static final int lbl_taillights=2131953274;
        public static final int lbl_tell_us_more=2131953275;
        public static final int lbl_terms_and_conditions=2131953276;
        public static final int lbl_terms_and_conditions_continue=2131953277;
        public static final int lbl_thank_you_melvazo=2131953278;
        public static final int lbl_thanks_for_rating_negative=2131953279;
        public static final int lbl_thanks_for_rating_positive=2131953280;

        public static final int lbl_thumbnails=2131953282;
        public static final int lbl_tips=2131953283;
        public static final int lbl_title_info=2131953284;
        public static final int lbl_to=2131953285;
        public static final int lbl_toggle_inspection_report=2131953286;
        public static final int lbl_total_initial_deposit=2131953287;
        public static final int lbl_tracker=2131953289;
        public static final int lbl_transaction_locale=2131953290;
        public static final int lbl_transmission_text=2131953291;
        public static final int lbl_true_english_only=2131953292;
        public static final int lbl_trusted_sellers=2131953293;
        public static final int lbl_trusted_sellers_title_case=2131953294;
        public static final int lbl_try_another_number=2131953295;
        public static final int lbl_try_now=2131953296;
        public static final int lbl_types=2131953297;
        public static final int lbl_tyre=2131953298;
        public static final int lbl_tyre_guide=2131953299;
        public static final int lbl_under_499_items=2131953300;
        public static final int lbl_unknown=2131953301;
        public static final int lbl_unregister=2131953302;
        public static final int lbl_upcoming_new_cars=2131953303;
        public static final int lbl_updated_price=2131953304;
        public static final int lbl_upfront_price=2131953305;
        public static final int lbl_upload=2131953306;
        public static final int lbl_upload_photos=2131953307;
        public static final int lbl_use_another_payment_method=2131953308;
        public static final int lbl_used=2131953309;
        public static final int lbl_used_cars=2131953310;
        public static final int lbl_used_with_spaces=2131953311;
        public static final int lbl_value_for_money=2131953312;
        public static final int lbl_value_for_money_write_review=2131953313;
        public static final int lbl_variants_ex_factory_price=2131953314;

        public static final int lbl_verifications=2131953316;
        public static final int lbl_verify_japanese_car_information=2131953317;
        public static final int lbl_verify_now=2131953318;
        public static final int lbl_verify_phone_number=2131953319;
        public static final int lbl_video=2131953320;
        public static final int lbl_view_all=2131953321;
        public static final int lbl_view_all_wordcase=2131953322;
        public static final int lbl_view_auction_sheet=2131953323;
        public static final int lbl_view_full_report=2131953324;
        public static final int lbl_view_inspection_report_report=2131953325;
        public static final int lbl_view_more=2131953326;
        public static final int lbl_view_photo=2131953327;
        public static final int lbl_view_plan_details=2131953328;
        public static final int lbl_view_sample_inspection_report=2131953329;
        public static final int lbl_view_seller_profile=2131953330;
        public static final int lbl_view_service=2131953331;
        public static final int lbl_view_space=2131953332;
        public static final int lbl_view_your_ad=2131953333;
        public static final int lbl_visit_slot=2131953334;
        public static final int lbl_we_found_another_account=2131953335;
        public static final int lbl_we_will_call_you=2131953336;
        public static final int lbl_weekly=2131953337;
        public static final int lbl_what_do_you_want_to_do=2131953338;
        public static final int lbl_what_makes_ride_stand_out=2131953339;

        public static final int lbl_whats_cool=2131953341;
        public static final int lbl_whats_cool_about_this_ride=2131953342;
        public static final int lbl_whatsapp=2131953343;
        public static final int lbl_whatsapp_launch_failed_message=2131953344;
        public static final int lbl_whatsapp_share_text=2131953345;
        public static final int lbl_where_do_you_want_to_register=2131953346;
        public static final int lbl_where_do_you_want_to_register_validation_message=2131953347;
        public static final int lbl_where_is_your_car_registered_in=2131953348;
        public static final int lbl_wind_shield_locale=2131953349;
        public static final int lbl_with_holding_tax=2131953350;
        public static final int lbl_write_review=2131953351;
        public static final int lbl_write_review_hint=2131953352;
        public static final int lbl_wrong_category=2131953353;
        public static final int lbl_wrong_category_detail=2131953354;
        public static final int lbl_wrong_contact_info=2131953355;
        public static final int lbl_wrong_contact_info_detail=2131953356;
        public static final int lbl_year=2131953357;
        public static final int lbl_you_can_track=2131953359;
        public static final int lbl_you_have_no_saved_addresses=2131953360;
        public static final int lbl_you_may_also_like=2131953361;
        public static final int lbl_your_address=2131953362;
        public static final int lbl_your_basic_info=2131953363;
        public static final int lbl_your_birthday=2131953364;
        public static final int lbl_your_car_info=2131953365;
        public static final int lbl_your_contact_info=2131953366;
        public static final int lbl_your_email_address=2131953367;
        public static final int learn_more=2131953368;
        public static final int learn_more_about_sifm=2131953369;

        public static final int leased_text=2131953371;
        public static final int led_light=2131953372;
        public static final int left_side=2131953373;

        public static final int lets_get_you_started=2131953377;
        public static final int light_theme=2131953378;

        public static final int load_previous_chat=2131953380;
        public static final int loading=2131953381;
        public static final int loading_more_results=2131953382;
        public static final int loan_acquire_time=2131953383;
        public static final int loan_acquire_time_hint=2131953384;

        public static final int logged_in_successfully=2131953390;
        public static final int logged_on=2131953391;
        public static final int logging_out=2131953392;
        public static final int login_required=2131953393;
        public static final int login_sign_up=2131953394;
        public static final int login_to_continue=2131953395;
        public static final int login_txt=2131953396;
        public static final int login_with_facebook=2131953397;
        public static final int logout_popup_message=2131953398;

        public static final int looking_for_orders=2131953400;
        public static final int looking_for_products=2131953401;
        public static final int looking_to_sell_your_car=2131953402;

        public static final int looks_good_to_me=2131953403;
        public static final int loving_melvazo=2131953404;
        public static final int lubricant_description=2131953405;
        public static final int lubricant_title=2131953406;
        public static final int main_text_camera_guide=2131953479;
        public static final int make_an_offer=2131953480;
        public static final int make_offer_msg=2131953481;
        public static final int make_offer_success_message=2131953482;
        public static final int make_your_offer=2131953483;
        public static final int male=2131953484;
        public static final int male_in_english_locale_only=2131953485;
        public static final int manage_garage=2131953486;
        public static final int managed_by_melvazo_promotion_widget_heading_search_listing=2131953487;
        public static final int manual_sheet_chassis_text=2131953489;
        public static final int max_label=2131953512;
        public static final int max_offer=2131953513;
        public static final int maximize_offer_with_sales_agent=2131953514;
        public static final int maybe_later=2131953515;
        public static final int member_since_text=2131953516;
        public static final int mention_melvazo_text=2131953517;


        public static final int message_invalid_category=2131953519;
        public static final int message_loading_ride_detail=2131953520;
        public static final int message_received=2131953521;
        public static final int messages_label=2131953522;
        public static final int messages_lbl=2131953523;

        public static final int micro_van=2131953525;
        public static final int mileage=2131953526;
        public static final int min_label=2131953527;
        public static final int mini_van_vehicles=2131953528;
        public static final int mini_vehicles=2131953529;

        public static final int mobile_no_error_search_listing_page=2131953530;
        public static final int mobile_number=2131953531;
        public static final int mobile_number_dealer=2131953532;
        public static final int mobile_number_dealer_hint=2131953533;
        public static final int mobile_number_hint=2131953534;
        public static final int mobile_number_verification_description_detail_page=2131953535;
        public static final int mobile_number_verification_title_detail_page=2131953536;
        public static final int model_year=2131953537;
        public static final int models=2131953538;

        public static final int monthly=2131953540;
        public static final int monthly_income=2131953541;
        public static final int monthly_income_hint=2131953542;
        public static final int monthly_installments=2131953543;
        public static final int monthly_installments_remaining_months=2131953544;
        public static final int more_car_comparisons=2131953545;
        public static final int more_response=2131953546;
        public static final int mpv=2131953548;
        public static final int msg_ad_posted_successfully=2131953549;
        public static final int msg_ad_reposted_successfully=2131953550;
        public static final int msg_feature_ad_success=2131953551;
        public static final int my_ads=2131953616;
        public static final int my_booking_desc_for_logout_user=2131953617;
        public static final int my_cart=2131953618;
        public static final int my_dashboard=2131953620;
        public static final int my_garage_no_results_text=2131953621;
        public static final int my_garage_sign_up_text=2131953622;
        public static final int my_orders=2131953623;
        public static final int my_orders_title_case=2131953624;
        public static final int name=2131953625;
        public static final int name_hint=2131953626;
        public static final int name_only=2131953627;

        public static final int navigation_system=2131953634;
        public static final int need_information=2131953637;
        public static final int need_permission=2131953638;
        public static final int need_review=2131953639;
        public static final int need_review_shorter_version=2131953640;
        public static final int never_send_any_payment=2131953641;
        public static final int never_share_policy_text=2131953642;
        public static final int new_ad=2131953643;
        public static final int new_ad_alerts=2131953644;
        public static final int new_app_version_msg=2131953645;
        public static final int new_bike=2131953646;
        public static final int new_bike_product_description=2131953647;
        public static final int new_car=2131953648;
        public static final int new_car_get_on_road_form_upper_text=2131953649;
        public static final int new_car_get_on_road_version=2131953650;
        public static final int new_car_prices=2131953652;
        public static final int new_car_prices_description=2131953653;
        public static final int new_car_version_colors=2131953654;

        public static final int new_cars_label_car_finance=2131953655;
        public static final int new_version_available=2131953656;
        public static final int newbike=2131953657;
        public static final int newsletter_subscribe_description=2131953658;
        public static final int next=2131953659;
        public static final int next_service_due_date=2131953660;
        public static final int next_service_on=2131953661;
        public static final int next_steps=2131953662;
        public static final int nick_name_hint=2131953663;
        public static final int no=2131953664;
        public static final int no_active_ads=2131953665;
        public static final int no_alerts=2131953667;
        public static final int no_alerts_text_new=2131953668;
        public static final int no_car_review_exist=2131953672;

        public static final int no_comments=2131953673;
        public static final int no_hidden_cost=2131953674;
        public static final int no_internet_available=2131953676;
        public static final int no_item_added_to_cart=2131953677;
        public static final int no_log_sheet=2131953678;
        public static final int no_messages_alert=2131953679;
        public static final int no_models_available=2131953680;
        public static final int no_my_ads_text=2131953681;
        public static final int no_my_ads_text_dealer=2131953682;
        public static final int no_orders_yet=2131953683;
        public static final int no_pending_ads=2131953684;
        public static final int no_price_list_msg=2131953685;
        public static final int no_recent_searches_found=2131953686;
        public static final int no_removed_ads=2131953687;
        public static final int no_response_from_server=2131953688;
        public static final int no_results=2131953689;
        public static final int no_results_lbl=2131953690;
        public static final int no_results_text=2131953691;
        public static final int no_results_text_against_query=2131953692;
        public static final int no_rides=2131953693;
        public static final int no_saved_ads=2131953694;
        public static final int no_slot_text=2131953695;
        public static final int no_thanks=2131953696;
        public static final int no_vehicle_added_to_garage=2131953697;
        public static final int no_versions_available_for_selection=2131953698;
        public static final int non_filler_price=2131953699;
        public static final int normal_ad=2131953700;
        public static final int normal_ad_card_text1=2131953701;
        public static final int normal_ad_card_text2=2131953702;
        public static final int normal_ad_card_text3=2131953703;
        public static final int not_a_valid_number=2131953704;
        public static final int not_available=2131953705;
        public static final int not_empty_alert=2131953706;
        public static final int not_interested=2131953707;
        public static final int not_valid=2131953709;
        public static final int not_valid_range_alert=2131953710;
        public static final int note_account_is_active=2131953711;

        public static final int note_jazzcash_account_active=2131953713;
        public static final int notifcation_label=2131953714;
        public static final int notifications_bottomsheet_description=2131953717;
        public static final int notifications_bottomsheet_heading=2131953718;
        public static final int num_to_word_postfix_text_billion=2131953722;

        public static final int num_to_word_postfix_text_crore=2131953723;
        public static final int num_to_word_postfix_text_hundred=2131953724;
        public static final int num_to_word_postfix_text_lacs=2131953725;
        public static final int num_to_word_postfix_text_thousand=2131953726;
        public static final int number_of_results_string=2131953727;
        public static final int number_verification_failed_error=2131953728;
        public static final int off_road=2131953729;
        public static final int offer_information=2131953730;
        public static final int offer_no_long_heighest_msg=2131953731;
        public static final int offer_placed=2131953732;

        public static final int offers=2131953734;
        public static final int offers_on_your_vehicle=2131953736;
        public static final int offers_stock_listing=2131953737;
        public static final int office_phone_dealer=2131953738;
        public static final int office_timing=2131953739;
        public static final int office_timings_dealer=2131953740;
        public static final int office_timings_dealer_hint=2131953741;

        public static final int okay_contact_seller=2131953751;
        public static final int oky_show_me=2131953752;
        public static final int on_road_price_city=2131953753;
        public static final int on_road_price_sentence_case=2131953754;
        public static final int oops_connection_lost=2131953755;
        public static final int open_location_settings=2131953756;
        public static final int or=2131953757;
        public static final int or_call_now=2131953758;
        public static final int or_get_our_hassle_free_car_selling_service=2131953759;

        public static final int or_lower_case=2131953761;
        public static final int or_want_to_sell_you_car_hassle_free=2131953762;

        public static final int order_confirmation=2131953765;
        public static final int order_detail=2131953766;
        public static final int order_details=2131953767;
        public static final int order_history=2131953768;
        public static final int order_id=2131953769;

        public static final int order_summary=2131953772;
        public static final int order_summary_small=2131953773;
        public static final int order_tracking_title=2131953774;
        public static final int other_error=2131953775;
        public static final int other_just_remove_my_ad=2131953776;
        public static final int others=2131953777;
        public static final int others_in_english_locale_only=2131953778;
        public static final int our_products=2131953781;
        public static final int our_products_car_finance_description=2131953782;
        public static final int our_products_car_finance_title=2131953783;
        public static final int our_products_car_insurance_description=2131953784;
        public static final int our_products_car_price_calculator_description=2131953785;
        public static final int our_products_melvazo_car_auction_description=2131953786;
        public static final int our_products_melvazo_car_inspection_description=2131953787;
        public static final int our_products_melvazo_certified_cars_description=2131953788;
        public static final int our_representative_will_contact=2131953789;

        public static final int out_of_stock=2131953791;
        public static final int out_of_stock_word_case=2131953792;
        public static final int over_limit_msg=2131953793;
        public static final int overall_rating=2131953794;
        public static final int overall_ratings=2131953795;
        public static final int overview=2131953796;
        public static final int owner_reviews=2131953797;
        public static final int package_includes=2131953803;
        public static final int package_summary=2131953804;
        public static final int melvazo_auto_store=2131953806;
        public static final int melvazo_autostore=2131953807;
        public static final int melvazo_car_inspection=2131953808;
        public static final int melvazo_car_inspection_button_text=2131953809;
        public static final int melvazo_car_inspection_description=2131953810;
        public static final int melvazo_car_inspection_faqs=2131953811;
        public static final int melvazo_car_inspection_title=2131953812;

        public static final int melvazo_certified=2131953815;
        public static final int melvazo_certified_cars_button_text=2131953816;
        public static final int melvazo_certified_cars_description=2131953817;
        public static final int melvazo_certified_cars_faqs=2131953818;
        public static final int melvazo_certified_cars_title=2131953819;
        public static final int melvazo_certified_home_widget=2131953820;
        public static final int melvazo_charges_nothing=2131953821;
        public static final int melvazo_explore=2131953822;
        public static final int melvazo_inspected=2131953823;
        public static final int melvazo_inspected_cars=2131953824;
        public static final int melvazo_lowest_rates=2131953825;
        public static final int melvazo_needs_update=2131953826;
        public static final int melvazo_no_label=2131953827;
        public static final int melvazo_offer_listing_label=2131953828;
        public static final int melvazo_online_store=2131953829;
        public static final int melvazo_partner_workshop=2131953830;
        public static final int melvazo_partner_workshop_desc=2131953831;
        public static final int melvazo_playlists=2131953832;
        public static final int melvazo_scheme=2131953833;
        public static final int melvazo_sell_it_for_me_request_title=2131953834;
        public static final int melvazo_services=2131953835;
        public static final int melvazo_title=2131953836;
        public static final int melvazo_videos_landing_title=2131953837;
        public static final int partner_bank_will_contact_you=2131953838;
        public static final int partner_banks_prefer=2131953839;
        public static final int partner_lets_get_you_started=2131953840;
        public static final int partner_workshop1=2131953842;
        public static final int parts=2131953845;
        public static final int parts_for_fab=2131953846;
        public static final int password_error_msg=2131953847;
        public static final int password_hint=2131953848;
        public static final int password_length_validation=2131953849;
        public static final int pay_order_price_filer=2131953855;
        public static final int pay_order_price_non_filer=2131953856;
        public static final int payment_timer_expires=2131953857;
        public static final int payment_type=2131953858;
        public static final int payment_type_lbl=2131953859;
        public static final int pending_ads_label=2131953860;
        public static final int pending_ads_tab_text=2131953861;
        public static final int permission_storage_never_ask=2131953865;
        public static final int personal=2131953866;
        public static final int petrol_capacity_locale=2131953867;
        public static final int phone_descrption_first_part=2131953868;
        public static final int phone_descrption_second_part=2131953869;
        public static final int phone_numbers_text=2131953870;

        public static final int photo_upload_error=2131953871;
        public static final int photos=2131953872;

        public static final int pickup_vehicles=2131953873;
        public static final int picture_ads_only_text=2131953874;
        public static final int pin_your_location_dealer=2131953875;
        public static final int pin_your_location_hint_dealer=2131953876;
        public static final int pkr_tag_locale=2131953877;
        public static final int pkr_tag_price_calc=2131953878;
        public static final int placeOrder=2131953879;

        public static final int place_marker=2131953880;
        public static final int place_marker_help_text=2131953881;
        public static final int place_offer=2131953882;
        public static final int please_check_internet=2131953885;
        public static final int please_complete_required_fields=2131953886;
        public static final int please_complete_version_selection=2131953887;

        public static final int please_enter_code=2131953890;
        public static final int please_enter_here=2131953891;
        public static final int please_fill_in_all_the_ratings=2131953892;
        public static final int please_login_to_easypaisa=2131953893;
        public static final int please_login_to_jazzcash_account=2131953894;
        public static final int please_select_all_variants=2131953895;
        public static final int please_select_bundle=2131953896;
        public static final int please_select_package=2131953897;
        public static final int please_select_valid_version=2131953898;
        public static final int please_unlock_your_phone=2131953899;
        public static final int please_unlock_your_phone_jazzcash=2131953900;
        public static final int please_wait=2131953901;
        public static final int please_wait_for_pictures=2131953902;

        public static final int please_write_your_suggestion=2131953904;
        public static final int point_2_sifm=2131953905;
        public static final int popular=2131953906;
        public static final int popular_new_cars=2131953907;
        public static final int popular_used_bikes=2131953908;
        public static final int popular_used_cars=2131953909;
        public static final int popular_used_parts=2131953910;
        public static final int post_ad_in_2_mins=2131953911;
        public static final int post_ad_option_heading_text=2131953912;
        public static final int post_ad_option_text1=2131953913;
        public static final int post_ad_option_text2=2131953914;
        public static final int post_ad_option_text3=2131953915;
        public static final int post_normal_ad=2131953916;
        public static final int post_point_1_sifm=2131953917;
        public static final int post_review_on_model_level=2131953918;
        public static final int posted_by=2131953919;
        public static final int posting_ad=2131953920;
        public static final int power_locks=2131953921;
        public static final int power_mirrors=2131953922;
        public static final int power_steering=2131953923;
        public static final int power_windows=2131953924;
        public static final int powered_by=2131953925;
        public static final int pre_pitching_heading=2131953926;
        public static final int pre_point_1_sifm=2131953927;
        public static final int preferred_workshop_location=2131953928;
        public static final int prefilled_info_hint=2131953929;
        public static final int prefix_mobile_number=2131953930;
        public static final int price_alert=2131953931;
        public static final int price_auction_sheet=2131953932;
        public static final int price_calc_text=2131953933;
        public static final int price_calculator_disclaimer_text=2131953934;
        public static final int price_calculator_error_description_buyer=2131953935;
        public static final int price_calculator_error_description_seller=2131953936;
        public static final int price_calculator_under_maintainance_description=2131953937;
        public static final int price_calculator_under_maintainance_title=2131953938;
        public static final int price_inspection_compact=2131953939;
        public static final int price_inspection_premium=2131953940;
        public static final int price_inspection_standard=2131953941;
        public static final int price_per_liter=2131953942;
        public static final int price_pkr=2131953943;
        public static final int price_range_error=2131953944;
        public static final int price_valuation=2131953945;
        public static final int price_with_label=2131953946;
        public static final int price_with_pkr=2131953947;
        public static final int prices_bike_description=2131953948;
        public static final int privacy_policy=2131953949;
        public static final int privacy_text=2131953950;
        public static final int proceed_payment=2131953951;
        public static final int proceed_to_checkout=2131953952;
        public static final int proceed_to_payment=2131953953;
        public static final int processing_fee=2131953954;
        public static final int product_review=2131953955;
        public static final int products=2131953956;
        public static final int profile=2131953957;

        public static final int pros_and_cons=2131953959;
        public static final int protection_vehicles=2131953960;
        public static final int punjab_government_charges=2131953961;

        public static final int push_notification=2131953962;
        public static final int quantity=2131953963;
        public static final int quantity_text=2131953964;
        public static final int query_category_hint=2131953965;
        public static final int query_city_area_hint=2131953966;
        public static final int query_city_hint=2131953967;
        public static final int query_make_hint=2131953968;
        public static final int query_model_hint=2131953969;
        public static final int query_sub_category_hint=2131953970;
        public static final int query_version_hint=2131953971;
        public static final int quick_processing_time=2131953975;
        public static final int quicker_sale=2131953976;
        public static final int quote_your_offer=2131953977;
        public static final int radiobutton_check=2131953978;


        public static final int rate_comparison=2131953981;
        public static final int rate_now=2131953982;
        public static final int rate_this_ride=2131953983;
        public static final int rating_stars=2131953984;
        public static final int rating_stars_step_size=2131953985;
        public static final int re_evaluate=2131953986;

        public static final int reactivate_old_ads_error=2131953988;

        public static final int reason_for_reporting=2131953989;
        public static final int receive_sms=2131953992;

        public static final int recent_search_row_1=2131953993;
        public static final int recent_search_row_2=2131953994;
        public static final int recent_searches=2131953995;
        public static final int recent_searches_sentence_case=2131953996;
        public static final int recommended_oil_for=2131953997;
        public static final int recommended_price=2131953998;
        public static final int recommended_price_help_popup_text=2131953999;
        public static final int recommended_price_range=2131954000;
        public static final int reduce_price=2131954001;
        public static final int refresh=2131954002;

        public static final int register_sifm_confirmation_title=2131954004;
        public static final int registration_num_hint=2131954006;
        public static final int registration_number=2131954007;
        public static final int registration_status=2131954008;
        public static final int related_searches=2131954009;
        public static final int remove=2131954010;
        public static final int remove_ad=2131954011;
        public static final int remove_ad_price_heading=2131954012;
        public static final int remove_your_ad=2131954013;
        public static final int removed_ads_tab_text=2131954014;
        public static final int reply_to_ad_title=2131954015;
        public static final int reply_to_add=2131954016;
        public static final int reply_to_add_ride_detail=2131954017;
        public static final int report_ad=2131954018;
        public static final int report_ad_on_success=2131954019;
        public static final int report_any_suspicious=2131954020;
        public static final int report_fraud=2131954021;
        public static final int report_inaccuracy=2131954022;
        public static final int report_incorrect_feature=2131954023;
        public static final int report_incorrect_specs=2131954024;
        public static final int report_spam_caller=2131954025;
        public static final int report_user=2131954026;
        public static final int reported_user=2131954027;
        public static final int request_a_call=2131954028;
        public static final int request_cancelled=2131954029;
        public static final int request_completed_successfully=2131954030;
        public static final int request_inspection_confirmation_point1=2131954031;
        public static final int request_inspection_confirmation_point2=2131954032;
        public static final int request_inspection_confirmation_point3=2131954033;
        public static final int request_inspection_confirmation_subheading=2131954034;
        public static final int request_inspection_confirmation_title=2131954035;

        public static final int required_documents=2131954038;
        public static final int resend_code=2131954039;
        public static final int resend_sms=2131954040;
        public static final int resend_verification_code=2131954041;
        public static final int resend_verification_email=2131954042;
        public static final int reset=2131954043;
        public static final int responsive_seller=2131954044;
        public static final int retry_text=2131954045;
        public static final int return_and_refund=2131954046;
        public static final int returns_and_refunds=2131954049;
        public static final int retype_new_password=2131954050;

        public static final int retype_password=2131954051;
        public static final int review_received=2131954053;
        public static final int review_submitted_heading=2131954054;
        public static final int revise_offer=2131954055;
        public static final int ride_added_successfully=2131954056;
        public static final int ride_updated_successfully=2131954057;
        public static final int right_side=2131954058;
        public static final int rs_6000=2131954059;
        public static final int safety_tips=2131954068;
        public static final int same_as_shown=2131954070;
        public static final int sample_carsure_report_title=2131954071;
        public static final int save=2131954072;
        public static final int save_alert=2131954073;
        public static final int save_changes_btn_txt=2131954075;
        public static final int save_my_choices=2131954076;
        public static final int save_search=2131954077;
        public static final int saved_vehicles=2131954078;
        public static final int saving_your_ride=2131954079;
        public static final int schedule_inspection_bottom_sheet_text1=2131954080;
        public static final int schedule_inspection_bottom_sheet_text2=2131954081;
        public static final int schedule_inspection_bottom_sheet_text3=2131954082;
        public static final int schedule_melvazo_car_inspection_request=2131954083;

        public static final int scooter=2131954085;
        public static final int search_lbl=2131954086;

        public static final int search_results=2131954088;
        public static final int search_saved_already=2131954089;
        public static final int search_views=2131954090;

        public static final int searching_for_used_aut_parts=2131954092;
        public static final int searching_for_used_bike=2131954093;
        public static final int searching_for_used_cars=2131954094;

        public static final int secure_transaction=2131954097;
        public static final int sedan=2131954098;

        public static final int see_how_your_ad_performed=2131954100;
        public static final int see_less=2131954101;
        public static final int see_more=2131954102;
        public static final int see_our_finance_plans_starting_at_just_rs_40_000=2131954103;
        public static final int seen_ad=2131954105;
        public static final int select_a_date=2131954106;
        public static final int select_a_photo_from_galary=2131954107;
        public static final int select_a_slot=2131954108;
        public static final int select_body_type=2131954109;
        public static final int select_car1=2131954110;
        public static final int select_car2=2131954111;

        public static final int select_category=2131954113;

        public static final int select_city_area=2131954115;
        public static final int select_description=2131954116;
        public static final int select_engine_type=2131954117;
        public static final int select_feature_duration=2131954118;
        public static final int select_fuel_type=2131954119;
        public static final int select_language=2131954120;
        public static final int select_make=2131954121;
        public static final int select_make_model=2131954122;
        public static final int select_model=2131954123;
        public static final int select_option_to_add=2131954124;
        public static final int select_option_to_sell=2131954125;
        public static final int select_payment_method=2131954126;
        public static final int select_payment_type=2131954127;
        public static final int select_product_rating=2131954128;
        public static final int select_slot_title=2131954129;
        public static final int select_source=2131954130;
        public static final int select_tenure_hint=2131954131;
        public static final int select_transmission=2131954132;
        public static final int select_vehicle=2131954133;
        public static final int select_version=2131954134;
        public static final int select_your_bank=2131954135;

        public static final int select_your_vehicle=2131954137;

        public static final int selected_description=2131954139;
        public static final int selected_index=2131954140;
        public static final int selected_sub_category=2131954141;
        public static final int sell_cap=2131954142;
        public static final int sell_it_for_how_it_works_1=2131954143;
        public static final int sell_it_for_how_it_works_2=2131954144;
        public static final int sell_it_for_how_it_works_3=2131954145;
        public static final int sell_it_for_how_it_works_4=2131954146;
        public static final int sell_it_for_how_it_works_5=2131954147;
        public static final int sell_it_for_me=2131954148;
        public static final int sell_it_for_me_benefits_first_desc=2131954149;
        public static final int sell_it_for_me_benefits_first_heading=2131954150;
        public static final int sell_it_for_me_benefits_fourth_desc=2131954151;
        public static final int sell_it_for_me_benefits_fourth_heading=2131954152;
        public static final int sell_it_for_me_benefits_second_desc=2131954153;
        public static final int sell_it_for_me_benefits_second_heading=2131954154;
        public static final int sell_it_for_me_benefits_third_desc=2131954155;
        public static final int sell_it_for_me_benefits_third_heading=2131954156;
        public static final int sell_it_for_me_button_text=2131954157;
        public static final int sell_it_for_me_description=2131954158;

        public static final int sell_it_for_me_enlisted=2131954159;
        public static final int sell_it_for_me_faqs=2131954160;

        public static final int sell_it_for_me_title=2131954163;
        public static final int sell_link_bottom_text=2131954164;
        public static final int sell_screen1_back_button_option_text=2131954166;
        public static final int sell_through_pakwheeels=2131954167;
        public static final int sell_wordcase_lbl=2131954168;
        public static final int sell_your_bike=2131954169;
        public static final int sell_your_car=2131954170;
        public static final int sell_your_car_faster_by_using_our_value_able_services=2131954171;
        public static final int sell_your_car_without_hassle=2131954172;
        public static final int sell_your_parts=2131954173;
        public static final int seller=2131954174;
        public static final int seller_number=2131954175;
        public static final int seller_profile=2131954176;
        public static final int seller_service=2131954177;
        public static final int send_an_sms=2131954187;
        public static final int sending_your_code=2131954188;
        public static final int service_date_hint=2131954189;
        public static final int service_notes_hint=2131954190;
        public static final int service_reminder_description=2131954191;
        public static final int service_type=2131954193;
        public static final int service_unavailable=2131954194;
        public static final int services=2131954195;
        public static final int services_available=2131954196;
        public static final int settings=2131954199;
        public static final int sevenSeater=2131954200;
        public static final int share=2131954201;
        public static final int share_prize_txt=2131954203;
        public static final int share_the_sold_price=2131954204;
        public static final int share_with_friends=2131954205;
        public static final int shipping_address=2131954207;
        public static final int shipping_charges=2131954208;
        public static final int shipping_pkr=2131954209;

        public static final int shop_now=2131954213;

        public static final int show_less=2131954216;
        public static final int show_less_details=2131954217;
        public static final int show_less_wordcase=2131954218;
        public static final int show_more=2131954219;
        public static final int show_more_plans=2131954220;
        public static final int show_more_wordcase=2131954221;

        public static final int side_to_back=2131954224;
        public static final int side_to_front=2131954225;
        public static final int sifm_buyers=2131954226;
        public static final int sifm_calls=2131954227;
        public static final int sifm_card_text1=2131954228;
        public static final int sifm_card_text2=2131954229;
        public static final int sifm_card_text3=2131954230;
        public static final int sifm_first_heading=2131954231;
        public static final int sifm_info=2131954232;
        public static final int sifm_inspections=2131954233;
        public static final int sifm_manage_myself=2131954234;
        public static final int sifm_pre_sell_pitching_screen_title=2131954235;
        public static final int sifm_pre_sell_pitching_screen_title_variant_a=2131954236;
        public static final int sifm_promotion_widget_button_text=2131954237;
        public static final int sifm_promotion_widget_title_home=2131954238;
        public static final int sifm_redirect_screen=2131954239;
        public static final int sifm_second_heading=2131954240;
        public static final int sifm_thankyou_screen_confirmation_msg=2131954241;
        public static final int sifm_thankyou_screen_step_1_description=2131954242;
        public static final int sifm_thankyou_screen_step_1_title=2131954243;
        public static final int sifm_thankyou_screen_step_2_description=2131954244;
        public static final int sifm_thankyou_screen_step_2_title=2131954245;
        public static final int sifm_thankyou_screen_step_3_description=2131954246;
        public static final int sifm_thankyou_screen_step_3_title=2131954247;
        public static final int sifm_widget_description=2131954248;
        public static final int sign_in_disclaimer_message=2131954249;
        public static final int sign_in_error=2131954250;
        public static final int sign_in_text=2131954251;
        public static final int sign_in_with_google=2131954252;
        public static final int sign_up=2131954253;
        public static final int sign_up_sign_in=2131954254;
        public static final int signin_popup_title=2131954255;
        public static final int signin_poup_text1=2131954256;
        public static final int signin_to_melvazo=2131954257;
        public static final int similar_ads=2131954258;
        public static final int sindh_government_charges=2131954259;
        public static final int single_cabin_vehicles=2131954260;
        public static final int skip=2131954261;
        public static final int skip_lbl=2131954262;
        public static final int small_book_this_car_now=2131954263;
        public static final int small_get_on_road_price=2131954264;
        public static final int small_on_road_price=2131954265;

        public static final int sold_ads_label=2131954267;
        public static final int sold_by_melvazo=2131954268;
        public static final int sold_out=2131954269;
        public static final int sold_out_word=2131954270;



        public static final int something_went_wrong=2131954275;
        public static final int sort_by=2131954276;

        public static final int source_of_income=2131954277;

        public static final int spam_caller_phone=2131954279;
        public static final int specifications=2131954280;
        public static final int sportsbike=2131954281;

        public static final int standard=2131954283;
        public static final int start_exploring=2131954285;
        public static final int start_searching_new_cars=2131954286;
        public static final int start_searching_melvazo_videos=2131954287;
        public static final int start_searching_used_auto_parts=2131954288;
        public static final int start_searching_used_bikes=2131954289;
        public static final int start_searching_used_cars=2131954290;
        public static final int starting_from=2131954291;
        public static final int starting_from_lac_locale=2131954293;
        public static final int starting_locale=2131954294;

        public static final int starting_offer=2131954295;
        public static final int starts_from=2131954296;
        public static final int station_wagon_vehicles=2131954300;
        public static final int statistics=2131954301;
        public static final int stay_free=2131954303;
        public static final int str_ad_close_dialog_title=2131954304;
        public static final int subcompact_hatch_vehicles=2131954306;
        public static final int submit_report=2131954307;
        public static final int suborder_total=2131954308;
        public static final int suborder_total_items=2131954309;
        public static final int subscribe=2131954310;
        public static final int subscribe_newsletter_bottom_sheet_title=2131954311;

        public static final int success_message_offer_won=2131954312;

        public static final int suggestions=2131954314;
        public static final int sun_roof=2131954315;

        public static final int support_melvazo=2131954317;
        public static final int suv=2131954318;
        public static final int suzuki_alto_locale=2131954319;
        public static final int suzuki_certified=2131954320;
        public static final int suzuki_certified_cars_title=2131954321;
        public static final int suzuki_cultus_locale=2131954322;
        public static final int suzuki_mehran_locale=2131954323;
        public static final int suzuki_swift_locale=2131954324;

        public static final int syncing_ads=2131954326;
        public static final int system_default=2131954327;


        public static final int take_a_photo_from_camera=2131954332;

        public static final int take_photos_from_camera=2131954334;
        public static final int take_photos_from_gallery=2131954335;
        public static final int tap_heart_to_save_ads=2131954336;

        public static final int tenure_lbl=2131954340;
        public static final int terms_of_use=2131954341;
        public static final int testimonials=2131954342;
        public static final int thank_you=2131954344;
        public static final int thank_you_heading=2131954345;

        public static final int this_input_is_mandatory=2131954347;
        public static final int threeNoOfDoor=2131954348;
        public static final int time_left=2131954349;
        public static final int time_remaining_label=2131954350;
        public static final int timeout_error=2131954351;
        public static final int tip_thank_you=2131954352;
        public static final int tip_the_team=2131954353;
        public static final int tip_the_team_amount_error=2131954354;
        public static final int tip_the_team_tooltip=2131954355;
        public static final int tired_of_spam_notifications=2131954356;
        public static final int title_activity_checkout_listing=2131954358;
        public static final int title_activity_new_car_listing=2131954359;

        public static final int title_activity_sell_form_variant=2131954362;
        public static final int tools_you_may_need=2131954365;
        public static final int top_selling_products=2131954369;
        public static final int top_selling_products_beta=2131954370;
        public static final int top_speed_hint=2131954371;
        public static final int total=2131954372;
        public static final int total_Payment=2131954373;

        public static final int total_item_plural=2131954376;
        public static final int total_item_single=2131954377;
        public static final int total_text=2131954378;
        public static final int tourer=2131954379;
        public static final int toyota_corolla_locale=2131954380;
        public static final int toyota_passo_locale=2131954381;
        public static final int toyota_prius_locale=2131954382;
        public static final int toyota_virz_locale=2131954383;
        public static final int track=2131954384;
        public static final int trail=2131954386;
        public static final int transit_ads_only=2131954387;
        public static final int transmission_locale=2131954388;
        public static final int truck_vehicles=2131954389;
        public static final int try_again=2131954391;
        public static final int try_again_sentence_case=2131954392;
        public static final int try_sifm_option_heading_text=2131954393;
        public static final int try_sifm_option_text1=2131954394;
        public static final int try_sifm_option_text2=2131954395;
        public static final int try_sifm_option_text3=2131954396;
        public static final int tv_basic=2131954397;
        public static final int tv_battery_capacity=2131954398;
        public static final int tv_contact=2131954399;
        public static final int tv_coverage=2131954400;
        public static final int tv_coverage_detail=2131954401;
        public static final int tv_engine_capacity=2131954402;
        public static final int tv_exposure=2131954403;
        public static final int tv_exposure_detail=2131954404;
        public static final int tv_features=2131954405;
        public static final int tv_mileage=2131954406;
        public static final int tv_pictures=2131954407;
        public static final int tv_publicity=2131954408;
        public static final int tv_publicity_detail=2131954409;
        public static final int twenty_million_users=2131954410;
        public static final int twoNoOfDoor=2131954411;
        public static final int twoSeater=2131954412;
        public static final int txt_btn_next=2131954413;
        public static final int txt_no_log_sheet=2131954414;

        public static final int txtview_lbl_dob_text=2131954415;
        public static final int txtview_lbl_gender_text=2131954416;
        public static final int type_current_password=2131954417;
        public static final int type_lbl=2131954418;
        public static final int type_message_hint=2131954419;
        public static final int type_new_password=2131954420;
        public static final int types_hint=2131954421;
        public static final int un_verified=2131954422;

        public static final int unable_to_decrement_item=2131954423;
        public static final int unable_to_decrement_item_beta=2131954424;
        public static final int unable_to_increment_item=2131954425;
        public static final int unable_to_increment_item_beta=2131954426;
        public static final int unable_to_remove_item=2131954427;
        public static final int unable_to_remove_item_beta=2131954428;
        public static final int unlimited=2131954429;
        public static final int unlisted=2131954430;
        public static final int unregister_sifm_confirmation_description=2131954431;
        public static final int unregister_sifm_confirmation_title=2131954432;
        public static final int update_app=2131954434;
        public static final int update_price=2131954435;
        public static final int update_required=2131954436;
        public static final int update_to_use=2131954437;
        public static final int updating_ad=2131954438;
        public static final int upfront_price_hint=2131954439;

        public static final int uplaod_photos=2131954441;
        public static final int upload_photos=2131954442;
        public static final int uploading_pictures=2131954443;
        public static final int upsell_feature_text1=2131954444;
        public static final int upsell_feature_text2=2131954445;
        public static final int upsell_feature_text3=2131954446;
        public static final int upsell_payment_failed=2131954447;
        public static final int upsell_payment_success=2131954448;
        public static final int upselling_btn_back_to_feature=2131954449;

        public static final int upselling_btn_business_product=2131954450;
        public static final int upto_100cc=2131954451;
        public static final int urdu_lbl=2131954452;
        public static final int use_melvazo_car=2131954453;
        public static final int used=2131954454;
        public static final int used_bikes_lbl=2131954455;
        public static final int used_car_price_valuation=2131954456;
        public static final int used_cars_label_car_finance=2131954457;

        public static final int used_cars_lbl=2131954458;
        public static final int used_parts=2131954459;

        public static final int user_name_hint=2131954461;
        public static final int username_error_msg=2131954462;
        public static final int users_can_compare_policy_rates=2131954463;
        public static final int users_can_compare_rates=2131954464;
        public static final int valid_address_10_char=2131954465;
        public static final int valid_address_3_words=2131954466;

        public static final int valid_version_is_required=2131954468;
        public static final int value_for_money_sentence_case=2131954476;
        public static final int van=2131954477;
        public static final int variants=2131954478;
        public static final int vehicle=2131954479;
        public static final int vehicle_charges=2131954480;
        public static final int verification_code_hint=2131954481;
        public static final int verification_hode_heading=2131954482;
        public static final int verifications=2131954483;
        public static final int verified=2131954484;
        public static final int verified_auction_sheet_cars=2131954485;
        public static final int verify=2131954486;
        public static final int verify_auction_sheet_button_text=2131954487;
        public static final int verify_japanese_car_auction_sheet=2131954488;
        public static final int verify_japanese_car_auction_sheet_description=2131954489;
        public static final int verify_japanese_car_auction_sheet_explained=2131954490;
        public static final int verify_japanese_car_auction_sheet_explained_description=2131954491;
        public static final int verify_mobile_number=2131954492;
        public static final int verify_number=2131954493;
        public static final int verify_number_dialog_msg=2131954494;
        public static final int verify_number_dialog_title=2131954495;
        public static final int verify_number_titlecase=2131954496;
        public static final int versions=2131954497;
        public static final int video_ads_only=2131954498;
        public static final int view_cart=2131954499;
        public static final int view_full_auction_sheet=2131954501;

        public static final int view_full_report=2131954502;
        public static final int view_more_locale=2131954503;
        public static final int view_offer_stock_listing=2131954504;
        public static final int view_photos=2131954505;
        public static final int view_plan_design=2131954506;

        public static final int view_profile=2131954509;
        public static final int view_review=2131954510;
        public static final int view_saved_ads=2131954511;

        public static final int visitsCompleted=2131954514;
        public static final int visitsScheduled=2131954515;

        public static final int wagon=2131954517;
        public static final int wait_for_x_days=2131954518;
        public static final int waiting_for_payment=2131954519;

        public static final int want_to_enter_comments=2131954520;
        public static final int want_to_sell_hassle_free=2131954521;
        public static final int want_to_sell_your_bike=2131954522;
        public static final int want_to_sell_your_car=2131954523;
        public static final int want_to_sell_your_parts=2131954524;
        public static final int want_to_update_price=2131954525;

        public static final int we_car_about=2131954528;
        public static final int we_care=2131954529;
        public static final int we_dont_operate_in_near_by_cities=2131954530;

        public static final int we_will_be_back_soon=2131954535;

        public static final int we_will_share_verified_car=2131954537;

        public static final int welcome_to_melvazo=2131954539;

        public static final int what_are_inspection_charges=2131954541;
        public static final int what_is_included_in_car_inspection=2131954542;

        public static final int which_services_are_you_logging=2131954544;
        public static final int whyNeedAuctionSheet=2131954545;
        public static final int why_choose_melvazo=2131954546;
        public static final int why_choose_melvazo_finance=2131954547;
        public static final int why_choose_melvazo_insurance=2131954548;
        public static final int wind_shield=2131954550;
        public static final int with=2131954551;
        public static final int with_holding_tax_filer=2131954552;
        public static final int with_holding_tax_non_filer=2131954553;
        public static final int woops_text=2131954555;
        public static final int worried_about_your=2131954556;
        public static final int write_a_review=2131954557;
        public static final int write_review=2131954558;
        public static final int www_melvazo_com=2131954560;
        public static final int yearly_installment_plan=2131954561;
        public static final int yes=2131954563;


        public static final int you_are_a_start=2131954564;
        public static final int you_are_rockstar_txt1=2131954565;
        public static final int you_are_rockstar_txt2=2131954566;

        public static final int you_cannot_bid=2131954568;
        public static final int you_have_placed_an_order_on_melvazo_estore=2131954569;
        public static final int you_must_complete_this_field_locale=2131954570;
        public static final int you_will_get_the_auto_financing=2131954573;
        public static final int you_will_receive_download_link=2131954574;

        public static final int your_email_address=2131954577;
        public static final int your_info_heading=2131954578;
        public static final int your_location=2131954579;
        public static final int your_offer=2131954580;
        public static final int your_offer_is_heighest_msg=2131954581;
        public static final int your_order_has_been_placed=2131954582;
        public static final int your_request_submit=2131954583;
        public static final int your_review=2131954584;

        private string() {

        }

    }

    public static final class style {

       public static final int DialogButtonStyle=2132017502;

        public static final int MyDialogStyle=2132017669;

        public static final int Theme_Melvazo_android=2132018079;
        private style() {
        }
    }



}
