/*
 * Shows a titleless alert with one button, whose message is the string resource id passed in the
 * intent extra "alert-resource-id"; the button only closes the screen.
 */
package com.melvazo.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.melvazo.R;

public class AlertBoxDialog extends SherlockActivity {

	private TextView alertMessage, alertHeader;
	private Button alertButtonDismiss;
	private int resourceId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature((long) Window.FEATURE_NO_TITLE);
		setContentView(R.layout.alert_box_dialog);

		// The launching intent must carry extras holding a valid string resource id under this
		// key, because the lookup below throws otherwise.
		resourceId = getIntent().getExtras().getInt("alert-resource-id");
		alertHeader = (TextView) findViewById(R.id.alert_title_id);
		String msg = getResources().getString(resourceId);
		
		// The header becomes "Confirmation" only for the alert_msg_sent_1 message; any other
		// message keeps the header text from the layout.
		if (msg.equals(getResources().getString(R.string.alert_msg_sent_1))){
			
			alertHeader.setText("Confirmation");
			
		}
		
		alertMessage = (TextView) findViewById(R.id.alert_box_message);
		
		alertMessage.setText(msg);
		alertMessage.setText(msg);
		alertButtonDismiss = (Button) findViewById(R.id.alert_btn_dismiss);

		alertButtonDismiss.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
}
