// Stand-in for com.like.OnLikeListener (the LikeButton library is not served): told when the user
// toggles a LikeButton.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
