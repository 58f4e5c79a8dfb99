package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.sell.activities.CarSellActivityVariantA;
import com.melvazo.sell.fragments.AddPicturesFragment;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;

/**
 * Pictures taken through the camera guide. The step-by-step car form's pictures step
 * (AddPicturesFragment) shows the guide's eighteen shots, six to a page; "Take a photo" opens the device camera
 * (here a plain stand-in: the test writes the picture into the file the camera was given and
 * answers as the camera does), and the picture reaches the form and is uploaded.
 */
@RunWith(AppTestRunner.class)
public class CameraGuideCameraTest extends SellFormTestCase {

    @Test
    public void aPictureTakenThroughTheGuideReachesTheForm() throws Exception {
        signIn();
        CarSellActivityVariantA form = Robolectric.buildActivity(CarSellActivityVariantA.class,
                new Intent(app, CarSellActivityVariantA.class)).setup().get();
        settle();
        // What the details step's "next" does (SellFormDetailBaseFragment.navigateToPicturesFragment).
        AddPicturesFragment step = new AddPicturesFragment();
        form.getSupportFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fragment_container_view, step).commit();
        settle();
        assertEquals(3, ((ViewPager) step.getView().findViewById(R.id.viewpager_camera_guide)).getAdapter().getCount());

        RecyclerView grid = step.getView().findViewById(R.id.grid_view_pictures);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        ((View) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.plus_image).getParent()).performClick(); // the add-pictures cell (its icon and words)
        settle();
        pickOption(form, "Take a photo");
        settle();
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = form.getContentResolver().openOutputStream(output)) {
            out.write(png());
        }
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        settle();

        assertEquals(1, step.getPicturesModuleSingleSellForm().getAdapter().getPhotosList().size());
        assertEquals(output.toString(), step.getPicturesModuleSingleSellForm().getAdapter().getPhotosList().get(0).getPicturePath());
    }
}
