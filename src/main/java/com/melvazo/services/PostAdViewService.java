/*
 * Posts batched ad-view requests as queued background work. The request DTO is read from the
 * intent, and its items are added to the superclass's posting list. As each request completes, its
 * response is attached to that item, progress is broadcast and the next post starts. The views of
 * a failed request are saved back to local storage under the batch's file name, so they can be
 * sent again later.
 */
package com.melvazo.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.melvazo.async.PostAdViewMethod;
import com.melvazo.dto.AdViewIncreaseDTO;
import com.melvazo.dto.search.PostAdViewRequestsDTO;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.helper.ad.adviews.AdViewsDataHelper;
import com.melvazo.interfaces.IPostData;
import com.melvazo.methods.PwHttpMethod;
import com.melvazo.utils.DebugHelper;

public class PostAdViewService extends PostDataService
{
	/**
	 * Request DTO taken from the current intent; addDataToBePosted and the failure path below both
	 * dereference it.
	 */
	public PostAdViewRequestsDTO postData;

	private static final int JOB_ID = 1011;

	public static void enqueueWork(Context context, Intent work)
	{
		// Every request for this service is queued under the same fixed job id.
		JobIntentService.enqueueWork(context, PostAdViewService.class, JOB_ID, work);
	}

	@Override
	public PwHttpMethod getPostDraftMethod()
	{
		return new PostAdViewMethod();
	}

	@Override
	public void addDataToBePosted()
	{
		// Every item in the DTO's list is appended to the posting list.
		getObjectToPost().addAll(postData.getPostDataList());
	}

	@Override
	public void onHandleWork(Intent intent)
	{
		// postData is assigned before the superclass handling runs, so later callbacks see this
		// intent's data.
		postData = ((PostAdViewRequestsDTO) intent.getSerializableExtra("SERIALIZED_OBJECT"));
		super.onHandleWork(intent);
	}

	@Override
	public void onRequestCompleteOps(Object requestResponse)
	{
		// The finished item is captured before postNext runs, so the failure branch below still
		// refers to the request that just completed.
		IPostData iPostData = getObjectToPost().get(getPostingDataIndex());
		iPostData.setResponse(requestResponse);

		broadCastProgress(iPostData);
		postNext();

		// Failed views are stored back so they can be posted again later
		if (!ValueVerificationHelper.isSuccessful(requestResponse))
		{
			DebugHelper.printData("onRequestCompleteOps" + new Gson().toJson(requestResponse));
			// The helper is keyed by the batch's file name, and the cast assumes every posted item
			// carries an AdViewIncreaseDTO.
			AdViewsDataHelper viewsHelper = new AdViewsDataHelper(postData.getFileName());
			viewsHelper.putAll(((AdViewIncreaseDTO) iPostData.getPostData()).getAdViewHash());
		}
	}
}
