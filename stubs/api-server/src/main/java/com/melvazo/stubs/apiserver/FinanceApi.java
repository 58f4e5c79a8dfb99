// Stand-in for the app's backend (which can't be had): the calls of the car insurance and car finance screens
// (insurance page, companies and packages, insurance and finance leads, mobile verification of a lead's number,
// finance limits, banks' offers with their instalments, a bank's plan detail and the calculator widget).
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;

final class FinanceApi {

    private static final String MOBILE = "03\\d{9}";
    private final SecureRandom random = new SecureRandom();
    private final Store store;

    FinanceApi(Store store) {
        this.store = store;
    }

    // ---------------------------------------------------------------- insurance

    /** GET /car-insurance.json: the insurance product page (seed insurancePage) with the stored companies as partners. */
    ApiServer.Response insurancePage(Request r, Matcher path) {
        JsonObject page = store.value("insurancePage") == null ? new JsonObject() : store.value("insurancePage").getAsJsonObject();
        JsonObject partners = new JsonObject();
        partners.addProperty("h2", "Our Insurance Partners");
        partners.add("data", Json.array(store.all("insuranceCompanies"), c -> logoItem(r, c)));
        page.add("partners", partners);
        // The rates table: each company's lowest rate ("starting from" when it varies by engine size) and tracker fee.
        JsonObject comparison = new JsonObject();
        comparison.addProperty("h2", "Compare car insurance rates");
        comparison.add("data", Json.array(store.all("insuranceCompanies"), c -> {
            JsonObject o = logoItem(r, c);
            double min = Double.MAX_VALUE;
            double max = 0;
            for (JsonElement band : c.getAsJsonArray("rates")) {
                min = Math.min(min, band.getAsJsonObject().get("rate").getAsDouble());
                max = Math.max(max, band.getAsJsonObject().get("rate").getAsDouble());
            }
            o.addProperty("rate", min);
            o.addProperty("rate_varies_with_make_model", max > min);
            o.addProperty("tracker_rate", num(c, "trackerAmount"));
            o.addProperty("featured", bool(c, "featured"));
            return o;
        }));
        page.add("insurance_companies_comparison", comparison);
        return ApiServer.Response.ok(page);
    }

    /** GET /insurance_companies.json: the stored insurance companies as logo items, featured first. */
    ApiServer.Response insuranceCompanies(Request r, Matcher path) {
        List<JsonObject> companies = store.all("insuranceCompanies");
        companies.sort(Comparator.comparing((JsonObject c) -> !bool(c, "featured")));
        return ApiServer.Response.ok(Json.array(companies, c -> logoItem(r, c)));
    }

    /** GET /insurance_companies/{slug}.json: one company's page: {insurance_company: {about, logo_path, summary}} (summary from its rates and tracker). */
    ApiServer.Response insuranceCompany(Request r, Matcher path) {
        JsonObject company = store.all("insuranceCompanies").stream().filter(c -> path.group(1).equals(str(c, "slug"))).findFirst().orElse(null);
        if (company == null) throw new Request.ApiError(404, "No insurance company " + path.group(1));
        StringBuilder summary = new StringBuilder("<ul>");
        long from = 0;
        for (JsonElement band : company.getAsJsonArray("rates")) {
            JsonObject b = band.getAsJsonObject();
            summary.append("<li>").append(from + 1).append(num(b, "maxCc") >= 99999 ? " cc and above" : " - " + num(b, "maxCc") + " cc")
                    .append(": ").append(b.get("rate").getAsDouble()).append("% of the car's value</li>");
            from = num(b, "maxCc");
        }
        summary.append("<li>Tracker: PKR ").append(num(company, "trackerAmount")).append("</li></ul>");
        JsonObject o = new JsonObject();
        o.addProperty("about", str(company, "name"));
        o.addProperty("logo_path", r.url(str(company, "logo")));
        o.addProperty("summary", summary.toString());
        JsonObject answer = new JsonObject();
        answer.add("insurance_company", o);
        return ApiServer.Response.ok(answer);
    }

