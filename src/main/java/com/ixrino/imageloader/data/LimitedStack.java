/*
 * Keeps pending image requests in a bounded list that is served newest first: push adds at the end
 * and, once maxSize is reached, first drops the oldest at the front, while pop takes the last. A
 * weak-keyed map from each view to its latest request lets a caller drop a view's earlier pending
 * request before queueing a new one.
 */
package com.ixrino.imageloader.data;

import android.widget.ImageView;

import com.ixrino.imageloader.utils.DebugHelper;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stack except that on adding an extra element it throws away the bottom one
 *
 */
public class LimitedStack {
	
	private static final String TAG = "LimitedQueue.java";

	private int maxSize;

	/**
	 * Weak keys let views be garbage-collected while still mapped, and synchronizedMap guards each
	 * map call.
	 */
	private Map<ImageView, ImageRequest> mHashedRequests;
	
	private LinkedList<ImageRequest> requestsQueue;

	public LimitedStack(int maxSize) {

		if (maxSize <= 0) {
			throw new RuntimeException("Max size must be > 0");
		}

		mHashedRequests = null;
		requestsQueue = null;

		this.maxSize = maxSize;
		requestsQueue = new LinkedList<ImageRequest>();
		mHashedRequests = Collections.synchronizedMap(new WeakHashMap<ImageView, ImageRequest>());
	}

	public synchronized boolean push(ImageRequest request) {
		boolean flag = false;
		if (requestsQueue != null) {
			if (requestsQueue.size() < maxSize) {
				add(request);
				flag = true;
			} else if (requestsQueue.size() >= maxSize) {
				// E.g. with maxSize 2, pushing A, B and C removes A and leaves B and C, so the
				// next pop returns C.
				ImageRequest temp = requestsQueue.remove(0); // queue is full, remove the oldest
				mHashedRequests.remove(temp.getImageView());
				add(request);
				flag = true;
			}
		}
		return flag;
	}
	
	private synchronized void add(ImageRequest request) {
		requestsQueue.add(request);
		mHashedRequests.put(request.getImageView(), request);
	}

	/**
	 * LinkedList.removeLast throws NoSuchElementException on an empty list, so check isEmpty
	 * first; the popped request stays in the view map.
	 */
	public synchronized ImageRequest pop() {
		ImageRequest request = null;
		if (requestsQueue != null) {
			request = requestsQueue.removeLast();
		}
		return request;
	}

	public synchronized boolean imageViewReused(ImageView currentRequest, String url) {
		return false;
	}
	
	/**
	 * Removes the request only from the list and keeps its map entry; returns true also when the
	 * view has no request, and false only if an exception was caught.
	 */
	public synchronized boolean removeOldRequestForThisViewIfAny(ImageView image) {
		boolean flag = true;
		try {
			ImageRequest oldRequest = mHashedRequests.get(image);
			if(oldRequest != null) {
				flag = removeEntry(oldRequest);
			}
		}catch(Exception e) {
			DebugHelper.trackException(TAG, e);
			flag = false;
		}
		return flag;
	}
	
	private synchronized boolean removeEntry(ImageRequest request) {
		boolean flag = true; 
		if(requestsQueue != null) {
			if(requestsQueue.contains(request)) {
				requestsQueue.remove(request);
				flag = true;
			}
		}
		return flag;
	}

	public synchronized boolean clear() {
		boolean flag = true;
		try {
			if (mHashedRequests != null) {
				mHashedRequests.clear();
			}
			if (requestsQueue != null) {
				requestsQueue.clear();
			}
		} catch(Exception e) {
			DebugHelper.trackException(TAG, e);
			flag = false;
		}
		return flag;
	}

	public int size() {
		return requestsQueue != null ? requestsQueue.size() : 0;
	}

	public boolean isEmpty() {
		return requestsQueue != null ? requestsQueue.isEmpty() : false;
	}
}
