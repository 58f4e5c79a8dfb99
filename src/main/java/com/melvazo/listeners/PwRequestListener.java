/*
 * Callbacks that hand a ResponseDTO back on request success or failure.
 */
package com.melvazo.listeners;

import com.melvazo.dto.ResponseDTO;

public interface PwRequestListener {
    void onSuccess(ResponseDTO responseDTO);

    void onFailure(ResponseDTO responseDTO);
}
