/*
 * Collects a name, an e-mail address and a message from the user and sends them as a reply to the
 * ad whose URL slug arrives in the starting intent. When the session already holds a username or
 * an e-mail, the matching field is hidden and the session value is used instead. A valid form is
 * wrapped as SendMessagePost inside ContactSeller, handed to the injected request and run through
 * the SpiceManager, which is started in onStart and stopped in onStop. The request's cache key is
 * saved across recreation so that onRestoreInstanceState can attach a new listener, and that
 * listener shows the outcome and closes the dialog.
 */
package com.melvazo.dialogs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.inject.Inject;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.melvazo.R;
import com.melvazo.activity.RoboSherlockActivity;
import com.melvazo.analytics.GoogleAnalytics;
import com.melvazo.application.Session;
import com.melvazo.async.IReplyToAd;
import com.melvazo.async.RoboSpiceService;
import com.melvazo.dto.ContactSeller;
import com.melvazo.dto.ReplyToAdResponse;
import com.melvazo.dto.SendMessagePost;
import com.melvazo.keys.SellScreenKeys;
import com.melvazo.keys.UserLoginKeys;
import com.melvazo.utils.CommonValidator;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.Networks;

public class ReplyToAdDialog extends RoboSherlockActivity implements
		SellScreenKeys, UserLoginKeys {
	private EditText userName = null;
	private EditText emailAddress = null;
	private EditText message = null;
	private Button sendEmail = null;
	private Button cancelEmail = null;
	private String url_slug;
	private static final String KEY_LAST_REQUEST_CACHE_KEY = "lastRequestCacheKey";
	/**
	 * Stays null until Send passes validation, so onSaveInstanceState stores nothing if no reply
	 * was sent.
	 */
	private String lastRequestCacheKey = null;
	/**
	 * Dismissed by either listener callback or by onStop, whichever comes first.
	 */
	private ProgressDialog progressDialog = null;
	/**
	 * Created in initUIComponents, so onCreate must run before onStart calls start on it.
	 */
	private SpiceManager spiceManager;
	/**
	 * Supplied by injection rather than created here; the same instance is given a new body and
	 * slug on each send.
	 */
	@Inject
	private IReplyToAd replyToAdRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature((long) Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_reply_to_ad);
		url_slug = getIntent().getExtras().getString("url-slug-value");

		// Must run before the session checks below, because they hide views held in these fields.
		initUIComponents();

		// The literal "blank_string_key" marks a session value as not set; any other value means
		// the name is already known and the field is not needed.
		if (!Session.get("user_username_key").equals("blank_string_key")) {
			userName.setVisibility(View.GONE);
		}

		if (!Session.get("user_email_key").equals("blank_string_key")) {
			emailAddress.setVisibility(View.GONE);
		}

		sendEmail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String username = "";
				String email = "";

				// Uses the same sentinel test as onCreate, so a hidden field is never read and the
				// session value is sent instead.
				if (Session.get("user_username_key").equals("blank_string_key")) {
					try {
						username = userName.getEditableText().toString();
					} catch (Exception ex) {
					}
				} else {
					username = Session.get("user_username_key");
				}

				if (Session.get("user_email_key").equals("blank_string_key")) {
					try {
						email = emailAddress.getEditableText().toString();
					} catch (Exception ex) {
						DebugHelper.printException(ex);
					}
				} else {
					email = Session.get("user_email_key");
				}

				String msg = message.getEditableText().toString();

				// Nothing is sent unless every check passes; for example, an empty message stops
				// here and no progress dialog appears.
				boolean flag = validateForm(username, email, msg);

				if (flag) {
					GoogleAnalytics.trackEvent(ReplyToAdDialog.this, (Session.get("vehicle_type")+"Search"), "EmailDone", "-", 0L);
					
					SendMessagePost sendMessagePost = new SendMessagePost();
					sendMessagePost.setLogin(username);
					sendMessagePost.setEmail(email);
					sendMessagePost.setMessage(msg);

					ContactSeller contactSeller = new ContactSeller();
					contactSeller.setSendMessagePost(sendMessagePost);

					replyToAdRequest.setReplyToAdRequest(contactSeller);
					replyToAdRequest.setURLSlug(url_slug);

					progressDialog = ProgressDialog.show(
							ReplyToAdDialog.this, "", "Loading...");
					// The key is kept in the field so onSaveInstanceState can store it and a
					// recreated activity can find this request again.
					lastRequestCacheKey = replyToAdRequest.createCacheKey();

					spiceManager.execute(replyToAdRequest, lastRequestCacheKey,
							-1L,
							new VehicleSearchResultsRequestListener());
				}
			}
		});

		cancelEmail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void initUIComponents() {
		userName = (EditText) findViewById(R.id.reply_to_ad_user_name);
		emailAddress = (EditText) findViewById(R.id.reply_to_ad_email_address);
		message = (EditText) findViewById(R.id.reply_to_ad_message);
		sendEmail = (Button) findViewById(R.id.reply_to_ad_sendEmail);
		cancelEmail = (Button) findViewById(R.id.reply_to_ad_cancelEmail);
		spiceManager = new SpiceManager(RoboSpiceService.class);
	}

	/**
	 * Checks run in a fixed order: name, e-mail, message, then e-mail format. The first failure
	 * skips all later checks, so only one validator can reject the form per tap.
	 */
	private boolean validateForm(String username, String email, String msg) {
		boolean flag = true;

		if (flag) {
			flag = CommonValidator.validateItem(username,
					R.string.alert_user_name, ReplyToAdDialog.this);
		}

		if (flag) {
			flag = CommonValidator.validateItem(email,
					R.string.alert_email_address, ReplyToAdDialog.this);
		}

		if (flag) {
			flag = CommonValidator.validateItem(msg,
					R.string.alert_reply_to_ad_message, ReplyToAdDialog.this);
		}

		if (flag) {
			// 2 selects the e-mail pattern
			flag = CommonValidator.regexValidation(
					2, email,
					R.string.alert_valid_email_address, ReplyToAdDialog.this);
		}

		return flag;
	}

	/**
	 * A new instance is made for each send and for each reattachment after a restore.
	 */
	private class VehicleSearchResultsRequestListener implements
			RequestListener<ReplyToAdResponse> {

		@Override
		public void onRequestFailure(SpiceException e) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			Networks.onInternetError();
		}

		@Override
		public void onRequestSuccess(ReplyToAdResponse listsearchResults) {
			Intent intent = new Intent(ReplyToAdDialog.this,
					AlertBoxDialog.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			// A null response returns before finish, so the dialog stays open, although the
			// progress dialog has already been dismissed.
			if (listsearchResults == null) {
				return;
			}

			// A null or empty error counts as success and opens the alert screen, while any other
			// text is shown as a toast; both cases then close this dialog.
			if (listsearchResults.getError() == null) {
				intent.putExtra("alert-resource-id", R.string.alert_msg_sent);
				startActivity(intent);
			} else if (listsearchResults.getError().equals("")) {
				intent.putExtra("alert-resource-id", R.string.alert_msg_sent);
				startActivity(intent);
			} else {
				Toast.makeText(ReplyToAdDialog.this,
						listsearchResults.getError(), Toast.LENGTH_SHORT)
						.show();
			}

			finish();
		}
	}

	@Override
	protected void onStart() {
		// The manager runs only between onStart and onStop, so requests are tied to the activity's
		// visible lifetime.
		spiceManager.start(this);
		super.onStart();
	}

	@Override
	protected void onStop() {
        // Dismissed here so the dialog does not outlive the activity's window; a reply still
        // pending can be found again through the saved cache key.
        if ( progressDialog != null && progressDialog.isShowing() ){
            progressDialog.dismiss();
        }
		spiceManager.shouldStop();
		super.onStop();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// A null or empty key means no reply was sent, so nothing is stored and a restore skips
		// reattaching.
		if (!TextUtils.isEmpty(lastRequestCacheKey))
			outState.putString(KEY_LAST_REQUEST_CACHE_KEY, lastRequestCacheKey);

		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		if (savedInstanceState.containsKey(KEY_LAST_REQUEST_CACHE_KEY)) {
			lastRequestCacheKey = savedInstanceState
					.getString(KEY_LAST_REQUEST_CACHE_KEY);

			// Android calls this after onStart, so the manager is already running. The pending
			// listener catches a request still in flight, and the cache lookup delivers a result
			// that finished while the activity was being recreated.
			spiceManager.addListenerIfPending(ReplyToAdResponse.class,
					lastRequestCacheKey,
					new VehicleSearchResultsRequestListener());

			spiceManager.getFromCache(ReplyToAdResponse.class,
					lastRequestCacheKey, -1L,
					new VehicleSearchResultsRequestListener());
		}
	}

}
