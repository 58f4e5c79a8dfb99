/*
 * Binds one link block layout to the values of a LinkBlockBuilder: it looks up the title,
 * description, action button, text button, right icon and optional separator views under the given
 * root, then fills their text, image, click handlers and visibility once in the constructor.
 * Callers can later retint the action button or reveal the bottom separator.
 */
package com.melvazo.modules.search;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.LinkBlockBuilder;

public class LinkBlockWidgetSmall {

    public TextView tvTitle;
    public TextView tvDescription;
    public MaterialButton buttonNormal;
    public final View textButtonContainer;
    public final TextView textButton;
    public ImageView ivRightIcon;
    public View bottomSeparator;

    public LinkBlockWidgetSmall(View rootView, LinkBlockBuilder linkBlockBuilder) {
        tvTitle = (TextView) rootView.findViewById(R.id.tv_link_block_title);
        tvDescription = (TextView) rootView.findViewById(R.id.tv_link_block_description);
        buttonNormal = (MaterialButton) rootView.findViewById(R.id.tv_link_action_text);
        textButton = (TextView) rootView.findViewById(R.id.tv_text_button_label);
        textButtonContainer = rootView.findViewById(R.id.textButton);
        ivRightIcon = (ImageView) rootView.findViewById(R.id.iv_link_image);

        // A plain title is set straight from its string resource id; a styled title reads the
        // resource text and passes it through String.format and Html.fromHtml, so HTML markup in
        // the string shows as styled spans.
        if (!linkBlockBuilder.getStyledTitle()) {
            tvTitle.setText(linkBlockBuilder.getTitle().intValue());
        } else {
            Spanned spanned = Html.fromHtml(String.format(tvTitle.getContext().getString(linkBlockBuilder.getTitle().intValue())));
            tvTitle.setText(spanned);
        }
        tvDescription.setText(linkBlockBuilder.getDescription());
        buttonNormal.setText(linkBlockBuilder.getActionText().intValue());
        textButton.setText(linkBlockBuilder.getActionText().intValue());
        // The container, the button and the whole root all share one listener, so a tap anywhere
        // on the block runs the same action.
        textButtonContainer.setOnClickListener(linkBlockBuilder.getOnClickListener());
        buttonNormal.setOnClickListener(linkBlockBuilder.getOnClickListener());
        // The two flags are opposites, so only one of the filled button and the text-style button
        // is visible at a time.
        buttonNormal.setVisibility((linkBlockBuilder.getShowTextButton()) ? View.GONE : View.VISIBLE);
        textButtonContainer.setVisibility((linkBlockBuilder.getShowTextButton()) ? View.VISIBLE : View.GONE);
        ivRightIcon.setImageResource(linkBlockBuilder.getRightImageSource());
        rootView.setOnClickListener(linkBlockBuilder.getOnClickListener());

        // The separator is optional in the layout and starts hidden; showBottomSeparator makes it
        // visible again.
        bottomSeparator = rootView.findViewById(R.id.link_bottom_separator);
        if (bottomSeparator != null) {
            bottomSeparator.setVisibility(View.GONE);
        }
    }

    public void updateButtonColor(@ColorRes int color) {
        // The color resource is resolved into a state list against the application context, not
        // the view's context.
        buttonNormal.setBackgroundTintList(ContextCompat.getColorStateList(MelvaZoApplication.getAppContext(), color));
    }

    public void showBottomSeparator() {
        bottomSeparator.setVisibility(View.VISIBLE);
    }
}
