/*
 * Builds analytics payloads for user actions and hands them to up to three sinks. The actions
 * cover listings, login, bookings, inspection, insurance, finance, garage, store and campaign
 * links. The sinks are the shared trackEvent function, MoEngageTrackingHelper and, for a few
 * submissions and payment info, FTracker. Most functions fill an EnumToStringValueHashMap keyed by
 * EventParamKeys and, when they also call MoEngage, a parallel Properties object holding the
 * string form of the same keys. Ad-based events share getAdInformationForTracking and
 * getMoengageAdInformationForTracking, which map each ad subtype to category, price, city,
 * certification and a format label from getAdFormat. Functions with a try block only log failures
 * through DebugHelper. The few without one let exceptions reach the caller.
 */
package com.melvazo.analytics

import android.content.Context
import android.os.Bundle
import com.moengage.core.Properties
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.formatForFirebaseEvents
import com.melvazo.dataholder.AdsSeenDataHolder
import com.melvazo.dto.AdResult
import com.melvazo.dto.ExtraInfo
import com.melvazo.dto.LeadRequestDTO
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.filters.FilterBase
import com.melvazo.dto.mobileNumbers
import com.melvazo.helper.UrlSlugBreakHelper
import com.melvazo.inspectionVariantA.InspectionDataHolder
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.sifmVariantA.SIFMDataHolder
import com.melvazo.utils.UserAuthentication
import java.net.URI

/**
 * Sends a Share event. When data is given, the ad's tracking map becomes the base, so the share
 * carries make, model, price, certification and ad format. The three writes below then overwrite
 * ItemCategory1 and City on that base. Example: a car ad listed in city A, shared by a user whose
 * stored city is B, is sent with City B and the caller's category instead of the ad-derived
 * used-car value.
 */
fun trackEventForSharingAd(category: String, screenName: String, data: AdResult?) {
    try {
        // Starts empty so a null ad still produces an event carrying only the three fields written
        // below.
        var eventParams = EnumToStringValueHashMap()
        if (data != null) {
            // getAdInformationForTracking catches its own exceptions and returns an empty map, so
            // a failure inside it leaves only the caller's fields.
            eventParams = getAdInformationForTracking(data)
        }

        // Written after the ad fields, so the caller's category replaces the ItemCategory1 that
        // the ad builder derived from the subtype.
        eventParams[EventParamKeys.ItemCategory1] = category.formatForFirebaseEvents()
        eventParams[EventParamKeys.SourceOfAction] = screenName.formatForFirebaseEvents()
        // Because this write comes last, the logged-in user's city wins over the ad's own city.
        eventParams[EventParamKeys.City] = UserAuthentication.getCity();

        // Only trackEvent receives the share; this function takes no Context and never calls
        // MoEngage.
        trackEvent(Events.Share.toString(), eventParams)

    } catch (e: Exception) {
        // Failures are only logged, so the share action itself is unaffected and nothing is
        // retried.
        DebugHelper.printException(e)
    }
}

/**
 * Sends CreateAlert on top of the search-event parameters built from the filter, so the alert
 * carries the same search fields plus screen, interval, state and position. There is no try block,
 * so an exception from the builder or from trackEvent reaches the caller.
 */
fun trackEventForCreatingAlert(context: Context, filter: FilterBase, source: String, category: String, screenPosition: String, interval: String, state: String) {

    val eventParamsToSend = getParamsToTrackSearchEvent(context, filter, source, category)

    // ScreenName is fixed to the search listing whatever screen the caller is on, and
    // screenPosition is the only caller-supplied location.
    eventParamsToSend[EventParamKeys.ScreenName] = ScreenNames.SearchListing
    eventParamsToSend[EventParamKeys.Interval] = interval
    eventParamsToSend[EventParamKeys.State] = state
    eventParamsToSend[EventParamKeys.ScreenPosition] = screenPosition

    // The alert fields are added after the builder returns, so they replace any same-named keys
    // the search builder may have set.
    trackEvent(Events.CreateAlert.toString(), eventParamsToSend)
}

/**
 * Records an alert arriving by push. The source is always the push-notification value, and only
 * the category comes from the caller.
 */
fun trackEventForReceivingAlert(category: String) {

    val eventParamsToSend = EnumToStringValueHashMap()

    eventParamsToSend[EventParamKeys.Category] = category
    eventParamsToSend[EventParamKeys.Source] = EventParamValues.FromPushNotification

    trackEvent(Events.ReceiveAlert.toString(), eventParamsToSend)
}

/**
 * Maps the ad's klass string to an analytics category with an exact, case-sensitive match.
 * "UsedCar" gives the Car value, while "usedcar", an unknown class or a null ad fall through to
 * "NOT_KNOWN".
 */
fun getAdCategoryFromAdDetail(adResult: AdResult?): String {

    return when (adResult?.klass) {
        "AdListing" -> EventParamValues.Accessory.toString()
        "UsedCar" -> EventParamValues.Car.toString()
        "UsedBike" -> EventParamValues.Bike.toString()
        else -> "NOT_KNOWN"
    }
}

/**
 * Same mapping keyed on a plain ad type name. "Accessory", "Car" and "Bike" give their category
 * values, and anything else, including null, returns "NOT_KNOWN".
 */
fun getAdCategoryFromAdType(adType: String?): String {

    return when (adType) {
        "Accessory" -> EventParamValues.Accessory.toString()
        "Car" -> EventParamValues.Car.toString()
        "Bike" -> EventParamValues.Bike.toString()
        else -> "NOT_KNOWN"
    }
}

/**
 * Reports that a login prompt was shown, sending source and city to trackEvent and to MoEngage.
 */
