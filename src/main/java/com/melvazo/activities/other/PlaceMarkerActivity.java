package com.melvazo.activities.other;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.R;
import com.melvazo.databinding.LayoutPlaceMarkerActivityBinding;

/**
 * The dealership's map pin, opened from the dealer settings with the current pin as the string
 * extras "LATITUDE" and "LONGITUDE" (null when there is none) and "DEALERSHIP_NAME". The build has
 * no map library, so the pin cannot be moved here: submit sends the pin back as it came (RESULT_OK
 * with the same extras) and delete sends RESULT_OK without coordinates, which removes the pin.
 * Backing out returns RESULT_CANCELED.
 */
public class PlaceMarkerActivity extends AppCompatActivity {

    private LayoutPlaceMarkerActivityBinding binding;
    private String latitude;
    private String longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutPlaceMarkerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        latitude = getIntent().getStringExtra("LATITUDE");
        longitude = getIntent().getStringExtra("LONGITUDE");
        String dealershipName = getIntent().getStringExtra("DEALERSHIP_NAME");
        if (dealershipName != null) {
            setTitle(dealershipName);
        }

        binding.btnSubmitPlaceMarker.setText(R.string.lbl_submit);
        binding.btnDeletePlaceMarker.setText(R.string.delete);
        binding.btnSubmitPlaceMarker.setOnClickListener(v -> finishWithPin(latitude, longitude));
        binding.btnDeletePlaceMarker.setOnClickListener(v -> finishWithPin(null, null));
    }

    private void finishWithPin(String pinLatitude, String pinLongitude) {
        Intent result = new Intent();
        result.putExtra("LATITUDE", pinLatitude);
        result.putExtra("LONGITUDE", pinLongitude);
        setResult(RESULT_OK, result);
        finish();
    }
}
