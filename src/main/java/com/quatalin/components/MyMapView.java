package com.quatalin.components;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quatalin.entity.PlacesEntity;

import java.util.List;

/**
 * The places map: a Google map with a marker for each place drawn. Its listener hears how the
 * camera was moved (by the user's gesture, by the app, or by a tap on the map's own controls) and
 * when the map is ready to draw (onMapRefresh).
 */
public class MyMapView extends MapView implements OnMapReadyCallback {

    public interface onMapGestureChangeListener {
        void movedByUser();

        void movedByApp();

        void movedByCameraTap();

        void onMapRefresh();
    }

    private onMapGestureChangeListener listener;
    private GoogleMap map;

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreate(null);
        getMapAsync(this);
    }

    public void setMapStateListener(onMapGestureChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onStart();
        onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        onPause();
        onStop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnCameraMoveStartedListener(reason -> {
            if (listener == null) return;
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) listener.movedByUser();
            else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) listener.movedByCameraTap();
            else listener.movedByApp();
        });
        if (listener != null) listener.onMapRefresh();
    }

    /** Marks each place and frames them all; before the map is ready nothing is drawn, and onMapRefresh follows. */
    public void drawAll(List<PlacesEntity> places) {
        if (map == null) return;
        map.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (PlacesEntity place : places) {
            map.addMarker(new MarkerOptions().position(place.getLatLng()).title(place.getName()).snippet(place.getAddress()));
            bounds.include(place.getLatLng());
        }
        if (!places.isEmpty()) map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 48));
    }
}
