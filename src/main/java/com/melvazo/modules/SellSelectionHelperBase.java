/*
 * Base for sell-form selection helpers: it stores the form DTO and then builds the UI from the
 * given parent view.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.View;

import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.uimodules.SelectionHelperBase;

public abstract class SellSelectionHelperBase extends SelectionHelperBase {
    public SellFormBaseDTO sellFormBaseDTO;


    public SellSelectionHelperBase(Context pContext, SellFormBaseDTO pSellFormBaseDTO, View pParentView) {
        super(pContext);
        sellFormBaseDTO = pSellFormBaseDTO;
        // initUI runs inside this constructor, before any subclass field initializers, so a
        // subclass's initUI may use sellFormBaseDTO but not its own initialized fields.
        initUI(pParentView);

    }


    public abstract void initUI(View pParentView);

    public SellFormBaseDTO getSellFormDTO() {
        return sellFormBaseDTO;
    }


}
