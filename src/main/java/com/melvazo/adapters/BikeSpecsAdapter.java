/*
 * Lists bike specifications as heading/value rows built from a map of spec name to value. Headings
 * and values become two parallel lists by walking the same map's key set twice, so index i of one
 * matches index i of the other as long as the map is unchanged. At display time a known English
 * heading is swapped for a localized string resource, and an unknown heading is shown as it is.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.viewholder.BikeSpecsViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BikeSpecsAdapter extends BaseAdapter {

	public LayoutInflater inflater;
	public List description;

	public List headings;
	public Map mSpecsHashMap;
	public Map localeHeadingHashmap;
	public Context context;

	public BikeSpecsAdapter(Context context,Map<String, String> hashMapTemp) {
		this.headings = new ArrayList(hashMapTemp.keySet());
		this.mSpecsHashMap = hashMapTemp;
		// Needs mSpecsHashMap to be set on the line above, since getDescriptionArray reads it.
		this.description = getDescriptionArray();
		this.localeHeadingHashmap=getLocalHeadingHashmap();
		this.context=context;
		inflater = LayoutInflater.from(context);
	}

	///creates a hashmap that will return ids of string locale that will replace the default english heading of the category
	public final Map getLocalHeadingHashmap()
	{
		// Keys must match the map's headings exactly, including case and spacing; a heading with
		// no entry here falls back to its raw text.
		Map< String, Integer > localeMapping = new HashMap<String, Integer>();
		localeMapping.put("Engine Specs", R.string.engine_specs_locale);
		localeMapping.put("Displacement", R.string.displacement_locale);
		localeMapping.put("Bore & Stroke", R.string.bore_stroke_locale);
		localeMapping.put("Compression Ratio", R.string.compression_locale);
		localeMapping.put("Clutch", R.string.clutch_locale);
		localeMapping.put("Transmission", R.string.transmission_locale);
		localeMapping.put("Starting", R.string.starting_locale);
		localeMapping.put("Frame", R.string.frame_locale);
		localeMapping.put("Dimensions", R.string.dimension_locale);
		localeMapping.put("Ground Clearance", R.string.ground_clearance_locale);
		localeMapping.put("Petrol Capacity", R.string.petrol_capacity_locale);
		localeMapping.put("FrontTyre", R.string.front_tyre_locale);
		localeMapping.put("Back Tyre", R.string.back_tyre_locale);
		localeMapping.put("Dry weight", R.string.dry_weight_locale);
		return localeMapping;
	}

	@Override
	public int getCount() {
		return this.headings.size();
	}

	@Override
	public Object getItem(int position) {
		return description.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

    @Override
    public View getView(int position, View view, ViewGroup vg) {

        BikeSpecsViewHolder mBikeSpecsViewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.layout_bike_specs_unit, null);
            mBikeSpecsViewHolder = new BikeSpecsViewHolder(view);
            view.setTag(mBikeSpecsViewHolder);
        } else {
            mBikeSpecsViewHolder = (BikeSpecsViewHolder) view.getTag();
        }

        // For example, "Clutch" resolves to R.string.clutch_locale and shows its translated text,
        // while a heading such as "Mileage" has no mapping, so headingId is null and the text
        // "Mileage" is shown.
        Integer headingId=(Integer) localeHeadingHashmap.get(headings.get(position));
        String heading=headingId!=null?context.getString(headingId):String.valueOf(headings.get(position));
        mBikeSpecsViewHolder.updateUI(heading,(String) description.get(position));
        return view;
    }

	public final List getDescriptionArray() {
		List templist = new ArrayList();  
		Set es = mSpecsHashMap.keySet();

		// Walks the keys in the same order as the headings list built in the constructor, so each
		// value lines up with its heading.
		for (Iterator e = es.iterator(); e.hasNext();) {
			String key = e.next().toString();

			templist.add(mSpecsHashMap.get(key));
		}
		return templist;
	}
}
