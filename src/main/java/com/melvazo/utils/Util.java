/*
 * Static helpers used across the app's screens: number and price wording in hundreds, thousands,
 * lacs and crores, date parsing and formatting, loading images into views, text spans and HTML,
 * and small platform checks. Several helpers take no Context and read the application context or
 * resources through MelvaZoApplication instead, so that must be ready before they run. State
 * shared between calls lives outside the class. Refresh flags for the home and my-ads screens are
 * kept in the "GENERAL_SHARED_PREFERENCE" preferences file: one screen writes a flag and another
 * reads it later. The price overloads all split at 100,000: smaller values print as plain numbers
 * and larger ones in lacs.
 */
package com.melvazo.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.DynamicConfig;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.data.video.VideoDetails;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringArrayUtils;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.HelpCarouselItem;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.carreviews.PictureCarReviewDTO;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.filters.UsedVehicleFilterBase;
import com.melvazo.dto.homescreen.api.browsemore.BrowseMore;
import com.melvazo.dto.newcar.VideoDetailNewCar;
import com.melvazo.dto.newcar.VideoObjNewCar;
import com.melvazo.dto.newcar.VideoParentDTO;
import com.melvazo.dto.post.PostAccessoryAdResponse;
import com.melvazo.dto.post.PostBikeAdResponse;
import com.melvazo.dto.post.PostCarAdResponse;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.SerializeAndDeserialize;
import com.melvazo.helper.scssparser.ScssVariablesParser;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.listeners.UniversalImageDownloadListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.apache.commons.lang3.StringEscapeUtils;
import org.codehaus.jackson.map.ObjectMapper;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class Util {

    /**
     * Keeps the class from being instantiated; every member is static.
     */
    private Util() {
    }

    public static final int CAPACITY = 3;

    public static final int ONE_LAC = 100000;

    /**
     * SECONDS, MINS and MILLIS multiply in getHoursToMillis to 3,600,000 ms per hour.
     */
    public static final int SECONDS = 60;

    public static final int MINS = 60;

    public static final int MILLIS = 1000;

    /**
     * FORMAT, the place count and F are joined into a pattern such as "%.2f"; ZEROS is then
     * removed from the output so whole numbers drop their decimals.
     */
    public static final String ZEROS = ".00";

    public static final String FORMAT = "%.";

    public static final String F = "f";

    public static final String HTTP = "http://";

    public static final String HTTPS = "https://";

    /**
     * Despite the constant's name, the pattern holds the date as well as the time down to
     * milliseconds.
     */
    public static final String HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Evaluates to 1,800,000 ms, half an hour.
     */
    public static final long MIN_TIME_TO_SHOW_TIMER_IN_RED = (1000 * 60 * 60) / 2;

    /**
     * Divisors for convertNumToWord. In Indian numbering a lac is 100,000 and a crore is
     * 10,000,000.
     */
    public static final double THOUSAND = 1000;

    public static final double HUNDRED = 100;

    public static final double LAC = 100000;

    public static final double CRORE = 10000000;

    public static final double BILLION = 1000000000;

    /**
     * Formats the current moment with the full date-and-time pattern.
     */
    public static String getTime() {
        return getTime(System.currentTimeMillis());
    }

    public static String getTime(long timeInMillis) {
        // A new SimpleDateFormat is built per call because that class is not thread-safe.
        // Locale.ENGLISH keeps the digits ASCII whatever the device language.
        Date date = new Date(timeInMillis);
        return new SimpleDateFormat(HH_MM_SS_SSS, Locale.ENGLISH).format(date);
    }

    public static String returnUrlForAppIndexing(String url, boolean appendHost) {
        // Every '#' is dropped, even when appendHost is false or the host is already present.
        url = url.replace("#", "");
        if (!url.contains("www.autosite.example") && !url.contains("www.autosite-staging.example") && !url.contains("melvazo.com") && appendHost) {
            // strip the scheme and prefix the host matching the build
            String path = url.replaceAll(HTTP, "").replaceAll(HTTPS, "").replaceAll("melvazo://", "");
            if (Config.isProductionBuild()) {
                url = "http://www.autosite.example/" + path;
            } else {
                url = "http://www.autosite-staging.example/" + path;
            }
        }
        return url;
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel. 3 dp at density 1.5 gives 4.5 + 0.5,
     * so 5. The density comes from the application context, not from a caller's.
     */
    public static int convertDpsToPixels(int dps) {
        return (int) (dps * MelvaZoApplication.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static RecyclerView.LayoutManager getLayoutManager(Context context, RecyclerView recyclerView, int orientation) {
        return new LinearLayoutManager(context, orientation, false);
    }

    /**
     * Never throws for a bad color string. An unrecognised value such as "blue-ish" is logged and
     * black is returned.
     */
    public static int parseColor(String color) {
        int parsedId;
        try {
            parsedId = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            parsedId = Color.BLACK;
            DebugHelper.printException(e);
        }

        return parsedId;
    }

    /**
     * Returns null when no location is stored under "LOCATION_HASH_KEY", when it can't be
     * deserialized, when its id is null, or when its id is "4000".
     */
    @Nullable
    public static SelectedFilterInfo getCityInfoObjectFromSession() {
        String serializedSelectedFilterInfo = Session.getString("LOCATION_HASH_KEY", "");
        if (!ValueVerificationHelper.isValueMissing(serializedSelectedFilterInfo)) {
            SelectedFilterInfo selectedFilterInfo = SerializeAndDeserialize.deserializeSelectedFilterInfo(serializedSelectedFilterInfo);
            if (selectedFilterInfo != null && selectedFilterInfo.getId() != null && !selectedFilterInfo.getId().equals("4000"))
                return selectedFilterInfo;
            else
                return null;
        }
        return null;
    }

    /**
     * Rounds to the given number of places with the default locale. With 2 places, 3.0 prints
     * "3.00" and loses ".00" to give "3", while 12.5 stays "12.50".
     */
    public static String getPrecisedValue(Double intCount, int numberOfPlacesAllowedAfterDecimalPoint) {
        String format = FORMAT + numberOfPlacesAllowedAfterDecimalPoint + F;
        return String.format(format, intCount).replace(ZEROS, "");// replace .00
    }

    /**
     * Same as the two-argument overload with two decimal places.
     */
    public static String getPrecisedValue(Double intCount) {
        String format = FORMAT + 2 + F;
        return String.format(format, intCount).replace(ZEROS, "");// replace .00
    }

    /**
     * intCount is unboxed, so it must not be null. Each bracket divides by its unit and passes the
     * two-place text to a resource string. 1,500 gives "1.50" in the thousand string. 250,000
     * gives "2.50" in the lacs string. Anything under 100 prints with no decimals, so 42.0 gives
     * "42".
     */
    public static String convertNumToWord(Context context, Double intCount) {
        String formattedCount;
        // The brackets run upward, so 1,000,000 falls in the lacs bracket as 10 lacs rather than
        // in a million.
        if (intCount < HUNDRED)
            formattedCount = Util.getPrecisedValue(intCount, 0);
        else if (intCount < THOUSAND)
            formattedCount = context.getString(R.string.num_to_word_postfix_text_hundred, Util.getPrecisedValue(intCount / HUNDRED));
        else if (intCount < LAC)
            formattedCount = context.getString(R.string.num_to_word_postfix_text_thousand, Util.getPrecisedValue(intCount / THOUSAND));
        else if (intCount < CRORE)
            formattedCount = context.getString(R.string.num_to_word_postfix_text_lacs, Util.getPrecisedValue(intCount / LAC));
        else if (intCount < BILLION)
            formattedCount = context.getString(R.string.num_to_word_postfix_text_crore, Util.getPrecisedValue(intCount / CRORE));
        else
            formattedCount = context.getString(R.string.num_to_word_postfix_text_billion, Util.getPrecisedValue(intCount / BILLION));

        return formattedCount;
    }

    /**
     * Maps a checkbox state to the integer codes in GlobalConstants.
     */
    public static Integer getIntValForChecked(boolean isChecked) {
        return isChecked ? GlobalConstants.CHECKED : GlobalConstants.NOT_CHECKED;
    }

    /**
     * A null feature value reads as NOT_CHECKED, in string form.
     */
    public static String getFeatureValue(Integer featureValue) {
        if (featureValue == null)
            return String.valueOf(GlobalConstants.NOT_CHECKED);
        else
            return String.valueOf(featureValue);
    }

    /**
     * True only for exactly 1. Null and every other value give false.
     */
    public static boolean getbool(Integer featureValue) {
        return featureValue != null && featureValue == 1;
    }

    /**
     * Below 100,000 the number is formatted plainly and textView is left alone. From 100,000 up,
     * the value is given in lacs with one decimal and textView is made visible. Nothing here hides
     * textView again, so a recycled view keeps its earlier visibility for small prices.
     */
    public static String getPriceInLacsOrProperlyFormatted(long priceValue, TextView textView) {
        if (priceValue < 100000) {
            return StringArrayUtils.getFormattedNumber(priceValue);

        } else {
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }

            return StringArrayUtils.getPriceInLacs(priceValue, 1);
        }
    }

    /**
     * Like the TextView overload, but with two decimals and the localized "lacs" word appended
     * after a space.
     */
    public static String getPriceInLacsOrProperlyFormatted(long priceValue, TextView textView, Context context) {
        if (priceValue < 100000) {
            return StringArrayUtils.getFormattedNumber(priceValue);

        } else {
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }

            return StringArrayUtils.getPriceInLacs(priceValue, 2) + " " + context.getString(R.string.lacs);
        }
    }

    /**
     * One decimal in lacs plus the localized "lacs" suffix. Below 100,000, the plain formatted
     * number with no suffix.
     */
    public static String getPriceInLacsOrProperlyFormatted(long priceValue, Context context) {
        if (priceValue < 100000) {
            return StringArrayUtils.getFormattedNumber(priceValue);

        } else {
            return StringArrayUtils.getPriceInLacs(priceValue, 1) + " " + context.getString(R.string.lacs);
        }
    }

    /**
     * Currency label taken from string resources, so it follows the app language.
     */
    public static String getCurrency(Context context) {
        return context.getString(R.string.lbl_currency_pkr);
    }

    /**
     * rounding is the number of decimals used only on the lacs side. No suffix is added.
     */
    public static String getPriceInLacsOrProperlyFormatted(long priceValue, Context context, int rounding) {
        if (priceValue < 100000) {
            return StringArrayUtils.getFormattedNumber(priceValue);

        } else {
            return StringArrayUtils.getPriceInLacs(priceValue, rounding);
        }
    }

    /**
     * Same split as the overload above, with the lacs value formatted by the variant that strips
     * trailing zeros.
     */
    public static String getPriceInLacsOrProperlyFormattedWithoutZero(long priceValue, Context context, int rounding) {
        if (priceValue < 100000) {
            return StringArrayUtils.getFormattedNumber(priceValue);

        } else {
            return StringArrayUtils.getPriceInLacsWithoutZeros(priceValue, rounding);
        }
    }

    /**
     * Builds "yyyy-MM-dd" by hand from the default-timezone Calendar, using zero-padded month and
     * day.
     */
    public static String getTodaysDate() {
        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = Util.getMonth(calendar);
        String day = Util.getDay(calendar, Calendar.DAY_OF_MONTH);
        return year + "-" + month + "-" + day;
    }

    /**
     * Calendar.MONTH is zero-based, so one is added before padding. Index 2 becomes "03".
     */
    public static String getMonth(Calendar calendar) {
        if (calendar.get(Calendar.MONTH) + 1 < 10) {
            return "0" + (calendar.get(Calendar.MONTH) + 1);
        } else {
            return String.valueOf(calendar.get(Calendar.MONTH) + 1);
        }
    }

    /**
     * Pads any single- or two-digit field to two characters, e.g. a DAY_OF_MONTH of 7 gives "07".
     */
    public static String getDay(Calendar calendar, int field) {
        if (calendar.get(field) < 10) {
            return "0" + calendar.get(field);
        } else {
            return String.valueOf(calendar.get(field));
        }
    }

    /**
     * Returns a new array on every call, so callers may change it.
     */
    public static String[] searchEmailTypes() {
        return new String[]{"com.google", "com.facebook.auth.login", "com.skype.contacts.sync"};
    }

    public static String getRawFilePath(Context context, int id) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + id;

    }

    /**
     * When url is null nothing happens: the progress bar and the image view keep their current
     * state. Otherwise the listener receives the fallback drawable no_image_small.
     */
    public static void showNetworkImage(String url, ProgressBar progressBar, ImageView iv) {

        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions displayImageOptionsObj = ImageUtils.getDisplayImageOptionsObj();
        if (url != null) {
            imageLoader.displayImage(url, iv, displayImageOptionsObj, new UniversalImageDownloadListener(progressBar, iv, R.drawable.no_image_small, null));
        }

    }

    /**
     * iv must be a SimpleDraweeView or the cast throws ClassCastException. The progress bar is
     * hidden before loading starts, because this path doesn't report progress.
     */
    public static void showNetworkImageWithoutAuthentication(String url, ProgressBar progressBar, View iv) {
        SimpleDraweeView imageView = (SimpleDraweeView) iv;
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        // A null or missing URL shows the no_image_small placeholder instead of loading.
        if (url == null || ValueVerificationHelper.isValueMissing(url)) {
            imageView.setImageResource(R.drawable.no_image_small);

        } else {
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            ImageLoadingModule.loadImageWithUrlString(url, iv);
        }
    }

    /**
     * Same loader, options and fallback drawable as showNetworkImage.
     */
    public static void showFacebookNetworkImage(String url, ProgressBar progressBar, ImageView iv) {

        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions displayImageOptionsObj = ImageUtils.getDisplayImageOptionsObj();
        if (url != null) {
            imageLoader.displayImage(url, iv, displayImageOptionsObj, new UniversalImageDownloadListener(progressBar, iv, R.drawable.no_image_small, null));
        }

    }


    /**
     * Returns an empty string rather than null when the DTO or its medium picture is absent, so
     * callers can pass the result straight to loaders that treat missing values as empty.
     */
    public static String getProperPictureUrl(PictureCarReviewDTO pictureDto) {

        if (pictureDto != null && pictureDto.getMediumPic() != null) {
            return pictureDto.getMediumPic();
        }

        return "";
    }

    /**
     * Same contract as getProperPictureUrl, using the original-size picture.
     */
    public static String getProperOriginalPictureUrl(PictureCarReviewDTO pictureDto) {

        if (pictureDto != null && pictureDto.getOriginalPic() != null) {
            return pictureDto.getOriginalPic();
        }

        return "";
    }

    /**
     * Bolds only the first case-insensitive match. For search "cor" in "Toyota Corolla" the match
     * starts at 7, so characters 7 to 10 ("Cor") become bold.
     */
    public static CharSequence highlight(String search, String originalText) {
        // case-insensitive search, only the first appearance is highlighted
        int start = originalText.toLowerCase().indexOf(search.toLowerCase());
        if (start < 0) {
            // not found, nothing to do
            return originalText;
        } else {
            Spannable highlighted = new SpannableString(originalText);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the match from
            // taking on the bold style.
            highlighted.setSpan(new StyleSpan(Typeface.BOLD), start, start + search.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return highlighted;
        }
    }

    /**
     * Like highlight, but also colors the first match. Color.parseColor throws
     * IllegalArgumentException on a bad hex value; unlike Util.parseColor, this method has no
     * black fallback.
     */
    public static CharSequence changeTextColor(String search, String originalText, String colorHexValue) {

        int start = originalText.toLowerCase().indexOf(search.toLowerCase());
        if (start < 0) {
            // not found, nothing to do
            return originalText;
        } else {
            Spannable highlighted = new SpannableString(originalText);
            highlighted.setSpan(new StyleSpan(Typeface.BOLD), start, start + search.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            highlighted.setSpan(new ForegroundColorSpan(Color.parseColor(colorHexValue)), start, start + search.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return highlighted;
        }
    }

    /**
     * Parses a timestamp with an RFC 822 offset, such as "+0500", and returns day/month/year
     * without zero padding. Returns null when parsing fails.
     */
    public static String convertDate(String date) {
        String pastOrFuture = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (Exception e) {
            DebugHelper.print("DATECONV", e);
        }
        if (d != null) {
            DebugHelper.printData("DATECONVDATE", d.toString());

            // Date.getYear counts from 1900 and getMonth is zero-based, hence the two offsets.
            String year = String.valueOf(d.getYear() + 1900);
            String month = String.valueOf(d.getMonth() + 1);

            pastOrFuture = d.getDate() + "/" + month + "/" + year;
        }

        return pastOrFuture;
    }

    /**
     * Picks the removal-dialog icon by listing kind. Unknown kinds return 0, which is not a valid
     * drawable id. A null argument throws, because a switch on a String dereferences it.
     */
    public static int getRemoveAdDialogIcon(String remArgument) {
        switch (remArgument) {
            case "AdListing":
                return R.drawable.ic_parts_remove;

            case "UsedCar":
                return R.drawable.ic_car_remove;

            case "UsedBike":
                return R.drawable.ic_bike_remove;

            default:
                return 0;
        }
    }

    /**
     * The result lies in [min, max). max must exceed min, or Random.nextInt throws
     * IllegalArgumentException. For min 3 and max 6 the result is 3, 4 or 5.
     */
    public static int getRandomNum(int min, int max) {
        Random r = new Random();
        return r.nextInt(max - min) + min;
    }

    /**
     * Resolves the color against the application context, so activity themes don't apply.
     */
    public static int getColorFromResources(int color) {
        return ContextCompat.getColor(MelvaZoApplication.getAppContext(), color);
    }

    /**
     * FROM_HTML_MODE_LEGACY on API 24+ matches the parsing the older single-argument call does, so
     * output is the same on both sides of the version check.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    public static String getYesNo(boolean booleanValue) {
        return (booleanValue ? EventParamValues.Yes : EventParamValues.No).toString();
    }

    /**
     * Reads the whole asset and decodes it as UTF-8. Returns null if the asset can't be opened or
     * read.
     */
    public static String loadJSONFromAsset(String jsonFileName) {

        String json = null;
        InputStream is = null;
        try {
            AssetManager assetManager = MelvaZoApplication.getAppContext().getAssets();
            is = assetManager.open(jsonFileName);

            // The buffer is sized from available(), which for an asset stream reports the bytes
            // remaining.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, Charset.forName("UTF-8"));


        } catch (IOException ex) {
            DebugHelper.printException(ex);
            // The finally block still runs after this return, so the stream is closed on the error
            // path too.
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    DebugHelper.printException(e);
                }
            }
        }
        return json;

    }

    /**
     * Parses the bundled browse-more JSON with the Jackson ObjectMapper. Any failure, including a
     * null string from a missing asset, is logged and gives null.
     */
    public static BrowseMore getBrowseMoreDataFromAssets() {
        String browseMoreJson = Util.loadJSONFromAsset(getBrowseMoreJsonFileName());
        ObjectMapper mapper = new ObjectMapper();
        BrowseMore browseMoreData = null;
        try {
            browseMoreData = mapper.readValue(browseMoreJson, BrowseMore.class);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }

        return browseMoreData;
    }

    /**
     * Chooses one of four bundled files by build type (production or staging) and current language
     * (English or Urdu).
     */
    public static String getBrowseMoreJsonFileName() {
        return Config.isProductionBuild() ?
                LocaleManager.isCurrentLanguageEnglish() ? "productionBrowseMoreResponseEnglish.json" : "productionBrowseMoreResponseUrdu.json"
                :
                LocaleManager.isCurrentLanguageEnglish() ? "stagingBrowseMoreSectionResponseEnglish.json" : "stagingBrowseMoreSectionResponseUrdu.json";
    }

    /**
     * JELLY_BEAN_MR1 is API 17, so this is true for API 18 and above.
     */
    public static boolean apiLevelIs18() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1;

    }

    /**
     * Configures the countdown to show days, hours, minutes and seconds in bold at timerSize, with
     * suffix text at 12.
     */
    public static DynamicConfig.Builder getBuilder(long timeDifferenceInMillis, int timerSize) {
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        builder.setTimeTextSize(timerSize).setTimeTextBold(true).setSuffixTextSize(12f)
                .setShowDay(true).setShowHour(true).setShowMinute(true).setShowSecond(true);

        return builder;
    }

    /**
     * Unwraps the listing from whichever post-ad response subtype arrives. Any other type, or
     * null, gives null.
     */
    public static AdResult getApproporiateAdObject(PostAdResponse response) {

        if (response instanceof PostCarAdResponse)
            return ((PostCarAdResponse) response).getAdListing();
        else if (response instanceof PostBikeAdResponse)
            return ((PostBikeAdResponse) response).getAdListing();
        else if (response instanceof PostAccessoryAdResponse)
            return ((PostAccessoryAdResponse) response).getAdListing();

        return null;
    }

    public static void setFlagToUpdateHomeScreen() {
        setFlagToUpdateHomeScreen(true);
    }

    /**
     * The flag stays set until a call with false clears it. needToUpdateHomeScreen reads the same
     * key in the same file.
     */
    public static void setFlagToUpdateHomeScreen(boolean isTrue) {
        new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE").setBoolean("REFRESH_HOME_SCREEN", isTrue);
    }

    /**
     * Defaults to false when the key has never been written.
     */
    public static boolean needToUpdateHomeScreen() {
        return new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE").getBoolean("REFRESH_HOME_SCREEN", false);
    }

    public static String getStringFromAppResources(Context context, @StringRes int stringRes) {
        return context.getString(stringRes);
    }

    /**
     * Writes the my-ads refresh flag into the same preferences file as the home-screen flag, under
     * its own key.
     */
    public static void setFlagToUpdateMyAdsScreen(boolean status) {
        new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE").setBoolean("REFRESH_MY_ADS_SCREEN", status);
    }

    /**
     * Defaults to false when the flag has never been written.
     */
    public static boolean needToUpdateMyAdsScreen() {
        return new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE").getBoolean("REFRESH_MY_ADS_SCREEN", false);
    }

    /**
     * Returns a fresh list of three items in a fixed order: icon, title and description resources
     * for each login carousel page.
     */
    public static List<HelpCarouselItem> getLoginCarouselItems() {
        HelpCarouselItem helpCarouselItem1 = new HelpCarouselItem(R.drawable.ic_signin_point1, R.string.ic_sigin_carousel_title_1, R.string.ic_sigin_carousel_description_1);
        HelpCarouselItem helpCarouselItem2 = new HelpCarouselItem(R.drawable.ic_signin_point2, R.string.ic_sigin_carousel_title_2, R.string.ic_sigin_carousel_description_2);
        HelpCarouselItem helpCarouselItem3 = new HelpCarouselItem(R.drawable.ic_signin_point3, R.string.ic_sigin_carousel_title_3, R.string.ic_sigin_carousel_description_3);
        List<HelpCarouselItem> carouselItems = new ArrayList<>();
        carouselItems.add(helpCarouselItem1);
        carouselItems.add(helpCarouselItem2);
        carouselItems.add(helpCarouselItem3);

        return carouselItems;
    }

    public static int getIntegerFromAppResources(int intRes) {
        return MelvaZoApplication.getAppResources().getInteger(intRes);
    }

    /**
     * Looks up an icon code for the slug from the SCSS variables and turns it into the character
     * it names. Returns null when the slug or the code is missing.
     */
    @Nullable
    public static String getIconSlug(String slug) {
        if (!ValueVerificationHelper.isValueMissing(slug)) {
            String iconCode = ScssVariablesParser.getIconCode(MelvaZoApplication.getAppContext(), slug);
            if (!ValueVerificationHelper.isValueMissing(iconCode)) {
                iconCode = "\\u" + iconCode;
                DebugHelper.printData("unicode : " + iconCode);

                iconCode = StringEscapeUtils.unescapeJava(iconCode);
                return iconCode;
            }
        }
        return null;
    }

    /**
     * Float.compare is an exact comparison: values a tiny distance apart are unequal, NaN equals
     * NaN, and 0.0f differs from -0.0f.
     */
    public static boolean nearlyEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /**
     * Counts today as remaining. On day 28 of a 30-day month this gives 30 - 28 + 1 = 3.
     */
    public static int getRemainingDaysInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH) + 1;
    }

    /**
     * Any result other than SUCCESS, including ones the user could resolve with an update, counts
     * as unavailable.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Opens the forums app if it is installed. Otherwise it opens its store page, first through
     * the market: scheme and then through the web page if no activity handles that scheme. A null
     * context does nothing.
     */
    public static void openForumsApp(Context context) {

        if (context != null) {

            // getLaunchIntentForPackage returns null when the package isn't installed or has no
            // launcher activity.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.tapatalk.pakwheelscomforums");

            if (launchIntent == null) {

                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + "com.tapatalk.pakwheelscomforums"));

                try {
                    // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application
                    // context, start the activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // The same intent, flag included, is reused with the web URL.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.tapatalk.pakwheelscomforums"));
                    context.startActivity(intent);
                }
            } else {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            }
        }
    }

    /**
     * Reformats an ISO-style timestamp as "dd MMMM yyyy" with English month names. Day 5 of month
     * 3 prints as "05 March" followed by the year. Missing or unparseable input gives an empty
     * string.
     */
    public static CharSequence getFormattedDate(String date) {

        if (!ValueVerificationHelper.isValueMissing(date)) {

            SimpleDateFormat prevOne = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
            SimpleDateFormat newOne = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
            try {
                Date dateObj = prevOne.parse(date);
                return newOne.format(dateObj);
            } catch (ParseException e) {
                DebugHelper.printException(e);
            }
        }
        return "";
    }

    /**
     * Fills the recent-search second-row template. City and price apply to every filter. Mileage
     * and year are added only for used vehicles. Transmission and body color are added only for
     * cars. Fields that don't apply stay empty strings, so their placeholders print nothing.
     */
    public static Spanned getStyledRecentSearchRow2Text(Context context, FilterBase filterBase) {
        String cityName = filterBase.getCityLabelForRecentSearch(context);
        String cityValue = filterBase.getCityCountForRecentSearch();
        String priceRange = filterBase instanceof AccessoryFilters ? filterBase.getPriceLabelAccessoriesForRecentSearch() : filterBase.getPriceLabelForRecentSearch();
        String yearRange = "";
        String mileageRange = "";
        String transmission = "";
        String bodyColor = "";
        String bodyColorValue = "";

        if (filterBase instanceof UsedVehicleFilterBase) {
            mileageRange = ((UsedVehicleFilterBase) filterBase).getMileageRangeLabelForRecentSearch();
            // The year text carries its own leading ", " separator. If the range, min or max is
            // null it becomes ", Any Year".
            yearRange = filterBase.getYearRange() != null && filterBase.getMinYear() != null && filterBase.getMaxYear() != null ? ", " + filterBase.getMinYear() + " - " + filterBase.getMaxYear() : ", Any Year";
        }

        if (filterBase instanceof CarFilters) {
            transmission = ((CarFilters) filterBase).getTransmissionLabelForRecentSearch();
            bodyColor = ((CarFilters) filterBase).getBodyColorLabelForRecentSearch();
            bodyColorValue = ((CarFilters) filterBase).getBodyColorCountForRecentSearch();
        }

        // The template takes eight arguments in this order. Adding or reordering placeholders in
        // the string resource means changing this list to match.
        String textToDisplay = String.format(
                context.getString(R.string.recent_search_row_2),
                cityName,
                cityValue,
                priceRange,
                yearRange,
                mileageRange,
                transmission,
                bodyColor,
                bodyColorValue

        );

        // Trimming removes whitespace left by empty trailing fields before the text is parsed as
        // HTML.
        textToDisplay = textToDisplay.trim();
        return fromHtml(textToDisplay);
    }

    /**
     * A null list gives an empty list. Entries without a videos holder or a YouTube id are
     * skipped, so the result can be shorter than the input.
     */
    public static List<VideoDetails> convertVideoParentDTOToVideoDetailList(List<VideoParentDTO> videoParents) {
        List<VideoDetails> videoDetailsList = new ArrayList<>();
        if (videoParents != null) {
            for (VideoParentDTO videoParent :
                    videoParents) {
                VideoDetailNewCar videosHolder = videoParent.getVideosHolder();
                if (videosHolder != null && !ValueVerificationHelper.isValueMissing(videosHolder.getYoutubeId()))
                    videoDetailsList.add(new VideoDetails(videosHolder.getYoutubeId(), videosHolder.getTitle(), videosHolder.getUrl(), videosHolder.isPopular()));
            }
        }

        return videoDetailsList;
    }

    /**
     * Same conversion as convertVideoParentDTOToVideoDetailList, reading each entry's video
     * instead of its videos holder.
     */
    public static List<VideoDetails> convertVideoPbjNewCarToVideoDetailList(List<VideoObjNewCar> videoParents) {
        List<VideoDetails> videoDetailsList = new ArrayList<>();
        if (videoParents != null) {
            for (VideoObjNewCar videoParent :
                    videoParents) {
                VideoDetailNewCar video = videoParent.getVideo();
                if (video != null && !ValueVerificationHelper.isValueMissing(video.getYoutubeId()))
                    videoDetailsList.add(new VideoDetails(video.getYoutubeId(), video.getTitle(), video.getUrl(), video.isPopular()));
            }
        }

        return videoDetailsList;
    }

    /**
     * Any failure to parse, including null or non-numeric text, gives an empty string instead of
     * an exception.
     */
    public static String getFormattedPrice(String price) {
        String formattedPrice = "";
        try {
            float p = Float.parseFloat(price);
            formattedPrice = StringUtils.getFormattedNumber(p);
        } catch (Exception e) {
        }

        return formattedPrice;


    }

    /**
     * The three strings are joined before one HTML parse, so markup that opens in one piece can
     * close in another.
     */
    public static void boldTextView(TextView tv, String text1, String text2, String text3) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(text1 + text2 + text3, Html.FROM_HTML_MODE_LEGACY)); // for 24 api and more
        } else {
            tv.setText(Html.fromHtml(text1 + text2 + text3)); // or for older api
        }
    }

    public static int getVisibilty(boolean isVisibilty) {
        // true hides: CarInspectionRequestActivity passes fromDetail to hide its car selectors.
        return isVisibilty ? View.GONE : View.VISIBLE;
    }

    public static int getEmailInputType() {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }

    /**
     * Only values in [100,000, 10,000,000) are written in lacs; others are truncated to an int, so
     * 99.9 gives "99". context is used only in the lacs branch.
     */
    public static String convertNumToWordForLacOnly(@Nullable Context context, double intCount) {
        String formattedCount;
        if (intCount >= LAC && intCount < CRORE)
            formattedCount = context.getString(R.string.num_to_word_postfix_text_lacs, Util.getPrecisedValue(intCount / LAC));
        else
            formattedCount = Integer.toString((int) intCount);
        return formattedCount;
    }

    /**
     * A null bundle gives an empty object. Null values are stored as JSONObject.NULL, so the key
     * is kept. An exception on one key is printed and that key is left out, while the other keys
     * are still copied.
     */
    public static JSONObject bundleToJsonObject(Bundle bundle) {

        JSONObject jsonObject = new JSONObject();
        if (bundle == null) {
            return jsonObject;
        }
        for (String key : bundle.keySet()) {
            try {
                Object value = bundle.get(key);
                if (value != null) {
                    jsonObject.put(key, value);
                } else {
                    jsonObject.put(key, JSONObject.NULL);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    public static int getLeadButtonId() {
        return R.id.ll_bottom_sticky_button_blue;
    }

    /**
     * Rounds to the nearest multiple using the whole part of the remainder. 37 with 10 has a=7,
     * which is at least 5, so it gives 40. 32 gives 30.
     */
    public static float closestMultiple(float no, long multiple) {
        long a = (long) (no % multiple);
        // multiple/2 is integer division, so with an odd multiple the halfway point rounds down:
        // 12 with 5 has a=2, which is not below 2, so it gives 15.
        if (a < multiple / 2) {
            return no - a;
        } else {
            return no + (multiple - a);
        }
    }

    /**
     * English month names, not localized, with January at index 0. A new array is built on each
     * call.
     */
    public static String[] getMonthList() {
        String[] monthArray = {"January", "February", "March", "April",
                "May", "June", "July", "August", "September", "October",
                "November", "December"};
        return monthArray;
    }

    /**
     * Returns 0 if the app's own package can't be found. The int versionCode is widened to long.
     */
    public static long getVersionCode() {

        Context context = MelvaZoApplication.getAppContext();
        PackageInfo pInfo;
        int versionNumber = 0;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionNumber = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            DebugHelper.printException(e);
        }

        return versionNumber;
    }


    /**
     * Null gives false. Matching is a case-insensitive substring test on a few keywords. The
     * "connect" test alone would also match "connection". The result is never null.
     */
    public static Boolean isNetworkError(String msg) {
        Boolean result = false;
        if (msg != null) {
            msg = msg.toLowerCase();

            if (msg.contains("internet") || msg.contains("connection") || (msg.contains("hostname") || (msg.contains("connect")))) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Unlike convertDpsToPixels, this truncates and uses the caller's context: 3 dip at density
     * 1.5 gives 4.5, then 4.
     */
    public static int dipToPixels(Context context, float dipValue) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dipValue,
                r.getDisplayMetrics()
        );

        return (int) px;
    }

    /**
     * Returns true only when the "dd MMM yyyy" date parses and lies less than seven days
     * (604,800,000 ms) before now. Parse failures return false.
     */
    public static boolean isNewAd(String date) {

        // Parsing uses English month abbreviations, so "05 Mar" parses whatever the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

        try {
            long mils = System.currentTimeMillis();
            Date previousDate = sdf.parse(date);

            // The parsed date is midnight at the start of that day, local time. A date after now
            // gives a negative difference and also counts as new. 1000*60*60*24*7 is 604,800,000,
            // which fits in an int.
            return previousDate != null && (mils - previousDate.getTime()) < (1000 * 60 * 60 * 24 * 7);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Whole values lose the ".0" that String.valueOf would add: 4.0 gives "4", while 4.5 gives
     * "4.5".
     */
    public static String formatRatingValue(double ratingValue) {


        double temp;
        long temp1;
        String result;


        try {
            temp = ratingValue;
            temp1 = (long) temp;

            if (ratingValue == temp1) {

                result = String.valueOf(temp1);
            } else {
                result = String.valueOf(ratingValue);
            }

            return result;

        } catch (Exception e) {

        }

        return "0";

    }

    /**
     * Checks is HomeScreen Activity in back stack or not
     *
     * @param context
     * @return true if HomeScreen activity is in back stack else false
     */
    public static boolean isHomeScreenInStack(Context context) {
        // The home activity itself counts as being in the stack.
        if (context instanceof HomeScreenActivity) {
            return true;
        }
        try {
            boolean result;
            if (context instanceof Activity) {
                // getParent is non-null only for an activity embedded in another activity, such as
                // a tab host child.
                if (((Activity) context).getParent() instanceof HomeScreenActivity) {
                    return true;
                }
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // getAppTasks exists from Lollipop on and lists only this app's own tasks. Below
                // Lollipop only the two checks above can return true.
                if (am != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    List<ActivityManager.AppTask> recentTasks = am.getAppTasks();
                    if (recentTasks != null && !recentTasks.isEmpty()) {
                        for (int i = 0; i < recentTasks.size(); i++) {
                            ActivityManager.RecentTaskInfo recentTaskInfo = recentTasks.get(i).getTaskInfo();
                            // Only the root activity of each task is compared, so a home screen
                            // that sits above another root in a task is not found.
                            if (recentTaskInfo != null && recentTaskInfo.baseActivity != null)
                                result = recentTaskInfo.baseActivity.getClassName().equals(HomeScreenActivity.class.getName());
                            else result = false;
                            if (result) {
                                return true;
                            }
                        }
                    }
                }
            } else {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    List<ActivityManager.AppTask> recentTasks = am.getAppTasks();
                    if (recentTasks != null && !recentTasks.isEmpty()) {
                        for (int i = 0; i < recentTasks.size(); i++) {
                            ActivityManager.RecentTaskInfo recentTaskInfo = recentTasks.get(i).getTaskInfo();
                            if (recentTaskInfo != null && recentTaskInfo.baseActivity != null)
                                result = recentTaskInfo.baseActivity.getClassName().equals(HomeScreenActivity.class.getName());
                            else result = false;
                            if (result) {
                                return true;
                            }
                        }
                    }
                }
            }

            // Reached when no task has the home activity as its root. An exception raised anywhere
            // above is logged and also gives false.
            return false;
        } catch (Exception e) {
            DebugHelper.printException(e);
            return false;
        }
    }

    /**
     * The result is truncated toward zero. 250,000 at 10 gives 25,000, and 5 at 30 gives 1.5,
     * which becomes 1.
     */
    public static long calculateXPercentage(double percentageOf, int percent) {
        return (long) (percentageOf * (((double) percent) / 100.0));
    }

    /**
     * 1.5 hours gives 1.5 * 3,600,000 = 5,400,000 ms, with any fraction of a millisecond dropped.
     */
    public static long getHoursToMillis(float numberOfHours) {
        return (long) (numberOfHours * MINS * SECONDS * MILLIS);
    }

    /**
     * Drops the word "used" (any case) from an ad title, e.g. "Used Toyota Corolla" gives
     * " Toyota Corolla"; callers trim the result.
     */
    public static String removeUsedKeyWord(String title) {
        // The \b word boundaries leave words that contain the letters, such as "reused",
        // unchanged.
        return title.replaceAll("(?i)\\bused\\b", "");
    }

    /**
     * Name of the app's folder on external storage, where ad files are kept.
     */
    public static String getFilesDirctory() {
        return "Melvazo";
    }

    /**
     * A copy of the given pictures array (null stays null), so the caller's array cannot change
     * the holder's.
     */
    public static com.melvazo.dto.Pictures[] getPictures(com.melvazo.dto.Pictures[] pictures) {
        // Arrays.copyOf copies references only, so the Pictures elements themselves stay shared
        // with the caller.
        return pictures == null ? null : java.util.Arrays.copyOf(pictures, pictures.length);
    }
}
