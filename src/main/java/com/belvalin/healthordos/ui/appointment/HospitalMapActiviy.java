/*
 * Shows a Baidu map that tracks the device's position and marks a hospital's address. onCreate
 * reads the address and name from the Intent extras, starts a LocationClient whose
 * LocationReceiver keeps the latest fix in currentLatitude and currentLongitude, and registers
 * this activity as the GeoCoder's result listener. A successful geocode stores the destination
 * coordinates and places the only marker. Every onResume posts message 0x123 to a handler driven
 * by HospitalMapHandler. geocodeDestination, showNavigateWindow and startNavigation are
 * package-visible, so other classes in this package can call them.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.util.LogUtil;
import com.belvalin.healthordos.util.StatusBarUtil;

public class HospitalMapActiviy extends BaseActivity implements OnGetGeoCoderResultListener
{
    MapView mapView;
    BaiduMap baiduMap;
    private MyLocationConfiguration.LocationMode locationMode;
    LocationClient locationClient;
    private String hospitalName;
    BitmapDescriptor locationIcon;
    Marker destMarker;
    private UiSettings uiSettings;

    public LocationReceiver locationReceiver = new LocationReceiver();
    /**
     * Both stay at 0.0 until the first location fix; showNavigateWindow reads whatever is current,
     * so before a fix the start point is (0, 0).
     */
    private double currentLongitude = 0.0F;
    private double currentLatitude = 0.0F;
    /**
     * Written only by a successful geocode or reverse geocode result; until then the destination
     * is (0, 0).
     */
    private double destLongitude = 0.0F;
    private double destLatitude = 0.0F;
    /**
     * Stays at this default when the Intent carries no extras at all.
     */
    private String destAddress = "";

    GeoCoder geoCoder = null;

    /**
     * The Handler is created on the thread that constructs the activity, the main thread, and
     * hands its messages to the HospitalMapHandler callback.
     */
    private Handler handler = new Handler(new HospitalMapHandler(this));

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // initialize must run before setContentView, because the layout contains the MapView that
        // needs the SDK ready.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_locate);
        StatusBarUtil.setStatusBarColor(this, this.getResources().getColor(R.color.colorPrimaryDark));
        Bundle extras = getIntent().getExtras();
        if(extras!=null)
        {
            destAddress=extras.getString("address");
            hospitalName=extras.getString("hospital");
            LogUtil.logWithTag("destAddress",destAddress);
        }
        // hospitalName is still null here when there were no extras, and that null becomes the
        // toolbar title.
        setupToolbar(hospitalName,true);

        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationReceiver);
        // GPS on, high-accuracy mode, bd09ll coordinates (the system the map's LatLng uses), a fix
        // every 3000 ms, and address and device direction included.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        option.setCoorType("bd09ll");
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);
        locationClient.setLocOption(option);
        // Once started, the client calls locationReceiver periodically until onDestroy stops it;
        // the receiver only updates the coordinate fields.
        locationClient.start();

        locationIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map2);
        // The my-location layer uses NORMAL mode, shows direction, and draws the map2 icon instead
        // of the default.
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, locationIcon, 0, 0));
        // Zoom 15 is set once here; the later newLatLng updates move only the centre and keep this
        // zoom.
        MapStatus mapStatus = new MapStatus.Builder().zoom(15F).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        baiduMap.setOnMarkerClickListener(new HospitalMapMarkerClickListener(this));
        uiSettings = baiduMap.getUiSettings();
        uiSettings.setCompassEnabled(true);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    /**
     * Adds an InfoWindow at the destination holding a button with the pop_navigate image, offset
     * -47 on the y axis. Both points are copied into new LatLng objects now, so location fixes
     * that arrive later do not change the route the button's HospitalMapRouteClickListener will
     * use.
     */
    final void showNavigateWindow()
    {
        LogUtil.logWithTag("mLatitude", currentLatitude + "");
        LogUtil.logWithTag("mLongitude", currentLongitude + "");
        LatLng currentPoint = new LatLng(currentLatitude, currentLongitude);
        LatLng destPoint = new LatLng(destLatitude, destLongitude);
        Button button = new Button(getApplicationContext());
        button.setBackgroundResource(R.mipmap.pop_navigate);
        button.setOnClickListener(new HospitalMapRouteClickListener(this,currentPoint, destPoint));
        InfoWindow infoWindow = new InfoWindow(button, destPoint, -47);
        baiduMap.showInfoWindow(infoWindow);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result)
    {
        // A null result or any error code only shows a toast; the previous marker and destination
        // coordinates stay as they were.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR)
        {
            Toast.makeText(HospitalMapActiviy.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        }else
        {
            // clear removes earlier overlays, so repeated results leave just one destination
            // marker.
            baiduMap.clear();
            LatLng point=result.getLocation();
            destLatitude=point.latitude;
            destLongitude=point.longitude;
            MarkerOptions mo = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.mipmap.map1));
            // addOverlay returns an Overlay; for MarkerOptions it is a Marker, hence the cast.
            destMarker = (Marker) (baiduMap.addOverlay(mo));
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
            Toast.makeText(this,String.format("纬度：%f 经度：%f",result.getLocation().latitude,result.getLocation().longitude),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result)
    {
        // Same handling as a forward geocode, except that the toast shows the resolved address
        // instead of the coordinates.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR)
        {
            Toast.makeText(HospitalMapActiviy.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        }
        else
        {
            baiduMap.clear();
            LatLng point=result.getLocation();
            destLatitude=point.latitude;
            destLongitude=point.longitude;
            MarkerOptions mo = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.mipmap.map1));
            destMarker = (Marker) (baiduMap.addOverlay(mo));
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
            Toast.makeText(this,result.getAddress(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause()
    {
        // The MapView is told about the activity's pause, resume and destroy so it can stop and
        // restart its rendering with the activity.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        mapView.onResume();
        super.onResume();
        // Every resume, the first included, queues message 0x123 to arrive 2000 ms later;
        // onDestroy removes it if it is still pending.
        handler.sendEmptyMessageDelayed(0x123, 2000);
    }

    @Override
    protected void onDestroy()
    {
        // Location updates stop first and the location layer is switched off before the view is
        // destroyed. mapView is then nulled, which LocationReceiver checks so that any late fix is
        // ignored.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        handler.removeMessages(0x123);
        // The GeoCoder is released last, after which no result callbacks are expected.
        geoCoder.destroy();
        super.onDestroy();
    }

    public class LocationReceiver implements BDLocationListener
    {
        @Override
        public void onReceiveLocation(BDLocation location)
        {
            // getLocType's result code is only logged; any fix that passes the null checks
            // overwrites the stored coordinates.
            if (location != null && mapView != null)
            {
                LogUtil.logInfo("定位返回码:" + location.getLocType());
                LogUtil.logInfo(location.getLatitude() + ":" + location.getLongitude());
                currentLatitude = location.getLatitude();
                currentLongitude = location.getLongitude();
            }
        }
    }

    /**
     * Opens navigation in the Baidu Maps app from start to end, with the labels 起点 and 目的地. If the
     * installed app cannot navigate, openBaiduMapNavi throws BaiduMapAppNotSupportNaviException
     * and the user sees a toast instead.
     */
    void startNavigation(LatLng start,LatLng end)
    {
        LogUtil.logInfo("导航起点："+start.toString());
        LogUtil.logInfo("导航目的地："+end.toString());
        NaviParaOption para = new NaviParaOption().startPoint(start).endPoint(end).startName("起点").endName("目的地");
        try
        {
            BaiduMapNavigation.openBaiduMapNavi(para, this);
        }
        catch (BaiduMapAppNotSupportNaviException e)
        {
            e.printStackTrace();
            Toast.makeText(this, "抱歉，未能打开导航", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Splits destAddress, which must not be null here, at its last 市. For example, "X市Y区Z路" gives
     * city "X" and address "Y区Z路". If 市 is absent or is the first character (index -1 or 0), the
     * city is empty and the whole string is used as the address. The geocode runs asynchronously,
     * and onGetGeoCodeResult receives its result.
     */
    final void geocodeDestination()
    {
        String address=destAddress;
        String city="";
        String district=address;
        int index=address.lastIndexOf("市");
        if(index>0)
        {
            city=address.substring(0,index);
            district=address.substring(index+1);
        }
        geoCoder.geocode(new GeoCodeOption().city(city).address(district));
    }
}
