package com.melvazo.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.BottomSheets.PushSettingsBottomSheet;
import com.melvazo.activities.videos.VideoLandingActivity;
import com.melvazo.activities.videos.VideoSearchActivity;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.video.VideoReviewDetail;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.ui.CustomAdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Videos: the landing lists the server's featured videos and categories, a playlist tap puts
 * the video in the featured player, a category's "view all" opens the video listing, whose tap opens a player.
 */
@RunWith(AppTestRunner.class)
public class VideosTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void landingListsTheServersVideosAndAPlaylistTapShowsThatVideo() throws Exception {
        VideoLandingActivity landing = openLanding();

        CustomAdapterView playlist = landing.findViewById(R.id.melvaZoPlaylistItems);
        // The featured videos of the seed are its popular ones.
        assertEquals(3, playlist.getChildCount());
        TextView featuredTitle = landing.findViewById(R.id.tvFeaturedVideoTitle);
        assertEquals("Toyota Corolla 2024 | Owner Review", featuredTitle.getText().toString());

        playlist.getChildAt(1).performClick();
        settle();
        assertEquals("Suzuki Alto AGS | First Drive", featuredTitle.getText().toString());

        // One section per category that has videos.
        RecyclerView sections = landing.findViewById(R.id.rvReviewsSection);
        assertEquals(3, sections.getAdapter().getItemCount());

        // The toolbar heads the screen; scrolled to the first section, its "view all" and its first two
        // videos' titles are drawn whole within the screen.
        View toolbar = landing.findViewById(R.id.toolbar);
        assertWholeOnScreen(toolbar);
        assertTrue(toolbar.getBottom() <= featuredTitle.getTop());
        landing.findViewById(R.id.video_landing_container).scrollTo(0, sections.getTop());
        settle();
        View cars = sections.getChildAt(0);
        TextView viewAll = cars.findViewById(R.id.videoReviewsViewAllBtn);
        assertEquals(app.getString(R.string.lbl_view_all), viewAll.getText().toString());
        RecyclerView videos = cars.findViewById(R.id.rvVideoReviews);
        for (View shown : List.of(viewAll, videos.getChildAt(0).findViewById(R.id.tvVideoTitle), videos.getChildAt(1).findViewById(R.id.tvVideoTitle))) {
            Rect drawn = new Rect();
            assertTrue(shown.getGlobalVisibleRect(drawn));
            assertEquals(shown.getWidth(), drawn.width());
            assertEquals(shown.getHeight(), drawn.height());
        }
    }

    @Test
    public void viewAllOpensTheCategorysVideosAndATapOpensTheirPlayer() throws Exception {
        VideoLandingActivity landing = openLanding();
        RecyclerView sections = landing.findViewById(R.id.rvReviewsSection);
        View carsSection = sections.findViewHolderForAdapterPosition(0).itemView;
        carsSection.findViewById(R.id.videoReviewsViewAllBtn).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/cars", next.getStringExtra("url_slug"));

        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class, next).setup().get();
        RecyclerView grid = search.findViewById(R.id.rvVideoReviews);
        awaitAnswer(() -> grid.getAdapter() != null);
        settle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((VideoReviewDetail) grid.getChildAt(i).getTag(R.string.selected_index)).getTitle());
        }
        assertEquals(titles.toString(), 3, grid.getAdapter().getItemCount());
        assertTrue(titles.toString(), titles.contains("Honda Civic RS vs Oriel | Comparison"));
        assertEquals(1, search.pageNo);
        assertEquals(1, search.totalPages);

        // A tapped video opens in its own player dialog.
        grid.getChildAt(0).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.playerView));
    }

    @Test
    public void aPickedSearchOpensTheListingOfThatMakeAndModel() throws Exception {
        VideoLandingActivity landing = openLanding();
        // What the landing's search reports for a picked make and model (code 89, as searchWithSelectedAdInfo).
        AdInformation picked = new AdInformation(new SelectedFilterInfo("5", "Honda", "honda"), new SelectedFilterInfo("21", "Civic", "civic"));
        landing.execute(89, picked);

        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(VideoSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/search/-/mk_honda/md_civic/", next.getStringExtra("url_slug"));

        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class, next).setup().get();
        RecyclerView grid = search.findViewById(R.id.rvVideoReviews);
        awaitAnswer(() -> grid.getAdapter() != null);
        settle();
        assertEquals(1, grid.getAdapter().getItemCount());
        VideoReviewDetail only = (VideoReviewDetail) grid.getChildAt(0).getTag(R.string.selected_index);
        assertEquals("Honda Civic RS vs Oriel | Comparison", only.getTitle());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void thePushSettingsSheetStaysOpenWhenTheScreenTurns() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<VideoLandingActivity> controller = landingController();
        // The reminder's "enable" with notifications already on opens the settings sheet.
        controller.get().onTryNowPressed();
        settle();
        // The screen turns: the activity is rebuilt from its saved state.
        Bundle saved = new Bundle();
        controller.pause().stop().saveInstanceState(saved).destroy();
        VideoLandingActivity turned = Robolectric.buildActivity(VideoLandingActivity.class, controller.getIntent()).setup(saved).get();
        settle();
        List<Fragment> sheets = turned.getSupportFragmentManager().getFragments();
        assertEquals(1, sheets.size());
        Dialog sheet = ((PushSettingsBottomSheet) sheets.get(0)).getDialog();
        assertTrue(sheet.isShowing());
        // It reads its close icon, heading and text, each labelled switch, then the worded save button.
        TextView general = sheet.findViewById(R.id.generalSwitch);
        TextView save = sheet.findViewById(R.id.btnSaveChoices);
        assertEquals(app.getString(R.string.lbl_general_notifications), general.getText().toString());
        assertEquals(app.getString(R.string.save_my_choices), save.getText().toString());
        assertReadsTopDown(sheet.findViewById(R.id.ic_close), sheet.findViewById(R.id.tvHeading), sheet.findViewById(R.id.tvSubText), general,
                sheet.findViewById(R.id.chatSwitch), sheet.findViewById(R.id.recentSearchesSwitch), sheet.findViewById(R.id.savedAdsSwitch),
                sheet.findViewById(R.id.latestNewsSwitch), save);
        assertWholeOnScreen(save);
    }

    /** As the home screen's videos widget ("view all") and the side menu open it. */
    private VideoLandingActivity openLanding() throws InterruptedException {
        return landingController().get();
    }

    private ActivityController<VideoLandingActivity> landingController() throws InterruptedException {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationMediator.navigatetoVideLandingPage(home, "SideMenu");
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<VideoLandingActivity> controller = Robolectric.buildActivity(VideoLandingActivity.class, intent).setup();
        VideoLandingActivity landing = controller.get();
        RecyclerView sections = landing.findViewById(R.id.rvReviewsSection);
        awaitAnswer(() -> sections.getAdapter() != null);
        settle();
        return controller;
    }

    /**
     * The screens' answers (RetrofitNetworkRequestManager callbacks) arrive on OkHttp's thread under Robolectric, where
     * Retrofit finds no Android main thread; the main looper is left alone until they have been bound, so no layout pass
     * runs meanwhile (a layout request from that thread after one would be refused).
     */
    private static void awaitAnswer(java.util.function.BooleanSupplier bound) throws InterruptedException {
        for (int i = 0; i < 100 && !bound.getAsBoolean(); i++) Thread.sleep(50);
        Thread.sleep(200);
    }
}
