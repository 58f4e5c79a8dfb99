/*
 * Helpers that store picture keys in Session by position, check through CarVersionsService whether
 * a model has versions, and fill a body-colour label with either the chosen value or a prompt.
 */
package com.melvazo.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.melvazo.R;
import com.melvazo.core.Session;
import com.melvazo.services.CarVersionsService;

public final class SellActivityUtil
{
    private SellActivityUtil(){}

    /**
     * Writes two Session keys per position; the id key has no underscore before the number
     * ("edit_ad_pic_key_id_no3" next to "edit_ad_pic_key_no_3"), so readers must build the same
     * strings.
     */
    public static void setEditingAdPicKey(int position, String oldInputId, String key)
    {
        Session.put(
                "edit_ad_pic_key_no_"+position,
                key
        );

        Session.put(
                "edit_ad_pic_key_id_no"+position,
                oldInputId
        );
    }

    /**
     * The model argument is a Session key, not a model value: its stored value is passed to
     * getModelVersions. The result is true only when the returned count is above zero.
     */
    public static boolean modelContainsVersion(Context context, String model)
    {
        boolean containsVersion = false;

        CarVersionsService carVersionsService = new CarVersionsService(context);

        if(carVersionsService.getModelVersions(
                Session.get(model)).getCount() > 0)
            containsVersion = true;

        return containsVersion;
    }

    /**
     * colorValue must be non-null. "blank_string_key" means no colour was chosen, which shows the
     * prompt text with a down arrow at the end. A real value sets only the text, so any earlier
     * drawable stays.
     */
    public static void setBodyColor(Context context, String colorValue, TextView colorText)
    {
        if(!colorValue.equals("blank_string_key"))
            colorText.setText(colorValue);
        else
        {
            colorText.setText(context.getResources().getString(R.string.lbl_body_color_select_text));
            colorText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(context, R.drawable.ic_down_arrow_svg),
                    null
            );
        }
    }


    public static void setFieldBGEnabled(View field)
    {
    }

    public static void setFieldBGDisable(View field)
    {
    }
}
