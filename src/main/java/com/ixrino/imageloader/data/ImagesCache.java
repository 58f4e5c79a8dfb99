package com.ixrino.imageloader.data;

import android.graphics.Bitmap;
import android.util.Log;

import com.ixrino.imageloader.utils.DebugHelper;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Memory Cache
 */
public class ImagesCache {
	
    private static final String TAG = "MemoryCache";
    // Cache done as a hash map
    private static Map<String, SoftReference<Bitmap>> cache = null;
    // The current size of the cache
    private long size = 0;
    // The maximum size of the cache
    private long limit = 6291456L; // 6MB cache

    //private constructor for singleton patter use
    private ImagesCache() {
    	// Overrides the 6MB field default with a quarter of the heap, e.g. a 64MB heap gives a
    	// 16MB limit.
    	setLimit (Runtime.getRuntime().maxMemory()/4); //use 25 per cent available memory
        // Create the store for the URLS
        cache = Collections.synchronizedMap(new LinkedHashMap<String, SoftReference<Bitmap>>(10, 1.5f, true));//Last argument true for LRU ordering
    }

    // Set the memory limit (in bytes) for the cache
    public void setLimit(long new_limit) {
        limit = new_limit;
        Log.i(TAG, "MemoryCache will use up to " + limit / 1024. / 1024. + "MB");
    }

    // Get a image by that particular URL
    public synchronized Bitmap get(String url) {
        try {
            // Check if this exists in the store first
            if (url == null || !cache.containsKey(url)) {
                return null;
			} else {
				synchronized (cache) {
					// The soft reference may have been cleared by the collector, in which case
					// null is returned and the empty entry stays.
					Bitmap bitmap = cache.get(url).get();
					if (bitmap != null) {
						if(bitmap.isRecycled()) {
							// A recycled bitmap cannot be drawn, so it is dropped and treated as a
							// miss.
							removeEntry(url);
							return null;
						}
						cache.remove(url); //remove and put for LRU ordering
						cache.put(url, new SoftReference<Bitmap>(bitmap));
					} 
					return bitmap; 
				}
			}
        } catch (Exception e) {
        	DebugHelper.trackException(TAG, e);
            return null;
        }
    }

    // Stores an item in the cache under that id
    public synchronized void put(String id, Bitmap aBitmap) {
        try {
            if (cache.containsKey(id)) { //remove old entry
                // Subtracts the old bitmap's size first so size counts each key once; a cleared
                // reference counts as zero.
                size -= getSizeInBytes(cache.get(id).get());
            }
            cache.put(id, new SoftReference<Bitmap>(aBitmap));
            size += getSizeInBytes(aBitmap);
            checkSize();
        } catch (Exception e) {
        	DebugHelper.trackException(TAG, e);
        }
    }

    // Limit the cache to its specified size. Least recently used will be lost first.
	private synchronized void checkSize() {
		Log.i(TAG, "cache size=" + size + " length=" + cache.size());
		if (size > limit) {
			// Recount live bitmaps and drop entries whose bitmap was collected
			size = 0;
			Iterator<Entry<String, SoftReference<Bitmap>>> it = cache.entrySet().iterator();
			while (it.hasNext()) {
				Bitmap live = it.next().getValue().get();
				if (live == null) {
					it.remove();
				} else {
					size += getSizeInBytes(live);
				}
			}
		}
		if (size > limit) {
			Iterator<Entry<String, SoftReference<Bitmap>>> iter = cache
					.entrySet().iterator(); // least recently accessed item will
											// be the first one iterated
			while (iter.hasNext()) {
				Entry<String, SoftReference<Bitmap>> entry = iter.next();
				
				Bitmap temp = entry.getValue().get();
				// Entries whose bitmap was collected since the recount are skipped without
				// changing size.
				if (entry != null && temp != null) {
					size -= getSizeInBytes(temp);
					iter.remove();
					if(!temp.isRecycled()) {
						// Evicted bitmaps are recycled, so callers still holding one must not draw
						// it after eviction.
						temp.recycle();
					}
				}
				if (size <= limit) {
					break;
				}
			}
			Log.i(TAG, "Clean cache. New size " + cache.size());
		}
	}
	
	private synchronized void removeEntry(String url) {
		try {
			if(url != null && cache.containsKey(url)) {
				Bitmap temp = cache.get(url).get();
				if (temp != null) {
					size -= getSizeInBytes(temp);
					cache.remove(url);
					if(!temp.isRecycled()) {
						temp.recycle();
					}
				}
			}
		} catch (Exception e) {
			DebugHelper.trackException(TAG, e);
		}
	}

    // Clears the cache
	public synchronized void clear() {
		try {
			tryToReleaseMemory();
			cache.clear();
			size = 0;
		} catch (Exception e) {
			DebugHelper.trackException(TAG, e);
		}
    }
	
	public synchronized void tryToReleaseMemory() {
		try {
			int i = 0;
			// values() is a live view, so the map is cleared only after the bitmaps are recycled.
			Collection<SoftReference<Bitmap>> collection = cache.values();
			for (SoftReference<Bitmap> sd : collection) {
				if (sd.get() != null) {
					if (!sd.get().isRecycled()) {
						sd.get().recycle();
						i++;
					}
				}
			}
			cache.clear(); //remove all references of cached bitmaps
			Log.i("Recycled", "No of images recycled" + i);
		} catch (Exception e) {
			DebugHelper.trackException(TAG, e);
		}
	}

    private long getSizeInBytes(Bitmap bitmap) {
        if (bitmap == null) return 0;
        // Bytes per row times rows, e.g. 100 rows of 400 bytes give 40000 bytes.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
    
    // Singleton Instance
    private static ImagesCache instance;
    
    // Uses Singleton Pattern
    public static ImagesCache getInstance() {
    	if(instance == null) {
    		instance = new ImagesCache();
    	}
    	
    	return instance;
    }
}
