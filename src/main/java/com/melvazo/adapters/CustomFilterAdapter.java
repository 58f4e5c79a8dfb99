/*
 * Shows the refine-search filter labels as list rows, each with arrows or a cancel icon, and
 * clears a filter when its cancel icon is tapped. Filter values live in Session under fixed keys,
 * and the string "blank_string_key" marks an empty field. setCancelImage reads those keys to
 * decide whether a row shows its cancel icon. resetField writes the marker back and restores the
 * row's label from Vehicle.getRefineFilterList(). Which keys a row position maps to depends on
 * Vehicle.getVehicleType(), so both methods must keep the same position-to-key mapping.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.application.Session;
import com.melvazo.vehicle.Vehicle;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This adapter will be used in handling and displaying search filter with close
 * button. close button is used to reset the filter
 */
public class CustomFilterAdapter extends ArrayAdapter<String> implements Filterable {

	/**
	 * The caller's list is held by reference, so setItemLabel and addAll change it for the caller
	 * too. getCount and getItem read this list instead of ArrayAdapter's own storage.
	 */
	private ArrayList<String> headerList;
	private Context context;
	/**
	 * Position whose pressed arrow is shown; -1 matches no row.
	 */
	private int pressedPosition = -1;
	private int textViewResourceID = R.layout.layout_simple_list_row_with_cancel_option;
	private int viewRowBackgroundColor = -1;

	public CustomFilterAdapter(Context context, int textViewResourceId, ArrayList<String> list) {
		// No objects are passed to the superclass, which is why getCount, getItem and addAll are
		// overridden to work on headerList.
		super(context, textViewResourceId);
		textViewResourceID = textViewResourceId;
		this.context = context;
		this.headerList = list;
	}

	public CustomFilterAdapter(Context context, int textViewResourceId, ArrayList<String> list, int listBackgroundColor) {
		super(context, textViewResourceId);
		textViewResourceID = textViewResourceId;
		this.context = context;
		this.headerList = list;
		viewRowBackgroundColor = listBackgroundColor;
	}

	// For Managing Row From Outside
	public void setPosition(int position) {
		// Redraws the visible rows so that only this position shows the pressed arrow.
		pressedPosition = position;
		notifyDataSetChanged();
	}

	// For Setting TextLabel to arrayList from outside
	public void setItemLabel(String labelText, int position) {
		// The position must already exist in the list; ArrayList.set throws
		// IndexOutOfBoundsException otherwise.
		headerList.set(position, labelText);
		notifyDataSetChanged();
	}

