/*
 * Lists the Facebook pages linked to the user's profile and lets them be disconnected or updated
 * through the app's network request layer. fetchLinkedFacebookPages loads the list into
 * facebookPagesList and the adapter. A row tap asks for confirmation and then calls
 * delinkFacebookPage, and both delinking and updateFacebookPages refetch the list after a
 * successful response. Each of these three server requests shows a progress dialog before sending
 * and reports failures as a toast. disconnectFromFacebook separately revokes the app's Graph API
 * permissions and logs out of the Facebook SDK.
 */
package com.melvazo.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvazo.R;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.widgets.facebookpages.adpater.FBPageListAdapter;
import com.melvazo.widgets.facebookpages.dto.FBPage;
import com.melvazo.widgets.facebookpages.dto.FBPageOperationDTO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FacebookPagesWidget extends PWWidgetBase implements View.OnClickListener, AdapterView.OnItemClickListener {



    public FBPageListAdapter fbPageListAdapter;

    /**
     * This list is shared between the fetch callback, which replaces it with the parsed list, and
     * onItemClick, which reads a page by position. It stays raw-typed, so its elements are cast to
     * FBPage.
     */
    public List facebookPagesList = new ArrayList();

    public FacebookPagesWidget(Context context) {
        super(context);
    }

    public FacebookPagesWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FacebookPagesWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getResourceId() {
        return R.layout.layout_widget_facebook_pages;
    }

    @Override
    public void initUi() {

    }

    public void init(Activity activity) {

    }





    public final void fetchLinkedFacebookPages() {
        PwRequestListener requestListener = new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO response) {
                hideprogressDialog();
                showToast(response.getMessage());
            }

            @Override
            public void onSuccess(ResponseDTO response) {

                hideprogressDialog();

                Gson gson = new Gson();
                // Gson turns the response object's string form into a List<FBPage> through the
                // TypeToken. A JSON null yields null, and the check below then leaves the adapter
                // as it was.
                facebookPagesList = gson.fromJson(response.getResponseObject().toString(), new TypeToken<List<FBPage>>() {
                }.getType());
                if (facebookPagesList != null) {
                    fbPageListAdapter.updateData(facebookPagesList);

                    // The adapter gets the same list instance the field holds, and
                    // notifyDataSetChanged then makes the list view redraw its rows.
                    fbPageListAdapter.notifyDataSetChanged();
                }

            }
        };

        // The request object must be filled before getGetRequestObject is read on the perform call
        // below. The dialog is shown in between so that both callbacks can hide it.
        fillGetRequestObject(193, BuildURLConfig.getFacebooklinkedPages(), requestListener, 0);
        showProgressDialog(false);
        getiNetworkRequest().performGetRequest(JSONArray.class, getGetRequestObject());
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The bounds check drops taps whose position no longer exists, such as after a refresh
        // returned fewer pages or a null list.
        if (facebookPagesList != null && facebookPagesList.size() > position) {
            final String pageIdentifier = ((FBPage) facebookPagesList.get(position)).identifier;
            new AlertDialog.Builder(this.getContext(), R.style.MyDialogStyle).setTitle("Disconnect Page").setMessage("Your facebook page will be disconnected from your profile. Do you wish to continue?").setPositiveButton("Disconnect", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The page is read when the row is tapped, so a refresh in between does not
                    // change which page this is.
                    delinkFacebookPage(pageIdentifier);
                }
            }).setNegativeButton("Cancel", null).show();
        }
    }






    @Override
    public void onClick(View v) {


    }

    public final void delinkFacebookPage(String pageIdentifier) {
        // A null or empty identifier sends nothing and shows no progress dialog.
        if (!TextUtils.isEmpty(pageIdentifier)) {

            PwRequestListener listener = new PwRequestListener() {
                @Override
                public void onFailure(ResponseDTO response) {
                    hideprogressDialog();
                    showToast(response.getMessage());
                }

                @Override
                public void onSuccess(ResponseDTO response) {
                    FBPageOperationDTO responseDto = (FBPageOperationDTO) response.getResponseObject();

                    // The server's success message wins over its error message. With both empty no
                    // toast appears, and the list is still refetched.
                    if (!TextUtils.isEmpty(responseDto.success)) {
                        showToast(responseDto.success);
                    } else if (!TextUtils.isEmpty(responseDto.error)) {
                        showToast(responseDto.error);
                    }

                    // This success path does not hide the progress dialog itself; the refetch
                    // shows it again and hides it when that request finishes.
                    fetchLinkedFacebookPages();
                }
            };

            fillGetRequestObject(193,
                    BuildURLConfig.deleteFacebookPage(pageIdentifier), listener, 0);
            showProgressDialog(false);
            getiNetworkRequest().performGetRequest(FBPageOperationDTO.class, getGetRequestObject());
        }
    }

    public void updateFacebookPages() {

        PwRequestListener listener = new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO response) {
                hideprogressDialog();
                showToast(response.getMessage());
            }

            @Override
            public void onSuccess(ResponseDTO response) {
                hideprogressDialog();

                FBPageOperationDTO responseDto = (FBPageOperationDTO) response.getResponseObject();

                if (!TextUtils.isEmpty(responseDto.success)) {
                    showToast(responseDto.success);
                } else if (!TextUtils.isEmpty(responseDto.error)) {
                    showToast(responseDto.error);
                }
                // Refetching after the update keeps the shown list in step with whatever the
                // server now reports.
                fetchLinkedFacebookPages();
            }
        };
        fillGetRequestObject(193,
                BuildURLConfig.updateFacebookPages(), listener, 0);
        showProgressDialog(false);
        getiNetworkRequest().performGetRequest(FBPageOperationDTO.class, getGetRequestObject());
    }

    public void disconnectFromFacebook() {
        // With no current Facebook session there is nothing to revoke, so the call returns without
        // sending a request.
        if (AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null,
                HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                // Logout runs whatever the response holds, since graphResponse is not inspected,
                // so a failed revoke still ends the local session.
                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
    }


    public final void showToast(String msg) {
        Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