fun trackEventForLoginPitching(context: Context, source: String) {
    try {
        val eventParams = EnumToStringValueHashMap()
        // Built alongside the map so that MoEngage receives the same attributes under the string
        // form of each key.
        val moengageProperties =  Properties()
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        // trackEvent runs first, so if the MoEngage call below throws, this event has already gone
        // out and the catch only logs.
        trackEvent(Events.LoginPitched, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        // getCity is read again rather than reused from the map, so each sink takes its own
        // reading of the stored city.
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.LoginPitched.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Sends OfferStarted for a used car with make, model and version as categories two to four. Only
 * trackEvent receives it, and context is not used. managedByMelvaZo is stored as given, without
 * formatting.
 */
fun trackEventOfferStartedEvent(context: Context, make: String?, source: String, model: String?, version: String?, managedByMelvaZo: String) {

    try {
        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar.value
        eventParams[EventParamKeys.ItemCategory2] = make.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3] = model.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4] = version.formatForFirebaseEvents()
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.ManagedByMelvaZo] = managedByMelvaZo

        trackEvent(Events.OfferStarted, eventParams)
    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Builds the same six parameters as trackEventOfferStartedEvent and sends them under the same
 * OfferStarted event name. Context is not used here either.
 */
fun trackEventOfferStartedPlaced(context: Context, make: String?, source: String, model: String?, version: String?, managedByMelvaZo: String){

    try {
        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar.value
        eventParams[EventParamKeys.ItemCategory2] = make.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3] = model.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4] = version.formatForFirebaseEvents()
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.ManagedByMelvaZo] = managedByMelvaZo

        trackEvent(Events.OfferStarted, eventParams)
    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records a tap on the My Booking menu with source and city to both trackEvent and MoEngage.
 */
fun trackEventForMyBookingClicked(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.MyBookingMenuCLick, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.MyBookingMenuCLick.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records slot selection for a car inspection. The trackEvent map carries the CarInspection
 * category, while the MoEngage copy receives only source and city.
 */
fun trackEventForSelectMySlot(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()
        // The enum value itself is stored, since the map accepts enum values as well as strings,
        // as the neighbouring string writes show.
        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.CarInspection
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.SelectMySlot, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.SelectMySlot.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Same payload shape as slot selection, sent under the reschedule event. The category goes only to
 * trackEvent, while source and city go to both sinks.
 */
fun trackEventForReschedule(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()


        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.CarInspection
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()

        trackEvent(Events.RescheduleVisitMyBooking, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.RescheduleVisitMyBooking.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records opening the booking history tab. No category is set, only source and city.
 */
fun trackEventForHistoryMyBooking(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties = Properties()
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.HistoryMyBooking, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.HistoryMyBooking.toString(),
            moengageProperties
        );
    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records opening the active bookings tab with source and city for both sinks.
 */
fun trackEventForActiveMyBooking(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.ActiveMyBooking, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.ActiveMyBooking.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records completing a booking payment. The CarInspection category is tagged in the trackEvent map
 * only.
 */
fun trackEventForCompletePayment(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()

        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.CarInspection
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.CompletePaymentBookings, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.CompletePaymentBookings.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records a problem report on a booking, following the category-plus-source-and-city pattern of
 * the other booking events.
 */
fun trackEventForReportProblem(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()
        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.CarInspection
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.ReportProblemMyBooking, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.ReportProblemMyBooking.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records a booking cancellation, with the inspection category in the map and source and city sent
 * to both sinks.
 */
fun trackEventForCancelBooking(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()

        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.CarInspection
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.CancelMyBooking, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.CancelMyBooking.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}


/**
 * Records the explore-services action from bookings. Like history and active, it sets no category.
 */
fun trackEventForExplore(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.ExploreServicesMyBooking, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.ExploreServicesMyBooking.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records that the feedback option was opened for a booking, with the inspection category in the
 * map only.
 */
fun trackEventForShareFeedbackBooking(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()

        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.CarInspection
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.ShareFeedbackMyBooking, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.ShareFeedbackMyBooking.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records submitted booking feedback. The parameters match the share-feedback variant, and only
 * the event name differs.
 */
fun trackEventForSubmitFeedbackBooking(context: Context, source: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()
        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.CarInspection
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.SubmitFeedbackMyBooking, eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.SubmitFeedbackMyBooking.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records an OTP resend with the method lowercased, so "SMS" becomes "sms". The method is not
 * passed through formatForFirebaseEvents, and there is no try block.
 */
fun trackEventForResendOTP(method: String) {

    val eventParams = EnumToStringValueHashMap()
    eventParams[EventParamKeys.Method] = method.lowercase()

    trackEvent(Events.ResendOTP, eventParams)
}

/**
 * Records the start of an inspection request. The city comes from the caller rather than
 * UserAuthentication. The used-car category is stored as the enum in the map but as its .value
 * string in MoEngage.
 */
fun trackInspectionStartedEvent(context: Context?, source: String, year: String, city: String) {

    try {
        val eventParams = EnumToStringValueHashMap()
        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar
        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        eventParams[EventParamKeys.Year] = year.formatForFirebaseEvents()
        eventParams[EventParamKeys.City] = city.formatForFirebaseEvents()

        trackEvent(Events.InspectionRequestStarted, eventParams)

        val moengageProperties = Properties()
        moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedCar.value)
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.Year.toString(), year.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.City.toString(), city.formatForFirebaseEvents())

        // A null context makes the !! throw at this point. trackEvent has already sent the event,
        // and the catch only logs, so only MoEngage misses it.
        MoEngageTrackingHelper.trackEvent(
            context!!,
            Events.InspectionRequestStarted.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records the start of an insurance request. Year and price go under the YearMax and PriceMax
 * keys, and the city is the logged-in user's, not a parameter.
 */
fun trackInsuranceStartedEvent(context: Context, source: String?, make: String?, model: String?, version: String?, year: String?, price : String?) {

    try {
        val eventParams = EnumToStringValueHashMap()
        eventParams[EventParamKeys.ItemCategory2] = make.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3] = model.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4] = version.formatForFirebaseEvents()
        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        eventParams[EventParamKeys.YearMax] = year.formatForFirebaseEvents()
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        eventParams[EventParamKeys.PriceMax] = price.formatForFirebaseEvents()

        trackEvent(Events.InsuranceRequestStarted, eventParams)

        val moengageProperties = Properties()
        moengageProperties.addAttribute(EventParamKeys.ItemCategory2.toString(), make.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory3.toString(), model.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory4.toString(), version.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.YearMax.toString(), year.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        moengageProperties.addAttribute(EventParamKeys.PriceMax.toString(), price.formatForFirebaseEvents())



        MoEngageTrackingHelper.trackEvent(
            context!!,
            Events.InsuranceRequestStarted.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records a submitted insurance request to three sinks. Unlike the started event, the city comes
 * from the caller, and partner is stored under the Method key.
 */
fun trackInsuranceRequestSubmittedEvent(context: Context, source: String?, make: String?, model: String?,
                                        version: String?, year: String?, price : String?,partner:String?,city:String?) {

    try {
        val eventParams = EnumToStringValueHashMap()
        eventParams[EventParamKeys.ItemCategory2] = make.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3] = model.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4] = version.formatForFirebaseEvents()
        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        eventParams[EventParamKeys.YearMax] = year.formatForFirebaseEvents()
        eventParams[EventParamKeys.City] = city.formatForFirebaseEvents()
        eventParams[EventParamKeys.PriceMax] = price.formatForFirebaseEvents()
        eventParams[EventParamKeys.Method]=partner.formatForFirebaseEvents()

        trackEvent(Events.InsuranceRequestSubmitted, eventParams)

        val moengageProperties = Properties()
        moengageProperties.addAttribute(EventParamKeys.ItemCategory2.toString(), make.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory3.toString(), model.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory4.toString(), version.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.YearMax.toString(), year.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.City.toString(), city.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.PriceMax.toString(), price.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.Method.toString(), partner.formatForFirebaseEvents())

        MoEngageTrackingHelper.trackEvent(
            context!!,
            Events.InsuranceRequestSubmitted.toString(),
            moengageProperties
        );

        // FTracker receives only the event name. The bundle stays empty, so none of the parameters
        // above reach that sink.
        val bundle = Bundle()
        FTracker.fTrackEvent(
            context!!,
            Events.InsuranceRequestSubmitted.toString(),
            bundle
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records the start of a finance request with the same fields and keys as the insurance start,
 * sent under the finance event name.
 */
fun trackFinanceStartedEvent(context: Context, source: String?, make: String?, model: String?, version: String?, year: String?, price : String?) {

    try {
        val eventParams = EnumToStringValueHashMap()
        eventParams[EventParamKeys.ItemCategory2] = make.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3] = model.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4] = version.formatForFirebaseEvents()
        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        eventParams[EventParamKeys.YearMax] = year.formatForFirebaseEvents()
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        eventParams[EventParamKeys.PriceMax] = price.formatForFirebaseEvents()

        trackEvent(Events.FinanceRequestStarted, eventParams)

        val moengageProperties = Properties()
        moengageProperties.addAttribute(EventParamKeys.ItemCategory2.toString(), make.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory3.toString(), model.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory4.toString(), version.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.YearMax.toString(), year.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        moengageProperties.addAttribute(EventParamKeys.PriceMax.toString(), price.formatForFirebaseEvents())



        MoEngageTrackingHelper.trackEvent(
            context!!,
            Events.FinanceRequestStarted.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records a submitted finance request to trackEvent, MoEngage and FTracker. There is no partner
 * field, and the city comes from the caller.
 */
fun trackFinanceRequestSubmittedEvent(context: Context, source: String?, make: String?, model: String?,
                                        version: String?, year: String?, price : String?,city:String?) {

    try {
        val eventParams = EnumToStringValueHashMap()
        eventParams[EventParamKeys.ItemCategory2] = make.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3] = model.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4] = version.formatForFirebaseEvents()
        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        eventParams[EventParamKeys.YearMax] = year.formatForFirebaseEvents()
        eventParams[EventParamKeys.City] = city.formatForFirebaseEvents()
        eventParams[EventParamKeys.PriceMax] = price.formatForFirebaseEvents()

        trackEvent(Events.FinanceRequestSubmitted, eventParams)

        val moengageProperties = Properties()
        moengageProperties.addAttribute(EventParamKeys.ItemCategory2.toString(), make.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory3.toString(), model.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory4.toString(), version.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.YearMax.toString(), year.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.City.toString(), city.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.PriceMax.toString(), price.formatForFirebaseEvents())

        MoEngageTrackingHelper.trackEvent(
            context!!,
            Events.FinanceRequestSubmitted.toString(),
            moengageProperties
        );

        // As with insurance submission, the bundle is empty, so FTracker records only the event
        // name.
        val bundle = Bundle()
        FTracker.fTrackEvent(
            context!!,
            Events.FinanceRequestSubmitted.toString(),
            bundle
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}


/**
 * Records saving an ad. Both sinks start from the shared ad builders and then add source and
 * position, so a saved car also carries make, model, price, certification and ad format.
 */
fun trackSaveAdEvent(context: Context, adDetail: AdResult?, position: String, source: String) {

    try {
        // A null ad yields an empty map, so the event then carries only source and position.
        val eventParams = getAdInformationForTracking(adDetail)

        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        // position is stored exactly as the caller passes it, without formatting.
        eventParams[EventParamKeys.Position] = position

        trackEvent(Events.SaveAd, eventParams)

        val moengageProperties = getMoengageAdInformationForTracking(adDetail)
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.Position.toString(), position)

        MoEngageTrackingHelper.trackEvent(
            context,
            Events.SaveAd.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Mirror of trackSaveAdEvent under the unsave event. The same two builders supply the ad fields,
 * and source and position are added on top.
 */
fun trackUnSaveAdEvent(context: Context, adDetail: AdResult?, position: String, source: String) {
    try {
        val eventParams = getAdInformationForTracking(adDetail)
        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        eventParams[EventParamKeys.Position] = position

        trackEvent(Events.UnsaveAd, eventParams)

        val moengageProperties = getMoengageAdInformationForTracking(adDetail)
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.Position.toString(), position)

        MoEngageTrackingHelper.trackEvent(
            context,
            Events.UnsaveAd.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records an ad report to trackEvent only. It takes no Context, so MoEngage is never called.
 */
fun trackReportAdEvent(adDetail: AdResult?, source: String) {

    try {
        val eventParams = getAdInformationForTracking(adDetail)

        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()

        trackEvent(Events.ReportAd, eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}


/**
 * Builds the MoEngage Properties for an ad, the counterpart of getAdInformationForTracking. Cars
 * get make, model, version, year, mileage, certification, managed, auction sheet and assembly.
 * Bikes get make, model, year and mileage, and accessories get category, subcategory, title and
 * product price. Every non-null ad then gets certification type, city, price and ad format. A null
 * ad or any exception yields an empty Properties.
 */
fun getMoengageAdInformationForTracking(adDetail: AdResult?): Properties {

    try {

        // Created before the null check, while a null ad returns a fresh empty object instead.
        val eventParams = Properties()

        if (adDetail == null) {
            return Properties()
        }

        // Stays "none" for every non-car ad, because only the car branch changes it.
        var certificationType = "none"
        // Set by the car branch after it writes ManagedByMelvaZo and AuctionSheet, so the defaults
        // further down are skipped for cars.
        var isNewFormatCertifiedAdInfoAdded = false
        if (adDetail is UsedCarSearchRecord) {

            // The car category is written through the enum's toString, while the bike and
            // accessory branches use .value.
            eventParams.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedCar.toString())

            eventParams.addAttribute(EventParamKeys.ItemCategory2.toString(), adDetail.make.formatForFirebaseEvents())
            eventParams.addAttribute(EventParamKeys.ItemCategory3.toString(), adDetail.model.formatForFirebaseEvents())

            if (adDetail.version != null) {
                eventParams.addAttribute(EventParamKeys.ItemCategory4.toString(), adDetail.version.formatForFirebaseEvents())
            } else {
                // A car without a version still gets ItemCategory4, set to None, so the attribute
                // is never missing.
                eventParams.addAttribute(EventParamKeys.ItemCategory4.toString(), EventParamValues.None.toString())
            }

            eventParams.addAttribute(EventParamKeys.YearMax.toString(), adDetail.modelYear.formatForFirebaseEvents())
            eventParams.addAttribute(EventParamKeys.MileageMax.toString(), adDetail.mileage.formatForFirebaseEvents())

            val melvazoInspectedPropertyValue = "melvazo_inspected"
            val melvazoCertifiedPropertyValue = "melvazo_certified"

            // Inspected comes first; certified is added after it. Both flags give
            // "melvazo_inspected, melvazo_certified"; only certified gives
            // "melvazo_certified"; neither gives "none".
            certificationType = if (adDetail.isInspectedCar) {
                melvazoInspectedPropertyValue
            } else {
                "none"
            }
            if (adDetail.isCertifiedAd) {
                // The comparison ignores case, so only an unchanged "none" leads to the certified
                // value standing alone.
                certificationType = if (certificationType.equals("none", true)) {
                    melvazoCertifiedPropertyValue
                } else {
                    "$certificationType, $melvazoCertifiedPropertyValue"
                }
            }

            // Set for every car whatever its flags, because the managed and auction attributes
            // below are always written for cars.
            isNewFormatCertifiedAdInfoAdded = true

            if (adDetail.isSellItForMeAd) {
                eventParams.addAttribute(EventParamKeys.ManagedByMelvaZo.toString(), EventParamValues.Yes.value)
            } else {
                eventParams.addAttribute(EventParamKeys.ManagedByMelvaZo.toString(), EventParamValues.No.value)
            }

            if (adDetail.isAuctionSheetVerified) {
                eventParams.addAttribute(EventParamKeys.AuctionSheet.toString(), EventParamValues.Yes.value)
            } else {
                eventParams.addAttribute(EventParamKeys.AuctionSheet.toString(), EventParamValues.No.value)
            }

            // assembly is added unformatted here, while the map builder formats it and replaces
            // null with "none".
            eventParams.addAttribute(EventParamKeys.Assembly.toString(), adDetail.assembly)

        }
        else if (adDetail is UsedBikeSearchRecord) {

            eventParams.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedBike.value)

            eventParams.addAttribute(EventParamKeys.ItemCategory2.toString(), adDetail.make.formatForFirebaseEvents())
            eventParams.addAttribute(EventParamKeys.ItemCategory3.toString(), adDetail.model.formatForFirebaseEvents())
            eventParams.addAttribute(EventParamKeys.ItemCategory4.toString(), EventParamValues.None.value)


            eventParams.addAttribute(EventParamKeys.YearMax.toString(), adDetail.modelYear.formatForFirebaseEvents())
            eventParams.addAttribute(EventParamKeys.MileageMax.toString(), adDetail.mileage.formatForFirebaseEvents())

        }
        else if (adDetail is UsedAccessorySearchResult) {

            // Accessories use the AutoParts value here, while the map builder tags the same ad as
            // AutoStore.
            eventParams.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.AutoParts.value)

            eventParams.addAttribute(EventParamKeys.ItemCategory2.toString(), adDetail.category.formatForFirebaseEvents())

            if (adDetail.subcategory != null) {
                eventParams.addAttribute(EventParamKeys.ItemCategory3.toString(), adDetail.subcategory.formatForFirebaseEvents())
            } else {
                eventParams.addAttribute(EventParamKeys.ItemCategory3.toString(), EventParamValues.None.value)
            }

            // The listing title fills the fourth category slot for accessories.
            eventParams.addAttribute(EventParamKeys.ItemCategory4.toString(), adDetail.title.formatForFirebaseEvents())

            // Year and mileage are still sent as None, so every ad subtype carries both
            // attributes.
            eventParams.addAttribute(EventParamKeys.YearMax.toString(), EventParamValues.None.value)
            eventParams.addAttribute(EventParamKeys.MileageMax.toString(), EventParamValues.None.value)
            // The raw price goes into ProductPrice, and the formatted price is added as PriceMax
            // further down.
            eventParams.addAttribute(EventParamKeys.ProductPrice.toString(), adDetail.price)

        }

        // Written for every subtype, but only cars can carry a value other than "none".
        eventParams.addAttribute(EventParamKeys.CertificationType.toString(), certificationType)

        // Bikes, accessories and any other AdResult subtype reach this point and get No for both
        // flags.
        if (!isNewFormatCertifiedAdInfoAdded) {

            eventParams.addAttribute(EventParamKeys.ManagedByMelvaZo.toString(), EventParamValues.No.value)
            eventParams.addAttribute(EventParamKeys.AuctionSheet.toString(), EventParamValues.No.value)

        }

        eventParams.addAttribute(EventParamKeys.City.toString(), adDetail.cityName.formatForFirebaseEvents())

        eventParams.addAttribute(EventParamKeys.PriceMax.toString(), adDetail.price.formatForFirebaseEvents())

        // getAdFormat reads AdsSeenDataHolder, so the same ad can report a different format before
        // and after that data loads.
        eventParams.addAttribute(EventParamKeys.AdFormat.toString(), getAdFormat(adDetail))


        return eventParams
    }
    catch (e: Exception){

        // The error is logged and execution falls through to the empty Properties below,
        // discarding whatever was already added.
        DebugHelper.printException(e)

    }

    return Properties()
}


/**
 * Builds the trackEvent map for an ad, following the same subtype branches as the MoEngage
 * builder. It also records ad status, assembly and body type, defaults a null assembly or body
 * type to "none", and uses AutoStore as the accessory category. Null input returns an empty map,
 * and any exception is logged and also yields an empty map.
 */
fun getAdInformationForTracking(adDetail: AdResult?): EnumToStringValueHashMap {

    try {

        val eventParams = EnumToStringValueHashMap()

        if (adDetail == null) {
            return EnumToStringValueHashMap()
        }

        // Only the car branch changes this, so bike and accessory events report "none".
        var certificationType = "none"
        if (adDetail is UsedCarSearchRecord) {

            eventParams[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar

            eventParams[EventParamKeys.ItemCategory2] = adDetail.make.formatForFirebaseEvents()
            eventParams[EventParamKeys.ItemCategory3] = adDetail.model.formatForFirebaseEvents()

            if (adDetail.version != null) {
                eventParams[EventParamKeys.ItemCategory4] = adDetail.version.formatForFirebaseEvents()
            } else {
                eventParams[EventParamKeys.ItemCategory4] = EventParamValues.None
            }

            eventParams[EventParamKeys.YearMax] = adDetail.modelYear.formatForFirebaseEvents()
            eventParams[EventParamKeys.ADSTATUS] = adDetail.status.toString().formatForFirebaseEvents()
            eventParams[EventParamKeys.MileageMax] = adDetail.mileage.formatForFirebaseEvents()
            // A null assembly is replaced with "none" before formatting, so the key is always
            // present for cars.
            eventParams[EventParamKeys.Assembly] = (adDetail.assembly ?: "none").formatForFirebaseEvents()
            eventParams[EventParamKeys.BodyType] = (adDetail.bodyType ?: "none").formatForFirebaseEvents()

            val melvazoInspectedPropertyValue = "melvazo_inspected"
            val melvazoCertifiedPropertyValue = "melvazo_certified"

            // Same rule as the Properties builder: both flags give "melvazo_inspected,
            // melvazo_certified", only certified gives "melvazo_certified", neither gives
            // "none".
            certificationType = if (adDetail.isInspectedCar) {
                melvazoInspectedPropertyValue
            } else {
                "none"
            }
            // Example: inspected and certified gives "melvazo_inspected, melvazo_certified".
            // Certified only gives "melvazo_certified", and inspected only stays
            // "melvazo_inspected".
            if (adDetail.isCertifiedAd) {
                certificationType = if (certificationType.equals("none", true)) {
                    melvazoCertifiedPropertyValue
                } else {
                    "$certificationType, $melvazoCertifiedPropertyValue"
                }
            }

            if (adDetail.isSellItForMeAd) {
                eventParams[EventParamKeys.ManagedByMelvaZo] = EventParamValues.Yes
            } else {
                eventParams[EventParamKeys.ManagedByMelvaZo] = EventParamValues.No
            }

            if (adDetail.isAuctionSheetVerified) {
                eventParams[EventParamKeys.AuctionSheet] = EventParamValues.Yes
            } else {
                eventParams[EventParamKeys.AuctionSheet] = EventParamValues.No
            }

            
        }
        else if (adDetail is UsedBikeSearchRecord) {

            eventParams[EventParamKeys.ItemCategory1] = EventParamValues.UsedBike

            eventParams[EventParamKeys.ItemCategory2] = adDetail.make.formatForFirebaseEvents()
            eventParams[EventParamKeys.ItemCategory3] = adDetail.model.formatForFirebaseEvents()
            eventParams[EventParamKeys.ItemCategory4] =  EventParamValues.None

            eventParams[EventParamKeys.YearMax] = adDetail.modelYear.formatForFirebaseEvents()
            eventParams[EventParamKeys.MileageMax] = adDetail.mileage.formatForFirebaseEvents()
            // Bikes report the literal "none" for assembly instead of reading a field.
            eventParams[EventParamKeys.Assembly] = "none"
            eventParams[EventParamKeys.BodyType] = (adDetail.bodyType ?: "none").formatForFirebaseEvents()
            eventParams[EventParamKeys.ADSTATUS] = adDetail.status.toString().formatForFirebaseEvents()


        }
        else if (adDetail is UsedAccessorySearchResult) {

            // Accessories are tagged AutoStore in this map, unlike AutoParts in the MoEngage
            // builder.
            eventParams[EventParamKeys.ItemCategory1] = EventParamValues.AutoStore

            eventParams[EventParamKeys.ItemCategory2] = adDetail.category.formatForFirebaseEvents()

            if (adDetail.subcategory != null) {
                eventParams[EventParamKeys.ItemCategory3] = adDetail.subcategory.formatForFirebaseEvents()
            } else {
                eventParams[EventParamKeys.ItemCategory3] = EventParamValues.None
            }

            eventParams[EventParamKeys.ItemCategory4] = adDetail.title.formatForFirebaseEvents()

            eventParams[EventParamKeys.YearMax] = EventParamValues.None
            eventParams[EventParamKeys.MileageMax] = EventParamValues.None

            // Fixed "none" values keep accessory events carrying the same keys as car and bike
            // events.
            eventParams[EventParamKeys.Assembly] = "none"
            eventParams[EventParamKeys.BodyType] =  "none"
            eventParams[EventParamKeys.ProductPrice] = adDetail.price
            eventParams[EventParamKeys.ADSTATUS] = adDetail.status.toString().formatForFirebaseEvents()



        }

        // The certification text is stored unformatted, so the combined value keeps its comma and
        // space.
        eventParams[EventParamKeys.CertificationType] = certificationType

        // Keys are stored as strings, hence the toString lookup. Only the car branch sets
        // ManagedByMelvaZo, so bikes, accessories and other types get No for both flags.
        if (!eventParams.containsKey(EventParamKeys.ManagedByMelvaZo.toString())) {

            eventParams[EventParamKeys.ManagedByMelvaZo] = EventParamValues.No
            eventParams[EventParamKeys.AuctionSheet] =  EventParamValues.No

        }

        // City and price come from the ad itself for every subtype. Callers such as
        // trackEventForSharingAd may overwrite City afterwards.
        eventParams[EventParamKeys.City] = adDetail.cityName.formatForFirebaseEvents()

        eventParams[EventParamKeys.PriceMax] = adDetail.price.formatForFirebaseEvents()

        // The format depends on whether AdsSeenDataHolder has loaded, as described at getAdFormat.
        eventParams[EventParamKeys.AdFormat] = getAdFormat(adDetail)


        return eventParams
    }
    catch (e: Exception){

        // The partly filled map is dropped, and the caller receives the empty map below.
        DebugHelper.printException(e)

    }

    return EnumToStringValueHashMap()
}

/**
 * Joins two facts into one label: the prefix says whether the ad is featured, and the suffix says
 * whether this user has seen or contacted it. Seen is checked before contacted, so an ad both seen
 * and contacted reports "seen". Examples: a featured ad already seen gives "featured_seen", a free
 * ad only contacted gives "free_contacted", and any ad before the seen data loads gives "free_new"
 * or "featured_new".
 */
fun getAdFormat(adDetail: AdResult): String {

    var adFormat = if (adDetail.isFeatured) "featured_" else "free_"

    if (AdsSeenDataHolder.isDataLoaded) {
        // isAlreadySeen and isAlreadyContacted are consulted only once the holder reports its data
        // as loaded.
        adFormat += if (AdsSeenDataHolder.isAlreadySeen(adDetail.adId)) "seen" else (if (AdsSeenDataHolder.isAlreadyContacted(adDetail.adId)) "contacted" else "new")
    } else {
        // Without seen-ads data the ad is reported as new under its prefix
        adFormat += "new"
    }

    return adFormat
}

/**
 * Records which login method the user chose, sending source, method and the user's city to both
 * sinks. A null context makes the MoEngage call throw after trackEvent has run, and the catch only
 * logs.
 */
fun trackEventForLoginMethodSelected(context: Context?, source: String, method: String) {

    try {

        val eventParams = EnumToStringValueHashMap()
        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        eventParams[EventParamKeys.Method] = method.formatForFirebaseEvents()
        eventParams[EventParamKeys.City] = UserAuthentication.getCity();

        trackEvent(Events.LoginMethodSelected, eventParams)


        val moengageProperties =  Properties()
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.Method.toString(), method.formatForFirebaseEvents());
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity()); ;

        MoEngageTrackingHelper.trackEvent(
            context!!,
            Events.LoginMethodSelected.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records that a phone number was added. The method is always the literal "phone" for both sinks.
 */
fun trackEventForPhoneNumberAdded(context: Context, source : String){
    try {
        val eventParams= EnumToStringValueHashMap()
        val moengageProperties =  Properties()
        eventParams[EventParamKeys.SourceOfAction]=source.formatForFirebaseEvents()
        eventParams[EventParamKeys.Method] ="phone"
        eventParams[EventParamKeys.City]=UserAuthentication.getCity()
        trackEvent(Events.PhoneNumberAdded,eventParams)

        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(),source.formatForFirebaseEvents());
        moengageProperties.addAttribute(EventParamKeys.Method.toString(),"phone");
        moengageProperties.addAttribute(EventParamKeys.City.toString(),UserAuthentication.getCity());


        MoEngageTrackingHelper.trackEvent(
            context,
            Events.PhoneNumberAdded.toString(),
            moengageProperties
        );



    }
    catch (e:Exception)
    {
        DebugHelper.printException(e)
    }
}

/**
 * Records a login attempt, choosing LoginFailed or Login by the failed flag. Both outcomes carry
 * identical parameters, and a null source is recorded as the None value.
 */
fun trackEventForLogin(context: Context, source: String?, method: String,failed: Boolean) {

    try {

        val eventParams = EnumToStringValueHashMap()
        val moengageProperties =  Properties()

        // The check below turns a null source, or a null result from formatting, into None.
        var sourceOfAction = source?.formatForFirebaseEvents()
        if(sourceOfAction == null)
        {
            sourceOfAction = EventParamValues.None.toString()
        }

        eventParams[EventParamKeys.SourceOfAction] = sourceOfAction
        eventParams[EventParamKeys.Method] = method.formatForFirebaseEvents()
        eventParams[EventParamKeys.City] = UserAuthentication.getCity();

        // sourceOfAction is already formatted, so it is passed to MoEngage unchanged.
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), sourceOfAction);
        moengageProperties.addAttribute(EventParamKeys.Method.toString(), method.formatForFirebaseEvents());
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity()); ;

        // Parameters are built before branching, so success and failure share exactly the same
        // fields.
        if(failed)
        {
            trackEvent(Events.LoginFailed, eventParams)
            MoEngageTrackingHelper.trackEvent(
                context,
                Events.LoginFailed.toString(),
                moengageProperties
            );

        }
        else
        {
            trackEvent(Events.Login, eventParams)
            MoEngageTrackingHelper.trackEvent(
                context,
                Events.Login.toString(),
                moengageProperties
            );

        }


    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records the inspection slot chosen, taking make, model, version, year and city labels from the
 * lead request. Each missing label becomes the None value before formatting, so the event always
 * has all five fields. A null context throws at the MoEngage call after trackEvent has already
 * run.
 */
fun trackEventForInspectionSlotSelection(context: Context?, source: String?, data: LeadRequestDTO) {

    try {

        val eventParams = EnumToStringValueHashMap()

        var sourceOfAction = source?.formatForFirebaseEvents()
        if(sourceOfAction == null)
        {
            sourceOfAction = EventParamValues.None.toString()
        }

        // A null make and a make whose label is null both end up as None, while any present label
        // is passed on to formatting.
        var make: String? = data.make?.label
        if(make == null)
        {
            make = EventParamValues.None.toString()
        }

        var model: String? = data.model?.label
        if(model == null)
        {
            model = EventParamValues.None.toString()
        }
        var version: String? = data.version?.label
        if(version == null)
        {
            version = EventParamValues.None.toString()
        }

        var year: String? = data.modelYear?.label
        if(year == null)
        {
            year = EventParamValues.None.toString()
        }

        var city: String? = data.city?.label
        if(city == null)
        {
            city = EventParamValues.None.toString()
        }

        // The source was already formatted above, so it is stored as is.
        eventParams[EventParamKeys.SourceOfAction] = sourceOfAction
        eventParams[EventParamKeys.ItemCategory2] = make.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3] = model.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4] = version.formatForFirebaseEvents()
        eventParams[EventParamKeys.City] = city.formatForFirebaseEvents()
        eventParams[EventParamKeys.YearMax] = year.formatForFirebaseEvents()

        // trackEvent is called before the Properties are built, so a failure while building them
        // cannot stop this event.
        trackEvent(Events.InspectionSlotSelected, eventParams)


        val moengageProperties =  Properties()
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), sourceOfAction);
        moengageProperties.addAttribute(EventParamKeys.ItemCategory2.toString(), make.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory3.toString(), model.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory4.toString(), version.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.City.toString(), city.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.YearMax.toString(), year.formatForFirebaseEvents())


        MoEngageTrackingHelper.trackEvent(
            context!!,
            Events.InspectionSlotSelected.toString(),
            moengageProperties
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

fun removeUTMParameters(url: String): String {
    try {
        val uri = URI(url)
        // getQuery returns the decoded query, and the five-argument URI constructor quotes illegal
        // characters again when it rebuilds the URI.
        val query = uri.query
        if (query != null) {
            // Matching uses "name=" prefixes, so a bare "utm_source" with no "=" and any other
            // utm_ parameter, such as utm_term, are kept.
            return URI(
                uri.scheme,
                uri.authority,
                uri.path,
                query.split('&')
                    .filter { !it.startsWith("utm_campaign=") && !it.startsWith("utm_source=") && !it.startsWith("utm_medium=") && !it.startsWith("utm_content=") }
                    .joinToString("&"),
                uri.fragment
            ).toString().let { if (it.endsWith("?")) it.dropLast(1) else it }
        }
    } catch (e: Exception) {
        // Parse errors are printed with printStackTrace rather than DebugHelper, and the original
        // string is returned.
        e.printStackTrace()
    }
    return url
}

/**
 * Records opening the cart with source, category, fourth category, city and product. MoEngage is
 * called before trackEvent, so if MoEngage throws, the trackEvent call is skipped.
 */
fun trackViewCartEvent(context: Context, source: String, itemCat1: String?, itemCat4: String?, product: String){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageproperties = Properties()

        // A null itemCat4, or a null formatting result, becomes None for both sinks.
        var category4 = itemCat4?.formatForFirebaseEvents()
        if(category4 == null) {
            category4 = EventParamValues.None.toString()
        }

        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory1] = itemCat1.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4] = category4
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        eventParams[EventParamKeys.Product] = product.formatForFirebaseEvents()



        moengageproperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageproperties.addAttribute(EventParamKeys.ItemCategory1.toString(), itemCat1.formatForFirebaseEvents())
        moengageproperties.addAttribute(EventParamKeys.ItemCategory4.toString(), category4)
        moengageproperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        moengageproperties.addAttribute(EventParamKeys.Product.toString(), product.formatForFirebaseEvents())

        // In the cart events MoEngage goes first, the reverse of most other functions in this
        // file.
        MoEngageTrackingHelper.trackEvent(
            context,
            Events.ViewCart.toString(),
            moengageproperties
        );

        trackEvent(Events.ViewCart, eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Shorter cart-view variant with only source, category and city. It sends the same ViewCart event
 * name, so both variants report as one event.
 */
fun trackViewCartEvent(context: Context, source: String, itemCat1: String?){

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageproperties = Properties()

        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory1] = itemCat1.formatForFirebaseEvents()
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()

        moengageproperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageproperties.addAttribute(EventParamKeys.ItemCategory1.toString(), itemCat1.formatForFirebaseEvents())
        moengageproperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())

        MoEngageTrackingHelper.trackEvent(
            context,
            Events.ViewCart.toString(),
            moengageproperties
        );

        trackEvent(Events.ViewCart, eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records adding payment info to trackEvent and to FTracker. Here the bundle is filled with city,
 * product and method, unlike the submission events that send an empty bundle.
 */
fun trackAddPaymentInfoEvent(context: Context, product: String, method: String){

    try {
        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        eventParams[EventParamKeys.Product] = product.formatForFirebaseEvents()
        eventParams[EventParamKeys.Method] = method.formatForFirebaseEvents()


        trackEvent(Events.AddPaymentInfo, eventParams)

        val bundle = Bundle()
        // getCity is read again for the bundle, as a separate read from the map value.
        bundle.putString(EventParamKeys.City.toString(), UserAuthentication.getCity())
        bundle.putString(EventParamKeys.Product.toString(), product.formatForFirebaseEvents())
        bundle.putString(EventParamKeys.Method.toString(), method.formatForFirebaseEvents())

        FTracker.fTrackEvent(
            context,
            Events.AddPaymentInfo.toString(),
            bundle
        );

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records the chosen payment method with four categories, product, method and three identifiers.
 * city is stored as given, without formatting, and the three ids are nullable and stored
 * unformatted in both sinks.
 */
fun trackEventForPaymentMethodSelection(context: Context, cat1: String, cat2: String, cat3: String,
                                        cat4: String, city: String, product: String, method: String,
                                        s_id: String?, s_type: String?, product_id: String?) {

    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageproperties = Properties()

        eventParams[EventParamKeys.ItemCategory1] = cat1.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory2] = cat2.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3] = cat3.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4] = cat4.formatForFirebaseEvents()
        eventParams[EventParamKeys.City] = city
        eventParams[EventParamKeys.Product] = product.formatForFirebaseEvents()
        eventParams[EventParamKeys.Method] = method.formatForFirebaseEvents()
        eventParams[EventParamKeys.SID] = s_id
        eventParams[EventParamKeys.SType] = s_type
        eventParams[EventParamKeys.ProductID] = product_id

        // trackEvent runs before the Properties are filled, so an error while filling them still
        // leaves this event sent.
        trackEvent(Events.PaymentMethodSelected, eventParams)

        moengageproperties.addAttribute(EventParamKeys.ItemCategory1.toString(), cat1.formatForFirebaseEvents())
        moengageproperties.addAttribute(EventParamKeys.ItemCategory2.toString(), cat2.formatForFirebaseEvents())
        moengageproperties.addAttribute(EventParamKeys.ItemCategory3.toString(), cat3.formatForFirebaseEvents())
        moengageproperties.addAttribute(EventParamKeys.ItemCategory4.toString(), cat4.formatForFirebaseEvents())
        moengageproperties.addAttribute(EventParamKeys.City.toString(), city)
        moengageproperties.addAttribute(EventParamKeys.Product.toString(), product.formatForFirebaseEvents())
        moengageproperties.addAttribute(EventParamKeys.Method.toString(), method.formatForFirebaseEvents())
        moengageproperties.addAttribute(EventParamKeys.SID.toString(), s_id)
        moengageproperties.addAttribute(EventParamKeys.SType.toString(), s_type)
        moengageproperties.addAttribute(EventParamKeys.ProductID.toString(), product_id)

        MoEngageTrackingHelper.trackEvent(
            context,
            Events.PaymentMethodSelected.toString(),
            moengageproperties
        );
    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records the payment method choice for the A/B test only when fromSIFM is true. Otherwise the map
 * is built and the function returns without sending anything.
 */
fun trackEventForPaymentMethodSelectionABTest(source: String?, fromSIFM: Boolean){
    try {
        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        if (fromSIFM){
            trackEvent(Events.ABTestPaymentMethodSelectedSIFM, eventParams)
        } else return
    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}


/**
 * Records an interaction with the animated finance widget. All eight values are stored as given,
 * with no formatting and no try block.
 */
fun trackEventForFinancingAnimatedClicked(itemCategory1: String, itemCategory2: String,
                                              itemCategory3: String, itemCategory4: String,
                                              sourceOfAction: String, city: String,
                                              yearMax: String, priceMax: String) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.ItemCategory1] = itemCategory1
    stringParams[EventParamKeys.ItemCategory2] = itemCategory2
    stringParams[EventParamKeys.ItemCategory3] = itemCategory3
    stringParams[EventParamKeys.ItemCategory4] = itemCategory4
    stringParams[EventParamKeys.SourceOfAction] = sourceOfAction
    stringParams[EventParamKeys.City] = city
    stringParams[EventParamKeys.YearMax] = yearMax
    stringParams[EventParamKeys.PriceMax] = priceMax

    trackEvent(Events.financeAnimateWidget.toString(), stringParams)

}
/**
 * Same eight fields as the animated variant, sent under the plain finance widget event.
 */
fun trackEventForFinancingClicked(itemCategory1: String, itemCategory2: String,
    itemCategory3: String, itemCategory4: String,
    sourceOfAction: String, city: String,
    yearMax: String, priceMax: String) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.ItemCategory1] = itemCategory1
    stringParams[EventParamKeys.ItemCategory2] = itemCategory2
    stringParams[EventParamKeys.ItemCategory3] = itemCategory3
    stringParams[EventParamKeys.ItemCategory4] = itemCategory4
    stringParams[EventParamKeys.SourceOfAction] = sourceOfAction
    stringParams[EventParamKeys.City] = city
    stringParams[EventParamKeys.YearMax] = yearMax
    stringParams[EventParamKeys.PriceMax] = priceMax

    trackEvent(Events.FinanceWidget.toString(), stringParams)

}

/**
 * Records the start of safety tips with category, method and the user's city, all stored
 * unformatted.
 */
fun trackEventForSafetyTipStart(category: String, method: String) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.ItemCategory1] = category
    stringParams[EventParamKeys.City] = UserAuthentication.getCity()
    stringParams[EventParamKeys.Method] = method

    trackEvent(Events.SafetyTipsStart.toString(), stringParams)
}

/**
 * Same fields as the start event, sent once the tips have been viewed.
 */
fun trackEventForSafetyTipViewed(category: String, method: String) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.ItemCategory1] = category
    stringParams[EventParamKeys.City] = UserAuthentication.getCity()
    stringParams[EventParamKeys.Method] = method

    trackEvent(Events.SafetyTipsViewed.toString(), stringParams)
}

    /**
     * Records a price change on a listing. ItemCategory1 is set only when the listing is managed,
     * ItemCategory4 only when a version exists, and ManagedByMelvaZo is always written.
     */
    fun trackEventForReducePriceSIfm(sourceOfAction: String, extraInfo: ExtraInfo?, managedByMelvaZo: Boolean) {

        val stringParams = EnumToStringValueHashMap()
        if(managedByMelvaZo)
            stringParams[EventParamKeys.ItemCategory1] = "sell_it_for_me"

        // toString on a null value gives the text "null". For example, a null extraInfo stores the
        // formatted text "null" here.
        stringParams[EventParamKeys.ItemCategory2] = extraInfo?.make.toString().formatForFirebaseEvents()
        stringParams[EventParamKeys.ItemCategory3] = extraInfo?.model.toString().formatForFirebaseEvents()
        if (extraInfo?.version != null) {
            stringParams[EventParamKeys.ItemCategory4] = extraInfo.version.toString().formatForFirebaseEvents()
        }
        stringParams[EventParamKeys.SourceOfAction] = sourceOfAction
        if(managedByMelvaZo)
            // ManagedByMelvaZo uses "Yes"/"No" in this casing here, unlike the EventParamValues
            // used elsewhere.
            stringParams[EventParamKeys.ManagedByMelvaZo] = "Yes"
        else
            stringParams[EventParamKeys.ManagedByMelvaZo] = "No"
        // Only trackEvent receives this event, since the function takes no Context.
        trackEvent(Events.PriceUpdate.toString(), stringParams)

}

/**
 * Sends the same eight fields as trackEventForFinancingClicked under the same FinanceWidget event,
 * so both report as one event.
 */
fun trackEventForFinancingWidgetClicked(itemCategory1: String, itemCategory2: String,
                                      itemCategory3: String, itemCategory4: String,
                                      sourceOfAction: String, city: String,
                                      yearMax: String, priceMax: String) {

val stringParams = EnumToStringValueHashMap()

stringParams[EventParamKeys.ItemCategory1] = itemCategory1
stringParams[EventParamKeys.ItemCategory2] = itemCategory2
stringParams[EventParamKeys.ItemCategory3] = itemCategory3
stringParams[EventParamKeys.ItemCategory4] = itemCategory4
stringParams[EventParamKeys.SourceOfAction] = sourceOfAction
stringParams[EventParamKeys.City] = city
stringParams[EventParamKeys.YearMax] = yearMax
stringParams[EventParamKeys.PriceMax] = priceMax

    trackEvent(Events.FinanceWidget.toString(), stringParams)

}
/**
 * Records an insurance widget click with the same eight unformatted fields.
 */
fun trackEventForInsuranceWidgetClicked(itemCategory1: String, itemCategory2: String,
                                        itemCategory3: String, itemCategory4: String,
                                        sourceOfAction: String, city: String,
                                        yearMax: String, priceMax: String) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.ItemCategory1] = itemCategory1
    stringParams[EventParamKeys.ItemCategory2] = itemCategory2
    stringParams[EventParamKeys.ItemCategory3] = itemCategory3
    stringParams[EventParamKeys.ItemCategory4] = itemCategory4
    stringParams[EventParamKeys.SourceOfAction] = sourceOfAction
    stringParams[EventParamKeys.City] = city
    stringParams[EventParamKeys.YearMax] = yearMax
    stringParams[EventParamKeys.PriceMax] = priceMax

    trackEvent(Events.InsuranceWidget.toString(), stringParams)

}

/**
 * Records opening a finance plan's detail, with all eight fields stored as given.
 */
fun trackEventForFinancePlanDetailClicked (itemCategory1: String, itemCategory2: String,
                                           itemCategory3: String, itemCategory4: String,
                                           sourceOfAction: String, city: String,
                                           yearMax: String, priceMax: String) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.ItemCategory1] = itemCategory1
    stringParams[EventParamKeys.ItemCategory2] = itemCategory2
    stringParams[EventParamKeys.ItemCategory3] = itemCategory3
    stringParams[EventParamKeys.ItemCategory4] = itemCategory4
    stringParams[EventParamKeys.SourceOfAction] = sourceOfAction
    stringParams[EventParamKeys.City] = city
    stringParams[EventParamKeys.YearMax] = yearMax
    stringParams[EventParamKeys.PriceMax] = priceMax

    trackEvent(Events.FinancePlanDetail.toString(), stringParams)

}

/**
 * Insurance counterpart of the plan detail event, with the same eight fields.
 */
fun trackEventForInsurancePlanDetailClicked (itemCategory1: String, itemCategory2: String,
                                           itemCategory3: String, itemCategory4: String,
                                           sourceOfAction: String, city: String,
                                           yearMax: String, priceMax: String) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.ItemCategory1] = itemCategory1
    stringParams[EventParamKeys.ItemCategory2] = itemCategory2
    stringParams[EventParamKeys.ItemCategory3] = itemCategory3
    stringParams[EventParamKeys.ItemCategory4] = itemCategory4
    stringParams[EventParamKeys.SourceOfAction] = sourceOfAction
    stringParams[EventParamKeys.City] = city
    stringParams[EventParamKeys.YearMax] = yearMax
    stringParams[EventParamKeys.PriceMax] = priceMax

    trackEvent(Events.InsurancePlanDetail.toString(), stringParams)

}

/**
 * Records a click on a finance listing with the eight caller-supplied fields.
 */
fun trackEventForFinanceListingClicked(itemCategory1: String, itemCategory2: String,
                                       itemCategory3: String, itemCategory4: String,
                                       sourceOfAction: String, city: String,
                                       yearMax: String, priceMax: String) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.ItemCategory1] = itemCategory1
    stringParams[EventParamKeys.ItemCategory2] = itemCategory2
    stringParams[EventParamKeys.ItemCategory3] = itemCategory3
    stringParams[EventParamKeys.ItemCategory4] = itemCategory4
    stringParams[EventParamKeys.SourceOfAction] = sourceOfAction
    stringParams[EventParamKeys.City] = city
    stringParams[EventParamKeys.YearMax] = yearMax
    stringParams[EventParamKeys.PriceMax] = priceMax

    trackEvent(Events.Financelistings.toString(), stringParams)

}

/**
 * Records a click on an insurance listing with the same eight fields.
 */
fun trackEventForInsuranceListingClicked(itemCategory1: String, itemCategory2: String,
                                       itemCategory3: String, itemCategory4: String,
                                       sourceOfAction: String, city: String,
                                       yearMax: String, priceMax: String) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.ItemCategory1] = itemCategory1
    stringParams[EventParamKeys.ItemCategory2] = itemCategory2
    stringParams[EventParamKeys.ItemCategory3] = itemCategory3
    stringParams[EventParamKeys.ItemCategory4] = itemCategory4
    stringParams[EventParamKeys.SourceOfAction] = sourceOfAction
    stringParams[EventParamKeys.City] = city
    stringParams[EventParamKeys.YearMax] = yearMax
    stringParams[EventParamKeys.PriceMax] = priceMax

    trackEvent(Events.Insurancelistings.toString(), stringParams)

}

/**
 * Every null argument becomes "none". ManagedByMelvaZo is always "yes" because this event is
 * only for that listing type.
 */
fun trackEventForViewManagedByMelvaZoListing(
    context: Context,
    itemCategory1: String?, itemCategory2: String?,
    itemCategory3: String?, itemCategory4: String?,
    source: String?, certificationType: String?, auctionSheet: String?,
    city: String?
) {

    // After null defaulting, both sinks receive the same nine values.
    try {
        val eventParams = EnumToStringValueHashMap()
        val moengageproperties = Properties()

        val category1 = itemCategory1 ?: "none"
        val category2 = itemCategory2 ?: "none"
        val category3 = itemCategory3 ?: "none"
        val category4 = itemCategory4 ?: "none"
        val sourceOfAction = source ?: "none"
        val adCertification = certificationType ?: "none"
        val auctionStatus = auctionSheet ?: "none"
        val ad_city = city ?: "none"

        eventParams[EventParamKeys.ItemCategory1] = category1
        eventParams[EventParamKeys.ItemCategory2] = category2
        eventParams[EventParamKeys.ItemCategory3] = category3
        eventParams[EventParamKeys.ItemCategory4] = category4
        eventParams[EventParamKeys.SourceOfAction] = sourceOfAction
        eventParams[EventParamKeys.CertificationType] = adCertification
        eventParams[EventParamKeys.AuctionSheet] = auctionStatus
        // The hardcoded lowercase "yes" differs from the EventParamValues.Yes that the ad builders
        // store.
        eventParams[EventParamKeys.ManagedByMelvaZo] = "yes"
        eventParams[EventParamKeys.City] = ad_city

        trackEvent(Events.ViewManagedByMelvaZoListing.toString(), eventParams)

        moengageproperties.addAttribute(EventParamKeys.ItemCategory1.toString(), category1)
        moengageproperties.addAttribute(EventParamKeys.ItemCategory2.toString(), category2)
        moengageproperties.addAttribute(EventParamKeys.ItemCategory3.toString(), category3)
        moengageproperties.addAttribute(EventParamKeys.ItemCategory4.toString(), category4)
        moengageproperties.addAttribute(EventParamKeys.SourceOfAction.toString(), sourceOfAction)
        moengageproperties.addAttribute(EventParamKeys.CertificationType.toString(), adCertification)
        moengageproperties.addAttribute(EventParamKeys.AuctionSheet.toString(), auctionStatus)
        moengageproperties.addAttribute(EventParamKeys.ManagedByMelvaZo.toString(), "yes")
        moengageproperties.addAttribute(EventParamKeys.City.toString(), ad_city)

        MoEngageTrackingHelper.trackEvent(
            context,
            Events.ViewManagedByMelvaZoListing.toString(),
            moengageproperties
        );
    }
    catch (e: Exception) {
        DebugHelper.printException(e)
    }
}


/**
 * Sends the inspection report score view with an empty map.
 */
fun trackEventForViewInspectionReportScore(){
    trackEvent(Events.ViewInspectionReportScore.toString(), EnumToStringValueHashMap())
}
//for auction sheet
fun trackEventForViewAuctionReportScore(){
    // Auction counterpart of the report score event, also with no parameters.
    trackEvent(Events.ViewAuctionReportScore.toString(), EnumToStringValueHashMap())
}

/**
 * Records that no inspection slot was picked, taking make and model from the inspection data
 * holder. A null holder makes the !! throw before anything is sent, and with no try block the
 * exception reaches the caller. MoEngage receives only the source.
 */
fun trackEventForNoSlotSelected(context: Context,source: String, itemCategory: String, dataHolder: InspectionDataHolder?) {

    val stringParams = EnumToStringValueHashMap()
    stringParams[EventParamKeys.ItemCategory1] = itemCategory
    stringParams[EventParamKeys.SourceOfAction] = source
    stringParams[EventParamKeys.ItemCategory2] = dataHolder!!.make.formatForFirebaseEvents()
    stringParams[EventParamKeys.ItemCategory3] = dataHolder.model.formatForFirebaseEvents()

    val eventParams = Properties()

    eventParams.addAttribute(EventParamKeys.SourceOfAction.toString(), source);


    // trackEvent is called before MoEngage, so an exception in the MoEngage call leaves this event
    // already sent.
    trackEvent(Events.InspectionNoSlotSelected, stringParams)

    MoEngageTrackingHelper.trackEvent(
        context,
        Events.InspectionNoSlotSelected.toString(),
        eventParams
    );

}

/**
 * Same as the inspection-holder overload, but reads make and model from an SIFMDataHolder. A null
 * holder also throws before any event is sent.
 */
fun trackEventForNoSlotSelected(context: Context,source: String, itemCategory: String, dataHolder: SIFMDataHolder?) {

    val stringParams = EnumToStringValueHashMap()
    stringParams[EventParamKeys.ItemCategory1] = itemCategory
    stringParams[EventParamKeys.SourceOfAction] = source
    stringParams[EventParamKeys.ItemCategory2] = dataHolder!!.make.formatForFirebaseEvents()
    stringParams[EventParamKeys.ItemCategory3] = dataHolder.model.formatForFirebaseEvents()

    val eventParams = Properties()

    eventParams.addAttribute(EventParamKeys.SourceOfAction.toString(), source);


    trackEvent(Events.InspectionNoSlotSelected, stringParams)

    MoEngageTrackingHelper.trackEvent(
        context,
        Events.InspectionNoSlotSelected.toString(),
        eventParams
    );

}

/**
 * Variant without a data holder, in which both sinks receive only the source.
 */
fun trackEventForNoSlotSelected(context: Context,source: String) {

    val stringParams = EnumToStringValueHashMap()
    stringParams[EventParamKeys.SourceOfAction] = source

    val eventParams = Properties()

    eventParams.addAttribute(EventParamKeys.SourceOfAction.toString(), source);


    trackEvent(Events.InspectionNoSlotSelected, stringParams)

    MoEngageTrackingHelper.trackEvent(
        context,
        Events.InspectionNoSlotSelected.toString(),
        eventParams
    );

}

/**
 * Sends whichever event the caller passes, with source and city stored unformatted.
 */
fun trackEventProductSelected(source: String, event: Events, city: String){
    val stringParams = EnumToStringValueHashMap()
    stringParams[EventParamKeys.SourceOfAction] = source
    stringParams[EventParamKeys.City] = city
    trackEvent(event, stringParams)
}

/**
 * Same body as trackEventProductSelected, so only the caller's chosen event differs.
 */
fun trackEventSellitForme(source: String, event: Events, city: String){
    val stringParams = EnumToStringValueHashMap()
    stringParams[EventParamKeys.SourceOfAction] = source
    stringParams[EventParamKeys.City] = city
    trackEvent(event, stringParams)
}

/**
 * Records viewing a car's auction sheet. The map is declared outside the try and sent in finally,
 * so even a failure partway through still sends the fields set before it.
 */
fun trackViewAuctionSheetEvent(record: UsedCarSearchRecord, source: String) {

    val eventParams = EnumToStringValueHashMap()

    try {

        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar

        eventParams[EventParamKeys.ItemCategory2] = record.make.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3] = record.model.formatForFirebaseEvents()

        if (record.version != null) {
            eventParams[EventParamKeys.ItemCategory4] = record.version.formatForFirebaseEvents()
        } else {
            // Uses the literal "none" rather than EventParamValues.None.
            eventParams[EventParamKeys.ItemCategory4] =  "none"
        }

        // getAdFormat depends on AdsSeenDataHolder having loaded, as with the ad builders.
        eventParams[EventParamKeys.AdFormat] = getAdFormat(record)

        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()

        eventParams[EventParamKeys.City] = record.cityName.formatForFirebaseEvents()

        // This event uses the ModelYear, Price and Mileage keys rather than the YearMax, PriceMax
        // and MileageMax used by the ad builders.
        eventParams[EventParamKeys.ModelYear] = record.modelYear.formatForFirebaseEvents()
        eventParams[EventParamKeys.Price] = record.price.formatForFirebaseEvents()

        eventParams[EventParamKeys.Mileage] = record.mileage.formatForFirebaseEvents()

        val melvazoInspectedPropertyValue = "melvazo_inspected"
        val melvazoCertifiedPropertyValue = "melvazo_certified"

        // Same rule as the ad map: both flags give "melvazo_inspected, melvazo_certified",
        // only certified gives "melvazo_certified", neither gives "none".
        var certificationType = if (record.isInspectedCar) {
            melvazoInspectedPropertyValue
        } else {
            "none"
        }
        if (record.isCertifiedAd) {
            certificationType = if (certificationType.equals("none", true)) {
                melvazoCertifiedPropertyValue
            } else {
                "$certificationType, $melvazoCertifiedPropertyValue"
            }
        }

        // Unlike the ad builders, the combined certification text is formatted here before
        // storing.
        eventParams[EventParamKeys.CertificationType] = certificationType.formatForFirebaseEvents()

        if (record.isAuctionSheetVerified) {
            eventParams[EventParamKeys.AuctionSheet] = EventParamValues.Yes
        } else {
            eventParams[EventParamKeys.AuctionSheet] = EventParamValues.No
        }

        if (record.isSellItForMeAd) {
            eventParams[EventParamKeys.ManagedByMelvaZo] = EventParamValues.Yes
        } else {
            eventParams[EventParamKeys.ManagedByMelvaZo] = EventParamValues.No
        }

        // Position is always None for this event.
        eventParams[EventParamKeys.Position] = EventParamValues.None

    } catch (e: java.lang.Exception) {
        DebugHelper.printException(e)
    } finally {
        // Runs after the catch, so a failure above is logged and the partial event is still sent.
        // An exception thrown by trackEvent itself would leave this function.
        trackEvent(Events.ViewAuctionSheet, eventParams)
    }
}

/**
 * Records the thank-you and support bottom sheet as the contribution info event. It carries nine
 * unformatted fields, including mileage.
 */
fun trackEventForThankYouAndSupportBottomSheet(
    itemCategory1: String, itemCategory2: String,
    itemCategory3: String, itemCategory4: String,
    sourceOfAction: String, city: String,
    yearMax: String, priceMax: String, mileageMax: String
) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.ItemCategory1] = itemCategory1
    stringParams[EventParamKeys.ItemCategory2] = itemCategory2
    stringParams[EventParamKeys.ItemCategory3] = itemCategory3
    stringParams[EventParamKeys.ItemCategory4] = itemCategory4
    stringParams[EventParamKeys.SourceOfAction] = sourceOfAction
    stringParams[EventParamKeys.City] = city
    stringParams[EventParamKeys.YearMax] = yearMax
    stringParams[EventParamKeys.PriceMax] = priceMax
    stringParams[EventParamKeys.MileageMax] = mileageMax

    trackEvent(Events.VoluntaryContributionInfoShown.toString(), stringParams)

}

