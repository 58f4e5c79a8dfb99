/*
 * Photo adapter for ride pictures that reuses PhotosAdapter but builds its own removal URL and
 * reports the chosen photos as strings. getSelectedImagesList turns each held photo into at most
 * one string key.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.View;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.sell.activities.CurrentPictureIndex;
import com.melvazo.utils.BuildURLConfig;

import java.util.ArrayList;
import java.util.List;

public class RidePhotosAdapter extends PhotosAdapter{


    public RidePhotosAdapter(Context context, View decorView, CurrentPictureIndex currentPictureIndexInterface) {
        super(context, decorView, currentPictureIndexInterface);
    }


    @Override
    public String getUrlToRemovePicture(String imagePath) {
        return BuildURLConfig.getUrlToRemoveRidePicture(imagePath);
    }

    public List<String> getSelectedImagesList() {
        List<PicturePostDTO> photosList = getPicturesAdapterHelper().getPhotosList();
        List<String> selectedImages = new ArrayList<>();

        for (PicturePostDTO dto : photosList) {

            // A photo whose id passes the number check is reported by its id; any other photo
            // falls back to its path.
            String imageStringUrlKey = (StringUtils.isValidNumber(dto.getPictureId())) ? dto.getPictureId() : dto.getPicturePath();

            // Photos with neither a usable id nor a path are left out, so the result can be
            // shorter than the photo list.
            if (!ValueVerificationHelper.isValueMissing(imageStringUrlKey))
                selectedImages.add(imageStringUrlKey);
        }
        return selectedImages;
    }
}