	/**
	 * Tells whether the filter field at the given position has a value, in
	 * which case the cancel image should be shown.
	 * 
	 * @param position
	 *            Index of the filter field
	 * @return true if field is selected else false
	 */
	public boolean setCancelImage(int position) {
		// Position 0 is the city filter for every vehicle type.
		if (position == 0) {
			String city = Session.get("search_city_key");
			if (!city.equals("blank_string_key")) {
				return true;
			}
		} else if (position == 1) {

			// Vehicle type 3 reads the accessory category keys; every other type reads make, model
			// and version.
			if (3 != Vehicle.getVehicleType()) {
				String vehicleMakeName = Session.get("search_vehicle_make_name");
				String vehicleModelName = Session.get("search_vehicle_make_model_name");
				String vehicleVersionName = Session.get("search_vehicle_make_model_version_name");
				// Only values that differ from the marker are joined, with " , " placed before the
				// model and the version.
				StringBuilder selectedCarMakeModel = new StringBuilder("");
				if (!vehicleMakeName.equals("blank_string_key")) {
					selectedCarMakeModel.append(Session.get("search_vehicle_make_name"));
				}
				if (!vehicleModelName.equals("blank_string_key")) {
					selectedCarMakeModel.append(" , ");
					selectedCarMakeModel.append(Session.get("search_vehicle_make_model_name"));
				}
				if (!vehicleVersionName.equals("blank_string_key")) {
					selectedCarMakeModel.append(" , ");
					selectedCarMakeModel.append(Session.get("search_vehicle_make_model_version_name"));
				}
				// Example: a make of "Audi" alone gives length 4 and returns true, while no values
				// set leaves length 0 and falls through to false.
				if (selectedCarMakeModel.length() > 1) {
					return true;
				}
			} else {
				String selectedMainCatName = Session.get("search_accessory_category_name");
				String selectedSubCatName = Session.get("search_accessory_sub_category_name");
				StringBuilder selectedCategory = new StringBuilder("");
				if (!selectedMainCatName.equals("blank_string_key")) {
					selectedCategory.append(Session.get("search_accessory_category_name"));
				}
				if (!selectedSubCatName.equals("blank_string_key")) {
					selectedCategory.append(" , ");
					selectedCategory.append(Session.get("search_accessory_sub_category_name"));
				}
				if (selectedCategory.length() > 1) {
					return true;
				}
			}

		} else if (position == 2) {

			// For type 3, position 2 is the price filter; other types use the start and end year
			// here.
			if (3 != Vehicle.getVehicleType()) {
				String startYear = Session.get("search_start_year_key");
				String endYear = Session.get("search_end_year_key");
				StringBuilder selectedYear = new StringBuilder("");
				if (!startYear.equals("blank_string_key")) {
					selectedYear.append(startYear);
				}
				if (!endYear.equals("blank_string_key")) {
					selectedYear.append(" , ");
					selectedYear.append(endYear);
				}
				if (selectedYear.length() > 1) {
					return true;
				}

			} else {
				String price = Session.get("search_price_upto_range");
				if (!price.equals("blank_string_key")) {
					return true;
				}

			}

		} else if (position == 3) {
			// Position 3 is read as the price filter whatever the vehicle type.
			String price = Session.get("search_price_upto_range");
			if (!price.equals("blank_string_key")) {
				return true;
			}
		} else if (position == 4) {
			// Positions 4 and 5 map differently for types 1 and 2: type 1 has transmission and
			// then engine type, while type 2 has engine type and then registration city. Any other
			// type returns false for both positions.
			if (Vehicle.getVehicleType() == 1) {
				String transType = Session.get("search_transmission_key");
				if (!transType.equals("blank_string_key") && Vehicle.getVehicleType() == 1) {
					return true;
				}
			} else if (Vehicle.getVehicleType() == 2) {
				String engineType = Session.get("search_engine_type_KEY");
				if (!engineType.equals("blank_string_key") && Vehicle.getVehicleType() == 2) {
					return true;
				}
			}
		} else if (position == 5) {
			if (Vehicle.getVehicleType() == 1) {
				String engineType = Session.get("search_engine_type_KEY");
				if (!engineType.equals("blank_string_key")) {
					return true;
				}
			} else if (Vehicle.getVehicleType() == 2) {
				String regCity = Session.get("search_registration_city_key");
				if (!regCity.equals("blank_string_key")) {
					return true;
				}
			}

		} else if (position == 6) {
			// Position 6 is the registration city; any position outside 0 to 6 falls through to
			// false.
			String regCity = Session.get("search_registration_city_key");
			if (!regCity.equals("blank_string_key")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * This method will reset filed on pressing close button
	 * 
	 * @param position
	 *            index of field to reset
	 */
	public void resetField(int position) {
		// Each branch writes the marker to the same keys setCancelImage reads, plus related id and
		// slug keys. setItemLabel then restores the default label, and its notifyDataSetChanged
		// redraws the row with the cancel icon hidden.
		if (position == 0) {
			Session.put("search_city_key", "blank_string_key");
			Session.put("search_city_key", "blank_string_key");
			Session.put("search_city_url_slug", "blank_string_key");
			setItemLabel(Vehicle.getRefineFilterList()[position], position);
		} else if (position == 1) {
			// Same type-3 split as setCancelImage: other types clear make, model and version, and
			// type 3 clears category and sub category.
			if (3 != Vehicle.getVehicleType()) {
				Session.put("search_vehicle_make_id", "blank_string_key");
				Session.put("search_vehicle_make_name", "blank_string_key");
				Session.put("search_vehicle_make_slug", "blank_string_key");
				Session.put("search_vehicle_make_model_id", "blank_string_key");
				Session.put("search_vehicle_make_model_name", "blank_string_key");
				Session.put("search_vehicle_make_model_slug", "blank_string_key");
				Session.put("search_vehicle_make_model_version_id", "blank_string_key");
				Session.put("search_vehicle_make_model_version_name", "blank_string_key");
				Session.put("search_vehicle_make_model_version_slug", "blank_string_key");
			} else {
				Session.put("search_accessory_category_id", "blank_string_key");
				Session.put("search_accessory_category_name", "blank_string_key");
				Session.put("search_accessory_category_slug", "blank_string_key");
				Session.put("search_accessory_sub_category_id", "blank_string_key");
				Session.put("search_accessory_sub_category_name", "blank_string_key");
				Session.put("search_accessory_sub_category_slug", "blank_string_key");
			}
			setItemLabel(Vehicle.getRefineFilterList()[position], position);
		} else if (position == 2) {
			if (3 != Vehicle.getVehicleType()) {
				Session.put("search_start_year_key", "blank_string_key");
				Session.put("search_end_year_key", "blank_string_key");
				setItemLabel(Vehicle.getRefineFilterList()[position], position);
			} else {
				Session.put("search_price_upto_range", "blank_string_key");
				setItemLabel(Vehicle.getRefineFilterList()[position], position);
			}
		} else if (position == 3) {
			Session.put("search_price_upto_range", "blank_string_key");
			setItemLabel(Vehicle.getRefineFilterList()[position], position);
		} else if (position == 4) {
			// For types other than 1 and 2, nothing is cleared and the label is left unchanged.
			if (Vehicle.getVehicleType() == 1) {
				Session.put("search_transmission_key", "blank_string_key");
				setItemLabel(Vehicle.getRefineFilterList()[position], position);
			} else if (Vehicle.getVehicleType() == 2) {
				Session.put("search_engine_type_KEY", "blank_string_key");
				setItemLabel(Vehicle.getRefineFilterList()[position], position);
			}
		} else if (position == 5) {
			if (Vehicle.getVehicleType() == 1) {
				Session.put("search_engine_type_KEY", "blank_string_key");
				setItemLabel(Vehicle.getRefineFilterList()[position], position);
			} else if (Vehicle.getVehicleType() == 2) {
				Session.put("search_registration_city_key", "blank_string_key");
				setItemLabel(Vehicle.getRefineFilterList()[position], position);
			}
		} else if (position == 6) {
			// The slug key is cleared along with the registration city.
			Session.put("search_registration_city_key", "blank_string_key");
			Session.put("search_registration_city_slug_key", "blank_string_key");
			setItemLabel(Vehicle.getRefineFilterList()[position], position);
		}
	}

	@Override
	public String getItem(int position) {
		return headerList.get(position);
	}

	@Override
	public void addAll(Collection<? extends String> collection) {
		headerList.addAll(collection);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list reports zero rows.
		return headerList != null ? headerList.size() : 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(final int position, View searchResultsRow, ViewGroup parent) {
		// Only newly inflated rows get a holder and a click listener; recycled rows reuse both.
		if (searchResultsRow == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			searchResultsRow = vi.inflate(textViewResourceID, null);

			/*
			 * A view holder keeps the UI subviews, for performance reasons
			 */
			SimpleViewHolderFilter viewHolder = new SimpleViewHolderFilter();

			viewHolder.pressedArrowImage = (ImageView) searchResultsRow.findViewById(R.id.arrowSelected);
			viewHolder.unpressedArrowImage = (ImageView) searchResultsRow.findViewById(R.id.arrowNormal);

			viewHolder.cancelImage = (ImageView) searchResultsRow.findViewById(R.id.arrowCancel);
			// The listener is made once per row view and reads the position from the tag, which is
			// refreshed at every bind.
			viewHolder.cancelImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The row may be recycled, so the current position is kept in the tag
					resetField((Integer) v.getTag());
				}
			});

			viewHolder.rowText = (TextView) searchResultsRow.findViewById(R.id.simpleText);

			searchResultsRow.setTag(viewHolder);
		}

		SimpleViewHolderFilter holder = (SimpleViewHolderFilter) searchResultsRow.getTag();
		// Refreshed at every bind so a recycled row's cancel icon resets the field of the row's
		// current position.
		holder.cancelImage.setTag(position);
		String header = headerList.get(position);

		// With a null label, the row keeps the text and icons from its previous binding.
		if (header != null) {

			holder.rowText.setText(header);

			// The block after this one sets all three images again, so it decides the final
			// visibility.
			if (pressedPosition == position) {
				if (holder.pressedArrowImage != null) {
					holder.pressedArrowImage.setVisibility(View.VISIBLE);
					holder.unpressedArrowImage.setVisibility(View.VISIBLE);
					holder.cancelImage.setVisibility(View.GONE);
				}
			} else {
				if (holder.pressedArrowImage != null) {
					holder.pressedArrowImage.setVisibility(View.INVISIBLE);
					holder.unpressedArrowImage.setVisibility(View.VISIBLE);
					holder.cancelImage.setVisibility(View.GONE);
				}
			}
			// When the field has a value, the cancel icon replaces both arrows. Otherwise the
			// unpressed arrow shows, and the pressed arrow shows only on pressedPosition. Example:
			// with pressedPosition 2 and field 2 empty, row 2 shows both arrows.
			if (setCancelImage(position)) {
				holder.cancelImage.setVisibility(View.VISIBLE);
				holder.pressedArrowImage.setVisibility(View.GONE);
				holder.unpressedArrowImage.setVisibility(View.GONE);
			} else {
				holder.unpressedArrowImage.setVisibility(View.VISIBLE);
				holder.pressedArrowImage.setVisibility(pressedPosition == position ? View.VISIBLE : View.GONE);
				holder.cancelImage.setVisibility(View.GONE);
			}
		}
		return searchResultsRow;
	}

	private class SimpleViewHolderFilter {
		private ImageView pressedArrowImage; // Pressed Arrow Image
		private ImageView unpressedArrowImage; // unpressed arrow image
		private ImageView cancelImage; // cancel Image in case it's requried
		private TextView rowText; // Row Text

	}

}
