package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.sell.activities.CarSellActivityVariantA;
import com.melvazo.sell.adapter.PicturesGalleryGridViewAdapter;
import com.melvazo.sell.fragments.AddPicturesFragment;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

/**
 * Pictures added through the camera guide. The step-by-step car form's pictures step
 * (AddPicturesFragment) shows the guide's eighteen shots, six to a page, above its pictures grid;
 * the grid's add cell offers the camera and the gallery, and a picture picked (image picker
 * stand-in) reaches the form and is uploaded. "Take a photo" cannot run yet: the manifest has no
 * FileProvider for the camera's output file (draft in /work/notes/m8b-drafts/).
 */
@RunWith(AppTestRunner.class)
public class CameraGuideTest extends SellFormTestCase {

    @Test
    public void aPicturePickedThroughTheGuideReachesTheForm() throws Exception {
        signIn();
        CarSellActivityVariantA form = Robolectric.buildActivity(CarSellActivityVariantA.class,
                new Intent(app, CarSellActivityVariantA.class)).setup().get();
        settle();
        // What the details step's "next" does (SellFormDetailBaseFragment.navigateToPicturesFragment).
        AddPicturesFragment step = new AddPicturesFragment();
        form.getSupportFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fragment_container_view, step).commit();
        settle();
        assertEquals(3, ((ViewPager) step.getView().findViewById(R.id.viewpager_camera_guide)).getAdapter().getCount());

        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView grid = step.getView().findViewById(R.id.grid_view_pictures);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        ((View) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.plus_image).getParent()).performClick(); // the add-pictures cell (its icon and words)
        settle();
        pickOption(form, "Choose from gallery");
        settle();
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(gallery);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri image = Uri.parse("content://media/external/images/media/61");
        byte[] png = png();
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png));
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(image));
        settle();

        PicturesGalleryGridViewAdapter pictures = step.getPicturesModuleSingleSellForm().getAdapter();
        assertEquals(1, pictures.getPhotosList().size());
        String uploaded = pictures.getPicturesGridViewAdapterHelper().getPictureIds();
        assertTrue(uploaded, uploaded.matches("\\d+"));
    }
}
