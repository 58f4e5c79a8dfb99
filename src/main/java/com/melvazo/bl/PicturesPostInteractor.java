/*
 * Uploads one picture per execute call on a background pool owned by this interactor. Each job
 * reads a PicturePostDTO and starts an upload through a new PictureUploadWorker. When the worker
 * reports back, the job records on that same DTO whether the upload succeeded and the picture's
 * server id. It then passes the DTO to the boundary whether or not the upload succeeded.
 * cancelAllRequests stops the pool, and the next execute builds a new one.
 */
package com.melvazo.bl;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.async.ThreadPoolManager;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.network.PictureUploadWorker;

public class PicturesPostInteractor extends InteractorWithNetworkRequestBase {

    public ThreadPoolManager threadPoolManager;
    public final AppCompatActivity context;
    public final String urlToPostPicture;

    public PicturesPostInteractor(IOBoundry IOBoundry, AppCompatActivity context, String urlToPostPicture) {
        super(IOBoundry);
        // Each interactor gets its own pool, sized to the processor count.
        threadPoolManager = new ThreadPoolManager();
        this.context = context;
        this.urlToPostPicture = urlToPostPicture;
    }

    @Override
    public void execute(Object... params) {

        Runnable job = new Runnable() {
            @Override
            public void run() {

                synchronized (this) {

                    // The picture is taken from params[1], so callers must pass at least two
                    // arguments.
                    final PicturePostDTO pictureToPostEntity = (PicturePostDTO) params[1];

                    DebugHelper.printData("These are the selected pictures : " + pictureToPostEntity.getPicturePath());

                    DebugHelper.printObjectAsJson(pictureToPostEntity);

                    PictureUploadWorker pictureUploadWorker = new PictureUploadWorker(context, urlToPostPicture);
                    // The stored picture path is parsed as a Uri for the worker.
                    Uri filePath = Uri.parse(pictureToPostEntity.getPicturePath());
                    DebugHelper.printData("This is the url where images are uploaded");
                    DebugHelper.printObjectAsJson(filePath);

                    pictureUploadWorker.uploadPhotoAsynchronously(filePath, new IOBoundry() {
                        @Override
                        public void execute(Object... params) {
                            // Inside this callback, params holds the worker's reply and shadows
                            // the outer execute arguments; params[0] must be a String.
                            String pictureId = (String) params[0];

                            // a numeric response is the id of the uploaded picture
                            pictureToPostEntity.setUploadedSuccessfully(StringUtils.isValidNumber(pictureId));
                            pictureToPostEntity.setInProgress(false);
                            // A failed upload keeps its earlier picture id and needToPostPicture
                            // value; only inProgress is cleared.
                            if (pictureToPostEntity.isUploadedSuccessfully()) {
                                pictureToPostEntity.setNeedToPostPicture(true);
                                pictureToPostEntity.setPictureId(pictureId);
                            }
                            DebugHelper.printData("PIcture ID : " + pictureId);
                            getIoBoundry().execute(pictureToPostEntity);
                        }
                    });
                }
            }
        };

        // Goes through the getter so a pool cleared by cancelAllRequests is rebuilt before the job
        // is queued.
        getThreadPoolManager().executeTask(job);

    }

    public final ThreadPoolManager getThreadPoolManager() {
        if (threadPoolManager == null) {
            threadPoolManager = new ThreadPoolManager();
        }
        return threadPoolManager;
    }

    public void cancelAllRequests() {
        // A second call without an execute in between does nothing.
        if (threadPoolManager != null) {
            // Interrupts running jobs and drops any still queued.
            threadPoolManager.shutdownNow();
        }
        threadPoolManager = null;
    }
}
