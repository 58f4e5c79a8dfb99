/*
 * Callback through which a picture module reports which PicturePostDTO the user selected.
 */
package com.melvazo.interfaces

import com.melvazo.dto.post.PicturePostDTO

interface NewPictureModuleItemClickListener {
    fun onItemSelected (item:PicturePostDTO)
}