    /**
     * GET /car-insurance/insurance_packages.json?engine_capacity=&car_value=&model_id=: each company's yearly
     * premium for the car: its rate for the engine capacity band times the car's value, with and without its
     * tracker, cheapest first. 422 for a car value outside 100,000 - 999,999,999.
     */
    ApiServer.Response insurancePackages(Request r, Matcher path) {
        long value = r.intParam("car_value", 0);
        if (value < 100_000 || value > 999_999_999L) throw new Request.ApiError(422, "Valid price range is 100,000 - 999,999,999");
        JsonObject o = new JsonObject();
        o.add("insurance_packages", Json.array(packages(r, value, r.intParam("engine_capacity", Integer.MAX_VALUE)), p -> p));
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /car-insurance/insurance_rate.json?engine_capacity=&car_value=: the car page's insurance sheet's quote for the
     * value typed: the featured insurer's package (InsurancePackageDTO) priced as insurance_packages prices it; 422 for a
     * value outside 100,000 - 999,999,999.
     */
    ApiServer.Response insuranceRate(Request r, Matcher path) {
        long value = r.intParam("car_value", 0);
        if (value < 100_000 || value > 999_999_999L) throw new Request.ApiError(422, "Valid price range is 100,000 - 999,999,999");
        JsonObject featured = packages(r, value, r.intParam("engine_capacity", Integer.MAX_VALUE)).stream()
                .filter(p -> bool(p, "is_featured")).findFirst().orElseThrow(() -> new Request.ApiError(404, "No featured insurer"));
        return ApiServer.Response.ok(featured);
    }

    /**
     * GET /used-cars/{id}/insurance_widget.json: a car ad's insurance widget (UsedCarModelInsurance): each company's package
     * for the ad's price and engine capacity, cheapest first, {insurance_widget}; 404 for an ad that is no car's.
     */
    ApiServer.Response insuranceWidget(Request r, Matcher path) {
        JsonObject ad = store.byId("ads", path.group(1));
        if (ad == null || !"car".equals(str(ad, "category"))) throw new Request.ApiError(404, "Ad not found");
        String capacity = str(ad, "engineCapacity") == null ? "" : str(ad, "engineCapacity").replaceAll("\\D", "");
        JsonObject o = new JsonObject();
        o.add("insurance_widget", Json.array(packages(r, num(ad, "price"), capacity.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(capacity)), p -> p));
        return ApiServer.Response.ok(o);
    }

    /** Each company's package (InsurancePackageDTO) for a car of that value and engine capacity, cheapest first. */
    private List<JsonObject> packages(Request r, long value, int cc) {
        List<JsonObject> packages = new ArrayList<>();
        for (JsonObject c : store.all("insuranceCompanies")) {
            double rate = rate(c, cc);
            long amount = Math.round(value * rate / 100);
            long tracker = num(c, "trackerAmount");
            JsonObject p = new JsonObject();
            p.addProperty("id", str(c, "id"));
            p.addProperty("name", str(c, "name"));
            p.addProperty("logo_path", r.url(str(c, "logo")));
            p.addProperty("is_featured", bool(c, "featured"));
            p.addProperty("rate", String.valueOf(rate));
            p.addProperty("final_amount", amount);
            p.addProperty("tracker_amount", tracker);
            p.addProperty("final_amount_with_tracker", amount + tracker);
            p.addProperty("rate_with_tracker", String.valueOf(Math.round((amount + tracker) * 10000.0 / value) / 100.0));
            packages.add(p);
        }
        packages.sort(Comparator.comparingLong(p -> num(p, "final_amount")));
        return packages;
    }

    /** The company's insurance rate (percent of the car's value) for the engine capacity's band (the last band above all). */
    static double rate(JsonObject company, int cc) {
        double rate = 0;
        for (JsonElement band : company.getAsJsonArray("rates")) {
            rate = band.getAsJsonObject().get("rate").getAsDouble();
            if (cc <= num(band.getAsJsonObject(), "maxCc")) break;
        }
        return rate;
    }

    /**
     * POST /car-insurance.json body {"id"?, "car_insurance_lead": {...}}: stores the lead (a known id adds the
     * sent fields to that lead, as the package form does). Answers {success, id, mobile, mobile_verified,
     * mobile_uuid}; a missing name or a wrong mobile number answers {error}.
     */
    ApiServer.Response insuranceLead(Request r, Matcher path) {
        return storeLead(r, "insuranceLeads", "car_insurance_lead", "mobile_number", false);
    }

    // ---------------------------------------------------------------- mobile verification of a lead's number

    /** GET /users/{mobile}/send_verification_code.json?uuid=: texts a code to the number of the lead with that uuid. */
    ApiServer.Response sendLeadCode(Request r, Matcher path) {
        String mobile = path.group(1);
        String uuid = r.param("uuid");
        if (leadWithUuid(uuid, mobile) == null) throw new Request.ApiError(404, "No lead with that number");
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject pin = new JsonObject();
        pin.addProperty("uuid", uuid);
        pin.addProperty("mobile", mobile);
        pin.addProperty("code", code);
        pin.addProperty("used", false);
        store.insert("leadPins", pin);
        JsonObject message = new JsonObject();
        message.addProperty("recipient", mobile);
        message.addProperty("code", code);
        message.addProperty("sentAt", Instant.now().toString());
        store.insert("outbox", message);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "A verification code has been sent to " + mobile);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /users/{code}/verify_phone.json?uuid=: a right, unused code for that uuid marks the number verified
     * (its leads and the user with it, a new user for an unseen number) and signs that user in:
     * {status, message, access_token, user}; else {status: "error", message}.
     */
    ApiServer.Response verifyLeadCode(Request r, Matcher path) {
        String code = path.group(1);
        String uuid = r.param("uuid");
        JsonObject pin = null;
        for (JsonObject p : store.all("leadPins")) {
            if (!bool(p, "used") && code.equals(str(p, "code")) && uuid != null && uuid.equals(str(p, "uuid"))) pin = p;
        }
        JsonObject o = new JsonObject();
        if (pin == null) {
            o.addProperty("status", "error");
            o.addProperty("message", "The code you entered is not correct");
            return ApiServer.Response.ok(o);
        }
        store.update("leadPins", str(pin, "id"), flag("used", true));
        String mobile = str(pin, "mobile");
        for (String leads : List.of("insuranceLeads", "financeLeads")) {
            for (JsonObject lead : store.all(leads)) {
                if (mobile.equals(str(lead, "mobile"))) store.update(leads, str(lead, "id"), flag("mobileVerified", true));
            }
        }
        JsonObject user = userWithMobile(mobile);
        if (user == null) {
            // A user made from the lead: its name, and its number as the profile lists a user's numbers.
            JsonObject fresh = new JsonObject();
            fresh.addProperty("mobile_number", mobile);
            fresh.addProperty("display_name", str(leadWithUuid(uuid, mobile), "name"));
            JsonObject number = new JsonObject();
            number.addProperty("number", mobile);
            number.addProperty("verified", true);
            JsonArray numbers = new JsonArray();
            numbers.add(number);
            fresh.add("mobile_numbers", numbers);
            SignInApi.joinedNow(fresh);
            user = store.insert("users", fresh);
            JsonObject token = new JsonObject();
            token.addProperty("accessToken", "local-user-token-" + str(user, "id"));
            user = store.update("users", str(user, "id"), token);
        }
        user = store.update("users", str(user, "id"), flag("mobile_verified", true));
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        profile.remove("accessToken");
        o.addProperty("status", "success");
        o.addProperty("message", "Your number has been verified");
        o.addProperty("access_token", str(user, "accessToken"));
        o.add("user", profile);
        return ApiServer.Response.ok(o);
    }

    // ---------------------------------------------------------------- finance

    /** GET /car-finance.json: the finance product page: the seed financePage with the stored banks compared (rate, insurance, fee). */
    ApiServer.Response financePage(Request r, Matcher path) {
        JsonObject page = store.value("financePage") == null ? new JsonObject() : store.value("financePage").getAsJsonObject();
        JsonObject comparison = new JsonObject();
        comparison.addProperty("h2", "Compare car financing");
        comparison.add("data", Json.array(store.all("banks"), b -> {
            JsonObject bank = new JsonObject();
            bank.addProperty("name", str(b, "name"));
            bank.addProperty("slug", str(b, "slug"));
            bank.addProperty("logo", r.url(str(b, "logo")));
            bank.addProperty("financing_rate", b.get("rate").getAsDouble());
            bank.addProperty("insurance_rate", b.get("insuranceRate").getAsDouble());
            bank.addProperty("processing_fee", num(b, "processingFee"));
            bank.addProperty("featured", bool(b, "featured"));
            bank.addProperty("url", "/car-finance/" + str(b, "slug") + "/");
            return bank;
        }));
        page.add("financing_banks_comparisons", comparison);
        return ApiServer.Response.ok(page);
    }

    /** GET /car-finance/{bank-slug}.json: a bank's page (BankPageDTO): name, logo, about, features, documents, eligibility. */
    ApiServer.Response bankPage(Request r, Matcher path) {
        JsonObject bank = bankBySlug(path.group(1));
        if (bank == null) throw new Request.ApiError(404, "No bank " + path.group(1));
        JsonObject o = new JsonObject();
        o.addProperty("name", str(bank, "name"));
        o.addProperty("logoPath", r.url(str(bank, "logo")));
        o.addProperty("about", str(bank, "about"));
        o.addProperty("features", "<ul><li>Markup " + bank.get("rate").getAsDouble() + "% a year</li><li>Down payment from "
                + num(bank, "minDownPayment") + "%</li><li>Up to " + num(bank, "maxTenure") + " years</li><li>Processing fee PKR "
                + num(bank, "processingFee") + "</li></ul>");
        o.addProperty("documents", str(bank, "documents"));
        o.addProperty("eligibility", str(bank, "eligibility"));
        return ApiServer.Response.ok(o);
    }

    /** GET /banks.json: the stored banks as logo items, featured first. */
    ApiServer.Response banks(Request r, Matcher path) {
        List<JsonObject> banks = store.all("banks");
        banks.sort(Comparator.comparing((JsonObject b) -> !bool(b, "featured")));
        return ApiServer.Response.ok(Json.array(banks, b -> logoItem(r, b)));
    }

    /** GET /data_lists.json?required=banksList: the lists asked for; banksList = the stored banks ({id, name}) an applicant may bank with. */
    ApiServer.Response dataLists(Request r, Matcher path) {
        JsonObject o = new JsonObject();
        String required = r.param("required") == null ? "" : r.param("required");
        if (List.of(required.split(",")).contains("banksList")) {
            o.add("banksList", Json.array(store.all("banks"), b -> {
                JsonObject bank = new JsonObject();
                bank.addProperty("id", num(b, "id"));
                bank.addProperty("name", str(b, "name"));
                return bank;
            }));
        }
        return ApiServer.Response.ok(o);
    }

    /** GET /car-loan-calculator/car_finance_lead_cities.json: the cities where finance is offered. */
    ApiServer.Response financeCities(Request r, Matcher path) {
        List<JsonObject> cities = new ArrayList<>();
        JsonElement ids = store.value("financeCityIds");
        for (JsonObject c : store.all("cities")) {
            if (ids != null && ids.getAsJsonArray().contains(c.get("id"))) {
                JsonObject city = new JsonObject();
                city.addProperty("id", str(c, "id"));
                city.addProperty("name", str(c, "name"));
                city.addProperty("slug", str(c, "slug"));
                cities.add(city);
            }
        }
        JsonObject o = new JsonObject();
        o.add("car_finance_cities", Json.array(cities, c -> c));
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /car-loan-calculator/finance_limits_car_version?version_id=&model_year=: the down payment (%) and tenure
     * (years) the banks allow for that version, new and used; 404 for an unknown version.
     */
    ApiServer.Response financeLimits(Request r, Matcher path) {
        if (version(r.param("version_id")) == null) throw new Request.ApiError(404, "No version " + r.param("version_id"));
        JsonObject limits = store.value("financeLimits").getAsJsonObject();
        JsonObject o = new JsonObject();
        o.add("new_car_finance_limits", limits.getAsJsonObject("new"));
        o.add("used_car_finance_limits", limits.getAsJsonObject("used"));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /car-loan-calculator.json body {"id"?, "user"?, "car_finance_lead": {...}}: stores the finance lead (a
     * known id adds the request form's fields to it). Answers {success, car_finance_lead_id, user: {mobile_number,
     * mobile_uuid, mobile_verified}}; a missing name, wrong number, or a new lead without car, tenure and down
     * payment answers {error}.
     */
    ApiServer.Response financeLead(Request r, Matcher path) {
        return storeLead(r, "financeLeads", "car_finance_lead", "mobile", true);
    }

    /**
     * GET /car-loan-calculator/search.json?car_finance_lead[version_id|used_car_id|price]=&[down_payment]=&[tenure]=:
     * every bank that allows that down payment and tenure, with its monthly instalment (the loan, price less the
     * down payment, repaid monthly at the bank's yearly rate), initial deposit and processing fee, cheapest first.
     */
    ApiServer.Response financeListing(Request r, Matcher path) {
        Plan plan = plan(r, "car_finance_lead[", "]", null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bank : store.all("banks")) {
            if (!plan.allowedBy(bank)) continue;
            Offer offer = plan.offer(bank);
            JsonObject row = new JsonObject();
            row.addProperty("title", str(bank, "name"));
            row.addProperty("logo", r.url(str(bank, "logo")));
            row.addProperty("car_loan_id", num(bank, "id"));
            row.addProperty("bank_slug", str(bank, "slug"));
            row.addProperty("url", plan.detailPath(bank));
            row.addProperty("monthly_installment", String.valueOf(offer.monthly));
            row.addProperty("initial_deposit", String.valueOf(offer.downPayment + offer.processingFee));
            row.addProperty("processing_fee", String.valueOf(offer.processingFee));
            row.addProperty("is_featured", bool(bank, "featured"));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong(o -> Long.parseLong(str(o, "monthly_installment"))));
        JsonObject o = new JsonObject();
        o.add("car_finance_listing", Json.array(rows, x -> x));
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /car-loan-calculator/detail.json?car_finance_lead[car_loan_id|bank_slug]=&[version_id|used_car_id|price]=&[down_payment]=&[tenure]=:
     * one bank's plan for the car (CarFinanceDetailDTO); the listing's rows link here (the app reads "detail/" as "detail.json").
     */
    ApiServer.Response financeDetail(Request r, Matcher path) {
        JsonObject bank = store.byId("banks", r.param("car_finance_lead[car_loan_id]"));
        if (bank == null && r.param("car_finance_lead[bank_slug]") != null) bank = bankBySlug(r.param("car_finance_lead[bank_slug]"));
        if (bank == null) throw new Request.ApiError(404, "No such bank plan");
        Plan plan = plan(r, "car_finance_lead[", "]", null);
        if (!plan.allowedBy(bank)) throw new Request.ApiError(422, str(bank, "name") + " does not offer this down payment and tenure");
        Offer offer = plan.offer(bank);
        JsonObject o = new JsonObject();
        o.addProperty("car_title", plan.title);
        o.addProperty("price", plan.price);
        o.addProperty("title", str(bank, "name"));
        o.addProperty("bank_name", str(bank, "name"));
        o.addProperty("logo", r.url(str(bank, "logo")));
        o.addProperty("bank_url", "/car-finance/" + str(bank, "slug"));
        o.addProperty("monthly_payment", offer.monthly);
        o.addProperty("down_payment", offer.downPayment);
        o.addProperty("processing_fee", offer.processingFee);
        o.addProperty("insurance_first_year", offer.insurance);
        o.addProperty("initial_deposit", offer.downPayment + offer.processingFee);
        o.addProperty("total_initial_deposit", offer.downPayment + offer.processingFee + offer.insurance);
        o.addProperty("bank_loan_amount", offer.loan);
        JsonArray yearly = new JsonArray();
        for (int y = 0; y < plan.tenure; y++) yearly.add(offer.monthly);
        o.add("yearly_plan", yearly);
        JsonObject limit = new JsonObject();
        limit.addProperty("min_tenure", num(plan.limits, "tenure_min"));
        limit.addProperty("max_tenure", num(plan.limits, "tenure_max"));
        limit.addProperty("min_down_payment", num(plan.limits, "downpayment_min"));
        limit.addProperty("max_down_payment", num(plan.limits, "downpayment_max"));
        o.add("finance_limit", limit);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /car-loan-calculator/finance_detail_widget.json?car_version_id=|used_car_id=&bank_slug=&down_payment=&tenure=:
     * the calculator widget: the chosen bank's (else the cheapest allowed bank's) instalment for the down payment
     * and tenure (the smallest down payment and longest tenure when not sent), with the featured banks and limits.
     */
    ApiServer.Response financeWidget(Request r, Matcher path) {
        Plan plan = plan(r, "", "", r.param("car_version_id"));
        JsonObject bank = r.param("bank_slug") == null ? null : bankBySlug(r.param("bank_slug"));
        if (bank == null || !plan.allowedBy(bank)) {
            bank = null;
            for (JsonObject b : store.all("banks")) {
                if (plan.allowedBy(b) && (bank == null || plan.offer(b).monthly < plan.offer(bank).monthly)) bank = b;
            }
        }
        if (bank == null) throw new Request.ApiError(422, "No bank offers this down payment and tenure");
        Offer offer = plan.offer(bank);
        JsonObject o = new JsonObject();
        o.addProperty("car_loan_id", num(bank, "id"));
        o.addProperty("url", plan.detailPath(bank));
        o.addProperty("monthly_installment", offer.monthly);
        o.addProperty("bank_loan_amount", offer.loan);
        o.addProperty("down_payment_amount", offer.downPayment);
        JsonObject breakdown = new JsonObject();
        breakdown.addProperty("principal", offer.loan);
        breakdown.addProperty("interest", offer.monthly * plan.tenure * 12L - offer.loan);
        o.add("payment_breakdown", breakdown);
        List<JsonObject> featured = new ArrayList<>();
        for (JsonObject b : store.all("banks")) if (bool(b, "featured")) featured.add(b);
        o.add("featured_banks", Json.array(featured, b -> {
            JsonObject f = new JsonObject();
            f.addProperty("name", str(b, "name"));
            f.addProperty("slug", str(b, "slug"));
            f.addProperty("logo", r.url(str(b, "logo")));
            f.addProperty("url", "/car-finance/" + str(b, "slug"));
            return f;
        }));
        o.add("limits", plan.limits);
        return ApiServer.Response.ok(o);
    }

    // ---------------------------------------------------------------- helpers

    /** The make, model and version names of a car ad (UsedCarSearchRecord's make, model, version), from the stored catalogue. */
    static void addCarNames(Store store, JsonObject ad, JsonObject answer) {
        if (!"car".equals(str(ad, "category"))) return;
        JsonObject make = store.byId("makes", str(ad, "makeId"));
        JsonObject model = store.byId("models", str(ad, "modelId"));
        if (make != null) answer.addProperty("make", str(make, "name"));
        if (model != null) answer.addProperty("model", str(model, "name"));
        JsonObject version = usedVersion(store, ad);
        if (version != null) answer.addProperty("version", str(version, "name"));
    }

    /** A car ad's version: the stored used-car version (carVersions) of its model and engine capacity, or null. */
    static JsonObject usedVersion(Store store, JsonObject ad) {
        JsonObject version = null;
        for (JsonObject v : store.all("carVersions")) {
            if (str(v, "modelId").equals(str(ad, "modelId")) && str(v, "capacity").equals(str(ad, "engineCapacity"))) version = v;
        }
        return version;
    }

    /**
     * A car version as the app's car data update serves it (SearchApi.carFile): a new car's version (newCarVersions,
     * at its new price, titled by make, model and name), else a stored used-car version (carVersions).
     */
    private JsonObject version(String id) {
        JsonObject v = store.byId("newCarVersions", id);
        if (v == null) return store.byId("carVersions", id);
        JsonObject model = store.byId("models", str(store.byId("newCars", str(v, "newCarId")), "modelId"));
        v.addProperty("title", str(store.byId("makes", str(model, "makeId")), "name") + " " + str(model, "name") + " " + str(v, "name"));
        return v;
    }

    /** Whether a used car's detail page offers finance: an active car ad listed in financeEligibleAdIds. */
    static boolean eligible(Store store, JsonObject ad) {
        JsonElement ids = store.value("financeEligibleAdIds");
        return "car".equals(str(ad, "category")) && "active".equals(str(ad, "status")) && ids != null && ids.getAsJsonArray().contains(ad.get("id"));
    }

    /** One car's finance request as the query gives it: the car's price, the down payment (%) and tenure (years). */
    private final class Plan {
        String title;
        long price;
        int downPayment;
        int tenure;
        JsonObject limits;
        String carParams;

        boolean allowedBy(JsonObject bank) {
            return downPayment >= num(bank, "minDownPayment") && tenure <= num(bank, "maxTenure");
        }

        Offer offer(JsonObject bank) {
            Offer o = new Offer();
            o.downPayment = Math.round(price * downPayment / 100.0);
            o.loan = price - o.downPayment;
            double monthlyRate = bank.get("rate").getAsDouble() / 100 / 12;
            int months = tenure * 12;
            o.monthly = Math.round(o.loan * monthlyRate / (1 - Math.pow(1 + monthlyRate, -months)));
            o.processingFee = num(bank, "processingFee");
            o.insurance = Math.round(price * bank.get("insuranceRate").getAsDouble() / 100);
            return o;
        }

        String detailPath(JsonObject bank) {
            return "/car-loan-calculator/detail/?car_finance_lead[bank_slug]=" + str(bank, "slug") + "&" + carParams
                    + "&car_finance_lead[down_payment]=" + downPayment + "&car_finance_lead[tenure]=" + tenure
                    + "&car_finance_lead[car_loan_id]=" + num(bank, "id");
        }
    }

    private static final class Offer {
        long downPayment;
        long loan;
        long monthly;
        long processingFee;
        long insurance;
    }

    /**
     * The plan a query asks for: the car is a stored used-car ad (used_car_id), a used car at the sent price, or a
     * stored new-car version (version id); down payment and tenure must lie in the limits (422 otherwise), and
     * default to the smallest down payment and longest tenure when versionDefault is given.
     */
    private Plan plan(Request r, String prefix, String suffix, String versionDefault) {
        Plan plan = new Plan();
        String versionId = versionDefault != null ? versionDefault : r.param(prefix + "version_id" + suffix);
        String usedId = r.param(prefix + "used_car_id" + suffix);
        JsonObject limits = store.value("financeLimits").getAsJsonObject();
        JsonObject ad = usedId == null || usedId.isEmpty() ? null : store.byId("ads", usedId);
        JsonObject version = versionId == null ? null : version(versionId);
        if (ad != null) {
            plan.title = str(ad, "title");
            plan.price = num(ad, "price");
            plan.limits = limits.getAsJsonObject("used");
            plan.carParams = "car_finance_lead[used_car_id]=" + usedId;
        } else if (r.intParam(prefix + "price" + suffix, 0) > 0) {
            plan.price = r.intParam(prefix + "price" + suffix, 0);
            plan.title = (version == null ? "Car" : str(version, "title")) + " at PKR " + plan.price;
            plan.limits = limits.getAsJsonObject("used");
            plan.carParams = "car_finance_lead[price]=" + plan.price;
        } else if (version != null) {
            plan.title = str(version, "title");
            plan.price = num(version, "price");
            plan.limits = limits.getAsJsonObject("new");
            plan.carParams = "car_finance_lead[version_id]=" + versionId;
        } else {
            throw new Request.ApiError(404, "No car to finance: send a version, a used car or a price");
        }
        boolean defaults = versionDefault != null || usedId != null && prefix.isEmpty();
        plan.downPayment = r.intParam(prefix + "down_payment" + suffix, defaults ? (int) num(plan.limits, "downpayment_min") : -1);
        plan.tenure = r.intParam(prefix + "tenure" + suffix, defaults ? (int) num(plan.limits, "tenure_max") : -1);
        if (plan.downPayment < num(plan.limits, "downpayment_min") || plan.downPayment > num(plan.limits, "downpayment_max")) {
            throw new Request.ApiError(422, "Down payment must be " + num(plan.limits, "downpayment_min") + " - " + num(plan.limits, "downpayment_max") + "%");
        }
        if (plan.tenure < num(plan.limits, "tenure_min") || plan.tenure > num(plan.limits, "tenure_max")) {
            throw new Request.ApiError(422, "Tenure must be " + num(plan.limits, "tenure_min") + " - " + num(plan.limits, "tenure_max") + " years");
        }
        return plan;
    }

    /** Stores an insurance or finance lead (new, or more fields for a known id) and answers as both screens read it. */
    private ApiServer.Response storeLead(Request r, String collection, String key, String mobileKey, boolean finance) {
        JsonObject body = r.bodyObject();
        JsonElement sent = body.get(key);
        if (sent == null || !sent.isJsonObject()) throw new Request.ApiError(422, key + " is required");
        JsonObject fields = sent.getAsJsonObject();
        String id = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsString() : null;
        JsonObject lead = id == null || id.equals("0") ? null : store.byId(collection, id);
        if (lead == null && id != null && !id.equals("0")) throw new Request.ApiError(404, "No lead " + id);
        String name = fields.has("name") && !fields.get("name").isJsonNull() ? fields.get("name").getAsString() : str(lead, "name");
        String mobile = fields.has(mobileKey) && !fields.get(mobileKey).isJsonNull() ? fields.get(mobileKey).getAsString() : str(lead, "mobile");
        JsonObject user = body.get("user") instanceof JsonObject u ? u : null;
        if ((mobile == null || mobile.isEmpty()) && user != null) mobile = str(user, "mobile_number");
        if (name == null || name.isBlank()) return error("Please enter your name");
        if (mobile == null || !mobile.matches(MOBILE)) return error("Please enter a valid mobile number");
        if (finance && lead == null) {
            for (String needed : List.of("model_id", "tenure", "down_payment")) {
                if (str(fields, needed) == null || str(fields, needed).isEmpty()) return error(needed + " is required");
            }
        }
        JsonObject changes = new JsonObject();
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getValue().isJsonNull()) changes.add(e.getKey(), e.getValue());
        }
        changes.addProperty("name", name);
        changes.addProperty("mobile", mobile);
        boolean verified = userWithMobile(mobile) != null || alreadyVerified(mobile);
        changes.addProperty("mobileVerified", verified);
        if (lead == null) {
            changes.addProperty("mobileUuid", UUID.randomUUID().toString());
            changes.addProperty("createdAt", Instant.now().toString());
            lead = store.insert(collection, changes);
        } else {
            lead = store.update(collection, str(lead, "id"), changes);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "Your request has been received");
        if (finance) {
            o.addProperty("car_finance_lead_id", num(lead, "id"));
            JsonObject u = new JsonObject();
            JsonObject owner = userWithMobile(mobile);
            if (owner != null) u.addProperty("user_id", num(owner, "id"));
            u.addProperty("mobile_number", mobile);
            u.addProperty("mobile_uuid", str(lead, "mobileUuid"));
            u.addProperty("mobile_verified", verified);
            o.add("user", u);
        } else {
            o.addProperty("id", num(lead, "id"));
            o.addProperty("mobile", mobile);
            o.addProperty("mobile_verified", verified);
            o.addProperty("mobile_uuid", str(lead, "mobileUuid"));
        }
        return ApiServer.Response.ok(o);
    }

    /** A number verified before: a stored user's number (users sign in with it verified), or a lead's number verified since. */
    private boolean alreadyVerified(String mobile) {
        for (String leads : List.of("insuranceLeads", "financeLeads")) {
            for (JsonObject lead : store.all(leads)) if (mobile.equals(str(lead, "mobile")) && bool(lead, "mobileVerified")) return true;
        }
        return false;
    }

    private JsonObject leadWithUuid(String uuid, String mobile) {
        if (uuid == null) return null;
        for (String leads : List.of("insuranceLeads", "financeLeads")) {
            for (JsonObject lead : store.all(leads)) {
                if (uuid.equals(str(lead, "mobileUuid")) && mobile.equals(str(lead, "mobile"))) return lead;
            }
        }
        return null;
    }

    private JsonObject userWithMobile(String mobile) {
        return store.all("users").stream().filter(u -> mobile.equals(str(u, "mobile_number"))).findFirst().orElse(null);
    }

    private JsonObject bankBySlug(String slug) {
        return store.all("banks").stream().filter(b -> slug.equals(str(b, "slug"))).findFirst().orElse(null);
    }

    private static JsonObject logoItem(Request r, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("name", str(c, "name"));
        o.addProperty("slug", str(c, "slug"));
        o.addProperty("logo", r.url(str(c, "logo")));
        o.addProperty("url", r.url("/" + str(c, "slug")));
        o.addProperty("is_featured", bool(c, "featured"));
        return o;
    }

    private static JsonObject flag(String name, boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    private static ApiServer.Response error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return ApiServer.Response.ok(o);
    }
}
