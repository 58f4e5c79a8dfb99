/*
 * Shows the signed-in user's conversations as a paged list fetched over the network, and passes
 * the tapped conversation to the conversation-thread screen through Session keys. performRequest
 * issues one GET per page, and onSuccess and onFailure act only on USER_INBOX_KEY responses: they
 * append rows, refresh the unread count in the title, and switch the footer, empty-state and retry
 * views. Opening an unread row lowers both the local and the stored unread counts. A CONVERSATION
 * broadcast of IS_CONVERSATION_BLOCKED updates the matching cached row; the activity registers for
 * it in setListeners and unregisters in onDestroy.
 */
package com.melvazo.activities.users.authenticated;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.melvazo.R;
import com.melvazo.activities.base.PaginationActivity;
import com.melvazo.adapters.UserInboxAdapter;
import com.melvazo.application.Session;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.ConversationObjectDTO;
import com.melvazo.dto.ConversationsListDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.GAScreenConstants;

import java.util.List;

public class UserInboxActivity extends PaginationActivity implements AdapterView.OnItemClickListener,
		EventObserver, PwRequestListener {

	public ListView lvUserConversations;
	public UserInboxAdapter userInbxAdapter;
	/**
	 * Unread total taken from the latest page response, lowered by one each time an unread row is
	 * opened, and shown in the title.
	 */
	public int unReadCount;
	/**
	 * Consumed by the first updateActivityTitle call, whichever call comes first, so that call
	 * leaves the title unchanged.
	 */
	public boolean activityJustStarted = true;

	public View layoutView;
	public RelativeLayout mRlMainContent;
	public EmptyResultLayoutModule mEmptyResultLayoutModule;

	/**
	 * Label for the debug output of every conversation received in a page.
	 */
	public final String tag = "UserInboxConversationsReqListeners";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		layoutView = getLayoutInflater().inflate(R.layout.layout_user_inbox,
				null);
		setContentView(layoutView);

		// Must run before initUIComponents, which sets userInbxAdapter on the list; in the other
		// order the list would get a null adapter.
		initNonUIComponents();
		initUIComponents();

		// Runs last because it uses lvUserConversations, which initUIComponents assigns.
		setListeners();
	}

	public final void updateActivityTitle(int totalUnRead) {
		// the first call right after start is skipped
		if (!(activityJustStarted)) {
			super.setChildActivityTitle(createTitleString(totalUnRead));
		} else {
			activityJustStarted = false;
		}
	}

	/**
	 * With 3 unread this gives the reply_to_add text followed by " (3)"; with 0 or a negative
	 * count it gives the plain text.
	 */
	public final String createTitleString(int totalUnRead) {
		String totalUnReadCount = "";
		if (totalUnRead > 0) {
			totalUnReadCount = " (" + totalUnRead + ")";
			return getString(R.string.reply_to_add) + totalUnReadCount;
		} else {
			return getString(R.string.reply_to_add);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Shows a count lowered while a conversation was open once the user comes back, though the
		// first call after start is skipped.
		updateActivityTitle(unReadCount);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in setListeners.
		EventsListeners.getInstance().unRegisterListener(this,
				ListenerCategory.CONVERSATION);

	}

	public final void setListeners() {

		// The activity itself is the scroll listener; the scroll handling comes from
		// PaginationActivity.
		lvUserConversations.setOnScrollListener(this);
		lvUserConversations.setOnItemClickListener(this);
		EventsListeners
				.getInstance()
				.registerListeners(this, ListenerCategory.CONVERSATION);

	}

	public final void initNonUIComponents() {
		userInbxAdapter = new UserInboxAdapter(getContext(),
				R.layout.layout_inbox_conversation_unit, getOperationsListener());
	}

	/**
	 * The adapter's operation callback ignores its argument, so adapter actions have no effect on
	 * this screen.
	 */
	public final IOperationPerformedListener getOperationsListener() {

		return new IOperationPerformedListener() {

			@Override
			public void actionPerformed(Object userObject) {
				// do nothing

			}
		};
	}

	public final void initUIComponents() {

		lvUserConversations = (ListView) findViewById(R.id.lv_user_conversations);
		// The footer is the loading indicator toggled by showFooterView and hideFooterView, and it
		// is not selectable. On older Android versions a footer must be added before setAdapter.
		lvUserConversations.addFooterView(getFooterView(), null, false);
		lvUserConversations.setAdapter(userInbxAdapter);

		// init main container layout
		mRlMainContent = (RelativeLayout) findViewById(R.id.rl_main_content);
		mEmptyResultLayoutModule = new EmptyResultLayoutModule(getContext(),
				layoutView, mRlMainContent);

		// init network retry component here
		initNetWorkRetryComp(layoutView);
	}

	@Override
	public String getScreenNameForAnalytics() {
		// Reads the temp flow that resumeState sets to "UserInbox".
		return GAScreenConstants.getTempFlow();
	}

	@Override
	public void resumeState() {
		// set the appropriate values of constants that will be used for Google
		// Analytics
		GAScreenConstants.setBaseFlow("UserInbox");
		GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
	}

	@Override
	public void performRequest(int currentPageNo) {
		// Sends no request once all data is received. The reply comes back to this activity, as
		// the request listener, through onSuccess or onFailure, tagged USER_INBOX_KEY.
		if (!(totalDataIsReceived())) {
			// Data for this request is not yet received and is being fetched in
			// background
			setLoading(true);

			showFooterView();

			fillGetRequestObject(
					NetworkRequestKey.USER_INBOX_KEY,
					BuildURLConfig.getUserInboxConversationUrl(currentPageNo),
					this);
			getiNetworkRequest().performGetRequest(ConversationsListDTO.class,
					getGetRequestObject());
		}
	}

	/**
	 * Used both for transport failures and for a success response that has no conversation list.
	 */
	public void performRequestFailureActions(String error) {
		showRetryIfNecassory(error);

		// failed request has also been executed; perform the common
		// pagination failure operations
		paginationRequestFailureCommonOps();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		performItemClickOperation(position);
	}

	public final void putConversationIdInSession(String conversationId) {
		Session.put("conversation_id", conversationId);
		DebugHelper.printData(getTag(), "" + conversationId);
	}

	public final void performItemClickOperation(int position) {

		putDataInSession(position);

		navigateToConversationThread();
	}

	/**
	 * The position comes from onItemClick; the footer is not selectable, so it does not produce
	 * clicks. If the stored DEALER_UNREAD_MESSAGES_COUNT is 5 and the row is unread, it becomes 4,
	 * the row is marked read, unReadCount drops by one and the list redraws. The title catches up
	 * on the next onResume.
	 */
	public final void putDataInSession(int position) {
		ConversationObjectDTO conversationObj = userInbxAdapter
				.getItem(position);

		String conversationId = String.valueOf(conversationObj
				.getConversationID());
		boolean isBlocked = conversationObj.isIsblocked();
		String blockedBy = conversationObj.getBlockedBy();

		// update in cached item and in session, if 'unread' item
		if (conversationObj.isUnread()) {
			int totalUnReadMessagesCount = Session
					.getInt("DEALER_UNREAD_MESSAGES_COUNT");
			totalUnReadMessagesCount = totalUnReadMessagesCount - 1;
			Session.put("DEALER_UNREAD_MESSAGES_COUNT",
					totalUnReadMessagesCount);
			conversationObj.setUnread(false);
			// decrement count
			unReadCount--;
			// update item active alpha
			userInbxAdapter.notifyDataSetChanged();
		}

		putConversationIdInSession(conversationId);
		putIsConversationBlockedInSession(isBlocked);

		// conversation_blocked_by is only written for blocked conversations; otherwise its stored
		// value is left unchanged.
		if (isBlocked)
			putConversationBlockedByInSession(blockedBy);
	}

	public final void putConversationBlockedByInSession(String blockedBy) {
		Session.put("conversation_blocked_by", blockedBy);
		DebugHelper.printData(getTag(), "" + blockedBy);
	}

	public final void putIsConversationBlockedInSession(boolean isBlocked) {
		Session.put("is_conversation_blocked", isBlocked);

		DebugHelper.printData(getTag(), "blocked : " + isBlocked);
	}

	public final void navigateToConversationThread() {
		NavigationMediator.navigateToConversationThread(getContext());
	}

	@Override
	public void onFailure(ResponseDTO myResponseDTO) {
		// Responses with any other request code are ignored.
		if (myResponseDTO.getRequestCode() == NetworkRequestKey.USER_INBOX_KEY) {
			performRequestFailureActions(myResponseDTO.getMessage());
		}

	}

	@Override
	public void onSuccess(ResponseDTO msg) {
		if (msg.getRequestCode() == NetworkRequestKey.USER_INBOX_KEY) {
			ConversationsListDTO conversationsListDTO = (ConversationsListDTO) msg
					.getResponseObject();

			// A null conversation list is treated as an error, and the DTO's error text goes to
			// the failure path.
			if (conversationsListDTO.getConversations() != null) {
				setResultsCount(conversationsListDTO.getResultCount(),
						conversationsListDTO.getTotalCount());
				// The empty-inbox message appears only when the server's total count is 0.
				showEmptyInboxMessage(conversationsListDTO.getTotalCount());

				performRequestSuccessActions(
						conversationsListDTO.getConversations(),
						conversationsListDTO.getTotalUnread());
			} else {
				// some error occurred
				performRequestFailureActions(conversationsListDTO.getError());
			}
		}

	}

	public final void showEmptyInboxMessage(int totalCount) {
		mEmptyResultLayoutModule.showMessageIfNoResultWithTitle(
				(totalCount == 0), R.string.empty_inbox,
				R.string.no_messages_alert, R.drawable.icn_no_messages);
	}

	public final void performRequestSuccessActions(List<ConversationObjectDTO> list,
			int total_unReadMessages) {

		hideFooterView();

		// set data in adapter
		userInbxAdapter.addAll(list);

		// Each page replaces the count with the server total, which overrides local decrements
		// made since the last page.
		unReadCount = total_unReadMessages;
		setNetworkErrorOnLastRequest(false);
		// set success executed
		setRequestSuccessExecuted(true);
		updateActivityTitle(unReadCount);
		for (ConversationObjectDTO dto : list) {
			DebugHelper.printData(tag, dto.toString());
		}
	}

	@Override
	public void onReceivebroadCastEvent(ListenerCategory category,
			ChangeEvents event, Bundle bundle) {
		if (category == ListenerCategory.CONVERSATION
				&& event == ChangeEvents.IS_CONVERSATION_BLOCKED) {
			// get change value
			updateBlockOrUnblockStatus(bundle);
		}

	}

	/**
	 * Reads the same key names that putDataInSession writes to Session, and updates every cached
	 * row whose id equals conversationId. Blocking sets blockedBy to "You"; unblocking leaves
	 * blockedBy as it was.
	 */
	public final void updateBlockOrUnblockStatus(Bundle data) {
		DebugHelper.printData("updateBlockOrUnblockStatus() called");

		boolean blockOrUnblockStatus = data
				.getBoolean("is_conversation_blocked");
		String conversationId = data.getString("conversation_id");

		// check for empty cached list
		if (userInbxAdapter == null || userInbxAdapter.getAllItems() == null)
			return;

		for (ConversationObjectDTO dto : userInbxAdapter.getAllItems()) {
			if (dto.getConversationID().equals(conversationId)) {
				// check for same conversation id
				dto.setIsblocked(blockOrUnblockStatus);
				if (blockOrUnblockStatus) {
					// conversation is blocked. update blocked by
					dto.setBlockedBy("You");
				}
				DebugHelper.printData(dto.toString());
			}
		}

	}
}