/**
 * Sends the contribution pitch event with an empty map.
 */
fun trackVoluntaryContributionPitched() {
    val stringParams = EnumToStringValueHashMap()
    trackEvent(Events.VoluntaryContributionPitched.toString(), stringParams)
}

/**
 * Records the contribution result, with status stored under PaymentStatus exactly as given.
 */
fun trackVoluntaryContributionSubmitted(status: String) {

    val stringParams = EnumToStringValueHashMap()

    stringParams[EventParamKeys.PaymentStatus] = status

    trackEvent(Events.VoluntaryContributionSubmitted.toString(), stringParams)
}

/**
 * Handles an opened push link, and a null url does nothing. When campaign, source and medium are
 * all present, campaign_details is sent first with those values and any content. Then the URL is
 * added and PushOpened is sent, so PushOpened also carries the campaign fields whenever they were
 * found.
 */
fun trackCampaignData(url: String?) {
    url?.let { nonNullUrl ->
        try {
            val urlHelper = UrlSlugBreakHelper()
            urlHelper.setURL(nonNullUrl)

            val campaignMap = EnumToStringValueHashMap()
            val campaign = urlHelper.getParam("utm_campaign")
            val source = urlHelper.getParam("utm_source")
            val medium = urlHelper.getParam("utm_medium")
            val content = urlHelper.getParam("utm_content") // Optional

            // All three are required. A link with campaign and source but no medium sends no
            // campaign_details, and PushOpened then carries only the URL.
            if (campaign != null && source != null && medium != null) {
                campaignMap["campaign"] = campaign
                campaignMap["source"] = source
                campaignMap["medium"] = medium

                if (content != null) {
                    campaignMap["content"] = content
                }

                // The event name is a literal string here rather than an Events constant, and the
                // keys are plain strings.
                trackEvent("campaign_details", campaignMap)
            }

            // Add URL to the map after processing campaign details
            campaignMap[EventParamKeys.URL.toString()] = nonNullUrl

            // Track the PushOpened event with the modified campaignMap
            trackEvent(Events.PushOpened, campaignMap)
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }
}


/**
 * Records viewing the fitment screen with a fixed category. The context is unused, and only
 * trackEvent is called.
 */
fun trackViewFitmentEvent(context: Context?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        val category1 = "fitment"

        eventParams[EventParamKeys.ItemCategory1] = category1

        trackEvent(Events.ViewFitment.toString(), eventParams)

    } catch(e: Exception) {

        DebugHelper.printException(e)
    }

}

