/*
 * Renders one section for each key of an ordered map of video review lists. Each section's heading
 * comes from turning its key into words, with the brand spelling adjusted. Its videos go to the
 * section's holder together with the shared click listener.
 */
package com.melvazo.adapters.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.video.VideoReviewDetail
import com.melvazo.viewholder.video.VideoReviewSectionViewHolder
import java.util.Locale

class VideoReviewSectionsAdapter(
    var context: Context,
    var videoReviewSectionsMap: LinkedHashMap<String, List<VideoReviewDetail>>,
    var onVideoSelectionListener: View.OnClickListener
):RecyclerView.Adapter<VideoReviewSectionViewHolder>() {

    /**
     * The keys are copied once, in the map's insertion order, so later changes to the map do not
     * change the number or order of sections.
     */
    private var keysList: ArrayList<String> = ArrayList<String>(videoReviewSectionsMap.keys)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoReviewSectionViewHolder {
        return VideoReviewSectionViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_review_videos_component, null),
            this.onVideoSelectionListener
        )
    }

    override fun getItemCount(): Int {
        return keysList.size
    }

    override fun onBindViewHolder(
        holder: VideoReviewSectionViewHolder,
        position: Int
    ) {
        var key = keysList[position]
        // For example, if this returns "Melvazo Videos", the heading becomes "MelvaZo Videos".
        var camelCaseKey : String? = StringUtils.getWordAgainstCamelCaseString(key)
        if(!ValueVerificationHelper.isValueMissing(camelCaseKey))
        {
            // The check ignores case, but the replacement below only changes the exact spelling
            // "Melvazo".
            if((camelCaseKey!!.lowercase(Locale.getDefault())).contains("melvazo")) {
                camelCaseKey = camelCaseKey!!.replace("Melvazo", "MelvaZo")
            }
        }
        // Both the helper's result and the map lookup must be non-null here, or the bang operators
        // throw.
        holder.updateUI(videoReviewSectionsMap.get(key)!!, camelCaseKey!!)
    }
}
