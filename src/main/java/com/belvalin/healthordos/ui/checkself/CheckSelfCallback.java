/*
 * Handles the result of a request that returns CheckSekf. onResponse casts the response and passes
 * it to handleResult. With status "success" and a non-empty list, the activity shows the records;
 * otherwise the activity shows a short toast saying there is no data, repeating the server's
 * message, or reporting a load failure.
 */
package com.belvalin.healthordos.ui.checkself;

import com.belvalin.healthordos.entity.CheckSekf;
import com.belvalin.healthordos.http.BaseCallback;

import java.util.List;

import okhttp3.Call;

class CheckSelfCallback extends BaseCallback<CheckSekf> {


    final CheckSelfActivity activity;
    CheckSelfCallback(CheckSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        CheckSekf result = (CheckSekf) response;

        handleResult(result);
    }

    @Override
    public void onError(Call call, Exception e) {
        e.printStackTrace();
        activity.showShortToast("加载失败");
    }



    //检测到不同的信息，切换页面和绑定数据
    public void handleResult(CheckSekf result){


        // A successful response with a null or empty list only shows a toast and leaves the
        // current screen as it is.
        if (result.getStatusFlag().equals("success")){
            List<CheckSekf.GrzcBean> list = result.getGrzc();

            //判断list是否有数据
            if (list != null && list.size() > 0){
                //如果有数据则表列表界面和表格数据
                activity.showRecords(result);

            } else {
                //如果没有数据则以当前界面显示暂无数据信息

                activity.showShortToast("没有数据");

            }


        } else {
            activity.showShortToast(result.getStatusMessage());
        }


    }
}
