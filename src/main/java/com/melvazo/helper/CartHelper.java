/*
 * Keeps a shopping cart as a map from ad id to BuyNowCartObject, serialized to local storage under
 * the name CART, and schedules an abandoned-cart reminder through AlarmManager. Every mutator
 * reads the whole map with getCart, changes it and writes it back with writeToFile, so no cart
 * state stays in memory between calls. Adding an item cancels any pending reminder and sets a new
 * one, with a delay taken from the CURRENT_PUSH_TIME preference.
 */
package com.melvazo.helper;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.BuyNowCartObject;
import com.melvazo.receiver.AbandonedCartPushNotificationReceiver;
import com.melvazo.utils.Config;
import com.melvazo.utils.LocalPersistence;
import com.melvazo.utils.Util;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public class CartHelper {

    /**
     * Returns a new empty map when nothing is stored, so callers never get null. Otherwise the
     * stored object is cast without a check, so it must be a LinkedHashMap.
     */
    public static LinkedHashMap<Integer, BuyNowCartObject> getCart() {
        Object o = LocalPersistence.readObjectFromFile(MelvaZoApplication.getAppContext(), "CART");
        if (o == null) {
            return new LinkedHashMap<>();
        } else {
            DebugHelper.printObjectAsJson(o);
            DebugHelper.printData("This is cart saved structure in JSON ");
            return (LinkedHashMap<Integer, BuyNowCartObject>) o;
        }
    }

    /**
     * The ad must already be in the cart, because its entry is used without a null check. An entry
     * at zero stays in the cart with quantity 0 rather than being removed. The file is rewritten
     * even when nothing changed.
     */
    public static void decrementQuantity(Context ctx, AdResult adResult) {
        Map<Integer, BuyNowCartObject> map = getCart();
        BuyNowCartObject tempCartObject = map.get(adResult.getAdId());
        // only decrement a positive quantity, otherwise the entry would end up with -1 quantity
        if (tempCartObject.getQuantity() > 0) {
            tempCartObject.setQuantity(tempCartObject.getQuantity() - 1);
            map.put(adResult.getAdId(), tempCartObject);
        }
        writeToFile(map);
    }

    /**
     * Same precondition as decrementQuantity. The debug lines parse the price with
     * Integer.parseInt, so the price must be plain integer text; for example, price 1500 at new
     * quantity 3 logs 4500.
     */
    public static void incrementQuantity(Context ctx, AdResult adResult) {
        Map<Integer, BuyNowCartObject> map = getCart();
        BuyNowCartObject tempCartObject = map.get(adResult.getAdId());
        tempCartObject.setQuantity(tempCartObject.getQuantity() + 1);
        DebugHelper.printData("cart: price " + tempCartObject.getAdResult().getPrice());
        DebugHelper.printData("cart: price " + tempCartObject.getAdResult().getFomattedPrice());
        DebugHelper.printData("cart: price " + (Integer.parseInt(tempCartObject.getAdResult().getPrice()) * tempCartObject.getQuantity()));
        map.put(adResult.getAdId(), tempCartObject);
        writeToFile(map);
    }

    public static AdResult getAdResultFromAdId(int adId) {
        Map<Integer, BuyNowCartObject> map = getCart();
        return map.get(adId).getAdResult();
    }

    /**
     * A new ad enters with quantity 1 and a repeat add raises its quantity by one. Either way, the
     * reminder alarm is rescheduled after the write.
     */
    public static void saveObjectToCart(Context ctx, AdResult object) {
        BuyNowCartObject saveObject = new BuyNowCartObject();

        Map<Integer, BuyNowCartObject> cartMap = getCart();

        if (!cartMap.containsKey((object.getAdId()))) {

            saveObject.setAdResult(object);
            saveObject.setQuantity(1);


            cartMap.put(object.getAdId(), saveObject);
        } else {
            // Reads the cart from storage a second time; the updated entry is then put into
            // cartMap, which is the map that gets written.
            BuyNowCartObject temp = getCart().get(object.getAdId());
            temp.setQuantity(temp.getQuantity() + 1);
            cartMap.put(object.getAdId(), temp);
        }
        writeToFile(cartMap);
        updatePushNotificationPreferences(ctx);
    }

    public static void writeToFile(Map<Integer, BuyNowCartObject> cartMap) {
        LocalPersistence.writeObjectToFile(MelvaZoApplication.getAppContext(), cartMap, "CART");
    }

    /**
     * The empty map written by clearCart is immediately replaced by the given map.
     */
    public static void setCart(Map<Integer, BuyNowCartObject> cart) {
        clearCart();
        writeToFile(cart);
    }

    public static void clearCart() {
        Map<Integer, BuyNowCartObject> map = getCart();
        map.clear();
        writeToFile(map);
    }

    /**
     * Counts distinct ads, not units; getItemsQuantity sums the units.
     */
    public int getCartSize() {
        Map<Integer, BuyNowCartObject> map = getCart();
        return map.size();
    }


    public static void removeFromCart(Integer id) {
        Map<Integer, BuyNowCartObject> cart = getCart();
        cart.remove(id);
        writeToFile(cart);
    }

    public static void updatePushNotificationPreferences(Context ctx) {
        cancelAlarmManager(ctx);
        setAlarmManagerForAbandonedCart(ctx);
    }

    /**
     * Resetting CURRENT_PUSH_TIME to 1 makes the next getTime fall back to the one-hour delay. Any
     * visible notification with id 0 is cancelled as well.
     */
    public static void cancelAlarmManager(Context ctx) {
        DebugHelper.printData("cancelAlarmManager called at" + Util.getTime());
        new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE").setInt("CURRENT_PUSH_TIME", 1);

        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // getPendingIntent builds an equal intent with request code 0 every time, so this matches
        // the one that was scheduled.
        PendingIntent pendingIntent = getPendingIntent(ctx);

        pendingIntent.cancel();
        alarmManager.cancel(pendingIntent);
        //cancel notification if visible
        NotificationManager mNotificationManager =
                (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(0);
    }

    /**
     * Schedules only when the enableLocalPushNotifications remote flag is true; set replaces any
     * alarm already held for the same PendingIntent.
     */
    public static void setAlarmManagerForAbandonedCart(Context ctx) {
        if (RemoteConfigHelper.getBoolean(RCValues.enableLocalPushNotifications.toString())) {
            AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = getPendingIntent(ctx);
            alarmManager.set(AlarmManager.RTC_WAKEUP, getTime(), pendingIntent);
        }
    }

    /**
     * Maps the stored CURRENT_PUSH_TIME to a delay: 24 gives 24 hours, 72 gives 72 hours, and any
     * other value, including the default 1, gives one hour. Non-production builds override this
     * with 20000 ms, i.e. now + 20 s instead of now + 3,600,000 ms.
     */
    public static long getTime() {
        long factorToAdd;
        switch (new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE").getInt("CURRENT_PUSH_TIME", 1)) {
            case 24:
                factorToAdd = 24 * AlarmManager.INTERVAL_HOUR;
                break;
            case 72:
                factorToAdd = 72 * AlarmManager.INTERVAL_HOUR;
                break;
            default:
                factorToAdd = AlarmManager.INTERVAL_HOUR;
                break;
        }
        if (!Config.isProductionBuild()) {
            factorToAdd = 20000;
        }
        DebugHelper.printData("factorToAdd : " + factorToAdd);
        return Calendar.getInstance().getTimeInMillis() + factorToAdd;
    }

    public static PendingIntent getPendingIntent(Context ctx) {
        Intent intent = new Intent(ctx, AbandonedCartPushNotificationReceiver.class);
        PendingIntent pendingIntent;
        // From Android 12 (API 31) a PendingIntent must declare its mutability, hence
        // FLAG_IMMUTABLE on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(ctx, 0, intent, 0);

        }
        return pendingIntent;
    }

    /**
     * Sums integer price times quantity over all entries; for example, 200 x2 and 50 x1 give 450,
     * and an empty cart gives 0.
     */
    public static int getTotalPrice() {
        int price = 0;
        for (BuyNowCartObject object : getCart().values()) {
            price += Integer.parseInt(object.getAdResult().getPrice()) * object.getQuantity();
        }
        return price;
    }

    public static int getItemsQuantity() {
        int quantity = 0;
        for (BuyNowCartObject object : getCart().values()) {
            quantity += object.getQuantity();
        }
        return quantity;
    }
}
