/*
 * Plain stand-in for the Baidu map navigation SDK, written from its callers in this project (not the real SDK).
 * Hands the route to the system as an ACTION_VIEW intent on a baidumap://map/direction URI
 * (origin and destination as "latlng:lat,lng|name:..."); when no installed app takes it, throws
 * BaiduMapAppNotSupportNaviException.
 */
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapNavigation {

    public static void openBaiduMapNavi(NaviParaOption option, Context context) throws BaiduMapAppNotSupportNaviException {
        Uri uri = Uri.parse("baidumap://map/direction").buildUpon()
                .appendQueryParameter("origin", "latlng:" + option.startPoint.latitude + "," + option.startPoint.longitude
                        + "|name:" + option.startName)
                .appendQueryParameter("destination", "latlng:" + option.endPoint.latitude + "," + option.endPoint.longitude
                        + "|name:" + option.endName)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new BaiduMapAppNotSupportNaviException("no app handles " + uri);
        }
        context.startActivity(intent);
    }
}
