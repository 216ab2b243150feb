/*
 * Finds mosques or, for one screen type, restaurants near the user. It checks location permission,
 * gets one fix from LocationManager, then requests the Places nearby-search service ranked by
 * distance. The JSON result is parsed into PlaceListResponseModel, and a local "place_filter"
 * broadcast tells listeners to read it through getModel and getCurrentLocation. While no model is
 * loaded, each resume starts the process again, and MODE decides whether the map or list action
 * appears in the menu.
 */
package com.quatalin.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.utilities.JsonUtility;
import com.avialdo.android.views.BaseView;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.async.AsyncHttpRequest;
import com.quatalin.constants.AppConstant;
import com.quatalin.dialogFragment.AlertDialogFragment;
import com.quatalin.entity.PlacesEntity;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.model.PlaceListResponseModel;
import com.quatalin.util.LocationManager;
import com.quatalin.util.PermissionUtil;
import com.quatalin.view.PlacesActivityView;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

public class PlacesActivity extends BaseActivity implements LocationManager.ICurrentLocation {
    /**
     * TYPE comes from the place_screen_type extra: 2 searches restaurants, and any other value
     * searches mosques. MODE is 1 while the list is shown (map action visible) and 2 while the map
     * is shown.
     */
    int TYPE = -1, MODE = 1;
    private String url;
    /**
     * Stays null until a response parses. A parse failure resets it to null so the next onResume
     * fetches again.
     */
    PlaceListResponseModel model;
    LocationManager manager;
    private LocalBroadcastManager lbm;
    String countryName;
    Location currentLocation;
    /**
     * Once set, resuming no longer asks for permission on its own. Only the denial dialog's
     * positive button asks again.
     */
    private boolean permissionDenied;

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new PlacesActivityView(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt on each invalidateOptionsMenu so that only the action for the other
        // mode is visible.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_places, menu);
        if (MODE == 2) {
            menu.findItem(R.id.action_map).setVisible(false);
        } else if (MODE == 1)
            menu.findItem(R.id.action_list).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so TYPE is set before anything super.onCreate starts. The
        // launching intent must carry extras.
        TYPE = getIntent().getExtras().getInt("place_screen_type");
        super.onCreate(savedInstanceState);
        lbm = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (model == null)
            checkPermissionAndFetchLocation();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop with the screen; onResume fetches again while no result is loaded.
        if (manager != null) {
            manager.stopLocationManager();
        }
    }

    private void checkPermissionAndFetchLocation() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The loader appears only when permission is already held. The request path shows it
            // after a grant in onRequestPermissionsResult.
            PlacesActivity.this.showLoader();
            FetchLocation();
        } else if (!permissionDenied) {
            PermissionUtil.get(this).needLocationPermission(this);
        }
    }

    private void FetchLocation() {
        if (LocationManager.isLocationEnabled(this)) {
            // Any earlier manager is stopped before it is replaced, so updates from two managers
            // never run at once.
            if (manager != null) {
                manager.stopLocationManager();
            }
            manager = new LocationManager(this, this);
            manager.fetch();
        } else {
            LocationManager.showGPSDialog(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the permission request was interrupted
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PlacesActivity.this.showLoader();
            FetchLocation();
        } else {
            // Recording the denial stops onResume from asking again, and the dialog offers a
            // manual retry.
            permissionDenied = true;
            showPermissionDeniedDialog();
        }
    }

    private void showPermissionDeniedDialog() {
        AlertDialogFragment.newInstance(getString(R.string.need_location_permission),
                getString(R.string.take_permission),
                getString(R.string.cancel), new DialogClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        PermissionUtil.get(PlacesActivity.this).needLocationPermission(PlacesActivity.this);
                    }

                    @Override
                    public void onNegativeButtonClick() {
                    }
                }).show(getBaseActivity().getSupportFragmentManager(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;

            case R.id.action_map:
                ((PlacesActivityView) view).navigateToMap();
                // MODE is updated before invalidateOptionsMenu so onPrepareOptionsMenu hides the
                // right action.
                MODE = 2;
                invalidateOptionsMenu();
                break;

            case R.id.action_list:
                ((PlacesActivityView) view).navigateToList();
                MODE = 1;
                invalidateOptionsMenu();
                break;
        }


        return super.onOptionsItemSelected(item);
    }

    public int getTYPE() {
        return TYPE;
    }


    @Override
    public void willStartCall() {

    }

    @Override
    public void didFinishCall(boolean success) {

    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onLocationReceived(Location location) {
        // Null fixes are ignored and updates keep running. The first real fix stops updates and
        // records the country, which fetchPlaces uses to choose a keyword.
        if (location != null) {
            manager.stopLocationManager();
            countryName = manager.getCountryName();
            currentLocation = location;
            fetchPlaces();
        }

    }

    public void switchToRouting(PlacesEntity placesEntity) {
        // Builds a directions URL to the place. For example, latitude 24.86 and longitude 67.01
        // give daddr=24.86,67.01, and ACTION_VIEW lets any installed handler open it.
        String url = "http://maps.google.com/maps?daddr=" + placesEntity.getLatLng().latitude + "," + placesEntity.getLatLng().longitude;
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(url));
        startActivity(intent);
    }

    private void fetchPlaces() {
        String keyword = "";
        String type;
        if (TYPE == 2) {
            type = "restaurant";
            // The halal keyword is added only for restaurant searches in a country missing from
            // MUSLIM_COUNTRIES_ARR. Mosque searches never carry a keyword.
            if (!Arrays.asList(AppConstant.MUSLIM_COUNTRIES_ARR).contains(countryName)) {
                keyword = "&keyword=halal restaurant,muslim";
            }
        } else {
            type = "mosque";
        }
        url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=" + currentLocation.getLatitude() + "," + currentLocation.getLongitude() + keyword + "&rankby=distance&type=" + type + "&language=en&key=YOUR_GOOGLE_PLACES_API_KEY";
        AsyncHttpRequest mAsyncHttpRequest = new AsyncHttpRequest(getBaseActivity(), "Base Activity", url, null, true, new AsyncHttpRequest.HttpResponseListener() {
            @Override
            public void onResponse(String result) {

                try {
                    Log.d("Response: ", result);
                    // An existing model is reused and loadJson fills it in place.
                    if (model == null)
                        model = new PlaceListResponseModel();
                    model.loadJson(JsonUtility.parse(result));
                    sendBroadcast();
                } catch (Exception je) {
                    je.printStackTrace();
                    // After a failed parse the model is dropped so a later resume retries. finally
                    // hides the loader on both success and failure.
                    model = null;
                } finally {
                    hideLoader();
                }
            }
        }, error -> {
            // A network error only hides the loader and leaves the model unchanged.
            hideLoader();
        });
        // Add the request to the RequestQueue.
        Islam360.getInstance().addToRequestQueue(mAsyncHttpRequest);

    }

    /**
     * STATUS 1 tells local receivers that the model is ready to read.
     */
    private void sendBroadcast() {
        Intent intent = new Intent("place_filter");
        intent.putExtra("STATUS", 1);
        lbm.sendBroadcast(intent);
    }

    public PlaceListResponseModel getModel() {
        return model;
    }

    /**
     * Null until the first non-null fix arrives.
     */
    public Location getCurrentLocation() {
        return currentLocation;
    }
}
