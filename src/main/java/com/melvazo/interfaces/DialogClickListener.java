/*
 * Single-method callback handed the chosen MentionAdCloseReason on a dialog click.
 */
package com.melvazo.interfaces;

import com.melvazo.dto.MentionAdCloseReason;

public interface DialogClickListener {

    void onClick(MentionAdCloseReason adCloseReason);

}