/**
 * Records a chosen fitment, with make, model and version as categories two to four. Only
 * trackEvent receives it.
 */
fun trackFitmentSelectedEvent(context: Context?, make: String?, model: String?, version: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        val category1 = "fitment"
        val category2 = make.formatForFirebaseEvents()
        val category3 = model.formatForFirebaseEvents()
        val category4 = version.formatForFirebaseEvents()

        eventParams[EventParamKeys.ItemCategory1] = category1
        eventParams[EventParamKeys.ItemCategory2] = category2
        eventParams[EventParamKeys.ItemCategory3] = category3
        eventParams[EventParamKeys.ItemCategory4] = category4

        trackEvent(Events.FitmentSelected.toString(), eventParams)

    } catch(e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records opening the garage. MoEngage is called only when a context is given, so a null context
 * still sends the trackEvent copy.
 */
fun trackViewGarageEvent(context: Context?) {

    try {

        val eventParams = EnumToStringValueHashMap()
        val category1 = "garage"

        eventParams[EventParamKeys.ItemCategory1] = category1

        trackEvent(Events.ViewGarage.toString(), eventParams)

        if (context != null) {

            val moengageProperties = Properties()
            moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(), category1)

            MoEngageTrackingHelper.trackEvent(
                context,
                Events.ViewGarage.toString(),
                moengageProperties
            )

        }

    } catch(e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records viewing one ride in the garage. version is an Int turned into text, so 42 becomes "42",
 * and a null version becomes "none". Unlike the view-garage event, a null context throws at the
 * MoEngage call after trackEvent has run.
 */
fun trackViewRideGarageEvent(context: Context?, make: String?, model: String?, version: Int?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        val category1 = "garage"
        val category2 = make.formatForFirebaseEvents()
        val category3 = model.formatForFirebaseEvents()

        eventParams[EventParamKeys.ItemCategory1] = category1
        eventParams[EventParamKeys.ItemCategory2] = category2
        eventParams[EventParamKeys.ItemCategory3] = category3

        // The version check is repeated for MoEngage below, so both sinks get the same fourth
        // category.
        if (version!=null) {
            val category4 = version.toString()
            eventParams[EventParamKeys.ItemCategory4] = category4
        } else {
            eventParams[EventParamKeys.ItemCategory4] = "none"
        }


        trackEvent(Events.ViewRideGarage.toString(), eventParams)

        val moengageproperties = Properties()

        moengageproperties.addAttribute(EventParamKeys.ItemCategory1.toString(), category1)
        moengageproperties.addAttribute(EventParamKeys.ItemCategory2.toString(), category2)
        moengageproperties.addAttribute(EventParamKeys.ItemCategory3.toString(), category3)

        if (version!=null) {

            val category4 = version.toString()
            moengageproperties.addAttribute(EventParamKeys.ItemCategory4.toString(), category4)
        } else {

            moengageproperties.addAttribute(EventParamKeys.ItemCategory4.toString(), "none")
        }

        MoEngageTrackingHelper.trackEvent(
            context!!,
            Events.ViewRideGarage.toString(),
            moengageproperties
        );

    } catch(e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records the start of adding a ride, with the formatted source stored as the first category.
 * MoEngage is skipped when context is null.
 */
fun trackAddRideStartedEvent(context: Context?, source: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        val category1 = source.formatForFirebaseEvents()

        eventParams[EventParamKeys.ItemCategory1] = category1

        trackEvent(Events.AddRideStarted.toString(), eventParams)

        if (context != null) {

            val moengageproperties = Properties()
            moengageproperties.addAttribute(EventParamKeys.ItemCategory1.toString(), source.formatForFirebaseEvents())

            MoEngageTrackingHelper.trackEvent(
                context,
                Events.AddRideStarted.toString(),
                moengageproperties
            )

        }

    } catch(e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records submission of ride details. isPublic decides Product: exactly "true" gives "show_off",
 * any other non-null text gives "private", and null leaves Product unset for both sinks.
 */
fun trackAddRideInfoSubmittedEvent(
    context: Context?,
    source: String?,
    make: String?,
    model: String?,
    version: String?,
    isPublic: String?
) {

    try {

        val eventParams = EnumToStringValueHashMap()
        val moengageProperties = Properties()

        val category1 = source.formatForFirebaseEvents()
        val category2 = make.formatForFirebaseEvents()
        val category3 = model.formatForFirebaseEvents()
        val category4 = version.formatForFirebaseEvents()

        eventParams[EventParamKeys.ItemCategory1] = category1
        eventParams[EventParamKeys.ItemCategory2] = category2
        eventParams[EventParamKeys.ItemCategory3] = category3
        eventParams[EventParamKeys.ItemCategory4] = category4

        moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(), source.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory2.toString(), make.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory3.toString(), model.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory4.toString(), version.formatForFirebaseEvents())

        if (isPublic!=null) {

            // The comparison is exact and case-sensitive, so "True" counts as private.
            if (isPublic == "true") {

                eventParams[EventParamKeys.Product] = "show_off"
                moengageProperties.addAttribute(EventParamKeys.Product.toString(), "show_off")
            } else {

                eventParams[EventParamKeys.Product] = "private"
                moengageProperties.addAttribute(EventParamKeys.Product.toString(), "private")
            }
        }

        trackEvent(Events.AddRideInfoSubmitted.toString(), eventParams)

        // A null context makes the !! throw after trackEvent has already run, and the catch only
        // logs.
        MoEngageTrackingHelper.trackEvent(
            context!!,
            Events.AddRideInfoSubmitted.toString(),
            moengageProperties
        );

    } catch(e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records the start of showing off a ride with garage, make and model. Only trackEvent receives
 * it.
 */
fun trackShowOffRideStartedEvent(context: Context?, make: String?, model: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        val category1 = "garage"
        val category2 = make.formatForFirebaseEvents()
        val category3 = model.formatForFirebaseEvents()

        eventParams[EventParamKeys.ItemCategory1] = category1
        eventParams[EventParamKeys.ItemCategory2] = category2
        eventParams[EventParamKeys.ItemCategory3] = category3

        trackEvent(Events.ShowOffRideStarted.toString(), eventParams)

    } catch(e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records a submitted show-off with an empty map.
 */
fun trackShowOffRideSubmittedEvent(context: Context?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        trackEvent(Events.ShowOffRideSubmitted.toString(), eventParams)

    } catch(e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records opening a ride's service log with garage, make and model.
 */
fun trackShowOffRideServiceLogEvent(context: Context?, make: String?, model: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        val category1 = "garage"
        val category2 = make.formatForFirebaseEvents()
        val category3 = model.formatForFirebaseEvents()

        eventParams[EventParamKeys.ItemCategory1] = category1
        eventParams[EventParamKeys.ItemCategory2] = category2
        eventParams[EventParamKeys.ItemCategory3] = category3

        trackEvent(Events.ShowOffRideServiceLog.toString(), eventParams)

    } catch(e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records starting a ride edit. type is stored under Product rather than as a fourth category.
 */
fun trackShowOffRideEditStartedEvent(context: Context?, make: String?, model: String?, type: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        val category1 = "garage"
        val category2 = make.formatForFirebaseEvents()
        val category3 = model.formatForFirebaseEvents()
        val category4 = type.formatForFirebaseEvents()

        eventParams[EventParamKeys.ItemCategory1] = category1
        eventParams[EventParamKeys.ItemCategory2] = category2
        eventParams[EventParamKeys.ItemCategory3] = category3
        eventParams[EventParamKeys.Product] = category4

        trackEvent(Events.ShowOffRideEditStarted.toString(), eventParams)

    } catch(e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records a store order outcome. price defaults to "none" only when the argument is omitted, so an
 * explicit null passes through. success selects "success" or "failure" for Purchase. ItemCategory1
 * goes into the map only on success and into the MoEngage copy only on failure.
 */
fun trackAutoStoreOrderCompletedEvent(context: Context?, success: Boolean, price: String?="none") {

    try {

        val eventParams = EnumToStringValueHashMap()
        val moengageProperties = Properties()

        // Uses a string key, since the map takes both string and enum keys, as the enum-keyed
        // write below shows.
        eventParams[EventParamKeys.ProductPrice.toString()] = price

        moengageProperties.addAttribute(EventParamKeys.ProductPrice.toString(), price)

        if (success) {

            eventParams[EventParamKeys.Purchase] = "success";
            eventParams[EventParamKeys.ItemCategory1.toString()] = EventParamValues.AutoStore.toString()

            moengageProperties.addAttribute(EventParamKeys.Purchase.toString(), "success")
        } else {

            eventParams[EventParamKeys.Purchase] = "failure";

            moengageProperties.addAttribute(EventParamKeys.Purchase.toString(), "failure")
            moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.AutoStore.toString())
        }


        // trackEvent is sent whatever the context, and MoEngage follows only if a context exists.
        trackEvent(Events.AutoStoreOrderCompleted.toString(), eventParams)

        if (context != null) {
            MoEngageTrackingHelper.trackEvent(
                context,
                Events.AutoStoreOrderCompleted.toString(),
                moengageProperties
            );
        }

    } catch(e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Records contact info added in the auction sheet flow, sending source, the used car category and
 * the user's city to both sinks.
 */
fun trackAuctionSheetContactInfoAddedEvent(context: Context, source: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar.toString()
        eventParams[EventParamKeys.City] = UserAuthentication.getCity();


        trackEvent(Events.AuctionSheetContactInfoAdded.toString(), eventParams)


        val moengageProperties =  Properties()
        moengageProperties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity()); ;
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents())
        moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedCar.toString())


        MoEngageTrackingHelper.trackEvent(
            context,
            Events.AuctionSheetContactInfoAdded.toString(),
            moengageProperties
        );



    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records a web view opened from a deep link. A null url or a blank one such as "  " sends
 * nothing.
 */
fun trackDeeplinkWebViewOpenedEvent(url:String?)
{
    if (url != null) {
        if (url.isNotBlank()) {
            val stringParams = EnumToStringValueHashMap()

            stringParams[EventParamKeys.URL] = url

            trackEvent(Events.DeeplinkWebViewOpened.toString(), stringParams)
        }
    }
}

/**
 * Records a dealer login with profile details under plain string keys. Each missing field becomes
 * "none". mobile is the first listed number, or "none" when the list is null or empty. The profile
 * is read even when context is null, but the event is sent only with a context.
 */
fun trackDealerLoginEvent(context: Context?) {

    val userProfileDetail = UserAuthentication.getProfileDetail(context)

    val eventParams = EnumToStringValueHashMap()

    val name = UserAuthentication.getLoggedInUserDisplayName()

    eventParams["name"] = name ?: "none"

    eventParams["gender"] = userProfileDetail?.gender ?: "none"

    eventParams["country"] = userProfileDetail?.country ?: "none"

    eventParams["city"] = userProfileDetail?.city ?: "none"

    eventParams["username"] = userProfileDetail?.username ?: "none"

    eventParams["email"] = userProfileDetail?.email ?: "none"

    eventParams["uuid"] = userProfileDetail?.uuid ?: "none"

    val mobileNumbers: Array<mobileNumbers>? = userProfileDetail?.mobileNumbers

    // isNullOrEmpty guarantees at least one element before index zero is read.
    eventParams["mobile"] =
        if (!mobileNumbers.isNullOrEmpty()) userProfileDetail!!.mobileNumbers[0].number else "none"

    if (context != null) {
        trackEvent(Events.DealerLogin.toString(), eventParams)
    }

}

/**
 * Records a sign-up with fixed values: source "sign_up_screen", method Email and city None,
 * whatever the user's stored city is.
 */
fun trackEventForSignUp(context: Context?){

    try {
        val eventParams = EnumToStringValueHashMap()
        eventParams[EventParamKeys.SourceOfAction] = "sign_up_screen"
        eventParams[EventParamKeys.Method]= EventParamValues.Email
        eventParams[EventParamKeys.City]= EventParamValues.None
        trackEvent(Events.SignUp,eventParams)
        if (context != null) {
            val moengageProperties= Properties()
            moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), "sign_up_screen");
            moengageProperties.addAttribute(EventParamKeys.Method.toString(), EventParamValues.Email);
            moengageProperties.addAttribute(EventParamKeys.City.toString(), EventParamValues.None);

            MoEngageTrackingHelper.trackEvent(
                context,
                Events.SignUp.toString(),
                moengageProperties
            );
        }

    }
    catch (e:Exception){
        DebugHelper.printException(e)
    }
}

/**
 * Records opening the store landing. MoEngage is called first, so if it throws, trackEvent is
 * skipped.
 */
fun trackAutostoreLandingEvent(context: Context, source: String?) {

    try {

        val moengageProperties = Properties()
        moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.AutoStore.toString())
        // The elvis supplies "none" whenever formatting yields null.
        moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), source.formatForFirebaseEvents() ?: "none")

        MoEngageTrackingHelper.trackEvent(
            context,
            Events.AutoStoreLandingOpened.toString(),
            moengageProperties
        );



        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = EventParamValues.AutoStore.toString()
        eventParams[EventParamKeys.SourceOfAction.toString()] = source.formatForFirebaseEvents() ?: "none"


        trackEvent(Events.AutoStoreLandingOpened.toString(), eventParams)



    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records opening the used car landing to trackEvent only. The context is unused.
 */
fun trackUsedCarLandingEvent(context: Context, source: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = EventParamValues.UsedCar.toString()
        eventParams[EventParamKeys.SourceOfAction.toString()] = source.formatForFirebaseEvents() ?: "none"


        trackEvent(Events.UsedCarLandingOpened.toString(), eventParams)



    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records opening the search screen with only the source.
 */
fun trackSearchScreenEvent(source: String?){
    try {
        val eventParams = EnumToStringValueHashMap()
        eventParams[EventParamKeys.SourceOfAction.toString()] = source.formatForFirebaseEvents() ?: "none"
        trackEvent(Events.ViewSearchScreen, eventParams)
    } catch (e: Exception){
        DebugHelper.printException(e)
    }
}

/**
 * Bike landing counterpart of the used car landing event. The context is unused.
 */
fun trackBikeLandingEvent(context: Context, source: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = EventParamValues.UsedBike.toString()
        eventParams[EventParamKeys.SourceOfAction.toString()] = source.formatForFirebaseEvents() ?: "none"

        trackEvent(Events.BikeLandingOpened.toString(), eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * New car landing counterpart, also sent to trackEvent only.
 */
fun trackNewCarLandingEvent(context: Context, source: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = EventParamValues.NewCar.toString()
        eventParams[EventParamKeys.SourceOfAction.toString()] = source.formatForFirebaseEvents() ?: "none"

        trackEvent(Events.NewCarLandingOpened.toString(), eventParams)


    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}


/**
 * Sends a caller-named event for a home screen tap. Only the source is formatted, and the category
 * is stored as given.
 */
fun trackEventForHomeOnClick(event: String, itemCategory: String, source: String){
    val stringParams = EnumToStringValueHashMap()
    stringParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents()
    stringParams[EventParamKeys.ItemCategory1] = itemCategory
    trackEvent(event, stringParams)
}

/**
 * Records starting a store product review. Category one is fixed to the store value, and the
 * fourth category comes from cat4.
 */
fun trackStartReviewEvent(source: String?, cat4: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = EventParamValues.AutoStore.toString()
        eventParams[EventParamKeys.ItemCategory4.toString()] = cat4.formatForFirebaseEvents()
        eventParams[EventParamKeys.SourceOfAction.toString()] = source.formatForFirebaseEvents() ?: "none"

        trackEvent(Events.StartReview.toString(), eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Same fields as the review start, sent on submission.
 */
fun trackSubmitReviewEvent(source: String?, cat4: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = EventParamValues.AutoStore.toString()
        eventParams[EventParamKeys.ItemCategory4.toString()] = cat4.formatForFirebaseEvents()
        eventParams[EventParamKeys.SourceOfAction.toString()] = source.formatForFirebaseEvents() ?: "none"

        trackEvent(Events.SubmitReview.toString(), eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records deleting a ride. type goes to Product unformatted, unlike the service-detail event,
 * which formats it.
 */
fun trackRideDeleteEvent(cat2: String?, cat3: String?, cat4: String?, type: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = "garage"
        eventParams[EventParamKeys.ItemCategory2.toString()] = cat2.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3.toString()] = cat3.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4.toString()] = cat4.formatForFirebaseEvents()
        eventParams[EventParamKeys.Product.toString()] = type

        trackEvent(Events.RideDelete.toString(), eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records saved service details to trackEvent and, when a context exists, to MoEngage with the
 * same five values.
 */
fun trackServiceDetailAddedEvent(context: Context?, cat2: String?, cat3: String?, cat4: String?, type: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = "garage"
        eventParams[EventParamKeys.ItemCategory2.toString()] = cat2.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3.toString()] = cat3.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4.toString()] = cat4.formatForFirebaseEvents()
        eventParams[EventParamKeys.Product.toString()] = type.formatForFirebaseEvents()

        trackEvent(Events.RideServiceDetailsSaved.toString(), eventParams)

        if (context != null) {
            val moengageProperties = Properties()

            moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(), "garage")
            moengageProperties.addAttribute(EventParamKeys.ItemCategory2.toString(), cat2.formatForFirebaseEvents())
            moengageProperties.addAttribute(EventParamKeys.ItemCategory3.toString(), cat3.formatForFirebaseEvents())
            moengageProperties.addAttribute(EventParamKeys.ItemCategory4.toString(), cat4.formatForFirebaseEvents())
            moengageProperties.addAttribute(EventParamKeys.Product.toString(), type.formatForFirebaseEvents())

            MoEngageTrackingHelper.trackEvent(
                context,
                Events.RideServiceDetailsSaved.toString(),
                moengageProperties
            )
        }

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records viewing a ride's service with the garage category plus three caller categories.
 */
fun trackViewServiceEvent(cat2: String?, cat3: String?, cat4: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = "garage"
        eventParams[EventParamKeys.ItemCategory2.toString()] = cat2.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3.toString()] = cat3.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4.toString()] = cat4.formatForFirebaseEvents()


        trackEvent(Events.RideViewService.toString(), eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records opening ride options, with the product argument stored under Method.
 */
fun trackRideOptionsEvent(cat2: String?, cat3: String?, cat4: String?, product: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = "garage"
        eventParams[EventParamKeys.ItemCategory2.toString()] = cat2.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3.toString()] = cat3.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4.toString()] = cat4.formatForFirebaseEvents()
        eventParams[EventParamKeys.Method.toString()] = product.formatForFirebaseEvents()


        trackEvent(Events.RideOptions.toString(), eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records a seller phone number added in the inspection flow. Category one is the literal
 * "car_inspection", and s_type is stored unformatted.
 */
fun trackSellerPhoneNumberAdded(
    source: String,
    cat2: String?, cat3: String?, cat4: String?,
    method: String?, s_type: String?
) {
    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = "car_inspection"
        eventParams[EventParamKeys.ItemCategory2.toString()] = cat2.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3.toString()] = cat3.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4.toString()] = cat4.formatForFirebaseEvents()
        eventParams[EventParamKeys.Method.toString()] =  method.formatForFirebaseEvents()
        eventParams[EventParamKeys.SType] = s_type
        eventParams[EventParamKeys.SourceOfAction] = source.formatForFirebaseEvents();

        trackEvent(Events.SellerPhoneAdd.toString(), eventParams)

    } catch (e: Exception) {

        DebugHelper.printException(e)
    }
}


/**
 * Records the start of a spam report with the ad's categories, format, city and price. Every field
 * passes through formatting.
 */
fun trackReportSpamStartedEvent(cat1: String, cat2: String?, cat3: String?, cat4: String?, adFormat: String?, city: String?, price: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = cat1.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory2.toString()] = cat2.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3.toString()] = cat3.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4.toString()] = cat4.formatForFirebaseEvents()
        eventParams[EventParamKeys.AdFormat.toString()] = adFormat.formatForFirebaseEvents()
        eventParams[EventParamKeys.City.toString()] = city.formatForFirebaseEvents()
        eventParams[EventParamKeys.Price.toString()] = price.formatForFirebaseEvents()

        trackEvent(Events.SpamReportStarted.toString(), eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }

}

/**
 * Same fields as the spam report start, sent on submission.
 */
fun trackReportSpamSubmittedEvent(cat1: String, cat2: String?, cat3: String?, cat4: String?, adFormat: String?, city: String?, price: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.ItemCategory1.toString()] = cat1.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory2.toString()] = cat2.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory3.toString()] = cat3.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory4.toString()] = cat4.formatForFirebaseEvents()
        eventParams[EventParamKeys.AdFormat.toString()] = adFormat.formatForFirebaseEvents()
        eventParams[EventParamKeys.City.toString()] = city.formatForFirebaseEvents()
        eventParams[EventParamKeys.Price.toString()] = price.formatForFirebaseEvents()

        trackEvent(Events.SpamReportSubmitted.toString(), eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Records a blog opening. The language is written under three keys (Language, BlogLanguage and
 * ItemCategory1), source is stored unformatted, and the context is unused.
 */
fun trackBlogOpenedEvent(context: Context, source: String?, language: String?, category: String?) {

    try {

        val eventParams = EnumToStringValueHashMap()

        eventParams[EventParamKeys.SourceOfAction.toString()] = source
        eventParams[EventParamKeys.Language.toString()] = language.formatForFirebaseEvents()
        eventParams[EventParamKeys.BlogLanguage.toString()] = language.formatForFirebaseEvents()
        eventParams[EventParamKeys.ItemCategory1.toString()] = language.formatForFirebaseEvents()
        eventParams[EventParamKeys.Category.toString()] = category.formatForFirebaseEvents()

        trackEvent(Events.BlogOpened.toString(), eventParams)

    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}


/**
 * Opening the upsell logs a manage-ad action with the Feature value. When a context exists, it
 * also sends an add-to-cart event for the ad, sourced from My Ads.
 */
fun trackEventToOpenUpsell(context: Context?, detailResult: AdResult) {
    // Log Event and FireBase analytics
    val adCategory = detailResult.adTypeTextForEventLogCategory

    val eventAction = EventParamValues.Feature

    trackEventForManageAd(adCategory, eventAction.toString())
    if (context != null)
        detailResult.let { trackAddToCartEvent(context, it, EventParamValues.MyAds.toString(), eventAction.toString()) }
}


/**
 * Records a manage-ad action on the My Ads screen, with the subcategory fixed to Used.
 */
fun trackEventForManageAd(adTypeTextForEventLogCategory: String, action: String){
    val eventParams = EnumToStringValueHashMap()
    eventParams[EventParamKeys.Category] = adTypeTextForEventLogCategory
    eventParams[EventParamKeys.SubCategory] = EventParamValues.Used
    eventParams[EventParamKeys.ScreenName] = ScreenNames.MyAdsListing
    eventParams[EventParamKeys.Action] = action
    trackEvent(Events.ManageAd, eventParams)
}

/**
 * Records an updated inspection request. leadID fills both LeadID and SID, the city is always
 * None, and a null cityID becomes "none".
 */
fun trackEventForInspectionRequestUpdated(leadID: String?, cityID: String?){
    val eventParams = EnumToStringValueHashMap()
    eventParams[EventParamKeys.City] = EventParamValues.None
    eventParams[EventParamKeys.LeadID] = leadID
    eventParams[EventParamKeys.SType] = "car_certification_request"
    eventParams[EventParamKeys.SID] = leadID
    eventParams[EventParamKeys.CityID] = cityID ?: "none"

    trackEvent(Events.InspectionRequestUpdated.toString(), eventParams)


}

/**
 * Records feedback submission for car inspection with source and city. The context is unused.
 */
fun feedbackSubmitted(context: Context,source: String){
    try {
        val eventParams= EnumToStringValueHashMap()
        eventParams[EventParamKeys.ItemCategory1] = EventParamValues.CarInspection
        eventParams[EventParamKeys.SourceOfAction] = source
        eventParams[EventParamKeys.City] = UserAuthentication.getCity()
        trackEvent(Events.FeedbackSubmit,eventParams)
    }
    catch (e:Exception){
        DebugHelper.printException(e)
    }

}

/**
 * Sends one of two events depending on atexception. Both carry only the car inspection category.
 */
fun feedbackDateException(context: Context,source: String,atexception: Boolean){
    try{
        val eventParams=EnumToStringValueHashMap()
        eventParams[EventParamKeys.ItemCategory1]= EventParamValues.CarInspection
        if(atexception)
        {
            trackEvent(Events.FeedbackDateException,eventParams)
        }
        else{
            trackEvent(Events.FeedbackDateNoException,eventParams)
        }
    }
    catch (e:Exception){
        DebugHelper.printException(e)
    }
}
