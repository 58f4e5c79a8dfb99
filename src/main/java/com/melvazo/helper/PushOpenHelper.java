/*
 * Turns an opened push notification or MoEngage deep link into started activities.
 * navigateToAppropriateScreen reads the payload JSON, stores its slug in urlSlug, tracks campaign
 * data and strips UTM parameters, then switches on notification_type to build an intent.
 * handleMoEngagePush resolves a URL to an intent directly. Most paths end in preserveBackStack,
 * which places HomeScreenActivity beneath the target when needed, opens intents for the
 * com.android.chrome package directly or through a fallback, adds NEW_TASK for non-Activity
 * contexts and then notifies the callback. urlSlug and callback are per-instance state set during
 * dispatch, while BASE_URL is static and shared by every instance.
 */
package com.melvazo.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvazo.activities.base.CustomizedWebViewActivity;
import com.melvazo.activities.other.OrderTrackingWebViewActivity;
import com.melvazo.activities.users.anonymous.SignInOptionsActivity;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.analytics.CrashlyticsCustomKeyName;
import com.melvazo.analytics.CustomExceptionDomain;
import com.melvazo.analytics.FirebaseCrashlyticsLogger;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.composeActivities.chat.ChatThreadActivity;
import com.melvazo.composeActivities.myOrders.MyOrderListingActivity;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.enums.AdType;
import com.melvazo.enums.PushNotificationType;
import com.melvazo.factories.SearchActivityFactory;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.interfaces.PushNavigationCallback;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.models.DeepLinkExtras;
import com.melvazo.utils.DeepLinkIntentResolver;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PushOpenHelper {
    /**
     * Log prefix only, printed before the payload's section value.
     */
    public static final String SECTION_COLON = "SECTION : ";
    public static final String URL_SLUG1 = "URL_SLUG : ";
    /**
     * Set by extractUrlSlug, getBlogUrl or the UTM stripping. A payload without url_slug keeps the
     * value from an earlier call on the same instance, or null on a new one.
     */
    public String urlSlug;
    /**
     * Static and mutable: getUrl overwrites it, and preserveBackStack sets it as the data of every
     * intent that has none, so a later push without "url" reuses the last one.
     */
    public static String BASE_URL="base_url";

    /**
     * Set only when a non-null callback is passed in, so a later call with null keeps the earlier
     * callback, and preserveBackStack will still notify it.
     */
    public PushNavigationCallback callback;

    public PushOpenHelper() {

    }

    /**
     * The finally block makes sure navigation runs even when tracking throws; if
     * removeUTMParameters threw, the URL is used with its UTM parameters. Exceptions from
     * resolving or starting the intent propagate to the caller.
     */
    public void handleMoEngagePush(Context context, String url) {
        try {
            AnalyticsTrackingHelperKt.trackCampaignData(url);
            url = AnalyticsTrackingHelperKt.removeUTMParameters(url);
        } catch (Exception e) {
            DebugHelper.printException(e);
        } finally {
            preserveBackStack(context,DeepLinkIntentResolver.resolveDeepLinkToIntent(context,
                    url,
                    new DeepLinkExtras.Builder().setFromPush(true).build()));
        }

    }


    /**
     * A missing notification_type throws JSONException to the caller. An unknown type string
     * becomes general_push through getNotificationType, so the default branch is reached only by
     * enum constants that have no case of their own.
     */
    public void navigateToAppropriateScreen(Context context, JSONObject jsonObject, PushNavigationCallback callback) throws JSONException {
        if(callback != null){
            this.callback = callback;
        }
        extractUrlSlug(jsonObject);
        String notificationTypeString = jsonObject.getString("notification_type");
        PushNotificationType notificationType = getNotificationType(notificationTypeString);
        try {
            // Tracking and UTM removal run on whatever urlSlug holds, possibly null; a failure is
            // logged, and dispatch goes on with the slug unchanged.
            AnalyticsTrackingHelperKt.trackCampaignData(urlSlug);
            urlSlug = AnalyticsTrackingHelperKt.removeUTMParameters(urlSlug);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }

        switch (notificationType) {
            case Blog:
                navigateToBlog(context, jsonObject);
                break;
            case general_push:
                // This checks the parameter, not the field, so a callback kept from an earlier
                // call is skipped here and the deep link is opened instead.
                if (callback != null) {
                    callback.onGeneralPushReceived(getUrl(jsonObject));
                } else {
                    //add intent for default navigation
                    preserveBackStack(context, DeepLinkIntentResolver.resolveDeepLinkToIntent(context,
                            getUrl(jsonObject),
                            new DeepLinkExtras.Builder().setFromPush(true).build()));
                }
                break;
            case Conversation:
                // A payload without conversation_id throws JSONException before any screen opens.
                showConversationThread(context, getConversationID(jsonObject));
                break;

            case Alert:
                DebugHelper.printData(SECTION_COLON + getSection(jsonObject));
                showResults(context);
                break;

            case boost_multiple:
                // Opens the My Ads screen whatever the slug.
                preserveBackStack(context, NavigationMediator.getMyAdsActivityIntent(context));
                break;

            case boost_single:
            case Feature:
            case Approve:
                DebugHelper.printData(SECTION_COLON + getSection(jsonObject));
                showAdDetailPage(context);
                break;
            case saved_ad:
                // The slug goes both to the detail intent builder and, as an extra, to the opened
                // screen.
                Intent intent = NavigationMediator.getDetailIntent(context, urlSlug);
                intent.putExtra("IS_SAVED_ADS_PUSH",true);
                intent.putExtra("url_slug",urlSlug);
                preserveBackStack(context,intent);
                break;
            case order:
                Intent orderListIntent=new Intent(context, MyOrderListingActivity.class);
                preserveBackStack(context,orderListIntent);
                break;
            case track_order:
                Intent trackOrderIntent=new Intent(context, OrderTrackingWebViewActivity.class);
                trackOrderIntent.putExtra("ORDER_TRACKING_URL",urlSlug);
                preserveBackStack(context,trackOrderIntent);
                break;
            default:
                HashMap<String, String> map = new HashMap<>();
                // The string concatenation records a null type as "null" instead of failing;
                // RECEIVED_TYPE holds the enum value that the switch actually matched.
                map.put(CrashlyticsCustomKeyName.EXPECTED_TYPE, "" + notificationTypeString);
                map.put(CrashlyticsCustomKeyName.RECEIVED_TYPE, notificationType.getValue());

                FirebaseCrashlyticsLogger.getInstance().logException(CustomExceptionDomain.TYPE_MISS_MATCH, "Push notification type Mismatch", map);
                if (callback != null) {
                    callback.onGeneralPushReceived(getUrl(jsonObject));
                } else {
                    //add intent for default navigation
                    preserveBackStack(context, DeepLinkIntentResolver.resolveDeepLinkToIntent(context,
                            getUrl(jsonObject),
                            new DeepLinkExtras.Builder().setFromPush(true).build()));
                }
                break;
        }

    }

    /**
     * Prefers "url" and also writes it to the static BASE_URL; otherwise returns url_slug and
     * leaves BASE_URL unchanged. A payload with neither key throws JSONException.
     */
    public final String getUrl(JSONObject jsonObject) throws JSONException {
        if(jsonObject.has("url")){
            BASE_URL = jsonObject.getString("url");
            return jsonObject.getString("url");
        }else{
            return jsonObject.getString("url_slug");
        }
    }


    /**
     * Builds a blog entry with an empty title and blog_url as its link; reading blog_url also
     * overwrites urlSlug.
     */
    public final void navigateToBlog(Context context, JSONObject jsonObject) throws JSONException {
        DebugHelper.printData(SECTION_COLON + getSection(jsonObject));
        BlogPostDataDTO blogPostDataDTO = new BlogPostDataDTO();
        blogPostDataDTO.setTitle("");
        blogPostDataDTO.setLink(getBlogUrl(jsonObject));
        Intent intentForBlogDetailScreen = NavigationMediator.getIntentForBlogDetailScreen(context, blogPostDataDTO, true);
        preserveBackStack(context, intentForBlogDetailScreen);

    }

    public final String getBlogUrl(JSONObject jsonObject) throws JSONException {
        urlSlug = jsonObject.getString("blog_url");
        return urlSlug;
    }

    public final String getConversationID(JSONObject jsonObject) throws JSONException {
        return jsonObject.getString("conversation_id");
    }

    public final void extractUrlSlug(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("url_slug")) {
            urlSlug = jsonObject.getString("url_slug");
        }
    }

    /**
     * Never throws: a missing section returns the exception's text instead, and the value is only
     * logged.
     */
    public final String getSection(JSONObject jsonObject) {
        String section;
        try {
            section = jsonObject.getString("section");
        } catch (Exception e) {
            section = e.toString();
        }
        return section;
    }

    /**
     * valueOf is case-sensitive and needs the exact constant name, so "blog" falls back just as an
     * unknown string does. Null makes valueOf throw NullPointerException, which the second catch
     * handles. Every failure returns general_push.
     */
    public final PushNotificationType getNotificationType(String type) {
        try {
            return PushNotificationType.valueOf(type);
        } catch (IllegalArgumentException iae) {
            DebugHelper.printException(iae);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
        return PushNotificationType.general_push;
    }

    public final void showConversationThread(Context context, String conversation_id) {
        DebugHelper.printData("conversation_id : " + conversation_id);
        // The conversation ID is passed to both screens through Session, not as an extra. A
        // signed-out user is sent to sign in, with POST_LOGIN_CONVERSATION_ACTION queued, so
        // ProfileUpdateHelper opens the thread once login finishes.
        if (UserAuthentication.isUserLoggedIn()) {

            Intent chatThreadIntent = new Intent();
            chatThreadIntent.setAction("android.intent.action.MAIN");
            chatThreadIntent.setClass(context, ChatThreadActivity.class);
            Session.put("conversation_id", conversation_id);

            preserveBackStack(context, chatThreadIntent);

        } else {
            Session.put("PostLoginAction", "POST_LOGIN_CONVERSATION_ACTION");
            Session.put("conversation_id", conversation_id);
            preserveBackStack(context, new Intent(context, SignInOptionsActivity.class));
        }
    }

    public final void showAdDetailPage(Context context) {


        DebugHelper.printData(URL_SLUG1 + urlSlug);

        // Marks Push as the source of the detail screen and sets the MAIN action before starting
        // it.
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(context, urlSlug, EventParamValues.Push.toString());
        intent.setAction("android.intent.action.MAIN");
        preserveBackStack(context, intent);
    }

    public final void showResults(Context context) {
        // Records the alert under an ad category worked out from the slug's ad type, before the
        // search results open.
        AnalyticsTrackingHelperKt.trackEventForReceivingAlert(
                AnalyticsTrackingHelperKt.getAdCategoryFromAdType(AdType.getAdTypeStringFromUrlSlug(urlSlug)));
        DebugHelper.printData(URL_SLUG1 + urlSlug);
        Intent searchPageIntent = SearchActivityFactory.getSearchPageIntent(context, urlSlug);
        searchPageIntent.putExtra(EventParamKeys.Source.toString(), EventParamValues.Push.toString());
        searchPageIntent.putExtra("SHOWING_ALERTS_RESULTS", true);
        preserveBackStack(context, searchPageIntent);
    }

    /*
     * Starts the given intent so that pressing BACK leads to the home screen:
     * when HomeScreenActivity is not already in the stack, it is started underneath the target.
     * Chrome intents are opened directly, or through a fallback browser intent when they can't be resolved.
     */
    public final void preserveBackStack(Context context, Intent intent) {
        // Sets BASE_URL as the intent's data only when it has none of its own.
        if (intent.getData() == null) {
            intent.setData(Uri.parse(BASE_URL));
        }
        boolean isChromeIntent = false;
        // Only an explicit com.android.chrome package marks an intent for this path; such intents
        // are never placed over a home screen.
        if (intent.getPackage() != null && intent.getPackage().equals("com.android.chrome")) {
            isChromeIntent = true;
        }
        if (context instanceof Activity) {
            /*
             * If HomeScreen is not in stack, the expected Activity is wrapped with HomeScreen so that
             * navigating backward goes through the Home Screen.
             */
            boolean isHomeScreenInStack = Util.isHomeScreenInStack(context);
            // Prevents stacking a second home screen when the target is itself HomeScreenActivity.
            boolean isHomeScreenToBeOpened = false;
            if (intent.getComponent() != null &&
                    intent.getComponent().getClassName().equals(HomeScreenActivity.class.getName())) {
                isHomeScreenToBeOpened = true;
            }
            if (isChromeIntent) {
                // If nothing can handle this intent, createFallbackBrowserIntent opens its data
                // URI in a browser or in the in-app web view.
                if (canResolveIntent(context, intent)) {
                    context.startActivity(intent);
                } else {
                    context.startActivity(createFallbackBrowserIntent(context, intent.getData()));
                }
            } else {
                if (!isHomeScreenInStack && !isHomeScreenToBeOpened) {
                    Intent targetActivity = new Intent(context, HomeScreenActivity.class);
                    targetActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // The home screen is started first, without animation, and the target goes on
                    // top, so BACK from the target lands on the home screen.
                    context.startActivities(new Intent[]{
                            targetActivity,
                            intent
                    });
                } else {
                    // if home screen is already in stack, it means we can navigate user directly to otherActivity
                    ((Activity) context).startActivity(intent);
                }
            }
        } else if (context instanceof MelvaZoApplication) {
            // Started from the application context, so every intent needs a new task.
            boolean isHomeScreenInStack = Util.isHomeScreenInStack(context);
            boolean isHomeScreenToBeOpened = false;
            if (intent.getComponent() != null &&
                    intent.getComponent().getClassName().equals(HomeScreenActivity.class.getName())) {
                isHomeScreenToBeOpened = true;
            }
            // Same choice as the Activity branch, but each intent that is started gets NEW_TASK.
            if (isChromeIntent) {
                if (canResolveIntent(context, intent)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent1 = createFallbackBrowserIntent(context, intent.getData());
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            } else if (!isHomeScreenInStack && !isHomeScreenToBeOpened) {
                Intent targetActivity = new Intent(context, HomeScreenActivity.class);
                targetActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                targetActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivities(new Intent[]{
                        targetActivity,
                        intent
                });
            } else {

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            // Any other context gets no home-screen wrapping; the target is just started in a new
            // task.
            if (isChromeIntent) {
                if (canResolveIntent(context, intent)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent fallbackIntent = createFallbackBrowserIntent(context, intent.getData());
                    fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(fallbackIntent);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

        // Runs after every start, through the field, with an empty URL.
        if(callback != null) callback.onGeneralPushReceived("");
    }

    public final boolean canResolveIntent(Context context, Intent intent) {
        // resolveActivity returns null when no installed activity matches the intent.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Falls back first to any app that can view the URI, then to the in-app web view, which gets
     * the URL under ORDER_TRACKING_URL, or an empty string when the URI is null.
     */
    public final Intent createFallbackBrowserIntent(Context context, Uri url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, url);
        if (canResolveIntent(context, browserIntent)) {
            return browserIntent;
        } else {
            Intent fallbackHelperIntent = new Intent(context, CustomizedWebViewActivity.class);
            fallbackHelperIntent.putExtra("ORDER_TRACKING_URL", url != null ? url.toString() : "");
            return fallbackHelperIntent;
        }
    }
}
