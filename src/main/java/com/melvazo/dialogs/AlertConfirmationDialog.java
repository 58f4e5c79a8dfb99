/*
 * Asks a yes/no question whose text is the string resource passed as "alert-resource-id". Yes
 * returns to HomeActivity, and No only closes this screen.
 */
package com.melvazo.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.melvazo.R;
import com.melvazo.composeActivities.home.HomeActivity;

public class AlertConfirmationDialog extends SherlockActivity {

	private TextView alertMessage;
	private Button alertButtonYes, alertButtonNo;
	private int resourceId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature((long) Window.FEATURE_NO_TITLE);
		setContentView(R.layout.alert_confirmation_box_dialog);

		resourceId = getIntent().getExtras().getInt("alert-resource-id");
		String msg = getResources().getString(resourceId);
		alertMessage = (TextView) findViewById(R.id.alert_box_message);
		alertMessage.setText(msg);

		alertButtonYes = (Button) findViewById(R.id.alert_btn_yes);
		alertButtonNo = (Button) findViewById(R.id.alert_btn_no);

		alertButtonYes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing HomeActivity in
				// the task, so pressing Back on the home screen does not lead into the screens
				// that opened this dialog.
				Intent loginScreen = new Intent(
						AlertConfirmationDialog.this,
						HomeActivity.class);
				loginScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(loginScreen);
				// Closes the dialog as well, so it does not remain in the task behind the home
				// screen.
				finish();
			}
		});
		alertButtonNo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
}
