/*
 * Sends a star rating for one ride to the server from a dialog. The constructor looks up the
 * rating bar and sets the title. When the done action runs, onDoneOperations rounds the stars and
 * builds a GET request whose URL carries the ride id, make id, model id and rating. It then sends
 * the request through the network factory and closes the dialog. Success and failure replies both
 * go to showMessage, which shows the server's message as a toast.
 */
package com.melvazo.dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.utils.BuildURLConfig;

/**
 * Lets a signed-in user rate a cool ride (layout_rating_dialog: rb_ratingBar and the title row).
 * The main button sends the picked stars to the ride-rating URL; a zero rating is refused.
 */
public class CoolRideRatingDialog extends MaterialBaseDialog {

    private static final int RATE_RIDE_REQUEST_CODE = 250;

    private final CoolRideDTO coolRide;
    private final SimpleRatingBar rbRatingBar;

    public CoolRideRatingDialog(Context context, int contentLayoutId, int themeResId, CoolRideDTO coolRide) {
        super(context, contentLayoutId, themeResId);
        this.coolRide = coolRide;
        // The rating bar must be part of the content layout passed to the base dialog, since
        // onDoneOperations reads it.
        this.rbRatingBar = findViewById(R.id.rb_ratingBar);
        setDialogTitle(context.getString(R.string.lbl_rate_this_ride));
    }

    @Override
    public void onDoneOperations() {
        // Math.round rounds half up: 0.4 stars gives 0 and is refused, while 2.5 stars is sent as
        // 3.
        int rate = Math.round(rbRatingBar.getRating());
        if (rate == 0) {
            Toast.makeText(getmContext(), R.string.cool_ride_zero_rating_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // A null make or model id is sent in the URL as 0.
        int makeId = coolRide.getMakeId() != null ? coolRide.getMakeId() : 0;
        int modelId = coolRide.getModelId() != null ? coolRide.getModelId() : 0;

        PwGetRequestObject getRequestObject = new PwGetRequestObject();
        getRequestObject.setRequestCode(RATE_RIDE_REQUEST_CODE);
        getRequestObject.setUrl(BuildURLConfig.getUrlToRateRide(coolRide.getRideId(), makeId, modelId, rate));
        getRequestObject.setNetworkRequestListener(new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                showMessage(responseDTO.getMessage());
            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                showMessage(responseDTO.getMessage());
            }
        });
        NetworkRequestFactory.getRequestObject().performGetRequest(DefaultResponse.class, getRequestObject);
        // The dialog closes right after the request is sent, without waiting for the reply; the
        // listener still shows the reply's message afterwards.
        dismiss();
    }

    private void showMessage(final String message) {
        // The reply may arrive off the main thread; the toast is shown on it.
        if (!ValueVerificationHelper.isValueMissing(message)) {
            // Nothing is shown when the message is missing.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getmContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
