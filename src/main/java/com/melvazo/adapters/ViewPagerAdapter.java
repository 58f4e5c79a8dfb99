/*
 * Turns a mixed media list into carousel pages. Entries that are YoutubeVideoInfo get a YouTube
 * player view, and every other entry is treated as a Picture and shown in a zoomable view. Players
 * are tracked by page position once they are ready, which playCurrentVideo and pauseAllVideos rely
 * on. Player views are tracked so that clear and destroyItem can release them, and a view is
 * released at most once, by whichever of the two runs first.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melvazo.R;
import com.melvazo.activities.search.CarouselActivity;
import com.melvazo.dto.Picture;
import com.melvazo.dto.YoutubeVideoInfo;
import com.melvazo.zoomable.ZoomableDraweeView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Full screen pages of the carousel: a zoomable picture per Picture, and a YouTube player for the
 * ad's video (YoutubeVideoInfo). Long pressing a picture opens the carousel's options.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final CarouselActivity carouselActivity;
    /**
     * Raw list mixing YoutubeVideoInfo and Picture entries. setMediaList replaces a null argument
     * with an empty list.
     */
    private List mediaList = new ArrayList();
    /**
     * Filled only when a player reports ready, so a page whose player is still loading has no
     * entry.
     */
    private final Map<Integer, YouTubePlayer> players = new HashMap<>();
    private final List<YouTubePlayerView> playerViews = new ArrayList<>();

    public ViewPagerAdapter(Context context, CarouselActivity carouselActivity) {
        this.mContext = context;
        this.carouselActivity = carouselActivity;
    }

    public void setMediaList(List mediaList) {
        this.mediaList = mediaList != null ? mediaList : new ArrayList();
        notifyDataSetChanged();
    }

    public boolean currentItemIsVideo(int position) {
        // Out-of-range positions, such as -1 or size(), return false rather than throwing.
        return position >= 0 && position < mediaList.size() && mediaList.get(position) instanceof YoutubeVideoInfo;
    }

    public void playCurrentVideo(int position) {
        YouTubePlayer player = players.get(position);
        // Does nothing while the page's player is not yet ready or after the page was destroyed.
        if (player != null) player.play();
    }

    public void pauseAllVideos() {
        for (YouTubePlayer player : players.values()) player.pause();
    }

    public void clear() {
        for (YouTubePlayerView view : playerViews) view.release();
        playerViews.clear();
        players.clear();
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        Object media = mediaList.get(position);
        View page;
        if (media instanceof YoutubeVideoInfo) {
            final String videoId = ((YoutubeVideoInfo) media).getVideoId();
            page = LayoutInflater.from(mContext).inflate(R.layout.layout_video_carousel, container, false);
            YouTubePlayerView playerView = page.findViewById(R.id.youtube_player_view);
            playerViews.add(playerView);
            playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    // Keyed by the page position captured when the page was built.
                    players.put(position, youTubePlayer);
                    // cueVideo loads the video at 0 seconds without starting it. Playback begins
                    // through playCurrentVideo.
                    youTubePlayer.cueVideo(videoId, 0f);
                }
            });
        } else {
            page = LayoutInflater.from(mContext).inflate(R.layout.layout_gallery_row_for_slider, container, false);
            ZoomableDraweeView imageView = page.findViewById(R.id.zoomableView);
            // Every non-video entry must be a Picture for this cast to succeed.
            String url = getUrl((Picture) media);
            if (url != null) imageView.setImageURI(Uri.parse(url));
            // carouselActivity serves as the long-click listener, so the activity must implement
            // View.OnLongClickListener.
            imageView.setOnLongClickListener(carouselActivity);
        }
        container.addView(page);
        return page;
    }

    /**
     * Prefers the original, then the medium size, skipping null or empty values, and falls back to
     * the thumbnail as is. A null result leaves the view without an image.
     */
    private static String getUrl(Picture picture) {
        if (picture == null) return null;
        if (picture.getOriginal() != null && !picture.getOriginal().isEmpty()) return picture.getOriginal();
        if (picture.getMedium() != null && !picture.getMedium().isEmpty()) return picture.getMedium();
        return picture.getThumbnail();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        players.remove(position);
        // Picture pages have no player view, so findViewById returns null and only the page itself
        // is removed.
        YouTubePlayerView playerView = ((View) object).findViewById(R.id.youtube_player_view);
        // Only views still tracked are released, so a view already released by clear is not
        // released again.
        if (playerView != null && playerViews.remove(playerView)) playerView.release();
        container.removeView((View) object);
    }
}
