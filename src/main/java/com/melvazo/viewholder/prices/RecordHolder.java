/*
 * Binds one make entry, a name and a logo image, into a square grid cell whose side length is
 * fixed when the holder is built. updateUI can then be called again each time the cell is reused.
 */
package com.melvazo.viewholder.prices;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.newcar.MakeAndLogoDTO;

public class RecordHolder {

    public TextView txtTitle;
    public SimpleDraweeView simpleDraweeView;
    public View mLLCell;

    public RecordHolder(View view, int mCellSize) {
        txtTitle = view.findViewById(R.id.item_text);
        simpleDraweeView = view.findViewById(R.id.item_image);
        mLLCell = view.findViewById(R.id.cell);

        // Make the cell a square of the given size
        ViewGroup.LayoutParams params = mLLCell.getLayoutParams();
        params.height = mCellSize;
        params.width = mCellSize;
        // The params object is changed in place, so setting it back is what makes the view pick up
        // the new size and lay out again.
        mLLCell.setLayoutParams(params);
    }

    public void updateUI(MakeAndLogoDTO record, int pos) {
        this.txtTitle.setText(record.getName());
        // With no logo the view is cleared so it shows no earlier image.
        if (!ValueVerificationHelper.isValueMissing(record.getLogo())) {

            Uri uri = Uri.parse(record.getLogo());
            simpleDraweeView.setImageURI(uri);

        } else {
            simpleDraweeView.setImageURI((Uri) null);
        }
    }

}
