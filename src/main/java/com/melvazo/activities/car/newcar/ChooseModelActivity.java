package com.melvazo.activities.car.newcar;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.async.newcar.NewVehicleBaseActivity;
import com.melvazo.core.data.video.VideoDetails;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.modules.home.LatestVideosWidget;

import java.util.List;

/**
 * Base of the "models of one make" screens (new cars, new bikes): layout
 * layout_select_new_car_model with the model list (rv_models_list) and the make's videos
 * (rvLatestVideosLayout). The make comes in the "VEHICLE_MAKE_SLUG" extra; subclasses load the
 * list in performRequest and open a model in onItemClicked.
 */
public abstract class ChooseModelActivity extends NewVehicleBaseActivity implements OnItemSelectListener {

    private String makeSlug;
    private RecyclerView mRecyclerView;
    private View latestVideosLayout;
    private EmptyResultLayoutModule emptyResultLayoutModule;

    /**
     * Loads the make's models; the subclass renders them when its request succeeds.
     */
    public abstract void performRequest();

    /**
     * Videos shown above the list; null or empty hides the videos block.
     */
    public abstract List<VideoDetails> getSpecificVideos();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeSlug = getIntent().getStringExtra("VEHICLE_MAKE_SLUG");
        View layoutView = getLayoutInflater().inflate(R.layout.layout_select_new_car_model, null);
        setNewVehicleLayoutView(layoutView);
        initNetWorkRetryComp(layoutView);
        setContentView(layoutView);
        mRecyclerView = layoutView.findViewById(R.id.rv_models_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        latestVideosLayout = layoutView.findViewById(R.id.rvLatestVideosLayout);
        latestVideosLayout.setVisibility(View.GONE);
        emptyResultLayoutModule = new EmptyResultLayoutModule(getContext(), layoutView, layoutView.findViewById(R.id.rl_main_content));
        performRequest();
    }

    @Override
    public void getDataFromServer() {
        performRequest();
    }

    /**
     * Shows the videos block once the list has arrived, when the subclass has videos.
     */
    public void updateUI() {
        List<VideoDetails> videos = getSpecificVideos();
        if (videos != null && !videos.isEmpty()) {
            new LatestVideosWidget(latestVideosLayout, videos, getLifecycle()).initUI();
        }
    }

    public String getMakeSlug() {
        return makeSlug;
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public EmptyResultLayoutModule getEmptyResultLayoutModule() {
        return emptyResultLayoutModule;
    }
}
