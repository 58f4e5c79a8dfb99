/*
 * Loads images into ImageViews off the UI thread and caches the decoded bitmaps in two static maps
 * that every loader instance shares: a hard LRU map and a soft-reference map that takes what the
 * hard map evicts. displayImage tags the view with the URL and checks both caches. On a miss it
 * shows the default icon and queues a request, which wakes the single ImageRequestController
 * worker thread. The worker takes requests newest-first and loads each bitmap from the saved file
 * or by downloading, scaling and rounding it. It then caches the bitmap and posts a
 * BitmapDisplayer to the main thread if the view's tag still matches the request URL. Each display
 * call also restarts a 30-second timer that empties the soft cache.
 */
package com.ixrino.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.ixrino.imageloader.data.ImageParams;
import com.ixrino.imageloader.data.ImageRequest;
import com.ixrino.imageloader.utils.AppFolders;
import com.ixrino.imageloader.utils.AppUtil;
import com.ixrino.imageloader.utils.DebugHelper;
import com.ixrino.imageloader.utils.UtilityImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AsyncImageLoader {

    private static final String TAG = "AsyncImageLoader";

    /**
     * Delay in milliseconds (30 s) after the last displayImage call before the soft cache is
     * emptied.
     */
    private static final int DELAY_BEFORE_PURGE = 30 * 1000;

    /**
     * Shared by every loader because it is static; lookups and inserts lock on this map itself.
     */
    public static HashMap<String, Bitmap> sHardBitmapCache = null;

    /**
     * Receives bitmaps evicted from the hard cache; the garbage collector may clear its entries,
     * and the purge timer empties it.
     */
    public static ConcurrentHashMap<String, SoftReference<Bitmap>> sSoftBitmapCache = null;

    private Context mContext;

    private ImageRequestQueue mImageRequestQueue;

    /**
     * Read by removeEldestEntry on every put, so whatever initData last set applies to the live
     * map.
     */
    private static int HARD_CACHE_CAPACITY = 30;

    private final ImageRequestController mImageRequstController = new ImageRequestController();

    /**
     * Bound to the looper of the thread that builds the loader, so purger runs on that thread.
     */
    private final Handler purgeHandler = new Handler();

    private final Runnable purger = new Runnable() {
        public void run() {
            clearCache();
        }
    };

    /**
     * Only the first loader creates the static caches; later loaders reuse them instead of
     * discarding cached bitmaps.
     */
    public AsyncImageLoader(Context context, int maxRequests) {
        mContext = context;

        if (sHardBitmapCache == null) {
            initData(HARD_CACHE_CAPACITY);
        }

        mImageRequestQueue = new ImageRequestQueue(maxRequests);
        // Runs one step below normal priority so decoding and downloads yield to the UI thread.
        mImageRequstController.setPriority(Thread.NORM_PRIORITY - 1);
    }

    /**
     * Replaces both static maps, which drops every cached bitmap for all loader instances, not
     * just this one.
     */
    public void initData(int capasity) {

        HARD_CACHE_CAPACITY = capasity;

        // Access-ordered (third argument true), so both get and put move an entry to the tail and
        // the head is always the least recently used. The initial capacity is half the limit, for
        // example 15 for 30.
        sHardBitmapCache = new LinkedHashMap<String, Bitmap>(
                HARD_CACHE_CAPACITY / 2, 0.75f, true) {
            public static final long serialVersionUID = 4826293562264237804L;

            @Override
            public boolean removeEldestEntry(
                    Map.Entry<String, Bitmap> eldest) {
                // For LRU (Least Recently Used) cache.
                // We don't remove value permanently, save into 'soft' cache.
                if (size() > HARD_CACHE_CAPACITY) {
                    // The map evicts only when the size passes the limit. With a limit of 30, the
                    // 31st put demotes the least recently used bitmap into the soft cache instead
                    // of dropping it.
                    sSoftBitmapCache.put(eldest.getKey(),
                            new SoftReference<Bitmap>(eldest.getValue()));
                    return true;
                } else
                    return false;
            }
        };
        // Built after the hard map, which is safe because removeEldestEntry reads this field only
        // during a later put.
        sSoftBitmapCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>(
                HARD_CACHE_CAPACITY / 2);
    }

    /**
     * A request is queued only when removeOldRequestForThisViewIfAny reports that it is new; an
     * identical pending request for the same view is left as it is.
     */
    private synchronized void queuePhoto(Activity activity, ImageView imageView, ImageParams params) {
        // This ImageView might have been used for other images, so we clear
        // the queue of old tasks before starting.

        if (mImageRequestQueue.removeOldRequestForThisViewIfAny(params.getUrl(), imageView)) {

            ImageRequest newImageLoadRequest = new ImageRequest(imageView, params);

            // Same monitor the synchronized queue methods use, so notifyAll is legal here and
            // reaches the worker waiting on it.
            synchronized (mImageRequestQueue) {

                // When the queue is full, the oldest request is dropped to make room.
                boolean requestStored = mImageRequestQueue.push(newImageLoadRequest);

                if (requestStored) {
                    mImageRequestQueue.notifyAll();
                }
            }

            // A Thread can be started only once, so the worker starts with the first queued
            // request; once it has terminated, this branch no longer starts it.
            if (mImageRequstController.getState() == Thread.State.NEW) {
                mImageRequstController.start();
            }
        }
    }

    /**
     * Only the soft cache is emptied; the hard cache keeps its bitmaps.
     */
    private void clearCache() {
        sSoftBitmapCache.clear();
    }

    private void resetPurgeTimer() {
        // Removing the pending purge first means only the latest call schedules one, so the purge
        // fires 30 s after display activity stops.
        purgeHandler.removeCallbacks(purger);
        purgeHandler.postDelayed(purger, DELAY_BEFORE_PURGE);
    }

    /**
     * @param url The URL of the image that will be retrieved from the cache.
     * @return The cached bitmap or null if it was not found.
     */

    private Bitmap getBitmapFromCache(String url) {

        Bitmap bitmap = null;
        // A null key returns early, so neither map is touched.
        if (url == null) {
            return null;
        }

        // First try the hard reference cache
        synchronized (sHardBitmapCache) {
            bitmap = sHardBitmapCache.get(url);
            if (bitmap != null) {
                // Bitmap found in hard cache
                // Move element to first position, so that it is removed last
                sHardBitmapCache.remove(url);
                // Re-inserting puts the entry at the tail of the access order, furthest from
                // eviction.
                sHardBitmapCache.put(url, bitmap);
                return bitmap;
            }
        }
        // Then try the soft reference cache
        synchronized (sHardBitmapCache) {
            // This second block also locks the hard map, because a hit here writes to it.
            SoftReference<Bitmap> bitmapReference = sSoftBitmapCache.get(url);
            if (bitmapReference != null) {
                bitmap = bitmapReference.get();
                // A hit is copied into the hard cache, and that put may demote another entry into
                // the soft map. The soft entry for this URL stays in place as well.
                if (bitmap != null) {
                    // Bitmap found in soft cache
                    // Add to hard 'cache'
                    sHardBitmapCache.put(url, bitmap);
                    return bitmap;
                } else {
                    // remove it because it has been garbage collected
                    sSoftBitmapCache.remove(url);
                }
            }
        }

        // Returned both when neither map holds the key and when the soft reference was cleared.
        return null;
    }

    public void displayImage(Activity activity, ImageView imageView, ImageParams params) {
        try {

            if (imageView != null) {
                // The view's tag is later compared with each request URL, so a recycled view that
                // has moved on to another URL does not get the old bitmap.
                imageView.setTag(params.getUrl());
            }

            resetPurgeTimer();

            String imagePath = params.getFullImagePath();

            // The caches are keyed by the full image path, while the view tag holds the URL.
            Bitmap bmp = getBitmapFromCache(imagePath);

            // A recycled bitmap counts as a miss, so the view gets the default icon and a fresh
            // load is queued.
            if (bmp != null && !bmp.isRecycled()) { // if bitmap is found
                imageView.setImageBitmap(bmp);
            } else {
                imageView.setImageResource(params.getDefaultIcon());
                queuePhoto(activity, imageView, params);
            }

        } catch (OutOfMemoryError e) {
            DebugHelper.trackError(TAG, e);
        }

    }

    /**
     * Runs on the worker thread. It checks the caches again because an earlier request may already
     * have loaded this image, then tries the stored file, and downloads only when both miss.
     */
    private Bitmap getBitmap(ImageParams params) {

        Bitmap bitmap = getBitmapFromCache(params.getFullImagePath());

        if (bitmap == null || bitmap.isRecycled()) {

            Bitmap sdCardBitmap = getImageFromSDCard(params);

            if (sdCardBitmap != null) { // if folder contain bitmap
                bitmap = sdCardBitmap;
            } else {
                // if folder do not contain bitmap, download it from the URL,
                // scale it, round its corners and store it in the folder
                bitmap = downloadAndScaleBitmap(params);

            }

        }
        return bitmap;
    }

    private Bitmap downloadAndScaleBitmap(ImageParams params) {

        try {
            // DownloadImage then scale then save it to original folder
            String tempFolder = AppFolders.getTempImageFolder();

            // Without a downloaded bitmap nothing is saved, so the decode from the temp path below
            // usually returns null.
            Bitmap downLoadedBitmap = UtilityImage.DownloadImage(params.getUrl());

            if (downLoadedBitmap != null) {
                // this will do save to sdcard
                AppUtil.saveImage(downLoadedBitmap, tempFolder,
                        params.getFileName(), mContext);

                // immidiately recycle it
                if (!downLoadedBitmap.isRecycled()) {
                    // The downloaded copy is recycled once it is saved, because the result is
                    // decoded again from the written file.
                    downLoadedBitmap.recycle();
                }
            }

            String imgPath = tempFolder + params.getFileName();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inDither = false;
            // Decodes at full resolution in ARGB_8888, without density scaling, so resizing works
            // from the original pixels.
            options.inSampleSize = 1;
            options.inScaled = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap src = BitmapFactory.decodeFile(imgPath,
                    options);
            Bitmap result = src;

            // With no target size the decoded bitmap is used as is; otherwise the source is
            // recycled once the resized copy exists.
            if (params.getSize() != null) {
                int w = params.getSize().getWidth();
                int h = params.getSize().getHeight();
                result = UtilityImage.resizeBitmap(src, w, h);

                if (src != null && !src.isRecycled()) {
                    src.recycle();
                }
            }

            // Corner rounding is applied after scaling, so the corner amount refers to the final
            // dimensions.
            if (params.isShouldRoundImages()) {
                result = AppUtil.getRoundedCornerBitmap(result,
                        params.getCornerRoundAmount(), mContext);
            }

            // saving once again to the sdcard after scale and round corner
            // etc...
            AppUtil.saveImage(result, params.getFolderPath(), params.getFileName(), mContext);

            // delete temp files
            File imgFile = new  File(imgPath);
            // The scaled copy has been saved to the final folder, so later loads take the
            // getImageFromSDCard path and never need this temp file.
            if (imgFile.exists()) {
                imgFile.delete();
            }
            return result;

        } catch (Exception e) {
            DebugHelper.trackException(TAG, e);
        } catch (OutOfMemoryError e) {
            DebugHelper.trackError(TAG, e);
        } catch (Error e) {
            DebugHelper.trackError(TAG, e);
        }

        // Reached after any caught failure, so callers treat null as "nothing to show".
        return null;
    }

    /**
     * @param params
     * @return Bitmap get from specified folder if it exist
     */
    private Bitmap getImageFromSDCard(ImageParams params) {

        FileInputStream fis = null;
        Bitmap bitmap = null;

        try {

            // Looks in the final folder that downloadAndScaleBitmap writes to, using the same file
            // name.
            File imageFile = new File(params.getFolderPath(), params.getFileName());

            if (imageFile.exists()) {
                fis = new FileInputStream(imageFile);

                // Decoded at full size with default options, since the stored file was already
                // scaled. The stream is closed in the finally block.
                bitmap = BitmapFactory.decodeStream(fis);

            }

        } catch (OutOfMemoryError e) {
            DebugHelper.trackError(TAG, e);
        } catch (Error e) {
            DebugHelper.trackError(TAG, e);
        } catch (Exception e) {
            DebugHelper.trackException(TAG, e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    DebugHelper.trackException(TAG, e);
                }
            }
        }

        return bitmap;

    }

    /**
     * Interrupting makes the wait throw, or stops the loop after the current request, and either
     * way the worker ends.
     */
    public void stopThread() {
        mImageRequstController.interrupt();
    }

    class ImageRequestController extends Thread {

        ImageRequestController() {

        }

        @Override
        public void run() {

            try {

                // Loops until interrupted, handling one request per pass.
                while (true) {

                    synchronized (mImageRequestQueue) {

                        if (mImageRequestQueue.size() == 0) {

                            // Sleeps until queuePhoto pushes a request and calls notifyAll on this
                            // same monitor. The size check sits inside the lock, so a push
                            // cannot land between the check and wait().
                            mImageRequestQueue.wait();
                        }
                    }

                    // This check runs outside the lock, because wait is guarded by if rather than
                    // while and can return with the queue still empty; the pop below re-checks
                    // under the lock.
                    if (mImageRequestQueue.size() > 0) {
                        ImageRequest photoToLoad = null;

                        synchronized (mImageRequestQueue) {

                            if (!mImageRequestQueue.isEmpty()) {
                                // pop removes the last element and would throw on an empty list,
                                // which the isEmpty check prevents.
                                photoToLoad = mImageRequestQueue.pop();
                            }

                        }

                        try {
                        if (photoToLoad != null) {

                            Bitmap bmp = getBitmap(photoToLoad.getImageParams());

                            if (bmp != null) {

                                synchronized (sHardBitmapCache) {
                                    // The bitmap is cached under the full path even when the view
                                    // has moved on, so a later displayImage finds it.
                                    sHardBitmapCache.put(
                                            photoToLoad.getImageParams().getFullImagePath(), bmp);
                                }

                                // displayImage set this tag. A mismatch means the view was reused
                                // for another URL, so nothing is posted.
                                String tag = (String) photoToLoad
                                        .getImageView().getTag();
                                if (tag != null
                                        && tag.equals(photoToLoad
                                        .getImageParams().getUrl())) {
                                    // Views must be updated on the main thread, so the displayer
                                    // is posted there instead of run here.
                                    BitmapDisplayer bd = new BitmapDisplayer(
                                            bmp, photoToLoad.getImageView(),
                                            photoToLoad.getImageParams());

                                    // Posted to the main thread, whatever context the view has.
                                    new Handler(Looper.getMainLooper()).post(bd);
                                }

                            }

                        }
                        } catch (Exception e) {
                            DebugHelper.trackException(e);
                        }

                        // Thread.interrupted also clears the flag. An interrupt that arrives while
                        // a request loads stops the loop after that request.
                        if (Thread.interrupted()) {
                            break;
                        }

                    }

                }

            } catch (InterruptedException e) {
                // Thrown by wait when stopThread interrupts an idle worker, which ends run.
                DebugHelper.trackException(e);
            } catch (Exception e) {
                DebugHelper.trackException(e);
            }

        }
    }

    // Used to display bitmap in the UI thread
    class BitmapDisplayer implements Runnable {
        Bitmap bitmapToDisplay;
        ImageView imageViewForBitmap;

        private ImageParams imageParams;

        public BitmapDisplayer(Bitmap tempBitmap, ImageView tempImageView,
                               ImageParams tempImageParams) {
            bitmapToDisplay = tempBitmap;
            imageViewForBitmap = tempImageView;
            imageParams = tempImageParams;
        }

        /**
         * The background is reset to the default in both branches. The default icon is shown when
         * the bitmap is missing or was recycled before this ran.
         */
        public void run() {

            if (bitmapToDisplay != null && !bitmapToDisplay.isRecycled()) {
                imageViewForBitmap.setImageBitmap(bitmapToDisplay);

                imageViewForBitmap.setBackgroundResource(imageParams.getDefaultBGIcon());

            } else {
                imageViewForBitmap.setImageResource(imageParams.getDefaultIcon());
                imageViewForBitmap.setBackgroundResource(imageParams.getDefaultBGIcon());
            }
        }
    }

    // stores list of images to download
    class ImageRequestQueue {

        /**
         * Newest requests sit at the tail: push appends there, pop takes from there, and overflow
         * drops the head.
         */
        private final LinkedList<ImageRequest> requestsQueue = new LinkedList<ImageRequest>();

        private int maxSize;

        public ImageRequestQueue(int size) {
            this.maxSize = size;
        }

        /**
         * Always returns true while the list exists. For example, with maxSize 3 and [A,B,C],
         * pushing D drops A to give [B,C,D], and pop then returns D.
         */
        public synchronized boolean push(ImageRequest request) {

            boolean stored = false;

            if (requestsQueue != null) {

                if (requestsQueue.size() < maxSize) {
                    add(request);
                    stored = true;

                } else if (requestsQueue.size() >= maxSize) {
                    requestsQueue.remove(0);
                    add(request);
                    stored = true;

                }

            }
            return stored;
        }

        private synchronized void add(ImageRequest request) {
            requestsQueue.add(request);
        }

        /**
         * Last in, first out, so the image most recently asked for loads first.
         */
        public synchronized ImageRequest pop() {
            ImageRequest request = null;
            if (requestsQueue != null) {
                request = requestsQueue.removeLast();
            }
            return request;
        }

        /*
         * Removing old request for this view. Returns false if the url is null
         * or a request for the same image and view already exists. Returns
         * true on new request for same view
         */

        public synchronized boolean removeOldRequestForThisViewIfAny(
                String imageUrl, ImageView view) {

            if (imageUrl == null) {
                return false;
            }

            boolean newRequest = true;

            try {
                // Views are matched by identity. Only the first queued request for the view is
                // examined, so removing inside the loop is followed straight away by break.
                for (int i = 0; i < requestsQueue.size(); i++) {

                    if (requestsQueue.get(i).getImageView() == view) {

                        // compare against the url of the queued request, the view's tag already holds the new one
                        String queuedUrl = requestsQueue.get(i).getImageParams().getUrl();

                        // URLs match ignoring case. For example, a queued "a.png" and a new
                        // "A.PNG" count as the same image, so no request is added.
                        if (imageUrl.equalsIgnoreCase(queuedUrl)) {
                            newRequest = false;
                        } else {
                            requestsQueue.remove(i);
                        }

                        break;
                    }
                }

            } catch (Exception e) {
                DebugHelper.trackException(TAG, e);
            }

            return newRequest;
        }

        /**
         * Returns true once the list is emptied, or when there is no list at all; it returns false
         * only if clearing throws.
         */
        public synchronized boolean clear() {

            boolean cleared = false;
            try {
                if (requestsQueue != null) {
                    requestsQueue.clear();
                }
                cleared = true;
            } catch (Exception e) {
                DebugHelper.trackException(TAG, e);
            }

            return cleared;

        }

        /**
         * Unsynchronized, so a caller outside the queue's lock may see a size that changes
         * immediately afterwards.
         */
        public int size() {

            if (requestsQueue != null) {
                return requestsQueue.size();
            } else {
                return 0;
            }
        }

        public boolean isEmpty() {

            if (requestsQueue != null) {
                return requestsQueue.isEmpty();
            } else {
                return false;
            }
        }

    }

}
